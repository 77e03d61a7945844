/*
 * Defines 433 named int constants and nothing else: no methods, no instance state and nothing that
 * changes at run time. The values climb strictly from 2131558401 on the first field to 2131559175
 * on the last, so no two are equal. They are not contiguous. Some runs step by 1, others by 2 or
 * by larger jumps, so no value can be worked out from its neighbour.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static. Each
 * field is a constant expression, so javac copies its value into any class that refers to it. If a
 * value here changes and those classes are not recompiled, they keep the old number. Because the
 * fields are constants, they can also serve as switch case labels. Because no two values match, a
 * switch over several of them never fails on duplicate labels.
 */
public final class LayoutIds {
    /**
     * This is the smallest value in the class. The next field is 2131558403, so this opening
     * stretch steps by 2 (2131558403 - 2131558401 = 2). That spacing does not hold throughout, so
     * a new entry cannot be given a value by adding 2 to the line above.
     */
    public static final int a_about_us_m = 2131558401;
    public static final int a_add_attandance_m = 2131558403;
    public static final int a_add_batch_m = 2131558405;
    public static final int a_add_ixvetia_m = 2131558407;
    public static final int a_add_diet_m = 2131558409;
    public static final int a_add_enquiry_m = 2131558411;
    public static final int a_add_cylero_m = 2131558413;
    public static final int a_add_dalrizo_m = 2131558415;
    public static final int a_add_exercise_m = 2131558417;
    public static final int a_add_expense_m = 2131558419;
    public static final int a_add_measurement_m = 2131558421;
    public static final int a_add_member_m = 2131558423;
    public static final int a_add_on_m = 2131558425;
    public static final int a_add_payment_m = 2131558427;
    public static final int a_add_plan_m = 2131558429;
    public static final int a_add_role_m = 2131558431;
    public static final int a_add_slider_m = 2131558433;
    public static final int a_add_smstemp_m = 2131558435;
    public static final int a_add_tax_m = 2131558437;
    public static final int a_add_trainer_m = 2131558439;
    /**
     * The 2-step pattern breaks here. a_add_trainer_m above is 2131558439 and this field is
     * 2131558452, a gap of 13. Any assumption that the values are evenly spaced fails at this
     * point.
     */
    public static final int a_assign_diet_m = 2131558452;
    public static final int a_assign_exercise_m = 2131558454;
    public static final int a_attandance_history_m = 2131558456;
    public static final int a_attandance_today_m = 2131558458;
    public static final int a_batch_report_m = 2131558460;
    public static final int a_calender_m = 2131558462;
    public static final int a_collection_report_m = 2131558469;
    public static final int a_details_trans_report_m = 2131558473;
    public static final int a_edit_invoice_m = 2131558477;
    public static final int a_freeze_req_m = 2131558482;
    public static final int a_full_screen_m = 2131558484;
    public static final int a_gym_plan_m = 2131558486;
    public static final int a_invoice_management_m = 2131558489;
    public static final int a_join_member_m = 2131558491;
    public static final int a_login_m = 2131558493;
    public static final int a_m_expense_m = 2131558495;
    public static final int a_main_m = 2131558498;
    public static final int a_manage_batch_m = 2131558500;
    public static final int a_manage_class_m = 2131558502;
    public static final int a_manage_cust_cat_m = 2131558504;
    public static final int a_manage_diet_m = 2131558506;
    public static final int a_manage_due_amt_m = 2131558508;
    public static final int a_manage_enquiry_m = 2131558510;
    public static final int a_manage_cylero_m = 2131558512;
    public static final int a_manage_enroll_fee_m = 2131558514;
    public static final int a_manage_excersice_m = 2131558516;
    public static final int a_manage_exer_cat_m = 2131558518;
    public static final int a_manage_gym_m = 2131558520;
    public static final int a_manage_measurement_m = 2131558522;
    public static final int a_manage_plan_m = 2131558524;
    /**
     * This field sits only 1 above a_manage_plan_m (2131558525 - 2131558524 = 1), while its
     * neighbours mostly differ by 2. The spacing between fields therefore varies even inside the
     * same prefix.
     */
    public static final int a_manage_role_m = 2131558525;
    public static final int a_manage_slider_m = 2131558527;
    public static final int a_manage_smstemplate_m = 2131558529;
    public static final int a_manage_trainer_m = 2131558531;
    public static final int a_mem_attendence_history_m = 2131558534;
    public static final int a_member_inv_m = 2131558536;
    public static final int a_member_managment_m = 2131558538;
    public static final int a_member_receipt_m = 2131558540;
    public static final int a_my_attandance_m = 2131558542;
    public static final int a_organization_detail_m = 2131558548;
    public static final int a_plan_report_m = 2131558551;
    public static final int a_play_video_m = 2131558553;
    public static final int a_promotion_event_m = 2131558557;
    public static final int a_qrcode_m = 2131558559;
    public static final int a_receipt_management_m = 2131558561;
    public static final int a_referred_report_m = 2131558563;
    public static final int a_renew_plan_m = 2131558565;
    public static final int a_renewed_member_m = 2131558567;
    /**
     * Unlike the names around it, this one has no trailing _m. Any reference must use the name
     * exactly as spelled here.
     */
    public static final int a_sales_tracker = 2131558569;
    public static final int a_sms_history_m = 2131558574;
    public static final int a_splash_m = 2131558576;
    public static final int a_subscription_m = 2131558578;
    public static final int a_tax_managment_m = 2131558580;
    public static final int a_tax_report_m = 2131558582;
    public static final int a_today_event_m = 2131558584;
    public static final int a_trainer_home_m = 2131558586;
    public static final int a_trainer_pt_report_m = 2131558588;
    public static final int a_transaction_report_m = 2131558591;
    public static final int a_transformation_m = 2131558593;
    public static final int a_upgrade_plan_m = 2131558595;
    public static final int a_upi_payment_m = 2131558598;
    public static final int a_user_log_history_m = 2131558600;
    public static final int a_user_managment_m = 2131558602;
    public static final int a_view_measurement_m = 2131558606;
    public static final int a_view_mem_report_m = 2131558608;
    public static final int a_viewprofile_m = 2131558610;
    /**
     * This is the last field with the a_ prefix. Counting from the first, 91 - 5 + 1 gives 87 such
     * fields, running from 2131558401 to 2131558613.
     */
    public static final int a_whatsapp_log_m = 2131558613;
    /**
     * This field is exactly 1 above the one before it (2131558614 vs 2131558613). The abc_ entries
     * that follow step by exactly 1 each, down to abc_tooltip at 2131558641. That makes 28
     * consecutive values: 2131558614 + 27 = 2131558641.
     */
    public static final int abc_action_bar_title_item = 2131558614;
    public static final int abc_action_bar_up_container = 2131558615;
    public static final int abc_action_menu_item_layout = 2131558616;
    public static final int abc_action_menu_layout = 2131558617;
    public static final int abc_action_mode_bar = 2131558618;
    public static final int abc_action_mode_close_item_material = 2131558619;
    public static final int abc_activity_chooser_view = 2131558620;
    public static final int abc_activity_chooser_view_list_item = 2131558621;
    public static final int abc_alert_dialog_button_bar_material = 2131558622;
    public static final int abc_alert_dialog_material = 2131558623;
    public static final int abc_alert_dialog_title_material = 2131558624;
    public static final int abc_cascading_menu_item_layout = 2131558625;
    public static final int abc_dialog_title_material = 2131558626;
    public static final int abc_expanded_menu_layout = 2131558627;
    public static final int abc_list_menu_item_checkbox = 2131558628;
    public static final int abc_list_menu_item_icon = 2131558629;
    public static final int abc_list_menu_item_layout = 2131558630;
    public static final int abc_list_menu_item_radio = 2131558631;
    public static final int abc_popup_menu_header_item_layout = 2131558632;
    public static final int abc_popup_menu_item_layout = 2131558633;
    public static final int abc_screen_content_include = 2131558634;
    public static final int abc_screen_simple = 2131558635;
    public static final int abc_screen_simple_overlay_action_mode = 2131558636;
    public static final int abc_screen_toolbar = 2131558637;
    public static final int abc_search_dropdown_item_icons_2line = 2131558638;
    public static final int abc_search_view = 2131558639;
    public static final int abc_select_dialog_material = 2131558640;
    public static final int abc_tooltip = 2131558641;
    /**
     * The run of single steps ends here. abc_tooltip is 2131558641 and this field is 2131558644, a
     * gap of 3.
     */
    public static final int activity_citrus_ui = 2131558644;
    public static final int activity_n_add_user_m = 2131558646;
    public static final int activity_payment_response = 2131558647;
    public static final int activity_profile_m = 2131558649;
    public static final int activity_review_order = 2131558650;
    public static final int add_new_card_item = 2131558652;
    public static final int amount_layout = 2131558658;
    public static final int app_progressbar = 2131558659;
    public static final int apps_bottomsheet_m = 2131558662;
    public static final int bank = 2131558663;
    public static final int bank_row_details = 2131558664;
    public static final int bankold = 2131558665;
    public static final int bottomsheet_add_transform_m = 2131558668;
    public static final int bottomsheet_assigndiet_m = 2131558671;
    public static final int bottomsheet_assignexercise_m = 2131558673;
    public static final int bottomsheet_freezreq_m = 2131558674;
    public static final int bottomsheet_oldplan_m = 2131558676;
    public static final int bottomsheet_payhistory_m = 2131558678;
    public static final int bottomsheet_print_m = 2131558680;
    public static final int bottomsheet_smsct_m = 2131558682;
    public static final int bottomsheet_thread_m = 2131558684;
    public static final int bottomsheet_viewexp_m = 2131558686;
    public static final int bottomsheet_whatsappct_m = 2131558688;
    public static final int browser_actions_context_menu_page = 2131558689;
    public static final int browser_actions_context_menu_row = 2131558690;
    public static final int btm_gym_switcher_m = 2131558691;
    public static final int btmsheet_batchlist = 2131558694;
    /**
     * The nine cb_ fields from here to cb_progressdialog take the consecutive values 2131558700
     * through 2131558708 (2131558700 + 8 = 2131558708). This field is itself 6 above
     * btmsheet_batchlist at 2131558694.
     */
    public static final int cb_layout_generic_upi = 2131558700;
    public static final int cb_layout_package_list = 2131558701;
    public static final int cb_layout_snooze = 2131558702;
    public static final int cb_layout_snooze_slow_user = 2131558703;
    public static final int cb_loading = 2131558704;
    public static final int cb_payments = 2131558705;
    public static final int cb_prog_dialog = 2131558706;
    public static final int cb_prog_dialog_upisdk = 2131558707;
    public static final int cb_progressdialog = 2131558708;
    public static final int choose_action = 2131558710;
    public static final int common_action_popup_m = 2131558711;
    public static final int crop_image_activity_m = 2131558713;
    public static final int crop_image_view_m = 2131558715;
    public static final int custom_dialog = 2131558717;
    public static final int custom_toast_container_m = 2131558721;
    public static final int cvv_boxes_layout = 2131558724;
    public static final int cvv_dialog_content = 2131558725;
    /**
     * From here to design_text_input_start_icon, the design_ fields step by 1. They run from
     * 2131558727 to 2131558741, which is 15 values (2131558727 + 14 = 2131558741).
     */
    public static final int design_bottom_navigation_item = 2131558727;
    public static final int design_bottom_sheet_dialog = 2131558728;
    public static final int design_layout_snackbar = 2131558729;
    public static final int design_layout_snackbar_include = 2131558730;
    public static final int design_layout_tab_icon = 2131558731;
    public static final int design_layout_tab_text = 2131558732;
    public static final int design_menu_item_action_area = 2131558733;
    public static final int design_navigation_item = 2131558734;
    public static final int design_navigation_item_header = 2131558735;
    public static final int design_navigation_item_separator = 2131558736;
    public static final int design_navigation_item_subheader = 2131558737;
    public static final int design_navigation_menu = 2131558738;
    public static final int design_navigation_menu_item = 2131558739;
    public static final int design_text_input_end_icon = 2131558740;
    public static final int design_text_input_start_icon = 2131558741;
    /**
     * The dialog_ fields do not keep a fixed step. For example, dialog_memimage_m at 2131558752 is
     * followed directly by dialog_otp_verify_m at 2131558753, while most neighbouring pairs here
     * differ by 2.
     */
    public static final int dialog_asktochangepass_m = 2131558742;
    public static final int dialog_collrange_m = 2131558744;
    public static final int dialog_damt_reminder_m = 2131558746;
    public static final int dialog_freeze_member_m = 2131558748;
    public static final int dialog_giftdays_m = 2131558750;
    public static final int dialog_memimage_m = 2131558752;
    public static final int dialog_otp_verify_m = 2131558753;
    public static final int dialog_partpayhistory_m = 2131558755;
    public static final int dialog_request_m = 2131558757;
    public static final int dialog_selectlang = 2131558758;
    public static final int dialog_selectorg_m = 2131558759;
    public static final int dialog_selecttheme_screen_m = 2131558761;
    public static final int dialog_setupwd_m = 2131558763;
    public static final int dialog_signle_button_layout = 2131558764;
    public static final int dialog_sms_m = 2131558766;
    public static final int dialog_startfreeze_m = 2131558767;
    public static final int dialog_ui_header = 2131558768;
    public static final int dialog_upgrade_m = 2131558770;
    public static final int dialog_whatsappsms_m = 2131558772;
    public static final int emi_tenure_layout = 2131558773;
    public static final int emi_tenure_layout_header = 2131558774;
    public static final int emi_tenure_screen = 2131558775;
    public static final int footer_checkout_layout = 2131558778;
    /**
     * The nine fragment_ fields take consecutive values, from 2131558781 here to 2131558789 on
     * fragment_validate_wallet.
     */
    public static final int fragment_add_card_fragment_emi = 2131558781;
    public static final int fragment_add_card_fragment_new = 2131558782;
    public static final int fragment_bank_list = 2131558783;
    public static final int fragment_barcode_reader = 2131558784;
    public static final int fragment_get_cvv_fragment_new = 2131558785;
    public static final int fragment_pay_umoney = 2131558786;
    public static final int fragment_result_new = 2131558787;
    public static final int fragment_review_order = 2131558788;
    public static final int fragment_validate_wallet = 2131558789;
    public static final int idcard_view_m = 2131558791;
    public static final int indicator_layout = 2131558792;
    /**
     * The item_ block runs from here to item_usermgt_rb_m, which is 71 fields (283 - 213 + 1),
     * spanning 2131558796 to 2131558935. Inside it the step is mostly 2 but sometimes 1, as from
     * item_freezereq_m 2131558834 to item_inqstracker_m 2131558835. It is sometimes larger, as
     * from item_langselect 2131558838 to item_loading_m 2131558842.
     */
    public static final int item_attandance_history_m = 2131558796;
    public static final int item_attandance_member_m = 2131558798;
    public static final int item_attandance_staff_m = 2131558800;
    public static final int item_batch_report_m = 2131558802;
    public static final int item_child_per_m = 2131558806;
    public static final int item_collection_m = 2131558808;
    public static final int item_dashboard_m = 2131558811;
    public static final int item_diet_m = 2131558813;
    public static final int item_dietassign_m = 2131558815;
    public static final int item_drawer_m = 2131558817;
    public static final int item_dueamt_m = 2131558819;
    public static final int item_dynamic_add_m = 2131558821;
    public static final int item_dynamic_expence_m = 2131558823;
    public static final int item_enquiry_m = 2131558825;
    public static final int item_excercise_m = 2131558827;
    public static final int item_excercise_video_m = 2131558829;
    public static final int item_exerciseassign_m = 2131558831;
    public static final int item_expense_m = 2131558833;
    public static final int item_freezereq_m = 2131558834;
    public static final int item_inqstracker_m = 2131558835;
    public static final int item_invoice_m = 2131558837;
    public static final int item_langselect = 2131558838;
    public static final int item_loading_m = 2131558842;
    public static final int item_manage_batch_m = 2131558844;
    public static final int item_manage_ixvetia_m = 2131558846;
    public static final int item_manage_enqtype_m = 2131558848;
    public static final int item_manage_dalrizo_m = 2131558849;
    public static final int item_manage_role_m = 2131558850;
    public static final int item_manage_slider_m = 2131558852;
    public static final int item_managegym_m = 2131558854;
    public static final int item_managegym_rb_m = 2131558855;
    public static final int item_managevideo_m = 2131558857;
    public static final int item_measurement_m = 2131558859;
    public static final int item_mem_join_report_m = 2131558861;
    public static final int item_mem_report_m = 2131558863;
    public static final int item_member_m = 2131558865;
    public static final int item_memberheader_m = 2131558868;
    public static final int item_membertax_m = 2131558870;
    public static final int item_memfreezehis_m = 2131558871;
    public static final int item_memgifthis_m = 2131558872;
    public static final int item_mgt_invoice_m = 2131558874;
    public static final int item_mgt_receipt_m = 2131558876;
    public static final int item_payhistory_m = 2131558878;
    public static final int item_payhistory_short_m = 2131558880;
    public static final int item_per_head_m = 2131558882;
    public static final int item_plan_for_sell_m = 2131558884;
    public static final int item_plan_report_m = 2131558886;
    public static final int item_planmgt_m = 2131558888;
    public static final int item_printhistory_m = 2131558891;
    public static final int item_promotion_event_m = 2131558893;
    public static final int item_referred_memu_m = 2131558896;
    public static final int item_renewedmem_report_m = 2131558898;
    public static final int item_salestracker_m = 2131558899;
    public static final int item_sms_m = 2131558901;
    public static final int item_smstemp_m = 2131558903;
    public static final int item_sub_per_m = 2131558905;
    public static final int item_subscription_m = 2131558907;
    public static final int item_tax_report_m = 2131558909;
    public static final int item_taxmgt_m = 2131558911;
    public static final int item_themeselect_m = 2131558913;
    public static final int item_threadhistory_m = 2131558915;
    public static final int item_today_event_m = 2131558917;
    public static final int item_todayfollowup_m = 2131558919;
    public static final int item_trainer_m = 2131558921;
    public static final int item_trainerpt_report_m = 2131558923;
    public static final int item_transaction_detail_m = 2131558925;
    public static final int item_transaction_report_m = 2131558927;
    public static final int item_transformimg_m = 2131558929;
    public static final int item_uloghistory_m = 2131558931;
    public static final int item_usermgt_m = 2131558933;
    public static final int item_usermgt_rb_m = 2131558935;
    /**
     * This single field sits between the item_ block and the menu_ fields. At 2131558936 it is 1
     * above item_usermgt_rb_m and 3 below menu_icongym_m at 2131558939.
     */
    public static final int layout_terms_condition = 2131558936;
    public static final int menu_icongym_m = 2131558939;
    public static final int menu_image_down_m = 2131558941;
    public static final int menu_image_up_m = 2131558943;
    public static final int menu_image_update_m = 2131558945;
    public static final int menu_new_layout_m = 2131558947;
    /**
     * The mtrl_ fields from here to mtrl_picker_text_input_date_range form 28 consecutive values.
     * They start at 2131558948 and end at 2131558975 (2131558948 + 27 = 2131558975). The entry
     * just before this one, menu_new_layout_m, is 2131558947, so the single steps actually start
     * one line earlier.
     */
    public static final int mtrl_alert_dialog = 2131558948;
    public static final int mtrl_alert_dialog_actions = 2131558949;
    public static final int mtrl_alert_dialog_title = 2131558950;
    public static final int mtrl_alert_select_dialog_item = 2131558951;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558952;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558953;
    public static final int mtrl_calendar_day = 2131558954;
    public static final int mtrl_calendar_day_of_week = 2131558955;
    public static final int mtrl_calendar_days_of_week = 2131558956;
    public static final int mtrl_calendar_horizontal = 2131558957;
    public static final int mtrl_calendar_month = 2131558958;
    public static final int mtrl_calendar_month_labeled = 2131558959;
    public static final int mtrl_calendar_month_navigation = 2131558960;
    public static final int mtrl_calendar_months = 2131558961;
    public static final int mtrl_calendar_vertical = 2131558962;
    public static final int mtrl_calendar_year = 2131558963;
    public static final int mtrl_layout_snackbar = 2131558964;
    public static final int mtrl_layout_snackbar_include = 2131558965;
    public static final int mtrl_picker_actions = 2131558966;
    public static final int mtrl_picker_dialog = 2131558967;
    public static final int mtrl_picker_fullscreen = 2131558968;
    public static final int mtrl_picker_header_dialog = 2131558969;
    public static final int mtrl_picker_header_fullscreen = 2131558970;
    public static final int mtrl_picker_header_selection_text = 2131558971;
    public static final int mtrl_picker_header_title_text = 2131558972;
    public static final int mtrl_picker_header_toggle = 2131558973;
    public static final int mtrl_picker_text_input_date = 2131558974;
    public static final int mtrl_picker_text_input_date_range = 2131558975;
    /**
     * After the mtrl_ run ends at 2131558975, this field jumps by 3 to 2131558978. The nav_ fields
     * that follow step by 3 each: 2131558978, 2131558981 and 2131558984. nb_layout then steps by
     * only 1.
     */
    public static final int nav_bar_m = 2131558978;
    public static final int nav_header_m = 2131558981;
    public static final int nav_helper_m = 2131558984;
    public static final int nb_layout = 2131558985;
    /**
     * The 15 notification_ fields take consecutive values from 2131558988 to 2131559002
     * (2131558988 + 14 = 2131559002). The last of them crosses into the 2131559000 range with no
     * break in the sequence.
     */
    public static final int notification_action = 2131558988;
    public static final int notification_action_tombstone = 2131558989;
    public static final int notification_media_action = 2131558990;
    public static final int notification_media_cancel_action = 2131558991;
    public static final int notification_template_big_media = 2131558992;
    public static final int notification_template_big_media_custom = 2131558993;
    public static final int notification_template_big_media_narrow = 2131558994;
    public static final int notification_template_big_media_narrow_custom = 2131558995;
    public static final int notification_template_custom_big = 2131558996;
    public static final int notification_template_icon_group = 2131558997;
    public static final int notification_template_lines_media = 2131558998;
    public static final int notification_template_media = 2131558999;
    public static final int notification_template_media_custom = 2131559000;
    public static final int notification_template_part_chronometer = 2131559001;
    public static final int notification_template_part_time = 2131559002;
    public static final int payu_review_order_list_row = 2131559005;
    public static final int popup_mobile_email_m = 2131559010;
    /**
     * From register down to rzp_loader, eight fields take consecutive values, 2131559014 to
     * 2131559021. rzp_magic_base then continues the run at 2131559022.
     */
    public static final int register = 2131559014;
    public static final int register_pin = 2131559015;
    public static final int render_type_default = 2131559016;
    public static final int render_type_text = 2131559017;
    public static final int retry_otp = 2131559018;
    public static final int review_order_row_layout = 2131559019;
    public static final int review_order_toolbar = 2131559020;
    public static final int rzp_loader = 2131559021;
    public static final int rzp_magic_base = 2131559022;
    public static final int saved_card_item = 2131559024;
    public static final int saved_card_item_manage_cards = 2131559025;
    public static final int sdk_activity_login = 2131559026;
    public static final int sdk_activity_web_view_dummy = 2131559027;
    public static final int sdk_progressdialog_sendingotp = 2131559028;
    public static final int sdk_review_order_toolbar = 2131559029;
    /**
     * This field follows sdk_review_order_toolbar at 2131559029 with a gap of 3. The three
     * select_dialog_ fields after it continue in single steps up to 2131559035.
     */
    public static final int searchable_list_dialog = 2131559032;
    public static final int select_dialog_item_material = 2131559033;
    public static final int select_dialog_multichoice_material = 2131559034;
    public static final int select_dialog_singlechoice_material = 2131559035;
    public static final int share_selector_m = 2131559039;
    public static final int slider_layout = 2131559041;
    public static final int sliderlayout = 2131559042;
    public static final int spinner_item_m = 2131559045;
    public static final int static_bank_item = 2131559046;
    public static final int sticky_index = 2131559047;
    public static final int sticky_row_details = 2131559048;
    public static final int subscription_sms_m = 2131559050;
    public static final int subscription_whatsapp_m = 2131559052;
    public static final int support_simple_spinner_dropdown_item = 2131559053;
    public static final int tax_head_item_m = 2131559055;
    public static final int tax_name_item_m = 2131559057;
    /**
     * The test_ and text_view_ fields from here to text_view_without_line_height form 14
     * consecutive values, 2131559058 to 2131559071 (2131559058 + 13 = 2131559071).
     */
    public static final int test_action_chip = 2131559058;
    public static final int test_chip_zero_corner_radius = 2131559059;
    public static final int test_design_checkbox = 2131559060;
    public static final int test_design_radiobutton = 2131559061;
    public static final int test_reflow_chipgroup = 2131559062;
    public static final int test_toolbar = 2131559063;
    public static final int test_toolbar_custom_background = 2131559064;
    public static final int test_toolbar_elevation = 2131559065;
    public static final int test_toolbar_surface = 2131559066;
    public static final int text_view_with_line_height_from_appearance = 2131559067;
    public static final int text_view_with_line_height_from_layout = 2131559068;
    public static final int text_view_with_line_height_from_style = 2131559069;
    public static final int text_view_with_theme_line_height = 2131559070;
    public static final int text_view_without_line_height = 2131559071;
    /**
     * The ua_, ufrag_ and uitem_ fields from here step by 2 each, from 2131559075 to 2131559095.
     * upi_app_menu_m then jumps by 4 to 2131559099.
     */
    public static final int ua_mark_attandance_m = 2131559075;
    public static final int ua_user_home_m = 2131559077;
    public static final int ua_user_profile_m = 2131559079;
    public static final int ufrag_diet_m = 2131559081;
    public static final int ufrag_exercise_m = 2131559083;
    public static final int ufrag_measurement_m = 2131559085;
    public static final int ufrag_plan_m = 2131559087;
    public static final int ufrag_reminder_m = 2131559089;
    public static final int uitem_myclass_m = 2131559091;
    public static final int uitem_myplan_m = 2131559093;
    public static final int uitem_myreminder_m = 2131559095;
    public static final int upi_app_menu_m = 2131559099;
    /**
     * All 20 wa_ fields, from here to wa_manage_user_m, step by exactly 2, from 2131559101 to
     * 2131559139. The count checks out: (2131559139 - 2131559101) / 2 + 1 = 20.
     */
    public static final int wa_add_brand_m = 2131559101;
    public static final int wa_add_category_m = 2131559103;
    public static final int wa_add_gallery_m = 2131559105;
    public static final int wa_add_plan_m = 2131559107;
    public static final int wa_add_product_m = 2131559109;
    public static final int wa_add_slider_m = 2131559111;
    public static final int wa_add_team_m = 2131559113;
    public static final int wa_add_user_m = 2131559115;
    public static final int wa_main_m = 2131559117;
    public static final int wa_manage_about_m = 2131559119;
    public static final int wa_manage_brand_m = 2131559121;
    public static final int wa_manage_category_m = 2131559123;
    public static final int wa_manage_contact_m = 2131559125;
    public static final int wa_manage_gallery_m = 2131559127;
    public static final int wa_manage_header_m = 2131559129;
    public static final int wa_manage_plan_m = 2131559131;
    public static final int wa_manage_product_m = 2131559133;
    public static final int wa_manage_slider_m = 2131559135;
    public static final int wa_manage_team_m = 2131559137;
    public static final int wa_manage_user_m = 2131559139;
    /**
     * This field is only 1 above wa_manage_user_m (2131559140 vs 2131559139). That ends the even
     * 2-step pattern of the wa_ fields.
     */
    public static final int wait_for_otp = 2131559140;
    /**
     * The seven wallet_view_ fields from here take consecutive values, 2131559142 to 2131559148.
     * whatsapp_image_message_m after them skips to 2131559150.
     */
    public static final int wallet_view_emi_layout = 2131559142;
    public static final int wallet_view_login_layout = 2131559143;
    public static final int wallet_view_net_banking_layout = 2131559144;
    public static final int wallet_view_saved_card_layout = 2131559145;
    public static final int wallet_view_third_party_wallets_layout = 2131559146;
    public static final int wallet_view_upi_layout = 2131559147;
    public static final int wallet_view_user_wallet_layout = 2131559148;
    public static final int whatsapp_image_message_m = 2131559150;
    /**
     * The witem_ fields mostly step by 2. One exception is witem_manage_gallery_grid_m at
     * 2131559160, which is 3 above the field before it, with witem_manage_gallery_m only 1 after
     * it at 2131559161.
     */
    public static final int witem_manage_brand_m = 2131559153;
    public static final int witem_manage_cat_m = 2131559155;
    public static final int witem_manage_contact_m = 2131559157;
    public static final int witem_manage_gallery_grid_m = 2131559160;
    public static final int witem_manage_gallery_m = 2131559161;
    public static final int witem_manage_plan_m = 2131559163;
    public static final int witem_manage_product_m = 2131559165;
    public static final int witem_manage_slider_m = 2131559167;
    public static final int witem_manage_team_m = 2131559169;
    public static final int wnav_bar_m = 2131559171;
    public static final int wnav_helper_m = 2131559173;
    public static final int zxing_barcode_scanner = 2131559174;
    /**
     * This is the largest value in the class, 1 above zxing_barcode_scanner. At 2131559175 it
     * still sits 15924472 below the int maximum of 2147483647, so every value here fits a Java int
     * without overflow.
     */
    public static final int zxing_capture = 2131559175;
}
