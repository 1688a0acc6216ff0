package com.alvonia.All_POJO;

/**
 * One row of ShowServiceAdapter, built by ShowServiceFragment from a get_service_request_pojo
 * item. The fifth constructor argument is not kept: the one caller passes "" and nothing reads it.
 */
public class Showservice {

    String id,serice_name,cat_name,status;

    public Showservice(String id, String serice_name, String cat_name, String status, String extra) {
        this.id = id;
        this.serice_name = serice_name;
        this.cat_name = cat_name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getSerice_name() {
        return serice_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getStatus() {
        return status;
    }
}
