/*
 * Gson model holding one value, the version code read from the app_vesrion_code key, stored as a
 * String.
 */
package com.alvonia.All_POJO;

import com.google.gson.annotations.SerializedName;

public class UpdateapkResponse {

    @SerializedName("app_vesrion_code")
    private String appVesrionCode;

    public void setAppVesrionCode(String appVesrionCode) {
        this.appVesrionCode = appVesrionCode;
    }

    public String getAppVesrionCode() {
        return appVesrionCode;
    }
}
