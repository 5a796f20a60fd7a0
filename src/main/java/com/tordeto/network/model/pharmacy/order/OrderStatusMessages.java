/*
 * Holds the status texts the server sends for a pharmacy order under the order_status_messages
 * key. These are messages for the processed and processing stages, an initial message, a state
 * value and terms text. Each is a plain String that Gson fills and Parceler copies, and a missing
 * key leaves its field null.
 */
package com.tordeto.network.model.pharmacy.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OrderStatusMessages {

    @SerializedName("processed")
    @Expose
    private String processed;
    @SerializedName("processing")
    @Expose
    private String processing;
    @SerializedName("initial_message")
    @Expose
    private String initialMessage;
    /**
     * Stored exactly as received, with no check against any fixed set of states.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("terms_conditions")
    @Expose
    private String termsConditions;

    public String getProcessed() {
        return processed;
    }

    public void setProcessed(String processed) {
        this.processed = processed;
    }

    public String getProcessing() {
        return processing;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    public String getInitialMessage() {
        return initialMessage;
    }

    public void setInitialMessage(String initialMessage) {
        this.initialMessage = initialMessage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

}
