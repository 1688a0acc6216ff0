package com.alvonia.Customer.All_Pojo;

/**
 * One referral history row, built from a refer_list_pojo entry. The constructor takes type first.
 */
public class refer_history_pojo {

    String type;
    String name;
    String points;
    String date;

    public refer_history_pojo(String type, String name, String points, String date) {
        this.type = type;
        this.name = name;
        this.points = points;
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getDate() {
        return date;
    }
}
