/*
 * Serializable bean of seven string fields for a scan-to-pay callback, read and written by
 * property. ObjectXmlSerialTest round-trips every field through XML.
 */
package com.braletia.util.weixin.http.model;

import java.io.Serializable;

/**
 * 扫码支付回调参数
 */
public class Scan_Qrcode_getRetObj1 implements Serializable {

	/**
	 * Fixed at 1 so Java serialization still accepts streams written before compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	private String appid;
	private String openid;
	private String mch_id;
	private String is_subscribe;
	private String nonce_str;
	private String product_id;
	private String sign;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	/**
	 * Under java.beans naming, getMch_id maps to the property mch_id, so property names equal
	 * field names. Renaming an accessor renames the property in any bean-based mapping.
	 */
	public String getMch_id() {
		return mch_id;
	}

	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}

	public String getIs_subscribe() {
		return is_subscribe;
	}

	public void setIs_subscribe(String is_subscribe) {
		this.is_subscribe = is_subscribe;
	}

	public String getNonce_str() {
		return nonce_str;
	}

	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
