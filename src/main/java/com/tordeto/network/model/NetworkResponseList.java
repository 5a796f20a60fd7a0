package com.tordeto.network.model;

import java.util.Arrays;
import java.util.List;

/**
 * List reply whose payload arrives as an array of T.
 */
public class NetworkResponseList<T> extends BaseNetworkResponse {

    private T[] data;

    /** An address the server sends with some failures, e.g. where to continue instead. */
    private String newUrl;

    public String getNewUrl() {
        return newUrl;
    }

    public T[] getData() {
        return data;
    }

    /**
     * Arrays.asList returns a fixed-size view over the same array: adding or removing throws, and
     * setting an element writes through to the array.
     */
    public List<T> getDataInList(){
        return Arrays.asList(getData());
    }

    public void setData(T[] data) {
        this.data = data;
    }
}
