package com.tordeto.firebase

/**
 * Holds the analytics event names for the prospect flows as compile-time constants; the strings
 * are what reach the reporting backend, so renaming a value splits one event into two series while
 * renaming a constant is harmless.
 */
interface EventsTitle {

    /**
     * Constants sit in a companion object so callers read them as EventsTitle.NAME without
     * implementing the interface.
     */
    companion object {

        const val PROSPECT_EDIT_ADDRESS_LOADING = "prospect_edit_address_loading"

        const val PROSPECT_EDIT_ADDRESS_CONTINUE = "prospect_edit_address_continue"

        //dashboard
        const val PROSPECT_DASHBOARD_AMBULANCE = "prospect_db_tile_ambulance"
        const val PROSPECT_DASHBOARD_BOOK_A_TEST = "prospect_db_tile_bookatest"
        const val PROSPECT_DASHBOARD_PHARMACY = "prospect_db_tile_pharmacy"
        const val PROSPECT_DASHBOARD_EXPLORE_PLAN_CLICK = "prospect_db_alert_exploreplan_click"
        const val PROSPECT_DASHBOARD_ABOUT_US = "prospect_db_tile_aboutus"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_BMI = "prospect_db_bmi"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_HRA = "prospect_db_hra"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH_STRESS = "prospect_db_stressindex"
        const val PROSPECT_DASHBOARD_SECOND_MEDICAL = "prospect_db_tile_secondmedicalopinion"
        const val PROSPECT_DASHBOARD_LOADING = "prospect_db_loading"
        /**
         * A separate Android-suffixed name exists next to the plain loading event, so both can be
         * logged and counted apart.
         */
        const val PROSPECT_DASHBOARD_LOADING_ANDROID = "prospect_db_loading_android"
        const val PROSPECT_DASHBOARD_TILE_CDM = "prospect_db_tile_cdm"
        const val PROSPECT_DASHBOARD_HEALTH_LOCKER = "prospect_db_tile_health_locker"
        const val PROSPECT_DASHBOARD_DISEASE_A_Z = "prospect_db_tile_diseasea_z"
        const val PROSPECT_DASHBOARD_OUR_PRODUCT = "prospect_db_tile_ourproduct"
        const val PROSPECT_DASHBOARD_PHYSIOTHERAPY = "prospect_db_tile_physiotherapy"
        const val PROSPECT_DASHBOARD_BOOK_CONSULTATION = "prospect_db_tile_bookconsultation"
        const val PROSPECT_DASHBOARD_ASSESS_YOUR_HEALTH = "prospect_db_tile_assessyourhealth"
        const val PROSPECT_DASHBOARD_HOSPITAL_NETWORK = "prospect_db_tile_hospitalnetwork"

        const val PROSPECT_HRA_LOADING = "prospect_hra_loading"
        const val PROSPECT_HRA_READ_MORE = "prospect_hra_read_more"
        const val PROSPECT_HRA_ACCEPT_TERMS = "prospect_hra_accept_terms"
        const val PROSPECT_DASHBOARD_HOME_CLICK = "prospect_db_home_click"
        /**
         * The constant name and the logged value differ; the value refers to a buy now button.
         */
        const val PROSPECT_DASHBOARD_SECURE_FAMILY_CLICK = "prospect_db_buynow_button_click"
        const val PROSPECT_HRA_QUESTION_LOADING = "prospect_hra_question_loading"
        const val PROSPECT_HRA_RESULT_LOADING = "prospect_hra_result_loading"
        const val PROSPECT_HRA_QUESTION_CONTINUE_CLICK = "prospect_hra_question_continue_click"
        const val PROSPECT_HRA_QUESTION_BACK_CLICK = "prospect_hra_question_back_click"
        const val PROSPECT_HRA_QUESTION_SUBMIT_CLICK = "prospect_hra_question_submit_click"
        const val PROSPECT_HRA_RESULT_BUY_NEW_POLICY_CLICK = "prospect_hra_result_buy_new_policy_click"
        const val PROSPECT_HRA_RESULT_PHARMACY_CLICK = "prospect_hra_result_pharmacy_click"
        const val PROSPECT_HRA_RESULT_DIAGNOSTIC_CLICK = "prospect_hra_result_diagnostic_click"
        const val PROSPECT_HRA_RESULT_REDIRECTION_CLICK = "prospect_hra_result_redirection_click"
        const val PROSPECT_HRA_RESULT_INFO_CLICK = "prospect_hra_result_info_click"
        const val PROSPECT_HRA_RESULT_SHARE_CLICK = "prospect_hra_result_share_click"

        //diagnostic
        const val PROSPECT_BOOK_DIAGNOSTIC_CLICK = "prospect_diag_click"
        const val PROSPECT_BOOK_AHC_CLICK = "prospect_bookahc_click"
        const val PROSPECT_BOOK_DIAGNOSTIC_TEST_CLICK = "prospect_ind_diag_test_click"
        const val PROSPECT_BOOK_TEST_LOADING = "prospect_healthcheckup_loading"
        const val PROSPECT_DIAGNOSTIC_TEST_SELECT_LAB_CLICK = "prospect_ind_diag_test_screen_continue"
        const val PROSPECT_DIAGNOSTIC_SELECT_LAB = "prospect_ind_diag_lab_continue"
        const val PROSPECT_DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK = "prospect_ind_diag_test_continue"
        const val PROSPECT_DIAGNOSTIC_BOOKING_CONTINUE = "prospect_ind_diag_booking_continue"

        const val PROSPECT_DIAGNOSTIC_TEST_SCREEN_LOADING = "prospect_ind_diag_test_screen_loading"
        const val PROSPECT_DIAGNOSTIC_LAB_SCREEN_LOADING = "prospect_ind_diag_lab_screen_loading"
        const val PROSPECT_DIAGNOSTIC_BOOKING_SCREEN_LOADING = "prospect_ind_diag_booking_screen_loading"

        /**
         * The constant says home and lab while the values say pathology and radiology; go by the
         * values when reading reports.
         */
        const val PROSPECT_DIAGNOSTIC_TEST_HOME_CLICK = "prospect_ind_diag_pathology_click"
        const val PROSPECT_DIAGNOSTIC_TEST_LAB_CLICK = "prospect_ind_diag_radiology_click"
        const val PROSPECT_DIAGNOSTIC_CART_SCREEN_LOADING = "prospect_ind_diag_cart_screen_loading"
        const val PROSPECT_DIAGNOSTIC_CART_ADD_ADDRESS = "prospect_ind_diag_cart_add_address_click"
        const val PROSPECT_DIAGNOSTIC_CART_SCREEN_CONTINUE = "prospect_ind_diag_cart_continue"

        const val PROSPECT_DETAIL_LOADING = "prospect_detail_loading"
        const val PROSPECT_DETAIL_LINK_CLICK = "prospect_detail_link_click"

        const val PROSPECT_APPLICATION_DETAIL_LOADING = "prospect_application_detail_loading"
        const val PROSPECT_APPLICATION_DETAIL_LINK_CLICK = "prospect_application_detail_link_click"

        const val PROSPECT_BOOKING_HISTORY_DETAIL_LOADING = "prospect_booking_hist_detail_loading"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_REFRESH_CLICK = "prospect_booking_hist_detail_refresh_click"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_CANCEL_CLICK = "prospect_booking_hist_detail_cancel_click"
        const val PROSPECT_BOOKING_HIST_REPORT_LOADING = "prospect_booking_report_loading"
        const val PROSPECT_BOOKING_HISTORY_CLICKED = "prospect_booking_history_clicked"
        const val PROSPECT_BOOKING_HISTORY_PAST_CLICK = "prospect_booking_hist_past_tab"
        const val PROSPECT_BOOKING_HISTORY_UPCOMING_CLICK = "prospect_booking_hist_upcoming_tab"
        const val PROSPECT_BOOKING_HISTORY_LOADING = "prospect_booking_hist_loading"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK = "prospect_booking_hist_detail_resdl_click"
        const val PROSPECT_BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT= "prospect_booking_hist_detail_resdl_slot"

        const val PROSPECT_IND_DIAG_CART_CLICK = "prospect_diag_test_cartclick"
        const val PROSPECT_NEED_HELP = "prospect_need_help"

        const val PROSPECT_CORPORATE_EMAIL_LOADING = "prospect_corporate_email_loading"
        const val PROSPECT_CORPORATE_EMAIL_SENT_SUCCESS = "prospect_corporate_email_sent_success"
        const val PROSPECT_CORPORATE_EMAIL_SENT_FAILURE = "prospect_corporate_email_sent_failure"
        const val PROSPECT_CORPORATE_OTP_LOADING = "prospect_corporate_otp_loading"
        const val PROSPECT_CORPORATE_OTP_VERIFY_SUCCESS = "prospect_corporate_otp_verify_success"
        const val PROSPECT_CORPORATE_OTP_VERIFY_FAILURE = "prospect_corporate_otp_verify_failure"

        const val PROSPECT_AMBULANCE_DB_HISTORY_CLICK = "prospect_ambulance_db_history_click"
        const val PROSPECT_AMBULANCE_DB_LOADING = "prospect_ambulance_db_loading"
        const val PROSPECT_AMBULANCE_HOSPITAL_LOADING = "prospect_ambulance_hospital_loading"
        const val PROSPECT_AMBULANCE_HOSPITAL_CONTINUE = "prospect_ambulance_hospital_continue"
        const val PROSPECT_AMBULANCE_MEDICAL_LOADING = "prospect_ambulance_medical_loading"
        const val PROSPECT_AMBULANCE_MEDICAL_CONTINUE = "prospect_ambulance_medical_continue"

        const val PROSPECT_AMBULANCE_SERVICE_LOADING = "prospect_ambulance_service_loading"
        const val PROSPECT_AMBULANCE_SERVICE_CONTINUE = "prospect_ambulance_service_continue"
        /**
         * The shortened spellings here and nearby (ambulanc, amb, cont, load) are the logged
         * names; keep them as written when matching reports, since expanding them creates new
         * events.
         */
        const val PROSPECT_AMBULANCE_PAST_HISTORY_LOADING = "prospect_ambulanc_past_hist_loading"
        const val PROSPECT_AMBULANCE_UPCOMING_HISTORY_LOADING = "prospect_amb_upcoming_hist_loading"
        const val PROSPECT_AMBULANCE_HISTORY_DETAIL_LOADING = "prospect_amb_hist_detail_loading"
        const val PROSPECT_AMBULANCE_HISTORY_DETAIL_CLICK = "prospect_amb_history_detail_click"

        const val PROSPECT_AMBULANCE_CASHLESS_CLICK = "prospect_ambulance_cashless_click"
        const val PROSPECT_AMBULANCE_MAP_CLICK = "prospect_ambulance_map_click"
        const val PROSPECT_AMBULANCE_LOCATION_LOADING = "prospect_ambulance_location_loading"
        const val PROSPECT_AMBULANCE_LOCATION_CONTINUE = "prospect_ambulance_location_cont"
        /**
         * This value ends in an underscore, so it is a prefix: callers are expected to append an
         * item key to build the full event name, and the appended part must keep the whole name
         * within the analytics name length limit.
         */
        const val PROSPECT_AMBULANCE_DB_ITEM = "prospect_amb_db_item_"

        const val PROSPECT_AMBULANCE_SLOT_CONTINUE = "prospect_ambulance_slot_continue"

        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_SUCCESS = "prospect_amb_instant_book_success"
        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_FAILURE = "prospect_amb_instant_book_failure"
        const val PROSPECT_AMBULANCE_MEDICAL_REDIRECTION = "prospect_amb_medical_redirection"


        const val PROSPECT_AMBULANCE_SCHEDULE_BOOKING_FAILURE = "prospect_amb_schedule_book_failure"
        const val PROSPECT_AMBULANCE_SCHEDULE_BOOKING_SUCCESS = "prospect_amb_schedule_book_success"
        const val PROSPECT_AMBULANCE_BOOKING_OVERVIEW_LOADING = "prospect_amb_booking_overview_load"
        const val PROSPECT_AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "prospect_amb_booking_overview_cont"

        const val PROSPECT_AMBULANCE_INSTANT_BOOKING_CLICK = "prospect_amb_instant_booking_click"

        const val PROSPECT_AMBULANCE_HISTORY_TRACK_AMBULANCE = "prospect_ambulance_history_track"
        const val PROSPECT_AMBULANCE_HISTORY_CALL_AMBULANCE = "prospect_ambulance_history_call"

        const val PROSPECT_ELOCKER_LOADING = "prospect_elocker_loading"

        /**
         * Also a prefix ending in an underscore rather than a full event name; it shares its start
         * with the other elocker events, so an appended key equal to "loading" or "upload" would
         * produce the same name as those events.
         */
        const val PROSPECT_ELOCKER_ITEM_SELECTED = "prospect_elocker_"

        const val PROSPECT_ELOCKER_UPLOAD_FAILURE = "prospect_elocker_upload_failure"
        const val PROSPECT_ELOCKER_UPLOAD_SUCCESS = "prospect_elocker_upload_success"
        const val PROSPECT_ELOCKER_UPLOAD = "prospect_elocker_upload"

        const val PROSPECT_ELOCKER_DELETE_FAILURE = "prospect_elocker_delete_failure"
        const val PROSPECT_ELOCKER_DELETE_SUCCESS = "prospect_elocker_delete_success"
        const val PROSPECT_ELOCKER_DOWNLOAD_FAILURE = "prospect_elocker_download_failure"
        const val PROSPECT_ELOCKER_DOWNLOAD_SUCCESS = "prospect_elocker_download_success"

        const val PROSPECT_CDM_HISTORY_LOADING = "prospect_cdm_history_loading"

        const val PROSPECT_CDM_DB_ACTIVE_ITEM_CLICK = "prospect_cdm_db_active_item_click"
        const val PROSPECT_CDM_DB_HISTORY_CLICK = "prospect_cdm_db_history_click"
        const val PROSPECT_CDM_DB_LOADING = "prospect_cdm_db_loading"
        const val PROSPECT_CDM_HISTORY_DETAIL_LOADING = "prospect_cdm_history_detail_loading"
        const val PROSPECT_CDM_HISTORY_DETAIL_CLICK = "prospect_cdm_history_detail_click"
        const val PROSPECT_CDM_DB_ITEM_CLICK = "prospect_cdm_db_item_click"
        const val PROSPECT_CDM_TENURE_LOADING = "prospect_cdm_tenure_loading"
        const val PROSPECT_CDM_TENURE_CONTINUE = "prospect_cdm_tenure_continue"
        const val PROSPECT_CDM_ADDON_LOADING = "prospect_cdm_addon_loading"
        const val PROSPECT_CDM_ADDON_CONTINUE = "prospect_cdm_addon_continue"
        /**
         * The constant names describe the booking review screen while the values use smry and
         * paynow; reports are keyed by the values.
         */
        const val PROSPECT_CDM_BOOKING_REVIEW_LOADING = "prospect_cdm_smry_loading"
        const val PROSPECT_CDM_BOOKING_REVIEW_CONTINUE = "prospect_cdm_paynow"
        const val PROSPECT_CDM_BOOKING_FAILURE = "prospect_cdm_booking_failure"
        const val PROSPECT_CDM_BOOKING_SUCCESS = "prospect_cdm_booking_success"



        const val PROSPECT_HOSPITAL_NETWORK_CLICK = "prospect_hospitalnetwork_city_click"
        const val PROSPECT_HOSPITAL_NETWORK_LOADING = "prospect_hospitalnetwork_loading"

        const val PROSPECT_DIAGNOSTIC_NEW_LOCALITY_CLICK = "prospect_diag_new_locality_click"


        const val PROSPECT_DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK = "prospect_diag_new_address_continue_click"
        const val PROSPECT_DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING = "prospect_diag_new_ordersummary_loading"
        const val PROSPECT_DIAGNOSTIC_NEW_PLACEORDER_CLICK = "prospect_diag_new_placeorder_click"
        const val PROSPECT_DIAGNOSTIC_NEW_ORDER_SUCCESS = "prospect_diag_new_order_success"
        const val PROSPECT_DIAGNOSTIC_NEW_TEST_LOADING = "prospect_diag_new_test_loading"
        const val PROSPECT_DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK = "prospect_diag_new_test_continue_click"

        const val PROSPECT_DIAGNOSTIC_NEW_SLOT_CONTINUE = "prospect_diag_new_slot_click"

        const val PROSPECT_DIAGNOSTIC_NEW_CART_LOADING = "prospect_diag_new_cart_loading"
        const val PROSPECT_DIAGNOSTIC_NEW_CART_CONTINUE_CLICK = "prospect_diag_new_cart_continue_click"

        const val PROSPECT_DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK = "prospect_diag_new_editaddress_click"

//contact

        const val PROSPECT_CONTACT_LOADING = "prospect_contactus_loading"
        const val PROSPECT_CONTACT_CALL_US = "prospect_call_us"
        const val PROSPECT_CONTACT_LOGOUT = "prospect_logout"
        const val PROSPECT_CONTACT_WHATSAPP = "prospect_whatsapp"

// online consultation
        const val PROSPECT_ONLINE_CONSULTATION_DB_LOADING = "prospect_onl_cons_db_loading"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_CLICK = "prospect_onl_cons_db_history_click"
        const val PROSPECT_ONLINE_CONSULTATION_PHYSICIAN_CLICK = "prospect_onl_cons_db_phys_click"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_LOADING = "prospect_onl_cons_history_loading"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_KNOW_MORE = "prospect_onl_cons_dr_know_more"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW = "prospect_onl_cons_dr_consultnow"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTORLIST_LOADING = "prospect_onl_cons_dr_list_loading"
        const val PROSPECT_ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING = "prospect_onl_cons_dr_detail_loading"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING = "prospect_onl_cons_review_loading"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_SUCCESS = "prospect_onl_cons_booking_success"
        const val PROSPECT_ONLINE_CONSULTATION_BOOKING_FAILURE = "prospect_onl_cons_booking_failure"
        const val PROSPECT_ONLINE_CONSULTATION_RESULT = "prospect_onl_cons_result_loading"
        const val PROSPECT_ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK = "prospect_onl_cons_free_followup_clk"
        const val PROSPECT_ONLINE_CONSULTATION_CALLPREF_CONTINUE = "prospect_onl_cons_callpref_continue"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST = "prospect_onl_cons_hist_book_test"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC = "prospect_onl_cons_hist_upload_doc"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE = "prospect_onl_cons_hist_order_medcn"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING = "prospect_onl_cons_hist_detl_loading"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION = "prospect_onl_cons_hist_view_presc"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK = "prospect_onl_cons_hist_details_clk"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_SUPPORT = "prospect_onl_cons_hist_support"
        const val PROSPECT_ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK = "prospect_onl_cons_member_continue"
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_PAST_TAB = "prospect_onl_cons_hist_past_tab"
        /**
         * Unlike its neighbours this value has no onl_cons segment, so it cannot be told apart by
         * name from any other screen's upcoming tab event that uses the same string.
         */
        const val PROSPECT_ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB = "prospect_upcoming_tab"
        /**
         * This value starts with onl_cons rather than prospect, so filters on the prospect prefix
         * will not pick it up.
         */
        const val PROSPECT_ONLINE_CONSULTATION_RAISE_REQUEST = "onl_cons_onl_cons_raise_request"
    }
}
