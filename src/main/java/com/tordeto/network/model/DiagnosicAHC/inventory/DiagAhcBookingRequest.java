/*
 * Gathers the appointment, test, price and policy values of one booking into 24 package-private
 * fields filled by a single constructor. With no accessors, the fields are read only by
 * reflection, as Gson does, or by code in this package.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

public class DiagAhcBookingRequest {
    String appointment_id, mobile_number,type;
    String appointment_time,name,uhid,status,practice_name,locality,slot;
    String group_order_id;
    String test_name,test_id;
    int test_price,mrp;
    int discount,offered_price;
    String address;
    float rating;
    int amount_payable_by_you, amount_payable_by_maxbupa;
    String policy_number,product_name,insert_vas_status;

    /**
     * Parameters follow the field declaration order. Many neighbours share a type, so swapping two
     * Strings or two ints, such as mrp and discount, still compiles and quietly stores the wrong
     * value.
     */
    public DiagAhcBookingRequest(String appointment_id, String mobile_number, String type, String appointment_time, String name, String uhid, String status, String practice_name, String locality, String slot, String group_order_id, String test_name, String test_id, int test_price, int mrp, int discount, int offered_price, String address, float rating, int amount_payable_by_you, int amount_payable_by_maxbupa, String policy_number, String product_name, String insert_vas_status) {
        this.appointment_id = appointment_id;
        this.mobile_number = mobile_number;
        this.type = type;
        this.appointment_time = appointment_time;
        this.name = name;
        this.uhid = uhid;
        this.status = status;
        this.practice_name = practice_name;
        this.locality = locality;
        this.slot = slot;
        this.group_order_id = group_order_id;
        this.test_name = test_name;
        this.test_id = test_id;
        this.test_price = test_price;
        this.mrp = mrp;
        this.discount = discount;
        this.offered_price = offered_price;
        this.address = address;
        this.rating = rating;
        this.amount_payable_by_you = amount_payable_by_you;
        this.amount_payable_by_maxbupa = amount_payable_by_maxbupa;
        this.policy_number = policy_number;
        this.product_name = product_name;
        this.insert_vas_status = insert_vas_status;
    }
}
