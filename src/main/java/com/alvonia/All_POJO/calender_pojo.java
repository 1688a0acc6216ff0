/*
 * Holds a status string and a list of Resp entries, each giving an appointment date, time and
 * colour as strings. There are no mapping annotations, so any reflective JSON mapper matches the
 * fields by their exact names. Renaming a field therefore changes which key is read. Callers parse
 * the date, time and colour strings themselves.
 */
package com.alvonia.All_POJO;

import java.util.List;

public class calender_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    List<Resp> response;


    public List<Resp> getResponse() {
        return response;
    }

    public void setResponse(List<Resp> response) {
        this.response = response;
    }

    /**
     * Each entry keeps its date and time as separate strings, and nothing here combines or checks
     * them.
     */
    public class Resp {
        String appointment_date,color,appointment_time;

        public String getAppointment_time() {
            return appointment_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getAppointment_date() {
            return appointment_date;
        }

        public void setAppointment_date(String appointment_date) {
            this.appointment_date = appointment_date;
        }
    }
}
