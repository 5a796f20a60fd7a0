package com.tordeto.model;

import com.tordeto.network.model.BaseNetworkResponse;

/** What the server knows of a pincode, for the locality picker (SelectLocalityView.setPincodeData). */
public class PincodeData extends BaseNetworkResponse {
}
