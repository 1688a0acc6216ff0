/*
 * Holds a status string and a plain list of strings as response.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class seven_date_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<String> response;

    public List<String> getResponse() {
        return response;
    }
}
