/*
 * Holds the shared string keys, screen titles, codes and paths that the rest of the app refers to
 * by name, all gathered under the interface Constants. Most entries are const vals in the
 * companion object, and the compiler inlines these at every use. The plain vals and vars are real
 * fields, created when the companion is first initialized. A few vars act as process-wide state
 * that any writer changes for every reader: UPDATED_POLICY_DETAIL, PAYMENT_SUCCESS,
 * REFRESH_REQUIRED, allowedDomainsList and the FragmentType values. Nested objects keep separate
 * groups of codes in their own scopes, so equal names or numbers in different groups don't clash.
 */
package com.tordeto.constants

import android.os.Environment
import java.io.File

/**
 * Serves only as a namespace: it declares no abstract members, so its values are read as
 * Constants.NAME or Constants.Group.NAME.
 */
interface Constants {

    companion object {
        /**
         * Unlike the const vals below, these are ordinary vals. A Java caller reads them through
         * getters on Constants.Companion, and they can't be used where a compile-time constant is
         * required, such as an annotation argument. Reading any of them initializes the whole
         * companion, which includes the Environment call behind MAX_DIRECTORY_PATH, so that first
         * read needs the Android runtime rather than the stubbed android.jar of a plain JVM test.
         */
        val CASHBAG_BENEFIT_ID = "CB01"
        val SURPRISE_BENEFIT_ID = "SB01"
        val TRANSACTION_ID = "transactionId"
        val IS_UPDATE_REQUIRED = "isUpdateRequired"
        val MEMBER_NAME = "name"
        val MEMBER_DOB = "dob"
        val MEMBER_GENDER = "gender"
        val MEMBER_EMAIL = "email"
        val LATITUDE = "latitude"
        val LONGITUDE = "longitude"
        val DOWNLOADED_URL = "downloaded_url"

        const val REFRESH_ALL_POLICIES = "refresh_all_policies"
        const val REFRESH = "refresh"
        const val CLEAR = "clear"
        const val UPDATE = "update"
        const val FROM_OTP_SCREEN = "fromOtpScreen"
        /**
         * Mutable and starting empty, so one screen can store a value here for another to read
         * later. It stays set until something overwrites it or the process ends.
         */
        var UPDATED_POLICY_DETAIL: String = ""
        /**
         * Starts false and keeps whatever was last assigned for the life of the process, so a
         * reader still sees true until some writer sets it back.
         */
        var PAYMENT_SUCCESS = false
        const val GOOGLE_SIGN_OUT = "GOOGLE_SIGN_OUT"
        /**
         * Being const, every check on this flag is settled at compile time, and the string is
         * inlined into each caller.
         */
        const val isLogEnabled = true


        val COUPON_REQUEST_KEY = "coupon_request_key"
        val COUPON_BUNDLE_KEY = "updated_coupons"

        /** static constants **/
        const val HTML_URL = "html_url"
        const val ISSHARE = "isShare"
        const val FROM = "from"
        const val ACTIVITY = "activity"
        const val MY_POLICY_REDIRECT = "myPolicy"
        const val LOGIN = "Login"
        const val HOME = "Home"
        const val DASHBOARD = "dashboard"
        const val MENU = "Menu"
        /**
         * 200, 401, 403, 404 and 406 match the HTTP status codes OK, Unauthorized, Forbidden, Not
         * Found and Not Acceptable, so they compare directly with a response code; DEVICE_CHANGED
         * reuses 403.
         */
        const val SUCCESS = 200
        const val MIN_EXPIRE_DAY = 60
        /**
         * A Float literal, so it fits where a Float is expected without conversion, while
         * MIN_EXPIRE_DAY is an Int.
         */
        const val MIN_PROGRESS_VALUE = 4f
        const val DEVICE_CHANGED = 403
        const val UNAUTHORIZED = 401
        const val FRAGMENT_TYPE = "fragment_type"

        /* TYPE of the bookings */
        const val TYPE1MG = "1mg"
        const val TYPEOPD = "OPD"

        const val CONTACT = "Contact"
        const val TYPES = "type"
        const val ERROR404 = 404
        const val ERROR406 = 406
        const val BUNDLE_COLLECTION_TIME = "collection_time"
        const val BUNDLE_DATE = "bundle_date"
        const val IS_FROM_CORPORATE = "is_from_corporate"
        const val IS_FLOATER = "is_floater"
        const val IS_FROM_ORDER_SUMMARY = "from_order_summary"
        const val HIT_SAVE_ORDER = "hit_save_order"
        const val IS_FROM_BANNER = "IS_FROM_BANNER"
        const val IS_FROM_GUEST = "is_from_guest"
        const val IS_SIM_CHANGE = "is_sim_change"
        const val BUNDLE_TIME = "bundle_time"
        /**
         * The two labels differ in text, so a check against only one of them won't match the other
         * string.
         */
        const val FAMILY_FLOATER2 = "Family Floater"
        const val FAMILY_FLOATER = "Floater Basis"
        const val BOOK_ORDER_SUCCESS_FLOW = "BOOK_ORDER_SUCCESS_FLOW"
        const val DOWNLOAD_POLICY_KIT_FLOW = "DOWNLOAD_POLICY_KIT_FLOW"
        const val DOWNLOAD_TAX_RECEIPT_FLOW = "DOWNLOAD_TAX_RECEIPT_FLOW"
        const val CLAIM_JOURNEY_FLOW = "CLAIM_JOURNEY_FLOW"
        const val HEALTH_CARD_FLOW = "HEALTH_CARD_FLOW"
        const val ONLINE_CONSULTATION_FLOW = "ONLINE_CONSULTATION_FLOW"
        const val MEDICINES_FLOW = "MEDICINES_FLOW"
        const val POLICY_ATTACHED_FLOW = "POLICY_ATTACHED_FLOW"
        const val SETTING_FLOWS = "SETTINGS_FLOW"
        const val E_LOCKER_FLOW = "E_LOCKER_FLOW"
        const val MANGE_USERS_SETTING_FLOWS = "MANAGE_USERS_SETTINGS_FLOW"
        const val NEW_POLICY_ADDED_FLOW = "NEW_POLICY_ADDED_FLOW"
        const val LIVE_HEALTHY_BENEFITS_FLOW = "LIVE_HEALTHY_BENEFITS_FLOW"
        const val HRA_FLOW = "HRA_FLOW"
        /**
         * "User Details" is also the value of MEMBER_DETAILS, and "Edit Address" is shared by
         * EDITADDRESS and EDIT_ADDRESS_TITLE, so comparing by value can't tell these names apart.
         */
        const val USER_DETAILS = "User Details"
        const val BOOKINGS = "Bookings"
        const val HOSPITAL_LIST = "Hospital List"
        const val EDITADDRESS = "Edit Address"
        const val EDIT_ADDRESS_TITLE = "Edit Address"
        const val PROGRAM = "Program"
        const val HEALTH_PULSE = "Health Pulse"
        const val HEART_BEAT = "HeartBeat"
        const val GOOGLE_FIT = "GoogleFit"
        const val GOOGLE_FIT_RECONNECT = "GoogleFitReconnect"
        const val GOOGLE_FIT_PACKAGE = "com.google.android.apps.fitness"
        const val GOACTIVE = "GoActive"
        const val DAILY = "daily"
        const val MONTHLY = "monthly"
        const val YEARLY = "yearly"
        const val MOVEHOME = "moveHome"
        const val POPUP = "popup"
        const val POPUPAT = "popupAt"
        /**
         * Three distinct Ints, so a when over them reaches exactly one branch. 101 also appears as
         * NOTIFICATION_ID.FOREGROUND_SERVICE, which sits in another scope and doesn't clash.
         */
        const val EDIT_NOMINEE = 100
        const val EDIT_EMAIL = 101
        const val EDIT_ADDRESS = 102
        const val DCCM03 = "DCCM03"
        const val DCCM01 = "DCCM01"
        const val DCCM02 = "DCCM02"
        const val DCCM04 = "DCCM04"
        const val VISITDC = "visitDC"
        const val DOC_DC01 = "DC01"
        const val DOC_DC02 = "DC02"
        const val DS1 = "DS1"
        const val DS2 = "DS2"
        const val DS4 = "DS4"
        const val NON_PPMC = "C9"
        const val PPMC = "C10"
        const val GUEST_DOC_CONSULT = "C11"
        const val GUEST_PHARMACY = "C12"
        const val POPUP_START = "popup_start"
        const val APPLICATION_NO = "application_no"
        const val APPLICATION_DETAILS = "application_details"

        /**
         * Holds the same "Bookings" as BOOKINGS, so both names match the same string.
         */
        const val CMP_BOOKINGS = "Bookings"
        const val CMP_TENURE = "Select Plan"
        const val CMP_MAP = "Select Location"
        const val CMP_PROGRAM_DETAILS = "Program Details"
        const val CMP_PROGRAM_AD_ONS = "Program Ad-ons"
        const val CMP_TENURE_DETAIL = "TenureDetail"
        const val CMP_REVIEW = "Plan Summary"
        const val CMP_BOOKING_DETAILS = "Plan Details"
        const val CMP_DASHBOARD_TITLE = "Programs"
        const val LOCATION_CHOOSE = "locationChoose"
        const val REMARK = "remarks"
        const val FOLLOW_UP = "followUp"
        const val FILE_PATH = "file_path"
        const val FILE_TYPE = "file_type"
        const val FILE_DETAIL = "file_detail"
        const val NOTIFICATION_TYPE = "notification_type"
        const val CHANGE_LOCATION = "changelocation"

        const val NO_CONNECTION_FRAGMENT = "No Connection Framgnet"
        const val LINK = "link"
        const val COME_FROM = "come_from"

        const val ONGOING = "ONGOING"
        const val CURRENT = "CURRENT"
        const val UPCOMING = "UPCOMING"
        const val COMPLETED = "COMPLETED"
        const val PAST = "PAST"
        const val TRANSACTION = "transaction"
        const val CANCELLED = "CANCELLED"
        const val DOC = "DOC"
        const val ADDRESS = "BUNDLE_ADDRESS"
        const val ADDRESS_LIST = "ADDRESS_LIST"
        const val ADDRESS_OBJECT = "ADDRESS_OBJECT"
        const val ADDRESSES = "Address Details"
        const val POLICY_DETAIL = "policy_detail"
        const val PRODUCT_DETAIL = "product_detail"
        const val SWITCHED_POLICY = "switch_policy"
        const val NEW_POLICY_FOUND = "new_policies"
        const val POLICY_ADDRESS = "policy_address"
        const val IS_ZOOM_ALLOWED = "is_zoom_allowed"
        /**
         * A single shared list, created empty when the companion is initialized. The var can be
         * reassigned and the list itself mutated, so readers see whatever was last put in, and an
         * empty list until something fills it.
         */
        var allowedDomainsList = ArrayList<String>()
        const val IS_FROM_LOCATION = "IS_FROM_LOCATION"

        const val MEMBERS_DETAIL = "member_detail"
        const val IS_EDIT_ADDRESS = "IS_EDIT_ADDRESS"

        const val ENDORSEMENT_DATA = "endorsement_data"

        const val PLANS = "plans"
        const val DEVELOPER_OPTION = "Developer Option"

        const val NOTNOW = "NotNow"
        const val ATTACH_POLICY = "attach_Policy"
        const val FORGET_PIN = "ForgetPin"
        const val SENIOR_FIRST = "Senior First"
        const val TOUCHID = "touchId"
        const val BOOKMARK = "bookmark"
        const val DOCTOR_LIST = "doctorlist"
        const val DAY_CARE = "Day Care"
        const val SELECTED_MEMBER = "selected_member"
        const val USER_LIST = "USER_LIST"
        const val VERIFY_SIM = "verify_sim"
        const val UPDATE_MOBILE_FLOW = "update_mobile_flow"
        const val UPDATE_MOBILE_NUMBER_GUEST = "Update Mobile Number Guest"
        const val BOOKING_DETAIL = "Booking Details"
        const val BOOKING_DETAILS = "booking_details"
        const val BOOKING_OVERVIEW = "Booking Overview"
        const val STATE = "STATE_ADDRESS"
        const val CITY = "CITY_ADDRESS"
        const val PINCODE = "PINCODE_ADDRESS"
        const val CATEGORY = "category"
        const val IMAGE = "IMAGE"
        const val DOCUMENT_TYPE = "documentType"
        const val FORCE_UPDATE = "forceUpdate"
        const val ADD_RECORD = "add_record"
        /**
         * Each URL ends with a slash, so a value appended directly becomes the last path segment;
         * for example, appending "42" to DELETE_USER_URL gives ".../deleteUser/42".
         */
        const val DELETE_USER_URL = "https://api.example/v16/manageUser/deleteUser/"
        const val EDIT_USER_URL = "https://api.example/v16/manageUser/editUser/"
        const val DELETE_ADDRESS_URL = "https://api.example/v16/manageUser/deleteAddress/"
        const val VALIDATE_SIM = "validate_email"
        /**
         * Like PAYMENT_SUCCESS, a process-wide flag that starts false and stays as last written.
         */
        var REFRESH_REQUIRED = false
        const val COMPLETE_HTML_STRING = "complete_html_string"
        const val PDF_URL = "pdf_url"
        const val PDF_NAME = "pdf_name"
        const val PDF = "PDF"
        const val COUNT_STEPS = "COUNT_STEPS"
        const val COUNT_STEPS_SCHEDULE = "COUNT_STEPS_SCHEDULE"
        const val COUNT_STEPS_SCHEDULE1 = "COUNT_STEPS_SCHEDULE1"
        const val EXPIRE_POLICY = "ExpirePolicy"
        const val PRE_POST = "Pre-Post"
        const val REASSURE_MANUAL_STEPS = "REASSURE_MANUAL_STEPS"
        const val REASSURE_SYNC_DATA = "SYNC_REASSURE_DATA"
        const val REASSURE_SYNC_DATA_FAILURE = "SYNC_REASSURE_DATA_FAILURE"
        const val ASPIRE = "Aspire"
        const val CDM = "cdm"
        const val PHARMACY = "pharmacy"

        /**  partnerIDs  */
        const val PARTNER_1MG = "9001"
        const val PARTNER_MEDIBUDDY = "9002"
        /**
         * The partner ids are digit strings, so they must be compared as text; the Int 9001 would
         * not equal "9001".
         */
        const val PARTNER_CRM = "1003"
        const val AMBULANCE = "Ambulance"
        const val BOOK_AMBULANCE = "Book An Ambulance"
        const val SELECT_AMBULANCE_TYPE = "Select Ambulance Type"
        const val SELECT_CITY = "Select City"
        const val SELECT_LOCATION = "Select Location"
        const val MAP_DATA = "Map Data"
        const val CITY_DATA = "City Data"
        const val ONLINE_CONSULTATION = "Online Consultation"
        const val PHYSIOTHERAPY = "Physiotherapy"
        const val ELOCKER = "e-locker"
        const val LIVEHEALTHY = "live-healthy"
        const val SPECIALITY = "Speciality"

        const val FRAGMENT = "fragment"
        const val CREDENTIAL = "credential"
        const val CHANGE_MPIN_SUCCESS = "change_mpin_success"
        const val FORGOT_MPIN_SUCCESS = "forgot_pin_success"
        const val TO = "to"
        const val DEEP_LINK = "deep_link"
        const val DEEP_LINK_URI = "deep_link_uri"
        const val DEEP_LINK_ID = "deep_link_id"
        const val REDIRECT_TO_LIST = "redirectToList"
        const val MEDICAL_CONDITION = "Medical Condition"
        const val CUSTOMER_DOB = "customerDOB"
        const val TITLE = "title"
        const val TITLE1 = "title1"

        const val MY_POLICY = "My Policy"
        const val PROFILE = "Profile"
        const val MORE = "More"
        const val COUPONS = "Coupons"

        const val updateContactDetails = "Contact Details"
        const val updateNomineeDetails = "Nominee Details"
        const val updatePolicyDetail = "Update Policy Detail"
        const val updateMemberDetails = "Member Details"
        const val updateYourDetail = "Update Your Details"
        const val updateAddress = "Update Address"
        const val TRACK_SR = "trackServiceRequest"
        const val RAISE_CLAIM = "raiseclaim"
        const val TRACK_CLAIM = "claims"

        /** Storage directory */
        val MAX_DIRECTORY_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                    File.separator + "InsurerApp"

        /**
         * The extensions carry their leading dot, so a base name is joined directly: "bill" +
         * MAX_PDF_EXTENSION_PATH gives "bill.pdf".
         */
        const val MAX_PDF_EXTENSION_PATH = ".pdf"

        const val MAX_JPG_EXTENSION_PATH = ".jpg"

        const val MAX_PNG_EXTENSION_PATH = ".png"

        const val MAX_TIFF_EXTENSION_PATH = ".tiff"

        const val MAX_TXT_EXTENSION_PATH = ".txt"

        /**
         * Built from MAX_DIRECTORY_PATH, which appends InsurerApp to the public DCIM directory
         * when the companion is initialized. With a DCIM path of /storage/emulated/0/DCIM, this
         * gives /storage/emulated/0/DCIM/InsurerApp/CLAIMS/. It must stay below
         * MAX_DIRECTORY_PATH, because companion properties are initialized in declaration order.
         * Unlike that path, it ends with a separator, so a file name can be appended directly.
         */
        val MAX_CLAIM_PATH = MAX_DIRECTORY_PATH + File.separator + "CLAIMS" + File.separator

        const val MAX_BILL_COPY_PATH = "BillCopy"

        const val APP_DIRECTORY = "file_pdf"

        const val REASSURE = "ReAssure"
        /**
         * REASSURE_2 and REASSURE_2_POLICY differ only in letter case, so an exact equals matches
         * one and not the other, while equals with ignoreCase = true matches both.
         */
        const val REASSURE_2 = "ReAssure 2.0"

        const val REASSURE_2_POLICY = "Reassure 2.0"

        const val ADD_FILE = "AddFile"

        /* Bookings types*/
        const val AHC = "ahc"
        /**
         * Holds lowercase "ambulance", while AMBULANCE holds "Ambulance"; the two are different
         * strings under exact comparison.
         */
        const val AMBULANC = "ambulance"
        const val PLAN_HEALTH_PREMIA = "Health Premia"
        const val PLAN_PERSONAL_ACCIDENT = "Personal Accident Plan"
        const val PLAN_HEALTH_REACHARGE = "Health Recharge"
        const val PA = "Personal Accident"
        const val FIXED_BENEFIT = "Fixed Benefit"
        const val DOWNTIME = "downtime"
        const val PHYSIOTHERAPY_LINK = "physiotherapy"
        const val CLAIM_TYPE = "claim_type"
        const val CLAIM = "Claim"
        const val CLAIMS = "Claims"
        const val CLAIM_DRAFT = "CLAIMS_DRAFT"
        const val TAX_RECEIPT = "taxreciept"
        const val HEALTH_CARD = "Health Card"
        const val E_LOCKER = "Health Locker"
        const val HOSPITALISATION = "Hospitalisation"
        const val PHYSIOTHERAPY_AT_HOME = "Physiotherapy at Home"
        const val PHYSIOTHERAPY_SURGERY_DETAILS = "Surgery Details"
        const val PHYSIOTHERAPY_SUPPORTING_DETAILS = "Supporting Details"
        const val BOOKING = "bookings"
        const val FINISH = "finish"
        const val INTENT_MSG = "intent_msg"
        const val INTENT_MSG2 = "intent_msg2"
        const val INTENT_MSG3 = "intent_msg3"
        const val INTENT_MSG4 = "intent_msg4"
        const val DIAGNOSTIC = "diagnostic"
        const val HRA = "hra"
        const val HRA_QUESTION = "hra_question"
        const val HRA_RESULT = "hra_result"
        const val REFERRAL_CATEGORY =  "referralCategory"

        const val MEMBER_DETAILS = "User Details"

        const val HEALTH_COMPANION = "Health Companion"

        const val HEALTH_LOCKER_IMAGE = "heallocker_image"
        const val HEALTH_LOCKER_REFRESH = "health_locker_refresh"
        /**
         * An Int, unlike the string partner ids above, so it compares with numeric ids rather than
         * text.
         */
        const val PHARMACY_CATEGORY_ID = 1004
        /**
         * Same text as PLAN_HEALTH_PREMIA, so either name matches that plan label.
         */
        const val PREMIA = "Health Premia"

        const val RECORD = "record"
        /**
         * Holds "type", the same string as TYPES, so the two names are interchangeable wherever
         * the value is compared or used as a key.
         */
        const val TYPE = "type"
        const val FOLDER = "folder"
        const val SUB_CATEGORY = "sub_category"
        const val CONTENT = "content"

        const val INFOGRAPHIC_DATA = "infographic_data"
        const val HEALTH_CHECKUP = "health_checkup"

        const val POLICY_KIT = "policykit"

        const val SWITCH_USER = "switch_user"

    }

    /**
     * Four distinct Int codes from 0 to 3, so a when over them reaches exactly one branch. It
     * shares its name with the companion's TYPE string, but the object is a nested type and the
     * string a companion property.
     */
    object TYPE {
        const val MCQ = 0
        const val TAKE_DOB = 1
        const val NEW_POLICY_FROM_GUEST = 2
        const val NEW_POLICY_FROM_EXISTINGMEMBER = 3
    }

    /**
     * Five distinct codes, kept in their own object so they are written as LEAD_STATUS.NAME and
     * matched by exact text.
     */
    object LEAD_STATUS {
        const val EXPLORE_OFFERING = "GEID01"
        const val UPDATE_MOBILE_JOURNEY_INITIATED = "GEID02"
        const val MOBILE_UPDATED = "GEID03"
        const val EMAIL_LOGIN_INITIATED = "GEID04"
        const val EMAIL_LOGIN_COMPLETED = "GEID05"
    }

    object AddressId {
        const val POLICY_ADDRESS = "A_DEFAULT_ADDRESS"
    }

    /**
     * Declared as an interface with a companion, so the id is read as
     * Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, just like the object groups. Android rejects 0
     * as a foreground-service notification id, and 101 is non-zero.
     */
    interface NOTIFICATION_ID {
        companion object {

            const val FOREGROUND_SERVICE = 101

        }
    }

    /**
     * Nine distinct codes, so each banner code maps to at most one name. PHARMACY, HRA, CDM and
     * PPMC here are separate from the like-named companion constants, which hold other strings.
     */
    object BANNER_TYPE {
        const val REDIRECTION = "APP_FT_00"
        const val PHARMACY = "APP_FT_03"
        const val DIAGNOSTIC = "APP_FT_02"
        const val HRA = "APP_FT_05"
        const val ONLINE_CONSULTATION = "APP_FT_04"
        const val CASH_BAG = "APP_FT_06"
        const val PHYSIOTHERAPY = "APP_FT_07"
        const val CDM = "APP_FT_08"
        const val PPMC = "APP_FT_11"
    }

    object GUEST_BANNER_CATEGORY {
        const val REDIRECTION = "R100"
    }

    /**
     * Unlike the other groups, these are vars, so assigning either one changes the value for every
     * later reader in the process.
     */
    object FragmentType{

        var MPIN = "mpin"
        var FINGER_PRINT = "finger_print"

    }

    /**
     * Each value equals its name, so a received string can be matched directly against these
     * constants.
     */
    object NotificationType {
        const val PRESCRIPTION_ADDED = "PRESCRIPTION_ADDED"
        const val DOCTOR_ADDED = "DOCTOR_ADDED"
        const val POLICY_RENEW = "POLICY_RENEW"
        const val POLICY_EXPIRE_IN = "POLICY_EXPIRE_IN"
        const val MAXBUPA_BIRTHDAY = "MAXBUPA_BIRTHDAY"
        const val CLAIM_APPROVE = "CLAIM_APPROVE"
        const val CLAIM_PRE_AUTH = "CLAIM_PRE_AUTH"
        const val CLAIM_FNI = "CLAIM_FNI"
        const val CLAIM_STATUS = "CLAIM_STATUS"
        const val CLAIM_MISSING_INFO = "CLAIM_MISSING_INFO"
        const val CLAIM_SUBMIT = "CLAIM_SUBMIT"
        const val AHC_BOOKING_CANCEL = "AHC_BOOKING_CANCEL"
        const val AHC_PHLEBO_ASSIGN = "AHC_PHLEBO_ASSIGN"
        const val AHC_REPORT_DELIVERED = "AHC_REPORT_DELIVERED"
        const val SERVICE_REQUEST = "SERVICE_REQUEST"
        const val OPD_AVAIL = "OPD_AVAILED"

    }

}
