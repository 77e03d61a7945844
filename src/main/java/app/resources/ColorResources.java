/*
 * Defines 364 named integer constants, one public static final int per color name, with no
 * methods, mutable state or lookup logic of its own. Every field is initialized with a literal, so
 * each is a compile-time constant. Classes that read one get the number copied in when they
 * compile, and they may use it as a switch case label. Values rise strictly from the first field
 * to the last, from 2131099655 to 2131100186, and the names follow character-code order, which is
 * why capitalized names such as Black and Gray lead the list. Turning a number into an actual
 * color is left to the code that receives it.
 */
package app.resources;

/**
 * Application-specific resources.
 */
public final class ColorResources {

    /**
     * Black holds the smallest value in the class. Across the 364 fields the values cover a span
     * of 532 numbers, so 168 numbers inside that span belong to no field here; a value cannot be
     * found by index or by counting fields.
     */
    public final static int Black = 2131099655;
    /**
     * Gray (2131099698) and the lowercase gray (2131100000) are different fields with different
     * values. Java names are case-sensitive, so changing only the case of a reference silently
     * switches to another number.
     */
    public final static int Gray = 2131099698;
    /**
     * Because these are compile-time constants, editing a value such as 2131099699 here does not
     * change classes already compiled against it; they keep the old number until they are
     * recompiled too.
     */
    public final static int Green = 2131099699;
    /**
     * LightGray (2131099715), light_gray (2131100024) and light_grey (2131100025) are three
     * unrelated fields. Nothing in the class ties them together, so picking one over another
     * yields a different identifier.
     */
    public final static int LightGray = 2131099715;
    /**
     * Red (2131099762) and red (2131100141) are likewise separate, as are Sky and sky_blue, and
     * White and white.
     */
    public final static int Red = 2131099762;
    /**
     * Neighbouring fields are not always one apart: Sky is 2131099772 and White is 2131099786, a
     * gap of 14, so adding an offset to one constant does not reliably land on another.
     */
    public final static int Sky = 2131099772;
    public final static int White = 2131099786;
    /**
     * Fields ending in _dark and _light usually come as adjacent pairs whose values differ by one,
     * such as 2131099790 and 2131099791 here. The class holds no logic to choose between them, so
     * the caller decides which variant applies.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131099790;
    public final static int abc_background_cache_hint_selector_material_light = 2131099791;
    public final static int abc_btn_colored_borderless_text_material = 2131099792;
    public final static int abc_btn_colored_text_material = 2131099793;
    public final static int abc_color_highlight_material = 2131099794;
    public final static int abc_decor_view_status_guard = 2131099795;
    public final static int abc_decor_view_status_guard_light = 2131099796;
    public final static int abc_hint_foreground_material_dark = 2131099797;
    public final static int abc_hint_foreground_material_light = 2131099798;
    public final static int abc_primary_text_disable_only_material_dark = 2131099799;
    public final static int abc_primary_text_disable_only_material_light = 2131099800;
    public final static int abc_primary_text_material_dark = 2131099801;
    public final static int abc_primary_text_material_light = 2131099802;
    /**
     * The four abc_search_url_text fields are consecutive, 2131099803 to 2131099806. A shared
     * prefix like this only groups the names, since every field is an independent int.
     */
    public final static int abc_search_url_text = 2131099803;
    public final static int abc_search_url_text_normal = 2131099804;
    public final static int abc_search_url_text_pressed = 2131099805;
    public final static int abc_search_url_text_selected = 2131099806;
    public final static int abc_secondary_text_material_dark = 2131099807;
    public final static int abc_secondary_text_material_light = 2131099808;
    public final static int abc_tint_btn_checkable = 2131099809;
    public final static int abc_tint_default = 2131099810;
    public final static int abc_tint_edittext = 2131099811;
    public final static int abc_tint_seek_thumb = 2131099812;
    public final static int abc_tint_spinner = 2131099813;
    public final static int abc_tint_switch_track = 2131099814;
    public final static int accent_material_dark = 2131099815;
    public final static int accent_material_light = 2131099816;
    public final static int actionbar_background = 2131099817;
    public final static int activate_text_color = 2131099818;
    public final static int active_text = 2131099819;
    public final static int active_yellow = 2131099820;
    /**
     * After this field the value 2131099822 is skipped, and the next field is 2131099823; gaps
     * like this appear throughout the list.
     */
    public final static int add_amount_grey = 2131099821;
    public final static int androidx_core_ripple_material_light = 2131099823;
    public final static int androidx_core_secondary_text_default_material_light = 2131099824;
    public final static int app_abc_primary_text_material_light = 2131099825;
    public final static int app_bg = 2131099826;
    public final static int app_primary_text_default_material_light = 2131099827;
    public final static int app_primary_text_disabled_material_light = 2131099828;
    public final static int auto_load_update_bg_color = 2131099829;
    public final static int background_floating_material_dark = 2131099831;
    public final static int background_floating_material_light = 2131099832;
    public final static int background_footer = 2131099833;
    public final static int background_material_dark = 2131099834;
    public final static int background_material_light = 2131099835;
    public final static int background_tab_pressed = 2131099836;
    public final static int bg_color = 2131099837;
    /**
     * blue is 2131099846, nine above bg_color at 2131099837, one of the wider gaps. primary_blue,
     * light_blue, sky_blue and deep_blue are each separate fields with their own values.
     */
    public final static int blue = 2131099846;
    public final static int bnv_tab_item_foreground = 2131099847;
    public final static int bright_foreground_disabled_material_dark = 2131099848;
    public final static int bright_foreground_disabled_material_light = 2131099849;
    public final static int bright_foreground_inverse_material_dark = 2131099850;
    public final static int bright_foreground_inverse_material_light = 2131099851;
    public final static int bright_foreground_material_dark = 2131099852;
    public final static int bright_foreground_material_light = 2131099853;
    public final static int browser_actions_bg_grey = 2131099854;
    public final static int browser_actions_divider_color = 2131099855;
    public final static int browser_actions_text_color = 2131099856;
    public final static int browser_actions_title_color = 2131099857;
    public final static int button_background = 2131099861;
    public final static int button_disabled_background = 2131099862;
    public final static int button_gray = 2131099863;
    public final static int button_green = 2131099864;
    public final static int button_material_dark = 2131099865;
    public final static int button_material_light = 2131099866;
    public final static int card_bg_color = 2131099867;
    public final static int cards_label_textColor = 2131099868;
    public final static int cards_number_textColor = 2131099869;
    public final static int cardview_dark_background = 2131099870;
    public final static int cardview_light_background = 2131099871;
    public final static int cardview_shadow_end_color = 2131099872;
    public final static int cardview_shadow_start_color = 2131099873;
    /**
     * The 24 fields sharing the cb_ prefix run without gaps from 2131099874 to 2131099897.
     */
    public final static int cb_background = 2131099874;
    public final static int cb_blue_button = 2131099875;
    public final static int cb_blue_button_light = 2131099876;
    public final static int cb_border = 2131099877;
    public final static int cb_border_color = 2131099878;
    public final static int cb_dark_blue_button = 2131099879;
    public final static int cb_dark_grey = 2131099880;
    public final static int cb_divider_color = 2131099881;
    public final static int cb_errorRed = 2131099882;
    public final static int cb_grey = 2131099883;
    public final static int cb_heading_color = 2131099884;
    public final static int cb_input_gray = 2131099885;
    public final static int cb_item_color = 2131099886;
    public final static int cb_nb_background = 2131099887;
    public final static int cb_nb_button = 2131099888;
    public final static int cb_or_color = 2131099889;
    public final static int cb_otpColor = 2131099890;
    public final static int cb_otpDisabledColor = 2131099891;
    public final static int cb_otpDisabledTextColor = 2131099892;
    public final static int cb_otpReceivedColor = 2131099893;
    public final static int cb_payu_blue = 2131099894;
    public final static int cb_progress_bar_color = 2131099895;
    public final static int cb_textColor = 2131099896;
    public final static int cb_verify_color = 2131099897;
    public final static int checkbox_themeable_attribute_color = 2131099898;
    public final static int circle_indicator = 2131099899;
    public final static int clouds = 2131099900;
    /**
     * There are five colorAccent fields, 2131099901 to 2131099905, and ten colorPrimary fields,
     * 2131099908 to 2131099917. Only the primary set has Dark variants, so no colorAccentDark
     * field exists to match colorPrimaryDark. The values 2131099906 and 2131099907 between the two
     * sets belong to no field here.
     */
    public final static int colorAccent = 2131099901;
    public final static int colorAccentBlack = 2131099902;
    public final static int colorAccentGreen = 2131099903;
    public final static int colorAccentPink = 2131099904;
    public final static int colorAccentRed = 2131099905;
    public final static int colorPrimary = 2131099908;
    public final static int colorPrimaryBlack = 2131099909;
    public final static int colorPrimaryDark = 2131099910;
    public final static int colorPrimaryDarkBlack = 2131099911;
    public final static int colorPrimaryDarkGreen = 2131099912;
    public final static int colorPrimaryDarkPink = 2131099913;
    public final static int colorPrimaryDarkRed = 2131099914;
    public final static int colorPrimaryGreen = 2131099915;
    public final static int colorPrimaryPink = 2131099916;
    public final static int colorPrimaryRed = 2131099917;
    /**
     * The numeric suffixes sort as text, not as numbers: color_13 is 2131099920 and color_2 is
     * 2131099921, and color_20 comes before color_3. So the values here do not follow the size of
     * the suffix.
     */
    public final static int color_13 = 2131099920;
    public final static int color_2 = 2131099921;
    public final static int color_20 = 2131099922;
    public final static int color_3 = 2131099923;
    public final static int color_5 = 2131099924;
    public final static int color_9 = 2131099925;
    public final static int color_9b9b9b = 2131099926;
    public final static int color_d0021b = 2131099927;
    public final static int color_disable_button = 2131099928;
    public final static int color_error = 2131099929;
    /**
     * The eleven fields from here through 2131099940 are consecutive: five text variants for the
     * dark side, five for the light side and one tint field. The dark and light base names are 5
     * apart, not adjacent like most dark and light pairs.
     */
    public final static int common_google_signin_btn_text_dark = 2131099930;
    public final static int common_google_signin_btn_text_dark_default = 2131099931;
    public final static int common_google_signin_btn_text_dark_disabled = 2131099932;
    public final static int common_google_signin_btn_text_dark_focused = 2131099933;
    public final static int common_google_signin_btn_text_dark_pressed = 2131099934;
    public final static int common_google_signin_btn_text_light = 2131099935;
    public final static int common_google_signin_btn_text_light_default = 2131099936;
    public final static int common_google_signin_btn_text_light_disabled = 2131099937;
    public final static int common_google_signin_btn_text_light_focused = 2131099938;
    public final static int common_google_signin_btn_text_light_pressed = 2131099939;
    public final static int common_google_signin_btn_tint = 2131099940;
    public final static int cpv_default_color = 2131099941;
    public final static int dark_gray = 2131099942;
    public final static int darker_gray = 2131099943;
    public final static int deactivate_text_color = 2131099944;
    public final static int deep_blue = 2131099945;
    public final static int default_circle_indicator_fill_color = 2131099946;
    public final static int default_circle_indicator_page_color = 2131099947;
    public final static int default_circle_indicator_stroke_color = 2131099948;
    public final static int design_bottom_navigation_shadow_color = 2131099949;
    public final static int design_box_stroke_color = 2131099950;
    /**
     * The thirteen design_dark_default_color fields (2131099951 to 2131099963) and the thirteen
     * design_default_color fields (2131099964 to 2131099976) pair up by suffix at a fixed distance
     * of 13, for example background at 2131099951 and 2131099964. No code here uses that spacing.
     */
    public final static int design_dark_default_color_background = 2131099951;
    public final static int design_dark_default_color_error = 2131099952;
    public final static int design_dark_default_color_on_background = 2131099953;
    public final static int design_dark_default_color_on_error = 2131099954;
    public final static int design_dark_default_color_on_primary = 2131099955;
    public final static int design_dark_default_color_on_secondary = 2131099956;
    public final static int design_dark_default_color_on_surface = 2131099957;
    public final static int design_dark_default_color_primary = 2131099958;
    public final static int design_dark_default_color_primary_dark = 2131099959;
    public final static int design_dark_default_color_primary_variant = 2131099960;
    public final static int design_dark_default_color_secondary = 2131099961;
    public final static int design_dark_default_color_secondary_variant = 2131099962;
    public final static int design_dark_default_color_surface = 2131099963;
    public final static int design_default_color_background = 2131099964;
    public final static int design_default_color_error = 2131099965;
    public final static int design_default_color_on_background = 2131099966;
    public final static int design_default_color_on_error = 2131099967;
    public final static int design_default_color_on_primary = 2131099968;
    public final static int design_default_color_on_secondary = 2131099969;
    public final static int design_default_color_on_surface = 2131099970;
    public final static int design_default_color_primary = 2131099971;
    public final static int design_default_color_primary_dark = 2131099972;
    public final static int design_default_color_primary_variant = 2131099973;
    public final static int design_default_color_secondary = 2131099974;
    public final static int design_default_color_secondary_variant = 2131099975;
    public final static int design_default_color_surface = 2131099976;
    public final static int design_error = 2131099977;
    public final static int design_fab_shadow_end_color = 2131099978;
    public final static int design_fab_shadow_mid_color = 2131099979;
    public final static int design_fab_shadow_start_color = 2131099980;
    public final static int design_fab_stroke_end_inner_color = 2131099981;
    public final static int design_fab_stroke_end_outer_color = 2131099982;
    public final static int design_fab_stroke_top_inner_color = 2131099983;
    public final static int design_fab_stroke_top_outer_color = 2131099984;
    public final static int design_icon_tint = 2131099985;
    public final static int design_snackbar_background_color = 2131099986;
    public final static int dim_foreground_disabled_material_dark = 2131099987;
    public final static int dim_foreground_disabled_material_light = 2131099988;
    public final static int dim_foreground_material_dark = 2131099989;
    public final static int dim_foreground_material_light = 2131099990;
    /**
     * Two values, 2131099991 and 2131099992, are unused between the last dim_ field and this one.
     */
    public final static int divider_line_color = 2131099993;
    public final static int emi_tenure_select_row_bg = 2131099994;
    public final static int error_color_material_dark = 2131099995;
    public final static int error_color_material_light = 2131099996;
    public final static int error_strip = 2131099997;
    public final static int foreground_material_dark = 2131099998;
    public final static int foreground_material_light = 2131099999;
    /**
     * gray is 2131100000. It is unrelated to Gray and to the other gray-named fields such as
     * dark_gray, darker_gray, button_gray and input_gray, each of which has its own value.
     */
    public final static int gray = 2131100000;
    public final static int help_text = 2131100004;
    public final static int highlighted_icon = 2131100005;
    public final static int highlighted_text_material_dark = 2131100006;
    public final static int highlighted_text_material_light = 2131100007;
    public final static int inactive_bg = 2131100010;
    public final static int inactive_text = 2131100011;
    public final static int index_text_color = 2131100012;
    public final static int input_glow = 2131100013;
    public final static int input_glow_hidden = 2131100014;
    public final static int input_gray = 2131100015;
    /**
     * lightGreen (2131100022) comes before light_blue because the capital G has a lower character
     * code than the underscore, and the values follow that order.
     */
    public final static int lightGreen = 2131100022;
    public final static int light_blue = 2131100023;
    public final static int light_gray = 2131100024;
    public final static int light_grey = 2131100025;
    public final static int material_blue_grey_800 = 2131100026;
    public final static int material_blue_grey_900 = 2131100027;
    public final static int material_blue_grey_950 = 2131100028;
    public final static int material_deep_teal_200 = 2131100029;
    public final static int material_deep_teal_500 = 2131100030;
    /**
     * material_grey_50 (2131100033) follows material_grey_300 (2131100032) and precedes
     * material_grey_600, again because the suffixes sort as text.
     */
    public final static int material_grey_100 = 2131100031;
    public final static int material_grey_300 = 2131100032;
    public final static int material_grey_50 = 2131100033;
    public final static int material_grey_600 = 2131100034;
    public final static int material_grey_800 = 2131100035;
    public final static int material_grey_850 = 2131100036;
    public final static int material_grey_900 = 2131100037;
    public final static int material_on_background_disabled = 2131100038;
    public final static int material_on_background_emphasis_high_type = 2131100039;
    public final static int material_on_background_emphasis_medium = 2131100040;
    public final static int material_on_primary_disabled = 2131100041;
    public final static int material_on_primary_emphasis_high_type = 2131100042;
    public final static int material_on_primary_emphasis_medium = 2131100043;
    public final static int material_on_surface_disabled = 2131100044;
    public final static int material_on_surface_emphasis_high_type = 2131100045;
    public final static int material_on_surface_emphasis_medium = 2131100046;
    public final static int material_on_surface_stroke = 2131100047;
    public final static int material_slider_active_tick_marks_color = 2131100048;
    public final static int material_slider_active_track_color = 2131100049;
    public final static int material_slider_halo_color = 2131100050;
    public final static int material_slider_inactive_tick_marks_color = 2131100051;
    public final static int material_slider_inactive_track_color = 2131100052;
    public final static int material_slider_thumb_color = 2131100053;
    /**
     * The mtrl_ fields run without gaps from 2131100054 to 2131100104, fifty-one consecutive
     * values.
     */
    public final static int mtrl_bottom_nav_colored_item_tint = 2131100054;
    public final static int mtrl_bottom_nav_colored_ripple_color = 2131100055;
    public final static int mtrl_bottom_nav_item_tint = 2131100056;
    public final static int mtrl_bottom_nav_ripple_color = 2131100057;
    public final static int mtrl_btn_bg_color_selector = 2131100058;
    public final static int mtrl_btn_ripple_color = 2131100059;
    public final static int mtrl_btn_stroke_color_selector = 2131100060;
    public final static int mtrl_btn_text_btn_bg_color_selector = 2131100061;
    public final static int mtrl_btn_text_btn_ripple_color = 2131100062;
    public final static int mtrl_btn_text_color_disabled = 2131100063;
    public final static int mtrl_btn_text_color_selector = 2131100064;
    public final static int mtrl_btn_transparent_bg_color = 2131100065;
    public final static int mtrl_calendar_item_stroke_color = 2131100066;
    public final static int mtrl_calendar_selected_range = 2131100067;
    public final static int mtrl_card_view_foreground = 2131100068;
    public final static int mtrl_card_view_ripple = 2131100069;
    public final static int mtrl_chip_background_color = 2131100070;
    public final static int mtrl_chip_close_icon_tint = 2131100071;
    public final static int mtrl_chip_ripple_color = 2131100072;
    public final static int mtrl_chip_surface_color = 2131100073;
    public final static int mtrl_chip_text_color = 2131100074;
    public final static int mtrl_choice_chip_background_color = 2131100075;
    public final static int mtrl_choice_chip_ripple_color = 2131100076;
    public final static int mtrl_choice_chip_text_color = 2131100077;
    public final static int mtrl_error = 2131100078;
    public final static int mtrl_fab_bg_color_selector = 2131100079;
    public final static int mtrl_fab_icon_text_color_selector = 2131100080;
    public final static int mtrl_fab_ripple_color = 2131100081;
    public final static int mtrl_filled_background_color = 2131100082;
    public final static int mtrl_filled_icon_tint = 2131100083;
    public final static int mtrl_filled_stroke_color = 2131100084;
    public final static int mtrl_indicator_text_color = 2131100085;
    public final static int mtrl_navigation_item_background_color = 2131100086;
    public final static int mtrl_navigation_item_icon_tint = 2131100087;
    public final static int mtrl_navigation_item_text_color = 2131100088;
    public final static int mtrl_on_primary_text_btn_text_color_selector = 2131100089;
    public final static int mtrl_outlined_icon_tint = 2131100090;
    public final static int mtrl_outlined_stroke_color = 2131100091;
    public final static int mtrl_popupmenu_overlay_color = 2131100092;
    public final static int mtrl_scrim_color = 2131100093;
    public final static int mtrl_tabs_colored_ripple_color = 2131100094;
    public final static int mtrl_tabs_icon_color_selector = 2131100095;
    public final static int mtrl_tabs_icon_color_selector_colored = 2131100096;
    public final static int mtrl_tabs_legacy_text_color_selector = 2131100097;
    public final static int mtrl_tabs_ripple_color = 2131100098;
    public final static int mtrl_text_btn_text_color_selector = 2131100099;
    public final static int mtrl_textinput_default_box_stroke_color = 2131100100;
    public final static int mtrl_textinput_disabled_color = 2131100101;
    public final static int mtrl_textinput_filled_box_default_background_color = 2131100102;
    public final static int mtrl_textinput_focused_box_stroke_color = 2131100103;
    public final static int mtrl_textinput_hovered_box_stroke_color = 2131100104;
    /**
     * nav_Gray, with its capital G, is yet another field distinct from Gray and gray.
     */
    public final static int nav_Gray = 2131100105;
    public final static int notification_action_color_filter = 2131100106;
    public final static int notification_icon_bg_color = 2131100107;
    public final static int notification_material_background_media_default_color = 2131100108;
    public final static int offWhite = 2131100109;
    public final static int opaque_black = 2131100110;
    public final static int orange = 2131100111;
    public final static int otpTextColor = 2131100112;
    public final static int otp_approve_button_color = 2131100113;
    /**
     * The twelve fields sharing this prefix are consecutive, from 2131100114 to 2131100125.
     */
    public final static int payumoney_accent = 2131100114;
    public final static int payumoney_app_background_color = 2131100115;
    public final static int payumoney_black = 2131100116;
    public final static int payumoney_color_withdraw_label = 2131100117;
    public final static int payumoney_color_withdraw_label_dark = 2131100118;
    public final static int payumoney_grey = 2131100119;
    public final static int payumoney_label_color = 2131100120;
    public final static int payumoney_primary = 2131100121;
    public final static int payumoney_primary_dark = 2131100122;
    public final static int payumoney_separator_color = 2131100123;
    public final static int payumoney_text_color = 2131100124;
    public final static int payumoney_white = 2131100125;
    public final static int primary_blue = 2131100126;
    public final static int primary_dark_material_dark = 2131100127;
    public final static int primary_dark_material_light = 2131100128;
    /**
     * 2131100130 is unused between primary_green and primary_material_dark, and 2131100134 and
     * 2131100135 are unused between primary_orange and the primary_text fields.
     */
    public final static int primary_green = 2131100129;
    public final static int primary_material_dark = 2131100131;
    public final static int primary_material_light = 2131100132;
    public final static int primary_orange = 2131100133;
    public final static int primary_text_default_material_dark = 2131100136;
    public final static int primary_text_default_material_light = 2131100137;
    public final static int primary_text_disabled_material_dark = 2131100138;
    public final static int primary_text_disabled_material_light = 2131100139;
    public final static int radiobutton_themeable_attribute_color = 2131100140;
    public final static int red = 2131100141;
    public final static int ripple_material_dark = 2131100142;
    public final static int ripple_material_light = 2131100143;
    public final static int scanner_line = 2131100144;
    public final static int secondary_text_default_material_dark = 2131100147;
    public final static int secondary_text_default_material_light = 2131100148;
    public final static int secondary_text_disabled_material_dark = 2131100149;
    public final static int secondary_text_disabled_material_light = 2131100150;
    public final static int sky_blue = 2131100151;
    public final static int slogan_text = 2131100152;
    public final static int success = 2131100153;
    public final static int switch_thumb_disabled_material_dark = 2131100154;
    public final static int switch_thumb_disabled_material_light = 2131100155;
    public final static int switch_thumb_material_dark = 2131100156;
    public final static int switch_thumb_material_light = 2131100157;
    public final static int switch_thumb_normal_material_dark = 2131100158;
    public final static int switch_thumb_normal_material_light = 2131100159;
    public final static int test_mtrl_calendar_day = 2131100160;
    public final static int test_mtrl_calendar_day_selected = 2131100161;
    public final static int text_color_powered_by_payu = 2131100162;
    public final static int title_indicator = 2131100164;
    public final static int tooltip_background_dark = 2131100165;
    public final static int tooltip_background_light = 2131100166;
    /**
     * trans_black (2131100167), transparent (2131100168) and the transparent-named field near the
     * end of the list (2131100184) are three distinct values.
     */
    public final static int trans_black = 2131100167;
    public final static int transparent = 2131100168;
    public final static int txtBlack = 2131100170;
    public final static int txtWhite = 2131100171;
    public final static int vpa_textview_background_color = 2131100174;
    /**
     * white, 2131100175, differs from White at the top of the list.
     */
    public final static int white = 2131100175;
    /**
     * The ten fields from here to the end run without gaps, 2131100177 to 2131100186. The four
     * with custom in their names have values distinct from the otherwise same-named fields below
     * them, for example 2131100177 against 2131100181.
     */
    public final static int zxing_custom_possible_result_points = 2131100177;
    public final static int zxing_custom_result_view = 2131100178;
    public final static int zxing_custom_viewfinder_laser = 2131100179;
    public final static int zxing_custom_viewfinder_mask = 2131100180;
    public final static int zxing_possible_result_points = 2131100181;
    public final static int zxing_result_view = 2131100182;
    public final static int zxing_status_text = 2131100183;
    public final static int zxing_transparent = 2131100184;
    public final static int zxing_viewfinder_laser = 2131100185;
    /**
     * This is the largest value in the class, 16,383,461 below Integer.MAX_VALUE (2147483647).
     * Every value is positive, so signed comparisons and sorting keep the declaration order.
     */
    public final static int zxing_viewfinder_mask = 2131100186;

}
