package co.garvalor.app.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int PagerIndicatorStyle =0x7f040000;
        public static final int auto_cycle =0x7f04004f;
        public static final int indicator_visibility =0x7f040285;
        public static final int padding_bottom =0x7f040411;
        public static final int padding_left =0x7f040412;
        public static final int padding_right =0x7f040413;
        public static final int padding_top =0x7f040414;

        public static final int pager_animation =0x7f040415;
        public static final int pager_animation_span =0x7f040416;
        public static final int selected_color =0x7f0404a0;
        public static final int selected_drawable =0x7f0404a1;
        public static final int selected_height =0x7f0404a2;
        public static final int selected_padding_bottom =0x7f0404a3;
        public static final int selected_padding_left =0x7f0404a4;
        public static final int selected_padding_right =0x7f0404a5;
        public static final int selected_padding_top =0x7f0404a6;
        public static final int selected_width =0x7f0404a7;
        public static final int shape =0x7f0404ab;
        public static final int SliderStyle =0x7f040003;
        public static final int unselected_color =0x7f0405d5;
        public static final int unselected_drawable =0x7f0405d6;
        public static final int unselected_height =0x7f0405d7;
        public static final int unselected_padding_bottom =0x7f0405d8;
        public static final int unselected_padding_left =0x7f0405d9;
        public static final int unselected_padding_right =0x7f0405da;
        public static final int unselected_padding_top =0x7f0405db;
        public static final int unselected_width =0x7f0405dc;
        public static final int visibility =0x7f0405eb;

        private attr() {
        }
    }

    public static final class color {
        public static final int Accent =0x7f060000;
        public static final int Blue =0x7f060001;
        public static final int Cyan =0x7f060002;
        public static final int Green =0x7f060003;
        public static final int Orange =0x7f060004;
        public static final int Primary =0x7f060005;
        public static final int PrimaryDark =0x7f060006;
        public static final int Purple =0x7f060007;
        public static final int Red =0x7f060008;
        public static final int Yellow =0x7f060009;

        private color() {
        }
    }

    public static final class dimen {
        public static final int message_font_size =0x7f070516;
        public static final int title_font_size =0x7f070625;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int hunnibal =0x7f0801a2;
        public static final int ic_music_note =0x7f080232;
        public static final int ic_pause_black_24dp =0x7f08023f;
        public static final int ic_play_arrow_black_24dp =0x7f080249;
        public static final int ic_skip_next_black_24dp =0x7f080262;
        public static final int ic_skip_previous_black_24dp =0x7f080263;
        public static final int ic_stop_black_24dp =0x7f08026c;
        public static final int indicator_corner_bg =0x7f080284;
        public static final int next_arrow =0x7f0802e3;
        public static final int play =0x7f080318;
        public static final int prev_arrow =0x7f08031d;
        public static final int push_icon =0x7f080320;
        public static final int round_button_bg =0x7f08033a;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_icon_image =0x7f0b0083;
        public static final int Accordion =0x7f0b0001;
        public static final int Background2Foreground =0x7f0b0004;
        public static final int closebtn =0x7f0b0140;
        public static final int content_block =0x7f0b0160;
        public static final int content_layout =0x7f0b0161;
        public static final int CubeIn =0x7f0b0009;
        public static final int cta1 =0x7f0b0168;
        public static final int cta2 =0x7f0b0169;
        public static final int cta_layout =0x7f0b016a;
        public static final int default_bottom_left_indicator =0x7f0b01a2;
        public static final int default_bottom_right_indicator =0x7f0b01a3;
        public static final int default_center_bottom_indicator =0x7f0b01a4;
        public static final int default_center_top_indicator =0x7f0b01a5;
        public static final int default_center_top_left_indicator =0x7f0b01a6;
        public static final int default_center_top_right_indicator =0x7f0b01a7;
        public static final int Default =0x7f0b000a;

        public static final int Fade =0x7f0b000e;

        public static final int description =0x7f0b01ac;
        public static final int description_layout =0x7f0b01ad;
        public static final int DepthPage =0x7f0b000b;

        public static final int FlipHorizontal =0x7f0b0010;
        public static final int FlipPage =0x7f0b0011;


        public static final int Foreground2Background =0x7f0b0013;
        public static final int invisible =0x7f0b02c3;
        public static final int loading_bar =0x7f0b03ef;
        public static final int notification_icon_message_layout =0x7f0b0454;
        public static final int notification_message =0x7f0b0457;

        public static final int notification_message_layout =0x7f0b0458;


        public static final int notification_title =0x7f0b0459;
        public static final int oval =0x7f0b0478;
        public static final int pop =0x7f0b050d;

        public static final int play =0x7f0b0508;
        public static final int rect =0x7f0b0539;
        public static final int imageView1 =0x7f0b027e;
        public static final int imageView2 =0x7f0b027f;
        public static final int imageView3 =0x7f0b0280;
        public static final int relativelayout1 =0x7f0b0545;
        public static final int relativelayout2 =0x7f0b0546;
        public static final int relativelayout3 =0x7f0b0547;
        public static final int textView1 =0x7f0b06b7;
        public static final int textView2 =0x7f0b06b8;
        public static final int textView3 =0x7f0b06b9;
        public static final int viewFlipper =0x7f0b0952;

        public static final int RotateDown =0x7f0b001b;
        public static final int RotateUp =0x7f0b001c;

        public static final int slider =0x7f0b065e;

        public static final int Stack =0x7f0b0024;

        public static final int Tablet =0x7f0b0027;
        public static final int title =0x7f0b06c6;
        public static final int title_layout =0x7f0b06ca;

        public static final int visible =0x7f0b096e;

        public static final int vetbossel_indicator_wrapper=0x7f0b0946;
        public static final int vetbossel_slider_image=0x7f0b0947;
        public static final int vetbossel_slider_viewpager=0x7f0b0948;

        public static final int ZoomIn =0x7f0b002b;
        public static final int ZoomOut =0x7f0b002c;
        public static final int ZoomOutSlide =0x7f0b002d;

        private id() {
        }
    }

    public static final class integer {
        public static final int message_lines =0x7f0c002f;

        private integer() {
        }
    }

    public static  final class layout {
        public static final int audio = 0x7f0e0042;
        public static final  int pop_up = 0x7f0e01d5;
        public static final int push_notif_carousel = 0x7f0e01d7;
        public static final int carousel1products=0x7f0e0056;
        public static final int carousel2products=0x7f0e0057;
        public static final int carousel3products=0x7f0e0058;

        public static final int indicator_layout = 0x7f0e0103;
        public  static final int slider_layout = 0x7f0e0202;
        public static final int render_type_text = 0x7f0e01db;
        public static final int render_type_default=0x7f0e01da;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int PagerIndicator_padding_bottom = 0;
        public static final int PagerIndicator_padding_left = 1;
        public static final int PagerIndicator_padding_right = 2;
        public static final int PagerIndicator_padding_top = 3;
        public static final int PagerIndicator_selected_color = 4;
        public static final int PagerIndicator_selected_drawable = 5;

        public static final int PagerIndicator_selected_height = 6;
        public static final int PagerIndicator_selected_padding_bottom = 7;
        public static final int PagerIndicator_selected_padding_left = 8;
        public static final int PagerIndicator_selected_padding_right = 9;
        public static final int PagerIndicator_selected_padding_top = 10;
        public static final int PagerIndicator_selected_width = 11;
        public static final int PagerIndicator_shape = 12;
        public static final int PagerIndicator_unselected_color = 13;
        public static final int PagerIndicator_unselected_drawable = 14;
        public static final int PagerIndicator_unselected_height = 15;
        public static final int PagerIndicator_unselected_padding_bottom = 16;
        public static final int PagerIndicator_unselected_padding_left = 17;
        public static final int PagerIndicator_unselected_padding_right = 18;
        public static final int PagerIndicator_unselected_padding_top = 19;
        public static final int PagerIndicator_unselected_width = 20;
        public static final int PagerIndicator_visibility = 21;
        public static final int SliderLayout_auto_cycle = 0;
        public static final int SliderLayout_indicator_visibility = 1;
        public static final int SliderLayout_pager_animation = 2;
        public static final int SliderLayout_pager_animation_span = 3;

        public static final int[] PagerIndicator = new int[]{
                R.attr.padding_bottom,
                R.attr.padding_left,
                R.attr.padding_right,
                R.attr.padding_top,
                R.attr.selected_color,
                R.attr.selected_drawable,
                R.attr.selected_height,
                R.attr.selected_padding_bottom,
                R.attr.selected_padding_left,
                R.attr.selected_padding_right,
                R.attr.selected_padding_top,
                R.attr.selected_width,
                R.attr.shape,
                R.attr.unselected_color,
                R.attr.unselected_drawable,
                R.attr.unselected_height,
                R.attr.unselected_padding_bottom,
                R.attr.unselected_padding_left,
                R.attr.unselected_padding_right,
                R.attr.unselected_padding_top,
                R.attr.unselected_width,
                R.attr.visibility
        };
        public static final int[] SliderLayout = new int[]{
                R.attr.auto_cycle,
                R.attr.indicator_visibility,
                R.attr.pager_animation,
                R.attr.pager_animation_span
        };
        public static final int[] Themes = new int[]{
                R.attr.PagerIndicatorStyle,
                R.attr.SliderStyle
        };
        public static final int Themes_PagerIndicatorStyle = 0;
        public static final int Themes_SliderStyle = 1;

        private styleable() {
        }
    }
}
