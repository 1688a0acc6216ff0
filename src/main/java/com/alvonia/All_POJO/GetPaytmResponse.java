package com.alvonia.All_POJO;

import com.google.gson.annotations.SerializedName;

/**
 * A flat reply: the saved alternate account's type, number and owner_name sit beside status
 * ("0", "1" or "2"), under the keys the insert and update calls send.
 */
public class GetPaytmResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    @SerializedName("number")
    private String number;

    @SerializedName("owner_name")
    private String ownerName;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
