package com.alvonia.Customer;

/**
 * Callback whose implementer removes an entry identified by these ids and its position.
 */
public interface RemoveService {
    void remove(String id, int position, String service_id, String appoiment_type, String booking_id);
}
