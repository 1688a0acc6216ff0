package com.alvonia.All_POJO;

/**
 * The account's own status ("0", "1" or "2") is response.status, apart from the reply's
 * status.
 */
public class get_account_details_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String id,name,account_no,ifsc_code,bank_name,branch_address,status,cheque_copy;

        /** The stored details' id: the update_id that ProfileFragment hands Edit_account_details. */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount_no() {
            return account_no;
        }

        public String getIfsc_code() {
            return ifsc_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBranch_address() {
            return branch_address;
        }

        public String getStatus() {
            return status;
        }

        public String getCheque_copy() {
            return cheque_copy;
        }
    }
}
