/*
 * Maps a list of ratings whose items carry the same keys as RatingCustomerItem. Here there are no
 * annotations, so the snake_case field names are themselves the JSON keys and must not be renamed.
 * A reply without "response" leaves the list null, and every value stays text.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class get_rating_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        String rating_id,customer_name,rating,description,customer_logo,created_date;

        public String getRating_id() {
            return rating_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getRating() {
            return rating;
        }

        public String getDescription() {
            return description;
        }

        public String getCustomer_logo() {
            return customer_logo;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
