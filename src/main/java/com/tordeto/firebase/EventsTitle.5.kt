package com.tordeto.firebase

// Analytics event name constants.
interface EventsTitle {

    /**
     * Values in this object are sent as analytics event names, so they are compared as exact,
     * case-sensitive strings. Renaming a constant is harmless, but changing a value starts a new
     * event series and separates it from the history already recorded under the old value.
     */
    companion object {

        /* TODO : PREFIX*/
        const val PROSPECT_PROSPECT_LINK_CLICK = "prospect_db_application_link_click"
        const val PROSPECT_PROSPECT_VIEW_DETAIL = "prospect_db_application_view_detail"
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
         */
        const val TEXT_ACCESS_YOUR_HEALTH = "db_assessyourhealth_"
        const val TEXT_ADD_NEW_POLICY = "db_addnewpolicy_"
        const val TEXT_STEPS_DAILY = "steps_daily_"
        const val TEXT_STEPS_MONTHLY = "steps_monthly_"
        const val TEXT_STEPS_YEARLY = "steps_yearly_"
        const val TEXT_HISTORY_CLICKED = "history_clicked"

        //Prospect Plans
        const val PROSPECT_PLANS_SELECTED_CLICK = "prospect_ourproduct_knowmore_click_"
        const val PROSPECT_PLANS_COMPARISON = "prospect_product_ind_comparison"
        const val PROSPECT_PLANS_BUY_NOW = "prospect_product_buynow"
        const val PROSPECT_PLANS_KNOW_MORE = "prospect_product_know_more"
        const val PROSPECT_PLANS_LOADING = "prospect_product_loading"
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
        const val USER_DETAILS_CONTINUE_CLICK = "user_detail_continue_click"

        /* TODO : Email verification */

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

        const val ADD_NEW_POLICY_CLICK = "add_new_policy_click"
        const val ADD_NEW_POLICY = "db_tile_addnewpolicy"

        //Active policy
        const val ACTIVE_POLICY_CLICK = "active_policy_click"
        const val ACTIVE_POLICY_LOADING = "active_policy_loading"


        /* TODO : ADDRESS LIST */
        const val ADDRESS_LIST_LOADING = "address_list_loading"
        const val ADDRESS_LIST_ADD_NEW_USER_CLICK = "address_list_add_click"
        const val ADDRESS_LIST_EDIT_CLICK = "address_list_edit_click"
        const val ADDRESS_LIST_DELETE_CLICK = "address_list_delete_click"
        const val ADDRESS_LIST_CONTINUE_CLICK = "address_list_continue_clk"


        /**
         * The "db_tile_" values here and in ADD_NEW_POLICY are full names, even though
         * TEXT_DASHBOARD ("db_") is also offered as a prefix.
         */
        const val SECOND_MEDICAL_OPINION = "db_tile_secondmedicalopinion"
        const val STRESS_INDEX = "db_assessyourhealth_stressindex"
        const val TRACK_SERVICE_REQUEST_BANNER_CLICK = "db_tile_track_sr_click"

        const val TEXT_DASHBOARD = "db_"

        const val TEXT_GUEST = "guest_"
        const val TEXT_GUEST_PROSPECT = "guest_prospect_"

        /* TODO : INCLINIC AHC /MEDIBUDDY AHC BOOKING */
        const val AHC_NEW_TEST_CLICK = "ahc_new_test_click"
        const val AHC_NEW_LAB_CLICK = "ahc_new_lab_continue_click"
        const val AHC_NEW_TEST_CONTINUE_CLICK = "ahc_new_test_continue_click"

        const val AHC_NEW_LAB_LOADING = "ahc_new_lab_loading"
        const val AHC_NEW_CART_LOADING = "ahc_new_cart_loading"
        const val AHC_NEW_TEST_LOADING = "ahc_new_test_loading"
        const val AHC_NEW_ORDER_SUCCESS = "ahc_new_order_success"
        const val AHC_NEW_SLOT_CLICK = "ahc_new_slot_click"
        const val AHC_NEW_CART_CONTINUE = "ahc_new_cart_continue_click"
        const val AHC_NEW_ADDRESS_CONTINUE = "ahc_new_address_continue_click"
        const val AHC_NEW_EDITADDRESS = "ahc_new_editaddress_click"
        const val AHC_MEDIBUDDY_DATE_SELECT = "ahc_mb_dateselect"
        const val AHC_NEW_LOCALITY_CLICK = "ahc_new_locality_click"
        const val AHC_NEW_PLACE_ORDER_CLICK = "ahc_new_placeorder_click"
        const val AHC_NEW_ORDER_SUMMARY_LOADING = "ahc_new_ordersummary_loading"

        //Ambulance
        const val AMBULANCE_BOOKING_OVERVIEW_CONTINUE = "amb_booking_overview_cont"
        const val AMBULANCE_BOOKING_OVERVIEW_LOADING = "amb_booking_overview_load"
        const val AMBULANCE_CASHLESS_CLICK = "ambulance_cashless_click"
        const val AMBULANCE_CITY_LOADING = "ambulance_city_loading"
        const val AMBULANCE_CITY_SELECT = "ambulance_city_select"
        const val AMBULANCE_CURRENT_LOCATION_CLICK = "ambulance_current_location_click"
        const val AMBULANCE_DB_HISTORY_CLICK = "ambulance_db_history_click"
        /**
         * This ends in an underscore, so it is a prefix that an item identifier is appended to,
         * not a finished event.
         */
        const val AMBULANCE_DB_ITEM = "amb_db_item_"
        const val AMBULANCE_DB_LOADING = "ambulance_db_loading"
        const val AMBULANCE_HISTORY_CALL_AMBULANCE = "ambulance_history_call"
        const val AMBULANCE_HISTORY_DETAIL_CLICK = "amb_history_detail_click"
        const val AMBULANCE_HISTORY_DETAIL_LOADING = "amb_hist_detail_loading"
        const val AMBULANCE_HISTORY_TRACK_AMBULANCE = "ambulance_history_track"
        const val AMBULANCE_HOSPITAL_CITY_CHANGE = "ambulance_hospital_city_change"
        const val AMBULANCE_HOSPITAL_CONTINUE = "ambulance_hospital_continue"
        const val AMBULANCE_HOSPITAL_LOADING = "ambulance_hospital_loading"
        const val AMBULANCE_INSTANT_BOOKING_CLICK = "amb_instant_booking_click"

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
         */
        const val TRACK_CLAIM_DOWNLOAD_SUCCESS = "trackClaim_download_success"
        const val TRACK_CLAIM_LETTER_CLICK = "trackclaim_claim_letter_click"
        const val TRACK_CLAIM_LOADING = "trackClaim_loading"
        const val TRACK_CLAIM_SUBMIT_CLICK = "trackclaim_submit_claim_click"
        const val TRACK_CLAIM_VIEW_DETAIL_CLICK = "trackclaim_view_detail_click"

        //Update policy detail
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

    }

}
