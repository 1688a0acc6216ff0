/*
 * Holds one salon entry decoded by Gson from the keys in its @SerializedName annotations, and
 * serves as the element type of the salonlist in the subscription list entry. All three values are
 * text, and a missing key leaves its field null.
 */
package com.alvonia.All_POJO.mysubscr;

import com.google.gson.annotations.SerializedName;

public class SalonlistItem {

    @SerializedName("business_name")
    private String businessName;

    /**
     * Accessor names follow the snake_case field, while Gson reads the field directly by its
     * "business_id" key.
     */
    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    @SerializedName("business_id")
    private String business_id;

    @SerializedName("business_address")
    private String businessAddress;

    public void setBusinessName(String businessName){
        this.businessName = businessName;
    }

    public String getBusinessName(){
        return businessName;
    }

    public void setBusinessAddress(String businessAddress){
        this.businessAddress = businessAddress;
    }

    public String getBusinessAddress(){
        return businessAddress;
    }
}
