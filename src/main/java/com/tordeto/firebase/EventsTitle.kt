package com.tordeto.firebase

// String constants that name analytics events, grouped by screen and feature.
// Analytics event name constants.
// String constants that name the analytics events.
/**
 * Each constant's value is the exact event name that gets logged, so renaming a constant is
 * harmless but changing a value starts a new event series. Values are case-sensitive, short
 * lowercase strings with underscores. Several values are abbreviated ("onl_cons", "clk", "dtl",
 * "bkg") and the longest are 37 characters, staying within Firebase Analytics' 40-character limit
 * on event names.
 *
 * Holds the event names for one analytics log; Kotlin constants are not validated anywhere in the
 * code shown, so each value must already meet the receiving system's naming rules (lowercase,
 * underscores, no spaces).
 *
 * Holds analytics event names as compile-time constants. The companion object lets callers read
 * them as EventsTitle.NAME without implementing the interface. The string value is what gets
 * logged. Renaming a constant is harmless, but editing a value starts a new event and splits its
 * history from the old one.
 *
 * Every value here is the exact event name sent to analytics. Renaming a constant is harmless, but
 * changing a string starts a new event and splits reports from the old one.
 *
 * Every value is used as an event name string; renaming a constant is safe, but changing a value
 * starts a new event series and splits reports from the old one.
 *
 * Constant holder for event names. Only the companion's `const val` strings are used, so the
 * string value is what identifies an event. Renaming a constant is harmless, but changing its
 * value makes it a different event.
 *
 * Holds the analytics event names for the prospect flows as compile-time constants; the strings
 * are what reach the reporting backend, so renaming a value splits one event into two series while
 * renaming a constant is harmless.
 */
interface EventsTitle {

    /**
     * Constants are reached as EventsTitle.NAME without implementing the interface. A const val is
     * inlined where it is used, so a changed value takes effect only in code compiled against it.
     *
     * Constants live in the companion of an interface, so callers reach them as EventsTitle.NAME
     * without creating any instance.
     *
     * Values in this object are sent as analytics event names, so they are compared as exact,
     * case-sensitive strings. Renaming a constant is harmless, but changing a value starts a new
     * event series and separates it from the history already recorded under the old value.
     *
     * These are const vals, so each use copies the string into the calling code at compile time.
     * After a value changes, every module that uses it has to be rebuilt.
     *
     * Every entry is a compile-time `const val`, so it is inlined at each use site. Callers pick
     * up a changed value only when they are recompiled.
     *
     * Constants sit in a companion object so callers read them as EventsTitle.NAME without
     * implementing the interface.
     *
     * Every name here is a compile-time constant. A value that is built by concatenation is fixed
     * when the code compiles. Renaming a prefix changes every event built from it, so events
     * reported under the old and new names no longer group together.
     */
    companion object {
        //dashboard
        const val DASHBOARD_LOADING = "db_loading"
        /**
         * These share the "db_tile_" prefix with DASHBOARD_TILE. A tile key such as "pharmacy"
         * joined to that prefix gives exactly DASHBOARD_TILE_PHARMACY, so both paths report the
         * same event.
         */
        const val DASHBOARD_TILE_CDM = "db_tile_cdm"
        const val DASHBOARD_RECONNECT = "db_connect_setting_pop_show"
        const val DASHBOARD_CONNECT_NOW = "db_connectnow"
        const val DASHBOARD_NOTIFICATION = "db_notification_icon"
        const val DASHBOARD_LOADING_ANDROID = "db_loading_android"
        /**
         * Values ending in an underscore are prefixes. Callers append a tile key to build the full
         * event name, so this string alone never names a whole event.
         */
        const val DASHBOARD_TILE = "db_tile_"
        /**
         * This and the guest variant below follow the same tile-prefix pattern. If a dashboard
         * tile event is added for one audience, the matching prospect or guest prefix keeps the
         * three series parallel.
         *
         * This is a prefix that gets a tile key appended. It matches the guest prefix
         * "guest_db_tile_" except for its audience part.
         */
        const val DASHBOARD_TILE_PROSPECT = "prospect_db_tile_"
        const val DASHBOARD_TILE_GUEST = "guest_db_tile_"

        /**
         * This is a prefix: a line-of-business suffix is appended to it.
         */
        const val DASHBOARD_LOB_TYPE = "db_lob_"
        /**
         * This is a prefix: the banner identifier is appended to it. The fixed BANNER_* names
         * further down already start with it, so they fall in the same "db_banner_" family as the
         * built names.
         */
        const val DASHBOARD_BANNER = "db_banner_"
        /**
         * The capital T is part of the prefix. The four fixed DASHBOARD_TAB_* values below share
         * it exactly, so events built from this prefix and the fixed tab names group together.
         */
        const val DASHBOARD_TAB = "db_Tab_"
        const val DASHBOARD_TILE_ASPIRE = "db_tile_aspire"
        const val DASHBOARD_TILE_PHARMACY = "db_tile_pharmacy"
        const val DASHBOARD_TILE_WELL_CONSULT = "db_tile_well_consult"
        const val DASHBOARD_T_NINETY = "db_tile_t_ninety"
        const val DASHBOARD_TILE_HEALTH_LOCKER = "db_tile_health_locker"
        /**
         * ASSESS_YOUR_HEALTH is both an event and, further down, a prefix for other events. Its
         * value is "db_tile_assessyourhealth", with no trailing "_".
         */
        const val ASSESS_YOUR_HEALTH = "db_tile_assessyourhealth"
        /**
         * "HOME" is upper case while the other tab suffixes are mixed case. Event names are
         * compared as exact strings, so the casing here must match what any dynamically built tab
         * name produces.
         *
         * Values in this group use a capital "T" and mixed case, such as "db_Tab_HOME". Event
         * names match case exactly, so lower-casing them would create different events.
         */
        const val DASHBOARD_TAB_HOME = "db_Tab_HOME"
        const val DASHBOARD_TAB_CLAIMS = "db_Tab_Claims"
        const val DASHBOARD_TAB_MYPOLICY = "db_Tab_MyPolicy"
        const val DASHBOARD_TAB_MORE = "db_Tab_More"
        const val DB_CASHBAG_CLICK = "db_cashbag_click"


        // Terms and condition events

        const val TERM_AND_CONDITION_LOADING = "nt_tc_load"


        //Booking history
        const val BOOKING_HISTORY_LOADING = "booking_hist_loading"
        const val BOOKING_HISTORY_PAST_CLICK = "booking_hist_past_tab"
        const val BOOKING_HISTORY_UPCOMING_CLICK = "booking_hist_upcoming_tab"
        const val BOOKING_HISTORY_CLICKED = "booking_history_clicked"


//        common ActivePolicyScreen
        const val ACTIVE_POLICY_CLICK = "active_policy_click"
        const val ACTIVE_POLICY_LOADING = "active_policy_loading"


        const val BOOKING_HISTORY_VIEW_DETAILS_CLICK = "booking_hist_view_details_click"


        //Account booking history
        const val BOOKING_REPORT_LOADING = "booking_report_loading"
        const val BOOKING_HIST_REPORT_LOADING = "booking_hist_report_loading"

        //Account booking history details
        const val BOOKING_HISTORY_DETAIL_LOADING = "booking_hist_detail_loading"
        const val BOOKING_HISTORY_DETAIL_CANCEL_CLICK = "booking_hist_detail_cancel_click"
        const val BOOKING_HISTORY_DETAIL_REFRESH_CLICK = "booking_hist_detail_refresh_click"
        const val BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK = "booking_hist_detail_resdl_click"
        const val BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT = "booking_hist_detail_resdl_slot"
        /**
         * The value sits under the dashboard "assessyourhealth" family, not under the
         * booking-history group that surrounds it.
         *
         * This value does not use the "db_tile_" prefix, so filtering on that prefix does not
         * include it.
         */
        const val BMI = "db_assessyourhealth_bmi"


        //book a test
        /**
         * The constant name is unrelated to its value. The event is recorded as
         * "db_tile_healthcheckup".
         */
        const val BOOK_A_TEST = "db_tile_healthcheckup"
        const val BOOK_TEST_LOADING = "healthcheckup_loading"
        const val BANNER_DIAGNOSTIC = "db_banner_diagnostic"
        const val BOOK_DIAGNOSTIC_CLICK = "diag_click"
        const val DISEASE_A_Z = "db_tile_diseasea_z"
        /**
         * DASHBOARD_SHARE_APP further down holds this same string, so both constants record one
         * and the same event name.
         */
        const val SHARE_APP = "db_tile_share_app"
        const val BANNER_HEALTH_LOCKER = "db_banner_health_locker"
        const val BANNER_PHARMACY = "db_banner_pharmacy"
        /**
         * All of these start with "db_banner_", the same text as DASHBOARD_BANNER. A name built
         * from that prefix plus a banner key can equal one of these fixed names, and both would
         * then count as one event.
         */
        const val BANNER_BAJAJ_REDIRECTION = "db_banner_bajaj_redirection"

        const val CASHLESS_HOSPITAL = "db_tile_cashlesshospital"
        const val CASHLESS_HOSPITAL_LOADING = "cashlesshospital_loading"
        const val CASHLESS_HOSPITAL_CITY_CLICK = "cashlesshospital_city_click"


        const val DASHBOARD_GET_STEPS_API_SUCCESS = "db_get_steps_api_success"
        const val DASHBOARD_GET_STEPS_API_FAILURE = "db_get_steps_api_failure"
        const val DASHBOARD_POST_API_SUCCESS = "db_post_steps_api_success"
        const val DASHBOARD_POST_API_FAILURE = "db_post_steps_api_failure"


        //andriod googlefit tracker
        const val GOOGLE_FIT_CONNECT_SUCCESS = "googlefit_connect_success"


        const val AMBULANCE_CASHLESS_CLICK = "ambulance_cashless_click"

        //Forget MPIN Events
        const val FORGET_MPIN_SEND_OTP_ON_EMAIL = "forget_mpin_send_otp_on_email"
        const val FORGET_MPIN_LOADING = "forget_mpin_loading"
        const val FORGET_MPIN_CONTINUE = "forget_mpin_continue"
        /**
         * The value ends in "_click" but the constant name does not. Use the value when looking
         * this event up.
         */
        const val FORGET_MPIN_RESEND_OTP = "forget_mpin_resend_otp_click"

        //CreateMpin
        const val CREATE_MPIN_LOADING = "create_mpin_loading"
        const val CREATE_MPIN_CONTINUE_CLICK = "create_mpin_continue_click"

        const val AMBULANCE_DB_LOADING = "ambulance_db_loading"
        /**
         * This is a prefix: an ambulance dashboard item key is appended to it.
         * GUEST_AMBULANCE_DB_ITEM is the guest counterpart.
         *
         * This ends in an underscore, so it is a prefix that an item identifier is appended to,
         * not a finished event.
         */
        const val AMBULANCE_DB_ITEM = "amb_db_item_"
        const val AMBULANCE_CITY_LOADING = "ambulance_city_loading"
        const val AMBULANCE_CITY_SELECT = "ambulance_city_select"
        const val AMBULANCE_LOCATION_LOADING = "ambulance_location_loading"
        const val AMBULANCE_CURRENT_LOCATION_CLICK = "ambulance_current_location_click"
        const val AMBULANCE_MAP_CLICK = "ambulance_map_click"
        const val AMBULANCE_LOCATION_CONTINUE = "ambulance_location_cont"
        const val AMBULANCE_SERVICE_LOADING = "ambulance_service_loading"
        const val AMBULANCE_SERVICE_CONTINUE = "ambulance_service_continue"
        const val AMBULANCE_SLOT_CONTINUE = "ambulance_slot_continue"

        const val AMBULANCE_HOSPITAL_LOADING = "ambulance_hospital_loading"
        const val AMBULANCE_HOSPITAL_CONTINUE = "ambulance_hospital_continue"
        const val AMBULANCE_HOSPITAL_CITY_CHANGE = "ambulance_hospital_city_change"

        const val AMBULANCE_MEDICAL_LOADING = "ambulance_medical_loading"
        const val AMBULANCE_MEDICAL_CONTINUE = "ambulance_medical_continue"

        const val AMBULANCE_BOOKING_OVERVIEW_LOADING = "amb_booking_overview_load"
        const val AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "amb_booking_overview_cont"

        const val AMBULANCE_DB_HISTORY_CLICK = "ambulance_db_history_click"
        const val AMBULANCE_PAST_HISTORY_LOADING = "ambulanc_past_hist_loading"
        /**
         * The ambulance history values use "amb_" and "ambulanc_" in different places. Keep each
         * value exactly as it is, because reports match the full string.
         */
        const val AMBULANCE_UPCOMING_HISTORY_LOADING = "amb_upcoming_hist_loading"
        const val AMBULANCE_HISTORY_TRACK_AMBULANCE = "ambulance_history_track"
        const val AMBULANCE_HISTORY_CALL_AMBULANCE = "ambulance_history_call"

        const val AMBULANCE_HISTORY_DETAIL_LOADING = "amb_hist_detail_loading"
        const val AMBULANCE_HISTORY_DETAIL_CLICK = "amb_history_detail_click"

        /**
         * These two values carry no "ambulance" or "amb" prefix, unlike the rest of this group.
         * Any screen logging "map_continue" or "map_loading" reports the same event name.
         */
        const val AMBULANCE_MAP_CONTINUE = "map_continue"
        const val AMBULANCE_MAP_LOADING = "map_loading"
        const val AMBULANCE_MAP_CURRENT_LOCATION = "ambulance_map_current_location"
        const val AMBULANCE_INSTANT_BOOKING_CLICK = "amb_instant_booking_click"
        const val AMBULANCE_INSTANT_BOOKING_FAILURE = "amb_instant_book_failure"
        /**
         * "amb_" is shortened here, probably to keep these names within the event-name length
         * limit.
         */
        const val AMBULANCE_INSTANT_BOOKING_SUCCESS = "amb_instant_book_success"

        const val AMBULANCE_SCHEDULE_BOOKING_FAILURE = "amb_schedule_book_failure"
        const val AMBULANCE_SCHEDULE_BOOKING_SUCCESS = "amb_schedule_book_success"
        const val AMBULANCE_MEDICAL_REDIRECTION = "amb_medical_redirection"

        const val DIAGNOSTIC_TEST_SCREEN_LOADING = "ind_diag_test_screen_loading"
        /**
         * The value records "radiology" and the next one "pathology". Analytics reports use the
         * string values, so match on these, not on the constant names.
         */
        const val DIAGNOSTIC_TEST_LAB_CLICK = "ind_diag_radiology_click"
        const val DIAGNOSTIC_TEST_HOME_CLICK = "ind_diag_pathology_click"
        const val DIAGNOSTIC_BOOKING_SCREEN_LOADING = "ind_diag_booking_screen_loading"
        const val DIAGNOSTIC_BOOKING_CONTINUE = "ind_diag_booking_continue"
        const val DIAGNOSTIC_LAB_SCREEN_LOADING = "ind_diag_lab_screen_loading"
        const val DIAGNOSTIC_CART_SCREEN_LOADING = "ind_diag_cart_screen_loading"
        const val DIAGNOSTIC_CART_ADD_ADDRESS = "ind_diag_cart_add_address_click"
        const val DIAGNOSTIC_CART_SCREEN_CONTINUE = "ind_diag_cart_continue"
        /**
         * The value ends in "test_screen_continue" even though the constant name mentions
         * selecting a lab. Reports show only the value.
         */
        const val DIAGNOSTIC_TEST_SELECT_LAB_CLICK = "ind_diag_test_screen_continue"
        const val DIAGNOSTIC_SELECT_LAB = "ind_diag_lab_continue"
        const val DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK = "diag_new_editaddress_click"
        const val DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK = "diag_new_address_continue_click"
        const val DIAGNOSTIC_NEW_TEST_CLICK = "diag_new_test_detail_click"
        const val DIAGNOSTIC_NEW_LAB_CLICK = "diag_new_lab_continue_click"
        const val DIAGNOSTIC_NEW_TEST_LOADING = "diag_new_test_loading"
        const val DIAGNOSTIC_NEW_ORDER_SUCCESS = "diag_new_order_success"
        const val DIAGNOSTIC_NEW_LAB_LOADING = "diag_new_lab_loading"
        const val DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING = "diag_new_ordersummary_loading"
        const val DIAGNOSTIC_NEW_SLOT_CONTINUE = "diag_new_slot_click"
        const val DIAGNOSTIC_NEW_PLACEORDER_CLICK = "diag_new_placeorder_click"
        const val DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK = "diag_new_test_continue_click"
        const val DIAGNOSTIC_NEW_CART_LOADING = "diag_new_cart_loading"
        const val DIAGNOSTIC_NEW_LOCALITY_CLICK = "diag_new_locality_click"
        const val DIAGNOSTIC_NEW_CART_CONTINUE_CLICK = "diag_new_cart_continue_click"
        /**
         * This value uses "diag_mb_" and lacks the "ind_diag_" prefix of the other values in this
         * group.
         */
        const val DIAGNOSTIC_MEDIBUDDY_DATE_SELECT = "diag_mb_dateselect"

        const val AHC_NEW_TEST_LOADING = "ahc_new_test_loading"
        const val AHC_NEW_ORDER_SUCCESS = "ahc_new_order_success"
        const val AHC_NEW_SLOT_CLICK = "ahc_new_slot_click"
        const val AHC_NEW_PLACE_ORDER_CLICK = "ahc_new_placeorder_click"
        const val AHC_NEW_ORDER_SUMMARY_LOADING = "ahc_new_ordersummary_loading"
        const val AHC_NEW_LAB_CLICK = "ahc_new_lab_continue_click"
        const val AHC_NEW_CART_LOADING = "ahc_new_cart_loading"
        const val AHC_NEW_LOCALITY_CLICK = "ahc_new_locality_click"
        const val AHC_NEW_CART_CONTINUE = "ahc_new_cart_continue_click"
        const val AHC_NEW_EDITADDRESS = "ahc_new_editaddress_click"
        const val AHC_NEW_ADDRESS_CONTINUE = "ahc_new_address_continue_click"
        const val AHC_NEW_TEST_CONTINUE_CLICK = "ahc_new_test_continue_click"
        const val AHC_NEW_TEST_CLICK = "ahc_new_test_click"
        const val AHC_NEW_LAB_LOADING = "ahc_new_lab_loading"
        const val DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK = "ind_diag_test_continue"

        /**
         * Compare this value with GUEST_BOOK_AHC_CLICK: the guest variants repeat these values
         * with "guest_" added in front.
         */
        const val BOOK_AHC_CLICK = "bookahc_click"
        const val CORPORATE_EMAIL_SENT_SUCCESS = "corporate_email_sent_success"
        const val CORPORATE_EMAIL_SENT_FAILURE = "corporate_email_sent_failure"
        const val CORPORATE_EMAIL_LOADING = "corporate_email_loading"
        const val CORPORATE_OTP_VERIFY_SUCCESS = "corporate_otp_verify_success"
        const val CORPORATE_OTP_VERIFY_FAILURE = "corporate_otp_verify_failure"
        /**
         * The constant names do not always match their values. Always search by the string value
         * when checking reports.
         */
        const val CORPORATE_OTP_LOADING = "corporate_otp_loading"
        /**
         * This begins with an underscore and cannot stand alone. A flow-specific prefix is
         * expected in front of it, giving for example "xyz_coupon_loading" from "xyz".
         *
         * Unlike the other values, this one starts with an underscore, so it only reads correctly
         * when joined after some other text. Sent on its own, the event name would begin with "_".
         */
        const val COUPON_LOADING = "_coupon_loading"
        /**
         * Like COUPON_LOADING, this is a suffix that needs a prefix in front of it.
         */
        const val COUPON_CONTINUE = "_coupon_continue"
        const val DOORBI_REGISTRATION_LOADING = "doorbi_registration_loading"
        const val DOORBI_REGISTER_NOW = "doorbi_register_now_click"
        const val DOORBI_REGISTER_SUCCESS = "doorbi_register_success"
        const val DOORBI_REGISTER_FAILURE = "doorbi_register_failure"

        const val BANNER_ASPIRE = "db_banner_aspire"
        const val BANNER_CROSS_SELL = "db_banner_cross_sell"
        const val BANNER_DOORBI_REDIRECTION = "db_banner_doorbi_redirection"
        const val BANNER_DOORBI_REGISTRATION = "db_banner_doorbi_registration"
        const val ADD_NEW_POLICY = "db_tile_addnewpolicy"


        const val BOOK_DIAGNOSTIC_TEST_CLICK = "ind_diag_test_click"
        const val AHC_MEDIBUDDY_DATE_SELECT = "ahc_mb_dateselect"


        //CDM
        const val CDM_BOOKING_REVIEW_LOADING = "cdm_smry_loading"
        const val CDM_BOOKING_REVIEW_CONTINUE = "cdm_paynow"
        const val CDM_BOOKING_SUCCESS = "cdm_booking_success"
        const val CDM_BOOKING_FAILURE = "cdm_booking_failure"
        const val CDM_DB_LOADING = "cdm_db_loading"
        const val CDM_DB_ITEM_CLICK = "cdm_db_item_click"
        const val CDM_DB_ACTIVE_ITEM_CLICK = "cdm_db_active_item_click"
        const val CDM_DB_HISTORY_CLICK = "cdm_db_history_click"
        const val CDM_HISTORY_LOADING = "cdm_history_loading"
        const val CDM_HISTORY_DETAIL_CLICK = "cdm_history_detail_click"
        const val CDM_HISTORY_DETAIL_LOADING = "cdm_history_detail_loading"
        const val CDM_ADDON_LOADING = "cdm_addon_loading"
        const val CDM_ADDON_CONTINUE = "cdm_addon_continue"
        const val CDM_TENURE_LOADING = "cdm_tenure_loading"
        const val CDM_TENURE_CONTINUE = "cdm_tenure_continue"
        const val CDM_TENURE_VIEW_DETAIL = "cdm_tenure_view_detail"
        const val CDM_TENURE_VIEW_DETAIL_LOADING = "cdm_tenure_view_detail_loading"


        //Account Address Screen
        const val ADDRESS_LIST_LOADING = "address_list_loading"
        const val ADDRESS_LIST_EDIT_CLICK = "address_list_edit_click"
        const val ADDRESS_LIST_DELETE_CLICK = "address_list_delete_click"
        const val ADDRESS_LIST_ADD_NEW_USER_CLICK = "address_list_add_click"
        const val ADDRESS_LIST_CONTINUE_CLICK = "address_list_continue_clk"
        const val EDIT_ADDRESS_LOADING = "edit_address_loading"
        const val EDIT_ADDRESS_CONTINUE = "edit_address_continue"

        //Contact Us Screen
        const val CONTACTUS_CLICK = "more_contactus_click"
        /**
         * This and CONTACT_PROSPECT are prefixes: a contact option key is appended to it for guest
         * and prospect users respectively.
         */
        const val CONTACT_GUEST  = "guest_contactus_"
        /**
         * This is a prefix; callers append a key to complete the event name. Prospect users get
         * this prefix and guest users get CONTACT_GUEST, which lets reports separate the two
         * audiences.
         */
        const val CONTACT_PROSPECT  = "prospect_contactus_"
        const val CONTACT_US_LOADING = "contactus_loading"
        const val CONTACT_US_TALK_TO_US_CLICK = "contactus_talk_to_us_click"
        const val CONTACT_US_RELATIONSHIP_MANAGER_CLICK = "contactus_rl_managerclick"
        const val CONTACT_US_INSTA_ASSIST_CLICK = "contactus_instaassistclick"
        const val CONTACT_US_CHAT_WITH_US_CLICK = "contactus_chatclick"
        const val CONTACT_US_GETDIRECTION_CLICK = "contactus_getdirections_click"

        //ELOCKER Screen
        const val ELOCKER_LOADING = "elocker_loading"
        /**
         * This is the bare screen prefix: the selected item's key is appended. The fixed ELOCKER_*
         * names below share the prefix, so an item key such as "upload" would produce the same
         * string as ELOCKER_UPLOAD.
         *
         * This is only the prefix "elocker_"; the selected item's name is appended. If that item
         * name is "upload", "new_record" or "loading", the result equals an existing fixed ELOCKER
         * event and cannot be told apart.
         */
        const val ELOCKER_ITEM_SELECTED = "elocker_"
        const val ELOCKER_NEW = "elocker_new_record"
        const val ELOCKER_UPLOAD = "elocker_upload"
        const val ELOCKER_UPLOAD_SUCCESS = "elocker_upload_success"
        const val ELOCKER_DELETE_SUCCESS = "elocker_delete_success"
        const val ELOCKER_DELETE_FAILURE = "elocker_delete_failure"
        const val ELOCKER_DOWNLOAD_SUCCESS = "elocker_download_success"
        const val ELOCKER_UPLOAD_FAILURE = "elocker_upload_failure"
        const val ELOCKER_DOWNLOAD_FAILURE = "elocker_download_failure"


        //CASHBAG HISTORY EVENT
        const val CASHBAG_HISTORY_LOADING = "cashbag_history_loading"

        //Guest Mode Title
        const val GUEST_ABOUT_TORDETO = "guest_about_tordeto"
        const val GUEST_BOOKING_HISTORY_CLICKED = "guest_booking_history_clicked"


        //Guest Address Screen
        const val GUEST_ADDRESS_LIST_LOADING = "guest_address_list_loading"
        const val GUEST_ADDRESS_LIST_EDIT_CLICK = "guest_address_list_edit_click"
        const val GUEST_ADDRESS_LIST_DELETE_CLICK = "guest_address_list_delete_click"
        const val GUEST_ADDRESS_LIST_ADD_NEW_USER_CLICK = "guest_address_list_add_click"
        /**
         * "_clk" is shortened so this name stays within the event-name length limit.
         */
        const val GUEST_ADDRESS_LIST_CONTINUE_CLICK = "guest_address_list_continue_clk"


        //Guest ambulance events
        const val GUEST_AMBULANCE_DB_LOADING = "guest_ambulance_db_loading"
        /**
         * This is a prefix: an item key is appended, mirroring AMBULANCE_DB_ITEM for guests.
         *
         * This is a prefix; an item key is appended. Every added character counts toward the total
         * name length.
         */
        const val GUEST_AMBULANCE_DB_ITEM = "guest_amb_db_item_"
        const val GUEST_AMBULANCE_CASHLESS_CLICK = "guest_ambulance_cashless_click"

        const val GUEST_AMBULANCE_LOCATION_LOADING = "guest_ambulance_location_loading"

        const val GUEST_AMBULANCE_MAP_CLICK = "guest_ambulance_map_click"
        const val GUEST_AMBULANCE_LOCATION_CONTINUE = "guest_ambulance_location_cont"
        const val GUEST_AMBULANCE_SERVICE_LOADING = "guest_ambulance_service_loading"
        const val GUEST_AMBULANCE_SERVICE_CONTINUE = "guest_ambulance_service_continue"
        const val GUEST_AMBULANCE_SLOT_CONTINUE = "guest_ambulance_slot_continue"

        const val GUEST_AMBULANCE_HOSPITAL_LOADING = "guest_ambulance_hospital_loading"
        const val GUEST_AMBULANCE_HOSPITAL_CONTINUE = "guest_ambulance_hospital_continue"

        const val GUEST_AMBULANCE_MEDICAL_LOADING = "guest_ambulance_medical_loading"
        const val GUEST_AMBULANCE_MEDICAL_CONTINUE = "guest_ambulance_medical_continue"

        const val GUEST_AMBULANCE_BOOKING_OVERVIEW_LOADING = "guest_amb_booking_overview_load"
        const val GUEST_AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "guest_amb_booking_overview_cont"

        const val GUEST_AMBULANCE_DB_HISTORY_CLICK = "guest_ambulance_db_history_click"
        /**
         * "ambulanc" without the final "e" is carried over from AMBULANCE_PAST_HISTORY_LOADING.
         * Keeping the two identical apart from "guest_" keeps the series aligned.
         */
        const val GUEST_AMBULANCE_PAST_HISTORY_LOADING = "guest_ambulanc_past_hist_loading"
        const val GUEST_AMBULANCE_UPCOMING_HISTORY_LOADING = "guest_amb_upcoming_hist_loading"

        const val GUEST_AMBULANCE_HISTORY_TRACK_AMBULANCE = "guest_ambulance_history_track"
        const val GUEST_AMBULANCE_HISTORY_CALL_AMBULANCE = "guest_ambulance_history_call"
        const val GUEST_AMBULANCE_HISTORY_DETAIL_LOADING = "guest_amb_hist_detail_loading"
        const val GUEST_AMBULANCE_HISTORY_DETAIL_CLICK = "guest_amb_history_detail_click"
        const val GUEST_AMBULANCE_INSTANT_BOOKING_CLICK = "guest_amb_instant_booking_click"
        const val GUEST_AMBULANCE_INSTANT_BOOKING_FAILURE = "guest_amb_instant_book_failure"
        const val GUEST_AMBULANCE_INSTANT_BOOKING_SUCCESS = "guest_amb_instant_book_success"

        const val GUEST_AMBULANCE_SCHEDULE_BOOKING_FAILURE = "guest_amb_schedule_book_failure"
        const val GUEST_AMBULANCE_SCHEDULE_BOOKING_SUCCESS = "guest_amb_schedule_book_success"
        const val GUEST_AMBULANCE_MEDICAL_REDIRECTION = "guest_amb_medical_redirection"


        //Dashboard call back
        const val DASHBOARD_SHARE_APP = "db_tile_share_app"

        /**
         * This is a separate event from ADD_NEW_POLICY ("db_tile_addnewpolicy"): one names the
         * click action, the other the dashboard tile.
         */
        const val ADD_NEW_POLICY_CLICK = "add_new_policy_click"


        //SET MOBILE NUMBER SCREEN INTERACTION ACTIONS EVENTS

        const val GUEST_MEMBER_LOGIN_NO_POLICY_CLICK = "guest_member_login_no_policy_click"
        /**
         * The value ends in "update_mobile" with no "_click", so it differs from what the constant
         * name suggests. Match on the value, not the name, when querying.
         */
        const val GUEST_MEMBER_UPDATE_MOBILE_CLICK = "guest_member_update_mobile"
        const val GUEST_MOBILE_UPDATED = "guest_mobile_updated"
        const val GUEST_MEMBER_LOGIN_CLICK = "guest_member_login_click"

        //EMPLOYEE NAME SCREEN VIEW ACTIONS EVENTS
        const val GUEST_MEMBER_LOADING = "guest_member_loading"

        //EMPLOYEE NAME SCREEN INTERACTION ACTIONS EVENTS
        const val GUEST_MEMBER_SELECT_CLICK = "guest_member_select_click"

        //Employee POLICY LIST SCREEN VIEW EVENTS
        const val GUEST_MEMBER_POLICYLIST_LOADING = "guest_member_policylist_loading"
        const val GUEST_MEMBER_POLICYLIST_CLICK = "guest_member_policylist_click"
        const val GUEST_MEMBER_OFFERINGS_CLICK = "guest_member_offerings_click"

//GUEST HOSPITAL NETWORK SCREENS EVENTS

        const val GUEST_HOSPITAL_NETWORK_CLICK = "guest_hospitalnetwork_city_click"

        const val GUEST_HOSPITAL_NETWORK_LOADING = "guest_hospitalnetwork_loading"
        const val GUEST_DASHBOARD_LOADING = "guest_db_loading"
        /**
         * This is a separate event from GUEST_DASHBOARD_LOADING. Logging both on one load would
         * count that load under two names.
         *
         * A separate platform-specific loading name, distinct from GUEST_DASHBOARD_LOADING; the
         * two are counted as different events.
         */
        const val GUEST_DASHBOARD_LOADING_ANDROID = "guest_db_loading_android"

        const val GUEST_DASHBOARD_ABOUT_US = "guest_db_tile_aboutus"
        const val GUEST_DASHBOARD_AMBULANCE = "guest_db_tile_ambulance"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH = "guest_db_tile_assessyourhealth"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_BMI = "guest_db_bmi"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_HRA = "guest_db_hra"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_STRESS = "guest_db_stressindex"
        const val GUEST_DASHBOARD_BOOK_A_TEST = "guest_db_tile_bookatest"
        const val GUEST_DASHBOARD_BOOK_CONSULTATION = "guest_db_tile_bookconsultation"
        /**
         * This has the same value as GUEST_DASHBOARD_TILE_CDM further down. Either constant logs
         * the identical event, so the two cannot be told apart in the data.
         */
        const val GUEST_DASHBOARD_CDM = "guest_db_tile_cdm"
        const val GUEST_DASHBOARD_DISEASE_A_Z = "guest_db_tile_diseasea_z"
        const val GUEST_DASHBOARD_EXPLORE_PLAN_CLICK = "guest_db_alert_exploreplan_click"
        const val GUEST_DASHBOARD_HEALTH_LOCKER = "guest_db_tile_health_locker"
        const val GUEST_DASHBOARD_HOME_CLICK = "guest_db_home_click"
        const val GUEST_DASHBOARD_HOSPITAL_NETWORK = "guest_db_tile_hospitalnetwork"
        const val GUEST_DASHBOARD_OUR_PRODUCT = "guest_db_tile_ourproduct"
        const val GUEST_DASHBOARD_PHARMACY = "guest_db_tile_pharmacy"
        const val GUEST_DASHBOARD_PHYSIOTHERAPY = "guest_db_tile_physiotherapy"
        const val GUEST_DASHBOARD_SECOND_MEDICAL = "guest_db_tile_secondmedicalopinion"
        const val GUEST_DASHBOARD_SECURE_FAMILY_CLICK = "guest_db_buynow_button_click"

        const val GUEST_HRA_READ_MORE = "guest_hra_read_more"
        const val GUEST_HRA_ACCEPT_TERMS = "guest_hra_accept_terms"
        const val GUEST_HRA_LOADING = "guest_hra_loading"
        const val GUEST_HRA_QUESTION_BACK_CLICK = "guest_hra_question_back_click"
        const val GUEST_HRA_QUESTION_CONTINUE_CLICK = "guest_hra_question_continue_click"
        const val GUEST_HRA_QUESTION_SUBMIT_CLICK = "guest_hra_question_submit_click"
        const val GUEST_HRA_QUESTION_LOADING = "guest_hra_question_loading"
        const val GUEST_HRA_RESULT_LOADING = "guest_hra_result_loading"
        const val GUEST_HRA_RESULT_INFO_CLICK = "guest_hra_result_info_click"
        const val GUEST_HRA_RESULT_BUY_NEW_POLICY_CLICK = "guest_hra_result_buy_new_policy_click"
        const val GUEST_HRA_RESULT_REDIRECTION_CLICK = "guest_hra_result_redirection_click"
        const val GUEST_HRA_RESULT_PHARMACY_CLICK = "guest_hra_result_pharmacy_click"
        const val GUEST_HRA_RESULT_DIAGNOSTIC_CLICK = "guest_hra_result_diagnostic_click"
        const val GUEST_HRA_RESULT_SHARE_CLICK = "guest_hra_result_share_click"

        const val GUEST_CDM_HISTORY_LOADING = "guest_cdm_history_loading"

        //BOOKING HIST SCREEN VIEW ACTIONS EVENTS
        /**
         * The guest booking history names mirror the BOOKING_HISTORY values with "guest_" in
         * front. Changing one side only would break side-by-side comparison.
         */
        const val GUEST_BOOKING_HISTORY_LOADING = "guest_booking_hist_loading"
        const val GUEST_BOOKING_HISTORY_UPCOMING_CLICK = "guest_booking_hist_upcoming_tab"
        const val GUEST_BOOKING_HISTORY_PAST_CLICK = "guest_booking_hist_past_tab"

        //CDM BOOKING HIST DETAIL SCREEN VIEW ACTIONS EVENTS
        const val GUEST_CDM_HISTORY_DETAIL_LOADING = "guest_cdm_history_detail_loading"
        const val GUEST_CDM_HISTORY_DETAIL_CLICK = "guest_cdm_history_detail_click"

        //BOOKING HIST REPORT SCREEN VIEW ACTIONS EVENTS
        /**
         * This value is "guest_booking_report_loading" and does not include "hist". It corresponds
         * to BOOKING_REPORT_LOADING rather than BOOKING_HIST_REPORT_LOADING.
         */
        const val GUEST_BOOKING_HIST_REPORT_LOADING = "guest_booking_report_loading"

        //BOOKING HIST DETAIL SCREEN VIEW ACTIONS EVENTS
        const val GUEST_BOOKING_HISTORY_DETAIL_LOADING = "guest_booking_hist_detail_loading"

        //BOOKING HIST DETAIL SCREEN INTERACTION ACTIONS EVENTS
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT = "guest_booking_hist_detail_resdl_slot"
        /**
         * This value is 39 characters long. Firebase Analytics event names may have at most 40
         * characters, so there is almost no room to extend it.
         */
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK = "guest_booking_hist_detail_resdl_click"
        const val GUEST_BOOKING_HISTORY_DETAIL_CANCEL_CLICK = "guest_booking_hist_detail_cancel_click"
        /**
         * This is the longest name in the group at 39 characters, one below Firebase's
         * 40-character limit for event names.
         */
        const val GUEST_BOOKING_HISTORY_DETAIL_REFRESH_CLICK = "guest_booking_hist_detail_refresh_click"

        //NEED HELPSCREEN VIEW ACTION EVENTS
        const val GUEST_NEED_HELP = "guest_need_help"

        // Prefix for member-specific event names
        const val GUEST_MEMBER = "guest_member_"
        const val GUEST_MEMBER_MOBILE_CONTINUE = "guest_member_mobile_continue"
        const val GUEST_MEMBER_MOBILE_LOADING = "guest_member_mobile_loading"
        /**
         * "OTP" here is uppercase, while the corporate OTP events use "otp". Since event names are
         * case-sensitive, a filter on one spelling misses the other.
         *
         * Upper case "OTP" in the value makes it a different name from any lower case spelling;
         * event names are compared case-sensitively.
         */
        const val GUEST_MEMBER_OTP_LOADING = "guest_member_OTP_loading"
        const val GUEST_MEMBER_OTP_CONTINUE = "guest_member_OTP_continue"
        const val GUEST_MEMBER_LOGIN_LOADING = "guest_member_login_loading"
        const val GUEST_MEMBER_REGISTER_CLICK = "guest_member_register_click"
        const val GUEST_MEMBER_CORPORATE_CLICK = "guest_member_corporate_click"
        const val GUEST_MEMBER_LIST_CONTINUE = "guest_member_list_continue"

        const val GUEST_ABOUT_US_LOADING = "guest_aboutus_loading"

        const val GUEST_CDM_DB_LOADING = "guest_cdm_db_loading"
        const val GUEST_CDM_DB_ITEM_CLICK = "guest_cdm_db_item_click"
        const val GUEST_CDM_DB_ACTIVE_ITEM_CLICK = "guest_cdm_db_active_item_click"
        const val GUEST_CDM_DB_HISTORY_CLICK = "guest_cdm_db_history_click"

        const val GUEST_CDM_TENURE_LOADING = "guest_cdm_tenure_loading"
        /**
         * The value says "smry" rather than "booking_review", and the matching continue event
         * below is logged as "guest_cdm_paynow".
         */
        const val GUEST_CDM_BOOKING_REVIEW_LOADING = "guest_cdm_smry_loading"
        const val GUEST_CDM_TENURE_CONTINUE = "guest_cdm_tenure_continue"
        const val GUEST_CDM_ADDON_LOADING = "guest_cdm_addon_loading"
        const val GUEST_CDM_ADDON_CONTINUE = "guest_cdm_addon_continue"
        /**
         * The logged name is "guest_cdm_paynow", so this continue tap is recorded as a pay-now
         * action.
         */
        const val GUEST_CDM_BOOKING_REVIEW_CONTINUE = "guest_cdm_paynow"
        const val GUEST_CDM_BOOKING_FAILURE = "guest_cdm_booking_failure"
        const val GUEST_CDM_BOOKING_SUCCESS = "guest_cdm_booking_success"

        const val GUEST_EDIT_ADDRESS_CONTINUE = "guest_edit_address_continue"
        const val GUEST_EDIT_ADDRESS_LOADING = "guest_edit_address_loading"

        const val GUEST_ELOCKER_LOADING = "guest_elocker_loading"
        /**
         * This is a prefix, not a complete event: the trailing underscore expects an item suffix.
         * The suffixes "loading", "upload", "upload_success", "upload_failure",
         * "download_success", "download_failure", "delete_success" and "delete_failure" would
         * reproduce the other elocker events exactly and be counted as them.
         *
         * The value ends in an underscore, so it acts as a prefix that callers complete with an
         * item-specific suffix; used alone it yields the bare name "guest_elocker_".
         */
        const val GUEST_ELOCKER_ITEM_SELECTED = "guest_elocker_"
        const val GUEST_ELOCKER_UPLOAD = "guest_elocker_upload"
        const val GUEST_ELOCKER_UPLOAD_SUCCESS = "guest_elocker_upload_success"
        const val GUEST_ELOCKER_UPLOAD_FAILURE = "guest_elocker_upload_failure"
        const val GUEST_ELOCKER_DOWNLOAD_SUCCESS = "guest_elocker_download_success"
        const val GUEST_ELOCKER_DOWNLOAD_FAILURE = "guest_elocker_download_failure"
        const val GUEST_ELOCKER_DELETE_SUCCESS = "guest_elocker_delete_success"
        const val GUEST_ELOCKER_DELETE_FAILURE = "guest_elocker_delete_failure"

        const val GUEST_CORPORATE_EMAIL_LOADING = "guest_corporate_email_loading"
        const val GUEST_CORPORATE_EMAIL_SENT_SUCCESS = "guest_corporate_email_sent_success"
        const val GUEST_CORPORATE_EMAIL_SENT_FAILURE = "guest_corporate_email_sent_failure"
        const val GUEST_CORPORATE_OTP_LOADING = "guest_corporate_otp_loading"
        const val GUEST_CORPORATE_OTP_VERIFY_SUCCESS = "guest_corporate_otp_verify_success"
        const val GUEST_CORPORATE_OTP_VERIFY_FAILURE = "guest_corporate_otp_verify_failure"

        const val GUEST_CONTACT_LOADING = "guest_contactus_loading"
        /**
         * These three contact events drop the "contactus" part, so they read "guest_call_us",
         * "guest_whatsapp" and "guest_logout" and do not group with GUEST_CONTACT_LOADING by
         * prefix.
         */
        const val GUEST_CONTACT_CALL_US = "guest_call_us"
        const val GUEST_CONTACT_WHATSAPP = "guest_whatsapp"
        const val GUEST_CONTACT_LOGOUT = "guest_logout"

        const val GUEST_ONLINE_CONSULTATION_DB_LOADING = "guest_onl_cons_db_loading"
        const val GUEST_ONLINE_CONSULTATION_VIDEO_CLICK = "guest_onl_cons_videocall_click"
        const val GUEST_ONLINE_CONSULTATION_VOICECALL_CLICK = "guest_onl_cons_voicecall_click"
        const val GUEST_ONLINE_CONSULTATION_SYMPTOM_LOADING = "guest_onl_cons_symptoms_loading"
        const val GUEST_ONLINE_CONSULTATION_SYMPTOM_CONTINUE = "guest_onl_cons_symptoms_continue"
        const val GUEST_ONLINE_CONSULTATION_BOOKING_FAILURE = "guest_onl_cons_booking_failure"
        const val GUEST_ONLINE_CONSULTATION_BOOKING_SUCCESS = "guest_onl_cons_booking_success"
        const val GUEST_ONLINE_CONSULTATION_PHYSICIAN_CLICK = "guest_onl_cons_db_phys_click"
        const val GUEST_ONLINE_CONSULTATION_SPECIALIST_CLICK = "guest_onl_cons_db_specl_click"
        const val GUEST_ONLINE_CONSULTATION_DOCTORLIST_LOADING = "guest_onl_cons_dr_list_loading"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW = "guest_onl_cons_dr_consultnow"
        const val GUEST_ONLINE_CONSULTATION_SPECIALISTS_LOADING = "guest_onl_cons_speclst_loading"
        const val GUEST_ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK = "guest_onl_cons_free_followup_clk"
        /**
         * Unlike its neighbours, this value does not start with "guest_onl_cons". A prefix filter
         * on "guest_" or "guest_onl_cons" will not match it.
         *
         * Unlike the other online consultation values, this one does not start with "guest_" and
         * repeats "onl_cons", so filters on the "guest_" prefix will miss it.
         */
        const val GUEST_ONLINE_CONSULTATION_RAISE_REQUEST = "onl_cons_onl_cons_raise_request"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_LOADING = "guest_onl_cons_history_loading"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_CLICK = "guest_onl_cons_db_history_click"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_PAST_TAB = "guest_onl_cons_hist_past_tab"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION = "guest_onl_cons_hist_view_presc"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST = "guest_onl_cons_hist_book_test"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE = "guest_onl_cons_hist_order_medcn"
        /**
         * The value is just "guest_upcoming_tab", without the "onl_cons_hist" part its past-tab
         * counterpart has, so it will not group with the other consultation history events by
         * prefix.
         *
         * This value lacks the "onl_cons" part used by the other online consultation tabs, so it
         * will not match filters on "guest_onl_cons_".
         */
        const val GUEST_ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB = "guest_upcoming_tab"
        const val GUEST_ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION = "guest_onl_cons_upload_presc"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_SUPPORT = "guest_onl_cons_hist_support"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING = "guest_onl_cons_hist_detl_loading"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_KNOW_MORE = "guest_onl_cons_dr_know_more"
        const val GUEST_ONLINE_CONSULTATION_SPECIALITY_CLICK = "guest_onl_cons_speciality_click"
        const val GUEST_ONLINE_CONSULTATION_CALLPREF_CONTINUE = "guest_onl_cons_callpref_continue"
        const val GUEST_ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK = "guest_onl_cons_member_continue"
        /**
         * The name says RESULT, but the logged value is the result screen's loading event.
         *
         * The name says result but the value is a loading event.
         */
        const val GUEST_ONLINE_CONSULTATION_RESULT = "guest_onl_cons_result_loading"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING = "guest_onl_cons_dr_detail_loading"
        const val GUEST_ONLINE_CONSULTATION_REVIEW_CONTINUE = "guest_onl_cons_review_continue"
        const val GUEST_ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING = "guest_onl_cons_review_loading"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK = "guest_onl_cons_hist_details_clk"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC = "guest_onl_cons_hist_upload_doc"

        const val GUEST_AHC_HISTORY_CANCEL_CLICK = "guest_ahc_history_cancel_click"
        const val GUEST_AHC_HISTORY_LOADING = "guest_ahc_history_loading"
        const val GUEST_AHC_HISTORY_DETAIL_LOADING = "guest_ahc_history_detail_loading"
        /**
         * The doubled "ahc_ahc" is part of the logged value. These three are distinct from
         * GUEST_AHC_HISTORY_DETAIL_LOADING, which has a single "ahc".
         */
        const val GUEST_AHC_AHC_HISTORY_DETAIL_LOADING = "guest_ahc_ahc_history_detail_loading"
        const val GUEST_AHC_AHC_HISTORY_MODIFY = "guest_ahc_ahc_history_modify"
        const val GUEST_AHC_AHC_HISTORY_MODIFY_CANCEL = "guest_ahc_ahc_history_modify_cancel"

        const val GUEST_BMI_CALCULATOR_INFO_LOADING = "guest_bmi_loading"
        const val GUEST_BMI_CATEGORY_INFO_LOADING = "guest_bmi_cat_loading"
        const val GUEST_BMI_CATEGORY_INFO_CLOSE = "guest_bmi_cat_close_click"

        const val GUEST_STRESS_INDEX_INFO_LOADING = "guest_stress_loading"
        const val GUEST_STRESS_INDEX_TERM_CONDITION_LOADING = "guest_stress_terms_loading"
        const val GUEST_STRESS_INDEX_TERM_CONDITION_ACCEPT = "guest_stress_terms_accept"
        const val GUEST_STRESS_INDEX_ONE_LOADING = "guest_stress_psq_loading"
        const val GUEST_STRESS_INDEX_RESULT_ONE_LOADING = "guest_stress_result_loading"
        const val GUEST_STRESS_INDEX_FAILURE_LOADING = "guest_stress_failure_loading"

        /**
         * This is the same string as GUEST_DASHBOARD_CDM, so events logged through either constant
         * cannot be separated.
         *
         * Holds the same value as GUEST_DASHBOARD_CDM, so events logged through either constant
         * are counted as one event and cannot be told apart.
         */
        const val GUEST_DASHBOARD_TILE_CDM = "guest_db_tile_cdm"

        const val GUEST_PHARMACY_LOADING = "guest_pharmacy_loading"
        const val GUEST_PHARMACY_HISTORY_CLICK = "guest_pharm_history_click"
        const val GUEST_PHARMACY_ORDER_NOW_CLICK = "guest_pharm_order_now"
        /**
         * "coninue" is spelled this way in the logged value too. Queries must use this exact
         * spelling.
         */
        const val GUEST_PHARMACY_MEMBER_CONINUE_CLICK = "guest_pharm_member_coninue"
        const val GUEST_PHARMACY_HISTORY_LOADING = "guest_pharm_hist_loading"
        const val GUEST_PHARMACY_HISTORY_PAST_CLICK = "guest_pharm_hist_past_tab"
        const val GUEST_PHARMACY_HISTORY_UPCOMING_CLICK = "guest_pharm_hist_upcoming_tab"
        const val GUEST_PHARMACY_HISTORY_VIEW_DETAILS_CLICK = "guest_pharm_hist_view_details"
        const val GUEST_PHARMACY_HISTORY_DETAIL_LOADING = "guest_pharm_hist_detail_loading"
        const val GUEST_PHARMACY_HISTORY_DETAIL_CANCEL_CLICK = "guest_pharm_hist_detail_cancel"
        const val GUEST_PHARMACY_HISTORY_DETAIL_REFRESH_CLICK = "guest_pharm_hist_detail_refresh"
        const val GUEST_PHARMACY_HISTORY_DETAIL_HELP_CLICK = "guest_pharm_hist_detail_help"
        const val GUEST_PHARMACY_HISTORY_DETAIL_TRACK_CLICK = "guest_pharm_hist_detail_track"
        /**
         * The value is shortened ("dtl", "presc"), unlike its neighbours, so it matches different
         * search terms.
         */
        const val GUEST_PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = "guest_pharm_hist_dtl_view_presc"

        const val GUEST_PHYSIOTHERAPY_DB_LOADING = "guest_physio_db_loading"
        /**
         * This is a prefix with a trailing underscore; an item identifier is appended to form the
         * full event name. A suffix of "loading" would recreate GUEST_PHYSIOTHERAPY_DB_LOADING,
         * and the same holds for "history_click" with GUEST_PHYSIOTHERAPY_DB_HISTORY_CLICK.
         *
         * Prefix ending in an underscore, completed by the caller with an item-specific suffix, so
         * the final name length depends on that suffix.
         */
        const val GUEST_PHYSIOTHERAPY_DB_ITEM= "guest_physio_db_item_"
        const val GUEST_PHYSIOTHERAPY_DB_HISTORY_CLICK = "guest_physio_db_history_click"

        const val GUEST_PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = "guest_physio_hist_detl_click"
        const val GUEST_PHYSIOTHERAPY_CLAIM_CONTINUE = "guest_physio_claim_continue"
        const val GUEST_PHYSIOTHERAPY_SLOT_POPUP_CONTINUE = "guest_physio_slotpopupcont"
        const val GUEST_PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE = "guest_physio_adrspopupcont"

        /**
         * "bkg_odr_load" and "bkg_odr_cont" are the abbreviated logged forms of the booking
         * overview loading and continue events.
         */
        const val GUEST_PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = "guest_physio_bkg_odr_load"
        const val GUEST_PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = "guest_physio_bkg_odr_cont"
        const val GUEST_PHYSIOTHERAPY_BOOKING_SUCCESS = "guest_physio_bkg_success"
        const val GUEST_PHYSIOTHERAPY_BOOKING_FAILURE = "guest_physio_bkg_failure"

        const val GUEST_PHYSIOTHERAPY_CLAIMS_LOADING = "guest_physio_claims_loading"
        const val GUEST_PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = "guest_physio_hist_detl_loading"

        const val GUEST_PHYSIOTHERAPY_PAST_HISTORY_LOADING = "guest_physio_past_hist_loading"

        /**
         * This uses "guest_diag_test", unlike the "guest_ind_diag" prefix of the individual
         * diagnostic events below, so it falls outside that prefix group.
         */
        const val GUEST_IND_DIAG_CART_CLICK = "guest_diag_test_cartclick"
        /**
         * The value is "guest_healthcheckup_loading", not a book-a-test name, so search by this
         * string.
         */
        const val GUEST_BOOK_TEST_LOADING = "guest_healthcheckup_loading"
        const val GUEST_DIAGNOSTIC_SELECT_LAB = "guest_ind_diag_lab_continue"
        const val GUEST_DIAGNOSTIC_BOOKING_SCREEN_LOADING = "guest_ind_diag_booking_screen_loading"
        const val GUEST_DIAGNOSTIC_LAB_SCREEN_LOADING = "guest_ind_diag_lab_screen_loading"
        const val GUEST_DIAGNOSTIC_TEST_SCREEN_LOADING = "guest_ind_diag_test_screen_loading"
        /**
         * The constant name says select lab but the value records the test screen continue step.
         */
        const val GUEST_DIAGNOSTIC_TEST_SELECT_LAB_CLICK = "guest_ind_diag_test_screen_continue"
        /**
         * The name says LAB_CLICK, but the logged value is the radiology click. Likewise,
         * HOME_CLICK below logs the pathology click.
         *
         * The value says radiology while the name says lab; reports are keyed by the value, so
         * search dashboards for "radiology", not "lab".
         */
        const val GUEST_DIAGNOSTIC_TEST_LAB_CLICK = "guest_ind_diag_radiology_click"
        /**
         * The value says pathology while the name says home; reports are keyed by the value.
         */
        const val GUEST_DIAGNOSTIC_TEST_HOME_CLICK = "guest_ind_diag_pathology_click"
        const val GUEST_DIAGNOSTIC_CART_SCREEN_LOADING = "guest_ind_diag_cart_screen_loading"
        const val GUEST_DIAGNOSTIC_CART_ADD_ADDRESS = "guest_ind_diag_cart_add_address_click"
        const val GUEST_DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK = "guest_ind_diag_test_continue"
        const val GUEST_DIAGNOSTIC_BOOKING_CONTINUE = "guest_ind_diag_booking_continue"
        const val GUEST_DIAGNOSTIC_CART_SCREEN_CONTINUE = "guest_ind_diag_cart_continue"

        const val GUEST_DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK = "guest_diag_new_editaddress_click"
        const val GUEST_DIAGNOSTIC_NEW_TEST_LOADING = "guest_diag_new_test_loading"
        const val GUEST_DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK = "guest_diag_new_test_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK = "guest_diag_new_address_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_CART_CONTINUE_CLICK = "guest_diag_new_cart_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_CART_LOADING = "guest_diag_new_cart_loading"
        const val GUEST_DIAGNOSTIC_NEW_LOCALITY_CLICK = "guest_diag_new_locality_click"
        /**
         * The name says CONTINUE, but the logged value ends in "slot_click".
         */
        const val GUEST_DIAGNOSTIC_NEW_SLOT_CONTINUE = "guest_diag_new_slot_click"
        const val GUEST_DIAGNOSTIC_NEW_PLACEORDER_CLICK = "guest_diag_new_placeorder_click"
        const val GUEST_DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING = "guest_diag_new_ordersummary_loading"
        const val GUEST_DIAGNOSTIC_NEW_ORDER_SUCCESS = "guest_diag_new_order_success"

        const val GUEST_BOOK_AHC_CLICK = "guest_bookahc_click"
        const val GUEST_BOOK_DIAGNOSTIC_CLICK = "guest_diag_click"
        const val GUEST_BOOK_DIAGNOSTIC_TEST_CLICK = "guest_ind_diag_test_click"

        /**
         * PREFIX is concatenated at compile time into only some names below; giving it a value
         * renames exactly those events and leaves the plain-literal ones unchanged, so the two
         * groups would no longer match in reports.
         */
        const val PREFIX = ""

        //AuthenticationActivity
        const val LOGIN_LOADING = "login_loading"
        /**
         * These are plain literals; only LOGIN_RESEND_OTP_CLICK and LOGIN_HOME in this group
         * change if PREFIX is given a value.
         */
        const val LOGIN_SUCCESS = "login_success"
        const val LOGIN_FAILED = "login_failed"
        /**
         * No underscore between "forgot" and "mpin". Logged names must match this value exactly.
         */
        const val LOGIN_FORGOTMPIN = "login_forgotmpin"
        /**
         * events to track
         * login by mpin
         * login forgot mpin
         * login send otp on registered email
         * login home
         * login loading
         * login success
         * login resend otp click
         * login failed
         * */
        const val LOGIN_BY_MPIN = "login_by_mpin"
        const val LOGIN_SEND_OTP_ON_REGISTERED_EMAIL = "login_send_otp_on_registered_email"
        const val LOGIN_RESEND_OTP_CLICK = PREFIX + "login_resend_otp_click"
        /**
         * The value ends in "_button" although the constant name does not.
         */
        const val LOGIN_HOME = PREFIX + "login_home_button"

        //OTP verification fragment
        /**
         * events to track
         * otp verification continue
         * otp verification loading
         * */
        const val OTP_VERIFICATION_LOADING = "otp_verification_loading"
        const val OTP_VERIFICATION_CONTINUE = "otp_verification_continue"

        //Phone verification
        /**
         * events to track
         * phone verification loading
         * phone verification continue
         * */
        const val PHONE_VERIFICATION_LOADING = "phone_verification_loading"
        const val PHONE_VERIFICATION_CONTINUE = "phone_verification_continue"

        //Link policy
        /**
         * link policy loading event
         * **/
        const val LINK_POLICY_LOADING = "link_policy_loading"
        /**
         * link policy search DOB found success event
         * **/
        const val LINK_POLICY_DOB_FOUND = "link_policy_dob_found"
        /**
         * link policy search success event
         * **/
        const val LINK_POLICY_ATTACHED_SUCCESS = "link_policy_attached_success"
        /**
         * Policy registered succes  event
         * **/
        const val POLICY_REGISTERED_BY_DOB_SUCCESS = "policy_registered_by_dob_success"
        /**
         * link policy search failure event
         * **/
        const val LINK_POLICY_ATTACHED_FAILURE = "link_policy_attached_failure"

        //User details Activity
        /**
         * Detail screen event placed inside the list group; the value says "details" while the
         * continue event below says "detail".
         */
        const val GUEST_USER_DETAILS_LOADING = PREFIX + "guest_user_details_loading"
        /**
         * The value uses "detail" in the singular, unlike GUEST_USER_DETAILS_LOADING.
         */
        const val GUEST_USER_DETAILS_CONTINUE_CLICK = PREFIX + "guest_user_detail_continue_click"
        /**
         * The constant name and its string value don't match; reports show the string value, so
         * any search must use the string.
         *
         * The value says "update_mobile" while the constant says "register as individual". The
         * value is what gets logged.
         */
        const val GUEST_REGISTER_AS_INDIVIDUAL_USER = PREFIX + "guest_db_update_mobile"
        const val GUEST_REGISTER_AS_CORPORATE_USER = PREFIX + "guest_register_as_corporate"
        /**
         * Corporate verification steps. The value ends in "_click" although the constant name does
         * not.
         */
        const val GUEST_VERIFY_CORPORATE_EMAIL = PREFIX + "guest_verify_corporate_email_click"
        const val GUEST_VERIFY_CORPORATE_OTP = PREFIX + "guest_verify_corporate_otp_click"

        //Address list
        /**
         * USER_LIST
         *
         * USER_LIST loading
         * */
        const val GUEST_USER_LIST_LOADING = PREFIX + "guest_user_list_loading"
        /**
         * USER_LIST edit
         * */
        const val GUEST_USER_LIST_EDIT_CLICK = PREFIX + "guest_user_list_edit_click"
        /**
         * USER_LIST delete
         * */
        const val GUEST_USER_LIST_DELETE_CLICK = PREFIX + "guest_user_list_delete_click"
        /**
         * USER_LIST add user
         * */
        const val GUEST_USER_LIST_ADD_NEW_USER_CLICK = PREFIX + "guest_user_list_add_user_click"
        /**
         * USER_LIST continue
         * */
        const val GUEST_USER_LIST_ADD_CONTINUE_CLICK = PREFIX + "guest_user_list_continue_click"

        //Prospect Address  list
        /**
         * PROSPECT_ADDRESS_LIST
         *
         * PROSPECT_ADDRESS_LIST loading
         * */
        const val PROSPECT_ADDRESS_LIST_LOADING = "prospect_address_list_loading"
        /**
         * PROSPECT_ADDRESS_LIST edit
         * */
        const val PROSPECT_ADDRESS_LIST_EDIT_CLICK = "prospect_address_list_edit_click"
        /**
         * PROSPECT_ADDRESS_LIST delete
         * */
        const val PROSPECT_ADDRESS_LIST_DELETE_CLICK = "prospect_address_list_delete_click"
        /**
         * PROSPECT_ADDRESS_LIST add user
         * */
        const val PROSPECT_ADDRESS_LIST_ADD_NEW_USER_CLICK = "prospect_address_list_add_click"
        /**
         * Ends in "_clk", not "_click" like the others in this group; filters that look for the
         * suffix "_click" will miss it.
         *
         * PROSPECT_ADDRESS_LIST continue
         */
        const val PROSPECT_ADDRESS_LIST_CONTINUE_CLICK = "prospect_address_list_continue_clk"

        //More Screen
        /**
         * when user click plans section on more tab , track
        */
        const val MORE_PLANS_CLICK = "more_plans_click"
        /**
         * Not prefixed "guest_" although it sits among guest prospect events.
         */
        const val PROSPECT_ABOUT_TORDETO = "prospect_about_tordeto"

        //Profile Activity and Dashboard
        /**
         * emited on MY_PROFILE_LOADING
         * **/
        const val MY_PROFILE_LOADING = "my_profile_loading"
        /**
         * Uses the "db_" prefix of the Home Screen tiles, not a "my_profile_" one, so it is
         * reported with the dashboard events.
         *
         * events to track
         * db_tile_onlineconsultation
         * db_tile_ambulance
         * db_tile_physiotherapy
         * db_tile_insta_assist
         * db_tile_hassle_free_claim
         */
        const val HOME_DB_TILE_AMBULANCE = "db_tile_ambulance"
        /**
         * emited on HOME_MY_PROFILE_CLICK
         * at HOME_MY_PROFILE_CLICK_db_my_profile_click
         * **/
        const val HOME_MY_PROFILE_CLICK = "db_my_profile_click"

        //Home Screen
        /**
         * events to track
         * healthcards loading screen
         * healthcards click from db
         * share healthcard
         * delete healthcard
         * */
        const val HEALTH_CARD = "db_tile_healthcard"
        /**
         * Tile event with a value that keeps the "db_tile_" prefix even though the constant name
         * does not.
         */
        const val INSTA_ASSIST = "db_tile_insta_assist"
        const val HASSLE_FREE_CLAIM = "db_tile_hassle_free_claim"

        //notification
        /**
         * events to track
         * niva_one banner click from db
         * */
        const val NIVA_ONE_CLICK = PREFIX + "niva_one_click"

        //Notification ACtivity
        /**
         * emitted on notification loading
         * **/
        const val NOTIFICATION_LOADING = "notification_loading"
        /**
         * emitted on application notification click
         * **/
        const val NOTIFICATION_APPLICATION_CLICK = "notification_application_click"
        /**
         * emitted on booking notification click
         * **/
        const val NOTIFICATION_BOOKING_CLICK = "notification_booking_click"

        //Health Card
        /**
         * The HEALTH_CARD_* values drop the "db_tile_" part that HEALTH_CARD carries. Only
         * HEALTH_CARD is the dashboard tile tap; these are in-screen events.
         */
        const val HEALTH_CARD_LOADING = "healthcard_loading"
        const val HEALTH_CARD_SHARE = "healthcard_share"
        const val HEALTH_CARD_CLICK = "healthcard_click"
        const val HEALTH_CARD_DELETE = "healthcard_delete"

        //More Screen
        /**
         * emitted on more activty at track MORE_LOADING
         */
        const val MORE_LOADING = "more_loading"
        /**
         * emited on my profile click
         * **/
        const val MY_PROFILE_CLICK = "more_my_profile_click"
        /**
         * "sr" here matches the "raisesr" naming in the guest service request events.
         *
         * emits when user clicks on "MY SERVICE REQUEST" option under Service and Claims section from more menu
         *
         */
        const val MY_SERVICE_REQUEST_CLICK = "more_sr_click"
        /**
         * emitted on more activty at track MY_HEALTHLOCKER_CLICK
         */
        const val MY_HEALTHLOCKER_CLICK = "more_myhealthlocker_click"
        /**
         * emitted on more activty at track HOSPITAL_LOCATOR_CLICK
         */
        const val HOSPITAL_LOCATOR_CLICK = "more_hospitallocator_click"

        //Guest Side
        const val GUEST_RATE_US = PREFIX + "guest_rate_us"
        const val GUEST_SHARE_APP = PREFIX + "guest_share_app"
        /**
         * events to track
         * events comming  in guest mode
         * */
        const val GUEST_PRIVACY = PREFIX + "guest_privacy"

        //Guest service request
        const val GUEST_RAISE_SR_CLICK = "guest_raisesr_click"
        /**
         * The value contains "raiseahcsr"; the CONTINUE, CANCEL, SUCCESS and FAILURE variants
         * further down extend this exact string.
         */
        const val GUEST_RAISE_CRM_SR = "guest_raiseahcsr_crm_sr"
        /**
         * Outcome variants formed by appending to the GUEST_RAISE_CRM_SR value. Each stays under
         * 40 characters, for example "guest_raiseahcsr_crm_sr_failure" is 31.
         */
        const val GUEST_RAISE_CRM_SR_CANCEL = "guest_raiseahcsr_crm_sr_cancel"
        const val GUEST_RAISE_CRM_SR_CONTINUE = "guest_raiseahcsr_crm_sr_continue"
        const val GUEST_RAISE_CRM_SR_SUCCESS = "guest_raiseahcsr_crm_sr_success"
        const val GUEST_RAISE_CRM_SR_FAILURE = "guest_raiseahcsr_crm_sr_failure"

        //Prospect Home Screen And Prospect Plans Activity
        /**
         * emited on POLICY_DETAIL click
         * **/
        const val POLICY_DETAIL = "db_tile_policydetail"
        /**
         * To Track link  policy data
         * parameters:link_method,user_type, client_details(if enter from policy attach-mobile,DOB,policy number)
         * **/
        const val LINK_MEMBER_POLICY = "db_addnewpolicy_linkmemberpolicy"
        //db tile card click
        /**
         * The value differs from the constant's spelling. Code that compares against the string
         * "db_tile_onlineconsultation" matches this constant, and the HOME_DB_TILE list below
         * names the same value.
         */
        const val ONLONE_CONSULTATION = "db_tile_onlineconsultation"
        //db banner click
        /**
         * Banner counterpart of the tile event above. The two differ only in "banner" versus
         * "tile", which separates tile taps from banner taps.
         */
        const val ONLONE_CONSULTATION_BANNER = "db_banner_onlineconsultation"
        /**
         * Once PREFIX is added this equals PLAN_DETAIL_LOADING ("product_detail_loading"), so both
         * constants log the same event and can't be told apart in reports while PREFIX stays
         * empty.
         */
        const val PROSPECT_PRODUCT_DETAIL = PREFIX + "product_detail_loading"

        //Prospect Plans fragment
        const val PROSPECT_PLANS_LOADING = "prospect_product_loading"

        /**
         * Same value as PLANS_KNOW_MORE while PREFIX is empty.
         */
        const val PROSPECT_PRODUCT_KNOW_MORE = PREFIX + "product_know_more"
        /**
         * Same value as PLANS_COMPARISON while PREFIX is empty.
         */
        const val PROSPECT_PRODUCT_INDIVIDUAL_COMPARISON = PREFIX + "product_ind_comparison"

        //Guest Plans
        /**
         * The GUEST_PLANS_* values use "product", mirroring the non-guest PLANS_* values with a
         * "guest_" prefix.
         */
        const val GUEST_PLANS_LOADING = PREFIX + "guest_product_loading"
        const val GUEST_PLANS_kNOW_MORE = PREFIX + "guest_product_know_more"
        /**
         * Ends in an underscore, so it is a stem that callers complete with a suffix; the full
         * name grows with that suffix, which must stay within the length limit for event names.
         *
         * Prefix of 32 characters that takes an appended suffix. Under a 40-character limit only 8
         * characters remain, so "guest_ourproduct_knowmore_click_" plus a 9-character suffix is
         * already 41.
         */
        const val GUEST_PLANS_SELECTED_CLICK = PREFIX + "guest_ourproduct_knowmore_click_"
        const val GUEST_PLANS_COMPARISON = PREFIX + "guest_product_ind_comparison"
        /**
         * Unlike the other guest plan events this one doesn't use PREFIX and stays the same
         * whatever PREFIX holds.
         */
        const val GUEST_PLANS_BUY_NOW = "guest_product_buynow"

        //Guest My Profile
        const val PROSPECT_PRODUCT_BUY_NOW = PREFIX + "product_buynow"

        //Ambulance Module
        /**
         * If result get Success then track
         * **/
        const val GUEST_PROSPECT_LOADING = "guest_db_prospect_loading"

        /**
         * On taping on Filter
         * **/
        const val GUEST_PROSPECT_LINK_CLICK = "guest_db_prospect_link_click"

        /**
         * The prospect detail screen has its own load and link events, separate from the dashboard
         * prospect ones above.
         */
        const val GUEST_PROSPECT_DETAIL_LOADING = "guest_prospect_detail_loading"

    /**
     * Link tap on the prospect detail screen, as opposed to GUEST_PROSPECT_LINK_CLICK on the
     * dashboard.
     */
        const val GUEST_PROSPECT_DETAIL_LINK_CLICK = "guest_prospect_detail_link_click"

        /**
         * when Initially Screen opens and it loads after  Result get Success  , track
         * **/
        const val GUEST_PRODUCT_DETAIL_LOADING = "guest_product_detail_loading"

        /**
         * On viewing detailed Prospect
         * **/
        const val GUEST_PROSPECT_VIEW_DETAIL = "guest_db_prospect_view_detail"

        /**
         * Stem ending in an underscore; the logged name is this plus a suffix added by the caller.
         *
         * Ends with an underscore, so this is a prefix to which a suffix is appended, not a
         * complete event name. If the names go to Firebase Analytics, the joined result must stay
         * within 40 characters.
         */
        const val GUEST_TEXT_BOOKING = PREFIX + "guest_booking_"

        //attripute related to online consultation
        /**
         * Stem; the suffix added to it gives the final event name, so "online_consult_" plus
         * "map_loading" gives the same string as ONLINE_CONSULTATION_MAP_LOADING.
         *
         * events to track
         * ONLINE_CONSULTATION
         * ONLONE_CONSULTATION
         * ONL_CONS
         * ONLONE_CONSULTATION_BANNER
         * ONL_CONS_HIST
         */
        const val ONLINE_CONSULTATION = PREFIX + "online_consult_"

        //ONL_CONS
        /**
         * Stem shared with many full "onl_cons_" names below, so a suffix added here can produce
         * the same string as one of those constants, e.g. "onl_cons_" + "db_loading" equals
         * ONLINE_CONSULTATION_DB_LOADING.
         *
         * Prefix of 9 characters. The full event names in the ONL_CONS block below, such as
         * "onl_cons_speciality_click", start with this same text.
         */
        const val ONL_CONS = PREFIX + "onl_cons_"

        //ONL_CONS_HIST
        /**
         * Stem; "onl_cons_hist_" + "past_tab" gives the same string as
         * ONLINE_CONSULTATION_HISTORY_PAST_TAB.
         *
         * Prefix of 14 characters. The ONLINE_CONSULTATION_HISTORY_* values below also start with
         * "onl_cons_hist_", so a name built from this prefix can collide with one of them.
         */
        const val ONL_CONS_HIST = PREFIX + "onl_cons_hist_"

        /**
         * Stem; IND_DIAG_CART_CLICK begins with the same text, so a suffix added here can
         * reproduce it.
         *
         * events to track
         * ind_diag_test_screen_cartclick
         * ind_diag_payment_screen_edit
         * ind_diag_payment_screen_continue
         * ind_diag_order_placed_screen_onlineconsultation
         * ind_diag_order_placed_screen_history
         * ind_diag_order_placed_screen_pharmacy
         * ind_diag_order_placed_screen_ourplans
         * ind_diag_order_placed_screen_buyplans
         * ind_diag_loading
         * ind_diag_test_screen_cartclick
         * ind_diag_payment_screen_edit
         * ind_diag_payment_screen_continue
         * ind_diag_order_placed_screen_onlineconsultation
         * ind_diag_order_placed_screen_history
         * ind_diag_order_placed_screen_pharmacy
         * ind_diag_order_placed_screen_ourplans
         * ind_diag_order_placed_screen_buyplans
         * ind_diag_summary_screen_edit
         * ind_diag_summary_screen_continue
         * ind_diag_lab_selected
         * ind_diag_up_box_selected
         * ind_diag_ambulnce_BookNow
         * ind_diag_bottom_bar_myplan
         * ind_diag_bottom_bar_category
         * categoryAdpater_name_[name]
         * ind_diag_top_current_loaction_click
         * ind_diag_banner_selected
         * ind_diag_loading
         */
        const val INDIVIDUAL_DIAGNOSTIC = PREFIX + "ind_diag_"
        //###########################################################################################
        /**
         * events to track
         * pharmacy loading
         * pharmacy member continue click
         * pharmacy order now click
         * */
        const val PHARMACY_LOADING = "pharmacy_loading"

        /**
         * The spelling "coninue" is part of the logged name; changing it would start a new event
         * series.
         *
         * pharma member continue click
         *
         */
        const val PHARMACY_MEMBER_CONINUE_CLICK = "pharm_member_coninue"

        /**
         * pharma order now click
         *
         * **/
        const val PHARMACY_ORDER_NOW_CLICK = "pharm_order_now"

        //#################Physiotherapy#######################
        /**
         * emited on Physiotherapy type loading
         * **/
        const val PHYSIOTHERAPY_TYPE_LOADING = "physio_spclty_load"

        /**
         * emited on Physiotherapy surgery detail loading
         * **/
        const val PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "physio_sprt_detl_load"

        /**
         * emited on Physiotherapy upcoming history loading
         * **/
        const val PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "physio_upcmg_hist_loading"

        const val GUEST_PHYSIOTHERAPY_TYPE_LOADING = "guest_physio_spclty_load"

        /**
         * Values in this group are abbreviated ("sprt", "detl", "spclty", "bkg", "odr"); search
         * reports by these exact short forms.
         */
        const val GUEST_PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "guest_physio_sprt_detl_load"

        const val GUEST_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "guest_physio_upcmg_hist_loading"

        /**
         * emited on  Physiotherapy type click
         * **/
        const val PHYSIOTHERAPY_TYPE_CLICK = "physio_spclty_click"

        /**
         * emited on Physiotherapy surgery detail continue
         * **/
        const val PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE = "physio_sprt_continue"

        const val GUEST_PHYSIOTHERAPY_TYPE_CLICK = "guest_physio_spclty_click"

        const val GUEST_PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE = "guest_physio_sprt_continue"
        //#################Ambulance#######################

        const val PROSPECT_AMBULANCE_BOOKING_OVERVIEW_LOADING = "prospect_amb_booking_overview_load"

        const val PROSPECT_AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "prospect_amb_booking_overview_cont"

        const val PROSPECT_AMBULANCE_HISTORY_CALL_AMBULANCE = "prospect_ambulance_history_call"

        const val PROSPECT_AMBULANCE_HISTORY_DETAIL_LOADING = "prospect_amb_hist_detail_loading"

        const val PROSPECT_AMBULANCE_HISTORY_DETAIL_CLICK = "prospect_amb_history_detail_click"

        const val PROSPECT_AMBULANCE_DB_HISTORY_CLICK = "prospect_ambulance_db_history_click"

        const val PROSPECT_AMBULANCE_CASHLESS_CLICK = "prospect_ambulance_cashless_click"

        /**
         * Stem ending in an underscore; the caller adds a suffix for each item.
         *
         * This value ends in an underscore, so it is a prefix: callers are expected to append an
         * item key to build the full event name, and the appended part must keep the whole name
         * within the analytics name length limit.
         */
        const val PROSPECT_AMBULANCE_DB_ITEM = "prospect_amb_db_item_"

        const val PROSPECT_AMBULANCE_DB_LOADING = "prospect_ambulance_db_loading"

        //###########################################################################################
        /**
        * emitted on plans loading track PLANS_LOADING
        */
        const val PLANS_LOADING = "product_loading"

        /**
        * emitted on plans loading track PLANS_KNOW_MORE
        */
        const val PLANS_KNOW_MORE = "product_know_more"

        /**
        * emitted on plans loading track PLANS_COMPARISON
        */
        const val PLANS_COMPARISON = "product_ind_comparison"

        /**
        * emitted on plans loading track PLAN_DETAIL_LOADING
        */
        const val PLAN_DETAIL_LOADING = "product_detail_loading"

        /**
         * events to track
         * pharm_history_click
         * pharm_hist_past_tab
         * pharm_hist_upcoming_tab
         * pharm_hist_view_details
         * pharm_hist_dtl_view_presc
         * pharm_hist_detail_cancel
         * pharm_hist_detail_track
         * pharm_hist_detail_refresh
         * pharm_hist_detail_help
         *
         * emitted on homepage on  on tap on pharmacy history icon
         *
         * */
        const val PHARMACY_HISTORY_CLICK = "pharm_history_click"

        /**
         * Listing load, distinct from the detail screen load just below.
         */
        const val PHARMACY_HISTORY_LOADING = "pharm_hist_loading"

        /**
         * pharmacy history past click
         *
         * **/
        const val PHARMACY_HISTORY_PAST_CLICK = "pharm_hist_past_tab"

        /**
         * pharmacy history upcoming click
         *
         * **/
        const val PHARMACY_HISTORY_UPCOMING_CLICK = "pharm_hist_upcoming_tab"

        /**
         * tracking details on view details button click
         *
         * **/
        const val PHARMACY_HISTORY_VIEW_DETAILS_CLICK = "pharm_hist_view_details"

        /**
         * pharmacy history detail screen loading
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_LOADING = "pharm_hist_detail_loading"

        /**
         * on tap on view prescription
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = "pharm_hist_dtl_view_presc"

        /**
         * on click of track order button
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_TRACK_CLICK = "pharm_hist_detail_track"

        /**
         * on click on order cancel button
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_CANCEL_CLICK = "pharm_hist_detail_cancel"

        /**
         * on click of refresh button on track order
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_REFRESH_CLICK = "pharm_hist_detail_refresh"

        /**
         * on click of need helpt button on track order screen
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_HELP_CLICK = "pharm_hist_detail_help"

        //############## Physiotherapy ######################
        const val PHYSIOTHERAPY = "db_tile_physiotherapy"

        /**
        * emited on Physiotherapy address available popup continue
        * **/
        const val PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE = "physio_adrspopupcont"

        /**
         * emited on Physiotherapy slot available  popup continue
         * **/
        const val PHYSIOTHERAPY_SLOT_POPUP_CONTINUE = "physio_slotpopupcont"

        /**
        * emited on Physiotherapy booking summary loading
        * parameters: service_id
        * **/
        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = "physio_bkg_odr_load"

        /**
        * emited on Physiotherapy booking summary continue
        * parameters: pin_code, member_id
        * **/
        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = "physio_bkg_odr_cont"

        /**
         * emited on Physiotherapy Application Success
         * at fragment physio_bkg_sccs_fragment
         * parameters: transaction_id, value, created_by, plan_id
         * **/
        const val PHYSIOTHERAPY_BOOKING_SUCCESS = "physio_bkg_success"

        /**
         * emited on Physiotherapy Application Failure
         * at fragment physio_bkg_failure_fragment
         * parameters: transaction_id, value, created_by, plan_id
         * **/
        const val PHYSIOTHERAPY_BOOKING_FAILURE = "physio_bkg_failure"

        /**
         * Stem ending in an underscore; the caller adds a suffix for each item.
         */
        const val PHYSIOTHERAPY_DB_ITEM = "physio_db_item_"

        /**
         * emited on Physiotherapy DB history click,
         * at fragment PhysioTypeFragment, and HomeDbFragment.
         * **/
        const val PHYSIOTHERAPY_DB_HISTORY_CLICK = "physio_db_history_click"

        /**
         * emited on Physiotherapy history details loading
         * **/
        const val PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = "physio_hist_detl_loading"

        /**
         * emited on Physiotherapy past history loading
         * **/
        const val PHYSIOTHERAPY_PAST_HISTORY_LOADING = "physio_past_hist_loading"

        /**
         * emited on Physiotherapy history details  click
         * **/
        const val PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = "physio_hist_detl_click"

        /**
         * emited on Physiotherapy edit Address click
         * **/
        const val PHYSIOTHERAPY_EDIT_ADDRESS_CLICK = "physio_edit_address_click"

        /**
         * emited on Physiotherapy edit Address loading
         * **/
        const val PHYSIOTHERAPY_EDIT_ADDRESS_LOADING = "physio_edit_address_loading"

        /**
         * emited on Physiotherapy edit Address save  click
         * **/
        const val PHYSIOTHERAPY_EDIT_ADDRESS_SAVE = "physio_edit_address_save_click"

        /**
         * emited on Physiotherapy claims loading
         * **/
        const val PHYSIOTHERAPY_CLAIMS_LOADING = "physio_claims_loading"

        const val PHYSIOTHERAPY_CLAIM_CONTINUE = "physio_claim_continue"

        //hra card click
        //#################HRA#######################
        /**
         * The value is not prefixed "hra_". Filtering on "hra_" misses this card-click event.
         */
        const val HRA = "assessyourhealth_hra"

        /**
         * events to track
         * HRA
         * HRA_ACCEPT_TERMS
         * HRA_READ_MORE
         * HRA_LOADING
         * */
        const val HRA_LOADING = "hra_loading"

        //any button click on start screen
        /**
         * One event covers every button on the start screen, so this alone does not tell which
         * button was tapped.
         */
        const val HRA_READ_MORE = "hra_read_more"

        //accept terms and condition
        const val HRA_ACCEPT_TERMS = "hra_accept_terms"

        //hra question loading
        /**
         * events to track
         * HRA_QUESTION_LOADING
         * HRA_QUESTION_CONTINUE_CLICK
         * HRA_QUESTION_BACK_CLICK
         * HRA_QUESTION_SUBMIT_CLICK
         * */
        const val HRA_QUESTION_LOADING = "hra_question_loading"

        //hra question continue button
        const val HRA_QUESTION_CONTINUE_CLICK = "hra_question_continue_click"

        //hra question back button
        const val HRA_QUESTION_BACK_CLICK = "hra_question_back_click"

        //submit button click
        const val HRA_QUESTION_SUBMIT_CLICK = "hra_question_submit_click"

        //registered email
        /**
         * Despite the name, the trailing comment ties this to the registered-email action.
         */
        const val HRA_RESULT_REDIRECTION_CLICK = "hra_result_redirection_click"

        //buy new policy click
        const val HRA_RESULT_BUY_NEW_POLICY_CLICK = "hra_result_buy_new_policy_click"

        /**
         * events to track
         * hra result loading
         * hra result pharmacy click
         * hra result diagnostic click
         * hra result online consult click
         * hra result buy new policy click
         * hra result upload click
         * hra result info click
         * hra result share click
         * hra result redirection click
         * */
        const val HRA_RESULT_LOADING = "hra_result_loading"

        //share
        const val HRA_RESULT_SHARE_CLICK = "hra_result_share_click"

        //upload health report click
        const val HRA_RESULT_UPLOAD_CLICK = "hra_result_upload_click"

        //online consult tile click
        const val HRA_RESULT_ONLINE_CONSULT_CLICK = "hra_result_online_consult_click"

        //diagnostic tile click
        const val HRA_RESULT_DIAGNOSTIC_CLICK = "hra_result_diagnostic_click"

        //lab test recommended tool tip click
        const val HRA_RESULT_INFO_CLICK = "hra_result_info_click"

        //pharmacy tile click
        const val HRA_RESULT_PHARMACY_CLICK = "hra_result_pharmacy_click"

        /**
         * emited on GUEST_UPDATE_MOBILE loading
         * **/
        const val GUEST_UPDATE_MOBILE_LOADING = "guest_update_mobile_loading"

        /**
         * emited on GUEST_UPDATE_MOBILE click
         * **/
        const val GUEST_UPDATE_MOBILE_CLICK = "guest_update_mobile_click"

        /**
         * emited on GUEST_UPDATE_MOBILE cancel
         * **/
        const val GUEST_UPDATE_MOBILE_CANCEL = "guest_update_mobile_cancel"

        /**
         * emited on GUEST_UPDATE_MOBILE Done
         * **/
        const val GUEST_UPDATE_DONE_CLICK = "guest_update_done_click"

        /**
         * emited on GUEST_UPDATE_MOBILE back
         * **/
        const val GUEST_UPDATE_MOBILE_BACK = "guest_update_mobile_back"

        /**
         * on tap on cart button on individual diagnostic test screen
         *
         * **/
        const val IND_DIAG_CART_CLICK = "ind_diag_test_screen_cartclick"

        //##################Policy######################

        /**
         * emited on email policykit click
         * **/
        const val MY_POLICY_EMAIL_POLICY_KIT = "email_policy_kit_click"

        /**
         * emited on download policykit click
         * **/
        const val MY_POLICY_DOWNLOAD_POLICY_KIT = "download_policy_kit_click"

        /**
         * emited on policy benefit click
         * **/
        const val MY_POLICY_POLICY_BENEFIT = "policy_benefit_click"

        /**
         * emited on email tax receipt click
         * **/
        const val MY_POLICY_EMAIL_TAX_RECEIPT = "email_tax_receipt_click"

        //##################Policy detail ######################

        /**
         * emited on POLICY_DETAIL loading
         * **/
        const val POLICY_DETAIL_LOADING = "policydetail_loading"

        /**
         * emited on POLICY_DETAIL UPDATE_NOMINEE click
         * **/
        const val POLICY_DETAIL_UPDATE_NOMINEE = "policydetail_update_nominee"
        /**
         * emited on POLICY_DETAIL EDIT_NOMINEE click
         * **/
        const val POLICY_DETAIL_EDIT_NOMINEE = "policydetail_edit_nominee"

        /**
         * emited on POLICY_DETAIL UPDATE_CONTACT click
         * **/
        const val POLICY_DETAIL_UPDATE_CONTACT = "policydetail_update_contact"
        /**
         * emited on POLICY_DETAIL EDIT_CONTACT click
         * **/
        const val POLICY_DETAIL_EDIT_CONTACT = "policydetail_edit_contact"

        /**
         * emited on POLICY_DETAIL UPDATE click
         * **/
        const val POLICY_DETAIL_UPDATE = "policydetail_update"
        /**
         * emited on POLICY_DETAIL EDIT loading
         * **/
        const val POLICY_DETAIL_EDIT = "policydetail_edit"

        /**
         * emited on POLICY_DETAIL EDIT_PROPSOER_NAME click
         * **/
        const val POLICY_DETAIL_EDIT_POLICY_HOLDER_NAME = "policydetail_edit_proposer_name"

        /**
         * emited on POLICY_DETAIL EDIT_MEMBER_NAME click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_NAME = "policydetail_edit_member_name"

        /**
         * emited on POLICY_DETAIL EDIT_MEMBER_DOB click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_DOB = "policydetail_edit_member_dob"

        /**
         * emited on POLICY_DETAIL EDIT MEMBER_RELATIONSHIP click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_RELATIONSHIP = "policydetail_edit_member_relationship"

        /**
         * emited on POLICY_DETAIL EDIT SUMINSURED click
         * **/
        const val POLICY_DETAIL_EDIT_SUMINSURED = "policydetail_edit_suminsured"

        /**
         * emited on POLICY_DETAIL EDIT_ADDRESS click
         * **/
        const val POLICY_DETAIL_EDIT_ADDRESS = "policydetail_edit_address"

        /**
         * emited on POLICY_DETAIL EDIT_EMAIL click
         * **/
        const val POLICY_DETAIL_EDIT_EMAIL = "policydetail_edit_email"

        //################## New flow lab selection ######################
        /**
         * emitted on ahc lab loading in the new flow
         */
        const val NEWFLOW_AHC_LAB_LOADING = "ahc_lab_loading_newflow"
        /**
         * emitted on ahc lab select in the new flow
         */
        const val NEWFLOW_AHC_LAB_SELECT = "ahc_lab_select_newflow"
        /**
         * Diagnostic lab loading in the new flow. Every value in this group ends in "_newflow".
         */
        const val NEWFLOW_DIAG_LAB_LOADING = "diag_lab_loading_newflow"
        /**
         * emitted on diagnostic lab select in the new flow
         */
        const val NEWFLOW_DIAG_LAB_SELECT = "diag_lab_select_newflow"
        const val NEWFLOW_IND_LAB_LOADING = "ind_diag_lab_loading_newflow"
        /**
         * Individual diagnostic events in the new flow; they start with "ind_diag_" like the
         * INDIVIDUAL_DIAGNOSTIC prefix.
         */
        const val NEWFLOW_IND_DIAG_LAB_SELECT = "ind_diag_lab_select_newflow"
        const val NEWFLOW_LAB_CENTRE_VISIT_CLICK = "lab_centre_visit_click_newflow"
        const val NEWFLOW_LAB_HOME_VISIT_CLICK = "lab_home_visit_click_newflow"
          /**
           * The map click is not tied to AHC or diagnostic, so this event alone does not identify
           * the flow.
           */
        const val NEWFLOW_LAB_MAP_CLICK = "lab_map_click_newflow"

        //###################### Online Consultation ######################

        const val ONLINE_CONSULTATION_HISTORY_LOADING="onl_cons_history_loading"
        //history click on db
        const val ONLINE_CONSULTATION_HISTORY_CLICK="onl_cons_db_history_click"

        //specialist click on db
        const val ONLINE_CONSULTATION_SPECIALIST_CLICK="onl_cons_db_specl_click"

        //physician click on db
        const val ONLINE_CONSULTATION_PHYSICIAN_CLICK="onl_cons_db_phys_click"

        /**
         * Dashboard loading for online consultation, distinct from the tile tap above.
         */
        const val ONLINE_CONSULTATION_DB_LOADING="onl_cons_db_loading"

        /**
         * emitted on the online consultation map screen
         */
        const val ONLINE_CONSULTATION_MAP_LOADING="online_consult_map_loading"

        /**
         * Starts with "oc_" instead of "online_consult_" or "onl_cons_", so a filter on either
         * prefix will miss it.
         *
         * Uses the short "oc_" start instead of "online_consult_", so filtering by that prefix
         * misses this event.
         */
        const val ONLINE_CONSULTATION_MAP_CURRENT_LOCATION="oc_map_current_location"

        /**
         * These two values start "online_consult_", the same text as the ONLINE_CONSULTATION
         * prefix.
         */
        const val ONLINE_CONSULTATION_MAP_CONTINUE="online_consult_map_continue"

        //member continue btn click
        const val ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK="onl_cons_member_continue"

        //specilist tile click
        /**
         * events to track
         * onl_cons_speciality_click
         * onl_cons_speclst_loading
         * onl_cons_member_continue
         * onl_cons_free_followup_clk
         * onl_cons_raise_request
         * onl_cons_callpref_continue
         * onl_cons_dr_list_loading
         * onl_cons_dr_detail_loading
         * onl_cons_dr_know_more
         * onl_cons_review_continue
         * onl_cons_review_loading
         * onl_cons_booking_success
         * onl_cons_booking_failure
         * */
        const val ONLINE_CONSULTATION_SPECIALITY_CLICK="onl_cons_speciality_click"

        //doctor loading
        const val ONLINE_CONSULTATION_DOCTORLIST_LOADING="onl_cons_dr_list_loading"

        //doctor details loading
        const val ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING="onl_cons_dr_detail_loading"

        //doctor know more
        const val ONLINE_CONSULTATION_DOCTOR_KNOW_MORE="onl_cons_dr_know_more"

        //doctor consult now click
        const val ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW="onl_cons_dr_consultnow"

        //specilist loading
        /**
         * "speclst" abbreviates the value to keep it short. Use the value as written.
         */
        const val ONLINE_CONSULTATION_SPECIALISTS_LOADING="onl_cons_speclst_loading"

        const val ONLINE_CONSULTATION_SYMPTOM_LOADING="onl_cons_symptoms_loading"

        const val ONLINE_CONSULTATION_SYMPTOM_CONTINUE="onl_cons_symptoms_continue"

        //result screen loading
        /**
         * The value says "result_loading" although the constant name omits "LOADING".
         */
        const val ONLINE_CONSULTATION_RESULT="onl_cons_result_loading"

        const val ONLINE_CONSULTATION_VOICECALL_CLICK="onl_cons_voicecall_click"

        const val ONLINE_CONSULTATION_VIDEO_CLICK="onl_cons_videocall_click"

        /**
         * The value says "review_loading" while the constant says BOOKING_REVIEW; both refer to
         * the same screen event.
         */
        const val ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING="onl_cons_review_loading"

        //continue on review screen
        const val ONLINE_CONSULTATION_REVIEW_CONTINUE="onl_cons_review_continue"

        //callPref continue btn click
        const val ONLINE_CONSULTATION_CALLPREF_CONTINUE="onl_cons_callpref_continue"

        const val ONLINE_CONSULTATION_BOOKING_SUCCESS="onl_cons_booking_success"

        const val ONLINE_CONSULTATION_BOOKING_FAILURE="onl_cons_booking_failure"

        const val ONLINE_CONSULTATION_HISTORY_SUPPORT="onl_cons_hist_support"

        /**
         * Physician bookings log separately from the general booking success and failure events
         * above, so totals need both pairs.
         */
        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_SUCCESS="onl_cons_phy_booking_success"

        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_FAILURE="onl_cons_phy_booking_failure"

        const val ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION="onl_cons_hist_view_presc"

        const val ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE="onl_cons_hist_order_medcn"

        const val ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC="onl_cons_hist_upload_doc"

        const val ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING="onl_cons_hist_detl_loading"

        const val ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK="onl_cons_hist_details_clk"

        const val ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST="onl_cons_hist_book_test"

        const val ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION="onl_cons_upload_presc"

        /**
         * These history tab events share the "onl_cons_hist_" text with the ONL_CONS_HIST prefix.
         */
        const val ONLINE_CONSULTATION_HISTORY_PAST_TAB="onl_cons_hist_past_tab"

        const val ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB="onl_cons_hist_upcoming_tab"

        //raise request click
        const val ONLINE_CONSULTATION_RAISE_REQUEST="onl_cons_raise_request"

        //free follow-up click
        /**
         * The value ends in "_clk", not "_click".
         */
        const val ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK="onl_cons_free_followup_clk"

        // dashboard event
        /**
         * The constant name and the logged value differ; the value refers to a buy now button.
         */
        const val PROSPECT_DASHBOARD_SECURE_FAMILY_CLICK = "prospect_db_buynow_button_click"
        const val PROSPECT_DASHBOARD_LOADING = "prospect_db_loading"
        /**
         * This is a separate name from PROSPECT_DASHBOARD_LOADING, so both can be logged and
         * counted apart.
         *
         * A separate Android-suffixed name exists next to the plain loading event, so both can be
         * logged and counted apart.
         */
        const val PROSPECT_DASHBOARD_LOADING_ANDROID = "prospect_db_loading_android"
        const val PROSPECT_DASHBOARD_HOME_CLICK = "prospect_db_home_click"

        //dashboard click events
        const val PROSPECT_DASHBOARD_DISEASE_A_Z = "prospect_db_tile_diseasea_z"
        const val PROSPECT_DASHBOARD_PHYSIOTHERAPY = "prospect_db_tile_physiotherapy"
        const val PROSPECT_DASHBOARD_HEALTH_LOCKER = "prospect_db_tile_health_locker"
        const val PROSPECT_DASHBOARD_BOOK_A_TEST = "prospect_db_tile_bookatest"
        const val PROSPECT_DASHBOARD_PHARMACY = "prospect_db_tile_pharmacy"
        const val PROSPECT_DASHBOARD_AMBULANCE = "prospect_db_tile_ambulance"
        const val PROSPECT_DASHBOARD_TILE_CDM = "prospect_db_tile_cdm"
        const val PROSPECT_DASHBOARD_HOSPITAL_NETWORK = "prospect_db_tile_hospitalnetwork"
        const val PROSPECT_DASHBOARD_SECOND_MEDICAL = "prospect_db_tile_secondmedicalopinion"
        const val PROSPECT_DASHBOARD_EXPLORE_PLAN_CLICK = "prospect_db_alert_exploreplan_click"

        const val PROSPECT_DASHBOARD_OUR_PRODUCT = "prospect_db_tile_ourproduct"
        const val PROSPECT_DASHBOARD_ABOUT_US = "prospect_db_tile_aboutus"

        //Dashboard bottom tabs
        const val PROSPECT_DASHBOARD_BOOK_CONSULTATION = "prospect_db_tile_bookconsultation"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH = "prospect_db_tile_assessyourhealth"

        //contact help
        const val PROSPECT_CONTACT_LOADING = "prospect_contactus_loading"
        const val PROSPECT_CONTACT_CALL_US = "prospect_call_us"
        const val PROSPECT_CONTACT_WHATSAPP = "prospect_whatsapp"
        const val PROSPECT_CONTACT_LOGOUT = "prospect_logout"

        //detail page
        const val PROSPECT_DETAIL_LOADING = "prospect_detail_loading"
        const val PROSPECT_DETAIL_LINK_CLICK = "prospect_detail_link_click"

        //application_detail page
        const val PROSPECT_APPLICATION_DETAIL_LOADING = "prospect_application_detail_loading"
        const val PROSPECT_APPLICATION_DETAIL_LINK_CLICK = "prospect_application_detail_link_click"

        const val PROSPECT_EDIT_ADDRESS_LOADING = "prospect_edit_address_loading"
        const val PROSPECT_EDIT_ADDRESS_CONTINUE = "prospect_edit_address_continue"

        // CORPORATE PAGES >>>>>>>>>>>

        const val PROSPECT_CORPORATE_OTP_LOADING = "prospect_corporate_otp_loading"
        const val PROSPECT_CORPORATE_OTP_VERIFY_SUCCESS = "prospect_corporate_otp_verify_success"
        const val PROSPECT_CORPORATE_OTP_VERIFY_FAILURE = "prospect_corporate_otp_verify_failure"

        const val PROSPECT_CORPORATE_EMAIL_LOADING = "prospect_corporate_email_loading"
        const val PROSPECT_CORPORATE_EMAIL_SENT_SUCCESS = "prospect_corporate_email_sent_success"
        const val PROSPECT_CORPORATE_EMAIL_SENT_FAILURE = "prospect_corporate_email_sent_failure"

        // E LOCKER >>>>>>>>>>>>>>>>>>
        const val PROSPECT_ELOCKER_LOADING = "prospect_elocker_loading"
        /**
         * This value ends in an underscore instead of a full name like the rest of this block.
         * Logged on its own, it would record only the bare prefix.
         *
         * Also a prefix ending in an underscore rather than a full event name; it shares its start
         * with the other elocker events, so an appended key equal to "loading" or "upload" would
         * produce the same name as those events.
         */
        const val PROSPECT_ELOCKER_ITEM_SELECTED = "prospect_elocker_"
        const val PROSPECT_ELOCKER_UPLOAD = "prospect_elocker_upload"
        const val PROSPECT_ELOCKER_UPLOAD_SUCCESS = "prospect_elocker_upload_success"
        const val PROSPECT_ELOCKER_DOWNLOAD_SUCCESS = "prospect_elocker_download_success"
        const val PROSPECT_ELOCKER_DELETE_SUCCESS = "prospect_elocker_delete_success"
        const val PROSPECT_ELOCKER_UPLOAD_FAILURE = "prospect_elocker_upload_failure"
        const val PROSPECT_ELOCKER_DOWNLOAD_FAILURE = "prospect_elocker_download_failure"
        const val PROSPECT_ELOCKER_DELETE_FAILURE = "prospect_elocker_delete_failure"

        // BOOK HEALTH CHECKUP SCREEN >>>>>>>>>>>>>>>>>>
        const val PROSPECT_BOOK_TEST_LOADING = "prospect_healthcheckup_loading"

        // Hospital network
        const val PROSPECT_HOSPITAL_NETWORK_LOADING = "prospect_hospitalnetwork_loading"
        const val PROSPECT_HOSPITAL_NETWORK_CLICK = "prospect_hospitalnetwork_city_click"

        // Diagnostic
        const val PROSPECT_BOOK_DIAGNOSTIC_CLICK = "prospect_diag_click"
        const val PROSPECT_BOOK_DIAGNOSTIC_TEST_CLICK = "prospect_ind_diag_test_click"
        const val PROSPECT_IND_DIAG_CART_CLICK = "prospect_diag_test_cartclick"

        const val PROSPECT_DIAGNOSTIC_TEST_LAB_CLICK = "prospect_ind_diag_radiology_click"
        /**
         * The constant says home and lab while the values say pathology and radiology; go by the
         * values when reading reports.
         */
        const val PROSPECT_DIAGNOSTIC_TEST_HOME_CLICK = "prospect_ind_diag_pathology_click"

        const val PROSPECT_DIAGNOSTIC_SELECT_LAB = "prospect_ind_diag_lab_continue"
        /**
         * Long values are wrapped onto the next line only for width. The string itself is a single
         * literal with no line break.
         */
        const val PROSPECT_DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK =
            "prospect_ind_diag_test_continue"

        const val PROSPECT_DIAGNOSTIC_BOOKING_CONTINUE = "prospect_ind_diag_booking_continue"
        const val PROSPECT_DIAGNOSTIC_BOOKING_SCREEN_LOADING =
            "prospect_ind_diag_booking_screen_loading"

        //new diagnostic event
        const val PROSPECT_BOOK_AHC_CLICK = "prospect_bookahc_click"
        // Cart screen
        const val PROSPECT_DIAGNOSTIC_CART_SCREEN_LOADING =
            "prospect_ind_diag_cart_screen_loading"
        /**
         * This is a separate name from PROSPECT_DIAGNOSTIC_CART_SCREEN_LOADING, so the two cart
         * screens are counted apart.
         */
        const val PROSPECT_DIAGNOSTIC_NEW_CART_LOADING = "prospect_diag_new_cart_loading"
        const val PROSPECT_DIAGNOSTIC_CART_SCREEN_CONTINUE = "prospect_ind_diag_cart_continue"
        const val PROSPECT_DIAGNOSTIC_CART_ADD_ADDRESS =
            "prospect_ind_diag_cart_add_address_click"

        const val PROSPECT_DIAGNOSTIC_NEW_CART_CONTINUE_CLICK =
            "prospect_diag_new_cart_continue_click"

        // Test screen
        const val PROSPECT_DIAGNOSTIC_TEST_SCREEN_LOADING =
            "prospect_ind_diag_test_screen_loading"
        /**
         * This pairs with PROSPECT_DIAGNOSTIC_TEST_SCREEN_LOADING above, one name for each flow's
         * test screen.
         */
        const val PROSPECT_DIAGNOSTIC_NEW_TEST_LOADING = "prospect_diag_new_test_loading"
        const val PROSPECT_DIAGNOSTIC_TEST_SELECT_LAB_CLICK =
            "prospect_ind_diag_test_screen_continue"

        const val PROSPECT_DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK =
            "prospect_diag_new_test_continue_click"

        // lab screen
        const val PROSPECT_DIAGNOSTIC_LAB_SCREEN_LOADING =
            "prospect_ind_diag_lab_screen_loading"
        // New Diagnostic Address Screen
        const val PROSPECT_DIAGNOSTIC_NEW_LOCALITY_CLICK = "prospect_diag_new_locality_click"
        const val PROSPECT_DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK = "prospect_diag_new_editaddress_click"
        const val PROSPECT_DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK =
            "prospect_diag_new_address_continue_click"
        const val PROSPECT_DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING =
            "prospect_diag_new_ordersummary_loading"
        const val PROSPECT_DIAGNOSTIC_NEW_PLACEORDER_CLICK =
            "prospect_diag_new_placeorder_click"
        // New Diagnostic Slot Screen
        const val PROSPECT_DIAGNOSTIC_NEW_SLOT_CONTINUE = "prospect_diag_new_slot_click"
        const val PROSPECT_DIAGNOSTIC_NEW_ORDER_SUCCESS = "prospect_diag_new_order_success"

        // Assess your HRA Screen >>>>>>>>>>>>>>>>>>
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_BMI = "prospect_db_bmi"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_HRA = "prospect_db_hra"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_STRESS = "prospect_db_stressindex"

        //HRA >>>>>>>>>>>>>>>>>>
        const val PROSPECT_HRA_ACCEPT_TERMS = "prospect_hra_accept_terms"
        const val PROSPECT_HRA_LOADING = "prospect_hra_loading"
        const val PROSPECT_HRA_QUESTION_LOADING = "prospect_hra_question_loading"
        const val PROSPECT_HRA_QUESTION_BACK_CLICK = "prospect_hra_question_back_click"
        const val PROSPECT_HRA_QUESTION_CONTINUE_CLICK = "prospect_hra_question_continue_click"
        const val PROSPECT_HRA_QUESTION_SUBMIT_CLICK = "prospect_hra_question_submit_click"
        const val PROSPECT_HRA_RESULT_LOADING = "prospect_hra_result_loading"
        const val PROSPECT_HRA_RESULT_DIAGNOSTIC_CLICK = "prospect_hra_result_diagnostic_click"
        const val PROSPECT_HRA_RESULT_PHARMACY_CLICK = "prospect_hra_result_pharmacy_click"
        const val PROSPECT_HRA_RESULT_BUY_NEW_POLICY_CLICK =
            "prospect_hra_result_buy_new_policy_click"
        const val PROSPECT_HRA_RESULT_SHARE_CLICK = "prospect_hra_result_share_click"
        const val PROSPECT_HRA_RESULT_INFO_CLICK = "prospect_hra_result_info_click"
        const val PROSPECT_HRA_READ_MORE = "prospect_hra_read_more"
        const val PROSPECT_HRA_RESULT_REDIRECTION_CLICK = "prospect_hra_result_redirection_click"
        // Pharmacy Booking History
        const val PROSPECT_PHARMACY_HISTORY_CLICK = "prospect_pharm_history_click"
        const val PROSPECT_PHARMACY_HISTORY_LOADING = "prospect_pharm_hist_loading"
        const val PROSPECT_PHARMACY_HISTORY_PAST_CLICK = "prospect_pharm_hist_past_tab"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_LOADING = "prospect_pharm_hist_detail_loading"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_REFRESH_CLICK =
            "prospect_pharm_hist_detail_refresh"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_TRACK_CLICK =
            "prospect_pharm_hist_detail_track"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_HELP_CLICK =
            "prospect_pharm_hist_detail_help"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_CANCEL_CLICK =
            "prospect_pharm_hist_detail_cancel"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK =
            "prospect_pharm_hist_dtl_view_presc"

        // Need Assistance Event IDs
        const val PROSPECT_NEED_HELP = "prospect_need_help"

        // Online Consultation
        /**
         * This value starts with onl_cons rather than prospect, so filters on the prospect prefix
         * will not pick it up.
         */
        const val PROSPECT_ONLINE_CONSULTATION_RAISE_REQUEST = "onl_cons_onl_cons_raise_request"
        /**
         * The online consultation names shorten words ("onl_cons", "db", "specl", "dr", "hist",
         * "detl", "clk"). Values here do not match constant names word for word.
         */
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_CLICK = "prospect_onl_cons_db_history_click"
        const val PROSPECT_ONLINE_CONSULTATION_PHYSICIAN_CLICK = "prospect_onl_cons_db_phys_click"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALIST_CLICK =
            "prospect_onl_cons_db_specl_click"
        const val PROSPECT_ONLINE_CONSULTATION_DB_LOADING = "prospect_onl_cons_db_loading"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_LOADING =
            "prospect_onl_cons_history_loading"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALISTS_LOADING =
            "prospect_onl_cons_speclst_loading"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTORLIST_LOADING =
            "prospect_onl_cons_dr_list_loading"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_KNOW_MORE = "prospect_onl_cons_dr_know_more"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING =
            "prospect_onl_cons_dr_detail_loading"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW =
            "prospect_onl_cons_dr_consultnow"
        const val PROSPECT_ONLINE_CONSULTATION_SYMPTOM_CONTINUE =
            "prospect_onl_cons_symptoms_continue"
        /**
         * The prospect events repeat many member-side events under the "prospect_" prefix. For
         * example, this one yields "prospect_onl_cons_symptoms_loading". The two user types are
         * reported as separate events.
         */
        const val PROSPECT_ONLINE_CONSULTATION_SYMPTOM_LOADING =
            "prospect_onl_cons_symptoms_loading"
        const val PROSPECT_ONLINE_CONSULTATION_VIDEO_CLICK =
            "prospect_onl_cons_videocall_click"
        const val PROSPECT_ONLINE_CONSULTATION_VOICECALL_CLICK =
            "prospect_onl_cons_voicecall_click"
        const val PROSPECT_ONLINE_CONSULTATION_CALLPREF_CONTINUE =
            "prospect_onl_cons_callpref_continue"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING =
            "prospect_onl_cons_review_loading"
        const val PROSPECT_ONLINE_CONSULTATION_REVIEW_CONTINUE =
            "prospect_onl_cons_review_continue"
        const val PROSPECT_ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK =
            "prospect_onl_cons_member_continue"
        const val PROSPECT_ONLINE_CONSULTATION_RESULT = "prospect_onl_cons_result_loading"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALITY_CLICK =
            "prospect_onl_cons_speciality_click"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_SUCCESS =
            "prospect_onl_cons_booking_success"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_FAILURE =
            "prospect_onl_cons_booking_failure"

        // history
        /**
         * Unlike its neighbours this value has no onl_cons segment, so it cannot be told apart by
         * name from any other screen's upcoming tab event that uses the same string.
         */
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB =
            "prospect_upcoming_tab"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_PAST_TAB =
            "prospect_onl_cons_hist_past_tab"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING =
            "prospect_onl_cons_hist_detl_loading"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK =
            "prospect_onl_cons_hist_details_clk"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC =
            "prospect_onl_cons_hist_upload_doc"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST =
            "prospect_onl_cons_hist_book_test"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION =
            "prospect_onl_cons_hist_view_presc"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE =
            "prospect_onl_cons_hist_order_medcn"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_SUPPORT =
            "prospect_onl_cons_hist_support"
        const val PROSPECT_ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION =
            "prospect_onl_cons_upload_presc"
        const val PROSPECT_ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK =
            "prospect_onl_cons_free_followup_clk"

        // Ambulance Booking
        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_CLICK = "prospect_amb_instant_booking_click"
        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_SUCCESS =
            "prospect_amb_instant_book_success"
        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_FAILURE =
            "prospect_amb_instant_book_failure"
        const val PROSPECT_AMBULANCE_MEDICAL_REDIRECTION = "prospect_amb_medical_redirection"
        const val PROSPECT_AMBULANCE_SCHEDULE_BOOKING_SUCCESS =
            "prospect_amb_schedule_book_success"
        const val PROSPECT_AMBULANCE_SCHEDULE_BOOKING_FAILURE =
            "prospect_amb_schedule_book_failure"
        /**
         * The value spells "ambulanc" while its neighbours use "amb" or "ambulance". Prefix
         * filters over this block need to cover all three spellings.
         *
         * The shortened spellings here and nearby (ambulanc, amb, cont, load) are the logged
         * names; keep them as written when matching reports, since expanding them creates new
         * events.
         */
        const val PROSPECT_AMBULANCE_PAST_HISTORY_LOADING = "prospect_ambulanc_past_hist_loading"
        const val PROSPECT_AMBULANCE_UPCOMING_HISTORY_LOADING =
            "prospect_amb_upcoming_hist_loading"
        const val PROSPECT_AMBULANCE_HOSPITAL_LOADING = "prospect_ambulance_hospital_loading"
        const val PROSPECT_AMBULANCE_LOCATION_LOADING = "prospect_ambulance_location_loading"
        const val PROSPECT_AMBULANCE_MEDICAL_LOADING = "prospect_ambulance_medical_loading"
        const val PROSPECT_AMBULANCE_SERVICE_LOADING = "prospect_ambulance_service_loading"
        const val PROSPECT_AMBULANCE_HISTORY_TRACK_AMBULANCE =
            "prospect_ambulance_history_track"
        const val PROSPECT_AMBULANCE_MEDICAL_CONTINUE = "prospect_ambulance_medical_continue"
        const val PROSPECT_AMBULANCE_HOSPITAL_CONTINUE = "prospect_ambulance_hospital_continue"
        const val PROSPECT_AMBULANCE_SERVICE_CONTINUE = "prospect_ambulance_service_continue"
        /**
         * The value ends in "_cont", not "_continue" as on the other ambulance continue events.
         */
        const val PROSPECT_AMBULANCE_LOCATION_CONTINUE = "prospect_ambulance_location_cont"
        const val PROSPECT_AMBULANCE_MAP_CLICK = "prospect_ambulance_map_click"
        const val PROSPECT_AMBULANCE_SLOT_CONTINUE = "prospect_ambulance_slot_continue"

        // CDM Screens===========>>>>>>>>>>>>>>>>>>
        const val PROSPECT_CDM_DB_LOADING = "prospect_cdm_db_loading"
        const val PROSPECT_CDM_DB_ITEM_CLICK = "prospect_cdm_db_item_click"
        const val PROSPECT_CDM_DB_ACTIVE_ITEM_CLICK = "prospect_cdm_db_active_item_click"
        const val PROSPECT_CDM_DB_HISTORY_CLICK = "prospect_cdm_db_history_click"
        const val PROSPECT_CDM_ADDON_LOADING = "prospect_cdm_addon_loading"
        const val PROSPECT_CDM_ADDON_CONTINUE = "prospect_cdm_addon_continue"
        const val PROSPECT_CDM_TENURE_LOADING = "prospect_cdm_tenure_loading"
        const val PROSPECT_CDM_TENURE_CONTINUE = "prospect_cdm_tenure_continue"
        /**
         * The review constants log "smry" and "paynow" rather than "booking_review". Match on
         * these values, not on the constant names.
         *
         * The constant names describe the booking review screen while the values use smry and
         * paynow; reports are keyed by the values.
         */
        const val PROSPECT_CDM_BOOKING_REVIEW_LOADING = "prospect_cdm_smry_loading"
        const val PROSPECT_CDM_BOOKING_REVIEW_CONTINUE = "prospect_cdm_paynow"
        const val PROSPECT_CDM_BOOKING_FAILURE = "prospect_cdm_booking_failure"
        const val PROSPECT_CDM_BOOKING_SUCCESS = "prospect_cdm_booking_success"
        const val PROSPECT_CDM_HISTORY_LOADING = "prospect_cdm_history_loading"
        const val PROSPECT_CDM_HISTORY_DETAIL_LOADING = "prospect_cdm_history_detail_loading"
        const val PROSPECT_CDM_HISTORY_DETAIL_CLICK = "prospect_cdm_history_detail_click"

        /**
         * This is logged under "prospect_booking_history_", a different stem from the
         * "prospect_booking_hist_" events below. A filter on either stem alone misses the other.
         */
        const val PROSPECT_BOOKING_HISTORY_CLICKED = "prospect_booking_history_clicked"

        // Booking History>>>>>>>>>>
        const val PROSPECT_BOOKING_HISTORY_LOADING = "prospect_booking_hist_loading"
        const val PROSPECT_BOOKING_HISTORY_UPCOMING_CLICK = "prospect_booking_hist_upcoming_tab"
        const val PROSPECT_BOOKING_HISTORY_PAST_CLICK = "prospect_booking_hist_past_tab"
        /**
         * The value drops "hist" and reads "prospect_booking_report_loading", so it sits outside
         * the "prospect_booking_hist_" stem.
         */
        const val PROSPECT_BOOKING_HIST_REPORT_LOADING = "prospect_booking_report_loading"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_LOADING =
            "prospect_booking_hist_detail_loading"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_REFRESH_CLICK =
            "prospect_booking_hist_detail_refresh_click"
        /**
         * "resdl" in the value stands for reschedule, matching the constant name. The next
         * constant uses the same short form.
         */
        const val PROSPECT_BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK =
            "prospect_booking_hist_detail_resdl_click"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT =
            "prospect_booking_hist_detail_resdl_slot"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_CANCEL_CLICK =
            "prospect_booking_hist_detail_cancel_click"

        /* TODO : PREFIX*/
        const val PROSPECT_PROSPECT_LINK_CLICK = "prospect_db_application_link_click"
        const val PROSPECT_PROSPECT_VIEW_DETAIL = "prospect_db_application_view_detail"
        /**
         * RAISE_SR_CLICK is a literal and is not built on TEXT_RAISE_SR. It yields
         * "raisesr_click", which differs from the CRM events above.
         */
        const val RAISE_SR_CLICK = "raisesr_click"
        //User Profile
        const val PROSPECT_SHARE_APP = "prospect_share_app"
        const val PROSPECT_RATE_US = "prospect_rate_us"
        const val PROSPECT_PRIVACY = "prospect_privacy"
        const val PROSPECT_REGISTER_AS_CORPORATE_USER = "prospect_register_as_corporate"
        /**
         * Names beginning with TEXT_ end in an underscore and are prefixes, not complete events. A
         * screen-specific part is appended to them, so "prospect_db_" plus "x_click" gives
         * "prospect_db_x_click". The prefix plus its appended part must stay within the analytics
         * limit of 40 characters for an event name.
         */
        const val TEXT_DASHBOARD_PROSPECT = "prospect_db_"
        const val TEXT_PROSPECT_APPLICATION = "prospect_application_"
        const val TEXT_RAISE_SR = "raiseahcsr_crm_"
        /**
         * "prospect_" is itself the start of "prospect_db_" and "prospect_application_". Any
         * filter that matches on this prefix alone will also catch those two groups.
         */
        const val TEXT_PROSPECT = "prospect_"
        const val TEXT_DASHBOARD_GUEST = "guest_db_"
        const val TEXT_POLICY_DETAIL = "policydetail_"
        /**
         * "ahc_" is also the start of TEXT_AHC_NEW ("ahc_new_") and TEXT_AHC_MEDIBUDDY
         * ("ahc_mb_"). A prefix match on "ahc_" therefore covers all three groups, and the same
         * holds for "diag_" with its two variants.
         */
        const val TEXT_AHC = "ahc_"
        const val TEXT_DIAGNOSTIC = "diag_"
        const val TEXT_LOGIN = "login_"
        const val TEXT_NOTIFICATION = "notification_"
        const val TEXT_MORE = "more_"
        const val TEXT_SR = "sr_"
        const val TEXT_PHARMACY = "pharmacy_"
        const val TEXT_PHARMACY_HISTORY = "pharm_hist_"
        const val TEXT_CONTACTUS = "contactus_"
        const val TEXT_LINK_POLCIY = "link_policy_"
        const val TEXT_FORGOT_MPIN = "forgot_mpin_"
        const val TEXT_EMAIL_VERIFICATION = "email_verification_"
        const val TEXT_SETTINGS = "settings_"
        const val TEXT_HEALTH_CARD = "healthcard_"
        const val TEXT_E_LOCKER = "elocker_"
        const val TEXT_RELATIONSHIP = "rl_manager_"
        /**
         * The complete event STRESS_INDEX is this prefix followed by "stressindex". The prefix and
         * that constant must change together, or the stress-index event will no longer fall under
         * this prefix.
         *
         * The TEXT_ constants are prefixes rather than complete events. All of them except
         * TEXT_HISTORY_CLICKED end in "_", so a tail can be appended directly. For example,
         * TEXT_PROSPECT + "get_started" gives "prospect_get_started".
         */
        const val TEXT_ACCESS_YOUR_HEALTH = "db_assessyourhealth_"
        const val TEXT_ADD_NEW_POLICY = "db_addnewpolicy_"
        const val TEXT_STEPS_DAILY = "steps_daily_"
        const val TEXT_STEPS_MONTHLY = "steps_monthly_"
        const val TEXT_STEPS_YEARLY = "steps_yearly_"
        /**
         * This constant has no trailing "_" and is used as written, not as a prefix.
         */
        const val TEXT_HISTORY_CLICKED = "history_clicked"

        //Prospect Plans
        /**
         * The trailing "_" means the selected plan is appended by the caller.
         */
        const val PROSPECT_PLANS_SELECTED_CLICK = "prospect_ourproduct_knowmore_click_"
        const val PROSPECT_PLANS_COMPARISON = "prospect_product_ind_comparison"
        const val PROSPECT_PLANS_BUY_NOW = "prospect_product_buynow"
        const val PROSPECT_PLANS_KNOW_MORE = "prospect_product_know_more"
        const val PROSPECT_PRODUCT_DETAIL_LOADING = "prospect_product_detail_loading"

        /* TODO : TEXT */
        const val TEXT_BOOKING = "booking_"
        const val TEXT_AHC_NEW = "ahc_new_"
        const val TEXT_AHC_MEDIBUDDY = "ahc_mb_"
        const val TEXT_BOOKING_HISTORY = "booking_hist_"
        const val TEXT_DIAGNOSTIC_NEW = "diag_new_"
        const val TEXT_DIAGNOSTIC_MEDIBUDDY = "diag_mb_"

        /* TODO : SUFFIX */

        const val SUFFIX = "";

        /* TODO : WELCOME SCREEN */
        const val WELCOME_LOADING = "welcome_loading"
        const val WELCOME_BEGIN = "welcome_begin"

        /* TODO : LOGIN PROCESS*/

        const val LOGIN_CHOICE = "login_choice"
        const val LOGIN_MPIN = "login_mpin"
        const val MPIN_CREATE_SCREEN = "mpin_create_screen"
        const val VERIFY_MPIN_CREATE_FAILURE = "mpin_create_failure"
        const val VERIFY_MPIN_CREATE_SUCCESS = "mpin_create_success"
        const val VERIFY_MPIN_CONTINUE_CLICK = "verify_mpin_continue"

        /* TODO :  ENTER MPIN */

        const val ENTER_MPIN_SCREEN = "enter_mpin_screen"
        const val ENTER_MPIN_CONTINUE = "enter_mpin_continue"

        const val FORGOT_MPIN_CLICK = "forgot_mpin_click"
        const val FORGOT_MPIN_LOGIN = "forgot_mpin_login"
        const val FORGOT_MPIN_SCREEN = "forgot_mpin_screen"

        const val RESET_MPIN_FAIL = "reset_mpin_fail"
        const val RESET_MPIN_CONTINUE = "reset_mpin_continue"
        /**
         * The value is "reset_mpin_loading", not the word in the constant name. Reports must
         * filter on the value.
         */
        const val RESET_MPIN_LOGIN = "reset_mpin_loading"
        const val RESET_MPIN_SUCCESSFULL = "reset_mpin_successfull"

        /* TODO : REGISTER MEMBER FLOW */

        const val REGISTER_AS_CORPORATE_USER = "register_as_corporate_click"

        /**
         * This prefix is not combined with the REGISTER_MEMBER_* constants below, which spell out
         * their full names themselves.
         *
         * REGISTER_MEMBER is a prefix for the following constants. For example, it gives
         * "register_member_OTP_loading", and the "OTP" capitals are kept.
         */
        const val REGISTER_MEMBER = "register_member_"

        const val REGISTER_MEMBER_MOBILE_CONTINUE = "register_member_mobile_continue"
        const val REGISTER_MEMBER_MOBILE_LOADING = "register_member_mobile_loading"
        /**
         * "OTP" is upper case inside this value. Because event names are case-sensitive, writing
         * it in lower case would create a different event.
         */
        const val REGISTER_MEMBER_OTP_CONTINUE = "register_member_OTP_continue"
        const val REGISTER_MEMBER_OTP_LOADING = "register_member_OTP_loading"
        const val REGISTER_MEMBER_POLICYLIST_LOADING = "register_member_policylist_loading"
        const val REGISTER_MEMBER_POLICYLIST_CLICK = "register_member_policylist_click"
        const val REGISTER_MEMBER_LIST_CONTINUE = "register_member_list_continue"

        const val USER_DETAILS_LOADING = "user_details_loading"
        /**
         * The member user-list and user-detail events are bare strings. Their prospect
         * counterparts are the same tails with "prospect_" in front. For example,
         * "user_list_loading" versus "prospect_user_list_loading".
         */
        const val USER_DETAILS_CONTINUE_CLICK = "user_detail_continue_click"

        /* TODO : Email verification */

        /**
         * These match the tails of PROSPECT_VERIFY_CORPORATE_EMAIL and
         * PROSPECT_VERIFY_CORPORATE_OTP without the prefix. REGISTER_AS_CORPORATE_USER, however,
         * adds "_click", while the prospect version does not.
         */
        const val VERIFY_CORPORATE_EMAIL = "verify_corporate_email_click"
        const val VERIFY_CORPORATE_OTP = "verify_corporate_otp_click"
        const val PROSPECT_VERIFY_CORPORATE_EMAIL = "prospect_verify_corporate_email_click"
        const val PROSPECT_VERIFY_CORPORATE_OTP = "prospect_verify_corporate_otp_click"

        /* TODO : REGISTER AS PROSPECT */

        const val REGISTER_PROSPECT_LOADING = "register_prospect_loading"
        const val REGISTER_MOBILE_UPDATED = "register_mobile_updated"
        const val REGISTER_UPDATE_DONE_CLICK = "register_update_done_click"

        const val PROSPECT_CREATE_MPIN_SCREEN_LOADING = "prospect_create_mpin_loading"
        const val PROSPECT_GET_STARTED_CLICK = "prospect_get_started"
        const val PROSPECT_GET_STARTED_FAIL = "prospect_get_started_failed"
        const val PROSPECT_GET_STARTED_SUCCESS = "prospect_get_started_success"

        /* TODO : REFERRAL SCREEN*/

        const val REFERRAL_LOADING = "referral_loading"
        const val REFERRAL_SKIP_CLICK = "referral_skip_click"
        const val REFERRAL_SUBMIT_CLICK = "referral_submit_click"

        /* TODO : USER LIST */
        const val USER_LIST_LOADING = "user_list_loading"
        const val USER_LIST_ADD_NEW_USER_CLICK = "user_list_add_user_click"
        const val USER_LIST_EDIT_CLICK = "user_list_edit_click"
        const val USER_LIST_DELETE_CLICK = "user_list_delete_click"
        const val USER_LIST_ADD_CONTINUE_CLICK = "user_list_continue_click"

        /* TODO : ADD NEW PRODUCT DASHBOARD BANNER*/

        //Active policy

        /* TODO : ADDRESS LIST */

        /**
         * The "db_tile_" values here and in ADD_NEW_POLICY are full names, even though
         * TEXT_DASHBOARD ("db_") is also offered as a prefix.
         *
         * Dashboard tiles are prefixed with "db_", giving "db_tile_secondmedicalopinion".
         */
        const val SECOND_MEDICAL_OPINION = "db_tile_secondmedicalopinion"
        const val STRESS_INDEX = "db_assessyourhealth_stressindex"
        const val TRACK_SERVICE_REQUEST_BANNER_CLICK = "db_tile_track_sr_click"

        /**
         * TEXT_DASHBOARD is a short prefix that other prefixes also begin with. For example,
         * TEXT_ACCESS_YOUR_HEALTH reads "db_assessyourhealth_". A dashboard event and an
         * assess-your-health event can therefore share the leading "db_".
         */
        const val TEXT_DASHBOARD = "db_"

        const val TEXT_GUEST = "guest_"
        const val TEXT_GUEST_PROSPECT = "guest_prospect_"

        /* TODO : INCLINIC AHC /MEDIBUDDY AHC BOOKING */

        //Ambulance

        /* TODO : DASHBOARD BANNERS - DIAGNOSTIC BOOKING */
        const val DIAGNOSTIC_LAB_LOADING = "diagnostic_lab_loading"
        const val DIAGNOSTIC_TEST_LOADING = "diagnostic_test_loading"
        const val DIAGNOSTIC_CART_LOADING = "diagnostic_cart_loading"
        const val DIAGNOSTIC_DATE_LOADING = "diagnostic_date_loading"
        const val DIAGNOSTIC_ORDER_SUCCESS = "diagnostic_order_success"

        /*TODO : PROSPECT PHARMACY */
        const val PROSPECT_PHARMACY_LOADING = "prospect_pharmacy_loading"
        const val PROSPECT_PHARMACY_MEMBER_CONINUE_CLICK = "prospect_pharm_member_coninue"
        const val PROSPECT_PHARMACY_ORDER_NOW_CLICK = "prospect_pharm_order_now"
        const val PROSPECT_PHARMACY_HISTORY_UPCOMING_CLICK = "prospect_pharm_hist_upcoming_tab"
        const val PROSPECT_PHARMACY_HISTORY_VIEW_DETAILS_CLICK = "prospect_pharm_hist_view_details"
        const val PHARMACY_DATE_LOADING = "pharmacy_date_loading"

        /* TODO :  RAISE CRM/ SR EVENTS*/
        /**
         * RAISE_CRM_SR yields "raiseahcsr_crm_sr". The prospect variant prepends "prospect_" to
         * the same tail.
         */
        const val RAISE_CRM_SR = "raiseahcsr_crm_sr"
        const val RAISE_CRM_SR_SUCCESS = "raiseahcsr_crm_sr_success"
        const val RAISE_CRM_SR_FAILURE = "raiseahcsr_crm_sr_failure"
        const val RAISE_CRM_SR_CANCEL = "raiseahcsr_crm_sr_cancel"
        const val RAISE_CRM_SR_CONTINUE = "raiseahcsr_crm_sr_continue"

        const val PROSPECT_RAISE_SR_CLICK = "prospect_raisesr_click"
        const val PROSPECT_RAISE_CRM_SR = "prospect_raiseahcsr_crm_sr"
        const val PROSPECT_RAISE_CRM_SR_SUCCESS = "prospect_raiseahcsr_crm_sr_success"
        const val PROSPECT_RAISE_CRM_SR_FAILURE = "prospect_raiseahcsr_crm_sr_failure"
        const val PROSPECT_RAISE_CRM_SR_CANCEL = "prospect_raiseahcsr_crm_sr_cancel"
        const val PROSPECT_RAISE_CRM_SR_CONTINUE = "prospect_raiseahcsr_crm_sr_continue"

        //Service requests
        const val SERVICE_DETAIL_HELP_CLICK = "sr_detail_help_click"
        const val SERVICE_REQUEST_DETAIL_LOADING = "sr_detail_loading"
        const val SERVICE_REQUEST_LOADING = "sr_loading"
        const val SERVICE_REQUEST_RAISE_CLICK = "sr_raise_request_click"
        const val SERVICE_VIEW_DETAIL_CLICK = "sr_view_detail_click"

        //Relationship manager
        const val RELATIONSHIP_MANAGER_CASHLESS_CLICK = "rl_manager_cashless_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_FAIL_CLICK = "rl_manager_cashless_error_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_NO_CLICK = "rl_manager_cashless_no_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_YES_CLICK = "rl_manager_cashless_yes_click"
        const val RELATIONSHIP_MANAGER_LOADING = "rl_manager_loading"
        const val RELATIONSHIP_MANAGER_OTHER_CLICK = "rl_manager_other_click"
        const val RELATIONSHIP_MANAGER_OTHER_SUCCESS_OK_CLICK = "rl_manager_other_success_click"
        const val RELATIONSHIP_MANAGER_SUBMIT_CLICK = "rl_manager_submit_click"
        const val RELATIONSHIP_MANAGER_UPLOAD_CLICK = "rl_manager_upload_click"

        //Policy renewal
        const val RENEWAL_POLICY_CANCEL = "renew_policy_cancel"
        const val RENEWAL_POLICY_CONTINUE = "renew_policy_continue"
        const val RENEWAL_POLICY_URL_FAILURE = "renew_policy_url_failure"
        const val RENEWAL_POLICY_URL_SUCCESS = "renew_policy_url_success"

        //Settings
        const val SETTINGS_ABOUT_TORDETO = "settings_about_tordeto"
        const val SETTINGS_CHANGEMPIN = "settings_changempin"
        /**
         * SETTINGS_CLICK uses the "more_" prefix and not "settings_", so it reads
         * "more_settings_click".
         */
        const val SETTINGS_CLICK = "more_settings_click"
        const val SETTINGS_LOADING = "settings_loading"
        const val SETTINGS_LOGOUT = "settings_logout"
        const val SETTINGS_PRIVACY = "settings_privacypolicy"
        const val SETTINGS_RATE_APP = "settings_rateourapp"
        const val SETTINGS_REFER = "settings_refer"
        const val SETTINGS_SET_FINGERPRINT = "settings_set_fingerprint"
        const val SETTINGS_SHARE_APP = "settings_shareourapp"
        const val SETTINGS_T_N_C = "settings_terms_conditions"

        //Steps
        /**
         * Each step view (daily, monthly, yearly) gets the same three tails under its own prefix.
         * For example, "steps_daily_backward_button_click".
         */
        const val STEP_DAILY_BACKWARD_BUTTON_CLICK = "steps_daily_backward_button_click"
        const val STEP_DAILY_CLICK = "steps_daily_click"
        const val STEP_DAILY_FORWARD_BUTTON_CLICK = "steps_daily_forward_button_click"
        const val STEP_DETAILS_GRAPH_LOADING_FAILURE = "step_details_graph_loading_failed"
        const val STEP_DETAILS_GRAPH_LOADING_SUCCESS = "step_details_graph_loading_success"
        const val STEP_DETAILS_LOADING = "step_details_loading"
        const val STEP_DETAILS_MEMBER_POINTS_FAILURE = "step_details_health_points_failure"
        const val STEP_DETAILS_MEMBER_POINTS_SUCCESS = "step_details_health_points_success"
        const val STEP_DETAILS_MEMBER_SWITCH_OPTION_CLICK = "step_details_member_switch_click"
        const val STEP_DETAILS_MEMBER_SWITCH_SUCCESS = "step_details_member_switch_success"
        const val STEP_DETAILS_T_NINETY = "step_details_t_ninety_click"
        const val STEP_MONTHLY_BACKWARD_BUTTON_CLICK = "steps_monthly_backward_button_click"
        const val STEP_MONTHLY_CLICK = "steps_monthly_click"
        const val STEP_MONTHLY_FORWARD_BUTTON_CLICK = "steps_monthly_forward_button_click"
        const val STEP_YEARLY_BACKWARD_BUTTON_CLICK = "steps_yearly_backward_button_click"
        const val STEP_YEARLY_CLICK = "steps_yearly_click"
        const val STEP_YEARLY_FORWARD_BUTTON_CLICK = "steps_yearly_forward_button_click"

        //Track claim
        const val TRACK_CLAIM_DETAIL_DEDUCTION_DETAIL_CLICK = "claim_deduction_detail_click"
        const val TRACK_CLAIM_DETAIL_LOADING = "claim_detail_loading"
        const val TRACK_CLAIM_DETAIL_MISSING_INFO_CLICK = "claim_missing_info_click"
        /**
         * This group mixes "trackClaim_", "trackclaim_" and "claim_" as starts. These are three
         * distinct names for analytics, so they must be queried separately.
         *
         * The track-claim names mix "trackClaim" and "trackclaim". Because event names are
         * case-sensitive, these are distinct names.
         */
        const val TRACK_CLAIM_DOWNLOAD_SUCCESS = "trackClaim_download_success"
        const val TRACK_CLAIM_LETTER_CLICK = "trackclaim_claim_letter_click"
        const val TRACK_CLAIM_LOADING = "trackClaim_loading"
        const val TRACK_CLAIM_SUBMIT_CLICK = "trackclaim_submit_claim_click"
        const val TRACK_CLAIM_VIEW_DETAIL_CLICK = "trackclaim_view_detail_click"

        //Update policy detail
        /**
         * These begin with a capital "U", and they are matched exactly as written.
         */
        const val UPDATE_POLICY_DETAIL_ADDRESS_CLICK = "Update_pd_address_submit"
        const val UPDATE_POLICY_DETAIL_LOADING = "Update_policydetail_loading"
        const val UPDATE_POLICY_DETAIL_MEMBER_DOB_CLICK = "Update_pd_member_dob_submit"
        const val UPDATE_POLICY_DETAIL_MEMBER_NAME_CLICK = "Update_pd_member_name_submit"
        const val UPDATE_POLICY_DETAIL_MEMBER_RELATION_CLICK = "Update_pd_member_relation_submit"
        const val UPDATE_POLICY_DETAIL_PROPOSER_CLICK = "Update_pd_proposer_submit"
        const val UPDATE_POLICY_DETAIL_SUMINSURED_CLICK = "Update_pd_suminsured_submit"

        /* TODO :  PROSPECT Physiotherapy EVENTS*/
        const val PROSPECT_TEXT_BOOKING = "prospect_booking_"
        const val PROSPECT_USER_LIST_LOADING = "prospect_user_list_loading"
        const val PROSPECT_USER_DETAILS_LOADING = "prospect_user_details_loading"
        const val PROSPECT_USER_LIST_ADD_NEW_USER_CLICK = "prospect_user_list_add_user_click"
        const val PROSPECT_USER_LIST_EDIT_CLICK = "prospect_user_list_edit_click"
        const val PROSPECT_USER_LIST_DELETE_CLICK = "prospect_user_list_delete_click"
        const val PROSPECT_USER_LIST_ADD_CONTINUE_CLICK = "prospect_user_list_continue_click"
        const val PROSPECT_USER_DETAILS_CONTINUE_CLICK = "prospect_user_detail_continue_click"
        /**
         * The physiotherapy values are abbreviated ("physio", "spclty", "sprt", "detl", "bkg",
         * "odr") to stay under 40 characters. PROSPECT_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING is
         * already 34 characters, so any added word needs similar shortening.
         */
        const val PROSPECT_PHYSIOTHERAPY_TYPE_LOADING = "prospect_physio_spclty_load"
        const val PROSPECT_PHYSIOTHERAPY_TYPE_CLICK = "prospect_physio_spclty_click"
        const val PROSPECT_PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "prospect_physio_sprt_detl_load"
        const val PROSPECT_PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE = "prospect_physio_sprt_continue"
        const val PROSPECT_PHYSIOTHERAPY_CLAIMS_LOADING = "prospect_physio_claims_loading"
        const val PROSPECT_PHYSIOTHERAPY_CLAIM_CONTINUE = "prospect_physio_claim_continue"
        const val PROSPECT_PHYSIOTHERAPY_PAST_HISTORY_LOADING = "prospect_physio_past_hist_loading"
        const val PROSPECT_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "prospect_physio_upcmg_hist_loading"
        const val PROSPECT_PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = "prospect_physio_hist_detl_loading"
        const val PROSPECT_PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = "prospect_physio_hist_detl_click"
        /**
         * This ends in an underscore and receives an item-specific ending, like AMBULANCE_DB_ITEM.
         * The 30-character base leaves room for at most 10 more characters.
         *
         * The trailing "_" leaves room for a value appended at the call site. With an appended
         * "2", this reads "prospect_physio_db_item_2".
         */
        const val PROSPECT_PHYSIOTHERAPY_DB_ITEM = "prospect_physio_db_item_"
        const val PROSPECT_PHYSIOTHERAPY_DB_LOADING = "prospect_physio_db_loading"
        const val PROSPECT_PHYSIOTHERAPY_DB_HISTORY_CLICK = "prospect_physio_db_history_click"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_FAILURE = "prospect_physio_bkg_failure"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_SUCCESS = "prospect_physio_bkg_success"

        const val PROSPECT_PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE =
            "prospect_physio_adrspopupcont"
        const val PROSPECT_PHYSIOTHERAPY_SLOT_POPUP_CONTINUE =
            "prospect_physio_slotpopupcont"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = "prospect_physio_bkg_odr_load"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = "prospect_physio_bkg_odr_cont"

        // region - 1. Auth
        // LOGIN
        const val LOGIN_LOGIN = "login_login"

        // region - Dashboard

        // TAB

        // Connect Now

        // lob type

        // Reconnect

        // Banners

        // Tiles

        // Guest Tile

        //Contact US

        //Contact US with Guest

        //ELocker

        // endregion

        // other

        // region  - booking and history

        //LOADING

        // CLICK

        // region  - corporate -

        // Ambulance
        // History

        // Map

        // Guest User start

        // Guest Dashboard(Home)

        //Guest Ambulance
        // Guest Dashboard

        // Guest History

        // Guest Map

        // Guest Booking Overview

        // Guest address list

        // Guest Update Address

        // Diagnostic New Loading

        // Cashbag

        //Cashless Hospital

        //Hospital Network

        //Corporate call center

        //E LOCKER

        //Contact Us

        //HRA

        //REGISTER MEMBER

        //LOGIN PAS MEMBER

        //PHARMACY

        //PHYSIOTHERAPY

        //EDIT ADDRESS

        //BOOK A TEST

        //NEW DIAGNOSTICS FLOW

        //FREE FOLLOWUP CONSULTATION

        //<editor-fold desc="NIVA_ONE">
        //</editor-fold desc="NIVA_ONE">

        //<editor-fold desc="HEALTH_CARD">
        //</editor-fold desc="HEALTH_CARD">

        //<editor-fold desc="LOGIN">
        //</editor-fold desc="LOGIN">

        //<editor-fold desc="OTP_VERIFICATION_CONTINUE">

        //</editor-fold desc="OTP_VERIFICATION_CONTINUE">
        //<editor-fold desc="PHONE_VERIFICATION_CONTINUE">
        //</editor-fold desc="PHONE_VERIFICATION_CONTINUE">

        // DB ACTIVITY

        //<editor-fold desc="HRA">
        //</editor-fold desc="HRA">

        //<editor-fold desc="HRA_QUESTION_">

        //</editor-fold desc="HRA_QUESTION_">

        //<editor-fold desc="HRA_RESULT_">

        //</editor-fold desc="HRA_RESULT_">

        //<editor-fold desc="ONLINE_CONSULTATION">
        //</editor-fold desc="ONLINE_CONSULTATION">

        //<editor-fold desc="ONL_CONS">
        //</editor-fold desc="ONL_CONS">

        //<editor-fold desc="HOME_DB_TILE">

        //</editor-fold desc="HOME_DB_TILE">

        //<editor-fold desc="DIAGNOSTIC">
        /**
         * events to track
         * diagnostic loading
         * select diagnostic lab
         * diagnostic cart click
         * diagnostic summary loading
         * diagnostic edit cart click
         * diagnostic summary continue
         * diagnostic member continue click
         * diagnostic pin code change
         * diagnostic booking success
         * diagnostic booking faliure
         * diagnostic shoe labs click
         * diagnostic selected lab click
         * diagnostic lab detail loading
         * diagnostic list loading
         * diagnostic test details loading
         * diagnostic mydiag tab loading
         * diagnostic mydiag tab past tab
         * diagnostic mydiag tab upcoming tab
         * */

        //</editor-fold desc="DIAGNOSTIC">

        //<editor-fold desc="GUEST">
        //</editor-fold desc="GUEST">

        //<editor-fold desc="PREFIX">
        //</editor-fold desc="PREFIX">

        //<editor-fold desc="PHARMACY_LOADING">
       //</editor-fold desc="PHARMACY_LOADING">

        //<editor-fold desc="PHARMACY_HISTORY_">

//</editor-fold desc="PHARMACY_HISTORY_">

        //<editor-fold desc="INDIVIDUAL DIAGNOSTIC TEST">
           //</editor-fold desc="INDIVIDUAL DIAGNOSTIC TEST">
        //<editor-fold desc="HOME_MY_PROFILE_CLICK">
        //</editor-fold desc="HOME_MY_PROFILE_CLICK">
        //<editor-fold desc="PHYSIOTHERAPY">
        /**
         * emited on Physiotherapy loading
         * at fragment physiotherapy_home_tabs
         * **/

        /**
         * Loading event for the physiotherapy dashboard, separate from the "db_tile_physiotherapy"
         * tap above.
         */
        const val PHYSIOTHERAPY_DB_LOADING = "physio_db_loading"
        /**
         * emited on Physiotherapy Physiotherapy_DB_Phycian,Specialist click
         * at fragment PhysioTypeFragment.
         * and to track dynamic item over device e.g mobile, fbrowser etc, check Events.kt. class
         * **/

        /**
         * emited on Physiotherapy claim continue
         * parameters member_list, claim_type, doc_url

         * **/

        //</editor-fold desc="PHYSIOTHERAPY">

        //<editor-fold desc="POLICY DETAIL">

        //</editor-fold desc="POLICY DETAIL">

        //<editor-fold desc="PROSPECT_ADDRESS_LIST">
        //</editor-fold desc="PROSPECT_ADDRESS_LIST">

        //<editor-fold desc="USER_LIST">

        //</editor-fold desc="USER_LIST">
        //<editor-fold desc="NOTIFICATION_">

        //</editor-fold desc="NOTIFICATION_">

        //<editor-fold desc="LINK_POLICY">

        //</editor-fold desc="LINK_POLICY">

        //<editor-fold desc="MY_POLICY">

        //</editor-fold desc="MY_POLICY">

        //<editor-fold desc="MY_PROFILE">
        //</editor-fold desc="MY_PROFILE">
        //<editor-fold desc="MY_PROFILE_LOADING">
       //</editor-fold desc="MY_PROFILE_LOADING">

        //<editor-fold desc="RELATED TO SR AND SR LOADING">

       //</editor-fold desc="RELATED TO SR AND SR LOADING">

        //<editor-fold desc="MY_HEALTHLOCKER_CLICK">
          //</editor-fold desc="MY_HEALTHLOCKER_CLICK">

        //<editor-fold desc="PLANS_">

        //</editor-fold desc="PLANS_">

        //<editor-fold desc="MORE_">
        //</editor-fold desc="MORE_">

        //<editor-fold desc="HOSPITAL_LOCATOR_CLICK">
        //</editor-fold desc="HOSPITAL_LOCATOR_CLICK">

        //<editor-fold desc="MORE_PLANS_CLICK">
        //</editor-fold desc="MORE_PLANS_CLICK">

        //<editor-fold desc="NEWFLOW_">

        //</editor-fold desc="NEWFLOW_">

        //<editor-fold desc="ONL_CONS_MAP">

        //</editor-fold desc="ONL_CONS_MAP">

        //<editor-fold desc="PROSPECT">

        //</editor-fold desc="PROSPECT">

        //<editor-fold desc="GUEST_UPDATE_MOBILE">
        //</editor-fold desc="GUEST_UPDATE_MOBILE">

        //diagnostic

//contact

// online consultation

        const val PROSPECT_GET_STARTED = TEXT_PROSPECT + "get_started"
        /**
         * This yields "prospect_db_", which is itself a prefix. It is not the same string as
         * TEXT_DASHBOARD_PROSPECT ("prospect_db_" versus "prospect_db_"). Both are identical text,
         * so events built from either land under the same name.
         */
        const val PROSPECT_DASHBOARD = TEXT_PROSPECT + "db_"
        const val PROSPECT_DASHBOARD_MORE = TEXT_PROSPECT + "db_more"

        const val PROSPECT_DIAGNOSTIC_HOMECOLLECTION = TEXT_PROSPECT + "diag_home_collection"
        const val PROSPECT_DIAGNOSTIC_BILL_PAID = TEXT_PROSPECT + "diag_bill_paid"
        const val PROSPECT_DIAGNOSTIC_CONFIRMATION = TEXT_PROSPECT + "diag_confirmation"
        const val PROSPECT_DIANOSTIC_CONFIRMATION_HOMECOLLECTION =
            TEXT_PROSPECT + "diag_confirm_home_collection"

        const val PROSPECT_CONTACTUS = TEXT_PROSPECT + "contactus_click"

        const val PROSPECT_NOTIFICATION_CLICK = TEXT_PROSPECT + "notification_click"
        const val PROSPECT_KNOW_MORE_CLICK = TEXT_PROSPECT + "db_knowmore"
        const val PROSPECT_GET_COVERED_BY_TORDETO_CLICK =
            TEXT_PROSPECT + "db_getcovered"

        /**
         * The application events use TEXT_PROSPECT_APPLICATION instead. For example, this gives
         * "prospect_application_Loan_loading". The tails keep mixed case, and analytics event
         * names are case-sensitive, so they must be logged exactly as spelled.
         */
        const val PROSPECT_LOAN_LOADING = TEXT_PROSPECT_APPLICATION + "Loan_loading"
        const val PROSPECT_LOAN_SUBMIT_CLICK = TEXT_PROSPECT_APPLICATION + "Loan_submit"
        const val PROSPECT_LOAN_SUCCESS = TEXT_PROSPECT_APPLICATION + "Loan_success"

        const val PROSPECT_EMPLOYMENT_DETAIL_CLICK =
            TEXT_PROSPECT_APPLICATION + "EmploymentDetailclick"
        const val PROSPECT_EMPLOYMENT_DETAIL_LOADING =
            TEXT_PROSPECT_APPLICATION + "EmploymentDetailloading"
        const val PROSPECT_EMPLOYMENT_DETAIL_FAILURE =
            TEXT_PROSPECT_APPLICATION + "EmploymentDetailfailure"
        const val PROSPECT_EMPLOYMENT_DETAIL_SUCCESS =
            TEXT_PROSPECT_APPLICATION + "EmploymentDetailsuccess"
        const val PROSPECT_APPLY_PAN_NUMBER_CLICK = TEXT_PROSPECT_APPLICATION + "PANnumberapply"
        const val PROSPECT_APPLY_PAN_NUMBER_LOADING =
            TEXT_PROSPECT_APPLICATION + "PANnumberloading"
        const val PROSPECT_APPLY_PAN_NUMBER_FAILURE =
            TEXT_PROSPECT_APPLICATION + "PANnumberfailure"
        const val PROSPECT_APPLY_PAN_NUMBER_SUCCESS =
            TEXT_PROSPECT_APPLICATION + "PANnumbersuccess"

        const val PROSPECT_LOAN_EMI_DETAIL_CLICK = TEXT_PROSPECT_APPLICATION + "LoanEMIclick"
        const val PROSPECT_LOAN_EMI_DETAIL_FILE_UPLOAD_CLICK =
            TEXT_PROSPECT_APPLICATION + "LoanEMIupload"
        const val PROSPECT_LOAN_EMI_DETAIL_SUCCESS_CLICK =
            TEXT_PROSPECT_APPLICATION + "LoanEMIsuccess"
        const val PROSPECT_LOAN_EMI_DETAIL_FAILURE_CLICK =
            TEXT_PROSPECT_APPLICATION + "LoanEMIfailure"
        const val PROSPECT_LOAN_EMI_DETAIL_CANCEL_CLICK =
            TEXT_PROSPECT_APPLICATION + "LoanEMIcancel"

        const val MEDITATE_NOW = TEXT_DASHBOARD + "assessyourhealth_meditatenow"
        const val ONLINE_CONSULTATION_NOW = TEXT_DASHBOARD + "assessyourhealth_consultonline"

        const val BANNER_CLICK = TEXT_DASHBOARD + "banner_click"

        const val EHC_VIEW_DETAIL_CLICK = TEXT_DASHBOARD + "view_detail_click"

        /**
         * Guest dashboard events give "guest_db_go4buynow_click" and "guest_db_thereismore_click".
         */
        const val DASHBOARD_GO_FOR_BUY_NOW_CLICK = TEXT_DASHBOARD_GUEST + "go4buynow_click"
        const val DASHBOARD_THERE_IS_MORE_CLICK = TEXT_DASHBOARD_GUEST + "thereismore_click"

        /**
         * GUEST and GUEST_PROSPECT end in "_" and are prefixes. GUEST_PROSPECT reads
         * "guest_prospect_prospect_", with "prospect" appearing twice.
         */
        const val GUEST = TEXT_GUEST + "dashboard_"
        const val GUEST_PROSPECT = TEXT_GUEST_PROSPECT + "prospect_"
        const val AHC_TEST_SELECTED = TEXT_AHC_NEW + "test_selected"
        const val AHC_OTHERS_SELECTED = TEXT_AHC_NEW + "others_selected"
        const val AHC_TEST_UNSELECTED = TEXT_AHC_NEW + "test_unselected"
        const val AHC_SEARCH_SELECTED = TEXT_AHC_NEW + "searched_selected"
        const val AHC_CART = TEXT_AHC_NEW + "cart"
        /**
         * Constants in this group that end in "_" (patient, collection date, payment, book-for,
         * bill-paid) take a runtime suffix. The others are complete events.
         */
        const val AHC_PATIENT = TEXT_AHC_NEW + "patient_"
        const val AHC_COLLECTION_DATE = TEXT_AHC_NEW + "collection_date_"
        const val AHC_CONFIRMATION_OF_COLLECTION_DATE =
            TEXT_AHC_NEW + "confirmation_of_collection_date"
        const val AHC_PAYMENT = TEXT_AHC_NEW + "payment_"
        const val AHC_ONLINE = TEXT_AHC_NEW + "online"
        const val AHC_PAY_THROUGH_CASH = TEXT_AHC_NEW + "pay_through_cash"
        const val AHC_VIEW_DETAIL_CLICK = TEXT_AHC_NEW + "viewdetail"
        const val AHC_BOOK_FOR = TEXT_AHC_NEW + "bookfor_"
        const val AHC_RAZORPAY = TEXT_AHC_NEW + "razorpay"
        const val AHC_HOME_COLLECTION =
            TEXT_AHC_NEW + "home_collection"
        const val AHC_HOME_COLLECTION_ONLINE_PAYMENT =
            TEXT_AHC_NEW + "home_coll_online_payment"
        const val AHC_BILL_PAID = TEXT_AHC_NEW + "billpaid_"
        const val AHC_BILL_PAY = TEXT_AHC_NEW + "bill_pay"
        const val AHC_BILL_DETAILS_GENERATED =
            TEXT_AHC_NEW + "bill_details_generated"
        const val AHC_BILL_DETAILS = TEXT_AHC_NEW + "bill_details"
        const val AHC_HISTORY_SCREEN = TEXT_AHC_NEW + "history_screen"

        /**
         * These are built on ASSESS_YOUR_HEALTH, which has no trailing "_", so the tail joins the
         * prefix directly. For example, this one yields
         * "db_tile_assessyourhealthonlineconsultation_loading". Any change to
         * ASSESS_YOUR_HEALTH also renames every event in this block.
         */
        const val ONLINE_CONSULTATION_LOADING = ASSESS_YOUR_HEALTH + "onlineconsultation_loading"
        const val CHECKLIST_UPDATION = ASSESS_YOUR_HEALTH + "checklist_updation"
        const val GET_FIT_INSURANCE = ASSESS_YOUR_HEALTH + "getfit_insurance"
        /**
         * The trailing "_" means the caller appends a value. The result begins with
         * "db_tile_assessyourhealthpolicycoverage_".
         */
        const val POLICY_COVERAGE =
            ASSESS_YOUR_HEALTH + "policycoverage_"

        /**
         * This prefix stands on its own and belongs to no screen group.
         */
        const val CHAT_WITH_US = "chatwithus_"

        const val HEALTH_CARD_USER = TEXT_HEALTH_CARD + "user"
        const val HEALTH_CARD_DOWNLOAD_CLICK = TEXT_HEALTH_CARD + "download_click"

        /**
         * The member physiotherapy events carry no screen prefix. The prospect versions above use
         * "prospect_physio_" with different, shorter tails, so the two sets do not line up by
         * tail.
         */
        const val PHYSIOTHERAPY_DASHBOARD_LOADING = "physio_dashboard_loading"
        const val PHYSIOTHERAPY_DASHBOARD_HOT_SPOT = "physio_dashboard_hotspot"
        const val PHYSIOTHERAPY_DASHBOARD_HISTORY_CLICK = "physio_dashboard_history_click"
        /**
         * The trailing "_" lets the caller append a value after "physio_dashboard_1_".
         */
        const val PHYSIOTHERAPY_DASHBOARD_FIRST_HOT_SPOT = "physio_dashboard_1_"
        const val PHYSIOTHERAPY_DASHBOARD_BOOK_HOTSPOT = "physio_dashboard_book_hotspot"

        const val PHYSIOTHARAPY_BOOKING_OVERVIEW_LOADING = "physio_booking_overview_loading"
        const val PHYSIOTHARAPY_BOOKING_OVERVIEW_CONTINUE = "physio_booking_overview_continue"
        const val PHYSIOTHARAPY_BOOKING_OVERVIEW_BACK = "physio_booking_overview_back"
        const val PHYSIOTHARAPY_BOOKING_OVERVIEW_INFO_CLICK =
            "physio_booking_overview_information_click"
        const val PHYSIOTHARAPY_BOOKING_OVERVIEW_HOSPITAL_SEARCH =
            "physio_overview_hospi_search"

        const val PHYSIOTHARAPY_HOSPITAL_SEARCH = "physio_hospital_search"
        const val PHYSIOTHARAPY_CITY_SEARCH = "physio_city_search"
        const val PHYSIOTHARAPY_SPECIALITY_SEARCH = "physio_speciality_search"

        const val PHYSIOTHERAPY_SPECIALIST_SEARCH = "physio_specialist_search"
        const val PHYSIOTHERAPY_SPECIALIST_SORT = "physio_specialist_sort"

        const val PHYSIOTHERAPY_BOOK_APPOINTMENT_LOADING = "physio_bookappmt_loading"
        const val PHYSIOTHERAPY_BOOK_APPOINTMENT_CANCEL = "physio_bookappmt_cancel_click"
        const val PHYSIOTHERAPY_BOOK_APPOINTMENT_SELECT = "physio_bookappmt_select_timeslot"
        const val PHYSIOTHERAPY_BOOK_APPOINTMENT_NEXT_OPTION = "physio_booking_confirm"
        const val PHYSIOTHERAPY_BOOK_APPOINTMENT_NEXT = "physio_book_appmt_next"

        const val PHYSIOTHERAPY_CONFIRM_BOOKING_CLICK = "physio_confirm_booking_click"
        const val PHYSIOTHERAPY_BOOKING_CONFIRMATION_CLICK =
            "physio_confirm_booking_confirmed_click"

        const val CHATBOX_FAILURE = "chatbox_failure"
        const val CHATBOX_SUCCESS = "chatbox_success"
        /**
         * This value is the same string as STEP_YEARLY_CLICK ("steps_yearly_" + "click"). Both
         * constants report under one event name.
         */
        const val CHATBOX_MESSAGES = "steps_yearly_click"

        const val ENTRY_CHECKUP_DETAIL_LOADING = "ehc_details_loading"
        const val ENTRY_CHECKUP_DETAIL_CLAIM = "ehc_details_claim_btn"
        const val ENTRY_CHECKUP_DETAIL_CANCEL = "ehc_details_cancle_btn"
        const val ENTRY_CHECKUP_DETAIL_EDIT = "ehc_details_edit_btn"
        const val ENTRY_CHECKUP_DETAIL_BOOK_AGAIN = "ehc_details_book_again_btn"
    }
}
