package com.tordeto.firebase

/**
 * Every value here is the exact event name sent to analytics. Renaming a constant is harmless, but
 * changing a string starts a new event and splits reports from the old one.
 */
interface EventsTitle {

    /**
     * These are const vals, so each use copies the string into the calling code at compile time.
     * After a value changes, every module that uses it has to be rebuilt.
     */
    companion object {

        // region - 1. Auth
        // LOGIN
        const val LOGIN_LOGIN = "login_login"

        /**
         * The constant names do not always match their values. Always search by the string value
         * when checking reports.
         */
        const val CORPORATE_OTP_LOADING = "corporate_otp_loading"
        const val CORPORATE_OTP_VERIFY_SUCCESS = "corporate_otp_verify_success"
        const val CORPORATE_OTP_VERIFY_FAILURE = "corporate_otp_verify_failure"

        const val CORPORATE_EMAIL_LOADING = "corporate_email_loading"
        const val CORPORATE_EMAIL_SENT_SUCCESS = "corporate_email_sent_success"
        const val CORPORATE_EMAIL_SENT_FAILURE = "corporate_email_sent_failure"

        const val FORGET_MPIN_LOADING = "forget_mpin_loading"
        const val FORGET_MPIN_SEND_OTP_ON_EMAIL = "forget_mpin_send_otp_on_email"
        /**
         * The value ends in "_click" but the constant name does not. Use the value when looking
         * this event up.
         */
        const val FORGET_MPIN_RESEND_OTP = "forget_mpin_resend_otp_click"
        const val FORGET_MPIN_CONTINUE = "forget_mpin_continue"

        const val CREATE_MPIN_LOADING = "create_mpin_loading"
        const val CREATE_MPIN_CONTINUE_CLICK = "create_mpin_continue_click"


        // region - Dashboard
        const val DASHBOARD_LOADING = "db_loading"
        const val DASHBOARD_LOADING_ANDROID = "db_loading_android"

        const val DASHBOARD_NOTIFICATION = "db_notification_icon"

        // TAB
        const val DASHBOARD_TAB = "db_Tab_"
        /**
         * Values in this group use a capital "T" and mixed case, such as "db_Tab_HOME". Event
         * names match case exactly, so lower-casing them would create different events.
         */
        const val DASHBOARD_TAB_HOME = "db_Tab_HOME"
        const val DASHBOARD_TAB_MYPOLICY = "db_Tab_MyPolicy"
        const val DASHBOARD_TAB_CLAIMS = "db_Tab_Claims"
        const val DASHBOARD_TAB_MORE = "db_Tab_More"

        // Connect Now
        const val DASHBOARD_CONNECT_NOW = "db_connectnow"

        // lob type
        const val DASHBOARD_LOB_TYPE = "db_lob_"

        // Reconnect
        const val DASHBOARD_RECONNECT = "db_connect_setting_pop_show"

        const val DASHBOARD_GET_STEPS_API_SUCCESS = "db_get_steps_api_success"

        const val DASHBOARD_GET_STEPS_API_FAILURE = "db_get_steps_api_failure"

        const val DASHBOARD_POST_API_SUCCESS = "db_post_steps_api_success"

        const val DASHBOARD_POST_API_FAILURE = "db_post_steps_api_failure"

        // Banners
        const val DASHBOARD_BANNER = "db_banner_"
        /**
         * All of these start with "db_banner_", the same text as DASHBOARD_BANNER. A name built
         * from that prefix plus a banner key can equal one of these fixed names, and both would
         * then count as one event.
         */
        const val BANNER_BAJAJ_REDIRECTION = "db_banner_bajaj_redirection"
        const val BANNER_DOORBI_REDIRECTION = "db_banner_doorbi_redirection"
        const val BANNER_DOORBI_REGISTRATION = "db_banner_doorbi_registration"
        const val BANNER_CROSS_SELL = "db_banner_cross_sell"
        const val BANNER_DIAGNOSTIC = "db_banner_diagnostic"
        const val BANNER_PHARMACY = "db_banner_pharmacy"
        const val BANNER_HEALTH_LOCKER = "db_banner_health_locker"
        const val BANNER_ASPIRE = "db_banner_aspire"


        // Tiles
        const val DASHBOARD_TILE = "db_tile_"
        /**
         * These share the "db_tile_" prefix with DASHBOARD_TILE. A tile key such as "pharmacy"
         * joined to that prefix gives exactly DASHBOARD_TILE_PHARMACY, so both paths report the
         * same event.
         */
        const val DASHBOARD_TILE_CDM = "db_tile_cdm"
        /**
         * The constant name is unrelated to its value. The event is recorded as
         * "db_tile_healthcheckup".
         */
        const val BOOK_A_TEST = "db_tile_healthcheckup"
        const val DASHBOARD_TILE_WELL_CONSULT = "db_tile_well_consult"
        const val DASHBOARD_TILE_PHARMACY = "db_tile_pharmacy"
        const val DASHBOARD_TILE_HEALTH_LOCKER = "db_tile_health_locker"
        const val ASSESS_YOUR_HEALTH = "db_tile_assessyourhealth"
        const val DASHBOARD_TILE_ASPIRE = "db_tile_aspire"

        const val DASHBOARD_T_NINETY = "db_tile_t_ninety"
        /**
         * This value does not use the "db_tile_" prefix, so filtering on that prefix does not
         * include it.
         */
        const val BMI = "db_assessyourhealth_bmi"
        const val CASHLESS_HOSPITAL = "db_tile_cashlesshospital"
        const val DISEASE_A_Z = "db_tile_diseasea_z"
        const val DASHBOARD_SHARE_APP = "db_tile_share_app"

        // Guest Tile
        const val DASHBOARD_TILE_GUEST = "guest_db_tile_"


        //Contact US
        const val CONTACTUS_CLICK = "more_contactus_click"
        const val CONTACT_US_RELATIONSHIP_MANAGER_CLICK = "contactus_rl_managerclick"
        const val CONTACT_US_LOADING = "contactus_loading"
        const val CONTACT_US_GETDIRECTION_CLICK = "contactus_getdirections_click"
        const val CONTACT_US_CHAT_WITH_US_CLICK = "contactus_chatclick"
        const val CONTACT_US_TALK_TO_US_CLICK = "contactus_talk_to_us_click"
        const val CONTACT_US_INSTA_ASSIST_CLICK = "contactus_instaassistclick"

        //Contact US with Guest
        const val CONTACT_GUEST = "guest_contactus_"
        /**
         * This is a prefix; callers append a key to complete the event name. Prospect users get
         * this prefix and guest users get CONTACT_GUEST, which lets reports separate the two
         * audiences.
         */
        const val CONTACT_PROSPECT = "prospect_contactus_"


        /**
         * This is a prefix that gets a tile key appended. It matches the guest prefix
         * "guest_db_tile_" except for its audience part.
         */
        const val DASHBOARD_TILE_PROSPECT = "prospect_db_tile_"

        //ELocker
        const val ELOCKER_UPLOAD = "elocker_upload"
        const val ELOCKER_NEW = "elocker_new_record"
        const val ELOCKER_LOADING = "elocker_loading"

        /**
         * This is only the prefix "elocker_"; the selected item's name is appended. If that item
         * name is "upload", "new_record" or "loading", the result equals an existing fixed ELOCKER
         * event and cannot be told apart.
         */
        const val ELOCKER_ITEM_SELECTED = "elocker_"

        const val ELOCKER_UPLOAD_SUCCESS = "elocker_upload_success"
        const val ELOCKER_UPLOAD_FAILURE = "elocker_upload_failure"

        const val ELOCKER_DOWNLOAD_SUCCESS = "elocker_download_success"
        const val ELOCKER_DOWNLOAD_FAILURE = "elocker_download_failure"

        const val ELOCKER_DELETE_SUCCESS = "elocker_delete_success"
        const val ELOCKER_DELETE_FAILURE = "elocker_delete_failure"

        // endregion

        // other
        const val GOOGLE_FIT_CONNECT_SUCCESS = "googlefit_connect_success"

        // region  - booking and history

        //LOADING
        const val DIAGNOSTIC_TEST_SCREEN_LOADING = "ind_diag_test_screen_loading"
        const val DIAGNOSTIC_BOOKING_SCREEN_LOADING = "ind_diag_booking_screen_loading"
        const val DIAGNOSTIC_CART_SCREEN_LOADING = "ind_diag_cart_screen_loading"
        const val DIAGNOSTIC_LAB_SCREEN_LOADING = "ind_diag_lab_screen_loading"


        // CLICK
        const val DIAGNOSTIC_TEST_SELECT_LAB_CLICK = "ind_diag_test_screen_continue"
        const val DIAGNOSTIC_TEST_LAB_CLICK = "ind_diag_radiology_click"
        const val DIAGNOSTIC_TEST_HOME_CLICK = "ind_diag_pathology_click"
        const val DIAGNOSTIC_BOOKING_CONTINUE = "ind_diag_booking_continue"
        const val DIAGNOSTIC_CART_SCREEN_CONTINUE = "ind_diag_cart_continue"
        const val DIAGNOSTIC_SELECT_LAB = "ind_diag_lab_continue"
        const val DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK = "ind_diag_test_continue"
        /**
         * This value uses "diag_mb_" and lacks the "ind_diag_" prefix of the other values in this
         * group.
         */
        const val DIAGNOSTIC_MEDIBUDDY_DATE_SELECT = "diag_mb_dateselect"

        const val DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK = "diag_new_test_continue_click"
        const val DIAGNOSTIC_NEW_LAB_CLICK = "diag_new_lab_continue_click"
        const val DIAGNOSTIC_NEW_CART_CONTINUE_CLICK = "diag_new_cart_continue_click"
        const val DIAGNOSTIC_NEW_ORDER_SUCCESS = "diag_new_order_success"
        const val DIAGNOSTIC_NEW_TEST_CLICK = "diag_new_test_detail_click"
        const val DIAGNOSTIC_NEW_LOCALITY_CLICK = "diag_new_locality_click"
        const val DIAGNOSTIC_NEW_SLOT_CONTINUE = "diag_new_slot_click"
        const val DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK = "diag_new_editaddress_click"
        const val DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK = "diag_new_address_continue_click"
        const val DIAGNOSTIC_NEW_PLACEORDER_CLICK = "diag_new_placeorder_click"


        /**
         * Compare this value with GUEST_BOOK_AHC_CLICK: the guest variants repeat these values
         * with "guest_" added in front.
         */
        const val BOOK_AHC_CLICK = "bookahc_click"
        const val DIAGNOSTIC_CART_ADD_ADDRESS = "ind_diag_cart_add_address_click"
        const val BOOK_DIAGNOSTIC_CLICK = "diag_click"
        const val BOOK_DIAGNOSTIC_TEST_CLICK = "ind_diag_test_click"
        const val BOOK_TEST_LOADING = "healthcheckup_loading"
        const val BOOKING_HISTORY_CLICKED = "booking_history_clicked"
        const val BOOKING_HISTORY_LOADING = "booking_hist_loading"
        const val BOOKING_REPORT_LOADING = "booking_report_loading"
        const val BOOKING_HIST_REPORT_LOADING = "booking_hist_report_loading"
        const val BOOKING_HISTORY_PAST_CLICK = "booking_hist_past_tab"
        const val BOOKING_HISTORY_UPCOMING_CLICK = "booking_hist_upcoming_tab"
        const val BOOKING_HISTORY_VIEW_DETAILS_CLICK = "booking_hist_view_details_click"
        const val BOOKING_HISTORY_DETAIL_LOADING = "booking_hist_detail_loading"

        const val BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK = "booking_hist_detail_resdl_click"
        const val BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT = "booking_hist_detail_resdl_slot"
        const val BOOKING_HISTORY_DETAIL_CANCEL_CLICK = "booking_hist_detail_cancel_click"
        const val BOOKING_HISTORY_DETAIL_REFRESH_CLICK = "booking_hist_detail_refresh_click"

        // endregion



        // region  - corporate -

        const val CDM_ADDON_CONTINUE = "cdm_addon_continue"
        const val CDM_ADDON_LOADING = "cdm_addon_loading"

        const val CDM_BOOKING_FAILURE = "cdm_booking_failure"
        const val CDM_BOOKING_SUCCESS = "cdm_booking_success"
        const val CDM_BOOKING_REVIEW_CONTINUE = "cdm_paynow"
        const val CDM_BOOKING_REVIEW_LOADING = "cdm_smry_loading"
        const val DOORBI_REGISTRATION_LOADING = "doorbi_registration_loading"
        const val DOORBI_REGISTER_NOW = "doorbi_register_now_click"
        const val DOORBI_REGISTER_SUCCESS = "doorbi_register_success"
        const val DOORBI_REGISTER_FAILURE = "doorbi_register_failure"


        const val CDM_TENURE_LOADING = "cdm_tenure_loading"
        const val CDM_TENURE_CONTINUE = "cdm_tenure_continue"
        const val CDM_TENURE_VIEW_DETAIL = "cdm_tenure_view_detail"
        const val CDM_TENURE_VIEW_DETAIL_LOADING = "cdm_tenure_view_detail_loading"

        const val CDM_DB_LOADING = "cdm_db_loading"
        const val CDM_DB_ITEM_CLICK = "cdm_db_item_click"
        const val CDM_DB_HISTORY_CLICK = "cdm_db_history_click"
        const val CDM_DB_ACTIVE_ITEM_CLICK = "cdm_db_active_item_click"


        const val CDM_HISTORY_LOADING = "cdm_history_loading"
        const val CDM_HISTORY_DETAIL_LOADING = "cdm_history_detail_loading"
        const val CDM_HISTORY_DETAIL_CLICK = "cdm_history_detail_click"


        // Ambulance
        // History
        const val AMBULANCE_PAST_HISTORY_LOADING = "ambulanc_past_hist_loading"
        /**
         * The ambulance history values use "amb_" and "ambulanc_" in different places. Keep each
         * value exactly as it is, because reports match the full string.
         */
        const val AMBULANCE_UPCOMING_HISTORY_LOADING = "amb_upcoming_hist_loading"

        // Map
        const val AMBULANCE_MAP_LOADING = "map_loading"
        const val AMBULANCE_MAP_CLICK = "ambulance_map_click"
        const val AMBULANCE_MAP_CONTINUE = "map_continue"
        const val AMBULANCE_MAP_CURRENT_LOCATION = "ambulance_map_current_location"
        const val AMBULANCE_LOCATION_CONTINUE = "ambulance_location_cont"
        const val AMBULANCE_LOCATION_LOADING = "ambulance_location_loading"

        const val AMBULANCE_SERVICE_LOADING = "ambulance_service_loading"
        const val AMBULANCE_SERVICE_CONTINUE = "ambulance_service_continue"

        const val AMBULANCE_MEDICAL_LOADING = "ambulance_medical_loading"
        const val AMBULANCE_MEDICAL_REDIRECTION = "amb_medical_redirection"
        const val AMBULANCE_MEDICAL_CONTINUE = "ambulance_medical_continue"

        const val AMBULANCE_SLOT_CONTINUE = "ambulance_slot_continue"

        /**
         * "amb_" is shortened here, probably to keep these names within the event-name length
         * limit.
         */
        const val AMBULANCE_INSTANT_BOOKING_SUCCESS = "amb_instant_book_success"
        const val AMBULANCE_INSTANT_BOOKING_FAILURE = "amb_instant_book_failure"

        const val AMBULANCE_SCHEDULE_BOOKING_SUCCESS = "amb_schedule_book_success"
        const val AMBULANCE_SCHEDULE_BOOKING_FAILURE = "amb_schedule_book_failure"

        // Guest User start

        const val GUEST_CDM_ADDON_LOADING = "guest_cdm_addon_loading"
        const val GUEST_CDM_ADDON_CONTINUE = "guest_cdm_addon_continue"

        const val GUEST_CDM_BOOKING_REVIEW_LOADING = "guest_cdm_smry_loading"
        const val GUEST_CDM_BOOKING_REVIEW_CONTINUE = "guest_cdm_paynow"
        const val GUEST_CDM_BOOKING_FAILURE = "guest_cdm_booking_failure"

        // Guest Dashboard(Home)

        const val GUEST_BOOK_AHC_CLICK = "guest_bookahc_click"
        const val GUEST_BOOK_DIAGNOSTIC_CLICK = "guest_diag_click"
        const val GUEST_BOOK_DIAGNOSTIC_TEST_CLICK = "guest_ind_diag_test_click"
        const val GUEST_BOOK_TEST_LOADING = "guest_healthcheckup_loading"

        const val GUEST_ABOUT_TORDETO = "guest_about_tordeto"


        //Guest Ambulance
        // Guest Dashboard
        const val GUEST_AMBULANCE_CASHLESS_CLICK = "guest_ambulance_cashless_click"
        const val GUEST_AMBULANCE_DB_HISTORY_CLICK = "guest_ambulance_db_history_click"
        const val GUEST_AMBULANCE_DB_LOADING = "guest_ambulance_db_loading"
        /**
         * This is a prefix; an item key is appended. Every added character counts toward the total
         * name length.
         */
        const val GUEST_AMBULANCE_DB_ITEM = "guest_amb_db_item_"

        // Guest History
        const val GUEST_AMBULANCE_PAST_HISTORY_LOADING = "guest_ambulanc_past_hist_loading"
        const val GUEST_AMBULANCE_UPCOMING_HISTORY_LOADING = "guest_amb_upcoming_hist_loading"

        const val GUEST_AMBULANCE_HISTORY_CALL_AMBULANCE = "guest_ambulance_history_call"
        const val GUEST_AMBULANCE_HISTORY_TRACK_AMBULANCE = "guest_ambulance_history_track"
        const val GUEST_AMBULANCE_HISTORY_DETAIL_LOADING = "guest_amb_hist_detail_loading"
        const val GUEST_AMBULANCE_HISTORY_DETAIL_CLICK = "guest_amb_history_detail_click"


        // Guest Map

        const val GUEST_AMBULANCE_MAP_CLICK = "guest_ambulance_map_click"
        const val GUEST_AMBULANCE_LOCATION_CONTINUE = "guest_ambulance_location_cont"
        const val GUEST_AMBULANCE_LOCATION_LOADING = "guest_ambulance_location_loading"

        const val GUEST_AMBULANCE_SERVICE_LOADING = "guest_ambulance_service_loading"
        const val GUEST_AMBULANCE_SERVICE_CONTINUE = "guest_ambulance_service_continue"

        const val GUEST_AMBULANCE_HOSPITAL_LOADING = "guest_ambulance_hospital_loading"
        const val GUEST_AMBULANCE_HOSPITAL_CONTINUE = "guest_ambulance_hospital_continue"

        const val GUEST_AMBULANCE_MEDICAL_LOADING = "guest_ambulance_medical_loading"
        const val GUEST_AMBULANCE_MEDICAL_REDIRECTION = "guest_amb_medical_redirection"
        const val GUEST_AMBULANCE_MEDICAL_CONTINUE = "guest_ambulance_medical_continue"

        const val GUEST_AMBULANCE_SLOT_CONTINUE = "guest_ambulance_slot_continue"


        // Guest Booking Overview

        const val GUEST_AMBULANCE_BOOKING_OVERVIEW_LOADING = "guest_amb_booking_overview_load"
        const val GUEST_AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "guest_amb_booking_overview_cont"

        const val GUEST_AMBULANCE_INSTANT_BOOKING_CLICK = "guest_amb_instant_booking_click"

        const val GUEST_AMBULANCE_INSTANT_BOOKING_SUCCESS = "guest_amb_instant_book_success"
        const val GUEST_AMBULANCE_INSTANT_BOOKING_FAILURE = "guest_amb_instant_book_failure"

        const val GUEST_AMBULANCE_SCHEDULE_BOOKING_SUCCESS = "guest_amb_schedule_book_success"
        const val GUEST_AMBULANCE_SCHEDULE_BOOKING_FAILURE = "guest_amb_schedule_book_failure"


        /**
         * The guest booking history names mirror the BOOKING_HISTORY values with "guest_" in
         * front. Changing one side only would break side-by-side comparison.
         */
        const val GUEST_BOOKING_HISTORY_LOADING = "guest_booking_hist_loading"
        const val GUEST_BOOKING_HISTORY_PAST_CLICK = "guest_booking_hist_past_tab"
        const val GUEST_BOOKING_HISTORY_UPCOMING_CLICK = "guest_booking_hist_upcoming_tab"
        const val GUEST_BOOKING_HISTORY_CLICKED = "guest_booking_history_clicked"
        const val GUEST_BOOKING_HISTORY_DETAIL_LOADING = "guest_booking_hist_detail_loading"
        /**
         * This value is "guest_booking_report_loading" and does not include "hist". It corresponds
         * to BOOKING_REPORT_LOADING rather than BOOKING_HIST_REPORT_LOADING.
         */
        const val GUEST_BOOKING_HIST_REPORT_LOADING = "guest_booking_report_loading"

        /**
         * This value is 39 characters long. Firebase Analytics event names may have at most 40
         * characters, so there is almost no room to extend it.
         */
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK =
            "guest_booking_hist_detail_resdl_click"
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT =
            "guest_booking_hist_detail_resdl_slot"
        const val GUEST_BOOKING_HISTORY_DETAIL_CANCEL_CLICK =
            "guest_booking_hist_detail_cancel_click"
        /**
         * This is the longest name in the group at 39 characters, one below Firebase's
         * 40-character limit for event names.
         */
        const val GUEST_BOOKING_HISTORY_DETAIL_REFRESH_CLICK =
            "guest_booking_hist_detail_refresh_click"
        // Guest address list
        const val GUEST_ADDRESS_LIST_LOADING = "guest_address_list_loading"
        /**
         * "_clk" is shortened so this name stays within the event-name length limit.
         */
        const val GUEST_ADDRESS_LIST_CONTINUE_CLICK = "guest_address_list_continue_clk"
        const val GUEST_ADDRESS_LIST_ADD_NEW_USER_CLICK = "guest_address_list_add_click"

        const val GUEST_ADDRESS_LIST_EDIT_CLICK = "guest_address_list_edit_click"
        const val GUEST_ADDRESS_LIST_DELETE_CLICK = "guest_address_list_delete_click"

        // Guest Update Address
        const val GUEST_EDIT_ADDRESS_LOADING = "guest_edit_address_loading"
        const val GUEST_EDIT_ADDRESS_CONTINUE = "guest_edit_address_continue"


        // Diagnostic New Loading

        const val DIAGNOSTIC_NEW_TEST_LOADING = "diag_new_test_loading"
        const val DIAGNOSTIC_NEW_LAB_LOADING = "diag_new_lab_loading"
        const val DIAGNOSTIC_NEW_CART_LOADING = "diag_new_cart_loading"
        const val DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING = "diag_new_ordersummary_loading"

        // Cashbag
        const val DB_CASHBAG_CLICK = "db_cashbag_click"
        const val CASHBAG_HISTORY_LOADING = "cashbag_history_loading"

        //Cashless Hospital
        const val CASHLESS_HOSPITAL_LOADING = "cashlesshospital_loading"
        const val CASHLESS_HOSPITAL_CITY_CLICK = "cashlesshospital_city_click"


        const val EDIT_ADDRESS_LOADING = "edit_address_loading"
        const val EDIT_ADDRESS_CONTINUE = "edit_address_continue"

        /**
         * Unlike the other values, this one starts with an underscore, so it only reads correctly
         * when joined after some other text. Sent on its own, the event name would begin with "_".
         */
        const val COUPON_LOADING = "_coupon_loading"
        const val COUPON_CONTINUE = "_coupon_continue"
    }
}
