/*
 * Maps a reply holding one object of social links, each a plain string matched by field name. A
 * link the server omits comes back null rather than empty, so readers must check for null before
 * use.
 */
package com.alvonia.All_POJO;

public class get_save_social_info_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String facebook,twitter,website,instagram,youtube;

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getWebsite() {
            return website;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getYoutube() {
            return youtube;
        }
    }
}
