package com.alvonia.Customer.All_Pojo;

/**
 * One booked service line: name, price and quantity as strings. The service id is accepted by the
 * constructor but not kept, since nothing reads it.
 */
public class book_salon_details_pojo {

    String name;
    String price;
    String qty;

    public book_salon_details_pojo(String id, String name, String price, String qty) {
        this.name = name;
        this.price = price;
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }
}
