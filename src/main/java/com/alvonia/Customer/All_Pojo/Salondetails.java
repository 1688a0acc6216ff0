package com.alvonia.Customer.All_Pojo;

/**
 * Only used as the element type of an unused list in the salon screens; it holds nothing.
 */
public class Salondetails {

}
