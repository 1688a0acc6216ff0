/*
 * Maps a JSON reply onto five string fields through Gson's @SerializedName keys: response text,
 * order id, status, promo code id and promo code name. The class does not interpret the status, so
 * callers compare the raw string themselves, and absent keys leave fields null.
 */
package com.alvonia.All_POJO.voucherPOJO;

import com.google.gson.annotations.SerializedName;

public class ApplyResponse{

	@SerializedName("response")
	private String response;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("status")
	private String status;

	@SerializedName("promocode_id")
	private String promocodeId;

	@SerializedName("promocode_name")
	private String promocode_name;

	public String getPromocode_name() {
		return promocode_name;
	}

	public void setPromocode_name(String promocode_name) {
		this.promocode_name = promocode_name;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public String getResponse(){
		return response;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setPromocodeId(String promocodeId){
		this.promocodeId = promocodeId;
	}

	public String getPromocodeId(){
		return promocodeId;
	}
}
