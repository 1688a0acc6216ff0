/*
 * Reads as a status string plus a list of entries, each an id and a name. With no setters or
 * constructors, the fields can only be set by direct field access, such as a JSON mapper.
 */
package com.alvonia.Barber;

import java.util.List;

public class simple_pojo_sub {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String id,name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
