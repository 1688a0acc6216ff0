package com.alvonia.Customer.All_Pojo;

import java.util.List;

/**
 * Service search reply: a status and a list of matching services, each with a name and an id.
 */
public class search_service_pojo {

    String status;
    List<Resp> response;

    public String getStatus() {
        return status;
    }

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {

        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
