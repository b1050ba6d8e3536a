/*
 * Holds a flat table of public static final int constants, each a fixed identifier for one named
 * drawable asset, read by other code through static field access with no instance. There are no
 * methods and no mutable state. Values strictly increase in declaration order, so every name maps
 * to a distinct number. The sequence mostly steps by one but has several gaps, so an identifier
 * cannot be computed from a neighbour by adding an offset.
 */
package app.resources;

/**
 * Declared abstract so it cannot be created with new. Because no constructor is written, the
 * compiler supplies a default one, and a subclass could still exist, but it would only re-expose
 * these same static fields. Every member is public, static and final, so nothing here can be
 * reassigned at run time. Constants are reached as DrawableResources.name.
 */
public abstract class DrawableResources
{
    /**
     * This is the lowest value in the table. Each following constant through abc_vector_test adds
     * exactly one, so that block spans 2131230781 to 2131230859: 79 consecutive values for 79
     * names. Inserting a name in the middle without renumbering everything after it would
     * duplicate an existing value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230781;
    public static final int abc_action_bar_item_background_material = 2131230782;
    public static final int abc_btn_borderless_material = 2131230783;
    public static final int abc_btn_check_material = 2131230784;
    public static final int abc_btn_check_material_anim = 2131230785;
    /**
     * Numeric suffixes in names such as _000 and _015 have no link to the values. These two differ
     * by one like every other neighbour in the block, so one identifier cannot be derived from
     * another by reading digits out of its name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230786;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230787;
    public static final int abc_btn_colored_material = 2131230788;
    public static final int abc_btn_default_mtrl_shape = 2131230789;
    public static final int abc_btn_radio_material = 2131230790;
    public static final int abc_btn_radio_material_anim = 2131230791;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230792;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230793;
    /**
     * Each constant here is a compile-time constant, so values like this one may be used as case
     * labels in a switch. Two labels with equal values would fail to compile, and the strictly
     * rising sequence keeps every value distinct.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230794;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230795;
    public static final int abc_cab_background_internal_bg = 2131230796;
    public static final int abc_cab_background_top_material = 2131230797;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230798;
    public static final int abc_control_background_material = 2131230799;
    public static final int abc_dialog_material_background = 2131230800;
    public static final int abc_edit_text_material = 2131230801;
    public static final int abc_ic_ab_back_material = 2131230802;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230803;
    public static final int abc_ic_clear_material = 2131230804;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230805;
    public static final int abc_ic_go_search_api_material = 2131230806;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230807;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230808;
    public static final int abc_ic_menu_overflow_material = 2131230809;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230810;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230811;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230812;
    public static final int abc_ic_search_api_material = 2131230813;
    public static final int abc_ic_voice_search_api_material = 2131230814;
    public static final int abc_item_background_holo_dark = 2131230815;
    public static final int abc_item_background_holo_light = 2131230816;
    public static final int abc_list_divider_material = 2131230817;
    public static final int abc_list_divider_mtrl_alpha = 2131230818;
    public static final int abc_list_focused_holo = 2131230819;
    public static final int abc_list_longpressed_holo = 2131230820;
    public static final int abc_list_pressed_holo_dark = 2131230821;
    public static final int abc_list_pressed_holo_light = 2131230822;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230823;
    public static final int abc_list_selector_background_transition_holo_light = 2131230824;
    public static final int abc_list_selector_disabled_holo_dark = 2131230825;
    public static final int abc_list_selector_disabled_holo_light = 2131230826;
    public static final int abc_list_selector_holo_dark = 2131230827;
    public static final int abc_list_selector_holo_light = 2131230828;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230829;
    public static final int abc_popup_background_mtrl_mult = 2131230830;
    /**
     * Java copies static final primitives that are set from literals into every class that uses
     * them. A changed value here therefore reaches another class only when that class is
     * recompiled, and a class compiled earlier keeps the old number.
     */
    public static final int abc_ratingbar_indicator_material = 2131230831;
    public static final int abc_ratingbar_material = 2131230832;
    public static final int abc_ratingbar_small_material = 2131230833;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230834;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230835;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230836;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230837;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230838;
    public static final int abc_seekbar_thumb_material = 2131230839;
    public static final int abc_seekbar_tick_mark_material = 2131230840;
    public static final int abc_seekbar_track_material = 2131230841;
    public static final int abc_spinner_mtrl_am_alpha = 2131230842;
    public static final int abc_spinner_textfield_background_material = 2131230843;
    public static final int abc_star_black_48dp = 2131230844;
    public static final int abc_star_half_black_48dp = 2131230845;
    public static final int abc_switch_thumb_material = 2131230846;
    public static final int abc_switch_track_mtrl_alpha = 2131230847;
    public static final int abc_tab_indicator_material = 2131230848;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230849;
    public static final int abc_text_cursor_material = 2131230850;
    public static final int abc_text_select_handle_left_mtrl = 2131230851;
    public static final int abc_text_select_handle_middle_mtrl = 2131230852;
    public static final int abc_text_select_handle_right_mtrl = 2131230853;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230854;
    public static final int abc_textfield_default_mtrl_alpha = 2131230855;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230856;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230857;
    public static final int abc_textfield_search_material = 2131230858;
    public static final int abc_vector_test = 2131230859;
    /**
     * The count does not restart when the prefix changes. abc_vector_test is 2131230859 and this
     * name takes 2131230860, so consecutive runs are shared across the whole table rather than
     * kept per prefix.
     */
    public static final int add_to_pay_dark = 2131230860;
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230862;
    /**
     * The btn_ block runs from 2131230863 to 2131230870, eight consecutive values in which plain
     * state names and animation names alternate. Each has its own identifier even where two names
     * describe the same control.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230863;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230864;
    public static final int btn_checkbox_unchecked_mtrl = 2131230865;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230866;
    public static final int btn_radio_off_mtrl = 2131230867;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230868;
    public static final int btn_radio_on_mtrl = 2131230869;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230870;
    /**
     * Start of the com_ group: 23 names from 2131230871 to 2131230893 with no gaps. The group ends
     * at the largest value before the table's first jump.
     */
    public static final int com_facebook_auth_dialog_background = 2131230871;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230872;
    public static final int com_facebook_auth_dialog_header_background = 2131230873;
    public static final int com_facebook_button_background = 2131230874;
    public static final int com_facebook_button_icon = 2131230875;
    public static final int com_facebook_button_like_background = 2131230876;
    public static final int com_facebook_button_like_icon_selected = 2131230877;
    public static final int com_facebook_button_send_background = 2131230878;
    public static final int com_facebook_button_send_icon_blue = 2131230879;
    public static final int com_facebook_button_send_icon_white = 2131230880;
    public static final int com_facebook_close = 2131230881;
    public static final int com_facebook_favicon_blue = 2131230882;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230883;
    public static final int com_facebook_profile_picture_blank_square = 2131230884;
    public static final int com_facebook_send_button_icon = 2131230885;
    public static final int com_facebook_tooltip_black_background = 2131230886;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230887;
    public static final int com_facebook_tooltip_black_topnub = 2131230888;
    public static final int com_facebook_tooltip_black_xout = 2131230889;
    public static final int com_facebook_tooltip_blue_background = 2131230890;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230891;
    public static final int com_facebook_tooltip_blue_topnub = 2131230892;
    public static final int com_facebook_tooltip_blue_xout = 2131230893;
    /**
     * First gap. The previous constant is 2131230893 and this one is 2131230913, a step of 20, so
     * the 19 values between them belong to no name in this class. Any lookup keyed on this table
     * must treat those numbers as absent rather than assume a dense range.
     */
    public static final int design_fab_background = 2131230913;
    public static final int design_ic_visibility = 2131230914;
    public static final int design_ic_visibility_off = 2131230915;
    public static final int design_password_eye = 2131230916;
    public static final int design_snackbar_background = 2131230917;
    /**
     * A larger gap, from 2131230917 to 2131231004, a step of 87. After it the ic_ block also skips
     * values, for instance from 2131231008 to 2131231010 and from 2131231021 to 2131231024.
     * Neighbouring names here are therefore not guaranteed to differ by one.
     */
    public static final int googlepay_button_content = 2131231004;
    public static final int ic_arrow_back_black_24 = 2131231008;
    public static final int ic_arrow_down_24dp = 2131231010;
    public static final int ic_back = 2131231012;
    public static final int ic_call_answer = 2131231013;
    public static final int ic_call_answer_low = 2131231014;
    public static final int ic_call_answer_video = 2131231015;
    public static final int ic_call_answer_video_low = 2131231016;
    public static final int ic_call_decline = 2131231017;
    public static final int ic_call_decline_low = 2131231018;
    public static final int ic_cards = 2131231019;
    public static final int ic_cards_active = 2131231020;
    public static final int ic_cart = 2131231021;
    public static final int ic_clear = 2131231024;
    public static final int ic_clear_black_24 = 2131231025;
    public static final int ic_clock_black_24dp = 2131231026;
    /**
     * ic_clock_black_24dp is 2131231026 and this is 2131231030, skipping three values. In pairs
     * such as ic_cards and ic_cards_active (2131231019, 2131231020) the active name sits one above
     * the plain one. ic_search and ic_search_black_24 show the same step of one for a different
     * naming pattern, so a step of one says nothing about how two names relate.
     */
    public static final int ic_help = 2131231030;
    public static final int ic_home = 2131231031;
    public static final int ic_home_active = 2131231032;
    public static final int ic_info = 2131231033;
    public static final int ic_keyboard_black_24dp = 2131231034;
    public static final int ic_m3_chip_check = 2131231035;
    public static final int ic_m3_chip_checked_circle = 2131231036;
    public static final int ic_m3_chip_close = 2131231037;
    public static final int ic_mtrl_checked_circle = 2131231039;
    public static final int ic_mtrl_chip_checked_black = 2131231040;
    public static final int ic_mtrl_chip_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_close_circle = 2131231042;
    public static final int ic_nav_cards = 2131231043;
    public static final int ic_nav_home = 2131231044;
    public static final int ic_nav_payments = 2131231045;
    public static final int ic_nav_shop = 2131231046;
    public static final int ic_nav_transactions = 2131231047;
    public static final int ic_next = 2131231048;
    /**
     * Here the step is 3 (2131231048 to 2131231051). ic_payments_active to ic_search is a step of
     * 6 (2131231052 to 2131231058).
     */
    public static final int ic_payments = 2131231051;
    public static final int ic_payments_active = 2131231052;
    public static final int ic_search = 2131231058;
    public static final int ic_search_black_24 = 2131231059;
    public static final int ic_settings = 2131231060;
    public static final int ic_settings_active = 2131231061;
    public static final int ic_shop = 2131231062;
    public static final int ic_shop_active = 2131231063;
    public static final int ic_splash_logo_app = 2131231064;
    public static final int ic_splash_logo_system = 2131231065;
    public static final int ic_tick_overlay = 2131231066;
    public static final int ic_transactions = 2131231067;
    public static final int ic_transactions_active = 2131231068;
    /**
     * After ic_transactions_active at 2131231068 this takes 2131231071. From here the img_ names
     * run with no gap through indeterminate_static at 2131231171: 101 consecutive values for 101
     * names.
     */
    public static final int icon_reader_new = 2131231071;
    public static final int img_access_denied = 2131231072;
    public static final int img_accessories_upsell = 2131231073;
    public static final int img_account_upgraded = 2131231074;
    public static final int img_advance_upsell = 2131231075;
    public static final int img_amex = 2131231076;
    public static final int img_apple_logo = 2131231077;
    public static final int img_apple_pay = 2131231078;
    public static final int img_card_confidence = 2131231079;
    public static final int img_card_devices = 2131231080;
    public static final int img_card_links = 2131231081;
    public static final int img_card_payment = 2131231082;
    public static final int img_card_products = 2131231083;
    public static final int img_card_reports = 2131231084;
    public static final int img_card_rewards_card = 2131231085;
    public static final int img_card_subscriptions = 2131231086;
    public static final int img_card_teams = 2131231087;
    public static final int img_cards_home = 2131231088;
    public static final int img_celebration = 2131231089;
    public static final int img_cycle = 2131231090;
    public static final int img_failed = 2131231091;
    public static final int img_google_logo = 2131231092;
    public static final int img_google_pay = 2131231093;
    public static final int img_info = 2131231094;
    /**
     * The twelve intro pager names fill 2131231095 through 2131231106. For each of pages 1 to 3
     * they appear in the order base, small, us, us_small. For example, page 2's base image is
     * 2131231095 + 4 = 2131231099. This pattern holds only for these twelve lines and would shift
     * if a variant were inserted among them.
     */
    public static final int img_intro_pager_1 = 2131231095;
    public static final int img_intro_pager_1_small = 2131231096;
    public static final int img_intro_pager_1_us = 2131231097;
    public static final int img_intro_pager_1_us_small = 2131231098;
    public static final int img_intro_pager_2 = 2131231099;
    public static final int img_intro_pager_2_small = 2131231100;
    public static final int img_intro_pager_2_us = 2131231101;
    public static final int img_intro_pager_2_us_small = 2131231102;
    public static final int img_intro_pager_3 = 2131231103;
    public static final int img_intro_pager_3_small = 2131231104;
    public static final int img_intro_pager_3_us = 2131231105;
    public static final int img_intro_pager_3_us_small = 2131231106;
    public static final int img_links_upsell = 2131231107;
    public static final int img_logo = 2131231108;
    public static final int img_logo_small = 2131231109;
    /**
     * Declaration order is not strictly alphabetical by name. The img_sybevex_ entries sit between
     * img_logo_small and img_m2_connection, yet their values 2131231110 to 2131231113 still rise
     * with position. Sorting these names alphabetically would therefore not reproduce numeric
     * order.
     */
    public static final int img_sybevex_card = 2131231110;
    public static final int img_sybevex_card_vertical = 2131231111;
    public static final int img_sybevex_frozen_card = 2131231112;
    public static final int img_sybevex_stolen_card = 2131231113;
    public static final int img_m2_connection = 2131231114;
    public static final int img_m2_large = 2131231115;
    public static final int img_m2_small = 2131231116;
    public static final int img_m2_upsell = 2131231117;
    public static final int img_magic_link = 2131231118;
    public static final int img_many_stars = 2131231119;
    public static final int img_master_card = 2131231120;
    public static final int img_my_account_intro = 2131231121;
    public static final int img_named_logo = 2131231122;
    public static final int img_offers_welcome = 2131231123;
    public static final int img_open_banking = 2131231124;
    public static final int img_order_s700 = 2131231125;
    public static final int img_payout_fees = 2131231126;
    public static final int img_piggy_upsell = 2131231127;
    public static final int img_premium_triangles = 2131231128;
    public static final int img_printer_upsell = 2131231129;
    public static final int img_profiles_day = 2131231130;
    public static final int img_profiles_night = 2131231131;
    public static final int img_reader_alert = 2131231132;
    public static final int img_reader_condom = 2131231133;
    public static final int img_reader_connection = 2131231134;
    public static final int img_reader_connection_updating = 2131231135;
    public static final int img_reader_connection_updating_us = 2131231136;
    public static final int img_reader_shadow = 2131231137;
    public static final int img_reader_upsell = 2131231138;
    public static final int img_rewards_card_intro = 2131231139;
    public static final int img_s700_bottom = 2131231140;
    public static final int img_s700_code = 2131231141;
    public static final int img_s700_large = 2131231142;
    public static final int img_s700_power = 2131231143;
    public static final int img_s700_small = 2131231144;
    public static final int img_savings_intro = 2131231145;
    public static final int img_server_down = 2131231146;
    public static final int img_standard_triangles = 2131231147;
    public static final int img_stripe_banner = 2131231148;
    public static final int img_success = 2131231149;
    public static final int img_support = 2131231150;
    public static final int img_tap_to_pay = 2131231151;
    public static final int img_tap_to_pay_terms = 2131231152;
    public static final int img_tap_to_pay_terms_usa = 2131231153;
    public static final int img_teams_terms = 2131231154;
    public static final int img_tile_cards = 2131231155;
    public static final int img_tile_charge = 2131231156;
    public static final int img_tile_devices = 2131231157;
    public static final int img_tile_links = 2131231158;
    public static final int img_tile_reports = 2131231159;
    public static final int img_tile_shop = 2131231160;
    public static final int img_tile_subs = 2131231161;
    public static final int img_tile_teams = 2131231162;
    public static final int img_trust_pilot = 2131231163;
    public static final int img_ttp_in_action = 2131231164;
    public static final int img_ttp_in_action_us = 2131231165;
    public static final int img_video_required = 2131231166;
    public static final int img_visa = 2131231167;
    public static final int img_welcome_to_offers_icons = 2131231168;
    public static final int img_welcome_to_offers_icons_us = 2131231169;
    public static final int img_you_lend = 2131231170;
    public static final int indeterminate_static = 2131231171;
    /**
     * Another large gap: indeterminate_static is 2131231171 and this is 2131231270, a step of 99.
     * From here the m3_, material_, messenger_, mtrl_ and notification_ names run with no gaps up
     * to notification_icon_background at 2131231345: 76 values for 76 names.
     */
    public static final int m3_avd_hide_password = 2131231270;
    public static final int m3_avd_show_password = 2131231271;
    public static final int m3_bottom_sheet_drag_handle = 2131231272;
    public static final int m3_password_eye = 2131231273;
    public static final int m3_popupmenu_background_overlay = 2131231274;
    public static final int m3_radiobutton_ripple = 2131231275;
    public static final int m3_selection_control_ripple = 2131231276;
    public static final int m3_tabs_background = 2131231277;
    public static final int m3_tabs_line_indicator = 2131231278;
    public static final int m3_tabs_rounded_line_indicator = 2131231279;
    public static final int m3_tabs_transparent_background = 2131231280;
    public static final int material_cursor_drawable = 2131231281;
    public static final int material_ic_calendar_black_24dp = 2131231282;
    public static final int material_ic_clear_black_24dp = 2131231283;
    public static final int material_ic_edit_black_24dp = 2131231284;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231285;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231286;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231287;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231288;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231289;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231290;
    public static final int messenger_bubble_large_blue = 2131231291;
    public static final int messenger_bubble_large_white = 2131231292;
    public static final int messenger_bubble_small_blue = 2131231293;
    public static final int messenger_bubble_small_white = 2131231294;
    public static final int messenger_button_blue_bg_round = 2131231295;
    public static final int messenger_button_blue_bg_selector = 2131231296;
    public static final int messenger_button_send_round_shadow = 2131231297;
    public static final int messenger_button_white_bg_round = 2131231298;
    public static final int messenger_button_white_bg_selector = 2131231299;
    public static final int mtrl_bottomsheet_drag_handle = 2131231300;
    /**
     * The mtrl_checkbox_ and mtrl_switch_thumb_ families give each state name its own constant.
     * For example, mtrl_switch_thumb_checked_pressed is 2131231326 and
     * mtrl_switch_thumb_pressed_checked is 2131231329. Names that differ only in word order still
     * refer to distinct identifiers and are not interchangeable.
     */
    public static final int mtrl_checkbox_button = 2131231301;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231302;
    public static final int mtrl_checkbox_button_icon = 2131231303;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231304;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231305;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231306;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231307;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231308;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231309;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231310;
    public static final int mtrl_dialog_background = 2131231311;
    public static final int mtrl_dropdown_arrow = 2131231312;
    public static final int mtrl_ic_arrow_drop_down = 2131231313;
    public static final int mtrl_ic_arrow_drop_up = 2131231314;
    public static final int mtrl_ic_cancel = 2131231315;
    public static final int mtrl_ic_check_mark = 2131231316;
    public static final int mtrl_ic_checkbox_checked = 2131231317;
    public static final int mtrl_ic_checkbox_unchecked = 2131231318;
    public static final int mtrl_ic_error = 2131231319;
    public static final int mtrl_ic_indeterminate = 2131231320;
    public static final int mtrl_navigation_bar_item_background = 2131231321;
    public static final int mtrl_popupmenu_background = 2131231322;
    public static final int mtrl_popupmenu_background_overlay = 2131231323;
    public static final int mtrl_switch_thumb = 2131231324;
    public static final int mtrl_switch_thumb_checked = 2131231325;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231326;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231327;
    public static final int mtrl_switch_thumb_pressed = 2131231328;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231329;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231330;
    public static final int mtrl_switch_thumb_unchecked = 2131231331;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231332;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231333;
    public static final int mtrl_switch_track = 2131231334;
    public static final int mtrl_switch_track_decoration = 2131231335;
    public static final int mtrl_tabs_default_indicator = 2131231336;
    public static final int navigation_empty_icon = 2131231337;
    public static final int notification_action_background = 2131231338;
    public static final int notification_bg = 2131231339;
    public static final int notification_bg_low = 2131231340;
    public static final int notification_bg_low_normal = 2131231341;
    public static final int notification_bg_low_pressed = 2131231342;
    public static final int notification_bg_normal = 2131231343;
    public static final int notification_bg_normal_pressed = 2131231344;
    public static final int notification_icon_background = 2131231345;
    /**
     * This skips one value. notification_icon_background is 2131231345 and this is 2131231347, so
     * 2131231346 has no name in this class.
     */
    public static final int notification_oversize_large_icon_bg = 2131231347;
    public static final int notification_template_icon_bg = 2131231348;
    public static final int notification_template_icon_low_bg = 2131231349;
    public static final int notification_tile_bg = 2131231350;
    public static final int notify_panel_notification_icon_bg = 2131231351;
    /**
     * Steps widen again near the end: from 2131231351 to 2131231356 (a step of 5), then to
     * 2131231362 (a step of 6).
     */
    public static final int pay_with_googlepay_button_content = 2131231356;
    public static final int preference_list_divider_material = 2131231362;
    /**
     * The final jump is from 2131231362 to 2131231515, a step of 153. The last three names are
     * consecutive and end at 2131231517, the highest value in this class. That value still lies
     * below every constant in FontResources, whose lowest is 2131296259, so the two tables never
     * share a number.
     */
    public static final int test_level_drawable = 2131231515;
    public static final int tooltip_frame_dark = 2131231516;
    public static final int tooltip_frame_light = 2131231517;
}
