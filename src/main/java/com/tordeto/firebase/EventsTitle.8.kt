package com.tordeto.firebase

/**
 * Constant holder for event names. Only the companion's `const val` strings are used, so the
 * string value is what identifies an event. Renaming a constant is harmless, but changing its
 * value makes it a different event.
 */
interface EventsTitle {

    /**
     * Every entry is a compile-time `const val`, so it is inlined at each use site. Callers pick
     * up a changed value only when they are recompiled.
     */
    companion object {

        //<editor-fold desc="NIVA_ONE">
        /**
         * events to track
         * niva_one banner click from db
         * */
        const val NIVA_ONE_CLICK = "niva_one_click"
        //</editor-fold desc="NIVA_ONE">

        //<editor-fold desc="HEALTH_CARD">
        /**
         * events to track
         * healthcards loading screen
         * healthcards click from db
         * share healthcard
         * delete healthcard
         * */
        const val HEALTH_CARD = "db_tile_healthcard"
        /**
         * The HEALTH_CARD_* values drop the "db_tile_" part that HEALTH_CARD carries. Only
         * HEALTH_CARD is the dashboard tile tap; these are in-screen events.
         */
        const val HEALTH_CARD_LOADING = "healthcard_loading"
        const val HEALTH_CARD_CLICK = "healthcard_click"
        const val HEALTH_CARD_SHARE = "healthcard_share"
        const val HEALTH_CARD_DELETE = "healthcard_delete"
        //</editor-fold desc="HEALTH_CARD">

        //<editor-fold desc="LOGIN">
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
        /**
         * No underscore between "forgot" and "mpin". Logged names must match this value exactly.
         */
        const val LOGIN_FORGOTMPIN = "login_forgotmpin"
        const val LOGIN_SEND_OTP_ON_REGISTERED_EMAIL = "login_send_otp_on_registered_email"
        /**
         * The value ends in "_button" although the constant name does not.
         */
        const val LOGIN_HOME = "login_home_button"
        const val LOGIN_LOADING = "login_loading"
        const val LOGIN_SUCCESS = "login_success"
        const val LOGIN_RESEND_OTP_CLICK = "login_resend_otp_click"
        const val LOGIN_FAILED = "login_failed"
        //</editor-fold desc="LOGIN">

        //<editor-fold desc="OTP_VERIFICATION_CONTINUE">
        /**
         * events to track
         * otp verification continue
         * otp verification loading
         * */
        const val OTP_VERIFICATION_LOADING = "otp_verification_loading"
        const val OTP_VERIFICATION_CONTINUE = "otp_verification_continue"

        //</editor-fold desc="OTP_VERIFICATION_CONTINUE">
        //<editor-fold desc="PHONE_VERIFICATION_CONTINUE">
        /**
         * events to track
         * phone verification loading
         * phone verification continue
         * */
        const val PHONE_VERIFICATION_LOADING = "phone_verification_loading"
        const val PHONE_VERIFICATION_CONTINUE = "phone_verification_continue"
        //</editor-fold desc="PHONE_VERIFICATION_CONTINUE">

        // DB ACTIVITY

        //<editor-fold desc="HRA">
        /**
         * events to track
         * HRA
         * HRA_ACCEPT_TERMS
         * HRA_READ_MORE
         * HRA_LOADING
         * */
        const val HRA_LOADING = "hra_loading"
        /**
         * One event covers every button on the start screen, so this alone does not tell which
         * button was tapped.
         */
        const val HRA_READ_MORE = "hra_read_more"//any button click on start screen
        const val HRA_ACCEPT_TERMS = "hra_accept_terms"//accept terms and condition
        /**
         * The value is not prefixed "hra_". Filtering on "hra_" misses this card-click event.
         */
        const val HRA = "assessyourhealth_hra"//hra card click
        //</editor-fold desc="HRA">

        //<editor-fold desc="HRA_QUESTION_">
        /**
         * events to track
         * HRA_QUESTION_LOADING
         * HRA_QUESTION_CONTINUE_CLICK
         * HRA_QUESTION_BACK_CLICK
         * HRA_QUESTION_SUBMIT_CLICK
         * */
        const val HRA_QUESTION_LOADING = "hra_question_loading"//hra question loading
        const val HRA_QUESTION_CONTINUE_CLICK = "hra_question_continue_click"//hra question continue button
        const val HRA_QUESTION_BACK_CLICK = "hra_question_back_click"//hra question back button
        const val HRA_QUESTION_SUBMIT_CLICK = "hra_question_submit_click"//submit button click

        //</editor-fold desc="HRA_QUESTION_">

        //<editor-fold desc="HRA_RESULT_">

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
        const val HRA_RESULT_PHARMACY_CLICK = "hra_result_pharmacy_click"//pharmacy tile click
        const val HRA_RESULT_DIAGNOSTIC_CLICK = "hra_result_diagnostic_click"//diagnostic tile click
        const val HRA_RESULT_ONLINE_CONSULT_CLICK = "hra_result_online_consult_click"//online consult tile click
        const val HRA_RESULT_BUY_NEW_POLICY_CLICK = "hra_result_buy_new_policy_click"//buy new policy click
        const val HRA_RESULT_UPLOAD_CLICK = "hra_result_upload_click"//upload health report click
        const val HRA_RESULT_INFO_CLICK = "hra_result_info_click"//lab test recommended tool tip click
        const val HRA_RESULT_SHARE_CLICK = "hra_result_share_click"//share
        /**
         * Despite the name, the trailing comment ties this to the registered-email action.
         */
        const val HRA_RESULT_REDIRECTION_CLICK = "hra_result_redirection_click"//registered email

        //</editor-fold desc="HRA_RESULT_">

        //<editor-fold desc="ONLINE_CONSULTATION">
        /**
         * events to track
         * ONLINE_CONSULTATION
         * ONLONE_CONSULTATION
         * ONL_CONS
         * ONLONE_CONSULTATION_BANNER
         * ONL_CONS_HIST
         * */
        const val ONLINE_CONSULTATION = "online_consult_"//attripute related to online consultation
        /**
         * The value differs from the constant's spelling. Code that compares against the string
         * "db_tile_onlineconsultation" matches this constant, and the HOME_DB_TILE list below
         * names the same value.
         */
        const val ONLONE_CONSULTATION = "db_tile_onlineconsultation"//db tile card click
        /**
         * Prefix of 9 characters. The full event names in the ONL_CONS block below, such as
         * "onl_cons_speciality_click", start with this same text.
         */
        const val ONL_CONS = "onl_cons_"//ONL_CONS
        /**
         * Banner counterpart of the tile event above. The two differ only in "banner" versus
         * "tile", which separates tile taps from banner taps.
         */
        const val ONLONE_CONSULTATION_BANNER = "db_banner_onlineconsultation"//db banner click
        /**
         * Prefix of 14 characters. The ONLINE_CONSULTATION_HISTORY_* values below also start with
         * "onl_cons_hist_", so a name built from this prefix can collide with one of them.
         */
        const val ONL_CONS_HIST = "onl_cons_hist_"//ONL_CONS_HIST
        //</editor-fold desc="ONLINE_CONSULTATION">

        //<editor-fold desc="ONL_CONS">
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
        const val ONLINE_CONSULTATION_SPECIALITY_CLICK = "onl_cons_speciality_click" //specilist tile click
        /**
         * "speclst" abbreviates the value to keep it short. Use the value as written.
         */
        const val ONLINE_CONSULTATION_SPECIALISTS_LOADING = "onl_cons_speclst_loading" //specilist loading
        const val ONLINE_CONSULTATION_MEMBER_CONTINUE_CLICK = "onl_cons_member_continue"//member continue btn click
        /**
         * The value ends in "_clk", not "_click".
         */
        const val ONLINE_CONSULTATION_FREE_FOLLOWUP_CLICK = "onl_cons_free_followup_clk"//free follow-up click
        const val ONLINE_CONSULTATION_RAISE_REQUEST = "onl_cons_raise_request"//raise request click
        const val ONLINE_CONSULTATION_CALLPREF_CONTINUE = "onl_cons_callpref_continue"//callPref continue btn click
        const val ONLINE_CONSULTATION_DOCTORLIST_LOADING = "onl_cons_dr_list_loading"//doctor loading
        const val ONLINE_CONSULTATION_DOCTOR_DETAILS_LOADING = "onl_cons_dr_detail_loading"//doctor details loading
        const val ONLINE_CONSULTATION_DOCTOR_KNOW_MORE = "onl_cons_dr_know_more"//doctor know more
        const val ONLINE_CONSULTATION_REVIEW_CONTINUE = "onl_cons_review_continue"//continue on review screen
        /**
         * Dashboard loading for online consultation, distinct from the tile tap above.
         */
        const val ONLINE_CONSULTATION_DB_LOADING = "onl_cons_db_loading"
        /**
         * The value says "review_loading" while the constant says BOOKING_REVIEW; both refer to
         * the same screen event.
         */
        const val ONLINE_CONSULTATION_BOOKING_REVIEW_LOADING = "onl_cons_review_loading"
        const val ONLINE_CONSULTATION_BOOKING_SUCCESS = "onl_cons_booking_success"
        const val ONLINE_CONSULTATION_BOOKING_FAILURE = "onl_cons_booking_failure"
        const val ONLINE_CONSULTATION_DOCTOR_CONSULT_NOW = "onl_cons_dr_consultnow"//doctor consult now click
        /**
         * The value says "result_loading" although the constant name omits "LOADING".
         */
        const val ONLINE_CONSULTATION_RESULT = "onl_cons_result_loading"//result screen loading
        const val ONLINE_CONSULTATION_PHYSICIAN_CLICK = "onl_cons_db_phys_click"//physician click on db
        const val ONLINE_CONSULTATION_SPECIALIST_CLICK = "onl_cons_db_specl_click"//specialist click on db
        const val ONLINE_CONSULTATION_HISTORY_CLICK = "onl_cons_db_history_click"//history click on db
        /**
         * Physician bookings log separately from the general booking success and failure events
         * above, so totals need both pairs.
         */
        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_SUCCESS = "onl_cons_phy_booking_success"
        const val ONLINE_CONSULTATION_PHYSICIAN_BOOKING_FAILURE = "onl_cons_phy_booking_failure"
        const val ONLINE_CONSULTATION_SYMPTOM_LOADING = "onl_cons_symptoms_loading"
        const val ONLINE_CONSULTATION_SYMPTOM_CONTINUE = "onl_cons_symptoms_continue"
        const val ONLINE_CONSULTATION_UPLOAD_PRESCRIPTION = "onl_cons_upload_presc"
        const val ONLINE_CONSULTATION_VIDEO_CLICK = "onl_cons_videocall_click"
        const val ONLINE_CONSULTATION_VOICECALL_CLICK = "onl_cons_voicecall_click"
        const val ONLINE_CONSULTATION_HISTORY_LOADING = "onl_cons_history_loading"
        /**
         * These history tab events share the "onl_cons_hist_" text with the ONL_CONS_HIST prefix.
         */
        const val ONLINE_CONSULTATION_HISTORY_PAST_TAB = "onl_cons_hist_past_tab"
        const val ONLINE_CONSULTATION_HISTORY_UPCOMING_TAB = "onl_cons_hist_upcoming_tab"
        const val ONLINE_CONSULTATION_HISTORY_DETAILS_CLICK = "onl_cons_hist_details_clk"
        const val ONLINE_CONSULTATION_HISTORY_DETAIL_LOADING = "onl_cons_hist_detl_loading"
        const val ONLINE_CONSULTATION_HISTORY_BOOK_A_TEST = "onl_cons_hist_book_test"
        const val ONLINE_CONSULTATION_HISTORY_ORDER_MEDICINE = "onl_cons_hist_order_medcn"
        const val ONLINE_CONSULTATION_HISTORY_SUPPORT = "onl_cons_hist_support"
        const val ONLINE_CONSULTATION_HISTORY_UPLOAD_DOC = "onl_cons_hist_upload_doc"
        const val ONLINE_CONSULTATION_HISTORY_VIEW_PRESCRIPTION = "onl_cons_hist_view_presc"
        //</editor-fold desc="ONL_CONS">

        //<editor-fold desc="HOME_DB_TILE">
        /**
         * events to track
         * db_tile_onlineconsultation
         * db_tile_ambulance
         * db_tile_physiotherapy
         * db_tile_insta_assist
         * db_tile_hassle_free_claim
         * */
        const val HOME_DB_TILE_AMBULANCE = "db_tile_ambulance"
        /**
         * Tile event with a value that keeps the "db_tile_" prefix even though the constant name
         * does not.
         */
        const val INSTA_ASSIST = "db_tile_insta_assist"
        const val HASSLE_FREE_CLAIM = "db_tile_hassle_free_claim"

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
        /**
         * events to track
         * events comming  in guest mode
         * */
        const val GUEST_PRIVACY = "guest_privacy"
        /**
         * Ends with an underscore, so this is a prefix to which a suffix is appended, not a
         * complete event name. If the names go to Firebase Analytics, the joined result must stay
         * within 40 characters.
         */
        const val GUEST_TEXT_BOOKING = "guest_booking_"
        /**
         * The value says "update_mobile" while the constant says "register as individual". The
         * value is what gets logged.
         */
        const val GUEST_REGISTER_AS_INDIVIDUAL_USER = "guest_db_update_mobile"
        const val GUEST_REGISTER_AS_CORPORATE_USER = "guest_register_as_corporate"
        const val GUEST_SHARE_APP = "guest_share_app"
        const val GUEST_RATE_US = "guest_rate_us"
        /**
         * The value contains "raiseahcsr"; the CONTINUE, CANCEL, SUCCESS and FAILURE variants
         * further down extend this exact string.
         */
        const val GUEST_RAISE_CRM_SR = "guest_raiseahcsr_crm_sr"
        const val GUEST_RAISE_SR_CLICK = "guest_raisesr_click"
        /**
         * The GUEST_PLANS_* values use "product", mirroring the non-guest PLANS_* values with a
         * "guest_" prefix.
         */
        const val GUEST_PLANS_LOADING = "guest_product_loading"
        const val GUEST_PLANS_BUY_NOW = "guest_product_buynow"
        const val GUEST_PLANS_COMPARISON = "guest_product_ind_comparison"
        /**
         * Prefix of 32 characters that takes an appended suffix. Under a 40-character limit only 8
         * characters remain, so "guest_ourproduct_knowmore_click_" plus a 9-character suffix is
         * already 41.
         */
        const val GUEST_PLANS_SELECTED_CLICK = "guest_ourproduct_knowmore_click_"
        const val GUEST_PLANS_kNOW_MORE = "guest_product_know_more"
        //</editor-fold desc="GUEST">

        //<editor-fold desc="PREFIX">
        const val PREFIX = ""
        //</editor-fold desc="PREFIX">

        //<editor-fold desc="PHARMACY_LOADING">
        /**
         * events to track
         * pharmacy loading
         * pharmacy member continue click
         * pharmacy order now click
         * */
        const val PHARMACY_LOADING = "pharmacy_loading"
        /**
         * pharma member continue click
         *
         * **/
        const val PHARMACY_MEMBER_CONINUE_CLICK = "pharm_member_coninue"
        /**
         * pharma order now click
         *
         * **/
        const val PHARMACY_ORDER_NOW_CLICK = "pharm_order_now"
       //</editor-fold desc="PHARMACY_LOADING">

        //<editor-fold desc="PHARMACY_HISTORY_">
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
         * */
        /**
         * emitted on homepage on  on tap on pharmacy history icon
         *
         * **/
        const val PHARMACY_HISTORY_CLICK = "pharm_history_click"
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
         * on tap on view prescription
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_VIEW_PRESCRIPTION_CLICK = "pharm_hist_dtl_view_presc"
        /**
         * on click on order cancel button
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_CANCEL_CLICK = "pharm_hist_detail_cancel"
        /**
         * on click of track order button
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_TRACK_CLICK = "pharm_hist_detail_track"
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
        /**
         * Listing load, distinct from the detail screen load just below.
         */
        const val PHARMACY_HISTORY_LOADING = "pharm_hist_loading"
        /**
         * pharmacy history detail screen loading
         *
         * **/
        const val PHARMACY_HISTORY_DETAIL_LOADING = "pharm_hist_detail_loading"
//</editor-fold desc="PHARMACY_HISTORY_">


        //<editor-fold desc="INDIVIDUAL DIAGNOSTIC TEST">
        /**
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
         * */
        const val INDIVIDUAL_DIAGNOSTIC = "ind_diag_"
        /**
         * on tap on cart button on individual diagnostic test screen
         *
         * **/
        const val IND_DIAG_CART_CLICK = "ind_diag_test_screen_cartclick"
           //</editor-fold desc="INDIVIDUAL DIAGNOSTIC TEST">
        //<editor-fold desc="HOME_MY_PROFILE_CLICK">
        /**
         * emited on HOME_MY_PROFILE_CLICK
         * at HOME_MY_PROFILE_CLICK_db_my_profile_click
         * **/
        const val HOME_MY_PROFILE_CLICK= "db_my_profile_click"
        //</editor-fold desc="HOME_MY_PROFILE_CLICK">
        //<editor-fold desc="PHYSIOTHERAPY">
        /**
         * emited on Physiotherapy loading
         * at fragment physiotherapy_home_tabs
         * **/

        const val PHYSIOTHERAPY = "db_tile_physiotherapy"
        /**
         * Loading event for the physiotherapy dashboard, separate from the "db_tile_physiotherapy"
         * tap above.
         */
        const val PHYSIOTHERAPY_DB_LOADING = "physio_db_loading"
        /**
         * emited on Physiotherapy DB history click,
         * at fragment PhysioTypeFragment, and HomeDbFragment.
         * **/
        const val PHYSIOTHERAPY_DB_HISTORY_CLICK = "physio_db_history_click"
        /**
         * emited on Physiotherapy Physiotherapy_DB_Phycian,Specialist click
         * at fragment PhysioTypeFragment.
         * and to track dynamic item over device e.g mobile, fbrowser etc, check Events.kt. class
         * **/

        const val PHYSIOTHERAPY_DB_ITEM =  "physio_db_item_"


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
         * emited on  Physiotherapy type click
         * **/
        const val PHYSIOTHERAPY_TYPE_CLICK = "physio_spclty_click"
        /**
         * emited on Physiotherapy type loading
         * **/
        const val PHYSIOTHERAPY_TYPE_LOADING = "physio_spclty_load"
        /**
         * emited on Physiotherapy slot available  popup continue
         * **/
        const val PHYSIOTHERAPY_SLOT_POPUP_CONTINUE = "physio_slotpopupcont"
        /**
        * emited on Physiotherapy address available popup continue
        * **/
        const val PHYSIOTHERAPY_ADDRESS_POPUP_CONTINUE = "physio_adrspopupcont"
        /**
        * emited on Physiotherapy booking summary continue
        * parameters: pin_code, member_id
        * **/
        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_CONTINUE = "physio_bkg_odr_cont"
        /**
        * emited on Physiotherapy booking summary loading
        * parameters: service_id
        * **/
        const val PHYSIOTHERAPY_BOOKING_OVERVIEW_LOADING = "physio_bkg_odr_load"
        /**
         * emited on Physiotherapy claim continue
         * parameters member_list, claim_type, doc_url

         * **/

        const val PHYSIOTHERAPY_CLAIM_CONTINUE = "physio_claim_continue"

        /**
         * emited on Physiotherapy past history loading
         * **/
        const val PHYSIOTHERAPY_PAST_HISTORY_LOADING = "physio_past_hist_loading"
        /**
         * emited on Physiotherapy upcoming history loading
         * **/
        const val  PHYSIOTHERAPY_UPCOMING_HISTORY_LOADING = "physio_upcmg_hist_loading"
        /**
         * emited on Physiotherapy history details  click
         * **/
        const val  PHYSIOTHERAPY_HISTORY_DETAIL_CLICK = "physio_hist_detl_click"
        /**
         * emited on Physiotherapy history details loading
         * **/
        const val   PHYSIOTHERAPY_HISTORY_DETAIL_LOADING = "physio_hist_detl_loading"

        /**
         * emited on Physiotherapy surgery detail continue
         * **/
        const val PHYSIOTHERAPY_SURGERY_DETAIL_CONTINUE = "physio_sprt_continue"
        /**
         * emited on Physiotherapy surgery detail loading
         * **/
        const val PHYSIOTHERAPY_SURGERY_DETAIL_LOADING = "physio_sprt_detl_load"
        /**
         * emited on Physiotherapy claims loading
         * **/
        const val PHYSIOTHERAPY_CLAIMS_LOADING = "physio_claims_loading"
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

        //</editor-fold desc="PHYSIOTHERAPY">

        //<editor-fold desc="POLICY DETAIL">
        /**
         * emited on POLICY_DETAIL loading
         * **/
        const val POLICY_DETAIL_LOADING = "policydetail_loading"
        /**
         * emited on POLICY_DETAIL click
         * **/
        const val POLICY_DETAIL= "db_tile_policydetail"
        /**
         * emited on POLICY_DETAIL EDIT loading
         * **/
        const val POLICY_DETAIL_EDIT = "policydetail_edit"

        /**
         * emited on POLICY_DETAIL UPDATE click
         * **/
        const val POLICY_DETAIL_UPDATE = "policydetail_update"
        /**
         * emited on POLICY_DETAIL UPDATE_NOMINEE click
         * **/
        const val POLICY_DETAIL_UPDATE_NOMINEE= "policydetail_update_nominee"
        /**
         * emited on POLICY_DETAIL EDIT_NOMINEE click
         * **/
        const val POLICY_DETAIL_EDIT_NOMINEE= "policydetail_edit_nominee"

        /**
         * emited on POLICY_DETAIL UPDATE_CONTACT click
         * **/
        const val POLICY_DETAIL_UPDATE_CONTACT= "policydetail_update_contact"

        /**
         * emited on POLICY_DETAIL EDIT_CONTACT click
         * **/
        const val POLICY_DETAIL_EDIT_CONTACT ="policydetail_edit_contact"
        /**
         * emited on POLICY_DETAIL EDIT_ADDRESS click
         * **/
        const val POLICY_DETAIL_EDIT_ADDRESS ="policydetail_edit_address"
        /**
         * emited on POLICY_DETAIL EDIT_EMAIL click
         * **/
        const val POLICY_DETAIL_EDIT_EMAIL ="policydetail_edit_email"
        /**
         * emited on POLICY_DETAIL EDIT_PROPSOER_NAME click
         * **/
        const val POLICY_DETAIL_EDIT_POLICY_HOLDER_NAME ="policydetail_edit_proposer_name"
        /**
         * emited on POLICY_DETAIL EDIT_MEMBER_NAME click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_NAME ="policydetail_edit_member_name"

        /**
         * emited on POLICY_DETAIL EDIT_MEMBER_DOB click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_DOB ="policydetail_edit_member_dob"
        /**
         * emited on POLICY_DETAIL EDIT SUMINSURED click
         * **/
        const val POLICY_DETAIL_EDIT_SUMINSURED ="policydetail_edit_suminsured"
        /**
         * emited on POLICY_DETAIL EDIT MEMBER_RELATIONSHIP click
         * **/
        const val POLICY_DETAIL_EDIT_MEMBER_RELATIONSHIP="policydetail_edit_member_relationship"

        //</editor-fold desc="POLICY DETAIL">



        //<editor-fold desc="PROSPECT_ADDRESS_LIST">
        /**
         * PROSPECT_ADDRESS_LIST
         * */
        /**
         * PROSPECT_ADDRESS_LIST loading
         * */
        const val PROSPECT_ADDRESS_LIST_LOADING = "prospect_address_list_loading"
        /**
         * PROSPECT_ADDRESS_LIST edit
         * */
        const val PROSPECT_ADDRESS_LIST_EDIT_CLICK = "prospect_address_list_edit_click"
        /**
         * PROSPECT_ADDRESS_LIST continue
         * */
        const val PROSPECT_ADDRESS_LIST_CONTINUE_CLICK= "prospect_address_list_continue_clk"
        /**
         * PROSPECT_ADDRESS_LIST delete
         * */
        const val PROSPECT_ADDRESS_LIST_DELETE_CLICK = "prospect_address_list_delete_click"
        /**
         * PROSPECT_ADDRESS_LIST add user
         * */
        const val PROSPECT_ADDRESS_LIST_ADD_NEW_USER_CLICK = "prospect_address_list_add_click"
        //</editor-fold desc="PROSPECT_ADDRESS_LIST">

        //<editor-fold desc="USER_LIST">
        /**
         * USER_LIST
         * */
        /**
         * USER_LIST loading
         * */
        const val GUEST_USER_LIST_LOADING = "guest_user_list_loading"
        /**
         * USER_LIST edit
         * */
        const val GUEST_USER_LIST_EDIT_CLICK = "guest_user_list_edit_click"
        /**
         * USER_LIST continue
         * */
        const val GUEST_USER_LIST_ADD_CONTINUE_CLICK= "guest_user_list_continue_click"
        /**
         * Detail screen event placed inside the list group; the value says "details" while the
         * continue event below says "detail".
         */
        const val GUEST_USER_DETAILS_LOADING= "guest_user_details_loading"
        /**
         * USER_LIST delete
         * */
        const val GUEST_USER_LIST_DELETE_CLICK = "guest_user_list_delete_click"
        /**
         * USER_LIST add user
         * */
        const val GUEST_USER_LIST_ADD_NEW_USER_CLICK = "guest_user_list_add_user_click"
        /**
         * The value uses "detail" in the singular, unlike GUEST_USER_DETAILS_LOADING.
         */
        const val GUEST_USER_DETAILS_CONTINUE_CLICK = "guest_user_detail_continue_click"
        /**
         * Corporate verification steps. The value ends in "_click" although the constant name does
         * not.
         */
        const val GUEST_VERIFY_CORPORATE_EMAIL = "guest_verify_corporate_email_click"
        const val GUEST_VERIFY_CORPORATE_OTP = "guest_verify_corporate_otp_click"

        //</editor-fold desc="USER_LIST">
        //<editor-fold desc="NOTIFICATION_">
        /**
         * emitted on application notification click
         * **/
        const val NOTIFICATION_APPLICATION_CLICK = "notification_application_click"
        /**
         * emitted on booking notification click
         * **/
        const val NOTIFICATION_BOOKING_CLICK = "notification_booking_click"
        /**
         * emitted on notification loading
         * **/
        const val NOTIFICATION_LOADING = "notification_loading"

        //</editor-fold desc="NOTIFICATION_">

        //<editor-fold desc="LINK_POLICY">
        /**
         * To Track link  policy data
         * parameters:link_method,user_type, client_details(if enter from policy attach-mobile,DOB,policy number)
         * **/
        const val LINK_MEMBER_POLICY = "db_addnewpolicy_linkmemberpolicy"
        /**
         * link policy search DOB found success event
         * **/
        const val LINK_POLICY_DOB_FOUND = "link_policy_dob_found"
        /**
         * link policy search success event
         * **/
        const val LINK_POLICY_ATTACHED_SUCCESS = "link_policy_attached_success"
        /**
         * link policy search failure event
         * **/
        const val LINK_POLICY_ATTACHED_FAILURE = "link_policy_attached_failure"
        /**
         * link policy loading event
         * **/
        const val LINK_POLICY_LOADING = "link_policy_loading"

        /**
         * Policy registered succes  event
         * **/
        const val POLICY_REGISTERED_BY_DOB_SUCCESS= "policy_registered_by_dob_success"



        //</editor-fold desc="LINK_POLICY">

        //<editor-fold desc="MY_POLICY">
        /**
         * emited on download policykit click
         * **/
        const val MY_POLICY_DOWNLOAD_POLICY_KIT= "download_policy_kit_click"
        /**
         * emited on email policykit click
         * **/
        const val MY_POLICY_EMAIL_POLICY_KIT= "email_policy_kit_click"
        /**
         * emited on email tax receipt click
         * **/
        const val MY_POLICY_EMAIL_TAX_RECEIPT= "email_tax_receipt_click"
        /**
         * emited on policy benefit click
         * **/
        const val MY_POLICY_POLICY_BENEFIT= "policy_benefit_click"


        //</editor-fold desc="MY_POLICY">

        //<editor-fold desc="MY_PROFILE">
        /**
         * emited on my profile click
         * **/
        const val MY_PROFILE_CLICK= "more_my_profile_click"
        //</editor-fold desc="MY_PROFILE">
        //<editor-fold desc="MY_PROFILE_LOADING">
        /**
         * emited on MY_PROFILE_LOADING
         * **/
        const val MY_PROFILE_LOADING= "my_profile_loading"
       //</editor-fold desc="MY_PROFILE_LOADING">

        //<editor-fold desc="RELATED TO SR AND SR LOADING">

        /**
         * emits when user clicks on "MY SERVICE REQUEST" option under Service and Claims section from more menu
         *
         * **/
        const val MY_SERVICE_REQUEST_CLICK = "more_sr_click"
       //</editor-fold desc="RELATED TO SR AND SR LOADING">

        //<editor-fold desc="MY_HEALTHLOCKER_CLICK">
        /**
         * emitted on more activty at track MY_HEALTHLOCKER_CLICK
         */
        const val MY_HEALTHLOCKER_CLICK = "more_myhealthlocker_click"
          //</editor-fold desc="MY_HEALTHLOCKER_CLICK">

        //<editor-fold desc="PLANS_">

        /**
        * emitted on plans loading track PLANS_LOADING
        */
        const val PLANS_LOADING = "product_loading"
        /**
        * emitted on plans loading track PLAN_DETAIL_LOADING
        */
        const val   PLAN_DETAIL_LOADING = "product_detail_loading"
        /**
        * emitted on plans loading track PLANS_KNOW_MORE
        */
        const val PLANS_KNOW_MORE = "product_know_more"
        /**
        * emitted on plans loading track PLANS_COMPARISON
        */
        const val PLANS_COMPARISON = "product_ind_comparison"
        //</editor-fold desc="PLANS_">

        //<editor-fold desc="MORE_">
        /**
         * emitted on more activty at track MORE_LOADING
         */
        const val MORE_LOADING = "more_loading"
        //</editor-fold desc="MORE_">

        //<editor-fold desc="HOSPITAL_LOCATOR_CLICK">
        /**
         * emitted on more activty at track HOSPITAL_LOCATOR_CLICK
         */
        const val HOSPITAL_LOCATOR_CLICK = "more_hospitallocator_click"
        //</editor-fold desc="HOSPITAL_LOCATOR_CLICK">

        //<editor-fold desc="MORE_PLANS_CLICK">
        /**
         * when user click plans section on more tab , track
        */
        const val MORE_PLANS_CLICK = "more_plans_click"
        //</editor-fold desc="MORE_PLANS_CLICK">


        //<editor-fold desc="NEWFLOW_">
        /**
         * emitted on ahc lab select in the new flow
         */
        const val NEWFLOW_AHC_LAB_SELECT = "ahc_lab_select_newflow"
        /**
         * emitted on ahc lab loading in the new flow
         */
        const val  NEWFLOW_AHC_LAB_LOADING = "ahc_lab_loading_newflow"

        /**
         * emitted on diagnostic lab select in the new flow
         */
        const val NEWFLOW_DIAG_LAB_SELECT = "diag_lab_select_newflow"
        /**
         * Diagnostic lab loading in the new flow. Every value in this group ends in "_newflow".
         */
        const val NEWFLOW_DIAG_LAB_LOADING = "diag_lab_loading_newflow"

        /**
         * Individual diagnostic events in the new flow; they start with "ind_diag_" like the
         * INDIVIDUAL_DIAGNOSTIC prefix.
         */
        const val NEWFLOW_IND_DIAG_LAB_SELECT = "ind_diag_lab_select_newflow"
        const val NEWFLOW_IND_LAB_LOADING= "ind_diag_lab_loading_newflow"
        const val NEWFLOW_LAB_HOME_VISIT_CLICK= "lab_home_visit_click_newflow"
        const val NEWFLOW_LAB_CENTRE_VISIT_CLICK= "lab_centre_visit_click_newflow"
          /**
           * The map click is not tied to AHC or diagnostic, so this event alone does not identify
           * the flow.
           */
          const val NEWFLOW_LAB_MAP_CLICK= "lab_map_click_newflow"

        //</editor-fold desc="NEWFLOW_">


        //<editor-fold desc="ONL_CONS_MAP">
        /**
         * emitted on the online consultation map screen
         */
        const val ONLINE_CONSULTATION_MAP_LOADING = "online_consult_map_loading"
        /**
         * These two values start "online_consult_", the same text as the ONLINE_CONSULTATION
         * prefix.
         */
        const val ONLINE_CONSULTATION_MAP_CONTINUE= "online_consult_map_continue"
        /**
         * Uses the short "oc_" start instead of "online_consult_", so filtering by that prefix
         * misses this event.
         */
        const val ONLINE_CONSULTATION_MAP_CURRENT_LOCATION= "oc_map_current_location"

        //</editor-fold desc="ONL_CONS_MAP">


        //<editor-fold desc="PROSPECT">
        /**
         * If result get Success then track
         * **/
        const val GUEST_PROSPECT_LOADING= "guest_db_prospect_loading"
        /**
         * On taping on Filter
         * **/
        const val GUEST_PROSPECT_LINK_CLICK= "guest_db_prospect_link_click"
        /**
         * On viewing detailed Prospect
         * **/
        const val GUEST_PROSPECT_VIEW_DETAIL="guest_db_prospect_view_detail"

        /**
         * Not prefixed "guest_" although it sits among guest prospect events.
         */
        const val PROSPECT_ABOUT_TORDETO= "prospect_about_tordeto"
        /**
         * when Initially Screen opens and it loads after  Result get Success  , track
         * **/
        const val GUEST_PRODUCT_DETAIL_LOADING="guest_product_detail_loading"

        /**
         * The prospect detail screen has its own load and link events, separate from the dashboard
         * prospect ones above.
         */
        const val GUEST_PROSPECT_DETAIL_LOADING="guest_prospect_detail_loading"
    /**
     * Link tap on the prospect detail screen, as opposed to GUEST_PROSPECT_LINK_CLICK on the
     * dashboard.
     */
    const val GUEST_PROSPECT_DETAIL_LINK_CLICK="guest_prospect_detail_link_click"


        //</editor-fold desc="PROSPECT">

        const val GUEST_RAISE_CRM_SR_CONTINUE= "guest_raiseahcsr_crm_sr_continue"
        /**
         * Outcome variants formed by appending to the GUEST_RAISE_CRM_SR value. Each stays under
         * 40 characters, for example "guest_raiseahcsr_crm_sr_failure" is 31.
         */
        const val GUEST_RAISE_CRM_SR_CANCEL= "guest_raiseahcsr_crm_sr_cancel"
        const val GUEST_RAISE_CRM_SR_SUCCESS= "guest_raiseahcsr_crm_sr_success"
        const val GUEST_RAISE_CRM_SR_FAILURE= "guest_raiseahcsr_crm_sr_failure"



        //<editor-fold desc="GUEST_UPDATE_MOBILE">
        /**
         * emited on GUEST_UPDATE_MOBILE loading
         * **/
        const val GUEST_UPDATE_MOBILE_LOADING = "guest_update_mobile_loading"
        /**
         * emited on GUEST_UPDATE_MOBILE click
         * **/
        const val GUEST_UPDATE_MOBILE_CLICK = "guest_update_mobile_click"
        /**
         * emited on GUEST_UPDATE_MOBILE back
         * **/
        const val GUEST_UPDATE_MOBILE_BACK= "guest_update_mobile_back"
        /**
         * emited on GUEST_UPDATE_MOBILE cancel
         * **/
        const val GUEST_UPDATE_MOBILE_CANCEL= "guest_update_mobile_cancel"
        /**
         * emited on GUEST_UPDATE_MOBILE Done
         * **/
        const val GUEST_UPDATE_DONE_CLICK= "guest_update_done_click"
        //</editor-fold desc="GUEST_UPDATE_MOBILE">

    }
}
