package com.alvonia.All_POJO;

/**
 * Only the element type of Careirs' list; nothing creates or reads one.
 */
public class Careris_pojo {

}
