package com.nordabex.blogtoapp;

public final class R {
    private R() {
    }

    public static final class string {
        public static int add_bookmarks = 2132017179;
        public static int add_bookmarks_info = 2132017180;
        public static int add_to_bookmark = 2132017181;
        public static int app_name = 2132017183;
        public static int app_name_description = 2132017184;
        public static int back = 2132017186;
        public static int biometric_security = 2132017189;
        public static int biometric_security_icon = 2132017190;
        public static int cancel = 2132017204;
        public static int close = 2132017209;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017210;
        public static int dark_mode = 2132017231;
        public static int dark_mode_icon = 2132017232;
        public static int dark_mode_info = 2132017233;
        public static int default_web_client_id = 2132017235;
        public static int dialog_close = 2132017237;
        public static int dialog_contact = 2132017238;
        public static int enable_biometric_info = 2132017239;
        public static int enable_biometric_security = 2132017240;
        public static int enable_biometric_security_info = 2132017241;
        public static int enable_dark_mode = 2132017242;
        public static int error_message = 2132017245;
        public static int gcm_defaultSenderId = 2132017265;
        public static int get_source_code = 2132017269;
        public static int google_api_key = 2132017270;
        public static int google_app_id = 2132017271;
        public static int google_crash_reporting_api_key = 2132017272;
        public static int google_storage_bucket = 2132017273;
        public static int group_by = 2132017274;
        public static int home_search = 2132017276;
        public static int intro_description_1 = 2132017278;
        public static int intro_description_2 = 2132017279;
        public static int intro_description_3 = 2132017280;
        public static int intro_description_4 = 2132017281;
        public static int intro_get_started = 2132017282;
        public static int intro_next = 2132017283;
        public static int intro_skip = 2132017284;
        public static int intro_title_1 = 2132017285;
        public static int intro_title_2 = 2132017286;
        public static int intro_title_3 = 2132017287;
        public static int intro_title_4 = 2132017288;
        public static int language_arabic = 2132017290;
        public static int language_chinese_simplified = 2132017291;
        public static int language_english = 2132017292;
        public static int language_french = 2132017293;
        public static int language_german = 2132017294;
        public static int language_hindi = 2132017295;
        public static int language_indonesian = 2132017296;
        public static int language_italian = 2132017297;
        public static int language_japanese = 2132017298;
        public static int language_korean = 2132017299;
        public static int language_polish = 2132017300;
        public static int language_portuguese_brazil = 2132017301;
        public static int language_selection = 2132017302;
        public static int language_selection_icon = 2132017303;
        public static int language_spanish_latin = 2132017304;
        public static int language_spanish_spain = 2132017305;
        public static int language_thai = 2132017306;
        public static int language_turkish = 2132017307;
        public static int language_vietnamese = 2132017308;
        public static int loading = 2132017309;
        public static int no_result_info = 2132017415;
        public static int no_results_found = 2132017416;
        public static int notification_info = 2132017417;
        public static int notifications = 2132017418;
        public static int notifications_icon = 2132017419;
        public static int notify_me_for_important_updates = 2132017423;
        public static int ok = 2132017432;
        public static int privacy_policy_privacy = 2132017438;
        public static int project_id = 2132017439;
        public static int retry = 2132017440;
        public static int retry_message = 2132017441;
        public static int search = 2132017450;
        public static int select_language = 2132017455;
        public static int select_language_icon = 2132017456;
        public static int settings = 2132017457;
        public static int shop_support = 2132017458;
        public static int toggle_dark_mode_info = 2132017462;
        public static int try_again = 2132017463;

        private string() {
        }
    }

    public static final class style {
        public static int BottomNavigationViewBold = 2132082982;
        public static int BottomNavigationViewLight = 2132082983;
        public static int CustomTextButton = 2132082987;
        public static int MyApplication = 2132083008;
        public static int ShapeAppearance_App_MediumComponent = 2132083040;
        public static int ThemeOverlay_AppTheme_HighContrast = 2132083344;
        public static int ThemeOverlay_AppTheme_MediumContrast = 2132083345;
        public static int ThemeOverlay_App_CircularProgressIndicator = 2132083334;
        public static int ThemeOverlay_App_MaterialAlertDialog = 2132083451;
        public static int Theme_AnimatedSplash_MySplash = 2132083223;
        public static int Widget_App_CircularProgressIndicator = 2132083452;
        public static int customFontToolbar = 2132083837;

        private style() {
        }
    }

    public static final class color {
        public static int dark_orange = 2131099711;
        public static int dark_purple = 2131099712;
        public static int dark_yellow = 2131099713;
        public static int grey_10 = 2131099760;
        public static int grey_20 = 2131099761;
        public static int grey_3 = 2131099762;
        public static int grey_40 = 2131099763;
        public static int grey_5 = 2131099764;
        public static int grey_60 = 2131099765;
        public static int grey_80 = 2131099766;
        public static int grey_90 = 2131099767;
        public static int ic_launcher_background = 2131099770;
        public static int intro1 = 2131099771;
        public static int intro2 = 2131099772;
        public static int intro3 = 2131099773;
        public static int intro4 = 2131099774;
        public static int md_theme_background = 2131100374;
        public static int md_theme_background_highContrast = 2131100375;
        public static int md_theme_background_mediumContrast = 2131100376;
        public static int md_theme_error = 2131100377;
        public static int md_theme_errorContainer = 2131100378;
        public static int md_theme_errorContainer_highContrast = 2131100379;
        public static int md_theme_errorContainer_mediumContrast = 2131100380;
        public static int md_theme_error_highContrast = 2131100381;
        public static int md_theme_error_mediumContrast = 2131100382;
        public static int md_theme_inverseOnSurface = 2131100383;
        public static int md_theme_inverseOnSurface_highContrast = 2131100384;
        public static int md_theme_inverseOnSurface_mediumContrast = 2131100385;
        public static int md_theme_inversePrimary = 2131100386;
        public static int md_theme_inversePrimary_highContrast = 2131100387;
        public static int md_theme_inversePrimary_mediumContrast = 2131100388;
        public static int md_theme_inverseSurface = 2131100389;
        public static int md_theme_inverseSurface_highContrast = 2131100390;
        public static int md_theme_inverseSurface_mediumContrast = 2131100391;
        public static int md_theme_onBackground = 2131100392;
        public static int md_theme_onBackground_highContrast = 2131100393;
        public static int md_theme_onBackground_mediumContrast = 2131100394;
        public static int md_theme_onError = 2131100395;
        public static int md_theme_onErrorContainer = 2131100396;
        public static int md_theme_onErrorContainer_highContrast = 2131100397;
        public static int md_theme_onErrorContainer_mediumContrast = 2131100398;
        public static int md_theme_onError_highContrast = 2131100399;
        public static int md_theme_onError_mediumContrast = 2131100400;
        public static int md_theme_onPrimary = 2131100401;
        public static int md_theme_onPrimaryContainer = 2131100402;
        public static int md_theme_onPrimaryContainer_highContrast = 2131100403;
        public static int md_theme_onPrimaryContainer_mediumContrast = 2131100404;
        public static int md_theme_onPrimaryFixed = 2131100405;
        public static int md_theme_onPrimaryFixedVariant = 2131100406;
        public static int md_theme_onPrimaryFixedVariant_highContrast = 2131100407;
        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 2131100408;
        public static int md_theme_onPrimaryFixed_highContrast = 2131100409;
        public static int md_theme_onPrimaryFixed_mediumContrast = 2131100410;
        public static int md_theme_onPrimary_highContrast = 2131100411;
        public static int md_theme_onPrimary_mediumContrast = 2131100412;
        public static int md_theme_onSecondary = 2131100413;
        public static int md_theme_onSecondaryContainer = 2131100414;
        public static int md_theme_onSecondaryContainer_highContrast = 2131100415;
        public static int md_theme_onSecondaryContainer_mediumContrast = 2131100416;
        public static int md_theme_onSecondaryFixed = 2131100417;
        public static int md_theme_onSecondaryFixedVariant = 2131100418;
        public static int md_theme_onSecondaryFixedVariant_highContrast = 2131100419;
        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 2131100420;
        public static int md_theme_onSecondaryFixed_highContrast = 2131100421;
        public static int md_theme_onSecondaryFixed_mediumContrast = 2131100422;
        public static int md_theme_onSecondary_highContrast = 2131100423;
        public static int md_theme_onSecondary_mediumContrast = 2131100424;
        public static int md_theme_onSurface = 2131100425;
        public static int md_theme_onSurfaceVariant = 2131100426;
        public static int md_theme_onSurfaceVariant_highContrast = 2131100427;
        public static int md_theme_onSurfaceVariant_mediumContrast = 2131100428;
        public static int md_theme_onSurface_highContrast = 2131100429;
        public static int md_theme_onSurface_mediumContrast = 2131100430;
        public static int md_theme_onTertiary = 2131100431;
        public static int md_theme_onTertiaryContainer = 2131100432;
        public static int md_theme_onTertiaryContainer_highContrast = 2131100433;
        public static int md_theme_onTertiaryContainer_mediumContrast = 2131100434;
        public static int md_theme_onTertiaryFixed = 2131100435;
        public static int md_theme_onTertiaryFixedVariant = 2131100436;
        public static int md_theme_onTertiaryFixedVariant_highContrast = 2131100437;
        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 2131100438;
        public static int md_theme_onTertiaryFixed_highContrast = 2131100439;
        public static int md_theme_onTertiaryFixed_mediumContrast = 2131100440;
        public static int md_theme_onTertiary_highContrast = 2131100441;
        public static int md_theme_onTertiary_mediumContrast = 2131100442;
        public static int md_theme_outline = 2131100443;
        public static int md_theme_outlineVariant = 2131100444;
        public static int md_theme_outlineVariant_highContrast = 2131100445;
        public static int md_theme_outlineVariant_mediumContrast = 2131100446;
        public static int md_theme_outline_highContrast = 2131100447;
        public static int md_theme_outline_mediumContrast = 2131100448;
        public static int md_theme_primary = 2131100449;
        public static int md_theme_primaryContainer = 2131100450;
        public static int md_theme_primaryContainer_highContrast = 2131100451;
        public static int md_theme_primaryContainer_mediumContrast = 2131100452;
        public static int md_theme_primaryFixed = 2131100453;
        public static int md_theme_primaryFixedDim = 2131100454;
        public static int md_theme_primaryFixedDim_highContrast = 2131100455;
        public static int md_theme_primaryFixedDim_mediumContrast = 2131100456;
        public static int md_theme_primaryFixed_highContrast = 2131100457;
        public static int md_theme_primaryFixed_mediumContrast = 2131100458;
        public static int md_theme_primary_highContrast = 2131100459;
        public static int md_theme_primary_mediumContrast = 2131100460;
        public static int md_theme_scrim = 2131100461;
        public static int md_theme_scrim_highContrast = 2131100462;
        public static int md_theme_scrim_mediumContrast = 2131100463;
        public static int md_theme_secondary = 2131100464;
        public static int md_theme_secondaryContainer = 2131100465;
        public static int md_theme_secondaryContainer_highContrast = 2131100466;
        public static int md_theme_secondaryContainer_mediumContrast = 2131100467;
        public static int md_theme_secondaryFixed = 2131100468;
        public static int md_theme_secondaryFixedDim = 2131100469;
        public static int md_theme_secondaryFixedDim_highContrast = 2131100470;
        public static int md_theme_secondaryFixedDim_mediumContrast = 2131100471;
        public static int md_theme_secondaryFixed_highContrast = 2131100472;
        public static int md_theme_secondaryFixed_mediumContrast = 2131100473;
        public static int md_theme_secondary_highContrast = 2131100474;
        public static int md_theme_secondary_mediumContrast = 2131100475;
        public static int md_theme_surface = 2131100476;
        public static int md_theme_surfaceBright = 2131100477;
        public static int md_theme_surfaceBright_highContrast = 2131100478;
        public static int md_theme_surfaceBright_mediumContrast = 2131100479;
        public static int md_theme_surfaceContainer = 2131100480;
        public static int md_theme_surfaceContainerHigh = 2131100481;
        public static int md_theme_surfaceContainerHigh_highContrast = 2131100482;
        public static int md_theme_surfaceContainerHigh_mediumContrast = 2131100483;
        public static int md_theme_surfaceContainerHighest = 2131100484;
        public static int md_theme_surfaceContainerHighest_highContrast = 2131100485;
        public static int md_theme_surfaceContainerHighest_mediumContrast = 2131100486;
        public static int md_theme_surfaceContainerLow = 2131100487;
        public static int md_theme_surfaceContainerLow_highContrast = 2131100488;
        public static int md_theme_surfaceContainerLow_mediumContrast = 2131100489;
        public static int md_theme_surfaceContainerLowest = 2131100490;
        public static int md_theme_surfaceContainerLowest_highContrast = 2131100491;
        public static int md_theme_surfaceContainerLowest_mediumContrast = 2131100492;
        public static int md_theme_surfaceContainer_highContrast = 2131100493;
        public static int md_theme_surfaceContainer_mediumContrast = 2131100494;
        public static int md_theme_surfaceDim = 2131100495;
        public static int md_theme_surfaceDim_highContrast = 2131100496;
        public static int md_theme_surfaceDim_mediumContrast = 2131100497;
        public static int md_theme_surfaceVariant = 2131100498;
        public static int md_theme_surfaceVariant_highContrast = 2131100499;
        public static int md_theme_surfaceVariant_mediumContrast = 2131100500;
        public static int md_theme_surface_highContrast = 2131100501;
        public static int md_theme_surface_mediumContrast = 2131100502;
        public static int md_theme_tertiary = 2131100503;
        public static int md_theme_tertiaryContainer = 2131100504;
        public static int md_theme_tertiaryContainer_highContrast = 2131100505;
        public static int md_theme_tertiaryContainer_mediumContrast = 2131100506;
        public static int md_theme_tertiaryFixed = 2131100507;
        public static int md_theme_tertiaryFixedDim = 2131100508;
        public static int md_theme_tertiaryFixedDim_highContrast = 2131100509;
        public static int md_theme_tertiaryFixedDim_mediumContrast = 2131100510;
        public static int md_theme_tertiaryFixed_highContrast = 2131100511;
        public static int md_theme_tertiaryFixed_mediumContrast = 2131100512;
        public static int md_theme_tertiary_highContrast = 2131100513;
        public static int md_theme_tertiary_mediumContrast = 2131100514;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_corner_radius = 2131165268;
        public static int button_margin_end = 2131165269;
        public static int button_margin_start = 2131165270;
        public static int description_margin_bottom = 2131165283;
        public static int fab_margin = 2131165334;
        public static int internet_heading_margin_bottom = 2131165346;
        public static int internet_heading_margin_horizontal = 2131165347;
        public static int internet_heading_margin_top = 2131165348;
        public static int internet_sub_heading_margin_bottom = 2131165349;
        public static int internet_sub_heading_margin_horizontal = 2131165350;
        public static int spacing_large = 2131165993;
        public static int spacing_middle = 2131165994;
        public static int spacing_mlarge = 2131165995;
        public static int spacing_small = 2131165996;
        public static int title_margin_bottom = 2131166004;
        public static int title_margin_horizontal = 2131166005;
        public static int title_margin_top = 2131166006;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_shopping_cart_24 = 2131230844;
        public static int bg4 = 2131230845;
        public static int bg_abstract = 2131230846;
        public static int bookmark_selector = 2131230847;
        public static int bookmark_setting = 2131230848;
        public static int home_selector = 2131230887;
        public static int ic_notification = 2131230905;
        public static int icon_back = 2131230907;
        public static int icon_bookmark = 2131230909;
        public static int icon_bookmark_filled = 2131230910;
        public static int icon_cart = 2131230911;
        public static int icon_close = 2131230912;
        public static int icon_down_arrow = 2131230913;
        public static int icon_home = 2131230914;
        public static int icon_home_filled = 2131230915;
        public static int icon_language = 2131230916;
        public static int icon_refresh = 2131230917;
        public static int icon_retry = 2131230918;
        public static int icon_search = 2131230919;
        public static int icon_setting = 2131230920;
        public static int icon_setting_biometric = 2131230921;
        public static int icon_setting_dark_mode = 2131230922;
        public static int icon_setting_filled = 2131230923;
        public static int icon_setting_notification = 2131230924;
        public static int intro_default_dot = 2131230926;
        public static int intro_selected_dot = 2131230927;
        public static int intro_tab_selector = 2131230928;
        public static int loader = 2131230929;
        public static int logo = 2131230930;
        public static int search_background = 2131231005;
        public static int splash_logo = 2131231006;

        private drawable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;

        private xml() {
        }
    }

    public static final class raw {
        public static int intro_3d_1 = 2131951620;
        public static int intro_3d_2 = 2131951621;
        public static int intro_3d_3 = 2131951622;
        public static int intro_3d_4 = 2131951623;
        public static int intro_3d_bg = 2131951624;

        private raw() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class font {
        public static int sf_pro_font = 2131296256;

        private font() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int content_main = 2131558432;
        public static int dialog_privacy_policy = 2131558449;
        public static int error_message = 2131558450;
        public static int fragment_bookmark = 2131558452;
        public static int fragment_details = 2131558453;
        public static int fragment_home = 2131558454;
        public static int fragment_product = 2131558523;
        public static int header_layout = 2131558455;
        public static int intro_app_content = 2131558458;
        public static int intro_app_design = 2131558459;
        public static int layout_no_bookmark = 2131558460;
        public static int post_design = 2131558519;
        public static int post_load_state_footer = 2131558520;
        public static int preference_fragment = 2131558521;
        public static int preview = 2131558522;
        public static int product_card_design = 2131558524;

        private layout() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class id {
        public static int action_app_intro = 2131361844;
        public static int action_nav_bookmark_to_nav_details = 2131361861;
        public static int action_nav_details_to_nav_preview = 2131361862;
        public static int action_nav_home_to_nav_details = 2131361863;
        public static int action_product = 2131361864;
        public static int action_view_bookmark = 2131361866;
        public static int back_button = 2131361891;
        public static int bgOnclick = 2131362396;
        public static int bg_lottie = 2131361898;
        public static int biometric = 2131361899;
        public static int biometricSwitch = 2131361900;
        public static int blog_poster = 2131361902;
        public static int bt_close = 2131361913;
        public static int btnNext = 2131361914;
        public static int btnSkip = 2131361915;
        public static int btnTryAgain = 2131361916;
        public static int btn_retry = 2131361917;
        public static int buy_template = 2131361919;
        public static int cardView = 2131361923;
        public static int container = 2131361949;
        public static int coordinator = 2131361954;
        public static int darkModeSwitch = 2131361963;
        public static int description = 2131361971;
        public static int descriptionItem = 2131361972;
        public static int dialogInfo = 2131361978;
        public static int empty_state = 2131362006;
        public static int error = 2131362012;
        public static int extendedFab = 2131362017;
        public static int flex_box = 2131362033;
        public static int iconClose = 2131362060;
        public static int image = 2131362066;
        public static int internet_heading = 2131362071;
        public static int internet_sub_heading = 2131362072;
        public static int intro_description = 2131362073;
        public static int intro_image = 2131362074;
        public static int intro_title = 2131362075;
        public static int itemName = 2131362079;
        public static int itemPrice = 2131362080;
        public static int languageSelection = 2131362085;
        public static int linear_layout = 2131362094;
        public static int logo = 2131362098;
        public static int mFab = 2131362102;
        public static int materialProgressSupport = 2131362107;
        public static int mobile_navigation = 2131362132;
        public static int nav_app_intro = 2131362164;
        public static int nav_bookmark = 2131362165;
        public static int nav_bottom = 2131362166;
        public static int nav_details = 2131362168;
        public static int nav_home = 2131362169;
        public static int nav_host_fragment_container = 2131362170;
        public static int nav_preview = 2131362171;
        public static int nav_product = 2131362172;
        public static int nav_setting = 2131362173;
        public static int nested_scroll_view = 2131362181;
        public static int newPostFAB = 2131362397;
        public static int noInternetInclude = 2131362185;
        public static int notificationSwitch = 2131362191;
        public static int parent = 2131362221;
        public static int productLogo = 2131362398;
        public static int productName = 2131362399;
        public static int productPrice = 2131362400;
        public static int progressBar = 2131362234;
        public static int progress_bar = 2131362235;
        public static int recyclerView = 2131362241;
        public static int recycler_view = 2131362242;
        public static int rvProduct = 2131362401;
        public static int searchField = 2131362266;
        public static int searchLayout = 2131362267;
        public static int tabLayout = 2131362326;
        public static int title = 2131362358;
        public static int toolbar_title = 2131362362;
        public static int tv_error = 2131362377;
        public static int viewPager2 = 2131362385;
        public static int webView = 2131362394;
        public static int webview_loader = 2131362395;

        private id() {
        }
    }
}
