package com.alvonia.All_POJO;

/**
 * Element type of Response's "service" list. Nothing reads the entries, so no key is mapped and
 * Gson skips their contents.
 */
public class ServiceItem {

}
