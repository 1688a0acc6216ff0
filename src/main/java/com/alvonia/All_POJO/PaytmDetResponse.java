/*
 * Keeps just the status string of a reply; Gson drops the other keys.
 */
package com.alvonia.All_POJO;

import com.google.gson.annotations.SerializedName;

public class PaytmDetResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
