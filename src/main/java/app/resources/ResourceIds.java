/*
 * Binds 2059 names to fixed int values as public static final fields, so other code can write
 * ResourceIds.btn_login instead of the literal 2131361999. Nothing is computed or stored at run
 * time beyond these constants, and no field depends on another. Each initializer is a literal, so
 * the Java compiler copies the value into every class that reads it; a changed value here reaches
 * those classes only after they are recompiled. Fields are listed in rising order of value, from
 * 2131361793 to 2131364420, so neighbouring names are not always in alphabetical order.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or hide fields under this type, and callers reach each
 * constant through the class name. The class declares no instance fields or methods, so an
 * instance would carry no state. Reading one of these constants does not make the JVM initialize
 * this class, because the reader already holds the copied value. A stale build of a calling class
 * therefore keeps an old number without any error at load time.
 */
public final class ResourceIds {
  /**
   * Lowest value in the class, 2131361793. Accordion and BOTTOM_END differ by exactly one
   * (2131361793 and 2131361794), but many later neighbours are further apart, so the values do not
   * form a dense index starting at this field. Subtracting 2131361793 from a value does not give
   * the position of its field in this list.
   */
  public static final int Accordion = 2131361793;

  /**
   * Upper-case names such as BOTTOM_END and BOTTOM_START come before mixed-case ones such as
   * Background2Foreground because, comparing the second characters, O (79) is below a (97). The
   * values follow the same order: 2131361794, 2131361795, then 2131361796.
   */
  public static final int BOTTOM_END = 2131361794;

  public static final int BOTTOM_START = 2131361795;

  /**
   * Each value is a compile-time constant, so it can serve as a case label in a switch on an int.
   * Two labels with the same value in one switch would not compile. The values shown here rise
   * from field to field, so no two fields share one, and a switch over any mix of them stays
   * valid.
   */
  public static final int Background2Foreground = 2131361796;

  /**
   * When an id such as Books (2131361797) is held as an Integer, for instance as a map key, two
   * boxed copies of a value this large are generally separate objects, since Java only guarantees
   * cached Integer instances from -128 to 127. Compare boxed ids with equals or unbox them first;
   * == on two Integer objects would compare references and can return false for the same number.
   */
  public static final int Books = 2131361797;

  public static final int CMS = 2131361798;

  /**
   * No field in this class holds 2131361799: CMS has 2131361798 and CollapsingTBlayout jumps to
   * 2131361800. Gaps like this recur, for example 2131361807 between Enter_manually_gone and Fade,
   * and 2131361813 between ImageView_image and NO_DEBUG. Nothing here fills or reserves those
   * numbers.
   */
  public static final int CollapsingTBlayout = 2131361800;

  public static final int CropOverlayView = 2131361801;

  public static final int CropProgressBar = 2131361802;

  public static final int CubeIn = 2131361803;

  /**
   * Spelled with a capital D. The lower-case word default is a Java reserved word and could not be
   * used as a field name, while Default is an ordinary identifier. Its value 2131361804 sits one
   * above CubeIn and one below DepthPage.
   */
  public static final int Default = 2131361804;

  public static final int DepthPage = 2131361805;

  public static final int Enter_manually_gone = 2131361806;

  /**
   * Fade and the lower-case fade declared much further down are two separate fields, because Java
   * names are case-sensitive: Fade holds 2131361808 and fade holds 2131362511. Either spelling
   * compiles wherever an int is expected, so choosing the wrong case yields a different id without
   * any compiler error.
   */
  public static final int Fade = 2131361808;

  public static final int FlipHorizontal = 2131361809;

  public static final int FlipPage = 2131361810;

  public static final int Foreground2Background = 2131361811;

  public static final int ImageView_image = 2131361812;

  public static final int NO_DEBUG = 2131361814;

  public static final int Regenerate_layout_gone = 2131361815;

  public static final int RotateDown = 2131361816;

  public static final int RotateUp = 2131361817;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361819, 2131361820 and
   * 2131361821. NO_DEBUG, another all-capitals name, sits apart at 2131361814, with RotateDown and
   * RotateUp between. Code testing for these four should compare against each named constant
   * rather than assume one contiguous range.
   */
  public static final int SHOW_ALL = 2131361819;

  public static final int SHOW_PATH = 2131361820;

  public static final int SHOW_PROGRESS = 2131361821;

  public static final int Stack = 2131361823;

  public static final int TOP_END = 2131361824;

  public static final int TOP_START = 2131361825;

  public static final int Tablet = 2131361826;

  /**
   * Uname (2131361827) is unrelated to rb_uname (2131363452), sp_uName (2131363702) and tw_uName
   * (2131364292). Each holds its own value, so capitalisation and prefix both have to match
   * exactly.
   */
  public static final int Uname = 2131361827;

  public static final int ZoomIn = 2131361828;

  public static final int ZoomOut = 2131361829;

  public static final int ZoomOutSlide = 2131361830;

  /**
   * Five of these six names could not exist without the leading underscore: byte, double, float,
   * long and short are Java reserved words, so the bare spellings would not compile as field
   * names. integer is not reserved, yet _integer carries the same prefix. The six values run
   * without a gap from 2131361831 for _byte to 2131361836 for _short, ordered by the text after
   * the underscore.
   */
  public static final int _byte = 2131361831;

  public static final int _double = 2131361832;

  public static final int _float = 2131361833;

  public static final int _integer = 2131361834;

  public static final int _long = 2131361835;

  public static final int _short = 2131361836;

  /**
   * about, about_1 and about_googleplay hold 2131361837 to 2131361839 and come directly after
   * _short. The underscore (95) sorts just below lower-case a (97), so every underscore-prefixed
   * name precedes every name that starts with a lower-case letter. tv_about, img_about and
   * manage_about are separate fields with their own values.
   */
  public static final int about = 2131361837;

  public static final int about_1 = 2131361838;

  public static final int about_googleplay = 2131361839;

  public static final int accelerate = 2131361840;

  public static final int accelerateDecelerate = 2131361841;

  public static final int accessibility_action_clickable_span = 2131361842;

  /**
   * The 32 fields accessibility_custom_action_0 to accessibility_custom_action_31 are ordered as
   * text, not as numbers. _0 is 2131361843 and _1 is 2131361844, but the next value, 2131361845,
   * belongs to _10, and _2 only comes at 2131361855. Code that builds one of these ids as
   * accessibility_custom_action_0 + n gets the wrong field for every n from 2 upward; for n = 2 it
   * lands on _10. Select the field by name instead.
   */
  public static final int accessibility_custom_action_0 = 2131361843;

  public static final int accessibility_custom_action_1 = 2131361844;

  public static final int accessibility_custom_action_10 = 2131361845;

  public static final int accessibility_custom_action_11 = 2131361846;

  public static final int accessibility_custom_action_12 = 2131361847;

  public static final int accessibility_custom_action_13 = 2131361848;

  public static final int accessibility_custom_action_14 = 2131361849;

  public static final int accessibility_custom_action_15 = 2131361850;

  public static final int accessibility_custom_action_16 = 2131361851;

  public static final int accessibility_custom_action_17 = 2131361852;

  public static final int accessibility_custom_action_18 = 2131361853;

  public static final int accessibility_custom_action_19 = 2131361854;

  /**
   * Follows accessibility_custom_action_19 (2131361854), not _1. Its value 2131361855 is eleven
   * above the 2131361844 held by _1, because _10 to _19 and _2 itself take the eleven values after
   * _1: 2131361844 + 11 = 2131361855.
   */
  public static final int accessibility_custom_action_2 = 2131361855;

  public static final int accessibility_custom_action_20 = 2131361856;

  public static final int accessibility_custom_action_21 = 2131361857;

  public static final int accessibility_custom_action_22 = 2131361858;

  public static final int accessibility_custom_action_23 = 2131361859;

  public static final int accessibility_custom_action_24 = 2131361860;

  public static final int accessibility_custom_action_25 = 2131361861;

  public static final int accessibility_custom_action_26 = 2131361862;

  public static final int accessibility_custom_action_27 = 2131361863;

  public static final int accessibility_custom_action_28 = 2131361864;

  public static final int accessibility_custom_action_29 = 2131361865;

  public static final int accessibility_custom_action_3 = 2131361866;

  public static final int accessibility_custom_action_30 = 2131361867;

  /**
   * The highest number in a name of this group does not mean the highest value.
   * accessibility_custom_action_31 holds 2131361868, while accessibility_custom_action_9, the last
   * of the 32 by text order, holds 2131361874, the largest in the group.
   */
  public static final int accessibility_custom_action_31 = 2131361868;

  public static final int accessibility_custom_action_4 = 2131361869;

  public static final int accessibility_custom_action_5 = 2131361870;

  public static final int accessibility_custom_action_6 = 2131361871;

  public static final int accessibility_custom_action_7 = 2131361872;

  public static final int accessibility_custom_action_8 = 2131361873;

  public static final int accessibility_custom_action_9 = 2131361874;

  /**
   * action0, actionLinear and action_address hold 2131361875, 2131361876 and 2131361877. At the
   * seventh character a digit (0 is 48) sorts before an upper-case letter (L is 76), which sorts
   * before the underscore (95). That fixes the order of both names and values.
   */
  public static final int action0 = 2131361875;

  public static final int actionLinear = 2131361876;

  public static final int action_address = 2131361877;

  /**
   * action_bar and its six longer variants occupy 2131361878 to 2131361884 without a break. The
   * bare name is a prefix of the others, so it sorts first; the variants then follow by the text
   * after action_bar_, ending with action_bar_title.
   */
  public static final int action_bar = 2131361878;

  public static final int action_bar_activity_content = 2131361879;

  public static final int action_bar_container = 2131361880;

  public static final int action_bar_root = 2131361881;

  public static final int action_bar_spinner = 2131361882;

  public static final int action_bar_subtitle = 2131361883;

  public static final int action_bar_title = 2131361884;

  public static final int action_container = 2131361885;

  public static final int action_context_bar = 2131361886;

  public static final int action_divider = 2131361887;

  /**
   * Two values are skipped before this field: action_divider holds 2131361887 and action_image
   * holds 2131361890, so no field here holds 2131361888 or 2131361889.
   */
  public static final int action_image = 2131361890;

  public static final int action_menu_divider = 2131361891;

  public static final int action_menu_presenter = 2131361892;

  public static final int action_mode_bar = 2131361893;

  public static final int action_mode_bar_stub = 2131361894;

  public static final int action_mode_close_button = 2131361895;

  public static final int action_name = 2131361896;

  public static final int action_text = 2131361897;

  public static final int actions = 2131361899;

  public static final int activity_chooser_view_content = 2131361900;

  public static final int add = 2131361901;

  public static final int add_bank_logo = 2131361902;

  /**
   * The six add_card_ fields run from 2131361903 to 2131361908 with no gap. card_bank_name
   * (2131362052), card_cardNumber (2131362053) and card_cardType_image (2131362054) are separate
   * fields with unrelated values. Writing add_card_cardNumber where card_cardNumber is meant
   * compiles, but it refers to a different id.
   */
  public static final int add_card_bankname = 2131361903;

  public static final int add_card_cardCvv = 2131361904;

  public static final int add_card_cardExpiry = 2131361905;

  public static final int add_card_cardNumber = 2131361906;

  public static final int add_card_cardType_image = 2131361907;

  public static final int add_card_card_view = 2131361908;

  public static final int add_image = 2131361909;

  public static final int add_image_fav = 2131361910;

  public static final int add_image_logo = 2131361911;

  public static final int add_new_card = 2131361912;

  public static final int add_new_card_itemView = 2131361913;

  public static final int add_slider = 2131361915;

  public static final int add_team = 2131361916;

  public static final int addbrand = 2131361917;

  public static final int addcategory = 2131361918;

  public static final int addgallery = 2131361919;

  public static final int addpay = 2131361920;

  public static final int addplan = 2131361921;

  public static final int addproduct = 2131361922;

  /**
   * Five values, 2131361923 through 2131361927, lie between addproduct (2131361922) and
   * adjust_height (2131361928), and no field here holds any of them.
   */
  public static final int adjust_height = 2131361928;

  public static final int adjust_width = 2131361929;

  public static final int alertTitle = 2131361930;

  public static final int aligned = 2131361931;

  public static final int all_mem = 2131361933;

  public static final int always = 2131361937;

  public static final int amount_layout = 2131361938;

  public static final int animateToEnd = 2131361939;

  public static final int animateToStart = 2131361940;

  public static final int anticipate = 2131361941;

  public static final int anticipateOvershoot = 2131361942;

  public static final int appIconView = 2131361943;

  public static final int appNameView = 2131361944;

  public static final int app_bar = 2131361945;

  public static final int app_bar_search = 2131361946;

  public static final int approve = 2131361950;

  public static final int arrow = 2131361951;

  public static final int asConfigured = 2131361952;

  public static final int async = 2131361953;

  public static final int auto = 2131361954;

  public static final int autoComplete = 2131361955;

  public static final int autoCompleteToEnd = 2131361956;

  public static final int autoCompleteToStart = 2131361957;

  public static final int autoLoadSwitch_cardView = 2131361958;

  public static final int b_continue = 2131361960;

  public static final int badge_type = 2131361961;

  public static final int bank_filter_search_view = 2131361962;

  public static final int bank_logo = 2131361963;

  public static final int baseline = 2131361965;

  public static final int beginning = 2131361967;

  public static final int bg_view = 2131361968;

  public static final int blocking = 2131361969;

  public static final int bnavigation = 2131361970;

  public static final int bottom = 2131361972;

  public static final int bounce = 2131361974;

  public static final int brand = 2131361975;

  public static final int brand_img = 2131361976;

  public static final int brand_name = 2131361977;

  public static final int browser_actions_header_text = 2131361979;

  public static final int browser_actions_menu_item_icon = 2131361980;

  public static final int browser_actions_menu_item_text = 2131361981;

  public static final int browser_actions_menu_items = 2131361982;

  public static final int browser_actions_menu_view = 2131361983;

  /**
   * Six values, 2131361984 to 2131361989, go unused between browser_actions_menu_view (2131361983)
   * and btn_buy (2131361990), the widest such run so far in the file.
   */
  public static final int btn_buy = 2131361990;

  /**
   * btn_cancle (2131361991), button_cancel (2131362028) and cancel_button (2131362044) are three
   * distinct fields with three different values. None is an alias of another, so code must use the
   * exact spelling it needs, including the cancle form as written.
   */
  public static final int btn_cancle = 2131361991;

  public static final int btn_changepwd = 2131361992;

  public static final int btn_continue_shopping = 2131361994;

  public static final int btn_emi_tenure_change = 2131361996;

  public static final int btn_emi_tenure_continue = 2131361997;

  public static final int btn_generate = 2131361998;

  public static final int btn_login = 2131361999;

  public static final int btn_ok = 2131362000;

  public static final int btn_pay_now_otp_screen = 2131362001;

  public static final int btn_pay_quick_pay = 2131362002;

  public static final int btn_pay_quick_pay_emi = 2131362003;

  public static final int btn_req = 2131362006;

  /**
   * btn_resendSms (2131362008) and btn_sendSms (2131362013) differ only by the re prefix, yet they
   * are five apart. btn_retry, btn_review_order_go_back and btn_save fall between them because
   * names compare character by character, and e in resendSms decides its place.
   */
  public static final int btn_resendSms = 2131362008;

  public static final int btn_retry = 2131362010;

  public static final int btn_review_order_go_back = 2131362011;

  public static final int btn_save = 2131362012;

  public static final int btn_sendSms = 2131362013;

  public static final int btn_sendWhatsapp = 2131362014;

  public static final int btn_setRmdr = 2131362016;

  public static final int btn_sharewhatsapp = 2131362017;

  public static final int btn_submit = 2131362019;

  public static final int btn_update = 2131362020;

  public static final int btn_vrfySms = 2131362021;

  public static final int btn_webview_review_order = 2131362022;

  public static final int buttonPanel = 2131362025;

  /**
   * The eleven button_ fields hold the unbroken run 2131362028 to 2131362038. button_login
   * (2131362032) is distinct from btn_login (2131361999), and button_submit (2131362037) is
   * distinct from btn_submit (2131362019). The btn_ and button_ prefixes do not share values.
   */
  public static final int button_cancel = 2131362028;

  public static final int button_cancel_transaction = 2131362029;

  public static final int button_close = 2131362030;

  public static final int button_go_back_snooze = 2131362031;

  public static final int button_login = 2131362032;

  public static final int button_ok = 2131362033;

  public static final int button_retry_anyway = 2131362034;

  public static final int button_retry_transaction = 2131362035;

  public static final int button_snooze_transaction = 2131362036;

  public static final int button_submit = 2131362037;

  public static final int button_viewLog = 2131362038;

  public static final int c_invno = 2131362039;

  public static final int cancelPaymentButton = 2131362042;

  public static final int cancel_action = 2131362043;

  public static final int cancel_button = 2131362044;

  /**
   * The three cancle_image fields hold 2131362045 to 2131362047 and end with the same suffixes as
   * add_image, add_image_fav and add_image_logo (2131361909 to 2131361911). Matching members are
   * 136 apart, for example 2131362045 - 2131361909 = 136. That fixed offset holds only because
   * both trios happen to be contiguous.
   */
  public static final int cancle_image = 2131362045;

  public static final int cancle_image_fav = 2131362046;

  public static final int cancle_image_logo = 2131362047;

  public static final int cardView_inner_saved_card = 2131362048;

  public static final int cardView_inner_saved_card_layout = 2131362049;

  public static final int card_1 = 2131362050;

  public static final int card_bank_name = 2131362052;

  public static final int card_cardNumber = 2131362053;

  public static final int card_cardType_image = 2131362054;

  public static final int card_type = 2131362057;

  public static final int cart_badgeno = 2131362065;

  /**
   * cat_Name (2131362079) and cat_name (2131362081) are separate fields. cat_img (2131362080)
   * falls between them because upper-case N (78) sorts before i (105), which sorts before
   * lower-case n (110). Thirteen values, 2131362066 to 2131362078, go unused between cart_badgeno
   * and cat_Name.
   */
  public static final int cat_Name = 2131362079;

  public static final int cat_img = 2131362080;

  public static final int cat_name = 2131362081;

  public static final int category = 2131362083;

  public static final int cb_blank_overlay = 2131362086;

  public static final int cb_emi_tenure = 2131362087;

  public static final int cb_progressbar = 2131362088;

  public static final int center = 2131362090;

  public static final int centerCrop = 2131362091;

  public static final int centerInside = 2131362092;

  public static final int ch_sub_head = 2131362095;

  public static final int chain = 2131362096;

  public static final int checkbox = 2131362099;

  public static final int checkbox_citrus_wallet = 2131362100;

  public static final int checked = 2131362101;

  public static final int chip = 2131362102;

  /**
   * chip and chip1 to chip3 take the consecutive values 2131362102 to 2131362105, so within this
   * run chipN equals chip + N, for example chip3 = 2131362102 + 3 = 2131362105. chip_group follows
   * at 2131362106 because the underscore sorts after the digits.
   */
  public static final int chip1 = 2131362103;

  public static final int chip2 = 2131362104;

  public static final int chip3 = 2131362105;

  public static final int chip_group = 2131362106;

  /**
   * The chk_ fields form one unbroken run of 36 values, from 2131362107 for chk_aorder to
   * 2131362142 for chk_workout. The number of fields matches the span of values, so every number
   * in that range already belongs to a chk_ field, and any new field given a value inside it would
   * duplicate an existing one.
   */
  public static final int chk_aorder = 2131362107;

  public static final int chk_attendance = 2131362108;

  public static final int chk_child = 2131362109;

  public static final int chk_dashboard = 2131362110;

  public static final int chk_defslider = 2131362111;

  public static final int chk_delete = 2131362112;

  public static final int chk_ditmgt = 2131362113;

  public static final int chk_edit = 2131362114;

  public static final int chk_enquiry = 2131362115;

  public static final int chk_exercise = 2131362116;

  public static final int chk_manageslider = 2131362117;

  public static final int chk_master = 2131362118;

  public static final int chk_measurement = 2131362119;

  public static final int chk_member = 2131362120;

  public static final int chk_membership = 2131362121;

  public static final int chk_other_details = 2131362122;

  public static final int chk_otpAdd = 2131362123;

  public static final int chk_payment_detail = 2131362124;

  public static final int chk_print = 2131362125;

  public static final int chk_promotional = 2131362126;

  public static final int chk_rememberme = 2131362127;

  public static final int chk_select = 2131362128;

  public static final int chk_showtnc = 2131362129;

  public static final int chk_sms = 2131362130;

  public static final int chk_tax = 2131362131;

  public static final int chk_taxIncusive = 2131362132;

  public static final int chk_trainer = 2131362133;

  public static final int chk_update_per = 2131362134;

  public static final int chk_upreport = 2131362135;

  public static final int chk_user = 2131362136;

  /**
   * chk_video and chk_videos differ by a trailing s and by one in value (2131362137 and
   * 2131362138). Each is its own field, so a slip between the two spellings compiles and selects
   * the neighbouring id.
   */
  public static final int chk_video = 2131362137;

  public static final int chk_videos = 2131362138;

  public static final int chk_view = 2131362139;

  public static final int chk_vip = 2131362140;

  public static final int chk_whatsapp = 2131362141;

  public static final int chk_workout = 2131362142;

  public static final int choose = 2131362143;

  public static final int choose_text = 2131362144;

  public static final int chronometer = 2131362145;

  public static final int citrus_balance_label = 2131362146;

  public static final int clayoutMain = 2131362147;

  public static final int clear_text = 2131362148;

  public static final int closeDialogImg = 2131362154;

  public static final int close_Button = 2131362155;

  public static final int collapseActionView = 2131362157;

  public static final int compactcalendar_view = 2131362162;

  public static final int confirm_button = 2131362163;

  public static final int contact_name = 2131362164;

  public static final int contactdetail = 2131362165;

  public static final int container = 2131362166;

  public static final int container_pager_saved_card = 2131362167;

  public static final int content = 2131362169;

  public static final int contentPanel = 2131362170;

  /**
   * content_0 to content_5 hold the unbroken run 2131362171 to 2131362176, so in this group
   * content_0 + n gives content_n for n from 0 to 5. content_head, at 2131362177, follows the
   * digits and is outside that arithmetic.
   */
  public static final int content_0 = 2131362171;

  public static final int content_1 = 2131362172;

  public static final int content_2 = 2131362173;

  public static final int content_3 = 2131362174;

  public static final int content_4 = 2131362175;

  public static final int content_5 = 2131362176;

  public static final int content_head = 2131362177;

  public static final int convenience_fee_amount = 2131362178;

  public static final int convenience_fee_title = 2131362179;

  public static final int coordinator = 2131362180;

  public static final int cos = 2131362181;

  public static final int count = 2131362182;

  /**
   * cropImageView (2131362185) sits directly before the six crop_image_menu_ fields, which run
   * from 2131362186 for crop_image_menu_crop to 2131362191 for crop_image_menu_rotate_right.
   * crop_image_menu_flip and its two longer variants are three separate fields, not one id used
   * three ways.
   */
  public static final int cropImageView = 2131362185;

  public static final int crop_image_menu_crop = 2131362186;

  public static final int crop_image_menu_flip = 2131362187;

  public static final int crop_image_menu_flip_horizontally = 2131362188;

  public static final int crop_image_menu_flip_vertically = 2131362189;

  public static final int crop_image_menu_rotate_left = 2131362190;

  public static final int crop_image_menu_rotate_right = 2131362191;

  public static final int custom = 2131362192;

  public static final int customPanel = 2131362193;

  public static final int custom_toolbar = 2131362194;

  public static final int cut = 2131362195;

  /**
   * cv1 to cv4 are consecutive, 2131362196 to 2131362199, and the cv_ names continue straight on
   * from 2131362200. The only unused value in that stretch is 2131362204, between cv_item and
   * cv_phone.
   */
  public static final int cv1 = 2131362196;

  public static final int cv2 = 2131362197;

  public static final int cv3 = 2131362198;

  public static final int cv4 = 2131362199;

  public static final int cv_address = 2131362200;

  public static final int cv_batch = 2131362201;

  public static final int cv_email = 2131362202;

  public static final int cv_item = 2131362203;

  public static final int cv_phone = 2131362205;

  /**
   * cvsms and cvwhatsapp are not adjacent: cvvContainer and cvvDialogHeader, at 2131362210 and
   * 2131362211, fall between them. At the third character s (115) sorts before v (118), and at the
   * fourth v sorts before w (119).
   */
  public static final int cvsms = 2131362209;

  public static final int cvvContainer = 2131362210;

  public static final int cvvDialogHeader = 2131362211;

  public static final int cvwhatsapp = 2131362212;

  public static final int d_address = 2131362213;

  public static final int d_contact_number = 2131362214;

  public static final int d_name = 2131362215;

  public static final int daimajia_indicator_wrapper = 2131362216;

  public static final int daimajia_slider_image = 2131362217;

  public static final int daimajia_slider_viewpager = 2131362218;

  public static final int dark = 2131362219;

  public static final int dash_image = 2131362220;

  public static final int dash_text = 2131362221;

  public static final int dashboardll = 2131362222;

  public static final int dataBinding = 2131362223;

  public static final int date = 2131362224;

  public static final int date_picker_actions = 2131362225;

  public static final int decelerate = 2131362227;

  public static final int decelerateAndComplete = 2131362228;

  public static final int decor_content_parent = 2131362229;

  public static final int default_activity_button = 2131362230;

  /**
   * The six default_..._indicator fields run from 2131362231 to 2131362236 with no gap.
   * default_activity_button, directly before them at 2131362230, is a separate field despite the
   * shared prefix.
   */
  public static final int default_bottom_left_indicator = 2131362231;

  public static final int default_bottom_right_indicator = 2131362232;

  public static final int default_center_bottom_indicator = 2131362233;

  public static final int default_center_top_indicator = 2131362234;

  public static final int default_center_top_left_indicator = 2131362235;

  public static final int default_center_top_right_indicator = 2131362236;

  public static final int deltaRelative = 2131362237;

  public static final int description = 2131362239;

  public static final int description_layout = 2131362240;

  public static final int design_bottom_sheet = 2131362241;

  public static final int design_menu_item_action_area = 2131362242;

  public static final int design_menu_item_action_area_stub = 2131362243;

  public static final int design_menu_item_text = 2131362244;

  public static final int design_navigation_view = 2131362245;

  public static final int dialog = 2131362246;

  public static final int dialogImage = 2131362247;

  public static final int dialog_button = 2131362248;

  public static final int dialog_desc = 2131362249;

  public static final int dialog_title = 2131362250;

  public static final int disableHome = 2131362253;

  public static final int disc = 2131362256;

  public static final int dotsProgressBar = 2131362260;

  public static final int down_arrow = 2131362261;

  /**
   * dragDown through dragUp occupy 2131362263 to 2131362268, ordered Down, End, Left, Right,
   * Start, Up by spelling rather than by any pairing of directions. No field holds 2131362262, the
   * value between down_arrow and dragDown.
   */
  public static final int dragDown = 2131362263;

  public static final int dragEnd = 2131362264;

  public static final int dragLeft = 2131362265;

  public static final int dragRight = 2131362266;

  public static final int dragStart = 2131362267;

  public static final int dragUp = 2131362268;

  public static final int drawer_layout = 2131362269;

  public static final int dropdown_menu = 2131362270;

  public static final int due = 2131362271;

  public static final int due_amt = 2131362272;

  public static final int dummy_autoLoadSwitch_card_layout = 2131362273;

  /**
   * The dummy_card_ fields repeat suffixes of card_bank_name and card_cardNumber, but no single
   * offset maps one set onto the other. dummy_card_bank_name is 222 above card_bank_name
   * (2131362274 - 2131362052), while dummy_card_cardNumber is 223 above card_cardNumber
   * (2131362276 - 2131362053).
   */
  public static final int dummy_card_bank_name = 2131362274;

  public static final int dummy_card_cardExpiry = 2131362275;

  public static final int dummy_card_cardNumber = 2131362276;

  /**
   * The e_ fields (2131362277 to 2131362282) share the suffixes address, contact_number and name
   * with the d_ fields at 2131362213 to 2131362215 and the u_ fields near the end. The spacing
   * differs from set to set: e_address to e_name spans 5, d_address to d_name spans 2, and
   * u_address to u_name spans 4.
   */
  public static final int e_address = 2131362277;

  public static final int e_cdate = 2131362278;

  public static final int e_contact_number = 2131362279;

  public static final int e_followup_time = 2131362280;

  public static final int e_logdate = 2131362281;

  public static final int e_name = 2131362282;

  /**
   * easeIn, easeInOut and easeOut are consecutive, 2131362283 to 2131362285. Names such as
   * accelerate (2131361840), decelerate (2131362227) and linear (2131362854) are spread across the
   * file by spelling, so names that read as related need not have neighbouring values.
   */
  public static final int easeIn = 2131362283;

  public static final int easeInOut = 2131362284;

  public static final int easeOut = 2131362285;

  public static final int edit = 2131362288;

  public static final int edit_query = 2131362289;

  public static final int edit_vpa = 2131362290;

  public static final int editlayout = 2131362291;

  public static final int edittext_password = 2131362292;

  public static final int email = 2131362293;

  public static final int emi_add_card_details = 2131362295;

  public static final int emi_add_card_header = 2131362296;

  public static final int emi_amount_layout = 2131362297;

  public static final int emi_layout = 2131362298;

  public static final int emi_option_enable = 2131362299;

  public static final int emi_recycler_view = 2131362300;

  public static final int emi_selected_bank_name = 2131362301;

  public static final int emi_tenures_recycler_view = 2131362302;

  public static final int enabled_bank_recycler_view = 2131362303;

  public static final int end = 2131362304;

  public static final int end_date = 2131362305;

  public static final int end_padder = 2131362306;

  public static final int enter_manually = 2131362309;

  public static final int enter_manually_button = 2131362310;

  public static final int error_message = 2131362311;

  public static final int error_msg = 2131362312;

  public static final int etEnterVpa = 2131362314;

  public static final int etEnterVpaLayout = 2131362315;

  /**
   * Within the et_ group, suffixes starting with a capital come first: et_Address to et_Name hold
   * 2131362316 to 2131362321. The et_U fields follow, then the lower-case suffixes from et_batch
   * on, because every upper-case letter sorts before every lower-case one.
   */
  public static final int et_Address = 2131362316;

  public static final int et_CellPhone = 2131362317;

  /**
   * et_Desc (2131362318) and et_desc (2131362346) are separate fields 28 apart. The same holds for
   * et_Email and et_email (2131362319 and 2131362357) and for et_Name and et_name (2131362321 and
   * 2131362390), so each pair must be written with the exact capitalisation.
   */
  public static final int et_Desc = 2131362318;

  public static final int et_Email = 2131362319;

  public static final int et_HomePhone = 2131362320;

  public static final int et_Name = 2131362321;

  /**
   * The fifteen et_U fields run unbroken from 2131362322 to 2131362336. The tw_u fields near the
   * end use a lower-case u and partly different suffixes, such as tw_uLCalve beside et_ULcalves,
   * so a name cannot be converted between the two groups just by swapping the prefix.
   */
  public static final int et_UArmCircum = 2131362322;

  public static final int et_UCalves = 2131362323;

  public static final int et_UFatPer = 2131362324;

  public static final int et_UForArm = 2131362325;

  public static final int et_UHips = 2131362326;

  public static final int et_ULArm = 2131362327;

  public static final int et_ULNavelPoint = 2131362328;

  /**
   * et_ULcalves and et_URcalves use a lower-case c, while et_UCalves uses an upper-case C. All
   * three are distinct. et_ULcalves lands after et_ULNavelPoint (2131362328) because upper-case N
   * sorts before lower-case c.
   */
  public static final int et_ULcalves = 2131362329;

  public static final int et_ULeanMusclePer = 2131362330;

  public static final int et_UNavelPoint = 2131362331;

  public static final int et_URArm = 2131362332;

  public static final int et_URcalves = 2131362333;

  public static final int et_UThigh = 2131362334;

  public static final int et_UThighL = 2131362335;

  public static final int et_UThighR = 2131362336;

  public static final int et_batch = 2131362337;

  public static final int et_batchHrs = 2131362338;

  public static final int et_burl = 2131362339;

  public static final int et_cnfpwd = 2131362341;

  public static final int et_content = 2131362343;

  /**
   * et_ixvetia breaks the name order of its neighbours. It sits between et_content (2131362343)
   * and et_days (2131362345) because its value, 2131362344, falls between theirs. Look a field up
   * by its name rather than expect it at an alphabetical position.
   */
  public static final int et_ixvetia = 2131362344;

  public static final int et_days = 2131362345;

  public static final int et_desc = 2131362346;

  public static final int et_detail = 2131362347;

  public static final int et_details = 2131362348;

  public static final int et_dietcat = 2131362349;

  public static final int et_dietcomment = 2131362350;

  public static final int et_dietprescribed = 2131362351;

  public static final int et_discountgiven = 2131362352;

  public static final int et_dueAmt = 2131362353;

  public static final int et_dueAmtDate = 2131362354;

  public static final int et_eMobile = 2131362355;

  public static final int et_efinalization = 2131362356;

  public static final int et_email = 2131362357;

  public static final int et_eno = 2131362358;

  public static final int et_enq_desc = 2131362359;

  public static final int et_enqtype = 2131362360;

  public static final int et_enrollFee = 2131362361;

  public static final int et_expamt = 2131362362;

  public static final int et_experience = 2131362363;

  public static final int et_facebook = 2131362364;

  public static final int et_followEntry = 2131362365;

  /**
   * et_food1 to et_food6 hold 2131362366 to 2131362371 without a gap, so et_foodN equals et_food1
   * + N - 1. The same holds for et_qty1 to et_qty6 from 2131362426 and for et_time1 to et_time6
   * from 2131362448, for example et_time4 = 2131362448 + 3 = 2131362451.
   */
  public static final int et_food1 = 2131362366;

  public static final int et_food2 = 2131362367;

  public static final int et_food3 = 2131362368;

  public static final int et_food4 = 2131362369;

  public static final int et_food5 = 2131362370;

  public static final int et_food6 = 2131362371;

  public static final int et_gplus = 2131362373;

  public static final int et_heading = 2131362375;

  public static final int et_heading1 = 2131362376;

  public static final int et_holidayRsn = 2131362377;

  public static final int et_insta = 2131362378;

  public static final int et_job = 2131362379;

  public static final int et_limit = 2131362380;

  public static final int et_linkedin = 2131362383;

  public static final int et_mID = 2131362385;

  public static final int et_message = 2131362386;

  public static final int et_midprefix = 2131362387;

  public static final int et_mobile = 2131362389;

  public static final int et_name = 2131362390;

  public static final int et_newpwd = 2131362391;

  public static final int et_oldeDate = 2131362392;

  public static final int et_oldplanAmount = 2131362393;

  public static final int et_oldplanName = 2131362394;

  public static final int et_oldsDate = 2131362395;

  public static final int et_orgAddress = 2131362396;

  public static final int et_orgAddress2 = 2131362397;

  public static final int et_orgGSTno = 2131362398;

  public static final int et_orgName = 2131362399;

  public static final int et_orgOwnerNo = 2131362400;

  public static final int et_orgPhone = 2131362401;

  public static final int et_orgcity = 2131362402;

  public static final int et_orgemail = 2131362403;

  public static final int et_orgstate = 2131362404;

  public static final int et_orgupi_address = 2131362405;

  public static final int et_orgupi_name = 2131362406;

  public static final int et_orgwebsite = 2131362407;

  public static final int et_otp = 2131362408;

  public static final int et_pDesc = 2131362409;

  public static final int et_pDuration_gym = 2131362410;

  public static final int et_pDuration_pt = 2131362411;

  /**
   * The seven et_pay fields run from 2131362413 to 2131362419. The two names with a capital C come
   * first, since upper-case letters sort before lower-case ones. 2131362412 before the run and
   * 2131362420 to 2131362421 after it belong to no field.
   */
  public static final int et_payCBankname = 2131362413;

  public static final int et_payChequeno = 2131362414;

  public static final int et_paycardTDetail = 2131362415;

  public static final int et_paycardno = 2131362416;

  public static final int et_paycardsurcharge = 2131362417;

  public static final int et_payonlineTDetail = 2131362418;

  public static final int et_paypmethod = 2131362419;

  /**
   * et_oldplanAmount (2131362393) and et_oldplanName (2131362394) form a separate adjacent pair
   * from et_planAmount and et_planName. Matching members are 29 apart, for example 2131362422 -
   * 2131362393 = 29.
   */
  public static final int et_planAmount = 2131362422;

  public static final int et_planName = 2131362423;

  public static final int et_product = 2131362424;

  public static final int et_pwd = 2131362425;

  public static final int et_qty1 = 2131362426;

  public static final int et_qty2 = 2131362427;

  public static final int et_qty3 = 2131362428;

  public static final int et_qty4 = 2131362429;

  public static final int et_qty5 = 2131362430;

  public static final int et_qty6 = 2131362431;

  public static final int et_rEmail = 2131362432;

  public static final int et_rMob = 2131362433;

  public static final int et_rName = 2131362434;

  public static final int et_rnote = 2131362438;

  public static final int et_role = 2131362439;

  public static final int et_smsDisc = 2131362440;

  public static final int et_smscount = 2131362441;

  public static final int et_smstempContent = 2131362442;

  public static final int et_smstempHeader = 2131362443;

  public static final int et_tName = 2131362445;

  public static final int et_tPercetage = 2131362446;

  public static final int et_taxAmt = 2131362447;

  public static final int et_time1 = 2131362448;

  public static final int et_time2 = 2131362449;

  public static final int et_time3 = 2131362450;

  public static final int et_time4 = 2131362451;

  public static final int et_time5 = 2131362452;

  public static final int et_time6 = 2131362453;

  public static final int et_title = 2131362454;

  public static final int et_tnc = 2131362455;

  public static final int et_transfee = 2131362456;

  public static final int et_twitter = 2131362457;

  public static final int et_uAddress = 2131362458;

  /**
   * The lower-case et_u fields begin at et_uAddress (2131362458) and run straight to et_ucode
   * (2131362483), except for 2131362473, between et_uNeck and et_uPaidAmount. et_uUsername
   * (2131362479) and et_username (2131362485) are separate fields.
   */
  public static final int et_uAmount = 2131362459;

  public static final int et_uAmountBeforeTax = 2131362460;

  public static final int et_uCellPhone = 2131362461;

  public static final int et_uChest = 2131362462;

  public static final int et_uCompany = 2131362463;

  public static final int et_uCompanyGST = 2131362464;

  public static final int et_uDetails = 2131362465;

  public static final int et_uEmail = 2131362466;

  public static final int et_uHeight = 2131362467;

  public static final int et_uHomePhone = 2131362468;

  public static final int et_uID = 2131362469;

  public static final int et_uInvAmount = 2131362470;

  public static final int et_uName = 2131362471;

  public static final int et_uNeck = 2131362472;

  public static final int et_uPaidAmount = 2131362474;

  public static final int et_uPhone = 2131362475;

  public static final int et_uPwd = 2131362476;

  public static final int et_uShoulder = 2131362477;

  public static final int et_uUniqueId = 2131362478;

  public static final int et_uUsername = 2131362479;

  public static final int et_uWaist = 2131362480;

  public static final int et_uWeight = 2131362481;

  public static final int et_ucnfPwd = 2131362482;

  public static final int et_ucode = 2131362483;

  public static final int et_url = 2131362484;

  public static final int et_username = 2131362485;

  public static final int et_workout = 2131362486;

  /**
   * These names have no underscore after et, and the underscore sorts before every lower-case
   * letter. So etbrand_name, etcat_name, etgallery_content and etsearch come after every et_
   * field, at 2131362487 to 2131362490. brand_name, cat_name and gallery_content elsewhere are
   * different fields.
   */
  public static final int etbrand_name = 2131362487;

  public static final int etcat_name = 2131362488;

  public static final int etgallery_content = 2131362489;

  public static final int etsearch = 2131362490;

  public static final int exp_date = 2131362492;

  public static final int expand_activities_button = 2131362493;

  public static final int expandableLayout1 = 2131362494;

  public static final int expandableLayout2 = 2131362495;

  public static final int expandableLayout3 = 2131362496;

  public static final int expandableLayout4 = 2131362497;

  public static final int expandableLayout5 = 2131362498;

  public static final int expandableLayout6 = 2131362499;

  public static final int expanded_menu = 2131362500;

  /**
   * fab, fabButton, the three fab_ names, fabadd and its two variants, and fabdate run unbroken
   * from 2131362502 to 2131362510. The order follows character codes: B (66), then the underscore
   * (95), then a (97), then d.
   */
  public static final int fab = 2131362502;

  public static final int fabButton = 2131362503;

  public static final int fab_exp = 2131362504;

  public static final int fab_live = 2131362505;

  public static final int fab_total = 2131362506;

  public static final int fabadd = 2131362507;

  public static final int fabadd_expense = 2131362508;

  public static final int fabadd_temp = 2131362509;

  public static final int fabdate = 2131362510;

  public static final int fade = 2131362511;

  public static final int fastOutLinearIn = 2131362512;

  public static final int fastOutSlowIn = 2131362513;

  public static final int fifthOuterCircle = 2131362514;

  public static final int fill = 2131362515;

  public static final int fill_large_indicator = 2131362517;

  public static final int filled = 2131362519;

  /**
   * firstOuterCircle (2131362521), secondOuterCircle (2131363655), thirdOuterCircle (2131363824),
   * forthOuterCircle (2131362531) and fifthOuterCircle (2131362514) are spread through the file by
   * spelling. Their values do not rise with the ordinal word in the name; fifthOuterCircle has the
   * lowest.
   */
  public static final int firstOuterCircle = 2131362521;

  public static final int fitCenter = 2131362522;

  public static final int fitXY = 2131362524;

  public static final int fixed = 2131362525;

  public static final int flash_off = 2131362526;

  public static final int flash_on = 2131362527;

  public static final int flip = 2131362528;

  public static final int floating = 2131362529;

  public static final int forever = 2131362530;

  public static final int forthOuterCircle = 2131362531;

  public static final int frame_container = 2131362532;

  public static final int frl = 2131362536;

  public static final int gallery = 2131362537;

  public static final int gallery_content = 2131362538;

  public static final int gallery_img = 2131362539;

  public static final int galleryll = 2131362540;

  public static final int ghost_view = 2131362541;

  public static final int ghost_view_holder = 2131362542;

  public static final int gone = 2131362544;

  public static final int gp_expense = 2131362545;

  public static final int gp_invoice = 2131362546;

  public static final int gradient = 2131362547;

  public static final int graphicOverlay = 2131362550;

  /**
   * group1 (2131362551) is followed by group18 at 2131362553, with 2131362552 unused. group3
   * (2131362557) comes after group21. The digits in these names are compared as text, so neither
   * name order nor value follows the numbers they spell.
   */
  public static final int group1 = 2131362551;

  public static final int group18 = 2131362553;

  public static final int group19 = 2131362554;

  public static final int group20 = 2131362555;

  public static final int group21 = 2131362556;

  public static final int group3 = 2131362557;

  public static final int group88 = 2131362558;

  public static final int group89 = 2131362559;

  public static final int group92 = 2131362560;

  /**
   * groupGym sorts after group92 and before group_attendance because G (71) lies between the
   * digits (48 to 57) and the underscore (95). That gives it 2131362561 between 2131362560 and
   * 2131362562.
   */
  public static final int groupGym = 2131362561;

  public static final int group_attendance = 2131362562;

  public static final int group_class = 2131362563;

  public static final int group_diet = 2131362564;

  public static final int group_divider = 2131362565;

  public static final int group_enq = 2131362566;

  public static final int group_exercise = 2131362567;

  public static final int group_measure = 2131362568;

  public static final int group_membership = 2131362569;

  public static final int group_report = 2131362570;

  public static final int group_sms = 2131362571;

  /**
   * Twelve values, 2131362572 to 2131362583, lie between group_sms (2131362571) and gymAddress
   * (2131362584), and no field here holds them.
   */
  public static final int gymAddress = 2131362584;

  public static final int gym_id = 2131362585;

  public static final int gym_logo = 2131362586;

  public static final int gym_name = 2131362587;

  public static final int gym_name_main = 2131362588;

  public static final int gym_plan = 2131362589;

  public static final int hDetails = 2131362590;

  public static final int h_report_type = 2131362591;

  public static final int head = 2131362592;

  public static final int header = 2131362593;

  /**
   * header1 and header3 are adjacent in value, 2131362594 and 2131362595, because the only digits
   * used with this spelling are 1 and 3. Both differ from header_1 and header_3, which carry an
   * underscore and much higher values.
   */
  public static final int header1 = 2131362594;

  public static final int header3 = 2131362595;

  /**
   * header_00 (2131362597) sits between header_0 and header_1. header_1 to header_7 are
   * consecutive from 2131362598, but header_0 is two below header_1, not one, so header_n cannot
   * be computed as header_0 + n.
   */
  public static final int header_0 = 2131362596;

  public static final int header_00 = 2131362597;

  public static final int header_1 = 2131362598;

  public static final int header_2 = 2131362599;

  public static final int header_3 = 2131362600;

  public static final int header_4 = 2131362601;

  public static final int header_5 = 2131362602;

  public static final int header_6 = 2131362603;

  public static final int header_7 = 2131362604;

  /**
   * Three values, 2131362605 to 2131362607, go unused after header_7. Four more, 2131362610 to
   * 2131362613, go unused between header_emi_section and header_net_banking_section, so the five
   * header_..._section fields are not one contiguous block.
   */
  public static final int header_credit_debit_section = 2131362608;

  public static final int header_emi_section = 2131362609;

  public static final int header_net_banking_section = 2131362614;

  public static final int header_third_party_wallets_section = 2131362615;

  public static final int header_upi_section = 2131362616;

  public static final int headpbar = 2131362617;

  public static final int help_view = 2131362618;

  public static final int hide_button = 2131362619;

  public static final int hide_mem_per = 2131362620;

  public static final int hideimg = 2131362622;

  public static final int highlight_view_saved_card = 2131362623;

  public static final int holder = 2131362624;

  public static final int home = 2131362625;

  public static final int homeAsUp = 2131362626;

  public static final int honorRequest = 2131362627;

  public static final int horizontal = 2131362628;

  public static final int horizontalScroll = 2131362629;

  public static final int i_payu_close_review = 2131362630;

  public static final int icon = 2131362634;

  public static final int icon_group = 2131362635;

  public static final int icon_only = 2131362636;

  public static final int ifRoom = 2131362638;

  public static final int ignore = 2131362639;

  public static final int ignoreRequest = 2131362640;

  public static final int image = 2131362641;

  public static final int imageView = 2131362642;

  public static final int imageView2 = 2131362643;

  public static final int imageview_recyclerview_item = 2131362644;

  public static final int img = 2131362645;

  public static final int img_about = 2131362646;

  public static final int img_brand = 2131362647;

  public static final int img_cat = 2131362648;

  public static final int img_cms = 2131362649;

  public static final int img_contact = 2131362650;

  public static final int img_dash = 2131362651;

  public static final int img_dismiss_dialog = 2131362652;

  public static final int img_gallery = 2131362653;

  public static final int img_header = 2131362654;

  public static final int img_info_about_card = 2131362655;

  public static final int img_info_save_card = 2131362656;

  public static final int img_master = 2131362657;

  public static final int img_plan = 2131362658;

  public static final int img_product = 2131362659;

  public static final int img_slider = 2131362660;

  public static final int img_team = 2131362661;

  public static final int img_tick = 2131362662;

  public static final int img_user = 2131362663;

  public static final int img_view = 2131362664;

  public static final int img_webview_review_order_back = 2131362665;

  public static final int index_list = 2131362666;

  public static final int indicator_pager_saved_card = 2131362667;

  public static final int info = 2131362668;

  public static final int internet_not = 2131362669;

  /**
   * invisible (2131362679), gone (2131362544) and visible (2131364370) hold unrelated values, and
   * nothing in their numbers ranks one above another. Nine values, 2131362670 to 2131362678, go
   * unused before this field.
   */
  public static final int invisible = 2131362679;

  public static final int italic = 2131362680;

  public static final int item_touch_helper_previous_elevation = 2131362681;

  public static final int ivVpaSuccess = 2131362682;

  public static final int iv_assign = 2131362683;

  public static final int iv_back = 2131362684;

  public static final int iv_bgtype = 2131362685;

  public static final int iv_calenderView = 2131362686;

  public static final int iv_chkdate = 2131362688;

  public static final int iv_close = 2131362689;

  public static final int iv_cross = 2131362691;

  public static final int iv_d1 = 2131362692;

  public static final int iv_d2 = 2131362693;

  public static final int iv_date_1 = 2131362694;

  /**
   * iv_delete, iv_deleteEnq, the iv_delete_ fields, iv_deleted_mem and iv_deleteitem run unbroken
   * from 2131362695 to 2131362702. E sorts before the underscore, which sorts before d and i, and
   * that gives this order.
   */
  public static final int iv_delete = 2131362695;

  public static final int iv_deleteEnq = 2131362696;

  public static final int iv_delete_doc1 = 2131362697;

  public static final int iv_delete_doc2 = 2131362698;

  public static final int iv_delete_doc3 = 2131362699;

  public static final int iv_delete_inv = 2131362700;

  public static final int iv_deleted_mem = 2131362701;

  public static final int iv_deleteitem = 2131362702;

  public static final int iv_device = 2131362703;

  public static final int iv_dia_member = 2131362704;

  /**
   * The digit-suffixed trios iv_delete_doc1 to 3, iv_doc1 to 3, iv_printdoc1 to 3 and
   * iv_upload_doc1 to 3 are each consecutive, so within a trio the value rises by one per digit.
   * For example iv_doc3 = iv_doc1 + 2 = 2131362707.
   */
  public static final int iv_doc1 = 2131362705;

  public static final int iv_doc2 = 2131362706;

  public static final int iv_doc3 = 2131362707;

  /**
   * The word-suffixed download fields break that pattern. iv_download_doc_one is 2131362708, but
   * iv_download_doc_three (2131362709) comes before iv_download_doc_two (2131362710) because the
   * suffixes sort as text, so the two field is not one above the one field.
   */
  public static final int iv_download_doc_one = 2131362708;

  public static final int iv_download_doc_three = 2131362709;

  public static final int iv_download_doc_two = 2131362710;

  public static final int iv_duerminder = 2131362711;

  public static final int iv_edit = 2131362712;

  public static final int iv_editEnq = 2131362713;

  public static final int iv_edit_address = 2131362714;

  public static final int iv_edit_email = 2131362715;

  public static final int iv_edit_phone = 2131362716;

  public static final int iv_exp = 2131362718;

  public static final int iv_flag = 2131362719;

  public static final int iv_full = 2131362720;

  public static final int iv_gymlogo = 2131362721;

  public static final int iv_hide = 2131362722;

  public static final int iv_icon = 2131362725;

  public static final int iv_image = 2131362726;

  public static final int iv_img = 2131362727;

  public static final int iv_loginbg = 2131362729;

  public static final int iv_makemem = 2131362731;

  public static final int iv_mem_img = 2131362732;

  public static final int iv_month_back = 2131362733;

  public static final int iv_month_forward = 2131362734;

  public static final int iv_nav = 2131362735;

  public static final int iv_next = 2131362736;

  public static final int iv_other = 2131362737;

  public static final int iv_petexp = 2131362738;

  public static final int iv_pic = 2131362739;

  public static final int iv_plan = 2131362740;

  public static final int iv_previous = 2131362743;

  public static final int iv_print = 2131362744;

  public static final int iv_printdoc1 = 2131362745;

  public static final int iv_printdoc2 = 2131362746;

  public static final int iv_printdoc3 = 2131362747;

  public static final int iv_qr = 2131362748;

  public static final int iv_reload = 2131362749;

  public static final int iv_reminder = 2131362750;

  public static final int iv_search = 2131362751;

  public static final int iv_select = 2131362752;

  public static final int iv_selected = 2131362753;

  public static final int iv_show = 2131362754;

  public static final int iv_slidersetting = 2131362757;

  public static final int iv_spimage = 2131362758;

  public static final int iv_star = 2131362759;

  public static final int iv_start = 2131362760;

  public static final int iv_theme = 2131362762;

  public static final int iv_upload_doc1 = 2131362763;

  public static final int iv_upload_doc2 = 2131362764;

  public static final int iv_upload_doc3 = 2131362765;

  public static final int iv_videoimg = 2131362766;

  public static final int iv_view = 2131362767;

  public static final int jumpToEnd = 2131362769;

  public static final int jumpToStart = 2131362770;

  public static final int l_convenience_fee = 2131362771;

  public static final int l_nativebutton = 2131362772;

  public static final int label = 2131362773;

  public static final int labeled = 2131362774;

  public static final int lang_rv = 2131362775;

  public static final int largeLabel = 2131362776;

  public static final int layout = 2131362779;

  public static final int layout_cardView_header = 2131362780;

  public static final int layout_card_bankName = 2131362781;

  public static final int layout_emi_header = 2131362782;

  public static final int layout_get_bank_list = 2131362783;

  public static final int layout_netBankView_header = 2131362785;

  public static final int layout_saved_item_add_new_card = 2131362786;

  public static final int layout_third_party_wallets_header = 2131362787;

  public static final int layout_upi_header = 2131362788;

  public static final int layout_wallet_view_saved_banks = 2131362789;

  public static final int layout_wallet_view_saved_card = 2131362790;

  public static final int layout_wallet_view_third_party_wallets = 2131362791;

  public static final int layout_wallet_view_user_balance = 2131362792;

  public static final int layout_wallet_view_user_balance_header = 2131362793;

  public static final int left = 2131362794;

  public static final int light = 2131362798;

  /**
   * lin_1 and lin_6 are five apart, 2131362799 and 2131362804, although they are the only lin_
   * names with a digit here. The four values between them belong to no field in this class.
   */
  public static final int lin_1 = 2131362799;

  public static final int lin_6 = 2131362804;

  public static final int lin_buy_now = 2131362816;

  public static final int lin_date = 2131362821;

  public static final int lin_gradient = 2131362826;

  public static final int lin_payment_failed = 2131362830;

  public static final int lin_quo_header = 2131362838;

  public static final int lin_quo_list = 2131362839;

  public static final int lin_range = 2131362840;

  /**
   * line1 and line3 are consecutive, 2131362852 and 2131362853, and eleven values from 2131362841
   * to 2131362851 go unused between lin_range and line1.
   */
  public static final int line1 = 2131362852;

  public static final int line3 = 2131362853;

  public static final int linear = 2131362854;

  public static final int linearOutSlowIn = 2131362855;

  public static final int linear_layout_waiting_for_otp = 2131362856;

  public static final int listItems = 2131362857;

  public static final int listMode = 2131362858;

  public static final int list_item = 2131362859;

  public static final int listview_background_shape = 2131362860;

  public static final int ll1 = 2131362861;

  public static final int ll2 = 2131362862;

  public static final int ll3 = 2131362863;

  public static final int ll4 = 2131362864;

  public static final int ll5 = 2131362865;

  public static final int ll6 = 2131362866;

  /**
   * llDate and lldate, and llDisc and lldisc, are pairs of separate fields that differ only in the
   * case of one letter. The capitalised members (2131362868, 2131362870) come first, and each
   * lower-case partner sits 105 higher (2131362973, 2131362975).
   */
  public static final int llDate = 2131362868;

  public static final int llDetails = 2131362869;

  public static final int llDisc = 2131362870;

  public static final int llDue = 2131362871;

  public static final int llHeader = 2131362872;

  public static final int llNoSearch = 2131362873;

  public static final int llPT_duration = 2131362874;

  public static final int llPayment = 2131362875;

  public static final int llPaymentForEdit = 2131362876;

  public static final int llPtExpDate = 2131362877;

  public static final int llResult = 2131362878;

  /**
   * ll_addPay (2131362879), lladdpay (2131362959), llPayment (2131362875) and llpayment
   * (2131363002) are four distinct fields. Underscores and capitals both change which field a name
   * refers to.
   */
  public static final int ll_addPay = 2131362879;

  public static final int ll_addfreeze = 2131362880;

  public static final int ll_addmoney = 2131362881;

  public static final int ll_addmore = 2131362882;

  public static final int ll_addon = 2131362883;

  public static final int ll_app_selector = 2131362885;

  public static final int ll_blockemember = 2131362887;

  public static final int ll_bottom = 2131362888;

  public static final int ll_chgpwd = 2131362891;

  public static final int ll_chk_update = 2131362892;

  public static final int ll_date_main = 2131362895;

  public static final int ll_delete = 2131362896;

  public static final int ll_deletemember = 2131362897;

  public static final int ll_dynamic = 2131362898;

  public static final int ll_edit = 2131362899;

  public static final int ll_editmember = 2131362901;

  public static final int ll_editprofile = 2131362902;

  public static final int ll_footer = 2131362905;

  public static final int ll_freeze = 2131362906;

  public static final int ll_giftdays = 2131362907;

  public static final int ll_gymselector = 2131362908;

  public static final int ll_issue_card = 2131362914;

  public static final int ll_link = 2131362915;

  public static final int ll_loader = 2131362916;

  public static final int ll_login = 2131362917;

  public static final int ll_main = 2131362918;

  public static final int ll_makeuser = 2131362919;

  public static final int ll_memberdetails = 2131362920;

  public static final int ll_mid = 2131362921;

  public static final int ll_other = 2131362923;

  public static final int ll_permision = 2131362925;

  public static final int ll_print = 2131362926;

  public static final int ll_radio_perm = 2131362929;

  public static final int ll_recyclerview_item = 2131362930;

  public static final int ll_renewmember = 2131362931;

  public static final int ll_rv = 2131362934;

  public static final int ll_selected = 2131362937;

  public static final int ll_sendsms = 2131362938;

  public static final int ll_separator = 2131362939;

  public static final int ll_switch_compat = 2131362942;

  public static final int ll_tid = 2131362943;

  public static final int ll_unblockemember = 2131362945;

  public static final int ll_unfreeze = 2131362946;

  public static final int ll_upgrade = 2131362947;

  public static final int ll_verifyMember = 2131362948;

  public static final int ll_viewprofile = 2131362949;

  public static final int ll_vip = 2131362950;

  public static final int ll_vipProfile = 2131362951;

  public static final int ll_vpa = 2131362952;

  public static final int ll_whatsapp = 2131362953;

  public static final int ll_whatsapp_business = 2131362954;

  /**
   * From lla1 (2131362956) on, the ll names without an underscore follow all ll_ names, because
   * the underscore sorts before every lower-case letter. llDate and the other ll names with a
   * capital third letter come before both groups. 2131362955 is unused.
   */
  public static final int lla1 = 2131362956;

  public static final int llabout_content = 2131362957;

  public static final int llaction = 2131362958;

  public static final int lladdpay = 2131362959;

  public static final int llamountBeforeTax = 2131362961;

  public static final int llamt = 2131362962;

  public static final int llbadge = 2131362963;

  public static final int llbill = 2131362965;

  public static final int llbrand_content = 2131362966;

  public static final int llcall = 2131362967;

  public static final int llcat_content = 2131362968;

  public static final int llcms_content = 2131362969;

  public static final int llcontact_content = 2131362971;

  public static final int lldash = 2131362972;

  public static final int lldate = 2131362973;

  public static final int lldetail = 2131362974;

  public static final int lldisc = 2131362975;

  public static final int llenroll = 2131362976;

  public static final int llexp = 2131362977;

  public static final int llexpDate = 2131362978;

  public static final int llexpamt = 2131362979;

  public static final int llexpense = 2131362980;

  public static final int llexpiry = 2131362981;

  public static final int llfinalization = 2131362982;

  public static final int llfrom = 2131362983;

  public static final int llgallery_content = 2131362984;

  public static final int llgymDetails = 2131362985;

  public static final int llgymNames = 2131362986;

  public static final int llhead = 2131362987;

  public static final int llheader_content = 2131362988;

  public static final int llhistory = 2131362989;

  public static final int llholiday = 2131362990;

  public static final int llincome = 2131362991;

  public static final int llmain = 2131362992;

  public static final int llmaster_content = 2131362993;

  public static final int llmem_comp = 2131362994;

  public static final int llmem_compGST = 2131362995;

  public static final int llmember = 2131362996;

  public static final int llmemplan = 2131362997;

  public static final int llname = 2131362998;

  public static final int llpaid = 2131363001;

  public static final int llpayment = 2131363002;

  public static final int llpayment_card = 2131363003;

  public static final int llpayment_cheque = 2131363004;

  public static final int llpayment_online = 2131363005;

  public static final int llpermission = 2131363006;

  public static final int llplan_content = 2131363007;

  public static final int llproduct = 2131363008;

  public static final int llproduct_content = 2131363009;

  public static final int llroletype = 2131363010;

  public static final int llrv = 2131363011;

  public static final int llslider_content = 2131363012;

  public static final int llsmsDis = 2131363013;

  public static final int llspName = 2131363014;

  public static final int llspcat = 2131363015;

  public static final int llstartdate = 2131363016;

  public static final int lltax = 2131363017;

  public static final int lltaxAmt = 2131363018;

  public static final int lltaxableAmt = 2131363019;

  public static final int llteam_content = 2131363020;

  public static final int lltick = 2131363021;

  public static final int llto = 2131363022;

  public static final int lltop = 2131363023;

  public static final int lltotalAmt = 2131363024;

  public static final int lltrainer = 2131363025;

  public static final int lluser_content = 2131363027;

  public static final int llusers = 2131363028;

  public static final int ln_amount = 2131363029;

  public static final int ln_desc = 2131363030;

  public static final int ln_duration = 2131363031;

  public static final int ln_name = 2131363033;

  public static final int ln_type = 2131363034;

  public static final int loading = 2131363035;

  public static final int loading_bar = 2131363036;

  public static final int login = 2131363037;

  public static final int login_options = 2131363040;

  public static final int logo = 2131363042;

  public static final int logo_img = 2131363043;

  public static final int mHDetails = 2131363044;

  public static final int mName = 2131363045;

  public static final int m_attLog = 2131363046;

  public static final int m_contactdetail = 2131363048;

  public static final int m_freezreq = 2131363051;

  public static final int m_lang = 2131363052;

  public static final int m_scanqr = 2131363054;

  public static final int m_tracker = 2131363055;

  public static final int magic_retry_container = 2131363056;

  public static final int main_frame = 2131363057;

  public static final int main_layout = 2131363059;

  public static final int mainll = 2131363062;

  public static final int mainrl = 2131363063;

  /**
   * manage_about, manage_slider and manage_team hold 2131363064 to 2131363066. The underscore-free
   * names from managebrand to manageproduct continue unbroken to 2131363071. tv_manageabout and
   * the other tv_manage fields are separate fields with their own values.
   */
  public static final int manage_about = 2131363064;

  public static final int manage_slider = 2131363065;

  public static final int manage_team = 2131363066;

  public static final int managebrand = 2131363067;

  public static final int managecategory = 2131363068;

  public static final int managegallery = 2131363069;

  public static final int manageplan = 2131363070;

  public static final int manageproduct = 2131363071;

  public static final int masked = 2131363072;

  public static final int master = 2131363073;

  public static final int master_group = 2131363074;

  public static final int masterll = 2131363075;

  public static final int media_actions = 2131363076;

  /**
   * memId (2131363077) and memid (2131363080) are distinct. mem_type and memberpbar fall between
   * them because the underscore (95) and b (98) sort after upper-case I (73) but before lower-case
   * i (105).
   */
  public static final int memId = 2131363077;

  public static final int mem_type = 2131363078;

  public static final int memberpbar = 2131363079;

  public static final int memid = 2131363080;

  /**
   * Four values inside the menu_ run, 2131363088, 2131363091, 2131363102 and 2131363104, belong to
   * no field here. Counting fields from menu_addEnq therefore does not give a value's offset:
   * menu_today is the 19th field after menu_addEnq, yet it is 22 above it.
   */
  public static final int menu_addEnq = 2131363081;

  public static final int menu_addItem = 2131363082;

  public static final int menu_addMember = 2131363083;

  public static final int menu_adduser = 2131363084;

  public static final int menu_ahistory = 2131363085;

  public static final int menu_all = 2131363086;

  public static final int menu_cancleSearch = 2131363087;

  public static final int menu_edit = 2131363089;

  public static final int menu_editInv = 2131363090;

  public static final int menu_history = 2131363092;

  public static final int menu_month = 2131363093;

  public static final int menu_mylog = 2131363094;

  public static final int menu_oldplan = 2131363095;

  public static final int menu_printqr = 2131363096;

  public static final int menu_refresh = 2131363097;

  public static final int menu_save = 2131363098;

  public static final int menu_scan = 2131363099;

  public static final int menu_search = 2131363100;

  public static final int menu_searchmember = 2131363101;

  public static final int menu_today = 2131363103;

  public static final int menu_week = 2131363105;

  public static final int menu_year = 2131363106;

  public static final int message = 2131363107;

  public static final int middle = 2131363108;

  public static final int mini = 2131363109;

  public static final int mobile = 2131363110;

  public static final int month_grid = 2131363112;

  public static final int month_navigation_bar = 2131363113;

  public static final int month_navigation_fragment_toggle = 2131363114;

  public static final int month_navigation_next = 2131363115;

  public static final int month_navigation_previous = 2131363116;

  public static final int month_title = 2131363117;

  public static final int motion_base = 2131363118;

  /**
   * The mtrl_ fields fill the unbroken range 2131363119 to 2131363139, one value per field for all
   * 21 of them.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131363119;

  public static final int mtrl_calendar_days_of_week = 2131363120;

  public static final int mtrl_calendar_frame = 2131363121;

  public static final int mtrl_calendar_main_pane = 2131363122;

  public static final int mtrl_calendar_months = 2131363123;

  public static final int mtrl_calendar_selection_frame = 2131363124;

  public static final int mtrl_calendar_text_input_frame = 2131363125;

  public static final int mtrl_calendar_year_selector_frame = 2131363126;

  public static final int mtrl_card_checked_layer_id = 2131363127;

  public static final int mtrl_child_content_container = 2131363128;

  public static final int mtrl_internal_children_alpha_tag = 2131363129;

  public static final int mtrl_motion_snapshot_view = 2131363130;

  public static final int mtrl_picker_fullscreen = 2131363131;

  public static final int mtrl_picker_header = 2131363132;

  public static final int mtrl_picker_header_selection_text = 2131363133;

  public static final int mtrl_picker_header_title_and_selection = 2131363134;

  public static final int mtrl_picker_header_toggle = 2131363135;

  public static final int mtrl_picker_text_input_date = 2131363136;

  public static final int mtrl_picker_text_input_range_end = 2131363137;

  public static final int mtrl_picker_text_input_range_start = 2131363138;

  public static final int mtrl_picker_title_text = 2131363139;

  public static final int multiply = 2131363140;

  public static final int my_toolbar = 2131363142;

  public static final int name = 2131363145;

  public static final int name_mob = 2131363146;

  public static final int name_text_input = 2131363147;

  public static final int name_text_input1 = 2131363148;

  public static final int name_tw = 2131363149;

  /**
   * nav_ names run from nav_aboutus (2131363150) to nav_website (2131363214), with unused values
   * inside the run such as 2131363157 between nav_batchmgt and nav_cust, and 2131363163 between
   * nav_enquirymgt and nav_excercisemgt.
   */
  public static final int nav_aboutus = 2131363150;

  public static final int nav_addAttandance = 2131363151;

  public static final int nav_application = 2131363152;

  public static final int nav_assigndiet = 2131363153;

  public static final int nav_assignexcersice = 2131363154;

  public static final int nav_batch_report = 2131363155;

  public static final int nav_batchmgt = 2131363156;

  public static final int nav_cust = 2131363158;

  public static final int nav_dashboard = 2131363159;

  public static final int nav_dietmgt = 2131363160;

  public static final int nav_enqtype = 2131363161;

  public static final int nav_enquirymgt = 2131363162;

  public static final int nav_excercisemgt = 2131363164;

  public static final int nav_execat = 2131363165;

  public static final int nav_expense = 2131363166;

  public static final int nav_export_mem_data = 2131363167;

  public static final int nav_freezreq = 2131363168;

  public static final int nav_genQr = 2131363169;

  public static final int nav_graph = 2131363170;

  public static final int nav_home = 2131363172;

  public static final int nav_jn_member = 2131363173;

  public static final int nav_logout = 2131363174;

  public static final int nav_managegym = 2131363175;

  public static final int nav_measurementmgt = 2131363176;

  public static final int nav_mem_referred = 2131363177;

  public static final int nav_mem_trans = 2131363178;

  public static final int nav_memberadd = 2131363179;

  public static final int nav_membermgt = 2131363180;

  public static final int nav_mgmtinv = 2131363181;

  public static final int nav_mgmtrecpt = 2131363182;

  public static final int nav_orgDetails = 2131363183;

  public static final int nav_plan_report = 2131363184;

  public static final int nav_planmgt = 2131363185;

  public static final int nav_pro_event = 2131363186;

  public static final int nav_pt_trainer = 2131363187;

  public static final int nav_rateus = 2131363190;

  public static final int nav_role = 2131363192;

  public static final int nav_sales_tracker = 2131363193;

  public static final int nav_sclass = 2131363194;

  public static final int nav_selectlang = 2131363195;

  public static final int nav_selecttheme = 2131363196;

  public static final int nav_selfAtt = 2131363197;

  public static final int nav_share = 2131363198;

  public static final int nav_smshistory = 2131363201;

  public static final int nav_smstemplate = 2131363202;

  public static final int nav_subscription = 2131363203;

  public static final int nav_tax_report = 2131363204;

  public static final int nav_taxmgt = 2131363205;

  public static final int nav_tdy_event = 2131363206;

  public static final int nav_userlog = 2131363208;

  public static final int nav_usermgt = 2131363209;

  public static final int nav_viewAttandance = 2131363211;

  public static final int nav_vname = 2131363212;

  public static final int nav_website = 2131363214;

  /**
   * navigation_diet to navigation_view hold 2131363215 to 2131363221, directly after nav_website.
   * navigation_view, design_navigation_view (2131362245) and web_navigation_view (2131364386) are
   * three separate fields.
   */
  public static final int navigation_diet = 2131363215;

  public static final int navigation_exercise = 2131363216;

  public static final int navigation_header_container = 2131363217;

  public static final int navigation_measurement = 2131363218;

  public static final int navigation_plan = 2131363219;

  public static final int navigation_reminder = 2131363220;

  public static final int navigation_view = 2131363221;

  public static final int nested_view = 2131363224;

  public static final int net_banking_layout = 2131363225;

  public static final int never = 2131363226;

  public static final int no_fill_large_indicator = 2131363231;

  public static final int no_of_mem = 2131363232;

  public static final int none = 2131363233;

  public static final int normal = 2131363234;

  public static final int note = 2131363235;

  public static final int notification_background = 2131363236;

  public static final int notification_main_column = 2131363237;

  public static final int notification_main_column_container = 2131363238;

  /**
   * off and on are adjacent, 2131363239 and 2131363240, with off first because f sorts before n.
   * They are ordinary ids like the rest, not a 0 and 1 pair.
   */
  public static final int off = 2131363239;

  public static final int on = 2131363240;

  public static final int onAttachStateChangeListener = 2131363241;

  public static final int onDateChanged = 2131363242;

  public static final int onTouch = 2131363243;

  /**
   * opt_message (2131363246) and otp_message (2131363265) differ only in the order of two letters
   * and are separate fields. Eleven values, 2131363247 to 2131363257, go unused before otp.
   */
  public static final int opt_message = 2131363246;

  public static final int otp = 2131363258;

  public static final int otpEdit_box1 = 2131363259;

  public static final int otpEdit_box2 = 2131363260;

  public static final int otpEdit_box3 = 2131363261;

  public static final int otpEdit_box4 = 2131363262;

  public static final int otp_error = 2131363263;

  public static final int otp_message = 2131363265;

  public static final int otp_recieved = 2131363266;

  public static final int otp_sms = 2131363267;

  public static final int outline = 2131363272;

  public static final int oval = 2131363273;

  public static final int overshoot = 2131363274;

  /**
   * p_amt to p_title spread over 2131363275 to 2131363289 with two unused runs, 2131363276 to
   * 2131363279 and 2131363285 to 2131363287. plan_amount, plan_desc, plan_duration and plan_name
   * near them hold values of their own.
   */
  public static final int p_amt = 2131363275;

  public static final int p_catname = 2131363280;

  public static final int p_content = 2131363281;

  public static final int p_desc = 2131363282;

  public static final int p_duration = 2131363283;

  public static final int p_name = 2131363284;

  public static final int p_status = 2131363288;

  public static final int p_title = 2131363289;

  public static final int packed = 2131363290;

  public static final int paid = 2131363291;

  public static final int parallax = 2131363292;

  public static final int parent = 2131363293;

  public static final int parentPanel = 2131363294;

  public static final int parentRelative = 2131363295;

  public static final int parent_matrix = 2131363296;

  public static final int password = 2131363297;

  public static final int password_toggle = 2131363298;

  public static final int path = 2131363299;

  public static final int pathRelative = 2131363300;

  public static final int payButton = 2131363301;

  public static final int payDetails = 2131363302;

  public static final int pay_detail = 2131363303;

  public static final int pay_using_header = 2131363305;

  public static final int payment_result_image = 2131363307;

  public static final int payment_result_text = 2131363308;

  public static final int payu_error_text = 2131363309;

  public static final int payu_review_order = 2131363310;

  public static final int payu_review_order_list = 2131363311;

  public static final int payu_review_order_view = 2131363312;

  public static final int payu_review_row = 2131363313;

  public static final int payumoney_amount = 2131363314;

  public static final int pbar = 2131363316;

  public static final int pbarDef = 2131363319;

  public static final int pbarMng = 2131363320;

  public static final int pbar_batch = 2131363321;

  public static final int pbar_branch = 2131363322;

  public static final int pbar_history = 2131363323;

  public static final int pbar_plan = 2131363326;

  public static final int pbar_user = 2131363327;

  public static final int percent = 2131363329;

  public static final int pin = 2131363331;

  public static final int pin_layout_gone = 2131363337;

  public static final int plan = 2131363341;

  /**
   * planDetail_header sorts before plan_amount because upper-case D (68) is below the underscore
   * (95). That places it at 2131363342, just below the four consecutive plan_ fields at 2131363343
   * to 2131363346.
   */
  public static final int planDetail_header = 2131363342;

  public static final int plan_amount = 2131363343;

  public static final int plan_desc = 2131363344;

  public static final int plan_duration = 2131363345;

  public static final int plan_name = 2131363346;

  public static final int plastic = 2131363347;

  public static final int position = 2131363349;

  public static final int postLayout = 2131363350;

  public static final int prd_name = 2131363351;

  public static final int preview = 2131363357;

  public static final int print = 2131363363;

  public static final int product = 2131363364;

  public static final int product_img = 2131363368;

  /**
   * Between prd_name and productll the class leaves several runs of numbers unused: 2131363352 to
   * 2131363356, 2131363358 to 2131363362, 2131363365 to 2131363367, and 2131363369 to 2131363379.
   */
  public static final int productll = 2131363380;

  public static final int profile_img = 2131363381;

  public static final int progress = 2131363382;

  /**
   * progress, progressBar, progressBar1 and progressBar2 hold 2131363382 to 2131363385.
   * progress_circular follows at 2131363387, with 2131363386 unused.
   */
  public static final int progressBar = 2131363383;

  public static final int progressBar1 = 2131363384;

  public static final int progressBar2 = 2131363385;

  public static final int progress_circular = 2131363387;

  public static final int progress_horizontal = 2131363388;

  public static final int quick_pay_balance = 2131363391;

  public static final int r_amount_layout = 2131363392;

  public static final int r_group = 2131363393;

  public static final int r_group_whatsapp = 2131363394;

  public static final int r_payu_constant_height = 2131363401;

  public static final int r_payu_review_order = 2131363402;

  public static final int radio = 2131363404;

  /**
   * rb_100k (2131363407) comes before rb_10k (2131363408). The names match for five characters,
   * and at the sixth 0 (48) sorts below k (107). The values therefore do not rise with the amounts
   * written in the names.
   */
  public static final int rb_100k = 2131363407;

  public static final int rb_10k = 2131363408;

  public static final int rb_25k = 2131363409;

  public static final int rb_50k = 2131363410;

  public static final int rb_all = 2131363411;

  public static final int rb_alldata = 2131363413;

  public static final int rb_ass = 2131363416;

  public static final int rb_class = 2131363418;

  public static final int rb_date = 2131363419;

  public static final int rb_daterange = 2131363420;

  public static final int rb_deleted = 2131363421;

  public static final int rb_done = 2131363422;

  public static final int rb_enq = 2131363423;

  public static final int rb_expiry = 2131363424;

  public static final int rb_female = 2131363425;

  public static final int rb_giveall = 2131363426;

  public static final int rb_gym = 2131363427;

  public static final int rb_headname = 2131363428;

  public static final int rb_live = 2131363429;

  public static final int rb_male = 2131363432;

  public static final int rb_manually = 2131363433;

  public static final int rb_member = 2131363434;

  public static final int rb_no = 2131363435;

  public static final int rb_pending = 2131363439;

  public static final int rb_pt = 2131363443;

  public static final int rb_sales = 2131363445;

  public static final int rb_select = 2131363446;

  public static final int rb_selfdata = 2131363447;

  public static final int rb_sms = 2131363449;

  public static final int rb_staff = 2131363450;

  public static final int rb_uname = 2131363452;

  public static final int rb_unass = 2131363453;

  public static final int rb_whatsapp = 2131363456;

  public static final int rb_yes = 2131363457;

  public static final int rect = 2131363460;

  public static final int rectangle = 2131363461;

  public static final int rectangles = 2131363462;

  public static final int recycler_view = 2131363465;

  public static final int recycler_view_review_orders = 2131363466;

  public static final int regenerate_layout = 2131363472;

  public static final int regenerate_text = 2131363473;

  public static final int rel_content = 2131363479;

  public static final int rel_date = 2131363480;

  public static final int rel_layout_bank_name = 2131363481;

  public static final int rel_main = 2131363482;

  public static final int retry = 2131363486;

  public static final int retry_text = 2131363487;

  public static final int reverseSawtooth = 2131363488;

  public static final int review_order_item_key = 2131363489;

  public static final int review_order_item_value = 2131363490;

  public static final int review_order_menu = 2131363491;

  /**
   * The rg_ fields run from 2131363492 to 2131363501 with one unused value, 2131363494, between
   * rg_attandace and rg_ftype. rg_attandace keeps that spelling and must be referred to exactly as
   * written.
   */
  public static final int rg_asstype = 2131363492;

  public static final int rg_attandace = 2131363493;

  public static final int rg_ftype = 2131363495;

  public static final int rg_gender = 2131363496;

  public static final int rg_membertype = 2131363497;

  public static final int rg_msg = 2131363498;

  public static final int rg_plan_type = 2131363499;

  public static final int rg_reportby = 2131363500;

  public static final int rg_rtype = 2131363501;

  /**
   * right, left, start, end, top and bottom each hold an unrelated value, for example left
   * 2131362794 and right 2131363505. No arithmetic leads from one side to its opposite, and the
   * upper-case BOTTOM_END, TOP_START and the rest are further separate fields.
   */
  public static final int right = 2131363505;

  public static final int right_icon = 2131363506;

  public static final int right_side = 2131363507;

  public static final int rl1 = 2131363508;

  public static final int rl2 = 2131363509;

  public static final int rl3 = 2131363510;

  public static final int rlInputVpa = 2131363512;

  public static final int rl_delete = 2131363516;

  public static final int rl_edit = 2131363517;

  public static final int rl_main = 2131363518;

  public static final int rl_nothing = 2131363519;

  public static final int rl_select = 2131363520;

  public static final int rl_tid = 2131363521;

  public static final int rl_today = 2131363522;

  public static final int rl_video = 2131363523;

  public static final int rl_whatsapp = 2131363524;

  public static final int rlbg = 2131363525;

  public static final int rlcal = 2131363526;

  public static final int rlfilter = 2131363528;

  public static final int rlimg = 2131363529;

  public static final int rlmain = 2131363530;

  public static final int rlscanner = 2131363531;

  public static final int rlsearch = 2131363532;

  public static final int rltop_slider = 2131363533;

  public static final int rluserProfile_nav = 2131363534;

  public static final int rlworkout = 2131363535;

  public static final int root = 2131363536;

  public static final int rounded = 2131363537;

  public static final int row_index_key = 2131363538;

  public static final int rvApps = 2131363539;

  public static final int rv_allorg = 2131363541;

  public static final int rv_assignDiet = 2131363542;

  public static final int rv_assignexercise = 2131363543;

  public static final int rv_attandance = 2131363544;

  public static final int rv_attandancelog = 2131363545;

  public static final int rv_batch = 2131363546;

  public static final int rv_batchlist = 2131363547;

  public static final int rv_branch = 2131363548;

  public static final int rv_child_per = 2131363549;

  public static final int rv_class = 2131363550;

  public static final int rv_collection = 2131363551;

  /**
   * rv_ixvetia sits between rv_collection (2131363551) and rv_dash (2131363554), out of name
   * order, because its value 2131363553 falls there; 2131363552 is unused.
   */
  public static final int rv_ixvetia = 2131363553;

  public static final int rv_dash = 2131363554;

  public static final int rv_defaultslider = 2131363556;

  public static final int rv_dueAmtRv = 2131363557;

  public static final int rv_dynamic = 2131363558;

  public static final int rv_enqType = 2131363559;

  /**
   * rv_dalrizo also stands out of name order: its value 2131363560 lies between rv_enqType
   * (2131363559) and rv_expanseitems (2131363561), which fixes its place in this value-ordered
   * list.
   */
  public static final int rv_dalrizo = 2131363560;

  public static final int rv_expanseitems = 2131363561;

  public static final int rv_expenses = 2131363562;

  /**
   * rv_freezeHistory (2131363564) and rv_freezhistory (2131363565) differ in one letter and one
   * capital, and they are adjacent but distinct. rv_managePlan (2131363578) and rv_manageplan
   * (2131363587) likewise differ only in case and are 9 apart.
   */
  public static final int rv_freezeHistory = 2131363564;

  public static final int rv_freezhistory = 2131363565;

  public static final int rv_giftDaysHis = 2131363566;

  public static final int rv_head = 2131363567;

  public static final int rv_invoice = 2131363568;

  public static final int rv_library = 2131363569;

  public static final int rv_mHeader = 2131363570;

  public static final int rv_manadeDiet = 2131363571;

  public static final int rv_manadeexcer = 2131363572;

  public static final int rv_manademeasuremet = 2131363573;

  public static final int rv_manageEnquiry = 2131363574;

  public static final int rv_manageGymRv = 2131363575;

  public static final int rv_manageInv = 2131363576;

  public static final int rv_manageMember = 2131363577;

  public static final int rv_managePlan = 2131363578;

  public static final int rv_manageTax = 2131363579;

  public static final int rv_manageTrainer = 2131363580;

  public static final int rv_manageUser = 2131363581;

  public static final int rv_managebrand = 2131363582;

  public static final int rv_managecat = 2131363583;

  public static final int rv_managecontact = 2131363584;

  public static final int rv_managefRwq = 2131363585;

  public static final int rv_managegallery = 2131363586;

  public static final int rv_manageplan = 2131363587;

  public static final int rv_manageproduct = 2131363588;

  public static final int rv_manageslider = 2131363589;

  public static final int rv_managesmsTemp = 2131363590;

  public static final int rv_manageteam = 2131363591;

  public static final int rv_mtax = 2131363592;

  public static final int rv_myDiet = 2131363593;

  public static final int rv_myExercise = 2131363594;

  public static final int rv_mymeasurement = 2131363595;

  public static final int rv_myplan = 2131363596;

  public static final int rv_myreminder = 2131363597;

  public static final int rv_payhistory = 2131363598;

  public static final int rv_permission = 2131363599;

  public static final int rv_printMember = 2131363600;

  public static final int rv_report = 2131363602;

  public static final int rv_smshistory = 2131363604;

  public static final int rv_stu_report = 2131363606;

  public static final int rv_sub_per = 2131363608;

  public static final int rv_tax_value = 2131363609;

  public static final int rv_threadhistory = 2131363610;

  public static final int rv_tracker = 2131363611;

  public static final int rv_trasform = 2131363612;

  public static final int rv_userlog = 2131363613;

  public static final int rv_users = 2131363614;

  public static final int rv_videorv = 2131363615;

  public static final int rv_whatsapphistory = 2131363616;

  public static final int rzp_innerbox = 2131363617;

  public static final int rzp_outerbox = 2131363618;

  public static final int rzp_securedpayments = 2131363619;

  public static final int rzp_theMainMagicView = 2131363620;

  public static final int s_id = 2131363621;

  public static final int s_no = 2131363622;

  public static final int s_payu_review_details = 2131363623;

  public static final int save_non_transition_alpha = 2131363624;

  public static final int save_overlay_view = 2131363625;

  public static final int saved_bank_option_enable = 2131363626;

  public static final int saved_card_highlighter_layout = 2131363627;

  public static final int saved_card_inner_layout = 2131363628;

  public static final int saved_card_layout = 2131363629;

  public static final int saved_card_option_enable = 2131363630;

  public static final int saved_third_party_wallets_option_enable = 2131363631;

  public static final int sawtooth = 2131363632;

  public static final int scale = 2131363633;

  public static final int scan_qr = 2131363634;

  public static final int screen = 2131363635;

  public static final int scrollIndicatorDown = 2131363637;

  public static final int scrollIndicatorUp = 2131363638;

  public static final int scrollView = 2131363639;

  public static final int scrollView_pum_fragment = 2131363640;

  public static final int scrollable = 2131363642;

  public static final int search = 2131363643;

  public static final int search_badge = 2131363644;

  public static final int search_bar = 2131363645;

  public static final int search_button = 2131363646;

  public static final int search_close_btn = 2131363647;

  public static final int search_edit_frame = 2131363648;

  public static final int search_go_btn = 2131363649;

  public static final int search_mag_icon = 2131363650;

  public static final int search_plate = 2131363651;

  public static final int search_src_text = 2131363652;

  public static final int search_voice_btn = 2131363653;

  public static final int secondOuterCircle = 2131363655;

  public static final int second_txtview = 2131363656;

  public static final int select_dialog_listview = 2131363657;

  public static final int selected = 2131363658;

  public static final int shortcut = 2131363664;

  public static final int showCustom = 2131363665;

  public static final int showHome = 2131363666;

  public static final int showTitle = 2131363667;

  public static final int show_button = 2131363668;

  public static final int show_mem_per = 2131363669;

  public static final int showimg = 2131363670;

  public static final int sin = 2131363671;

  public static final int single_btn_dialog_btn = 2131363672;

  public static final int single_btn_dialog_header = 2131363673;

  public static final int single_btn_dialog_message = 2131363674;

  public static final int slide = 2131363677;

  public static final int slider = 2131363678;

  public static final int slider_img = 2131363679;

  public static final int slider_name = 2131363680;

  public static final int smallLabel = 2131363681;

  public static final int small_indicator = 2131363682;

  public static final int smschoose = 2131363683;

  public static final int snackbar_action = 2131363684;

  public static final int snackbar_text = 2131363685;

  public static final int sno = 2131363688;

  public static final int snooze_header_txt = 2131363689;

  public static final int snooze_loader_view = 2131363690;

  public static final int snooze_status_icon = 2131363691;

  public static final int solid = 2131363692;

  public static final int sp_branchlist = 2131363693;

  public static final int sp_category = 2131363694;

  public static final int sp_cust_cat = 2131363695;

  public static final int sp_etype = 2131363696;

  public static final int sp_gym = 2131363697;

  public static final int sp_layout_adult = 2131363698;

  public static final int sp_pType = 2131363699;

  public static final int sp_rcountry = 2131363700;

  public static final int sp_smstype = 2131363701;

  public static final int sp_uName = 2131363702;

  public static final int sp_uPlan = 2131363703;

  public static final int sp_uType = 2131363704;

  public static final int sp_uaddTrainer = 2131363705;

  public static final int sp_ucatName = 2131363706;

  public static final int sp_ucountry = 2131363707;

  public static final int sp_ucurrency = 2131363708;

  public static final int sp_udiscType = 2131363709;

  public static final int sp_upaymentType = 2131363710;

  /**
   * sp_user, sp_userlist and sp_users are neighbours one apart, 2131363711 to 2131363713, inside
   * an unbroken run of 22 sp_ fields from 2131363693 to 2131363714. A slip between these three
   * names still compiles.
   */
  public static final int sp_user = 2131363711;

  public static final int sp_userlist = 2131363712;

  public static final int sp_users = 2131363713;

  public static final int sp_year = 2131363714;

  public static final int spacer = 2131363715;

  public static final int spiceCoordinatorLayoutId = 2131363716;

  public static final int spline = 2131363719;

  public static final int split_action_bar = 2131363720;

  public static final int spread = 2131363721;

  public static final int spread_inside = 2131363722;

  public static final int square = 2131363723;

  public static final int src_atop = 2131363724;

  public static final int src_in = 2131363725;

  public static final int src_over = 2131363726;

  public static final int standard = 2131363728;

  public static final int start = 2131363729;

  public static final int startHorizontal = 2131363730;

  public static final int startVertical = 2131363731;

  public static final int start_date = 2131363732;

  public static final int staticLayout = 2131363733;

  public static final int staticPostLayout = 2131363734;

  public static final int static_bank_item_layout = 2131363735;

  public static final int status_bar_latest_event_content = 2131363736;

  public static final int sticky_index = 2131363737;

  public static final int sticky_index_container = 2131363738;

  public static final int sticky_index_wrapper = 2131363739;

  public static final int sticky_row_index = 2131363740;

  public static final int stop = 2131363741;

  public static final int stretch = 2131363742;

  public static final int submenuarrow = 2131363743;

  public static final int submit = 2131363744;

  public static final int submit_area = 2131363745;

  public static final int subtotal_amount = 2131363746;

  public static final int subtotal_title = 2131363748;

  public static final int surfaceView = 2131363749;

  public static final int swipeToRefresh = 2131363750;

  public static final int switch_save_card = 2131363751;

  public static final int t_confirm = 2131363752;

  public static final int t_nconfirm = 2131363753;

  public static final int t_payu_review_option = 2131363754;

  public static final int t_payu_review_order = 2131363755;

  public static final int t_payu_review_order_cb = 2131363756;

  public static final int t_payu_review_order_information = 2131363757;

  public static final int t_review_order_details_key = 2131363759;

  public static final int t_review_order_details_value = 2131363760;

  public static final int tabMode = 2131363762;

  public static final int tag_accessibility_actions = 2131363764;

  public static final int tag_accessibility_clickable_spans = 2131363765;

  public static final int tag_accessibility_heading = 2131363766;

  public static final int tag_accessibility_pane_title = 2131363767;

  public static final int tag_screen_reader_focusable = 2131363768;

  public static final int tag_transition_group = 2131363769;

  public static final int tag_unhandled_key_event_manager = 2131363770;

  public static final int tag_unhandled_key_listeners = 2131363771;

  public static final int tagline = 2131363772;

  public static final int tax = 2131363773;

  public static final int team = 2131363774;

  public static final int test_checkbox_android_button_tint = 2131363775;

  public static final int test_checkbox_app_button_tint = 2131363776;

  public static final int test_radiobutton_android_button_tint = 2131363777;

  public static final int test_radiobutton_app_button_tint = 2131363778;

  public static final int text = 2131363779;

  public static final int text2 = 2131363780;

  public static final int textSpacerNoButtons = 2131363782;

  public static final int textSpacerNoTitle = 2131363783;

  public static final int textView = 2131363785;

  public static final int textWatcher = 2131363786;

  /**
   * text_1 to text_8, text_10 and text_12 to text_14 are ordered as text. text_10 (2131363788)
   * directly follows text_1, and text_2 only comes at 2131363792. For every n above 1 in this
   * group, text_1 + n - 1 lands on some other field than text_n.
   */
  public static final int text_1 = 2131363787;

  public static final int text_10 = 2131363788;

  public static final int text_12 = 2131363789;

  public static final int text_13 = 2131363790;

  public static final int text_14 = 2131363791;

  public static final int text_2 = 2131363792;

  public static final int text_3 = 2131363793;

  public static final int text_4 = 2131363794;

  public static final int text_5 = 2131363795;

  public static final int text_6 = 2131363796;

  public static final int text_7 = 2131363797;

  public static final int text_8 = 2131363798;

  public static final int text_input_end_icon = 2131363800;

  public static final int text_input_start_icon = 2131363801;

  public static final int text_or = 2131363802;

  public static final int text_view_ac_debited_twice = 2131363805;

  public static final int text_view_cancel_snooze_window = 2131363806;

  public static final int text_view_resend_otp = 2131363807;

  public static final int text_view_retry_message_detail = 2131363808;

  public static final int text_view_snooze_header = 2131363809;

  public static final int text_view_snooze_message = 2131363810;

  public static final int text_view_snooze_slow_user_header = 2131363811;

  public static final int text_view_transaction_snoozed_message1 = 2131363812;

  /**
   * The textinput_ fields, with no underscore after text, hold 2131363813 to 2131363818. They are
   * distinct from text_input_end_icon and text_input_start_icon (2131363800 and 2131363801), whose
   * extra underscore places them earlier.
   */
  public static final int textinput_counter = 2131363813;

  public static final int textinput_error = 2131363814;

  public static final int textinput_helper_text = 2131363815;

  public static final int textinput_placeholder = 2131363816;

  public static final int textinput_prefix_text = 2131363817;

  public static final int textinput_suffix_text = 2131363818;

  public static final int textview_authenticate_your_account = 2131363819;

  public static final int textview_card_type = 2131363820;

  public static final int textview_dialogfragment_title = 2131363821;

  public static final int textview_recyclerview_item = 2131363822;

  public static final int theme_rv = 2131363823;

  public static final int thirdOuterCircle = 2131363824;

  public static final int third_party_wallets_layout = 2131363825;

  public static final int third_party_wallets_recycler_view = 2131363826;

  public static final int time = 2131363829;

  public static final int timer = 2131363831;

  public static final int title = 2131363832;

  public static final int titleDividerNoCustom = 2131363833;

  public static final int title_template = 2131363834;

  public static final int toolbar = 2131363837;

  public static final int toolbar_addmember = 2131363838;

  public static final int toolbar_appname = 2131363839;

  public static final int toolbar_logout = 2131363840;

  public static final int toolbar_review_order_screen = 2131363841;

  public static final int toolbar_smsct = 2131363842;

  public static final int toolbar_whatsappct = 2131363843;

  public static final int top = 2131363844;

  public static final int topLayout = 2131363845;

  public static final int topPanel = 2131363846;

  public static final int top_action = 2131363847;

  public static final int top_slider = 2131363848;

  public static final int top_txtview = 2131363849;

  /**
   * total, total_amount, total_range and total_title are not one block: 2131363852 to 2131363855
   * go unused between total_amount and total_range.
   */
  public static final int total = 2131363850;

  public static final int total_amount = 2131363851;

  public static final int total_range = 2131363856;

  public static final int total_title = 2131363857;

  public static final int touch_outside = 2131363858;

  public static final int tp_close = 2131363859;

  public static final int tp_open = 2131363860;

  public static final int trainer_type = 2131363861;

  public static final int trans_overlay = 2131363862;

  public static final int transaction_response_msg = 2131363863;

  public static final int transition_current_scene = 2131363866;

  public static final int transition_layout_save = 2131363867;

  public static final int transition_position = 2131363868;

  public static final int transition_scene_layoutid_cache = 2131363869;

  public static final int transition_transform = 2131363870;

  /**
   * Nine values, 2131363873 to 2131363881, go unused between triangle (2131363872) and tvHeading
   * (2131363882).
   */
  public static final int triangle = 2131363872;

  /**
   * Names like tvHeading, with a capital right after tv, sort before every tv_ name because
   * upper-case letters are below the underscore. So tvTitle (2131363883) precedes tv_DOB
   * (2131363886), while tv_title sits much later at 2131364184.
   */
  public static final int tvHeading = 2131363882;

  public static final int tvTitle = 2131363883;

  public static final int tvVerifyVpa = 2131363884;

  public static final int tvVpaName = 2131363885;

  /**
   * tv_DOB (2131363886), tv_dob (2131363971), tv_uDOB (2131364200), tv_udob (2131364207) and
   * tw_uDOB (2131364275) are five different fields. tv_Date (2131363887) and tv_date (2131363955)
   * are another such pair.
   */
  public static final int tv_DOB = 2131363886;

  public static final int tv_Date = 2131363887;

  public static final int tv_Freeze = 2131363889;

  /**
   * tv_InvNo (2131363890), tv_invno (2131364039), tw_invno (2131364259) and c_invno (2131362039)
   * hold four unrelated values despite their shared suffix.
   */
  public static final int tv_InvNo = 2131363890;

  public static final int tv_SmsMessage = 2131363891;

  public static final int tv_about = 2131363893;

  public static final int tv_action = 2131363895;

  public static final int tv_addDays = 2131363896;

  public static final int tv_addbrand = 2131363897;

  public static final int tv_addcat = 2131363898;

  public static final int tv_addgallery = 2131363899;

  public static final int tv_addplan = 2131363900;

  public static final int tv_addproduct = 2131363901;

  public static final int tv_address = 2131363902;

  public static final int tv_addslider = 2131363903;

  public static final int tv_addteam = 2131363904;

  public static final int tv_adduser = 2131363905;

  public static final int tv_amt = 2131363908;

  public static final int tv_amtpaid = 2131363909;

  public static final int tv_amttype = 2131363910;

  public static final int tv_assignDate = 2131363913;

  public static final int tv_attendanceDate = 2131363914;

  public static final int tv_avail = 2131363915;

  public static final int tv_batchavail = 2131363916;

  public static final int tv_batchname = 2131363917;

  public static final int tv_batchtime = 2131363918;

  public static final int tv_billAmt = 2131363919;

  /**
   * tv_billDate and tv_billdate are adjacent, 2131363920 and 2131363921, and differ only in the
   * case of D. Code reading one where the other is meant gets the neighbouring id with no error.
   */
  public static final int tv_billDate = 2131363920;

  public static final int tv_billdate = 2131363921;

  public static final int tv_branch = 2131363922;

  public static final int tv_branchName = 2131363923;

  public static final int tv_brand = 2131363924;

  public static final int tv_call_one = 2131363925;

  public static final int tv_call_two = 2131363926;

  public static final int tv_cancle = 2131363927;

  public static final int tv_cat = 2131363928;

  public static final int tv_catname = 2131363929;

  public static final int tv_caution = 2131363930;

  public static final int tv_change = 2131363934;

  public static final int tv_changePassword = 2131363935;

  public static final int tv_checking = 2131363937;

  public static final int tv_chequeDate = 2131363938;

  public static final int tv_city = 2131363939;

  public static final int tv_cms = 2131363942;

  public static final int tv_contact = 2131363944;

  public static final int tv_content = 2131363945;

  public static final int tv_content_address = 2131363946;

  public static final int tv_content_email = 2131363947;

  public static final int tv_content_phone = 2131363948;

  public static final int tv_count = 2131363949;

  public static final int tv_creditmsg = 2131363950;

  public static final int tv_ct = 2131363951;

  /**
   * tv_ixveTia lies between tv_ct (2131363951) and tv_custcatname (2131363953), out of name order,
   * because its value 2131363952 places it there.
   */
  public static final int tv_ixveTia = 2131363952;

  public static final int tv_custcatname = 2131363953;

  public static final int tv_dashboard = 2131363954;

  public static final int tv_date = 2131363955;

  public static final int tv_date2 = 2131363956;

  public static final int tv_days = 2131363957;

  public static final int tv_desc = 2131363959;

  public static final int tv_details = 2131363960;

  public static final int tv_diet1 = 2131363961;

  public static final int tv_diet2 = 2131363962;

  public static final int tv_diet3 = 2131363963;

  public static final int tv_diet4 = 2131363964;

  public static final int tv_diet5 = 2131363965;

  public static final int tv_diet6 = 2131363966;

  public static final int tv_dietDate = 2131363967;

  public static final int tv_dietcat = 2131363968;

  public static final int tv_disc = 2131363969;

  public static final int tv_discAmt = 2131363970;

  public static final int tv_dob = 2131363971;

  public static final int tv_doc1 = 2131363972;

  public static final int tv_doc2 = 2131363973;

  public static final int tv_doc3 = 2131363974;

  public static final int tv_due = 2131363977;

  public static final int tv_dueAmt = 2131363978;

  public static final int tv_dueDateReminder = 2131363979;

  public static final int tv_eDate = 2131363980;

  public static final int tv_editmode = 2131363981;

  public static final int tv_email = 2131363982;

  public static final int tv_email_support = 2131363983;

  public static final int tv_emi_add_card_emi_bank_name = 2131363984;

  public static final int tv_emi_add_card_emi_bank_tenure = 2131363985;

  public static final int tv_emi_add_card_emi_details = 2131363986;

  public static final int tv_emi_add_card_tnc = 2131363987;

  public static final int tv_emi_amount = 2131363988;

  public static final int tv_emi_interest = 2131363989;

  public static final int tv_emi_selected_bank_name = 2131363990;

  public static final int tv_emi_tenure = 2131363991;

  public static final int tv_endDate = 2131363992;

  public static final int tv_enqTypeName = 2131363993;

  public static final int tv_enroll = 2131363994;

  public static final int tv_error_card_number = 2131363995;

  public static final int tv_error_cvv = 2131363996;

  public static final int tv_error_expiry_date = 2131363997;

  public static final int tv_errormsg = 2131363998;

  public static final int tv_excat = 2131363999;

  public static final int tv_exerDate = 2131364000;

  public static final int tv_expdate = 2131364001;

  public static final int tv_expense1 = 2131364002;

  public static final int tv_expense2 = 2131364003;

  public static final int tv_experience = 2131364004;

  public static final int tv_expiry = 2131364005;

  public static final int tv_fdate = 2131364006;

  public static final int tv_field = 2131364007;

  public static final int tv_finalAmt = 2131364008;

  public static final int tv_followEntry = 2131364010;

  public static final int tv_followup_date = 2131364011;

  /**
   * tv_food1 to tv_food6 (from 2131364012), tv_qty1 to tv_qty6 (from 2131364118), tv_time1 to
   * tv_time6 (from 2131364178) and tv_diet1 to tv_diet6 (from 2131363961) are each consecutive.
   * For example, tv_qty5 = 2131364118 + 4 = 2131364122.
   */
  public static final int tv_food1 = 2131364012;

  public static final int tv_food2 = 2131364013;

  public static final int tv_food3 = 2131364014;

  public static final int tv_food4 = 2131364015;

  public static final int tv_food5 = 2131364016;

  public static final int tv_food6 = 2131364017;

  public static final int tv_freezEnd = 2131364019;

  public static final int tv_freezStart = 2131364020;

  public static final int tv_freezeDate = 2131364021;

  public static final int tv_fromdate = 2131364024;

  public static final int tv_gallery = 2131364025;

  public static final int tv_gender = 2131364026;

  public static final int tv_gymID_nav = 2131364027;

  /**
   * tv_gymPrefix (2131364030) and tv_gymprefix (2131364032) are separate fields, and tv_gymname
   * (2131364031) falls between them: upper-case P (80) sorts before n (110), which sorts before
   * lower-case p (112).
   */
  public static final int tv_gymPrefix = 2131364030;

  public static final int tv_gymname = 2131364031;

  public static final int tv_gymprefix = 2131364032;

  public static final int tv_header = 2131364033;

  public static final int tv_heading = 2131364034;

  public static final int tv_heading1 = 2131364035;

  public static final int tv_his = 2131364036;

  public static final int tv_intime = 2131364037;

  public static final int tv_inv_amt = 2131364038;

  public static final int tv_invno = 2131364039;

  public static final int tv_joindate = 2131364040;

  public static final int tv_langName = 2131364041;

  public static final int tv_lastresponse = 2131364042;

  public static final int tv_leftmsg = 2131364043;

  public static final int tv_lib_name = 2131364044;

  public static final int tv_log = 2131364046;

  public static final int tv_logDate = 2131364047;

  /**
   * tv_mID (2131364049) and tv_mid (2131364073) are distinct fields 24 apart, and tw_memID and
   * tw_mid near the end are two more.
   */
  public static final int tv_mID = 2131364049;

  public static final int tv_mMobile = 2131364050;

  public static final int tv_mName = 2131364051;

  public static final int tv_mNameId = 2131364052;

  public static final int tv_manageHDetails = 2131364053;

  public static final int tv_manageabout = 2131364054;

  public static final int tv_managebrand = 2131364055;

  public static final int tv_managecat = 2131364056;

  public static final int tv_managecontact = 2131364057;

  public static final int tv_managegallery = 2131364058;

  public static final int tv_manageplan = 2131364059;

  public static final int tv_manageproduct = 2131364060;

  public static final int tv_manageslider = 2131364061;

  public static final int tv_manageteam = 2131364062;

  public static final int tv_manageuser = 2131364063;

  public static final int tv_master = 2131364064;

  public static final int tv_memId = 2131364066;

  public static final int tv_mem_end_date = 2131364067;

  public static final int tv_mem_mob = 2131364068;

  public static final int tv_mem_name = 2131364069;

  public static final int tv_mem_plan = 2131364070;

  public static final int tv_mem_start_date = 2131364071;

  public static final int tv_member = 2131364072;

  public static final int tv_mid = 2131364073;

  public static final int tv_mob = 2131364075;

  public static final int tv_mobile = 2131364076;

  public static final int tv_msgchar = 2131364078;

  public static final int tv_msgct = 2131364079;

  public static final int tv_name = 2131364080;

  public static final int tv_navItem = 2131364081;

  public static final int tv_newDate = 2131364082;

  /**
   * tv_nofound (2131364084), tv_notfound (2131364089) and tv_notfount (2131364090) are three
   * distinct fields. The last two differ in their final letter and are adjacent, so each must be
   * written exactly as spelled here.
   */
  public static final int tv_nodoc = 2131364083;

  public static final int tv_nofound = 2131364084;

  public static final int tv_noinv = 2131364085;

  public static final int tv_noitem = 2131364086;

  public static final int tv_noplan = 2131364087;

  public static final int tv_notfound = 2131364089;

  public static final int tv_notfount = 2131364090;

  public static final int tv_oldDate = 2131364092;

  public static final int tv_ourteam = 2131364095;

  public static final int tv_outtime = 2131364096;

  public static final int tv_pAmt = 2131364097;

  public static final int tv_pDesc = 2131364098;

  public static final int tv_pDuration = 2131364099;

  public static final int tv_pName = 2131364100;

  public static final int tv_pType = 2131364101;

  public static final int tv_paid = 2131364102;

  /**
   * tv_paidAmt (2131364103) and tv_paidamt (2131364104) are adjacent, as are tv_startDate and
   * tv_startdate (2131364155 and 2131364156). In each pair the capital form comes first and holds
   * the lower value.
   */
  public static final int tv_paidAmt = 2131364103;

  public static final int tv_paidamt = 2131364104;

  public static final int tv_payMode = 2131364105;

  public static final int tv_paydate = 2131364106;

  public static final int tv_paydetail = 2131364107;

  public static final int tv_paymentAmt = 2131364108;

  public static final int tv_plan = 2131364110;

  public static final int tv_planAmt = 2131364111;

  public static final int tv_planName = 2131364114;

  public static final int tv_print = 2131364116;

  public static final int tv_product = 2131364117;

  public static final int tv_qty1 = 2131364118;

  public static final int tv_qty2 = 2131364119;

  public static final int tv_qty3 = 2131364120;

  public static final int tv_qty4 = 2131364121;

  public static final int tv_qty5 = 2131364122;

  public static final int tv_qty6 = 2131364123;

  public static final int tv_range = 2131364124;

  public static final int tv_remaining = 2131364127;

  public static final int tv_remindAmt = 2131364128;

  public static final int tv_remindDate = 2131364129;

  public static final int tv_reqdate = 2131364132;

  public static final int tv_reqnow = 2131364133;

  public static final int tv_sDate = 2131364137;

  public static final int tv_selectedDate = 2131364142;

  public static final int tv_selectedspinner = 2131364143;

  public static final int tv_selectfollowup_date = 2131364144;

  public static final int tv_sendsms = 2131364147;

  public static final int tv_show_wallet_details = 2131364150;

  public static final int tv_slider = 2131364151;

  public static final int tv_smsCount = 2131364152;

  public static final int tv_smsDate = 2131364153;

  public static final int tv_smsMobile = 2131364154;

  public static final int tv_startDate = 2131364155;

  public static final int tv_startdate = 2131364156;

  public static final int tv_status = 2131364157;

  /**
   * Four trios share the suffixes address, email and phone in that order, and each trio is
   * consecutive: tv_content_, tv_status_, tv_title_ and tv_titleblock_, along with iv_edit_. So
   * tv_title_phone = tv_title_address + 2 = 2131364187. cv_address, cv_email and cv_phone do not
   * follow this, because cv_batch and cv_item fall between them.
   */
  public static final int tv_status_address = 2131364158;

  public static final int tv_status_email = 2131364159;

  public static final int tv_status_phone = 2131364160;

  public static final int tv_submit = 2131364161;

  public static final int tv_taskName = 2131364162;

  public static final int tv_tax = 2131364163;

  public static final int tv_taxAmt = 2131364164;

  public static final int tv_taxType = 2131364165;

  public static final int tv_tax_type = 2131364166;

  public static final int tv_taxes = 2131364167;

  public static final int tv_taxname = 2131364168;

  public static final int tv_taxpercentage = 2131364169;

  public static final int tv_tcollection = 2131364170;

  public static final int tv_tempContent = 2131364171;

  public static final int tv_tempHeader = 2131364172;

  public static final int tv_terms = 2131364173;

  public static final int tv_themeName = 2131364174;

  public static final int tv_thread = 2131364175;

  public static final int tv_tid = 2131364176;

  public static final int tv_time = 2131364177;

  public static final int tv_time1 = 2131364178;

  public static final int tv_time2 = 2131364179;

  public static final int tv_time3 = 2131364180;

  public static final int tv_time4 = 2131364181;

  public static final int tv_time5 = 2131364182;

  public static final int tv_time6 = 2131364183;

  public static final int tv_title = 2131364184;

  public static final int tv_title_address = 2131364185;

  public static final int tv_title_email = 2131364186;

  public static final int tv_title_phone = 2131364187;

  public static final int tv_titleblock = 2131364188;

  public static final int tv_titleblock_address = 2131364189;

  public static final int tv_titleblock_email = 2131364190;

  public static final int tv_titleblock_phone = 2131364191;

  public static final int tv_todate = 2131364192;

  public static final int tv_total = 2131364193;

  public static final int tv_totalColl = 2131364194;

  public static final int tv_trainer = 2131364196;

  public static final int tv_type = 2131364198;

  public static final int tv_uBatch = 2131364199;

  public static final int tv_uDOB = 2131364200;

  public static final int tv_uExpiryDate = 2131364201;

  public static final int tv_uPtExpiryDate = 2131364202;

  public static final int tv_uadmission = 2131364203;

  public static final int tv_uanniversary = 2131364204;

  public static final int tv_udate = 2131364205;

  public static final int tv_udesignation = 2131364206;

  public static final int tv_udob = 2131364207;

  public static final int tv_uemail = 2131364208;

  public static final int tv_uemerContact = 2131364209;

  public static final int tv_uemerName = 2131364210;

  public static final int tv_ugender = 2131364211;

  public static final int tv_uhomeno = 2131364212;

  public static final int tv_umID = 2131364213;

  public static final int tv_umanni = 2131364214;

  public static final int tv_upow = 2131364216;

  public static final int tv_urefferedby = 2131364217;

  public static final int tv_usedmsg = 2131364218;

  public static final int tv_user = 2131364219;

  public static final int tv_ustartdate = 2131364221;

  public static final int tv_vdesc = 2131364222;

  public static final int tv_verify = 2131364224;

  public static final int tv_view = 2131364225;

  public static final int tv_vpa_submit = 2131364226;

  public static final int tv_vtitle = 2131364227;

  /**
   * tv_w_creditmsg, tv_w_leftmsg and tv_w_usedmsg (2131364228 to 2131364230) share suffixes with
   * tv_creditmsg (2131363950), tv_leftmsg (2131364043) and tv_usedmsg (2131364218), which are
   * spread apart by spelling. No fixed offset links a tv_w_ field to its counterpart.
   */
  public static final int tv_w_creditmsg = 2131364228;

  public static final int tv_w_leftmsg = 2131364229;

  public static final int tv_w_usedmsg = 2131364230;

  public static final int tv_webview_review_order_title = 2131364232;

  public static final int tv_workout = 2131364233;

  public static final int tv_yr = 2131364235;

  public static final int tva = 2131364236;

  /**
   * tw_Date (2131364239) and tw_date (2131364251) are 12 apart and distinct; tw_eDate and tw_sDate
   * are further separate fields.
   */
  public static final int tw_Date = 2131364239;

  public static final int tw_Discount = 2131364240;

  public static final int tw_address = 2131364241;

  public static final int tw_amt = 2131364242;

  public static final int tw_companyAddress1 = 2131364243;

  public static final int tw_companyAddress2 = 2131364244;

  public static final int tw_companyAddress3 = 2131364245;

  public static final int tw_companyEmail = 2131364246;

  public static final int tw_companyGST = 2131364247;

  public static final int tw_companyName = 2131364248;

  public static final int tw_companyPhone = 2131364249;

  public static final int tw_companyWeb = 2131364250;

  public static final int tw_date = 2131364251;

  public static final int tw_dueAmt = 2131364252;

  public static final int tw_eDate = 2131364253;

  public static final int tw_email = 2131364254;

  public static final int tw_enrollFee = 2131364255;

  public static final int tw_finalAmtcredit = 2131364256;

  public static final int tw_finalAmtdebit = 2131364257;

  public static final int tw_invDate = 2131364258;

  public static final int tw_invno = 2131364259;

  public static final int tw_memID = 2131364260;

  public static final int tw_membercomp = 2131364261;

  public static final int tw_membercompGST = 2131364262;

  public static final int tw_mid = 2131364263;

  public static final int tw_name = 2131364264;

  public static final int tw_program = 2131364265;

  public static final int tw_sDate = 2131364266;

  public static final int tw_saccode = 2131364267;

  public static final int tw_taxAmt = 2131364268;

  public static final int tw_taxableAmt = 2131364269;

  /**
   * The 35 tw_u fields run unbroken from tw_uAddress (2131364270) to tw_ucalve (2131364304).
   * tw_uEmergencyName precedes tw_uEmergency_Number because N (78) sorts before the underscore
   * (95). tw_ucalve, with a lower-case c, comes last and is distinct from tw_uLCalve and
   * tw_uRCalve.
   */
  public static final int tw_uAddress = 2131364270;

  public static final int tw_uAdmissionDate = 2131364271;

  public static final int tw_uAnniversary = 2131364272;

  public static final int tw_uArmCircum = 2131364273;

  public static final int tw_uChest = 2131364274;

  public static final int tw_uDOB = 2131364275;

  public static final int tw_uDesignation = 2131364276;

  public static final int tw_uEmail = 2131364277;

  public static final int tw_uEmergencyName = 2131364278;

  public static final int tw_uEmergency_Number = 2131364279;

  public static final int tw_uFatPer = 2131364280;

  public static final int tw_uForArm = 2131364281;

  public static final int tw_uGender = 2131364282;

  public static final int tw_uHeight = 2131364283;

  public static final int tw_uHips = 2131364284;

  public static final int tw_uHome = 2131364285;

  public static final int tw_uLArm = 2131364286;

  public static final int tw_uLCalve = 2131364287;

  public static final int tw_uLNavel = 2131364288;

  public static final int tw_uLThigh = 2131364289;

  public static final int tw_uLeanMusclePer = 2131364290;

  public static final int tw_uMobile = 2131364291;

  public static final int tw_uName = 2131364292;

  public static final int tw_uNavel = 2131364293;

  public static final int tw_uNeck = 2131364294;

  public static final int tw_uPlace_of_Work = 2131364295;

  public static final int tw_uRArm = 2131364296;

  public static final int tw_uRCalve = 2131364297;

  public static final int tw_uRThigh = 2131364298;

  public static final int tw_uReferred_by = 2131364299;

  public static final int tw_uShoulder = 2131364300;

  public static final int tw_uThigh = 2131364301;

  public static final int tw_uWaist = 2131364302;

  public static final int tw_uWeight = 2131364303;

  public static final int tw_ucalve = 2131364304;

  /**
   * Four values, 2131364306 to 2131364309, go unused between txtBarcodeValue and txt_layout_otp.
   */
  public static final int txtBarcodeValue = 2131364305;

  public static final int txt_layout_otp = 2131364310;

  public static final int u_address = 2131364312;

  public static final int u_assGym = 2131364313;

  public static final int u_contact_number = 2131364314;

  public static final int u_mobile = 2131364315;

  /**
   * u_name (2131364316), u_username (2131364319), user_name (2131364343) and username_nav
   * (2131364351) are four different fields. 2131364317 between u_name and u_type belongs to none
   * of them.
   */
  public static final int u_name = 2131364316;

  public static final int u_type = 2131364318;

  public static final int u_username = 2131364319;

  public static final int unchecked = 2131364320;

  public static final int uniform = 2131364321;

  public static final int unlabeled = 2131364322;

  public static final int up = 2131364323;

  public static final int upi_layout = 2131364324;

  public static final int upi_option_enable = 2131364325;

  public static final int upi_progressBar = 2131364326;

  /**
   * upload_favicon, upload_image, upload_img and upload_logo hold 2131364327 to 2131364330.
   * Because upload_img falls between image and logo, the fixed offset that matches add_image to
   * cancle_image does not carry over to this group.
   */
  public static final int upload_favicon = 2131364327;

  public static final int upload_image = 2131364328;

  public static final int upload_img = 2131364329;

  public static final int upload_logo = 2131364330;

  public static final int upload_orgLogo = 2131364331;

  public static final int upload_profile = 2131364332;

  public static final int useLogo = 2131364333;

  /**
   * The user_ fields run from 2131364334 to 2131364347 with two unused values, 2131364339 before
   * user_img and 2131364344 before user_profile.
   */
  public static final int user_address = 2131364334;

  public static final int user_attendance = 2131364335;

  public static final int user_citrus_wallet_layout = 2131364336;

  public static final int user_cnfpwd = 2131364337;

  public static final int user_email = 2131364338;

  public static final int user_img = 2131364340;

  public static final int user_logout = 2131364341;

  public static final int user_mobile = 2131364342;

  public static final int user_name = 2131364343;

  public static final int user_profile = 2131364345;

  public static final int user_pwd = 2131364346;

  public static final int user_username = 2131364347;

  /**
   * useremil_nav, userimage_nav, userimg and username_nav run 2131364348 to 2131364351. userimg
   * falls between the two nav names because a sorts before g, and i sorts before n.
   */
  public static final int useremil_nav = 2131364348;

  public static final int userimage_nav = 2131364349;

  public static final int userimg = 2131364350;

  public static final int username_nav = 2131364351;

  public static final int usertoolbar = 2131364352;

  public static final int v_payu_cb_horizontal_line = 2131364353;

  public static final int v_payu_review_line = 2131364354;

  public static final int v_payu_review_shadow = 2131364355;

  public static final int verifying_logo = 2131364356;

  public static final int version = 2131364357;

  public static final int vertical = 2131364358;

  /**
   * view1 (2131364360) and view_1 (2131364361) are adjacent distinct fields that differ only by
   * the underscore. Three values, 2131364362 to 2131364364, go unused before view_more_bank.
   */
  public static final int view = 2131364359;

  public static final int view1 = 2131364360;

  public static final int view_1 = 2131364361;

  public static final int view_more_bank = 2131364365;

  public static final int view_offset_helper = 2131364366;

  public static final int viewline = 2131364367;

  public static final int viewpager_saved_card = 2131364368;

  /**
   * Seven values, 2131364371 to 2131364377, go unused between visible and waiting.
   */
  public static final int visible = 2131364370;

  public static final int waiting = 2131364378;

  public static final int wallet_layout = 2131364382;

  public static final int wallet_view_login_layout = 2131364384;

  public static final int web_drawer_layout = 2131364385;

  public static final int web_navigation_view = 2131364386;

  public static final int web_toolbar = 2131364387;

  /**
   * web_view (2131364388) and webview (2131364389) are adjacent but distinct, and the underscore
   * alone decides which one a name refers to.
   */
  public static final int web_view = 2131364388;

  public static final int webview = 2131364389;

  public static final int whatsapp_badgeno = 2131364390;

  public static final int whatsappchoose = 2131364391;

  public static final int wide = 2131364392;

  public static final int withText = 2131364396;

  public static final int withinBounds = 2131364397;

  public static final int wrap = 2131364398;

  public static final int wrap_content = 2131364399;

  public static final int wtoolbar_appname = 2131364400;

  public static final int wtoolbar_logout = 2131364401;

  public static final int wvCollect = 2131364402;

  public static final int youtube_view = 2131364405;

  public static final int zero_corner_chip = 2131364407;

  /**
   * The thirteen zxing_ fields close the class with the unbroken run 2131364408 to 2131364420.
   * zxing_prewiew_size_ready keeps that exact spelling, so code must refer to it as written.
   */
  public static final int zxing_back_button = 2131364408;

  public static final int zxing_barcode_scanner = 2131364409;

  public static final int zxing_barcode_surface = 2131364410;

  public static final int zxing_camera_closed = 2131364411;

  public static final int zxing_camera_error = 2131364412;

  public static final int zxing_decode = 2131364413;

  public static final int zxing_decode_failed = 2131364414;

  public static final int zxing_decode_succeeded = 2131364415;

  public static final int zxing_possible_result_points = 2131364416;

  public static final int zxing_preview_failed = 2131364417;

  public static final int zxing_prewiew_size_ready = 2131364418;

  public static final int zxing_status_view = 2131364419;

  /**
   * Highest value in the class, 2131364420. The range from 2131361793 up to here spans 2628
   * numbers, but only 2059 fields are declared, so 569 numbers inside the range belong to no field
   * in this class.
   */
  public static final int zxing_viewfinder_view = 2131364420;
}
