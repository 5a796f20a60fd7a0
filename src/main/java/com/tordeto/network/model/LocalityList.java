package com.tordeto.network.model;

/** Localities for the locality picker (SelectLocalityView.set). */
public class LocalityList extends BaseNetworkResponse {
}
