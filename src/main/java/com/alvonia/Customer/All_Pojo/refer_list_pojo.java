package com.alvonia.Customer.All_Pojo;

import java.util.List;

/**
 * Referral history reply shared by refer_list and refer_list_barber: a status and a list of
 * transactions.
 */
public class refer_list_pojo {

    String status;
    List<Resp> response;

    public String getStatus() {
        return status;
    }

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {

        String name;
        String date;
        String points;
        String type_txn;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getPoints() {
            return points;
        }

        public String getType_txn() {
            return type_txn;
        }
    }
}
