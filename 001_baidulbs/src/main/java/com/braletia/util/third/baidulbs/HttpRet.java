/*
 * Holds one HTTP reply as filled by HttpGetPostMethod.getUrl. Statuscode is set for every
 * completed request; responseInfo is set only when a body came back.
 */
package com.braletia.util.third.baidulbs;

/**
 * 
 * @ClassName: HttpRet
 * @Description: 一次 HTTP 请求的状态码和返回内容
 */
public class HttpRet {

	private int		statuscode;
	private String	responseInfo;

	public int getStatuscode() {
		return statuscode;
	}

	public void setStatuscode(int statuscode) {
		this.statuscode = statuscode;
	}

	public String getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(String responseInfo) {
		this.responseInfo = responseInfo;
	}
}
