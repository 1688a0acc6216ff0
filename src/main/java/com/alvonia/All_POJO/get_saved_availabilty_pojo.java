/*
 * Holds a status string and a list of entries, each with count and date as strings and a list of
 * slot strings; the entry class is non-static, so each entry belongs to an outer instance.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class get_saved_availabilty_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String count,date;
        List<String> slot;

        public String getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public List<String> getSlot() {
            return slot;
        }
    }
}
