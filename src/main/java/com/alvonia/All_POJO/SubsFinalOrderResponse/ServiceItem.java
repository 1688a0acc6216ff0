/*
 * One service line of an order reply, with id, name, price and quantity. Price and quantity arrive
 * as strings, so the reader must parse them before computing any total.
 */
package com.alvonia.All_POJO.SubsFinalOrderResponse;

import com.google.gson.annotations.SerializedName;

public class ServiceItem{

	@SerializedName("service_id")
	private String serviceId;

	@SerializedName("service_name")
	private String serviceName;

	@SerializedName("service_price")
	private String servicePrice;

	@SerializedName("service_qty")
	private String serviceQty;

	public String getServiceId(){
		return serviceId;
	}

	public String getServiceName(){
		return serviceName;
	}

	public String getServicePrice(){
		return servicePrice;
	}

	public String getServiceQty(){
		return serviceQty;
	}
}
