/*
 * Describes one placed pharmacy order as returned by the server: amounts, payment mode, delivery
 * address, status text, prescriptions and the ordered items. Gson fills it from the JSON keys
 * named in the annotations. Parceler carries it in Parcelables, writing the two lists through
 * ItemListParcelConverter rather than its default handling. Most fields have both a getter and a
 * setter; discountedMrp and offerDiscount have only getters.
 */
package com.tordeto.network.model.pharmacy.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.helper.ItemListParcelConverter;
import com.tordeto.network.model.DiagnosicAHC.inventory.Address;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class OrderPharmacy {

    /**
     * The amount fields use different types. totalAmt, discountedMrp and offerDiscount are
     * nullable Doubles, shippingAmt is a nullable Integer, and actualAmnt is a primitive double
     * that defaults to 0.0.
     */
    @SerializedName("totalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("discountedMrp")
    @Expose
    private Double discountedMrp;
    @SerializedName("offerDiscount")
    @Expose
    private Double offerDiscount;
    /**
     * Being an Integer, this field accepts only whole numbers: a JSON value such as 40.5 makes
     * Gson fail the whole parse, and a missing key leaves null.
     */
    @SerializedName("shippingAmt")
    @Expose
    private Integer shippingAmt;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    /**
     * Stays null, not empty, when the "prescription" key is missing, so callers must check before
     * iterating; the same holds for orderedItems.
     */
    @SerializedName("prescription")
    @Expose
    @ParcelPropertyConverter(ItemListParcelConverter.class)
    private List<Prescription> prescription = null;
    @SerializedName("formatOrderDate")
    @Expose
    private String formatOrderDate;
    /**
     * Reuses the Address model from the diagnostics inventory package for the delivery address.
     */
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("orderedItems")
    @Expose
    @ParcelPropertyConverter(ItemListParcelConverter.class)
    private List<OrderedItem> orderedItems = null;
    @SerializedName("actualAmnt")
    @Expose
    private double actualAmnt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    /**
     * The nested "order_status_messages" object maps into OrderStatusMessages and stays null when
     * the key is absent.
     */
    @SerializedName("order_status_messages")
    @Expose
    private OrderStatusMessages orderStatusMessages;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * A nullable Boolean, so unboxing it in a condition throws NullPointerException when the
     * server omitted it.
     */
    @SerializedName("prescriptionReq")
    @Expose
    private Boolean prescriptionReq;
    @SerializedName("prescription_option")
    @Expose
    private String prescriptionOption;

    /**
     * No setters exist for this value or offerDiscount, so only deserialization or unparceling can
     * give them a value.
     */
    public Double getDiscountedMrp() {
        return discountedMrp;
    }

    public Double getOfferDiscount() {
        return offerDiscount;
    }

    public Integer getShippingAmt() {
        return shippingAmt;
    }

    public void setShippingAmt(Integer shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public OrderStatusMessages getOrderStatusMessages() {
        return orderStatusMessages;
    }

    public void setOrderStatusMessages(OrderStatusMessages orderStatusMessages) {
        this.orderStatusMessages = orderStatusMessages;
    }

    public String getPrescriptionOption() {
        return prescriptionOption;
    }

    public void setPrescriptionOption(String prescriptionOption) {
        this.prescriptionOption = prescriptionOption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getFormatOrderDate() {
        return formatOrderDate;
    }

    public void setFormatOrderDate(String formatOrderDate) {
        this.formatOrderDate = formatOrderDate;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns 0.0 when "actualAmnt" was absent, with no way to tell that apart from a real zero.
     */
    public double getActualAmnt() {
        return actualAmnt;
    }

    public void setActualAmnt(double actualAmnt) {
        this.actualAmnt = actualAmnt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<Prescription> getPrescription() {
        return prescription;
    }

    public void setPrescription(List<Prescription> prescription) {
        this.prescription = prescription;
    }

    public Boolean getPrescriptionReq() {
        return prescriptionReq;
    }

    public void setPrescriptionReq(Boolean prescriptionReq) {
        this.prescriptionReq = prescriptionReq;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }


    public List<OrderedItem> getOrderedItems() {
        return orderedItems;
    }

    public void setOrderedItems(List<OrderedItem> orderedItems) {
        this.orderedItems = orderedItems;
    }

}
