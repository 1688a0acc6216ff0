package com.alvonia.All_POJO;

import java.util.List;

/**
 * One item type serves both GetCity (name) and GetLocality (area_name).
 */
public class city_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String name,area_name;

        public String getName() {
            return name;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
