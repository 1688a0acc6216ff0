package com.alvonia.Customer;

/**
 * Callback through which a chosen service's id, name, price and offer are passed back as strings.
 */
public interface Select_Service_Interface {
    void select(String id, String services_nam, String price, String offer);
}
