/*
 * Holds only the status field of a reply; Gson skips any other keys.
 */
package com.alvonia.All_POJO;

import com.google.gson.annotations.SerializedName;

public class CsutomerSuppResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
