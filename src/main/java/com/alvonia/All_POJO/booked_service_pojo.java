/*
 * Gson matches these unannotated fields to JSON keys by name, so status, response and the
 * snake_case item fields must keep their spelling. Each Resp is one booked service, with its id,
 * name, price and quantity held as text.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class booked_service_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String service_id,service_name,service_price,service_qty;

        public String getService_id() {
            return service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getService_qty() {
            return service_qty;
        }
    }
}
