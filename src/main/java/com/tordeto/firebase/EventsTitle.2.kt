package com.tordeto.firebase

/**
 * Each constant's value is the exact event name that gets logged, so renaming a constant is
 * harmless but changing a value starts a new event series. Values are case-sensitive, short
 * lowercase strings with underscores. Several values are abbreviated ("onl_cons", "clk", "dtl",
 * "bkg") and the longest are 37 characters, staying within Firebase Analytics' 40-character limit
 * on event names.
 */
interface EventsTitle {
    /**
     * Constants live in the companion of an interface, so callers reach them as EventsTitle.NAME
     * without creating any instance.
     */
    companion object {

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
        const val GUEST_BOOKING_HISTORY_LOADING = "guest_booking_hist_loading"
        const val GUEST_BOOKING_HISTORY_UPCOMING_CLICK = "guest_booking_hist_upcoming_tab"
        const val GUEST_BOOKING_HISTORY_PAST_CLICK = "guest_booking_hist_past_tab"

        //CDM BOOKING HIST DETAIL SCREEN VIEW ACTIONS EVENTS
        const val GUEST_CDM_HISTORY_DETAIL_LOADING = "guest_cdm_history_detail_loading"
        const val GUEST_CDM_HISTORY_DETAIL_CLICK = "guest_cdm_history_detail_click"

        //BOOKING HIST REPORT SCREEN VIEW ACTIONS EVENTS
        const val GUEST_BOOKING_HIST_REPORT_LOADING = "guest_booking_report_loading"

        //BOOKING HIST DETAIL SCREEN VIEW ACTIONS EVENTS
        const val GUEST_BOOKING_HISTORY_DETAIL_LOADING = "guest_booking_hist_detail_loading"

        //BOOKING HIST DETAIL SCREEN INTERACTION ACTIONS EVENTS
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_SLOT = "guest_booking_hist_detail_resdl_slot"
        const val GUEST_BOOKING_HISTORY_DETAIL_RESCHEDULE_CLICK = "guest_booking_hist_detail_resdl_click"
        const val GUEST_BOOKING_HISTORY_DETAIL_CANCEL_CLICK = "guest_booking_hist_detail_cancel_click"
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
        const val GUEST_PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = "guest_pharm_hist_dtl_view_presc"

        const val GUEST_PHYSIOTHERAPY_DB_LOADING = "guest_physio_db_loading"
        /**
         * This is a prefix with a trailing underscore; an item identifier is appended to form the
         * full event name. A suffix of "loading" would recreate GUEST_PHYSIOTHERAPY_DB_LOADING,
         * and the same holds for "history_click" with GUEST_PHYSIOTHERAPY_DB_HISTORY_CLICK.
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
        const val GUEST_DIAGNOSTIC_TEST_SELECT_LAB_CLICK = "guest_ind_diag_test_screen_continue"
        /**
         * The name says LAB_CLICK, but the logged value is the radiology click. Likewise,
         * HOME_CLICK below logs the pathology click.
         */
        const val GUEST_DIAGNOSTIC_TEST_LAB_CLICK = "guest_ind_diag_radiology_click"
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


    }

}
