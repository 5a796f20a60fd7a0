package com.chuckerteam.chucker;

public final class R {
  private R() {}

  public static final class color {
    /**
     * The background of span of color.
     */
    public static final int chucker_background_span_color = 2131099718;

    public static final int chucker_chessboard_even_square_dark = 2131099719;

    public static final int chucker_chessboard_even_square_light = 2131099720;

    public static final int chucker_chessboard_odd_square_dark = 2131099721;

    public static final int chucker_chessboard_odd_square_light = 2131099722;

    public static final int chucker_color_background = 2131099723;

    public static final int chucker_color_error = 2131099724;

    public static final int chucker_color_on_background = 2131099725;

    public static final int chucker_color_on_error = 2131099726;

    public static final int chucker_color_on_primary = 2131099727;

    public static final int chucker_color_on_secondary = 2131099728;

    public static final int chucker_color_on_surface = 2131099729;

    /**
     * Primary brand color.
     */
    public static final int chucker_color_primary = 2131099730;

    public static final int chucker_color_primary_variant = 2131099731;

    public static final int chucker_color_secondary = 2131099732;

    public static final int chucker_color_surface = 2131099733;

    /**
     * Copy icon color.
     */
    public static final int chucker_copy_icon_color = 2131099734;

    /**
     * The default color of fab button background.
     */
    public static final int chucker_fab_background_colour = 2131099735;

    /**
     * The foreground of span of color.
     */
    public static final int chucker_foreground_span_color = 2131099736;

    public static final int chucker_ic_launcher_background = 2131099737;

    public static final int chucker_json_boolean_color = 2131099738;

    public static final int chucker_json_digit_and_null_value_color = 2131099739;

    public static final int chucker_json_elements_color = 2131099740;

    public static final int chucker_json_key_color = 2131099741;

    public static final int chucker_json_value_color = 2131099742;

    /**
     * Status indicator for 30x code.
     */
    public static final int chucker_status_300 = 2131099743;

    /**
     * Status indicator for 40x code.
     */
    public static final int chucker_status_400 = 2131099744;

    /**
     * Status indicator for 50x code.
     */
    public static final int chucker_status_500 = 2131099745;

    /**
     * Status indicator for default code.
     */
    public static final int chucker_status_default = 2131099746;

    /**
     * The error state color for status indicator.
     */
    public static final int chucker_status_error = 2131099747;

    /**
     * The multiple selection state color for status indicator.
     */
    public static final int chucker_status_multiple_selection = 2131099748;

    public static final int chucker_status_requested = 2131099749;

    private color() {}
  }

  public static final class dimen {
    public static final int chucker_base_grid = 2131165936;

    public static final int chucker_doub_grid = 2131165937;

    public static final int chucker_half_grid = 2131165938;

    public static final int chucker_item_size = 2131165939;

    public static final int chucker_octa_grid = 2131165940;

    public static final int chucker_quad_grid = 2131165941;

    private dimen() {}
  }

  public static final class drawable {
    public static final int chucker_empty_payload = 2131231011;

    public static final int chucker_ic_arrow_down = 2131231012;

    public static final int chucker_ic_copy = 2131231013;

    public static final int chucker_ic_decoded_url_white = 2131231014;

    public static final int chucker_ic_delete_white = 2131231015;

    public static final int chucker_ic_encoded_url_white = 2131231016;

    public static final int chucker_ic_graphql = 2131231017;

    public static final int chucker_ic_http = 2131231018;

    public static final int chucker_ic_https = 2131231019;

    public static final int chucker_ic_launcher_foreground = 2131231020;

    public static final int chucker_ic_save_white = 2131231021;

    public static final int chucker_ic_search_white = 2131231022;

    public static final int chucker_ic_share_white = 2131231023;

    public static final int chucker_ic_transaction_notification = 2131231024;

    private drawable() {}
  }

  public static final class id {
    public static final int appBarLayout = 2131427458;

    public static final int barrierRequestSize = 2131427494;

    public static final int barrierRequestTime = 2131427495;

    public static final int barrierResponseSize = 2131427496;

    public static final int barrierResponseTime = 2131427497;

    public static final int binaryData = 2131427503;

    public static final int bodyLine = 2131427507;

    public static final int cipherSuite = 2131427624;

    public static final int cipherSuiteGroup = 2131427625;

    public static final int cipherSuiteValue = 2131427626;

    public static final int clear = 2131427641;

    public static final int code = 2131427650;

    public static final int duration = 2131427792;

    public static final int emptyPayloadImage = 2131427804;

    public static final int emptyPayloadTextView = 2131427805;

    public static final int emptyStateGroup = 2131427806;

    public static final int encode_url = 2131427807;

    public static final int export = 2131427852;

    public static final int graphqlIcon = 2131427902;

    public static final int graphqlPath = 2131427903;

    public static final int guideline = 2131427910;

    public static final int host = 2131427929;

    public static final int loadingProgress = 2131428333;

    public static final int method = 2131428377;

    public static final int overviewGuideline = 2131428474;

    public static final int path = 2131428488;

    public static final int payloadRecyclerView = 2131428491;

    public static final int protocol = 2131428635;

    public static final int requestSize = 2131428684;

    public static final int requestSizeLabel = 2131428685;

    public static final int requestTime = 2131428686;

    public static final int requestTimeLabel = 2131428687;

    public static final int response = 2131428689;

    public static final int responseCopy = 2131428690;

    public static final int responseHeaders = 2131428691;

    public static final int responseSize = 2131428692;

    public static final int responseSizeLabel = 2131428693;

    public static final int responseTime = 2131428694;

    public static final int responseTimeLabel = 2131428695;

    public static final int rootSearchSummary = 2131428808;

    public static final int save_body = 2131428898;

    public static final int save_group = 2131428899;

    public static final int save_har = 2131428900;

    public static final int save_text = 2131428903;

    public static final int search = 2131428915;

    public static final int searchNavButton = 2131428916;

    public static final int searchNavButtonUp = 2131428917;

    public static final int searchSummary = 2131428918;

    public static final int share_curl = 2131428942;

    public static final int share_file = 2131428943;

    public static final int share_group = 2131428944;

    public static final int share_har = 2131428945;

    public static final int share_text = 2131428946;

    public static final int size = 2131428954;

    public static final int ssl = 2131428992;

    public static final int sslGroup = 2131428993;

    public static final int sslValue = 2131428994;

    public static final int status = 2131429003;

    public static final int tabLayout = 2131429013;

    public static final int timeStart = 2131429061;

    public static final int tlsGroup = 2131429069;

    public static final int tlsVersion = 2131429070;

    public static final int tlsVersionValue = 2131429071;

    public static final int toolbar = 2131429074;

    public static final int toolbarTitle = 2131429076;

    public static final int totalSize = 2131429082;

    public static final int transactionsRecyclerView = 2131429084;

    public static final int tutorialDescription = 2131429098;

    public static final int tutorialGroup = 2131429099;

    public static final int tutorialLink = 2131429100;

    public static final int tutorialTitle = 2131429101;

    public static final int url = 2131429695;

    public static final int viewPager = 2131429718;

    private id() {}
  }

  public static final class layout {
    public static final int chucker_activity_main = 2131624025;

    public static final int chucker_activity_transaction = 2131624026;

    public static final int chucker_fragment_transaction_overview = 2131624027;

    public static final int chucker_fragment_transaction_payload = 2131624028;

    public static final int chucker_list_item_transaction = 2131624029;

    public static final int chucker_transaction_item_body_line = 2131624030;

    public static final int chucker_transaction_item_copy = 2131624031;

    public static final int chucker_transaction_item_headers = 2131624032;

    public static final int chucker_transaction_item_image = 2131624033;

    private layout() {}
  }

  public static final class menu {
    public static final int chucker_transaction = 2131755008;

    public static final int chucker_transactions_list = 2131755009;

    private menu() {}
  }

  public static final class mipmap {
    public static final int chucker_ic_launcher = 2131820544;

    private mipmap() {}
  }

  public static final class string {
    /**
     * Binary label.
     */
    public static final int chucker_binary_data = 2132017267;

    public static final int chucker_body_content_truncated = 2132017268;

    /**
     * Http message with empty body information.
     */
    public static final int chucker_body_empty = 2132017269;

    public static final int chucker_body_omitted = 2132017270;

    /**
     * Negative confirmation button label.
     */
    public static final int chucker_cancel = 2132017271;

    /**
     * Positive confirmation button label.
     */
    public static final int chucker_change = 2132017272;

    public static final int chucker_check_readme = 2132017273;

    /**
     * Clear http requests.
     */
    public static final int chucker_clear = 2132017274;

    /**
     * Confirmation for clear action.
     */
    public static final int chucker_clear_http_confirmation = 2132017275;

    /**
     * Confirmation for clear of selected http requests action.
     */
    public static final int chucker_clear_selected_http_confirmation = 2132017276;

    /**
     * Action to copy response.
     */
    public static final int chucker_copy_response = 2132017277;

    public static final int chucker_duration = 2132017278;

    public static final int chucker_encode_url = 2132017279;

    /**
     * Label for export actions sheet.
     */
    public static final int chucker_export = 2132017280;

    /**
     * Exceptional case of text message for export actions.
     */
    public static final int chucker_export_empty_text = 2132017281;

    /**
     * Confirmation for export file action.
     */
    public static final int chucker_export_har_http_confirmation = 2132017282;

    /**
     * Confirmation for export file action for selected http requests.
     */
    public static final int chucker_export_har_selected_http_confirmation = 2132017283;

    /**
     * Exceptional case when no file to save.
     */
    public static final int chucker_export_no_file = 2132017284;

    /**
     * Name of file extension for http request har format.
     */
    public static final int chucker_export_postfix = 2132017285;

    /**
     * Name prefix of file names for http request export.
     */
    public static final int chucker_export_prefix = 2132017286;

    /**
     * Name separator of file names components for http request export.
     */
    public static final int chucker_export_separator = 2132017287;

    /**
     * Confirmation for export text action.
     */
    public static final int chucker_export_text_http_confirmation = 2132017288;

    /**
     * Confirmation for export text action for selected http requests.
     */
    public static final int chucker_export_text_selected_http_confirmation = 2132017289;

    public static final int chucker_file_not_saved = 2132017290;

    public static final int chucker_file_not_saved_body_is_empty = 2132017291;

    public static final int chucker_file_saved = 2132017292;

    public static final int chucker_graphql_operation_is_empty = 2132017293;

    /**
     * Http requests notification title.
     */
    public static final int chucker_http_notification_title = 2132017294;

    public static final int chucker_method = 2132017295;

    /**
     * SDK name.
     */
    public static final int chucker_name = 2132017296;

    /**
     * Network calls category.
     */
    public static final int chucker_network_notification_category = 2132017297;

    public static final int chucker_network_tutorial = 2132017298;

    /**
     * Negative confirmation button label.
     */
    public static final int chucker_no = 2132017299;

    public static final int chucker_notifications_permission_not_granted = 2132017300;

    public static final int chucker_overview = 2132017301;

    public static final int chucker_protocol = 2132017302;

    public static final int chucker_request = 2132017303;

    /**
     * Notification message about complete copying action.
     */
    public static final int chucker_request_copied = 2132017304;

    public static final int chucker_request_is_empty = 2132017305;

    /**
     * Notification message when request body is not available.
     */
    public static final int chucker_request_not_ready = 2132017306;

    public static final int chucker_request_size = 2132017307;

    public static final int chucker_request_time = 2132017308;

    public static final int chucker_response = 2132017309;

    /**
     * Notification message about complete copying action.
     */
    public static final int chucker_response_copied = 2132017310;

    public static final int chucker_response_is_empty = 2132017311;

    public static final int chucker_response_size = 2132017312;

    public static final int chucker_response_time = 2132017313;

    /**
     * Label for save actions sheet.
     */
    public static final int chucker_save = 2132017314;

    public static final int chucker_save_as_har = 2132017315;

    public static final int chucker_save_as_text = 2132017316;

    public static final int chucker_save_body = 2132017317;

    /**
     * Exceptional case of text message for save actions.
     */
    public static final int chucker_save_empty_text = 2132017318;

    /**
     * Generic message about file saving error.
     */
    public static final int chucker_save_failed_to_open_document = 2132017319;

    /**
     * Confirmation for save file action.
     */
    public static final int chucker_save_har_http_confirmation = 2132017320;

    /**
     * Confirmation for save text action.
     */
    public static final int chucker_save_text_http_confirmation = 2132017321;

    /**
     * Label for scroll button and its accessibility description.
     */
    public static final int chucker_scroll_buttons_for_search = 2132017322;

    /**
     * Label for search.
     */
    public static final int chucker_search = 2132017323;

    /**
     * Summary label for search results for search.
     */
    public static final int chucker_search_results_title = 2132017324;

    /**
     * Text title for setup instructions.
     */
    public static final int chucker_setup = 2132017325;

    /**
     * Label for share actions sheet.
     */
    public static final int chucker_share = 2132017326;

    /**
     * Subject for share all transactions in text format intent.
     */
    public static final int chucker_share_all_transactions_subject = 2132017327;

    /**
     * Title for share all transactions in text format intent.
     */
    public static final int chucker_share_all_transactions_title = 2132017328;

    /**
     * Label for share http request as cUrl.
     */
    public static final int chucker_share_as_curl = 2132017329;

    /**
     * Label for share http request as file.
     */
    public static final int chucker_share_as_file = 2132017330;

    /**
     * Label for share http request as har.
     */
    public static final int chucker_share_as_har = 2132017331;

    /**
     * Label for share http request as text.
     */
    public static final int chucker_share_as_text = 2132017332;

    /**
     * Subject for share http request intent.
     */
    public static final int chucker_share_transaction_subject = 2132017333;

    /**
     * Title for share http request intent.
     */
    public static final int chucker_share_transaction_title = 2132017334;

    public static final int chucker_shortcut_label = 2132017335;

    public static final int chucker_ssl = 2132017336;

    public static final int chucker_status = 2132017337;

    public static final int chucker_tls_cipher_suite = 2132017338;

    public static final int chucker_tls_version = 2132017339;

    public static final int chucker_total_size = 2132017340;

    public static final int chucker_url = 2132017341;

    public static final int chucker_version = 2132017342;

    /**
     * Positive confirmation button label.
     */
    public static final int chucker_yes = 2132017343;

    private string() {}
  }

  public static final class style {
    public static final int Chucker_BaseTheme = 2132082989;

    public static final int Chucker_TextAppearance_Body = 2132082990;

    public static final int Chucker_TextAppearance_Label = 2132082991;

    public static final int Chucker_TextAppearance_ListItem = 2132082992;

    public static final int Chucker_TextAppearance_Title = 2132082993;

    public static final int Chucker_TextAppearance_Value = 2132082994;

    public static final int Chucker_Theme = 2132082995;

    private style() {}
  }

  public static final class xml {
    public static final int chucker_provider_paths = 2132213760;

    private xml() {}
  }
}
