/*
 * Holds one mutable string, set through the constructor or setter and read back by the getter.
 */
package com.alvonia.Barber.ServicesFragments;

public class price_service_getter {

    String edittext;

    public String getEdittext() {
        return edittext;
    }

    public void setEdittext(String edittext) {
        this.edittext = edittext;
    }

    public price_service_getter(String edittext) {
        this.edittext = edittext;
    }
}
