/*
 * Gathers fixed title strings as constants in the companion of an interface that has no other
 * members, so code reads them as GarvalorTitle.NAME. No two constants share a value, so a recorded
 * title traces back to one name; keep new values distinct. Values are exact, case-sensitive text
 * and do not always echo their constant names.
 */
package com.tordeto.constants

interface GarvalorTitle {
    companion object {
        /**
         * The Register entries spell Otp in mixed case, while OTP_VERIFICATION holds "OTP
         * Verification".
         */
        const val REGISTER_MEMBER_MOBILE = "Register Member Mobile"

        const val REGISTER_MEMBER_OTP = "Register Member Otp"

        const val REGISTER_MEMBER_POLICY_LIST = "Register Member Policy List"

        const val REGISTER_UPDATE_MOBILE = "Register Update Mobile"

        /**
         * Holds the singular text "Our Product".
         */
        const val OUR_PRODUCTS = "Our Product"

        const val MY_POLCY_SCREEN = "My Policy"

        /**
         * Holds "Guest Profile"; MY_PROFILE below holds "My Profile", so the two are different
         * titles.
         */
        const val PROFILE = "Guest Profile"

        const val GUSET_MEMBER = "Guest Member"

        const val GUEST_MEMBER_MOBILE = "Guest Member Mobile"

        const val GUEST_DASHBOARD = "Guest Dashboard"

        const val PROSPECT_DASHBOARD = "Prospect Dashboard"

        /**
         * Holds "Online Consultation Home", with a trailing word the name lacks.
         */
        const val ONLINECONSULTAION = "Online Consultation Home"

        const val PROSPECT_DETAIL = "Prospect Detail"

        const val USER_DETAILS_LIST = "User Details List"

        /**
         * Written in capitals, as is RELATIONSHIP_MANAGER; nearly all other values use title case.
         */
        const val NIVA_ONE = "NIVA ONE"

        const val SELECT_CITY = "Select City"

        const val DIAGNOSTIC = "Diagnostic"

        const val PHYSIOTHERAPY = "Physiotherapy"

        const val TEST = "Test"

        const val SELECT_PACKAGE = "Select Package"

        const val SELECT_LAB = "Select Lab"

        const val ADDRESS_LIST = "Address List"

        const val USER_DETAILS = "User Details"

        const val BOOKING_HISTORY = "Booking History"

        const val BOOKING_HISTORY_DETAIL = "Booking History Detail"

        /**
         * Holds "MPin", whereas FORGET_MPIN holds "Forget Mpin", so the same word is cased
         * differently.
         */
        const val MPIN = "MPin"

        const val NEW_PIN = "New Pin"

        const val FORGET_MPIN = "Forget Mpin"

        /**
         * Holds just "Welcome"; likewise REFERRAL_SCREEN holds "Referral" without the word Screen.
         */
        const val WELCOME_SCREEN = "Welcome"

        const val OTP_VERIFICATION = "OTP Verification"

        const val GUEST_UPDATE_MOBILE = "Guest Update Mobile"

        const val AMBULANCE = "Ambulance"

        const val PHONE_VERIFICATION = "Phone Verification"

        const val LOGIN = "Login"

        const val MORE = "More"

        const val ABOUT_US = "About Us"

        /**
         * From here most entries state the String type outright; the others infer the same type,
         * so there is no difference in use.
         */
        const val CONTACT_US: String = "Contact Us"

        const val CLAIM: String = "Claim"

        const val CLAIM_DETAILS: String = "Claim Details"

        const val COUPONS: String = "Coupons"

        const val DASHBOARD: String = "Dashboard"

        const val EDIT_ADDRESS: String = "Edit Address"

        const val GUEST_MEMBER_EXISTING: String = "Guest Member Existing"

        const val GUEST_MEMBER_EXISTING_LOGIN: String = "Guest Member Existing Login"

        const val GUEST_MEMBER_POLICY_LIST: String = "Guest Member Policy List"

        const val GUEST_NOTIFICATION: String = "Guest Notification"

        const val HEALTH_ASSESSMENT: String = "Health Assessment"

        const val HEALTH_ASSESSMENT_QUESTION: String = "Health Assessment Question"

        const val HEALTH_ASSESSMENT_RESULT: String = "Health Assessment Result"

        const val HEALTH_CARD: String = "Health Card"

        const val LINK_POLICY: String = "Link Policy"

        const val MY_PROFILE: String = "My Profile"

        const val NOTIFICATION: String = "Notification"

        /**
         * Holds "Pdf" in title case rather than capitals.
         */
        const val PDF:String = "Pdf"

        const val PRODUCT_DETAILS: String = "Product Details"

        const val REFERRAL_SCREEN: String = "Referral"

        const val SETTINGS: String = "Settings"

        const val SETTING_DETAILS: String = "Setting Details"

        /**
         * Holds "My Service Request", while SERVICE_REQUEST_DETAIL holds "Service Request Detail"
         * without "My".
         */
        const val SERVICE_REQUEST: String = "My Service Request"

        const val SERVICE_REQUEST_DETAIL = "Service Request Detail"

        const val STEP_SYNC_DETAIL: String = "Step Sync Detail"

        const val PHARMACY: String = "Pharmacy"

        const val PHARMACY_HISTORY: String = "Pharmacy History"

        const val PHARMACY_HISTORY_DETAIL: String = "Pharmacy History Detail"

        const val POLICY_DETAIL: String = "Policy Detail"

        const val RELATIONSHIP_MANAGER: String = "RELATIONSHIP MANAGER"


        const val ORDER_SUMMARY: String = "Order Summary"

        const val HEALTH_LOCKER_FOLDER: String = "Health Locker Folder"

        const val UPDATE_YOUR_DETAIL: String = "Update Your Detail"

        const val CDM: String = "CDM"

        const val HEALTH_LOCKER_FILE: String = "Health Locker File"

        const val CART: String = "Cart"
        const val CASHBAG_HISTORY: String = "Cashbag History"
        /**
         * Holds "Health Locker Add File", distinct from HEALTH_LOCKER_FILE's "Health Locker File";
         * the two differ by one word.
         */
        const val HEALTH_LOCKER_ADD_FILE:String = "Health Locker Add File"

        const val CORPORATE_EMAIL:String = "Corporate Email"
        const val CORPORATE_EMAIL_VERIFICATION:String = "Corporate Email Verification"
    }


}
