/*
 * Holds a status string and a list of entries, each with id, name, category id, category name and
 * its own status, all as strings; the entry status is separate from the reply's top-level status.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class get_service_request_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String id,name,category_id,category_name,status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
