/*
 * Carries one salon row as plain strings so that list screens can show salons from different
 * replies in one shape. The constructor copies each argument unchanged into its field, and each
 * getter reads that field back. No value is parsed or checked, so null and empty strings pass
 * through as given.
 */
package com.alvonia.Customer.All_Pojo;

/**
 * One salon row for the salon and service result lists. The salon lists pass the distance in the
 * service_name slot. price_id is accepted by the constructor but not kept, since nothing reads it.
 */
public class get_salon_details_pojo {

    String name;
    String address;
    String rating;
    String id;
    String image;
    String service_name;
    String orgprice;
    String disprice;
    String offer;
    String getAvailablity;
    String favsalonstatus;

    /**
     * Order matters: all twelve parameters are strings, so two swapped arguments still compile.
     * The tenth, price_id, sits between offer and getAvailablity and is dropped.
     */
    public get_salon_details_pojo(String name, String address, String rating, String id, String image, String service_name, String orgprice, String disprice, String offer, String price_id, String getAvailablity, String favsalonstatus) {
        this.name = name;
        this.address = address;
        this.rating = rating;
        this.id = id;
        this.image = image;
        this.service_name = service_name;
        this.orgprice = orgprice;
        this.disprice = disprice;
        this.offer = offer;
        this.getAvailablity = getAvailablity;
        this.favsalonstatus = favsalonstatus;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getRating() {
        return rating;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getService_name() {
        return service_name;
    }

    public String getOrgprice() {
        return orgprice;
    }

    public String getDisprice() {
        return disprice;
    }

    public String getOffer() {
        return offer;
    }

    public String getGetAvailablity() {
        return getAvailablity;
    }

    public String getFavsalonstatus() {
        return favsalonstatus;
    }
}
