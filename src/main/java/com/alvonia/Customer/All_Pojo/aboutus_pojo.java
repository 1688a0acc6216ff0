/*
 * Holds the decoded body of the about-us request: a status string and a list of entries, each with
 * several text fields. Gson fills each field from the JSON key with the same name, because no
 * field carries an annotation.
 */
package com.alvonia.Customer.All_Pojo;

import java.util.List;

public class aboutus_pojo {


    String status;
    List<Resp> response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Resp> getResponse() {
        return response;
    }

    public void setResponse(List<Resp> response) {
        this.response = response;
    }

    /**
     * One entry of the response list. Of its five text fields, AboutasFragment reads only
     * About_desc.
     */
    public class Resp {


        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The capital A is part of the JSON key this field is filled from, so renaming the field
         * changes which key Gson reads.
         */
        String About_desc;

        public String getAbout_desc() {
            return About_desc;
        }

        public void setAbout_desc(String about_desc) {
            About_desc = about_desc;
        }

        String gettoknow_desc;

        public String getGettoknow_desc() {
            return gettoknow_desc;
        }

        public void setGettoknow_desc(String gettoknow_desc) {
            this.gettoknow_desc = gettoknow_desc;
        }

        String privacy_desc;

        public String getPrivacy_desc() {
            return privacy_desc;
        }

        public void setPrivacy_desc(String privacy_desc) {
            this.privacy_desc = privacy_desc;
        }

        String terms_conditions_professionals;

        public String getTerms_conditions_professionals() {
            return terms_conditions_professionals;
        }

        public void setTerms_conditions_professionals(String terms_conditions_professionals) {
            this.terms_conditions_professionals = terms_conditions_professionals;
        }

        String terms_conditions_customers;

        public String getTerms_conditions_customers() {
            return terms_conditions_customers;
        }

        public void setTerms_conditions_customers(String terms_conditions_customers) {
            this.terms_conditions_customers = terms_conditions_customers;
        }
    }
}
