package com.alvonia.All_POJO.Service;

/**
 * One saved service row in WomenFragment and KidsFragment. type holds the category name
 * ("Womens", "Kids", ...) that the adapters filter on.
 */
public class save_service_list_getter {

    String id,price,time,name,type;

    public save_service_list_getter(String id, String price, String time, String name, String type) {
        this.id = id;
        this.price = price;
        this.time = time;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
