package com.alvonia.All_POJO.Service;

/**
 * One service name and id in the service pickers and searches. The third constructor argument
 * is not kept: every caller passes "" and nothing reads it.
 */
public class servicelist_getter {

    String name,id;

    public servicelist_getter(String name, String id, String extra) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
