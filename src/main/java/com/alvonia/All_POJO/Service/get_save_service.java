/*
 * Gson fills these unannotated fields by matching their names to the JSON keys, so status,
 * response and the snake_case item fields must keep this exact spelling. Each Resp item carries
 * one saved service's id, name, price, time and category, all as text.
 */
package com.alvonia.All_POJO.Service;

import java.util.List;

public class get_save_service {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String service_id,service_name,service_price,service_time,category_name;

        public String getService_id() {
            return service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getService_time() {
            return service_time;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
