package com.alvonia.Customer;

/**
 * Callback whose implementer removes one unit of a chosen service, given its id, position, price,
 * name and quantity.
 */
public interface RemoveService {
    void remove(String service_id, int position, String service_price, String name, String qty);
}
