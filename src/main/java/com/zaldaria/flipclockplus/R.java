package com.zaldaria.flipclockplus;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;
    }

    public static final class attr {
        private attr() {
        }

        public static final int digitBackgroundColor = 0x7f040183;
        public static final int digitCornerSize = 0x7f040184;
        public static final int digitPadding = 0x7f040185;
        public static final int digitReverseRotation = 0x7f040186;
        public static final int digitTextColor = 0x7f040187;
        public static final int digitTextSize = 0x7f040188;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_card_settings = 0x7f060021;
        public static final int bg_color_bottom = 0x7f060022;
        public static final int bg_color_top = 0x7f060023;
        public static final int bg_digit_light = 0x7f060024;
        public static final int bg_gray = 0x7f060025;
        public static final int bg_topround = 0x7f060026;
        public static final int bg_unchecked_switch = 0x7f060027;
        public static final int black = 0x7f060028;
        public static final int green = 0x7f060074;
        public static final int ic_launcher_background = 0x7f060077;
        public static final int light_blue_200 = 0x7f060078;
        public static final int light_blue_50 = 0x7f060079;
        public static final int light_blue_600 = 0x7f06007a;
        public static final int light_blue_900 = 0x7f06007b;
        public static final int light_white = 0x7f06007c;
        public static final int lw_11 = 0x7f06007d;
        public static final int lw_15 = 0x7f06007e;
        public static final int nav_item_tint = 0x7f0602ee;
        public static final int purple = 0x7f0602f9;
        public static final int red = 0x7f0602fa;
        public static final int red2 = 0x7f0602fb;
        public static final int tr_black = 0x7f06030a;
        public static final int transparent = 0x7f06030b;
        public static final int txtGold = 0x7f06030c;
        public static final int txt_hint = 0x7f06030d;
        public static final int txt_timer_light = 0x7f06030e;
        public static final int white = 0x7f06030f;
        public static final int yellow = 0x7f060310;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int app_icon = 0x7f08007a;
        public static final int bg_card_settings = 0x7f08007d;
        public static final int bg_circle = 0x7f08007e;
        public static final int bg_del = 0x7f08007f;
        public static final int bg_digit = 0x7f080080;
        public static final int bg_digit2 = 0x7f080081;
        public static final int bg_drawer = 0x7f080082;
        public static final int bg_gradient = 0x7f080083;
        public static final int bg_selected_color = 0x7f080084;
        public static final int bg_timer = 0x7f080085;
        public static final int border = 0x7f080086;
        public static final int circle_dashed = 0x7f08008f;
        public static final int circle_progress = 0x7f080090;
        public static final int circle_progress2 = 0x7f080091;
        public static final int dot_not_selected = 0x7f0800aa;
        public static final int dot_selected = 0x7f0800ab;
        public static final int fg_main = 0x7f0800ac;
        public static final int ic_add_m = 0x7f0800af;
        public static final int ic_adjustbr = 0x7f0800b0;
        public static final int ic_alarm = 0x7f0800b1;
        public static final int ic_back = 0x7f0800b3;
        public static final int ic_change_theme = 0x7f0800ba;
        public static final int ic_check = 0x7f0800bb;
        public static final int ic_clock = 0x7f0800bd;
        public static final int ic_close = 0x7f0800bf;
        public static final int ic_close_m = 0x7f0800c0;
        public static final int ic_counter = 0x7f0800c1;
        public static final int ic_diamond = 0x7f0800c2;
        public static final int ic_display_setting = 0x7f0800c3;
        public static final int ic_display_time = 0x7f0800c4;
        public static final int ic_edit = 0x7f0800c5;
        public static final int ic_feedback = 0x7f0800c6;
        public static final int ic_flashlight = 0x7f0800c7;
        public static final int ic_flip = 0x7f0800c8;
        public static final int ic_forward = 0x7f0800c9;
        public static final int ic_hourly_alarm = 0x7f0800ca;
        public static final int ic_lap = 0x7f0800cc;
        public static final int ic_largerfont = 0x7f0800cd;
        public static final int ic_launcher_background = 0x7f0800ce;
        public static final int ic_launcher_foreground = 0x7f0800cf;
        public static final int ic_light_off = 0x7f0800d0;
        public static final int ic_lock = 0x7f0800d1;
        public static final int ic_menu_h = 0x7f0800d5;
        public static final int ic_music = 0x7f0800da;
        public static final int ic_next = 0x7f0800db;
        public static final int ic_pause = 0x7f0800dc;
        public static final int ic_pomodoro_clock = 0x7f0800dd;
        public static final int ic_premium = 0x7f0800de;
        public static final int ic_privacy = 0x7f0800df;
        public static final int ic_rate = 0x7f0800e0;
        public static final int ic_reset = 0x7f0800e1;
        public static final int ic_save = 0x7f0800e2;
        public static final int ic_save_c = 0x7f0800e3;
        public static final int ic_settings = 0x7f0800e5;
        public static final int ic_share = 0x7f0800e6;
        public static final int ic_tasks = 0x7f0800e7;
        public static final int ic_theme_c = 0x7f0800e8;
        public static final int ic_timer = 0x7f0800e9;
        public static final int ic_widget_setting = 0x7f0800ea;
        public static final int lineview = 0x7f0800eb;
        public static final int logo = 0x7f0800ec;
        public static final int nav_item_bg = 0x7f080127;
        public static final int polygon = 0x7f080135;
        public static final int ripple_bg = 0x7f080136;
        public static final int ripple_effect = 0x7f080137;
        public static final int round_lock_24 = 0x7f080138;
        public static final int top_round = 0x7f08013c;
        public static final int widget_intro1 = 0x7f08013d;
        public static final int widget_intro2 = 0x7f08013e;
        public static final int widget_intro3 = 0x7f08013f;
        public static final int widget_intro4 = 0x7f080140;
    }

    public static final class font {
        private font() {
        }

        public static final int bebas_neue = 0x7f090000;
        public static final int bebasneue_regular = 0x7f090001;
        public static final int poppins = 0x7f090002;
        public static final int poppins_medium = 0x7f090003;
        public static final int poppins_semibold = 0x7f090004;
    }

    public static final class id {
        private id() {
        }

        public static final int adView = 0x7f0a0046;
        public static final int bgDigit1 = 0x7f0a0060;
        public static final int bgDigit1_l = 0x7f0a0061;
        public static final int bgDigit1_s = 0x7f0a0062;
        public static final int bgDigit2 = 0x7f0a0063;
        public static final int bgDigit2_l = 0x7f0a0064;
        public static final int bgDigit2_s = 0x7f0a0065;
        public static final int bgDigit3 = 0x7f0a0066;
        public static final int bgDigit3_l = 0x7f0a0067;
        public static final int bgDigit3_s = 0x7f0a0068;
        public static final int bgDigit4 = 0x7f0a0069;
        public static final int bgDigit4_l = 0x7f0a006a;
        public static final int bgDigit5 = 0x7f0a006b;
        public static final int bgDigit5_l = 0x7f0a006c;
        public static final int bgDigit6 = 0x7f0a006d;
        public static final int bgDigit6_l = 0x7f0a006e;
        public static final int bgSelector = 0x7f0a006f;
        public static final int bgView = 0x7f0a0070;
        public static final int bottom = 0x7f0a0072;
        public static final int bottomBar = 0x7f0a0073;
        public static final int bottomNav = 0x7f0a0074;
        public static final int btnAddNew = 0x7f0a007e;
        public static final int btnBack = 0x7f0a007f;
        public static final int btnBuyNow = 0x7f0a0080;
        public static final int btnChangeLayout = 0x7f0a0081;
        public static final int btnChangeTheme = 0x7f0a0082;
        public static final int btnClose = 0x7f0a0083;
        public static final int btnCustomize = 0x7f0a0084;
        public static final int btnForward = 0x7f0a0085;
        public static final int btnLap = 0x7f0a0086;
        public static final int btnNo = 0x7f0a0087;
        public static final int btnOffLight = 0x7f0a0088;
        public static final int btnPause = 0x7f0a0089;
        public static final int btnReset = 0x7f0a008a;
        public static final int btnSave = 0x7f0a008b;
        public static final int btnSelect = 0x7f0a008c;
        public static final int btnSettings = 0x7f0a008d;
        public static final int btnStart = 0x7f0a008e;
        public static final int btnYes = 0x7f0a008f;
        public static final int btnsLayout = 0x7f0a0090;
        public static final int catName = 0x7f0a0096;
        public static final int cdImg = 0x7f0a0097;
        public static final int cdLong = 0x7f0a0098;
        public static final int cdNUI = 0x7f0a0099;
        public static final int cdNUNI = 0x7f0a009a;
        public static final int cdParent = 0x7f0a009b;
        public static final int cdPomodoro = 0x7f0a009c;
        public static final int cdShort = 0x7f0a009d;
        public static final int cdUI = 0x7f0a009e;
        public static final int cdUNI = 0x7f0a009f;
        public static final int clockFragment = 0x7f0a00af;
        public static final int counterFragment = 0x7f0a00bd;
        public static final int desc = 0x7f0a00cc;
        public static final int dotsLayout = 0x7f0a00da;
        public static final int drawer_layout = 0x7f0a00e3;
        public static final int edtDesc = 0x7f0a00eb;
        public static final int edtHr = 0x7f0a00ec;
        public static final int edtMin = 0x7f0a00ed;
        public static final int edtSec = 0x7f0a00ee;
        public static final int edtSignature = 0x7f0a00ef;
        public static final int edtTitle = 0x7f0a00f0;
        public static final int fontColorsRecycler = 0x7f0a0107;
        public static final int fragmentContainer = 0x7f0a0109;
        public static final int frameColorsRecycler = 0x7f0a010b;
        public static final int goToClock = 0x7f0a0110;
        public static final int goToCounter = 0x7f0a0111;
        public static final int goToPomodoro = 0x7f0a0112;
        public static final int goToStopwatch = 0x7f0a0113;
        public static final int goToTasks = 0x7f0a0114;
        public static final int icDisplaySetting = 0x7f0a0121;
        public static final int icDisplayTime = 0x7f0a0122;
        public static final int icPremium = 0x7f0a0123;
        public static final int icWidgetSetting = 0x7f0a0124;
        public static final int iconClock = 0x7f0a0126;
        public static final int iconCounter = 0x7f0a0127;
        public static final int iconPomodoro = 0x7f0a0128;
        public static final int iconStopwatch = 0x7f0a0129;
        public static final int iconTasks = 0x7f0a012a;
        public static final int imageView = 0x7f0a0131;
        public static final int imgCircle1 = 0x7f0a0132;
        public static final int imgCircle2 = 0x7f0a0133;
        public static final int imgCircle3 = 0x7f0a0134;
        public static final int imgCircle4 = 0x7f0a0135;
        public static final int imgColor = 0x7f0a0136;
        public static final int imgView = 0x7f0a0137;
        public static final int itemAdjustBr = 0x7f0a013f;
        public static final int itemClock = 0x7f0a0140;
        public static final int itemCounter = 0x7f0a0141;
        public static final int itemDisplaySetting = 0x7f0a0142;
        public static final int itemDisplayTime = 0x7f0a0143;
        public static final int itemFeedback = 0x7f0a0144;
        public static final int itemLargerFont = 0x7f0a0145;
        public static final int itemPomodoro = 0x7f0a0146;
        public static final int itemPremiumVersion = 0x7f0a0147;
        public static final int itemPrivacyPolicy = 0x7f0a0148;
        public static final int itemRateUs = 0x7f0a0149;
        public static final int itemShare = 0x7f0a014a;
        public static final int itemStopwatch = 0x7f0a014b;
        public static final int itemTasks = 0x7f0a014c;
        public static final int itemTurnFL = 0x7f0a014d;
        public static final int itemWidgetSetting = 0x7f0a014e;
        public static final int lapsRecycler = 0x7f0a0153;
        public static final int latestThemeRecycler = 0x7f0a0154;
        public static final int layoutLatestTheme = 0x7f0a0156;
        public static final int layoutSimpleTheme = 0x7f0a0157;
        public static final int leftDrawer = 0x7f0a0159;
        public static final int llClock = 0x7f0a0162;
        public static final int llCounter = 0x7f0a0163;
        public static final int llPomodoro = 0x7f0a0164;
        public static final int llStopwatch = 0x7f0a0165;
        public static final int llTasks = 0x7f0a0166;
        public static final int mainView = 0x7f0a016a;
        public static final int nav_graph = 0x7f0a01a7;
        public static final int noPackagesAvailable = 0x7f0a01b3;
        public static final int packagesRecycler = 0x7f0a01c2;
        public static final int parent = 0x7f0a01c5;
        public static final int pomodoroFragment = 0x7f0a01cf;
        public static final int price = 0x7f0a01d3;
        public static final int priorityImg = 0x7f0a01d4;
        public static final int progressBar = 0x7f0a01d5;
        public static final int progressBarCircle = 0x7f0a01d6;
        public static final int sb24Hour = 0x7f0a01e7;
        public static final int sbDisplayDate = 0x7f0a01e8;
        public static final int sbDisplayPersonalSignature = 0x7f0a01e9;
        public static final int sbDisplayScreenRotation = 0x7f0a01ea;
        public static final int sbDisplaySeconds = 0x7f0a01eb;
        public static final int secondsLayout = 0x7f0a020b;
        public static final int secondsLayout_l = 0x7f0a020c;
        public static final int secondsLayout_s = 0x7f0a020d;
        public static final int selector = 0x7f0a0211;
        public static final int simpleThemeRecycler = 0x7f0a0218;
        public static final int splashIcon = 0x7f0a0226;
        public static final int stopwatchFragment = 0x7f0a0238;
        public static final int taskDesc = 0x7f0a024b;
        public static final int taskTitle = 0x7f0a024c;
        public static final int tasksFragment = 0x7f0a024d;
        public static final int tasksLayout = 0x7f0a024e;
        public static final int tasksRecycler = 0x7f0a024f;
        public static final int title = 0x7f0a0261;
        public static final int top = 0x7f0a0265;
        public static final int topBar = 0x7f0a0266;
        public static final int topView = 0x7f0a0268;
        public static final int txt1 = 0x7f0a0272;
        public static final int txt1_l = 0x7f0a0273;
        public static final int txt1_s = 0x7f0a0274;
        public static final int txt2 = 0x7f0a0275;
        public static final int txt2_l = 0x7f0a0276;
        public static final int txt2_s = 0x7f0a0277;
        public static final int txt3 = 0x7f0a0278;
        public static final int txt3_l = 0x7f0a0279;
        public static final int txt4 = 0x7f0a027a;
        public static final int txt4_l = 0x7f0a027b;
        public static final int txt5 = 0x7f0a027c;
        public static final int txt6 = 0x7f0a027d;
        public static final int txtAP12 = 0x7f0a027e;
        public static final int txtAP24 = 0x7f0a027f;
        public static final int txtAP_l = 0x7f0a0280;
        public static final int txtAP_s = 0x7f0a0281;
        public static final int txtDate = 0x7f0a0282;
        public static final int txtEnd = 0x7f0a0283;
        public static final int txtHm = 0x7f0a0284;
        public static final int txtHr = 0x7f0a0285;
        public static final int txtHr1_l = 0x7f0a0286;
        public static final int txtHr1_s = 0x7f0a0287;
        public static final int txtHr2_l = 0x7f0a0288;
        public static final int txtHr2_s = 0x7f0a0289;
        public static final int txtLong = 0x7f0a028a;
        public static final int txtM = 0x7f0a028b;
        public static final int txtM_l = 0x7f0a028c;
        public static final int txtM_s = 0x7f0a028d;
        public static final int txtMessage = 0x7f0a028e;
        public static final int txtMin = 0x7f0a028f;
        public static final int txtMin1_l = 0x7f0a0290;
        public static final int txtMin1_s = 0x7f0a0291;
        public static final int txtMin2_l = 0x7f0a0292;
        public static final int txtMin2_s = 0x7f0a0293;
        public static final int txtNoRecord = 0x7f0a0294;
        public static final int txtNumber = 0x7f0a0295;
        public static final int txtPomodoro = 0x7f0a0296;
        public static final int txtS = 0x7f0a0297;
        public static final int txtS_l = 0x7f0a0298;
        public static final int txtS_s = 0x7f0a0299;
        public static final int txtSec = 0x7f0a029a;
        public static final int txtSec1_l = 0x7f0a029b;
        public static final int txtSec1_s = 0x7f0a029c;
        public static final int txtSec2_l = 0x7f0a029d;
        public static final int txtSec2_s = 0x7f0a029e;
        public static final int txtSeconds = 0x7f0a029f;
        public static final int txtSeeAll = 0x7f0a02a0;
        public static final int txtShort = 0x7f0a02a1;
        public static final int txtSignature = 0x7f0a02a2;
        public static final int txtStart = 0x7f0a02a3;
        public static final int viewPager = 0x7f0a02aa;
        public static final int viewPurchase = 0x7f0a02ab;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_add_task = 0x7f0d001c;
        public static final int activity_all_tasks = 0x7f0d001d;
        public static final int activity_change_skin = 0x7f0d001e;
        public static final int activity_customize_skin = 0x7f0d001f;
        public static final int activity_display_setting = 0x7f0d0020;
        public static final int activity_main = 0x7f0d0021;
        public static final int activity_premium = 0x7f0d0022;
        public static final int activity_splash = 0x7f0d0023;
        public static final int activity_task_category = 0x7f0d0024;
        public static final int activity_widget_intro = 0x7f0d0025;
        public static final int activity_widget_setting = 0x7f0d0026;
        public static final int clock_widget = 0x7f0d002a;
        public static final int dialog_confirmnext = 0x7f0d003b;
        public static final int dialog_counter = 0x7f0d003c;
        public static final int fragment_clock = 0x7f0d003d;
        public static final int fragment_counter = 0x7f0d003e;
        public static final int fragment_image = 0x7f0d003f;
        public static final int fragment_pomodoro = 0x7f0d0040;
        public static final int fragment_stopwatch = 0x7f0d0041;
        public static final int fragment_tasks = 0x7f0d0042;
        public static final int item_color = 0x7f0d0043;
        public static final int item_lap = 0x7f0d0044;
        public static final int item_latest_theme = 0x7f0d0045;
        public static final int item_package = 0x7f0d0046;
        public static final int item_simple_theme = 0x7f0d0047;
        public static final int item_task = 0x7f0d0048;
        public static final int layout_drawer = 0x7f0d0049;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph = 0x7f100000;
    }

    public static final class string {
        private string() {
        }

        public static final int _24_hour_clock_ministry_time = 0x7f120000;
        public static final int add_task = 0x7f12001c;
        public static final int adjust_brightness = 0x7f12001d;
        public static final int adjust_brightness_desc = 0x7f12001e;
        public static final int admob_app_id = 0x7f12001f;
        public static final int admob_banner_id = 0x7f120020;
        public static final int admob_rewarded_id = 0x7f120021;
        public static final int alarm_clock = 0x7f120022;
        public static final int all_clock_skins = 0x7f120023;
        public static final int all_tasks = 0x7f120024;
        public static final int app_link = 0x7f120026;
        public static final int app_name = 0x7f120027;
        public static final int are_you_sure_you_want_to_finish_the_round_early = 0x7f120029;
        public static final int are_you_sure_you_want_to_reset_the_counter = 0x7f12002a;
        public static final int automatic_launch_when_charging = 0x7f12002b;
        public static final int cancel = 0x7f120039;
        public static final int category_name = 0x7f12003a;
        public static final int change_skin = 0x7f12003b;
        public static final int choose_plan = 0x7f12003f;
        public static final int clock = 0x7f120041;
        public static final int counter = 0x7f120055;
        public static final int customize = 0x7f120056;
        public static final int description = 0x7f120057;
        public static final int display_alarm_clock = 0x7f120058;
        public static final int display_date = 0x7f120059;
        public static final int display_personal_signature = 0x7f12005a;
        public static final int display_screen_rotation = 0x7f12005b;
        public static final int display_seconds = 0x7f12005c;
        public static final int display_setting = 0x7f12005d;
        public static final int display_time_in_today_widget = 0x7f12005e;
        public static final int don_t_disturb_12pm_12am = 0x7f12005f;
        public static final int feedback = 0x7f120068;
        public static final int font_color = 0x7f120069;
        public static final int frame_color = 0x7f12006a;
        public static final int general_setting = 0x7f12006b;
        public static final int get_premium = 0x7f12006c;
        public static final int hello_blank_fragment = 0x7f12006d;
        public static final int hourly_alarm = 0x7f12006f;
        public static final int how_to_add_widget = 0x7f120070;
        public static final int lap = 0x7f120073;
        public static final int larger_font = 0x7f120074;
        public static final int larger_font_desc = 0x7f120075;
        public static final int latest_theme = 0x7f120076;
        public static final int less_or_more = 0x7f120077;
        public static final int more_tools = 0x7f12009d;
        public static final int name = 0x7f1200dc;
        public static final int no = 0x7f1200e2;
        public static final int no_tasks = 0x7f1200e3;
        public static final int not_urgent_important = 0x7f1200e4;
        public static final int not_urgent_not_important = 0x7f1200e5;
        public static final int off = 0x7f1200e9;
        public static final int off_torch_light = 0x7f1200ea;
        public static final int on = 0x7f1200f2;
        public static final int onback_warning = 0x7f1200f3;
        public static final int play_console_license = 0x7f1200f9;
        public static final int pomodoro = 0x7f1200fa;
        public static final int pomodoro_clock = 0x7f1200fb;
        public static final int pomodoro_timer = 0x7f1200fc;
        public static final int premium_desc = 0x7f1200fd;
        public static final int premium_version = 0x7f1200fe;
        public static final int privacy_policy = 0x7f1200ff;
        public static final int privacy_policy_link = 0x7f120100;
        public static final int pro_features = 0x7f120101;
        public static final int rate_us = 0x7f120102;
        public static final int restore_purchase = 0x7f120103;
        public static final int rotate_warning = 0x7f120104;
        public static final int save = 0x7f12010c;
        public static final int see_all = 0x7f120111;
        public static final int settings = 0x7f120112;
        public static final int share = 0x7f120113;
        public static final int short_description = 0x7f120114;
        public static final int simple = 0x7f120117;
        public static final int stopwatch = 0x7f120119;
        public static final int task_title = 0x7f12011a;
        public static final int tasks = 0x7f12011b;
        public static final int tasks_category = 0x7f12011c;
        public static final int theme = 0x7f12011d;
        public static final int timer = 0x7f12011e;
        public static final int title = 0x7f12011f;
        public static final int transparent_widget = 0x7f120120;
        public static final int turn_on_flash_light = 0x7f120121;
        public static final int turn_on_flash_light_desc = 0x7f120122;
        public static final int urgent_important = 0x7f120123;
        public static final int urgent_not_important = 0x7f120124;
        public static final int widget_desc = 0x7f120126;
        public static final int widget_setting = 0x7f120127;
        public static final int widgets_setting = 0x7f120128;
        public static final int write_signature = 0x7f120129;
        public static final int yes = 0x7f12012a;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Sillence = 0x7f130269;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TabDigit = {0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188};
        public static final int TabDigit_digitBackgroundColor = 0;
        public static final int TabDigit_digitCornerSize = 1;
        public static final int TabDigit_digitPadding = 2;
        public static final int TabDigit_digitReverseRotation = 3;
        public static final int TabDigit_digitTextColor = 4;
        public static final int TabDigit_digitTextSize = 5;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f150000;
        public static final int clock_widget_info = 0x7f150001;
        public static final int data_extraction_rules = 0x7f150002;
    }
}
