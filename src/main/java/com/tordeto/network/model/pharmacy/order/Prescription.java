package com.tordeto.network.model.pharmacy.order;

import org.parceler.Parcel;

/**
 * One entry of an order's "prescription" list (OrderPharmacy). No caller reads its fields.
 */
@Parcel
public class Prescription {
}
