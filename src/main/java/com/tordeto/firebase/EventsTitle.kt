package com.tordeto.firebase

// String constants that name analytics events, grouped by screen and feature.
interface EventsTitle {

    /**
     * Constants are reached as EventsTitle.NAME without implementing the interface. A const val is
     * inlined where it is used, so a changed value takes effect only in code compiled against it.
     */
    companion object {
        //dashboard
        const val DASHBOARD_LOADING = "db_loading"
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
        const val ASSESS_YOUR_HEALTH = "db_tile_assessyourhealth"
        /**
         * "HOME" is upper case while the other tab suffixes are mixed case. Event names are
         * compared as exact strings, so the casing here must match what any dynamically built tab
         * name produces.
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
         */
        const val BMI = "db_assessyourhealth_bmi"


        //book a test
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
        const val FORGET_MPIN_RESEND_OTP = "forget_mpin_resend_otp_click"

        //CreateMpin
        const val CREATE_MPIN_LOADING = "create_mpin_loading"
        const val CREATE_MPIN_CONTINUE_CLICK = "create_mpin_continue_click"

        const val AMBULANCE_DB_LOADING = "ambulance_db_loading"
        /**
         * This is a prefix: an ambulance dashboard item key is appended to it.
         * GUEST_AMBULANCE_DB_ITEM is the guest counterpart.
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

        const val BOOK_AHC_CLICK = "bookahc_click"
        const val CORPORATE_EMAIL_SENT_SUCCESS = "corporate_email_sent_success"
        const val CORPORATE_EMAIL_SENT_FAILURE = "corporate_email_sent_failure"
        const val CORPORATE_EMAIL_LOADING = "corporate_email_loading"
        const val CORPORATE_OTP_VERIFY_SUCCESS = "corporate_otp_verify_success"
        const val CORPORATE_OTP_VERIFY_FAILURE = "corporate_otp_verify_failure"
        const val CORPORATE_OTP_LOADING = "corporate_otp_loading"
        /**
         * This begins with an underscore and cannot stand alone. A flow-specific prefix is
         * expected in front of it, giving for example "xyz_coupon_loading" from "xyz".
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
        const val GUEST_ADDRESS_LIST_CONTINUE_CLICK = "guest_address_list_continue_clk"



        //Guest ambulance events
        const val GUEST_AMBULANCE_DB_LOADING = "guest_ambulance_db_loading"
        /**
         * This is a prefix: an item key is appended, mirroring AMBULANCE_DB_ITEM for guests.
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


    }
}
