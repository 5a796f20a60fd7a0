package com.tordeto.firebase

/**
 * Every value is used as an event name string; renaming a constant is safe, but changing a value
 * starts a new event series and splits reports from the old one.
 */
interface EventsTitle {
    companion object {


        //CDM
        const val GUEST_CDM_TENURE_LOADING = "guest_cdm_tenure_loading"
        const val GUEST_CDM_TENURE_CONTINUE = "guest_cdm_tenure_continue"
        const val GUEST_CDM_BOOKING_SUCCESS = "guest_cdm_booking_success"
        const val GUEST_CDM_DB_ITEM_CLICK = "guest_cdm_db_item_click"
        const val GUEST_CDM_DB_LOADING = "guest_cdm_db_loading"
        const val GUEST_CDM_DB_HISTORY_CLICK = "guest_cdm_db_history_click"
        const val GUEST_CDM_DB_ACTIVE_ITEM_CLICK = "guest_cdm_db_active_item_click"
        const val GUEST_CDM_HISTORY_LOADING = "guest_cdm_history_loading"
        const val GUEST_CDM_HISTORY_DETAIL_LOADING = "guest_cdm_history_detail_loading"
        const val GUEST_CDM_HISTORY_DETAIL_CLICK = "guest_cdm_history_detail_click"

        //dashboard
        const val GUEST_DASHBOARD_LOADING = "guest_db_loading"
        /**
         * A separate platform-specific loading name, distinct from GUEST_DASHBOARD_LOADING; the
         * two are counted as different events.
         */
        const val GUEST_DASHBOARD_LOADING_ANDROID = "guest_db_loading_android"
        const val GUEST_DASHBOARD_SECURE_FAMILY_CLICK = "guest_db_buynow_button_click"
        const val GUEST_DASHBOARD_EXPLORE_PLAN_CLICK = "guest_db_alert_exploreplan_click"
        const val GUEST_DASHBOARD_BOOK_CONSULTATION = "guest_db_tile_bookconsultation"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH = "guest_db_tile_assessyourhealth"
        const val GUEST_DASHBOARD_PHARMACY = "guest_db_tile_pharmacy"
        const val GUEST_DASHBOARD_CDM = "guest_db_tile_cdm"
        const val GUEST_DASHBOARD_PHYSIOTHERAPY = "guest_db_tile_physiotherapy"
        const val GUEST_DASHBOARD_BOOK_A_TEST = "guest_db_tile_bookatest"
        /**
         * Holds the same value as GUEST_DASHBOARD_CDM, so events logged through either constant
         * are counted as one event and cannot be told apart.
         */
        const val GUEST_DASHBOARD_TILE_CDM = "guest_db_tile_cdm"
        const val GUEST_DASHBOARD_HEALTH_LOCKER = "guest_db_tile_health_locker"
        const val GUEST_DASHBOARD_SECOND_MEDICAL = "guest_db_tile_secondmedicalopinion"
        const val GUEST_DASHBOARD_AMBULANCE = "guest_db_tile_ambulance"
        const val GUEST_DASHBOARD_DISEASE_A_Z = "guest_db_tile_diseasea_z"
        const val GUEST_DASHBOARD_OUR_PRODUCT = "guest_db_tile_ourproduct"
        const val GUEST_DASHBOARD_ABOUT_US = "guest_db_tile_aboutus"
        const val GUEST_DASHBOARD_HOSPITAL_NETWORK = "guest_db_tile_hospitalnetwork"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_HRA = "guest_db_hra"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_BMI = "guest_db_bmi"
        const val GUEST_DASHBOARD_ASSESS_YOUR_HEALTH_STRESS = "guest_db_stressindex"
        const val GUEST_DASHBOARD_HOME_CLICK = "guest_db_home_click"

        //Hospital Network
        const val GUEST_HOSPITAL_NETWORK_LOADING = "guest_hospitalnetwork_loading"
        const val GUEST_HOSPITAL_NETWORK_CLICK = "guest_hospitalnetwork_city_click"

        //Corporate call center
        const val GUEST_CORPORATE_EMAIL_LOADING = "guest_corporate_email_loading"
        const val GUEST_CORPORATE_EMAIL_SENT_SUCCESS = "guest_corporate_email_sent_success"
        const val GUEST_CORPORATE_EMAIL_SENT_FAILURE = "guest_corporate_email_sent_failure"
        const val GUEST_CORPORATE_OTP_LOADING = "guest_corporate_otp_loading"
        const val GUEST_CORPORATE_OTP_VERIFY_SUCCESS = "guest_corporate_otp_verify_success"
        const val GUEST_CORPORATE_OTP_VERIFY_FAILURE = "guest_corporate_otp_verify_failure"

        //E LOCKER
        const val GUEST_ELOCKER_LOADING = "guest_elocker_loading"
        /**
         * The value ends in an underscore, so it acts as a prefix that callers complete with an
         * item-specific suffix; used alone it yields the bare name "guest_elocker_".
         */
        const val GUEST_ELOCKER_ITEM_SELECTED = "guest_elocker_"
        const val GUEST_ELOCKER_DOWNLOAD_SUCCESS = "guest_elocker_download_success"
        const val GUEST_ELOCKER_DOWNLOAD_FAILURE = "guest_elocker_download_failure"
        const val GUEST_ELOCKER_UPLOAD = "guest_elocker_upload"
        const val GUEST_ELOCKER_UPLOAD_SUCCESS = "guest_elocker_upload_success"
        const val GUEST_ELOCKER_UPLOAD_FAILURE = "guest_elocker_upload_failure"
        const val GUEST_ELOCKER_DELETE_SUCCESS = "guest_elocker_delete_success"
        const val GUEST_ELOCKER_DELETE_FAILURE = "guest_elocker_delete_failure"

        //Contact Us
        const val GUEST_CONTACT_LOADING="guest_contactus_loading"
        const val GUEST_CONTACT_CALL_US="guest_call_us"
        const val GUEST_CONTACT_WHATSAPP="guest_whatsapp"
        const val GUEST_NEED_HELP="guest_need_help"
        const val GUEST_MOBILE_UPDATED="guest_mobile_updated"
        const val GUEST_CONTACT_LOGOUT = "guest_logout"

        //HRA
        const val GUEST_HRA_LOADING="guest_hra_loading"
        const val GUEST_HRA_READ_MORE="guest_hra_read_more"
        const val GUEST_HRA_QUESTION_LOADING = "guest_hra_question_loading"
        const val GUEST_HRA_ACCEPT_TERMS = "guest_hra_accept_terms"
        const val GUEST_HRA_QUESTION_BACK_CLICK="guest_hra_question_back_click"
        const val GUEST_HRA_QUESTION_CONTINUE_CLICK = "guest_hra_question_continue_click"
        const val GUEST_HRA_QUESTION_SUBMIT_CLICK= "guest_hra_question_submit_click"
        const val GUEST_HRA_RESULT_LOADING = "guest_hra_result_loading"
        const val GUEST_HRA_RESULT_DIAGNOSTIC_CLICK="guest_hra_result_diagnostic_click"
        const val GUEST_HRA_RESULT_PHARMACY_CLICK="guest_hra_result_pharmacy_click"

        const val GUEST_HRA_RESULT_BUY_NEW_POLICY_CLICK="guest_hra_result_buy_new_policy_click"
        const val GUEST_HRA_RESULT_REDIRECTION_CLICK="guest_hra_result_redirection_click"
        const val GUEST_HRA_RESULT_SHARE_CLICK="guest_hra_result_share_click"
        const val GUEST_HRA_RESULT_INFO_CLICK="guest_hra_result_info_click"


        //REGISTER MEMBER
        const val GUEST_MEMBER = "guest_member_"
        const val GUEST_MEMBER_LOADING = "guest_member_loading"
        const val GUEST_MEMBER_POLICYLIST_LOADING = "guest_member_policylist_loading"
        const val GUEST_MEMBER_POLICYLIST_CLICK = "guest_member_policylist_click"

        const val GUEST_MEMBER_OFFERINGS_CLICK = "guest_member_offerings_click"

        const val GUEST_MEMBER_SELECT_CLICK = "guest_member_select_click"

        /**
         * Upper case "OTP" in the value makes it a different name from any lower case spelling;
         * event names are compared case-sensitively.
         */
        const val GUEST_MEMBER_OTP_LOADING = "guest_member_OTP_loading"
        const val GUEST_MEMBER_OTP_CONTINUE = "guest_member_OTP_continue"

        const val GUEST_MEMBER_CORPORATE_CLICK = "guest_member_corporate_click"
        const val GUEST_MEMBER_LOGIN_CLICK = "guest_member_login_click"
        const val GUEST_MEMBER_REGISTER_CLICK = "guest_member_register_click"
        const val GUEST_MEMBER_MOBILE_LOADING = "guest_member_mobile_loading"
        const val GUEST_MEMBER_MOBILE_CONTINUE = "guest_member_mobile_continue"
        const val GUEST_MEMBER_LIST_CONTINUE = "guest_member_list_continue"



        //LOGIN PAS MEMBER
        const val GUEST_MEMBER_LOGIN_LOADING = "guest_member_login_loading"
        const val GUEST_MEMBER_LOGIN_NO_POLICY_CLICK = "guest_member_login_no_policy_click"
        const val GUEST_MEMBER_UPDATE_MOBILE_CLICK = "guest_member_update_mobile"

        //PHARMACY
        const val GUEST_PHARMACY_LOADING = "guest_pharmacy_loading"
        const val GUEST_PHARMACY_ORDER_NOW_CLICK = "guest_pharm_order_now"
        const val GUEST_PHARMACY_HISTORY_CLICK = "guest_pharm_history_click"

        const val GUEST_PHARMACY_HISTORY_UPCOMING_CLICK = "guest_pharm_hist_upcoming_tab"
        const val GUEST_PHARMACY_HISTORY_LOADING = "guest_pharm_hist_loading"
        const val GUEST_PHARMACY_HISTORY_PAST_CLICK = "guest_pharm_hist_past_tab"
        const val GUEST_PHARMACY_HISTORY_VIEW_DETAILS_CLICK = "guest_pharm_hist_view_details"
        const val GUEST_PHARMACY_HISTORY_DETAIL_LOADING="guest_pharm_hist_detail_loading"
        const val GUEST_PHARMACY_HISTORY_DETAIL_TRACK_CLICK="guest_pharm_hist_detail_track"
        const val GUEST_PHARMACY_HISTORY_DETAIL_REFRESH_CLICK="guest_pharm_hist_detail_refresh"
        /**
         * The value is shortened ("dtl", "presc"), unlike its neighbours, so it matches different
         * search terms.
         */
        const val GUEST_PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK="guest_pharm_hist_dtl_view_presc"
        const val GUEST_PHARMACY_HISTORY_DETAIL_CANCEL_CLICK="guest_pharm_hist_detail_cancel"
        const val GUEST_PHARMACY_HISTORY_DETAIL_HELP_CLICK="guest_pharm_hist_detail_help"
        const val GUEST_PHARMACY_MEMBER_CONINUE_CLICK = "guest_pharm_member_coninue"

        //PHYSIOTHERAPY
        const val GUEST_PHYSIOTHERAPY_DB_LOADING = "guest_physio_db_loading"
        /**
         * Prefix ending in an underscore, completed by the caller with an item-specific suffix, so
         * the final name length depends on that suffix.
         */
        const val GUEST_PHYSIOTHERAPY_DB_ITEM = "guest_physio_db_item_"
        const val GUEST_PHYSIOTHERAPY_DB_HISTORY_CLICK = "guest_physio_db_history_click"

        /**
         * Values in this group are abbreviated ("sprt", "detl", "spclty", "bkg", "odr"); search
         * reports by these exact short forms.
         */
        const val GUEST_PHYSIOTHERAPY_SURGERY_DETAIL_LOADING="guest_physio_sprt_detl_load"
        const val GUEST_PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE="guest_physio_sprt_continue"

        const val GUEST_PHYSIOTHERAPY_TYPE_LOADING="guest_physio_spclty_load"
        const val GUEST_PHYSIOTHERAPY_TYPE_CLICK="guest_physio_spclty_click"

        const val GUEST_PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING="guest_physio_bkg_odr_load"
        const val GUEST_PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE="guest_physio_bkg_odr_cont"

        const val GUEST_PHYSIOTHERAPY_HISTORY_DETAIL_LOADING="guest_physio_hist_detl_loading"
        const val GUEST_PHYSIOTHERAPY_HISTORY_DETAIL_CLICK="guest_physio_hist_detl_click"

        const val GUEST_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING="guest_physio_upcmg_hist_loading"
        const val GUEST_PHYSIOTHERAPY_PAST_HISTORY_LOADING="guest_physio_past_hist_loading"
        const val GUEST_PHYSIOTHERAPY_CLAIMS_LOADING="guest_physio_claims_loading"
        const val GUEST_PHYSIOTHERAPY_CLAIM_CONTINUE="guest_physio_claim_continue"
        const val GUEST_PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE="guest_physio_adrspopupcont"
        const val GUEST_PHYSIOTHERAPY_SLOT_POPUP_CONTINUE="guest_physio_slotpopupcont"
        const val GUEST_PHYSIOTHERAPY_BOOKING_SUCCESS="guest_physio_bkg_success"
        const val GUEST_PHYSIOTHERAPY_BOOKING_FAILURE="guest_physio_bkg_failure"

        //EDIT ADDRESS
        const val GUEST_EDIT_ADDRESS_LOADING="guest_edit_address_loading"
        const val GUEST_EDIT_ADDRESS_CONTINUE="guest_edit_address_continue"

        //BOOK A TEST
        const val GUEST_IND_DIAG_CART_CLICK="guest_diag_test_cartclick"
        const val GUEST_DIAGNOSTIC_BOOKING_SCREEN_LOADING="guest_ind_diag_booking_screen_loading"
        const val GUEST_DIAGNOSTIC_BOOKING_CONTINUE="guest_ind_diag_booking_continue"

        /**
         * The value says radiology while the name says lab; reports are keyed by the value, so
         * search dashboards for "radiology", not "lab".
         */
        const val GUEST_DIAGNOSTIC_TEST_LAB_CLICK="guest_ind_diag_radiology_click"
        /**
         * The value says pathology while the name says home; reports are keyed by the value.
         */
        const val GUEST_DIAGNOSTIC_TEST_HOME_CLICK="guest_ind_diag_pathology_click"
        const val GUEST_DIAGNOSTIC_TEST_SCREEN_LOADING="guest_ind_diag_test_screen_loading"
        /**
         * The constant name says select lab but the value records the test screen continue step.
         */
        const val GUEST_DIAGNOSTIC_TEST_SELECT_LAB_CLICK="guest_ind_diag_test_screen_continue"
        const val GUEST_DIAGNOSTIC_LAB_SCREEN_LOADING="guest_ind_diag_lab_screen_loading"
        const val GUEST_DIAGNOSTIC_SELECT_LAB="guest_ind_diag_lab_continue"
        const val GUEST_DIAGNOSTIC_CART_SCREEN_LOADING="guest_ind_diag_cart_screen_loading"
        const val GUEST_DIAGNOSTIC_CART_SCREEN_CONTINUE="guest_ind_diag_cart_continue"
        const val GUEST_DIAGNOSTIC_CART_ADD_ADDRESS="guest_ind_diag_cart_add_address_click"
        const val GUEST_DIAGNOSTIC_IND_NEW_TEST_CONTINUE_CLICK="guest_ind_diag_test_continue"


        //NEW DIAGNOSTICS FLOW
        const val GUEST_DIAGNOSTIC_NEW_TEST_LOADING="guest_diag_new_test_loading"
        const val GUEST_DIAGNOSTIC_NEW_TEST_CONTINUE_CLICK="guest_diag_new_test_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_ADDRESS_CONTINUE_CLICK="guest_diag_new_address_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_CART_CONTINUE_CLICK="guest_diag_new_cart_continue_click"
        const val GUEST_DIAGNOSTIC_NEW_CART_LOADING="guest_diag_new_cart_loading"
        const val GUEST_DIAGNOSTIC_NEW_ORDERSUMMARY_LOADING="guest_diag_new_ordersummary_loading"
        const val GUEST_DIAGNOSTIC_NEW_LOCALITY_CLICK="guest_diag_new_locality_click"
        const val GUEST_DIAGNOSTIC_NEW_SLOT_CONTINUE="guest_diag_new_slot_click"
        const val GUEST_DIAGNOSTIC_NEW_PLACEORDER_CLICK="guest_diag_new_placeorder_click"
        const val GUEST_DIAGNOSTIC_NEW_ORDER_SUCCESS="guest_diag_new_order_success"
        const val GUEST_DIAGNOSTIC_NEW_EDIT_ADDRESS_CLICK="guest_diag_new_editaddress_click"


        // Online Consultation
        const val GUEST_ONLINE_CONSULTATION_HISTORY_CLICK="guest_onl_cons_db_history_click"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_LOADING="guest_onl_cons_history_loading"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK="guest_onl_cons_hist_details_clk"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING="guest_onl_cons_hist_detl_loading"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST="guest_onl_cons_hist_book_test"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE="guest_onl_cons_hist_order_medcn"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC="guest_onl_cons_hist_upload_doc"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION="guest_onl_cons_hist_view_presc"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_PAST_TAB="guest_onl_cons_hist_past_tab"
        /**
         * This value lacks the "onl_cons" part used by the other online consultation tabs, so it
         * will not match filters on "guest_onl_cons_".
         */
        const val GUEST_ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB="guest_upcoming_tab"
        const val GUEST_ONLINE_CONSULTATION_HISTORY_SUPPORT="guest_onl_cons_hist_support"

        //FREE FOLLOWUP CONSULTATION
        const val GUEST_ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK="guest_onl_cons_free_followup_clk"

        const val GUEST_ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION="guest_onl_cons_upload_presc"
        const val GUEST_ONLINE_CONSULTATION_PHYSICIAN_CLICK="guest_onl_cons_db_phys_click"

        const val GUEST_ONLINE_CONSULTATION_DB_LOADING="guest_onl_cons_db_loading"
        const val GUEST_ONLINE_CONSULTATION_SPECIALITY_CLICK="guest_onl_cons_speciality_click"
        const val GUEST_ONLINE_CONSULTATION_SPECIALISTS_LOADING="guest_onl_cons_speclst_loading"
        const val GUEST_ONLINE_CONSULTATION_SPECIALIST_CLICK="guest_onl_cons_db_specl_click"
        const val GUEST_ONLINE_CONSULTATION_DOCTORLIST_LOADING="guest_onl_cons_dr_list_loading"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_KNOW_MORE="guest_onl_cons_dr_know_more"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW="guest_onl_cons_dr_consultnow"
        const val GUEST_ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING="guest_onl_cons_dr_detail_loading"


        const val GUEST_ONLINE_CONSULTATION_SYMPTOM_LOADING="guest_onl_cons_symptoms_loading"
        const val GUEST_ONLINE_CONSULTATION_SYMPTOM_CONTINUE="guest_onl_cons_symptoms_continue"

        const val GUEST_ONLINE_CONSULTATION_VOICECALL_CLICK="guest_onl_cons_voicecall_click"
        const val GUEST_ONLINE_CONSULTATION_VIDEO_CLICK="guest_onl_cons_videocall_click"
        const val GUEST_ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK="guest_onl_cons_member_continue"

        const val GUEST_ONLINE_CONSULTATION_CALLPREF_CONTINUE="guest_onl_cons_callpref_continue"
        const val GUEST_ONLINE_CONSULTATION_REVIEW_CONTINUE="guest_onl_cons_review_continue"
        const val GUEST_ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING="guest_onl_cons_review_loading"

        const val GUEST_ONLINE_CONSULTATION_BOOKING_SUCCESS="guest_onl_cons_booking_success"
        const val GUEST_ONLINE_CONSULTATION_BOOKING_FAILURE="guest_onl_cons_booking_failure"
        /**
         * The name says result but the value is a loading event.
         */
        const val GUEST_ONLINE_CONSULTATION_RESULT="guest_onl_cons_result_loading"
        /**
         * Unlike the other online consultation values, this one does not start with "guest_" and
         * repeats "onl_cons", so filters on the "guest_" prefix will miss it.
         */
        const val GUEST_ONLINE_CONSULTATION_RAISE_REQUEST="onl_cons_onl_cons_raise_request"



    }
}
