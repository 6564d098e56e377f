/*
 * Turns a free-text address into coordinates by calling a Baidu geocoding HTTP endpoint, parsing
 * the JSON reply into GeoRet and adding a geohash. Each call builds its own connection manager and
 * client, sends a GET through HttpGetPostMethod.getUrl, and shuts the manager down before
 * returning. The base URL comes from the system property baidulbs.url, falling back to
 * api.map.baidu.com.
 */
package com.braletia.util.third.baidulbs;

import com.alibaba.fastjson.JSON;
import com.braletia.util.ghash.Geohash;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.log4j.Logger;

/**
 * 
 * @ClassName: Geocoding
 * @Description: 百度地址转换坐标
 */
public class Geocoding {

	private static Logger	logger			= Logger.getLogger( Geocoding.class );
	private final static String	ENCODE_UTF8		= "UTF-8";

	@SuppressWarnings ( "unused" )
	private final static String	ENCODE_GBK		= "gbk";
	@SuppressWarnings ( "unused" )
	private final static String	ENCODE_ISO8859	= "iso-8859-1";
	@SuppressWarnings ( "unused" )
	private static final String	HMC_SERVER_AK	= "";

	

	public static void main(String[] args) throws Exception {
		// Takes the address from args[0] and the ak from args[1], so fewer than two arguments
		// throws ArrayIndexOutOfBoundsException.
		System.out.println( JSON.toJSONString( Geocoding( args[0], args[1] ) ) );
	}

	
	/**
	 * 
	 * @Title: Geocoding<br>
	 * @Description: 根据地址查询百度坐标并计算 geohash<br>
	 * @param place
	 * @param ak
	 * @return GeoRet，参数为空或请求失败时返回 null
	 */
	public static GeoRet Geocoding(String place,String ak) {
		if (place == null || place.length() == 0)
			return null;
		if (ak == null || ak.length() == 0)
			return null;
		GeoRet ret = null;
		// A fresh manager per call means no connection is reused between lookups, so every path
		// after this point must shut it down.
		MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
		HttpClient httpClient = new HttpClient(connectionManager); 
		HttpConnectionManagerParams managerParams = httpClient
				.getHttpConnectionManager().getParams(); 
		// Connect timeout is 30 s and read timeout 120 s, both in milliseconds.
		managerParams.setConnectionTimeout( 30000 ); 
		managerParams.setSoTimeout( 120000 ); 
		managerParams.setParameter( HttpMethodParams.HTTP_CONTENT_CHARSET, ENCODE_UTF8 ); 
		httpClient.getParams().setCookiePolicy( CookiePolicy.BROWSER_COMPATIBILITY ); 
		httpClient.getParams().setParameter( HttpMethodParams.SINGLE_COOKIE_HEADER, true); 
		httpClient.getParams().setParameter( "http.useragent", "Mozilla/5.0 (Windows NT 6.3; WOW64; rv:39.0) Gecko/20100101 Firefox/39.0" ); 
		HttpMethod postMethod = null;
		HttpRet httpret = null;
		String surl 		= null;
		//----------ak需要申请自己的ak----------
		surl = System.getProperty( "baidulbs.url", "http://api.map.baidu.com" ) + "/geocoder/v2/?output=json&ak="+ak ;
		try {
				// Encoding keeps spaces and non-ASCII characters intact in the query, for example
				// a space becomes "+".
				surl += "&address=" + URLEncoder.encode(place,ENCODE_UTF8);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return null;
		}
		httpret = HttpGetPostMethod.getUrl( surl, httpClient, postMethod );
		// A missing response or any status other than 200 ends the lookup with null.
		if (httpret == null || httpret.getStatuscode() != HttpStatus.SC_OK)
		{
			logger.error( "===error: "+"访问api.map.baidu.com/geocoder/v2失败！" );
			connectionManager.shutdown();
			return null;
		}
		// An empty body skips parsing and leaves ret null.
		if(httpret.getResponseInfo()!= null && httpret.getResponseInfo().length() > 0 )
		{
			try {	
				ret = JSON.parseObject(httpret.getResponseInfo(), GeoRet.class);
				// Without a result object the parsed GeoRet is returned with lng, lat, address and
				// geohash unset; a null location throws and is caught below.
				if(ret.getResult()!=null){
					ret.setLng(ret.getResult().getLocation().getLng());
					ret.setLat(ret.getResult().getLocation().getLat());
					ret.setAddress(place);
					// Runs after lat and lng are copied so the geohash matches the stored
					// coordinates.
					ret.setGeohash(Geohash.encode(ret.getLat(), ret.getLng()));
				}
			} catch (Exception e) {
				e.printStackTrace();
				ret = null;
			}
		}	
		if (httpClient != null)
			httpClient.getHttpConnectionManager()
					.closeIdleConnections( 0L );
		managerParams.clear();
		// Shutdown releases the per-call connections on the normal path, matching the early exit
		// above.
		connectionManager.shutdown(); 
		return ret;
		
	}

}
