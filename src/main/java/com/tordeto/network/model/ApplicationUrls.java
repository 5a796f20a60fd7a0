/*
 * Gson model of app configuration. It holds Android store and marketing links, a customer support
 * number, a banner list, a corporate email login flag, guest contact details and SSL values.
 * Nested JSON objects map onto three inner classes, each read through getters. sslDetails has a
 * getter but no setter, while the other top-level fields have both. Unlike the other models here,
 * this class carries no Parceler annotation.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationUrls {

    @SerializedName("android")
    @Expose
    private Android android;
    @SerializedName("customerSupportNumber")
    @Expose
    private String customerSupportNumber;
    /**
     * Starts as null, so getBanners returns null when the JSON has no banners key. Callers need a
     * null check before iterating.
     */
    @SerializedName("banners")
    @Expose
    private ArrayList<Banner> banners = null;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("corporateEmailLoginAllowed")
    private boolean corporateEmailLoginAllowed;
    @Expose
    @SerializedName("guestContactUs")
    private GuestContact guestContactUs;
    private Others others;
    @Expose
    @SerializedName("sslDetails")
    private SSLDetails sslDetails;

    public SSLDetails getSslDetails()
    {
        return sslDetails;
    }

    public Others getOthers()
    {
        return others;
    }

    public void setOthers(Others others)
    {
        this.others = others;
    }

    public GuestContact getGuestContactUs()
    {
        return guestContactUs;
    }

    public void setGuestContactUs(GuestContact guestContactUs)
    {
        this.guestContactUs = guestContactUs;
    }

    public Android getAndroid()
    {
        return android;
    }

    public void setAndroid(Android android)
    {
        this.android = android;
    }

    public String getCustomerSupportNumber()
    {
        return customerSupportNumber;
    }

    public void setCustomerSupportNumber(String customerSupportNumber)
    {
        this.customerSupportNumber = customerSupportNumber;
    }

    public ArrayList<Banner> getBanners()
    {
        return banners;
    }

    public void setBanners(ArrayList<Banner> banners)
    {
        this.banners = banners;
    }

    public boolean isCorporateEmailLoginAllowed()
    {
        return corporateEmailLoginAllowed;
    }

    public void setCorporateEmailLoginAllowed(boolean corporateEmailLoginAllowed)
    {
        this.corporateEmailLoginAllowed = corporateEmailLoginAllowed;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing ApplicationUrls instance;
     * the same holds for GuestContact and SSLDetails.
     */
    public class Android {

        @SerializedName("playStoreUrl")
        @Expose
        private String playStoreUrl;
        @SerializedName("marketingURL")
        @Expose
        private String marketingURL;

        public String getPlayStoreUrl()
        {
            return playStoreUrl;
        }

        public void setPlayStoreUrl(String playStoreUrl)
        {
            this.playStoreUrl = playStoreUrl;
        }

        public String getMarketingURL()
        {
            return marketingURL;
        }

        public void setMarketingURL(String marketingURL)
        {
            this.marketingURL = marketingURL;
        }

    }

    /**
     * Each contact value comes in a raw form and a Display form under separate JSON keys, such as
     * contactNumber and contactNumberDisplay, and the two are stored and read independently.
     */
    public class GuestContact {

        @SerializedName("contactNumber")
        @Expose
        private String contactNumber;

        @SerializedName("contactNumberDisplay")
        @Expose
        private String contactNumberDisplay;

        @SerializedName("whatsappChat")
        @Expose
        private String whatsappChat;

        @SerializedName("whatsappChatDisplay")
        @Expose
        private String whatsappChatDisplay;


        /**
         * diseaseURL and aboutUsURL are plain strings; nothing here checks that they are
         * well-formed URLs.
         */
        @SerializedName("diseaseURL")
        @Expose
        private String diseaseURL;

        @SerializedName("aboutUsURL")
        @Expose
        private String aboutUsURL;

        public String getContactNumber()
        {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber)
        {
            this.contactNumber = contactNumber;
        }

        public String getWhatsappChat()
        {
            return whatsappChat;
        }

        public void setWhatsappChat(String whatsappChat)
        {
            this.whatsappChat = whatsappChat;
        }

        public String getDiseaseURL()
        {
            return diseaseURL;
        }

        public void setDiseaseURL(String diseaseURL)
        {
            this.diseaseURL = diseaseURL;
        }

        public String getAboutUsURL()
        {
            return aboutUsURL;
        }

        public void setAboutUsURL(String aboutUsURL)
        {
            this.aboutUsURL = aboutUsURL;
        }

        public String getContactNumberDisplay()
        {
            return contactNumberDisplay;
        }

        public void setContactNumberDisplay(String contactNumberDisplay)
        {
            this.contactNumberDisplay = contactNumberDisplay;
        }

        public String getWhatsappChatDisplay()
        {
            return whatsappChatDisplay;
        }

        public void setWhatsappChatDisplay(String whatsappChatDisplay)
        {
            this.whatsappChatDisplay = whatsappChatDisplay;
        }


    }


    /**
     * Holds two SSL-related strings read from the sslDetails JSON object. The getters return them
     * as received, with no decoding or checking in this class.
     */
    public class SSLDetails {

        @Expose
        @SerializedName("SSL_KEY")
        private String SSL_KEY;

        @Expose
        @SerializedName("CERT_PASS_2025")
        private String CERT_PASS_2025;

        public String getCERT_PASS_2025()
        {
            return CERT_PASS_2025;
        }

        public void setCERT_PASS_2025(String CERT_PASS_2025)
        {
            this.CERT_PASS_2025 = CERT_PASS_2025;
        }

        public String getSSL_KEY()
        {
            return SSL_KEY;
        }

        public void setSSL_KEY(String SSL_KEY)
        {
            this.SSL_KEY = SSL_KEY;
        }
    }


}
