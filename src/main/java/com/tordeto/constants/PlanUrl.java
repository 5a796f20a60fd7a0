package com.tordeto.constants;

/**
 * This util class is specially created for PlanURL.
 *
 * */
public class PlanUrl {

    /**
     * These are mutable statics that start as empty strings, so a reader sees "" until something
     * assigns a real value.
     */
    public static String seniorFirstURL = "";
    public static String healthPremia = "";
    public static String healthRechargeV2 = "";

    /* Personal Accident Health URl */
    public static String personalAccidentPdfUrl = "";

    public static String reassure2PdfUrl = "";

    public static String travelAssurePdfUrl = "";
}
