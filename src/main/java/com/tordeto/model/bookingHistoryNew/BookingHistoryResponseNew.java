package com.tordeto.model.bookingHistoryNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.network.model.BaseNetworkResponse;

import java.util.List;

/**
 * The booking list (history or recent bookings) with the status envelope in the same object.
 */
public class BookingHistoryResponseNew extends BaseNetworkResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
