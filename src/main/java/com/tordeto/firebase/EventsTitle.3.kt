package com.tordeto.firebase

/**
 * Holds the event names for one analytics log; Kotlin constants are not validated anywhere in the
 * code shown, so each value must already meet the receiving system's naming rules (lowercase,
 * underscores, no spaces).
 */
interface EventsTitle {

    companion object {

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
        const val LOGIN_FORGOTMPIN = "login_forgotmpin"
        const val LOGIN_BY_MPIN = "login_by_mpin"
        const val LOGIN_SEND_OTP_ON_REGISTERED_EMAIL = "login_send_otp_on_registered_email"
        const val LOGIN_RESEND_OTP_CLICK = PREFIX + "login_resend_otp_click"
        const val LOGIN_HOME = PREFIX + "login_home_button"

        //OTP verification fragment
        const val OTP_VERIFICATION_LOADING = "otp_verification_loading"
        const val OTP_VERIFICATION_CONTINUE = "otp_verification_continue"

        //Phone verification
        const val PHONE_VERIFICATION_LOADING = "phone_verification_loading"
        const val PHONE_VERIFICATION_CONTINUE = "phone_verification_continue"


        //Link policy
        const val LINK_POLICY_LOADING = "link_policy_loading"
        const val LINK_POLICY_DOB_FOUND = "link_policy_dob_found"
        const val LINK_POLICY_ATTACHED_SUCCESS = "link_policy_attached_success"
        const val POLICY_REGISTERED_BY_DOB_SUCCESS = "policy_registered_by_dob_success"
        const val LINK_POLICY_ATTACHED_FAILURE = "link_policy_attached_failure"


        //User details Activity
        const val GUEST_USER_DETAILS_LOADING = PREFIX + "guest_user_details_loading"
        const val GUEST_USER_DETAILS_CONTINUE_CLICK = PREFIX + "guest_user_detail_continue_click"
        /**
         * The constant name and its string value don't match; reports show the string value, so
         * any search must use the string.
         */
        const val GUEST_REGISTER_AS_INDIVIDUAL_USER = PREFIX + "guest_db_update_mobile"
        const val GUEST_REGISTER_AS_CORPORATE_USER = PREFIX + "guest_register_as_corporate"
        const val GUEST_VERIFY_CORPORATE_EMAIL = PREFIX + "guest_verify_corporate_email_click"
        const val GUEST_VERIFY_CORPORATE_OTP = PREFIX + "guest_verify_corporate_otp_click"


        //Address list
        const val GUEST_USER_LIST_LOADING = PREFIX + "guest_user_list_loading"
        const val GUEST_USER_LIST_EDIT_CLICK = PREFIX + "guest_user_list_edit_click"
        const val GUEST_USER_LIST_DELETE_CLICK = PREFIX + "guest_user_list_delete_click"
        const val GUEST_USER_LIST_ADD_NEW_USER_CLICK = PREFIX + "guest_user_list_add_user_click"
        const val GUEST_USER_LIST_ADD_CONTINUE_CLICK = PREFIX + "guest_user_list_continue_click"


        //Prospect Address  list
        const val PROSPECT_ADDRESS_LIST_LOADING = "prospect_address_list_loading"
        const val PROSPECT_ADDRESS_LIST_EDIT_CLICK = "prospect_address_list_edit_click"
        const val PROSPECT_ADDRESS_LIST_DELETE_CLICK = "prospect_address_list_delete_click"
        const val PROSPECT_ADDRESS_LIST_ADD_NEW_USER_CLICK = "prospect_address_list_add_click"
        /**
         * Ends in "_clk", not "_click" like the others in this group; filters that look for the
         * suffix "_click" will miss it.
         */
        const val PROSPECT_ADDRESS_LIST_CONTINUE_CLICK = "prospect_address_list_continue_clk"


        //More Screen
        const val MORE_PLANS_CLICK = "more_plans_click"
        const val PROSPECT_ABOUT_TORDETO = "prospect_about_tordeto"


        //Profile Activity and Dashboard
        const val MY_PROFILE_LOADING = "my_profile_loading"
        /**
         * Uses the "db_" prefix of the Home Screen tiles, not a "my_profile_" one, so it is
         * reported with the dashboard events.
         */
        const val HOME_DB_TILE_AMBULANCE = "db_tile_ambulance"
        const val HOME_MY_PROFILE_CLICK = "db_my_profile_click"


        //Home Screen
        const val HEALTH_CARD = "db_tile_healthcard"
        const val INSTA_ASSIST = "db_tile_insta_assist"
        const val HASSLE_FREE_CLAIM = "db_tile_hassle_free_claim"

        //notification
        const val NIVA_ONE_CLICK = PREFIX + "niva_one_click"

        //Notification ACtivity
        const val NOTIFICATION_LOADING = "notification_loading"
        const val NOTIFICATION_APPLICATION_CLICK = "notification_application_click"
        const val NOTIFICATION_BOOKING_CLICK = "notification_booking_click"

        //Health Card
        const val HEALTH_CARD_LOADING = "healthcard_loading"
        const val HEALTH_CARD_SHARE = "healthcard_share"
        const val HEALTH_CARD_CLICK = "healthcard_click"
        const val HEALTH_CARD_DELETE = "healthcard_delete"


        //More Screen
        const val MORE_LOADING = "more_loading"
        const val MY_PROFILE_CLICK = "more_my_profile_click"
        /**
         * "sr" here matches the "raisesr" naming in the guest service request events.
         */
        const val MY_SERVICE_REQUEST_CLICK = "more_sr_click"
        const val MY_HEALTHLOCKER_CLICK = "more_myhealthlocker_click"
        const val HOSPITAL_LOCATOR_CLICK = "more_hospitallocator_click"


        //Guest Side
        const val GUEST_RATE_US = PREFIX + "guest_rate_us"
        const val GUEST_SHARE_APP = PREFIX + "guest_share_app"
        const val GUEST_PRIVACY = PREFIX + "guest_privacy"

        //Guest service request
        const val GUEST_RAISE_SR_CLICK = "guest_raisesr_click"
        const val GUEST_RAISE_CRM_SR = "guest_raiseahcsr_crm_sr"
        const val GUEST_RAISE_CRM_SR_CANCEL = "guest_raiseahcsr_crm_sr_cancel"
        const val GUEST_RAISE_CRM_SR_CONTINUE = "guest_raiseahcsr_crm_sr_continue"
        const val GUEST_RAISE_CRM_SR_SUCCESS = "guest_raiseahcsr_crm_sr_success"
        const val GUEST_RAISE_CRM_SR_FAILURE = "guest_raiseahcsr_crm_sr_failure"

        //Prospect Home Screen And Prospect Plans Activity
        const val POLICY_DETAIL = "db_tile_policydetail"
        const val LINK_MEMBER_POLICY = "db_addnewpolicy_linkmemberpolicy"
        const val ONLONE_CONSULTATION = "db_tile_onlineconsultation"
        const val ONLONE_CONSULTATION_BANNER = "db_banner_onlineconsultation"
        /**
         * Once PREFIX is added this equals PLAN_DETAIL_LOADING ("product_detail_loading"), so both
         * constants log the same event and can't be told apart in reports while PREFIX stays
         * empty.
         */
        const val PROSPECT_PRODUCT_DETAIL = PREFIX + "product_detail_loading"

        //Prospect Plans fragment
        const val PROSPECT_PLANS_LOADING = PREFIX + "product_loading"


        /**
         * Same value as PLANS_KNOW_MORE while PREFIX is empty.
         */
        const val PROSPECT_PRODUCT_KNOW_MORE = PREFIX + "product_know_more"
        /**
         * Same value as PLANS_COMPARISON while PREFIX is empty.
         */
        const val PROSPECT_PRODUCT_INDIVIDUAL_COMPARISON = PREFIX + "product_ind_comparison"

        //Guest Plans
        const val GUEST_PLANS_LOADING = PREFIX + "guest_product_loading"
        const val GUEST_PLANS_kNOW_MORE = PREFIX + "guest_product_know_more"
        /**
         * Ends in an underscore, so it is a stem that callers complete with a suffix; the full
         * name grows with that suffix, which must stay within the length limit for event names.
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
        const val GUEST_PROSPECT_LOADING = "guest_db_prospect_loading"

        const val GUEST_PROSPECT_LINK_CLICK = "guest_db_prospect_link_click"

        const val GUEST_PROSPECT_DETAIL_LOADING = "guest_prospect_detail_loading"

        const val GUEST_PROSPECT_DETAIL_LINK_CLICK = "guest_prospect_detail_link_click"

        const val GUEST_PRODUCT_DETAIL_LOADING = "guest_product_detail_loading"

        const val GUEST_PROSPECT_VIEW_DETAIL = "guest_db_prospect_view_detail"

        /**
         * Stem ending in an underscore; the logged name is this plus a suffix added by the caller.
         */
        const val GUEST_TEXT_BOOKING = PREFIX + "guest_booking_"

        /**
         * Stem; the suffix added to it gives the final event name, so "online_consult_" plus
         * "map_loading" gives the same string as ONLINE_CONSULTATION_MAP_LOADING.
         */
        const val ONLINE_CONSULTATION = PREFIX + "online_consult_"

        /**
         * Stem shared with many full "onl_cons_" names below, so a suffix added here can produce
         * the same string as one of those constants, e.g. "onl_cons_" + "db_loading" equals
         * ONLINE_CONSULTATION_DB_LOADING.
         */
        const val ONL_CONS = PREFIX + "onl_cons_"

        /**
         * Stem; "onl_cons_hist_" + "past_tab" gives the same string as
         * ONLINE_CONSULTATION_HISTORY_PAST_TAB.
         */
        const val ONL_CONS_HIST = PREFIX + "onl_cons_hist_"

        /**
         * Stem; IND_DIAG_CART_CLICK begins with the same text, so a suffix added here can
         * reproduce it.
         */
        const val INDIVIDUAL_DIAGNOSTIC = PREFIX + "ind_diag_"
        //###########################################################################################
        const val PHARMACY_LOADING = "pharmacy_loading"

        /**
         * The spelling "coninue" is part of the logged name; changing it would start a new event
         * series.
         */
        const val PHARMACY_MEMBER_CONINUE_CLICK = "pharm_member_coninue"


        const val PHARMACY_ORDER_NOW_CLICK = "pharm_order_now"

        //#################Physiotherapy#######################
        const val PHYSIOTHERAPY_TYPE_LOADING = "physio_spclty_load"

        const val PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "physio_sprt_detl_load"

        const val PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "physio_upcmg_hist_loading"

        const val GUEST_PHYSIOTHERAPY_TYPE_LOADING = "guest_physio_spclty_load"

        const val GUEST_PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "guest_physio_sprt_detl_load"

        const val GUEST_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "guest_physio_upcmg_hist_loading"

        const val PHYSIOTHERAPY_TYPE_CLICK = "physio_spclty_click"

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
         */
        const val PROSPECT_AMBULANCE_DB_ITEM = "prospect_amb_db_item_"

        const val PROSPECT_AMBULANCE_DB_LOADING = "prospect_ambulance_db_loading"

        //###########################################################################################
        const val PLANS_LOADING = "product_loading"

        const val PLANS_KNOW_MORE = "product_know_more"

        const val PLANS_COMPARISON = "product_ind_comparison"

        const val PLAN_DETAIL_LOADING = "product_detail_loading"


        const val PHARMACY_HISTORY_CLICK = "pharm_history_click"

        const val PHARMACY_HISTORY_LOADING = "pharm_hist_loading"

        const val PHARMACY_HISTORY_PAST_CLICK = "pharm_hist_past_tab"

        const val PHARMACY_HISTORY_UPCOMING_CLICK = "pharm_hist_upcoming_tab"

        const val PHARMACY_HISTORY_VIEW_DETAILS_CLICK = "pharm_hist_view_details"

        const val PHARMACY_HISTORY_DETAIL_LOADING = "pharm_hist_detail_loading"

        const val PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = "pharm_hist_dtl_view_presc"

        const val PHARMACY_HISTORY_DETAIL_TRACK_CLICK = "pharm_hist_detail_track"

        const val PHARMACY_HISTORY_DETAIL_CANCEL_CLICK = "pharm_hist_detail_cancel"

        const val PHARMACY_HISTORY_DETAIL_REFRESH_CLICK = "pharm_hist_detail_refresh"

        const val PHARMACY_HISTORY_DETAIL_HELP_CLICK = "pharm_hist_detail_help"



        //############## Physiotherapy ######################
        const val PHYSIOTHERAPY = "db_tile_physiotherapy"

        const val PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE = "physio_adrspopupcont"

        const val PHYSIOTHERAPY_SLOT_POPUP_CONTINUE = "physio_slotpopupcont"

        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = "physio_bkg_odr_load"

        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = "physio_bkg_odr_cont"

        const val PHYSIOTHERAPY_BOOKING_SUCCESS = "physio_bkg_success"

        const val PHYSIOTHERAPY_BOOKING_FAILURE = "physio_bkg_failure"

        /**
         * Stem ending in an underscore; the caller adds a suffix for each item.
         */
        const val PHYSIOTHERAPY_DB_ITEM = "physio_db_item_"

        const val PHYSIOTHERAPY_DB_HISTORY_CLICK = "physio_db_history_click"

        const val PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = "physio_hist_detl_loading"

        const val PHYSIOTHERAPY_PAST_HISTORY_LOADING = "physio_past_hist_loading"

        const val PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = "physio_hist_detl_click"

        const val PHYSIOTHERAPY_EDIT_ADDRESS_CLICK = "physio_edit_address_click"

        const val PHYSIOTHERAPY_EDIT_ADDRESS_LOADING = "physio_edit_address_loading"

        const val PHYSIOTHERAPY_EDIT_ADDRESS_SAVE = "physio_edit_address_save_click"

        const val PHYSIOTHERAPY_CLAIMS_LOADING = "physio_claims_loading"

        const val PHYSIOTHERAPY_CLAIM_CONTINUE = "physio_claim_continue"


        //#################HRA#######################
        const val HRA = "assessyourhealth_hra"

        const val HRA_LOADING = "hra_loading"

        const val HRA_READ_MORE = "hra_read_more"

        const val HRA_ACCEPT_TERMS = "hra_accept_terms"

        const val HRA_QUESTION_LOADING = "hra_question_loading"

        const val HRA_QUESTION_CONTINUE_CLICK = "hra_question_continue_click"

        const val HRA_QUESTION_BACK_CLICK = "hra_question_back_click"

        const val HRA_QUESTION_SUBMIT_CLICK = "hra_question_submit_click"

        const val HRA_RESULT_REDIRECTION_CLICK = "hra_result_redirection_click"

        const val HRA_RESULT_BUY_NEW_POLICY_CLICK = "hra_result_buy_new_policy_click"

        const val HRA_RESULT_LOADING = "hra_result_loading"

        const val HRA_RESULT_SHARE_CLICK = "hra_result_share_click"

        const val HRA_RESULT_UPLOAD_CLICK = "hra_result_upload_click"

        const val HRA_RESULT_ONLINE_CONSULT_CLICK = "hra_result_online_consult_click"

        const val HRA_RESULT_DIAGNOSTIC_CLICK = "hra_result_diagnostic_click"

        const val HRA_RESULT_INFO_CLICK = "hra_result_info_click"

        const val HRA_RESULT_PHARMACY_CLICK = "hra_result_pharmacy_click"

        const val GUEST_UPDATE_MOBILE_LOADING = "guest_update_mobile_loading"

        const val GUEST_UPDATE_MOBILE_CLICK = "guest_update_mobile_click"

        const val GUEST_UPDATE_MOBILE_CANCEL = "guest_update_mobile_cancel"

        const val GUEST_UPDATE_DONE_CLICK = "guest_update_done_click"

        const val GUEST_UPDATE_MOBILE_BACK = "guest_update_mobile_back"

        const val IND_DIAG_CART_CLICK = "ind_diag_test_screen_cartclick"

        //##################Policy######################

        const val MY_POLICY_EMAIL_POLICY_KIT = "email_policy_kit_click"

        const val MY_POLICY_DOWNLOAD_POLICY_KIT = "download_policy_kit_click"

        const val MY_POLICY_POLICY_BENEFIT = "policy_benefit_click"

        const val MY_POLICY_EMAIL_TAX_RECEIPT = "email_tax_receipt_click"



        //##################Policy detail ######################

        const val POLICY_DETAIL_LOADING = "policydetail_loading"

        const val POLICY_DETAIL_UPDATE_NOMINEE = "policydetail_update_nominee"
        const val POLICY_DETAIL_EDIT_NOMINEE = "policydetail_edit_nominee"

        const val POLICY_DETAIL_UPDATE_CONTACT = "policydetail_update_contact"
        const val POLICY_DETAIL_EDIT_CONTACT = "policydetail_edit_contact"

        const val POLICY_DETAIL_UPDATE = "policydetail_update"
        const val POLICY_DETAIL_EDIT = "policydetail_edit"

        const val POLICY_DETAIL_EDIT_POLICY_HOLDER_NAME = "policydetail_edit_proposer_name"

        const val POLICY_DETAIL_EDIT_MEMBER_NAME = "policydetail_edit_member_name"

        const val POLICY_DETAIL_EDIT_MEMBER_DOB = "policydetail_edit_member_dob"

        const val POLICY_DETAIL_EDIT_MEMBER_RELATIONSHIP = "policydetail_edit_member_relationship"

        const val POLICY_DETAIL_EDIT_SUMINSURED = "policydetail_edit_suminsured"

        const val POLICY_DETAIL_EDIT_ADDRESS = "policydetail_edit_address"

        const val POLICY_DETAIL_EDIT_EMAIL = "policydetail_edit_email"

        //################## New flow lab selection ######################
        const val NEWFLOW_AHC_LAB_LOADING = "ahc_lab_loading_newflow"
        const val NEWFLOW_AHC_LAB_SELECT = "ahc_lab_select_newflow"
        const val NEWFLOW_DIAG_LAB_LOADING = "diag_lab_loading_newflow"
        const val NEWFLOW_DIAG_LAB_SELECT = "diag_lab_select_newflow"
        const val NEWFLOW_IND_LAB_LOADING = "ind_diag_lab_loading_newflow"
        const val NEWFLOW_IND_DIAG_LAB_SELECT = "ind_diag_lab_select_newflow"
        const val NEWFLOW_LAB_CENTRE_VISIT_CLICK = "lab_centre_visit_click_newflow"
        const val NEWFLOW_LAB_HOME_VISIT_CLICK = "lab_home_visit_click_newflow"
        const val NEWFLOW_LAB_MAP_CLICK = "lab_map_click_newflow"

        //###################### Online Consultation ######################

        const val ONLINE_CONSULTATION_HISTORY_LOADING="onl_cons_history_loading"
        const val ONLINE_CONSULTATION_HISTORY_CLICK="onl_cons_db_history_click"

        const val ONLINE_CONSULTATION_SPECIALIST_CLICK="onl_cons_db_specl_click"

        const val ONLINE_CONSULTATION_PHYSICIAN_CLICK="onl_cons_db_phys_click"

        const val ONLINE_CONSULTATION_DB_LOADING="onl_cons_db_loading"

        const val ONLINE_CONSULTATION_MAP_LOADING="online_consult_map_loading"

        /**
         * Starts with "oc_" instead of "online_consult_" or "onl_cons_", so a filter on either
         * prefix will miss it.
         */
        const val ONLINE_CONSULTATION_MAP_CURRENT_LOCATION="oc_map_current_location"

        const val ONLINE_CONSULTATION_MAP_CONTINUE="online_consult_map_continue"

        const val ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK="onl_cons_member_continue"

        const val ONLINE_CONSULTATION_SPECIALITY_CLICK="onl_cons_speciality_click"

        const val ONLINE_CONSULTATION_DOCTORLIST_LOADING="onl_cons_dr_list_loading"

        const val ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING="onl_cons_dr_detail_loading"

        const val ONLINE_CONSULTATION_DOCTOR_KNOW_MORE="onl_cons_dr_know_more"

        const val ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW="onl_cons_dr_consultnow"

        const val ONLINE_CONSULTATION_SPECIALISTS_LOADING="onl_cons_speclst_loading"

        const val ONLINE_CONSULTATION_SYMPTOM_LOADING="onl_cons_symptoms_loading"

        const val ONLINE_CONSULTATION_SYMPTOM_CONTINUE="onl_cons_symptoms_continue"

        const val ONLINE_CONSULTATION_RESULT="onl_cons_result_loading"

        const val ONLINE_CONSULTATION_VOICECALL_CLICK="onl_cons_voicecall_click"

        const val ONLINE_CONSULTATION_VIDEO_CLICK="onl_cons_videocall_click"

        const val ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING="onl_cons_review_loading"

        const val ONLINE_CONSULTATION_REVIEW_CONTINUE="onl_cons_review_continue"

        const val ONLINE_CONSULTATION_CALLPREF_CONTINUE="onl_cons_callpref_continue"

        const val ONLINE_CONSULTATION_BOOKING_SUCCESS="onl_cons_booking_success"

        const val ONLINE_CONSULTATION_BOOKING_FAILURE="onl_cons_booking_failure"

        const val ONLINE_CONSULTATION_HISTORY_SUPPORT="onl_cons_hist_support"

        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_SUCCESS="onl_cons_phy_booking_success"

        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_FAILURE="onl_cons_phy_booking_failure"

        const val ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION="onl_cons_hist_view_presc"

        const val ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE="onl_cons_hist_order_medcn"

        const val ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC="onl_cons_hist_upload_doc"

        const val ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING="onl_cons_hist_detl_loading"

        const val ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK="onl_cons_hist_details_clk"

        const val ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST="onl_cons_hist_book_test"

        const val ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION="onl_cons_upload_presc"

        const val ONLINE_CONSULTATION_HISTORY_PAST_TAB="onl_cons_hist_past_tab"

        const val ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB="onl_cons_hist_upcoming_tab"

        const val ONLINE_CONSULTATION_RAISE_REQUEST="onl_cons_raise_request"

        const val ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK="onl_cons_free_followup_clk"


    }
}
