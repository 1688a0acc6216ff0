package com.alvonia.Customer.All_Pojo;

/**
 * One customer review as shown by RatingdetailsAdapter. rating_id is accepted by the constructor
 * but not kept, since nothing reads it.
 */
public class Ratingdetails {

    String customer_name;
    String rating;
    String customer_logo;
    String date;
    String description;

    public Ratingdetails(String customer_name, String rating_id, String rating, String customer_logo, String date, String description) {
        this.customer_name = customer_name;
        this.rating = rating;
        this.customer_logo = customer_logo;
        this.date = date;
        this.description = description;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getRating() {
        return rating;
    }

    public String getCustomer_logo() {
        return customer_logo;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
