package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968629;
        public static final int font = 2130969130;
        public static final int fontProviderAuthority = 2130969132;
        public static final int fontProviderCerts = 2130969133;
        public static final int fontProviderFetchStrategy = 2130969135;
        public static final int fontProviderFetchTimeout = 2130969136;
        public static final int fontProviderPackage = 2130969137;
        public static final int fontProviderQuery = 2130969138;
        public static final int fontStyle = 2130969140;
        public static final int fontVariationSettings = 2130969141;
        public static final int fontWeight = 2130969142;
        public static final int ttcIndex = 2130970060;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100747;
        public static final int notification_icon_bg_color = 2131100748;
        public static final int ripple_material_light = 2131101173;
        public static final int secondary_text_default_material_light = 2131101175;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165943;
        public static final int compat_button_inset_vertical_material = 2131165944;
        public static final int compat_button_padding_horizontal_material = 2131165945;
        public static final int compat_button_padding_vertical_material = 2131165946;
        public static final int compat_control_corner_material = 2131165947;
        public static final int compat_notification_large_icon_max_height = 2131165948;
        public static final int compat_notification_large_icon_max_width = 2131165949;
        public static final int notification_action_icon_size = 2131166686;
        public static final int notification_action_text_size = 2131166687;
        public static final int notification_big_circle_margin = 2131166688;
        public static final int notification_content_margin_start = 2131166689;
        public static final int notification_large_icon_height = 2131166690;
        public static final int notification_large_icon_width = 2131166691;
        public static final int notification_main_column_padding_top = 2131166692;
        public static final int notification_media_narrow_margin = 2131166693;
        public static final int notification_right_icon_size = 2131166694;
        public static final int notification_right_side_padding_top = 2131166695;
        public static final int notification_small_icon_background_padding = 2131166696;
        public static final int notification_small_icon_size_as_large = 2131166697;
        public static final int notification_subtext_size = 2131166698;
        public static final int notification_top_pad = 2131166699;
        public static final int notification_top_pad_large_text = 2131166700;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231468;
        public static final int notification_bg = 2131231469;
        public static final int notification_bg_low = 2131231470;
        public static final int notification_bg_low_normal = 2131231471;
        public static final int notification_bg_low_pressed = 2131231472;
        public static final int notification_bg_normal = 2131231473;
        public static final int notification_bg_normal_pressed = 2131231474;
        public static final int notification_icon_background = 2131231475;
        public static final int notification_template_icon_bg = 2131231477;
        public static final int notification_template_icon_low_bg = 2131231478;
        public static final int notification_tile_bg = 2131231479;
        public static final int notify_panel_notification_icon_bg = 2131231481;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131427428;
        public static final int action_divider = 2131427430;
        public static final int action_image = 2131427431;
        public static final int action_text = 2131427439;
        public static final int actions = 2131427440;
        public static final int async = 2131427462;
        public static final int blocking = 2131427505;
        public static final int chronometer = 2131427623;
        public static final int forever = 2131427878;
        public static final int icon = 2131427936;
        public static final int icon_group = 2131427939;
        public static final int info = 2131428032;
        public static final int italic = 2131428039;
        public static final int line1 = 2131428151;
        public static final int line3 = 2131428152;
        public static final int normal = 2131428433;
        public static final int notification_background = 2131428435;
        public static final int notification_main_column = 2131428437;
        public static final int notification_main_column_container = 2131428438;
        public static final int right_icon = 2131428715;
        public static final int right_side = 2131428716;
        public static final int tag_transition_group = 2131429029;
        public static final int tag_unhandled_key_event_manager = 2131429030;
        public static final int tag_unhandled_key_listeners = 2131429031;
        public static final int text = 2131429035;
        public static final int text2 = 2131429037;
        public static final int time = 2131429060;
        public static final int title = 2131429062;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492936;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131624365;
        public static final int notification_action_tombstone = 2131624366;
        public static final int notification_template_custom_big = 2131624367;
        public static final int notification_template_icon_group = 2131624368;
        public static final int notification_template_part_chronometer = 2131624369;
        public static final int notification_template_part_time = 2131624370;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132017894;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083234;
        public static final int TextAppearance_Compat_Notification_Info = 2132083235;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083236;
        public static final int TextAppearance_Compat_Notification_Time = 2132083237;
        public static final int TextAppearance_Compat_Notification_Title = 2132083238;
        public static final int Widget_Compat_NotificationActionContainer = 2132083620;
        public static final int Widget_Compat_NotificationActionText = 2132083621;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969304};
        public static final int[] FontFamily = {2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969138, 2130969139};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969130,
                2130969140, 2130969141, 2130969142, 2130970060};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
