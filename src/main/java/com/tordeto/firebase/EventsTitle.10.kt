package com.tordeto.firebase

// String constants that name the analytics events.
interface EventsTitle {

    /**
     * Every name here is a compile-time constant. A value that is built by concatenation is fixed
     * when the code compiles. Renaming a prefix changes every event built from it, so events
     * reported under the old and new names no longer group together.
     */
    companion object {
        const val SUFFIX = ""

        /**
         * The TEXT_ constants are prefixes rather than complete events. All of them except
         * TEXT_HISTORY_CLICKED end in "_", so a tail can be appended directly. For example,
         * TEXT_PROSPECT + "get_started" gives "prospect_get_started".
         */
        const val TEXT_ACCESS_YOUR_HEALTH = "db_assessyourhealth_"
        const val TEXT_ADD_NEW_POLICY = "db_addnewpolicy_"
        const val TEXT_AHC = "ahc_"
        const val TEXT_AHC_MEDIBUDDY = "ahc_mb_"
        const val TEXT_AHC_NEW = "ahc_new_"
        const val TEXT_BOOKING = "booking_"
        const val TEXT_BOOKING_HISTORY = "booking_hist_"
        const val TEXT_CONTACTUS = "contactus_"
        /**
         * TEXT_DASHBOARD is a short prefix that other prefixes also begin with. For example,
         * TEXT_ACCESS_YOUR_HEALTH reads "db_assessyourhealth_". A dashboard event and an
         * assess-your-health event can therefore share the leading "db_".
         */
        const val TEXT_DASHBOARD = "db_"
        const val TEXT_DASHBOARD_GUEST = "guest_db_"
        const val TEXT_DASHBOARD_PROSPECT = "prospect_db_"
        const val TEXT_DIAGNOSTIC = "diag_"
        const val TEXT_DIAGNOSTIC_MEDIBUDDY = "diag_mb_"
        const val TEXT_DIAGNOSTIC_NEW = "diag_new_"
        const val TEXT_EMAIL_VERIFICATION = "email_verification_"
        const val TEXT_E_LOCKER = "elocker_"
        const val TEXT_FORGOT_MPIN = "forgot_mpin_"
        const val TEXT_GUEST = "guest_"
        const val TEXT_GUEST_PROSPECT = "guest_prospect_"
        const val TEXT_HEALTH_CARD = "healthcard_"
        /**
         * This constant has no trailing "_" and is used as written, not as a prefix.
         */
        const val TEXT_HISTORY_CLICKED = "history_clicked"
        const val TEXT_LINK_POLCIY = "link_policy_"
        const val TEXT_LOGIN = "login_"
        const val TEXT_MORE = "more_"
        const val TEXT_NOTIFICATION = "notification_"
        const val TEXT_PHARMACY = "pharmacy_"
        const val TEXT_PHARMACY_HISTORY = "pharm_hist_"
        const val TEXT_POLICY_DETAIL = "policydetail_"
        const val TEXT_PROSPECT = "prospect_"
        const val TEXT_PROSPECT_APPLICATION = "prospect_application_"
        const val TEXT_RAISE_SR = "raiseahcsr_crm_"
        const val TEXT_RELATIONSHIP = "rl_manager_"
        const val TEXT_SETTINGS = "settings_"
        const val TEXT_SR = "sr_"
        const val TEXT_STEPS_DAILY = "steps_daily_"
        const val TEXT_STEPS_MONTHLY = "steps_monthly_"
        const val TEXT_STEPS_YEARLY = "steps_yearly_"

        /**
         * The prospect events repeat many member-side events under the "prospect_" prefix. For
         * example, this one yields "prospect_onl_cons_symptoms_loading". The two user types are
         * reported as separate events.
         */
        const val PROSPECT_ONLINE_CONSULTATION_SYMPTOM_LOADING = TEXT_PROSPECT + "onl_cons_symptoms_loading"
        const val PROSPECT_ONLINE_CONSULTATION_SYMPTOM_CONTINUE = TEXT_PROSPECT + "onl_cons_symptoms_continue"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALITY_CLICK = TEXT_PROSPECT + "onl_cons_speciality_click"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALISTS_LOADING = TEXT_PROSPECT + "onl_cons_speclst_loading"
        const val PROSPECT_ONLINE_CONSULTATION_SPECIALIST_CLICK = TEXT_PROSPECT + "onl_cons_db_specl_click"
        const val PROSPECT_ONLINE_CONSULTATION_REVIEW_CONTINUE = TEXT_PROSPECT + "onl_cons_review_continue"
        const val PROSPECT_ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION = TEXT_PROSPECT + "onl_cons_upload_presc"
        const val PROSPECT_ONLINE_CONSULTATION_VIDEO_CLICK = TEXT_PROSPECT + "onl_cons_videocall_click"
        const val PROSPECT_ONLINE_CONSULTATION_VOICECALL_CLICK = TEXT_PROSPECT + "onl_cons_voicecall_click"

        const val PROSPECT_PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE = TEXT_PROSPECT + "physio_adrspopupcont"
        const val PROSPECT_PHYSIOTHERAPY_SLOT_POPUP_CONTINUE = TEXT_PROSPECT + "physio_slotpopupcont"
        const val PROSPECT_PHYSIOTHERAPY_TYPE_LOADING = TEXT_PROSPECT + "physio_spclty_load"
        const val PROSPECT_PHYSIOTHERAPY_TYPE_CLICK = TEXT_PROSPECT + "physio_spclty_click"

        const val PROSPECT_PHYSIOTHERAPY_CLAIMS_LOADING = TEXT_PROSPECT + "physio_claims_loading"
        const val PROSPECT_PHYSIOTHERAPY_CLAIM_CONTINUE = TEXT_PROSPECT + "physio_claim_continue"

        const val PROSPECT_PHYSIOTHERAPY_DB_LOADING = TEXT_PROSPECT + "physio_db_loading"
        const val PROSPECT_PHYSIOTHERAPY_DB_HISTORY_CLICK = TEXT_PROSPECT + "physio_db_history_click"
        /**
         * The trailing "_" leaves room for a value appended at the call site. With an appended
         * "2", this reads "prospect_physio_db_item_2".
         */
        const val PROSPECT_PHYSIOTHERAPY_DB_ITEM = TEXT_PROSPECT + "physio_db_item_"

        const val PROSPECT_PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = TEXT_PROSPECT + "physio_bkg_odr_load"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = TEXT_PROSPECT + "physio_bkg_odr_cont"

        const val PROSPECT_PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = TEXT_PROSPECT + "physio_sprt_detl_load"
        const val PROSPECT_PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE = TEXT_PROSPECT + "physio_sprt_continue"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_SUCCESS = TEXT_PROSPECT + "physio_bkg_success"
        const val PROSPECT_PHYSIOTHERAPY_BOOKING_FAILURE = TEXT_PROSPECT + "physio_bkg_failure"
        const val PROSPECT_PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = TEXT_PROSPECT + "physio_upcmg_hist_loading"
        const val PROSPECT_PHYSIOTHERAPY_PAST_HISTORY_LOADING = TEXT_PROSPECT + "physio_past_hist_loading"

        const val PROSPECT_PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = TEXT_PROSPECT + "physio_hist_detl_loading"
        const val PROSPECT_PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = TEXT_PROSPECT + "physio_hist_detl_click"

        const val PROSPECT_PHARMACY_LOADING = TEXT_PROSPECT + "pharmacy_loading"
        const val PROSPECT_PHARMACY_MEMBER_CONINUE_CLICK = TEXT_PROSPECT + "pharm_member_coninue"
        const val PROSPECT_PHARMACY_ORDER_NOW_CLICK = TEXT_PROSPECT + "pharm_order_now"

        const val PROSPECT_PHARMACY_HISTORY_LOADING = TEXT_PROSPECT + "pharm_hist_loading"
        const val PROSPECT_PHARMACY_HISTORY_UPCOMING_CLICK = TEXT_PROSPECT + "pharm_hist_upcoming_tab"
        const val PROSPECT_PHARMACY_HISTORY_PAST_CLICK = TEXT_PROSPECT + "pharm_hist_past_tab"
        const val PROSPECT_PHARMACY_HISTORY_VIEW_DETAILS_CLICK = TEXT_PROSPECT + "pharm_hist_view_details"
        const val PROSPECT_PHARMACY_HISTORY_CLICK = TEXT_PROSPECT + "pharm_history_click"

        const val PROSPECT_PHARMACY_HISTORY_DETAIL_LOADING = TEXT_PROSPECT + "pharm_hist_detail_loading"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = TEXT_PROSPECT + "pharm_hist_dtl_view_presc"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_CANCEL_CLICK = TEXT_PROSPECT + "pharm_hist_detail_cancel"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_HELP_CLICK = TEXT_PROSPECT + "pharm_hist_detail_help"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_TRACK_CLICK = TEXT_PROSPECT + "pharm_hist_detail_track"
        const val PROSPECT_PHARMACY_HISTORY_DETAIL_REFRESH_CLICK = TEXT_PROSPECT + "pharm_hist_detail_refresh"

        const val PROSPECT_USER_DETAILS_LOADING = TEXT_PROSPECT + "user_details_loading"
        const val PROSPECT_USER_DETAILS_CONTINUE_CLICK = TEXT_PROSPECT + "user_detail_continue_click"

        const val PROSPECT_USER_LIST_ADD_CONTINUE_CLICK = TEXT_PROSPECT + "user_list_continue_click"
        const val PROSPECT_USER_LIST_EDIT_CLICK = TEXT_PROSPECT + "user_list_edit_click"
        const val PROSPECT_USER_LIST_DELETE_CLICK = TEXT_PROSPECT + "user_list_delete_click"
        const val PROSPECT_USER_LIST_ADD_NEW_USER_CLICK = TEXT_PROSPECT + "user_list_add_user_click"
        const val PROSPECT_USER_LIST_LOADING = TEXT_PROSPECT + "user_list_loading"

        const val PROSPECT_REGISTER_AS_CORPORATE_USER = TEXT_PROSPECT + "register_as_corporate"
        const val PROSPECT_VERIFY_CORPORATE_OTP = TEXT_PROSPECT + "verify_corporate_otp_click"
        const val PROSPECT_VERIFY_CORPORATE_EMAIL = TEXT_PROSPECT + "verify_corporate_email_click"

        const val PROSPECT_GET_STARTED = TEXT_PROSPECT + "get_started"
        /**
         * This yields "prospect_db_", which is itself a prefix. It is not the same string as
         * TEXT_DASHBOARD_PROSPECT ("prospect_db_" versus "prospect_db_"). Both are identical text,
         * so events built from either land under the same name.
         */
        const val PROSPECT_DASHBOARD = TEXT_PROSPECT + "db_"
        const val PROSPECT_DASHBOARD_MORE = TEXT_PROSPECT + "db_more"

        const val PROSPECT_TEXT_BOOKING = TEXT_PROSPECT + "booking_"
        const val PROSPECT_DIAGNOSTIC_HOMECOLLECTION = TEXT_PROSPECT + "diag_home_collection"
        const val PROSPECT_DIAGNOSTIC_BILL_PAID = TEXT_PROSPECT + "diag_bill_paid"
        const val PROSPECT_DIAGNOSTIC_CONFIRMATION = TEXT_PROSPECT + "diag_confirmation"
        const val PROSPECT_DIANOSTIC_CONFIRMATION_HOMECOLLECTION =
            TEXT_PROSPECT + "diag_confirm_home_collection"

        const val PROSPECT_PLANS_LOADING = TEXT_PROSPECT + "product_loading"
        const val PROSPECT_PLANS_BUY_NOW = TEXT_PROSPECT + "product_buynow"
        const val PROSPECT_PLANS_KNOW_MORE = TEXT_PROSPECT + "product_know_more"
        const val PROSPECT_PLANS_COMPARISON = TEXT_PROSPECT + "product_ind_comparison"
        /**
         * The trailing "_" means the selected plan is appended by the caller.
         */
        const val PROSPECT_PLANS_SELECTED_CLICK = TEXT_PROSPECT + "ourproduct_knowmore_click_"

        const val PROSPECT_CONTACTUS = TEXT_PROSPECT + "contactus_click"
        const val PROSPECT_PRODUCT_DETAIL_LOADING = TEXT_PROSPECT + "product_detail_loading"
        const val PROSPECT_PROSPECT_VIEW_DETAIL = TEXT_PROSPECT + "db_application_view_detail"
        const val PROSPECT_PROSPECT_LINK_CLICK = TEXT_PROSPECT + "db_application_link_click"

        const val PROSPECT_SHARE_APP = TEXT_PROSPECT + "share_app"
        const val PROSPECT_RATE_US = TEXT_PROSPECT + "rate_us"
        const val PROSPECT_PRIVACY = TEXT_PROSPECT + "privacy"

        const val PROSPECT_RAISE_CRM_SR = TEXT_PROSPECT + "raiseahcsr_crm_sr"
        const val PROSPECT_RAISE_CRM_SR_CANCEL = TEXT_PROSPECT + "raiseahcsr_crm_sr_cancel"
        const val PROSPECT_RAISE_CRM_SR_CONTINUE = TEXT_PROSPECT + "raiseahcsr_crm_sr_continue"
        const val PROSPECT_RAISE_CRM_SR_FAILURE = TEXT_PROSPECT + "raiseahcsr_crm_sr_failure"
        const val PROSPECT_RAISE_CRM_SR_SUCCESS = TEXT_PROSPECT + "raiseahcsr_crm_sr_success"
        const val PROSPECT_RAISE_SR_CLICK = TEXT_PROSPECT + "raisesr_click"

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

        /**
         * Dashboard tiles are prefixed with "db_", giving "db_tile_secondmedicalopinion".
         */
        const val SECOND_MEDICAL_OPINION =
            TEXT_DASHBOARD + "tile_secondmedicalopinion"
        /**
         * ASSESS_YOUR_HEALTH is both an event and, further down, a prefix for other events. Its
         * value is "db_assessyourhealth_assessyourhealth", with no trailing "_".
         */
        const val ASSESS_YOUR_HEALTH = TEXT_DASHBOARD + "assessyourhealth_assessyourhealth"
        const val MEDITATE_NOW = TEXT_DASHBOARD + "assessyourhealth_meditatenow"
        const val ONLINE_CONSULTATION_NOW = TEXT_DASHBOARD + "assessyourhealth_consultonline"
        const val STRESS_INDEX = TEXT_DASHBOARD + "assessyourhealth_stressindex"

        const val BANNER_CLICK = TEXT_DASHBOARD + "banner_click"

        const val EHC_VIEW_DETAIL_CLICK = TEXT_DASHBOARD + "view_detail_click"

        const val TRACK_SERVICE_REQUEST_BANNER_CLICK = TEXT_DASHBOARD + "tile_track_sr_click"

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
         * "db_assessyourhealth_assessyourhealthonlineconsultation_loading". Any change to
         * ASSESS_YOUR_HEALTH also renames every event in this block.
         */
        const val ONLINE_CONSULTATION_LOADING = ASSESS_YOUR_HEALTH + "onlineconsultation_loading"
        const val ONLINE_CONSULTATION_SYMPTOM_LOADING =
            ASSESS_YOUR_HEALTH + "symptoms_loading"
        const val ONLINE_CONSULTATION_SYMPTOM_CONTINUE =
            ASSESS_YOUR_HEALTH + "symptoms_continue"
        const val ONLINE_CONSULTATION_SPECIALITY_CLICK =
            ASSESS_YOUR_HEALTH + "speciality_click"
        const val ONLINE_CONSULTATION_SPECIALISTS_LOADING =
            ASSESS_YOUR_HEALTH + "speclist_loading"
        const val ONLINE_CONSULTATION_SPECIALIST_CLICK =
            ASSESS_YOUR_HEALTH + "speclist_click"
        const val ONLINE_CONSULTATION_REVIEW_CONTINUE =
            ASSESS_YOUR_HEALTH + "review_continue"
        const val ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION =
            ASSESS_YOUR_HEALTH + "upload_presc"
        const val ONLINE_CONSULTATION_VIDEO_CLICK = ASSESS_YOUR_HEALTH + "videocall_click"
        const val ONLINE_CONSULTATION_VOICECALL_CLICK =
            ASSESS_YOUR_HEALTH + "voicecall_click"
        const val CHECKLIST_UPDATION = ASSESS_YOUR_HEALTH + "checklist_updation"
        const val GET_FIT_INSURANCE = ASSESS_YOUR_HEALTH + "getfit_insurance"
        /**
         * The trailing "_" means the caller appends a value. The result begins with
         * "db_assessyourhealth_assessyourhealthpolicycoverage_".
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

        /**
         * RAISE_CRM_SR yields "raiseahcsr_crm_sr". The prospect variant prepends "prospect_" to
         * the same tail.
         */
        const val RAISE_CRM_SR = TEXT_RAISE_SR + "sr"
        const val RAISE_CRM_SR_CANCEL = TEXT_RAISE_SR + "sr_cancel"
        const val RAISE_CRM_SR_CONTINUE = TEXT_RAISE_SR + "sr_continue"
        const val RAISE_CRM_SR_FAILURE = TEXT_RAISE_SR + "sr_failure"
        const val RAISE_CRM_SR_SUCCESS = TEXT_RAISE_SR + "sr_success"
        /**
         * RAISE_SR_CLICK is a literal and is not built on TEXT_RAISE_SR. It yields
         * "raisesr_click", which differs from the CRM events above.
         */
        const val RAISE_SR_CLICK = "raisesr_click"

        const val REFERRAL_LOADING = "referral_loading"
        const val REFERRAL_SKIP_CLICK = "referral_skip_click"
        const val REFERRAL_SUBMIT_CLICK = "referral_submit_click"

        const val REGISTER_AS_CORPORATE_USER = "register_as_corporate_click"
        /**
         * REGISTER_MEMBER is a prefix for the following constants. For example, it gives
         * "register_member_OTP_loading", and the "OTP" capitals are kept.
         */
        const val REGISTER_MEMBER = "register_member_"
        const val REGISTER_MEMBER_LIST_CONTINUE = REGISTER_MEMBER + "list_continue"
        const val REGISTER_MEMBER_MOBILE_CONTINUE = REGISTER_MEMBER + "mobile_continue"
        const val REGISTER_MEMBER_MOBILE_LOADING = REGISTER_MEMBER + "mobile_loading"
        const val REGISTER_MEMBER_OTP_CONTINUE = REGISTER_MEMBER + "OTP_continue"
        const val REGISTER_MEMBER_OTP_LOADING = REGISTER_MEMBER + "OTP_loading"
        const val REGISTER_MEMBER_POLICYLIST_CLICK = REGISTER_MEMBER + "policylist_click"
        const val REGISTER_MEMBER_POLICYLIST_LOADING = REGISTER_MEMBER + "policylist_loading"
        const val REGISTER_MOBILE_UPDATED = "register_mobile_updated"
        const val REGISTER_PROSPECT_LOADING = "register_prospect_loading"
        const val REGISTER_UPDATE_DONE_CLICK = "register_update_done_click"

        const val RELATIONSHIP_MANAGER_CASHLESS_CLICK = TEXT_RELATIONSHIP + "cashless_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_FAIL_CLICK = TEXT_RELATIONSHIP + "cashless_error_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_NO_CLICK = TEXT_RELATIONSHIP + "cashless_no_click"
        const val RELATIONSHIP_MANAGER_CASHLESS_YES_CLICK = TEXT_RELATIONSHIP + "cashless_yes_click"
        const val RELATIONSHIP_MANAGER_LOADING = TEXT_RELATIONSHIP + "loading"
        const val RELATIONSHIP_MANAGER_OTHER_CLICK = TEXT_RELATIONSHIP + "other_click"
        const val RELATIONSHIP_MANAGER_OTHER_SUCCESS_OK_CLICK = TEXT_RELATIONSHIP + "other_success_click"
        const val RELATIONSHIP_MANAGER_SUBMIT_CLICK = TEXT_RELATIONSHIP + "submit_click"
        const val RELATIONSHIP_MANAGER_UPLOAD_CLICK = TEXT_RELATIONSHIP + "upload_click"

        const val RENEWAL_POLICY_CANCEL = "renew_policy_cancel"
        const val RENEWAL_POLICY_CONTINUE = "renew_policy_continue"
        const val RENEWAL_POLICY_URL_FAILURE = "renew_policy_url_failure"
        const val RENEWAL_POLICY_URL_SUCCESS = "renew_policy_url_success"

        const val RESET_MPIN_CONTINUE = "reset_mpin_continue"
        const val RESET_MPIN_FAIL = "reset_mpin_fail"
        const val RESET_MPIN_LOGIN = "reset_mpin_loading"
        const val RESET_MPIN_SUCCESSFULL = "reset_mpin_successfull"

        const val SERVICE_DETAIL_HELP_CLICK = TEXT_SR + "detail_help_click"
        const val SERVICE_REQUEST_DETAIL_LOADING = TEXT_SR + "detail_loading"
        const val SERVICE_REQUEST_LOADING = TEXT_SR + "loading"
        const val SERVICE_REQUEST_RAISE_CLICK = TEXT_SR + "raise_request_click"
        const val SERVICE_VIEW_DETAIL_CLICK = TEXT_SR + "view_detail_click"

        const val SETTINGS_ABOUT_TORDETO = TEXT_SETTINGS + "about_tordeto"
        const val SETTINGS_CHANGEMPIN = TEXT_SETTINGS + "changempin"
        /**
         * SETTINGS_CLICK uses the "more_" prefix and not "settings_", so it reads
         * "more_settings_click".
         */
        const val SETTINGS_CLICK = TEXT_MORE + "settings_click"
        const val SETTINGS_LOADING = TEXT_SETTINGS + "loading"
        const val SETTINGS_LOGOUT = TEXT_SETTINGS + "logout"
        const val SETTINGS_PRIVACY = TEXT_SETTINGS + "privacypolicy"
        const val SETTINGS_RATE_APP = TEXT_SETTINGS + "rateourapp"
        const val SETTINGS_REFER = TEXT_SETTINGS + "refer"
        const val SETTINGS_SET_FINGERPRINT = TEXT_SETTINGS + "set_fingerprint"
        const val SETTINGS_SHARE_APP = TEXT_SETTINGS + "shareourapp"
        const val SETTINGS_T_N_C = TEXT_SETTINGS + "terms_conditions"

        /**
         * Each step view (daily, monthly, yearly) gets the same three tails under its own prefix.
         * For example, "steps_daily_backward_button_click".
         */
        const val STEP_DAILY_BACKWARD_BUTTON_CLICK = TEXT_STEPS_DAILY + "backward_button_click"
        const val STEP_DAILY_CLICK = TEXT_STEPS_DAILY + "click"
        const val STEP_DAILY_FORWARD_BUTTON_CLICK = TEXT_STEPS_DAILY + "forward_button_click"
        const val STEP_MONTHLY_BACKWARD_BUTTON_CLICK = TEXT_STEPS_MONTHLY + "backward_button_click"
        const val STEP_MONTHLY_CLICK = TEXT_STEPS_MONTHLY + "click"
        const val STEP_MONTHLY_FORWARD_BUTTON_CLICK = TEXT_STEPS_MONTHLY + "forward_button_click"
        const val STEP_YEARLY_BACKWARD_BUTTON_CLICK = TEXT_STEPS_YEARLY + "backward_button_click"
        const val STEP_YEARLY_CLICK = TEXT_STEPS_YEARLY + "click"
        const val STEP_YEARLY_FORWARD_BUTTON_CLICK = TEXT_STEPS_YEARLY + "forward_button_click"

        const val STEP_DETAILS_GRAPH_LOADING_FAILURE = "step_details_graph_loading_failed"
        const val STEP_DETAILS_GRAPH_LOADING_SUCCESS = "step_details_graph_loading_success"
        const val STEP_DETAILS_LOADING = "step_details_loading"
        const val STEP_DETAILS_MEMBER_POINTS_FAILURE = "step_details_health_points_failure"
        const val STEP_DETAILS_MEMBER_POINTS_SUCCESS = "step_details_health_points_success"
        const val STEP_DETAILS_MEMBER_SWITCH_OPTION_CLICK = "step_details_member_switch_click"
        const val STEP_DETAILS_MEMBER_SWITCH_SUCCESS = "step_details_member_switch_success"
        const val STEP_DETAILS_T_NINETY = "step_details_t_ninety_click"

        const val TRACK_CLAIM_DETAIL_DEDUCTION_DETAIL_CLICK = "claim_deduction_detail_click"
        const val TRACK_CLAIM_DETAIL_LOADING = "claim_detail_loading"
        const val TRACK_CLAIM_DETAIL_MISSING_INFO_CLICK = "claim_missing_info_click"
        /**
         * The track-claim names mix "trackClaim" and "trackclaim". Because event names are
         * case-sensitive, these are distinct names.
         */
        const val TRACK_CLAIM_DOWNLOAD_SUCCESS = "trackClaim_download_success"
        const val TRACK_CLAIM_LETTER_CLICK = "trackclaim_claim_letter_click"
        const val TRACK_CLAIM_LOADING = "trackClaim_loading"
        const val TRACK_CLAIM_SUBMIT_CLICK = "trackclaim_submit_claim_click"
        const val TRACK_CLAIM_VIEW_DETAIL_CLICK = "trackclaim_view_detail_click"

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

        /**
         * The member user-list and user-detail events are bare strings. Their prospect
         * counterparts are the same tails with "prospect_" in front. For example,
         * "user_list_loading" versus "prospect_user_list_loading".
         */
        const val USER_DETAILS_CONTINUE_CLICK = "user_detail_continue_click"
        const val USER_DETAILS_LOADING = "user_details_loading"
        const val USER_LIST_ADD_CONTINUE_CLICK = "user_list_continue_click"
        const val USER_LIST_ADD_NEW_USER_CLICK = "user_list_add_user_click"
        const val USER_LIST_DELETE_CLICK = "user_list_delete_click"
        const val USER_LIST_EDIT_CLICK = "user_list_edit_click"
        const val USER_LIST_LOADING = "user_list_loading"

        /**
         * These match the tails of PROSPECT_VERIFY_CORPORATE_EMAIL and
         * PROSPECT_VERIFY_CORPORATE_OTP without the prefix. REGISTER_AS_CORPORATE_USER, however,
         * adds "_click", while the prospect version does not.
         */
        const val VERIFY_CORPORATE_EMAIL = "verify_corporate_email_click"
        const val VERIFY_CORPORATE_OTP = "verify_corporate_otp_click"
        const val VERIFY_MPIN_CONTINUE_CLICK = "verify_mpin_continue"
        const val VERIFY_MPIN_CREATE_FAILURE = "mpin_create_failure"
        const val VERIFY_MPIN_CREATE_SUCCESS = "mpin_create_success"

        const val WELCOME_LOADING = "welcome_loading"
        const val WELCOME_BEGIN = "welcome_begin"
    }
}
