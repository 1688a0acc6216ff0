/*
 * Declares an empty package-private class with no members.
 */
package com.alvonia.Customer.All_Pojo;

class CatData {

}
