package com.alvonia.Customer;

/**
 * Callback through which a chosen service's id, price, name and quantity are passed back as strings.
 */
public interface Select_Service_Interface {
    void select(String service_id, String service_price, String name, String qty);
}
