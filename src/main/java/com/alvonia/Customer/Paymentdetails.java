package com.alvonia.Customer;

/**
 * Only used as the element type of unused lists in After_appionmenet and PaymentSuccessActivity;
 * it holds nothing.
 */
public class Paymentdetails {

}
