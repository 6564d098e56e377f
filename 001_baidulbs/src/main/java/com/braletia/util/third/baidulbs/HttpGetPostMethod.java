/*
 * Wraps one GET through commons-httpclient into an HttpRet. Any status, including 404, still
 * yields an HttpRet, so callers must check statuscode themselves. Only an IOException gives null.
 */
package com.braletia.util.third.baidulbs;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

/**
 * 
 * @ClassName: HttpGetPostMethod
 * @Description: 用给定的 HttpClient 发送 GET 请求
 */
public class HttpGetPostMethod {

	private static Logger	logger	= Logger.getLogger( HttpGetPostMethod.class );

	/**
	 * 
	 * @Title: getUrl<br>
	 * @Description: GET url，返回状态码和 UTF-8 内容<br>
	 * @return HttpRet，请求失败时返回 null
	 */
	public static HttpRet getUrl(String url, HttpClient httpClient, HttpMethod method) {
		method = new GetMethod( url );
		try {
			int status = httpClient.executeMethod( method );
			HttpRet ret = new HttpRet();
			ret.setStatuscode( status );
			// The body is read here, before releaseConnection runs in finally and frees the
			// connection for reuse. A null body leaves responseInfo null.
			byte[] body = method.getResponseBody();
			if (body != null)
				ret.setResponseInfo( new String( body, "UTF-8" ) );
			return ret;
		} catch (IOException e) {
			logger.error( "===error: " + url, e );
			return null;
		} finally {
			method.releaseConnection();
		}
	}
}
