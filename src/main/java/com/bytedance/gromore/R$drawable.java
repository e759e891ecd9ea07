/*
 * Maps each drawable resource name to a fixed int ID, so that Java code can pass a name such as
 * tt_close_btn to Android resource APIs instead of writing a raw number. The class holds nothing
 * but public static final int fields and a private constructor, so it has no state, no methods to
 * call and no call order to respect. The values rise strictly in declaration order, which means no
 * two names share an ID, but they are not contiguous, so the set of IDs has holes. Callers read
 * the constants directly and hand them to code that loads drawables.
 */
package com.bytedance.gromore;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that references
 * it when that class is compiled. Editing a number here changes only code compiled afterwards;
 * classes already compiled keep the old value. Because they are constants, the fields may also
 * serve as case labels in a switch. The dollar sign in the name gives this top-level class the
 * binary name a nested class drawable inside R would have, so a reflective lookup of
 * com.bytedance.gromore.R$drawable finds it.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from 2131230727 here to 2131230805 for abc_vector_test, rising with
     * each line but skipping some values. Code must therefore never reach a neighbouring drawable
     * by adding or subtracting one from an ID; always use the named field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Example of a hole: abc_btn_check_material just above is 2131230730, while this field is
     * 2131230732. Adding one to the previous ID gives 2131230731, which no field in this class
     * declares.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    /**
     * Another hole of one value: abc_btn_radio_material is 2131230736 and this entry is
     * 2131230738, so 2131230737 is skipped.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Unlike the check and radio groups above, this pair and the abc_cab_ and abc_ic_ entries that
     * follow are consecutive, running without gaps from 2131230740 up to
     * abc_spinner_textfield_background_material at 2131230789.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The run breaks here, with two values skipped: 2131230789 on the previous line, then
     * 2131230792 on this one.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * A gap of three values follows abc_text_cursor_material at 2131230796; this field takes
     * 2131230800, and the abc_textfield_ entries then run consecutively up to 2131230804.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Ten values are skipped after abc_vector_test at 2131230805, so bg_round_blue starts at
     * 2131230815 and bg_round_white follows at 2131230816.
     */
    public static final int bg_round_blue = 2131230815;
    public static final int bg_round_white = 2131230816;
    /**
     * The largest jump in the file: from 2131230816 straight to 2131231029, a difference of 213.
     */
    public static final int ic_launcher_background = 2131231029;
    public static final int ic_launcher_foreground = 2131231030;
    /**
     * The live_loading_ pair takes two adjacent IDs, 2131231303 and 2131231304, after another wide
     * gap from 2131231030.
     */
    public static final int live_loading_anim = 2131231303;
    public static final int live_loading_background = 2131231304;
    /**
     * The notification_ and notify_ entries form one unbroken block of twelve IDs, 2131231326
     * through 2131231337.
     */
    public static final int notification_action_background = 2131231326;
    public static final int notification_bg = 2131231327;
    public static final int notification_bg_low = 2131231328;
    public static final int notification_bg_low_normal = 2131231329;
    public static final int notification_bg_low_pressed = 2131231330;
    public static final int notification_bg_normal = 2131231331;
    public static final int notification_bg_normal_pressed = 2131231332;
    public static final int notification_icon_background = 2131231333;
    public static final int notification_template_icon_bg = 2131231334;
    public static final int notification_template_icon_low_bg = 2131231335;
    public static final int notification_tile_bg = 2131231336;
    public static final int notify_panel_notification_icon_bg = 2131231337;
    /**
     * The tooltip_frame_ pair sits at 2131231444 and 2131231445, directly before the long tt_ run,
     * so tooltip_frame_light and the next field differ by exactly one.
     */
    public static final int tooltip_frame_dark = 2131231444;
    public static final int tooltip_frame_light = 2131231445;
    /**
     * From this line to the last field, 157 names take consecutive IDs with no holes, starting at
     * 2131231446 and ending at 2131231602 for ttdownloader_icon_yes. Even here, arithmetic on IDs
     * only works while this exact list and order stay unchanged, so named fields remain the only
     * dependable way to refer to an entry.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231446;
    /**
     * tt_ad_logo, tt_ad_logo_backup, tt_ad_logo_new and tt_ad_logo_small are four separate IDs,
     * 2131231447 to 2131231450. Choosing one of them as a fallback for another means passing a
     * different int; nothing in this class links them.
     */
    public static final int tt_ad_logo = 2131231447;
    public static final int tt_ad_logo_backup = 2131231448;
    public static final int tt_ad_logo_new = 2131231449;
    public static final int tt_ad_logo_small = 2131231450;
    public static final int tt_ad_skip_btn_bg = 2131231451;
    /**
     * The three tt_adapter_ logo fields are plain IDs like the rest; this class performs no lookup
     * or mapping between them and any other value.
     */
    public static final int tt_adapter_baidu_logo = 2131231452;
    public static final int tt_adapter_gdt_logo = 2131231453;
    public static final int tt_adapter_ks_logo = 2131231454;
    public static final int tt_adl_action_bg = 2131231455;
    public static final int tt_adl_action_new_bg = 2131231456;
    public static final int tt_adl_download_progress_bar_horizontal = 2131231457;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131231458;
    public static final int tt_adl_install_action_bg = 2131231459;
    public static final int tt_app_detail_back_btn = 2131231460;
    public static final int tt_app_detail_black = 2131231461;
    public static final int tt_app_detail_info = 2131231462;
    public static final int tt_appdownloader_action_bg = 2131231463;
    public static final int tt_appdownloader_action_new_bg = 2131231464;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231465;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231466;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231467;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231468;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231469;
    public static final int tt_arrow_down = 2131231470;
    public static final int tt_arrow_left = 2131231471;
    public static final int tt_arrow_right = 2131231472;
    public static final int tt_arrow_up = 2131231473;
    public static final int tt_back_video = 2131231474;
    public static final int tt_blue_hand = 2131231475;
    public static final int tt_browser_progress_style = 2131231476;
    public static final int tt_close_btn = 2131231477;
    public static final int tt_close_move_details_normal = 2131231478;
    public static final int tt_copy_privacy_url_btn = 2131231479;
    public static final int tt_coupon_bg = 2131231480;
    public static final int tt_dislike_icon = 2131231481;
    /**
     * The plain, inter_night and night variants of the dislike icon are three distinct constants,
     * 2131231482 to 2131231484. This class contains no logic that picks a night variant, so any
     * switch between them must happen at the call site.
     */
    public static final int tt_dislike_icon2 = 2131231482;
    public static final int tt_dislike_icon_inter_night = 2131231483;
    public static final int tt_dislike_icon_night = 2131231484;
    public static final int tt_download_btn_bg = 2131231485;
    public static final int tt_download_dialog_btn_bg = 2131231486;
    public static final int tt_ecomm_page_backup_img = 2131231487;
    public static final int tt_ecomm_page_btn_bg = 2131231488;
    public static final int tt_ecomm_page_line = 2131231489;
    public static final int tt_enlarge_video = 2131231490;
    public static final int tt_forward_video = 2131231491;
    public static final int tt_ic_back_light = 2131231492;
    public static final int tt_ic_top_again_bg = 2131231493;
    public static final int tt_ic_top_arrow_right = 2131231494;
    public static final int tt_icon_live_video = 2131231495;
    public static final int tt_im_fs_handle = 2131231496;
    public static final int tt_im_fs_tip = 2131231497;
    public static final int tt_live_ad_loading_btn_status = 2131231498;
    public static final int tt_live_ad_status_icon = 2131231499;
    public static final int tt_live_avatar_bg = 2131231500;
    public static final int tt_live_feed_status_icon = 2131231501;
    public static final int tt_live_icon_red = 2131231502;
    public static final int tt_live_loading = 2131231503;
    public static final int tt_live_video_loading_progress = 2131231504;
    public static final int tt_lu_backup_img = 2131231505;
    public static final int tt_mute = 2131231506;
    public static final int tt_new_pause_video = 2131231507;
    public static final int tt_new_play_video = 2131231508;
    public static final int tt_normalscreen_loading = 2131231509;
    public static final int tt_open_app_detail_download_btn_bg = 2131231510;
    public static final int tt_open_app_detail_list_item = 2131231511;
    public static final int tt_play_movebar_textpage = 2131231512;
    public static final int tt_playable_btn_bk = 2131231513;
    public static final int tt_playable_game_icon = 2131231514;
    /**
     * The empty and full star IDs sit next to each other, 2131231515 and 2131231516. Code that
     * shows a rating picks one of the two by name; a boolean cannot be turned into an ID by adding
     * it to the first value unless the listed order is kept.
     */
    public static final int tt_ratingbar_empty_star2 = 2131231515;
    public static final int tt_ratingbar_full_star2 = 2131231516;
    public static final int tt_refreshing_video_textpage = 2131231517;
    public static final int tt_refreshing_video_textpage_normal = 2131231518;
    public static final int tt_refreshing_video_textpage_pressed = 2131231519;
    public static final int tt_retain_gift = 2131231520;
    public static final int tt_reward_again_gift = 2131231521;
    public static final int tt_reward_auth_gold_icon = 2131231522;
    public static final int tt_reward_box_time_bg = 2131231523;
    public static final int tt_reward_browse_multi_icon = 2131231524;
    public static final int tt_reward_chest_box = 2131231525;
    public static final int tt_reward_chest_btn_bg = 2131231526;
    public static final int tt_reward_chest_gift2 = 2131231527;
    public static final int tt_reward_chest_gift_open2 = 2131231528;
    public static final int tt_reward_chest_tip = 2131231529;
    public static final int tt_reward_coin = 2131231530;
    public static final int tt_reward_dislike_icon = 2131231531;
    public static final int tt_reward_full_feedback = 2131231532;
    public static final int tt_reward_full_mute = 2131231533;
    public static final int tt_reward_full_unmute = 2131231534;
    public static final int tt_right_arrow = 2131231535;
    public static final int tt_saas_close = 2131231536;
    public static final int tt_shadow_fullscreen_top = 2131231537;
    public static final int tt_shop_page_red_bag = 2131231538;
    public static final int tt_shop_page_return = 2131231539;
    public static final int tt_shrink_fullscreen = 2131231540;
    public static final int tt_shrink_video = 2131231541;
    public static final int tt_skip_btn = 2131231542;
    public static final int tt_splash_ad_backup_bg = 2131231543;
    public static final int tt_splash_ad_backup_btn_bg = 2131231544;
    public static final int tt_splash_arrow = 2131231545;
    public static final int tt_splash_card_btn_bg = 2131231546;
    public static final int tt_splash_card_close = 2131231547;
    public static final int tt_splash_card_feedback_bg = 2131231548;
    public static final int tt_splash_card_shake = 2131231549;
    public static final int tt_splash_click_bar_go = 2131231550;
    public static final int tt_splash_hand = 2131231551;
    public static final int tt_splash_hand2 = 2131231552;
    public static final int tt_splash_hand3 = 2131231553;
    /**
     * The mute and unmute fields for splash, reward_full and plain tt_ are separate pairs with
     * unrelated numbers, for example tt_splash_mute 2131231554 and tt_splash_unmute 2131231569, so
     * toggling sound state means switching between two named fields.
     */
    public static final int tt_splash_mute = 2131231554;
    public static final int tt_splash_rock = 2131231555;
    public static final int tt_splash_shake_hand = 2131231556;
    public static final int tt_splash_slide_right_bg = 2131231557;
    public static final int tt_splash_slide_right_circle = 2131231558;
    public static final int tt_splash_slide_up_10 = 2131231559;
    public static final int tt_splash_slide_up_arrow = 2131231560;
    public static final int tt_splash_slide_up_bg = 2131231561;
    public static final int tt_splash_slide_up_circle = 2131231562;
    public static final int tt_splash_slide_up_finger = 2131231563;
    public static final int tt_splash_twist = 2131231564;
    public static final int tt_splash_unlock_btn_bg = 2131231565;
    public static final int tt_splash_unlock_icon_empty = 2131231566;
    public static final int tt_splash_unlock_image_arrow = 2131231567;
    public static final int tt_splash_unlock_image_go = 2131231568;
    public static final int tt_splash_unmute = 2131231569;
    public static final int tt_star = 2131231570;
    public static final int tt_star_empty_bg = 2131231571;
    public static final int tt_star_full_bg = 2131231572;
    public static final int tt_star_thick = 2131231573;
    public static final int tt_stop_movebar_textpage = 2131231574;
    public static final int tt_suggestion_logo = 2131231575;
    public static final int tt_tooltip_people = 2131231576;
    public static final int tt_ugen_back = 2131231577;
    public static final int tt_ugen_close = 2131231578;
    public static final int tt_ugen_logo = 2131231579;
    public static final int tt_ugen_muted = 2131231580;
    public static final int tt_ugen_rating_star = 2131231581;
    public static final int tt_ugen_unmuted = 2131231582;
    public static final int tt_unmute = 2131231583;
    public static final int tt_user = 2131231584;
    public static final int tt_video_close_drawable = 2131231585;
    public static final int tt_video_loading_progress_bar = 2131231586;
    public static final int tt_white_hand = 2131231587;
    public static final int tt_white_righterbackicon_titlebar = 2131231588;
    public static final int tt_white_slide_up = 2131231589;
    public static final int tt_wriggle_union = 2131231590;
    public static final int tt_wriggle_union_white = 2131231591;
    /**
     * The ttdownloader_ group continues the consecutive run without a break:
     * tt_wriggle_union_white ends at 2131231591 and this field takes 2131231592.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231592;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231593;
    public static final int ttdownloader_bg_button_blue_corner = 2131231594;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231595;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231596;
    public static final int ttdownloader_bg_transparent = 2131231597;
    public static final int ttdownloader_bg_white_corner = 2131231598;
    public static final int ttdownloader_dash_line = 2131231599;
    public static final int ttdownloader_icon_back_arrow = 2131231600;
    public static final int ttdownloader_icon_download = 2131231601;
    /**
     * At 2131231602 this is the largest value in the class, still below Integer.MAX_VALUE of
     * 2147483647, so every ID here is a positive int. None equals 0, the value Android resource
     * APIs treat as no resource. An ID only loads if the app's resource table holds a matching
     * entry; otherwise Resources.getDrawable throws Resources.NotFoundException.
     */
    public static final int ttdownloader_icon_yes = 2131231602;

    /**
     * The private constructor keeps the class from being instantiated, since it exists only to
     * hold static constants.
     */
    private R$drawable() {
    }
}
