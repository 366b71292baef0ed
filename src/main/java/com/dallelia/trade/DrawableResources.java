/*
 * Maps each symbolic name to a fixed int value, so other code can pass a named identifier instead
 * of a literal number. Every member is a public static final int, and all but one are compile-time
 * constants. javac copies those constants into each class that reads them, so a changed value here
 * takes effect elsewhere only once those classes are recompiled. The one blank final,
 * mf_ic_float_white_arrow, gets its value from the static block at the end and is read at run time
 * instead. Fields are listed in name order, not value order, so neighbouring lines need not hold
 * neighbouring numbers.
 */
package com.dallelia.trade;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so the implicit public
 * no-argument one exists, but an instance carries nothing beyond these static fields. Callers
 * reach every value through the class name, e.g. DrawableResources.arrow.
 */
public final class DrawableResources {
    /**
     * The short lower-case names form one run that rises by one per field in name order: arrow is
     * 2130837504, back 2130837505 and battleback 2130837506. The run continues up to demand at
     * 2130837518, breaks for the emoji and other entries listed between, and resumes at face.
     */
    public static final int arrow = 2130837504;
    public static final int back = 2130837505;
    public static final int battleback = 2130837506;
    public static final int book = 2130837507;
    public static final int button = 2130837508;
    public static final int buttonwindow = 2130837509;
    public static final int card = 2130837510;
    public static final int casino = 2130837511;
    public static final int castle = 2130837512;
    public static final int castle_status = 2130837513;
    public static final int castleinfowindow = 2130837514;
    public static final int common_ui_button = 2130837515;
    public static final int cursor = 2130837516;
    public static final int day = 2130837517;
    public static final int demand = 2130837518;
    /**
     * emoji_000 to emoji_039 are one contiguous run of forty values, 2130837647 to 2130837686. The
     * three-digit suffix keeps name order and value order in step, so emoji_000 + n is the field
     * for suffix n for n from 0 to 39; for example emoji_000 + 5 = 2130837652, which is emoji_005.
     */
    public static final int emoji_000 = 2130837647;
    public static final int emoji_001 = 2130837648;
    public static final int emoji_002 = 2130837649;
    public static final int emoji_003 = 2130837650;
    public static final int emoji_004 = 2130837651;
    public static final int emoji_005 = 2130837652;
    public static final int emoji_006 = 2130837653;
    public static final int emoji_007 = 2130837654;
    public static final int emoji_008 = 2130837655;
    public static final int emoji_009 = 2130837656;
    public static final int emoji_010 = 2130837657;
    public static final int emoji_011 = 2130837658;
    public static final int emoji_012 = 2130837659;
    public static final int emoji_013 = 2130837660;
    public static final int emoji_014 = 2130837661;
    public static final int emoji_015 = 2130837662;
    public static final int emoji_016 = 2130837663;
    public static final int emoji_017 = 2130837664;
    public static final int emoji_018 = 2130837665;
    public static final int emoji_019 = 2130837666;
    public static final int emoji_020 = 2130837667;
    public static final int emoji_021 = 2130837668;
    public static final int emoji_022 = 2130837669;
    public static final int emoji_023 = 2130837670;
    public static final int emoji_024 = 2130837671;
    public static final int emoji_025 = 2130837672;
    public static final int emoji_026 = 2130837673;
    public static final int emoji_027 = 2130837674;
    public static final int emoji_028 = 2130837675;
    public static final int emoji_029 = 2130837676;
    public static final int emoji_030 = 2130837677;
    public static final int emoji_031 = 2130837678;
    public static final int emoji_032 = 2130837679;
    public static final int emoji_033 = 2130837680;
    public static final int emoji_034 = 2130837681;
    public static final int emoji_035 = 2130837682;
    public static final int emoji_036 = 2130837683;
    public static final int emoji_037 = 2130837684;
    public static final int emoji_038 = 2130837685;
    public static final int emoji_039 = 2130837686;
    /**
     * Numbering picks up from demand here: demand is 2130837518 and face is 2130837519. The emoji
     * lines above sit between them only because of alphabetical order, not because their values
     * fall between these two.
     */
    public static final int face = 2130837519;
    public static final int fade = 2130837520;
    public static final int gameicon = 2130837521;
    public static final int hit_effect = 2130837522;
    public static final int ic_launcher = 2130837523;
    public static final int icon_app = 2130837524;
    public static final int info_plate = 2130837525;
    public static final int logo = 2130837526;
    public static final int map = 2130837527;
    public static final int mark = 2130837528;
    public static final int menu = 2130837529;
    public static final int messageui = 2130837530;
    /**
     * The mf_ fields draw from two separate numeric runs. One goes from 2130837575
     * (mf_bg_add_game_selector) to 2130837646 (mf_ic_launcher), and the other goes from 2130837687
     * up to 2130837888. Alphabetical order mixes the two, so mf_arrow_green at 2130837688 is
     * followed by mf_bg_add_game_selector at 2130837575.
     */
    public static final int mf_arrow_green = 2130837688;
    public static final int mf_bg_add_game_selector = 2130837575;
    public static final int mf_bg_btn_black_transparent = 2130837576;
    public static final int mf_bg_btn_green_big = 2130837689;
    public static final int mf_bg_button_cancel = 2130837577;
    public static final int mf_bg_button_white = 2130837578;
    public static final int mf_bg_cancel = 2130837690;
    public static final int mf_bg_cancel_p = 2130837691;
    public static final int mf_bg_chat_photo_btn = 2130837579;
    public static final int mf_bg_chat_photo_normal = 2130837692;
    public static final int mf_bg_chat_photo_normal_pressed = 2130837693;
    public static final int mf_bg_coin_diamond = 2130837694;
    public static final int mf_bg_dialog = 2130837580;
    public static final int mf_bg_dialog_btns_white = 2130837581;
    public static final int mf_bg_green = 2130837695;
    public static final int mf_bg_green_btn = 2130837582;
    public static final int mf_bg_green_login = 2130837696;
    public static final int mf_bg_green_p = 2130837697;
    public static final int mf_bg_guide_button = 2130837583;
    public static final int mf_bg_img = 2130837698;
    public static final int mf_bg_img_left = 2130837699;
    public static final int mf_bg_img_left_white = 2130837700;
    public static final int mf_bg_img_white = 2130837701;
    public static final int mf_bg_input_register = 2130837702;
    public static final int mf_bg_mf_dialog = 2130837703;
    public static final int mf_bg_rect_stroke = 2130837704;
    public static final int mf_bg_register = 2130837705;
    public static final int mf_bg_register_btn = 2130837584;
    public static final int mf_bg_register_email = 2130837706;
    public static final int mf_bg_register_p = 2130837707;
    public static final int mf_bg_register_phone = 2130837708;
    public static final int mf_bg_take_photo = 2130837709;
    public static final int mf_bg_toast = 2130837710;
    public static final int mf_bg_white = 2130837711;
    public static final int mf_bg_white_p = 2130837712;
    public static final int mf_btn_display_pwd = 2130837585;
    public static final int mf_btn_experience_bg_selector = 2130837586;
    public static final int mf_btn_friends_add = 2130837713;
    public static final int mf_btn_login_selector = 2130837587;
    public static final int mf_btn_phone_register_shape = 2130837588;
    public static final int mf_btn_register_selector = 2130837589;
    public static final int mf_btn_switch_selector = 2130837590;
    public static final int mf_button_gray_bg_selector = 2130837591;
    public static final int mf_button_green_bg_selector = 2130837592;
    public static final int mf_button_orange_bg_selector = 2130837593;
    /**
     * For each balloon side, the _bg and _image_bg fields come from the lower mf_ run (2130837594
     * to 2130837597). Their _normal and _pressed companions come from the higher run (2130837714
     * to 2130837721). Fields sharing a stem therefore cannot be reached from one another by adding
     * one fixed offset.
     */
    public static final int mf_chat_balloon_left_bg = 2130837594;
    public static final int mf_chat_balloon_left_image_bg = 2130837595;
    public static final int mf_chat_balloon_left_image_normal = 2130837714;
    public static final int mf_chat_balloon_left_image_pressed = 2130837715;
    public static final int mf_chat_balloon_left_normal = 2130837716;
    public static final int mf_chat_balloon_left_pressed = 2130837717;
    public static final int mf_chat_balloon_right_bg = 2130837596;
    public static final int mf_chat_balloon_right_image_bg = 2130837597;
    public static final int mf_chat_balloon_right_image_normal = 2130837718;
    public static final int mf_chat_balloon_right_image_pressed = 2130837719;
    public static final int mf_chat_balloon_right_normal = 2130837720;
    public static final int mf_chat_balloon_right_pressed = 2130837721;
    public static final int mf_chat_bottom_face_btn_bg = 2130837598;
    public static final int mf_chat_bottom_face_click = 2130837722;
    public static final int mf_chat_bottom_face_nor = 2130837723;
    public static final int mf_chat_bottom_keyboard_btn_bg = 2130837599;
    public static final int mf_chat_bottom_more_btn_bg = 2130837600;
    public static final int mf_chat_bottom_voice_btn_bg = 2130837601;
    public static final int mf_chat_carema = 2130837724;
    public static final int mf_chat_face_bg = 2130837602;
    public static final int mf_chat_gallery = 2130837725;
    public static final int mf_chat_griditem_sel = 2130837603;
    public static final int mf_chat_image_default_round = 2130837726;
    public static final int mf_chat_image_fail_round = 2130837727;
    public static final int mf_chat_input_bar_bg_active = 2130837728;
    public static final int mf_chat_input_bar_bg_normal = 2130837729;
    public static final int mf_chat_input_bg_selector = 2130837604;
    public static final int mf_chat_input_bg_shape = 2130837605;
    public static final int mf_chat_input_voice_icon_nor = 2130837730;
    public static final int mf_chat_input_voice_icon_pressed = 2130837731;
    public static final int mf_chat_input_voice_icon_selector = 2130837606;
    public static final int mf_chat_keyboard_nor = 2130837732;
    public static final int mf_chat_keyboard_pressed = 2130837733;
    public static final int mf_chat_more_nor = 2130837734;
    public static final int mf_chat_more_pressed = 2130837735;
    public static final int mf_chat_net_error = 2130837736;
    public static final int mf_chat_record_btn_bg_nor_shape = 2130837607;
    public static final int mf_chat_record_btn_bg_pressed_shape = 2130837608;
    public static final int mf_chat_record_cancle = 2130837737;
    /**
     * mf_chat_record_num_2 to _5 are contiguous, 2130837738 to 2130837741, so the field for digit
     * d is mf_chat_record_num_2 + (d - 2) for d from 2 to 5; d = 4 gives 2130837740. The run has
     * no member for 1, and mf_chat_record_short_time follows directly at 2130837742.
     */
    public static final int mf_chat_record_num_2 = 2130837738;
    public static final int mf_chat_record_num_3 = 2130837739;
    public static final int mf_chat_record_num_4 = 2130837740;
    public static final int mf_chat_record_num_5 = 2130837741;
    public static final int mf_chat_record_short_time = 2130837742;
    public static final int mf_chat_time_block = 2130837743;
    public static final int mf_chat_tool_mask = 2130837744;
    public static final int mf_chat_voicd_dialog_bg_shape = 2130837609;
    /**
     * The _l_1 to _l_3 entries (2130837745 to 2130837747) and the _r_1 to _r_3 entries (2130837748
     * to 2130837750) are each contiguous and adjacent. As a result, mf_chat_voice_action_l_1 + 3
     * lands on mf_chat_voice_action_r_1, so code stepping through one side must stop at an offset
     * of 2.
     */
    public static final int mf_chat_voice_action_l_1 = 2130837745;
    public static final int mf_chat_voice_action_l_2 = 2130837746;
    public static final int mf_chat_voice_action_l_3 = 2130837747;
    public static final int mf_chat_voice_action_r_1 = 2130837748;
    public static final int mf_chat_voice_action_r_2 = 2130837749;
    public static final int mf_chat_voice_action_r_3 = 2130837750;
    public static final int mf_chat_voice_btn_bg = 2130837610;
    public static final int mf_chat_voice_dialog_bg_shape = 2130837611;
    public static final int mf_chat_voice_nor = 2130837751;
    public static final int mf_chat_voice_pressed = 2130837752;
    public static final int mf_dialog_button_bg_selectors = 2130837612;
    public static final int mf_float_add_speed_popup_bg = 2130837613;
    public static final int mf_float_content_white_bg = 2130837614;
    public static final int mf_float_face_bg = 2130837615;
    public static final int mf_float_input_bg = 2130837616;
    public static final int mf_float_search_bg = 2130837617;
    public static final int mf_float_shadow_shape = 2130837618;
    public static final int mf_float_shortcut_me_voice_bg = 2130837753;
    public static final int mf_float_text_selector = 2130837619;
    public static final int mf_float_voice_selector = 2130837620;
    public static final int mf_game_option_chat_bg = 2130837621;
    public static final int mf_game_option_forum_bg = 2130837622;
    public static final int mf_game_option_giftpackage_bg = 2130837623;
    public static final int mf_game_option_raiders_bg = 2130837624;
    public static final int mf_game_option_tool_bg = 2130837625;
    public static final int mf_game_search_menu_black_bg = 2130837626;
    public static final int mf_game_search_menu_white_bg = 2130837627;
    public static final int mf_guide_bottom_arrow = 2130837754;
    public static final int mf_guide_bottom_text = 2130837755;
    public static final int mf_guide_round = 2130837756;
    public static final int mf_guide_tip = 2130837757;
    public static final int mf_guide_tip_arrow = 2130837758;
    public static final int mf_guide_top_text = 2130837759;
    public static final int mf_ic_activity = 2130837760;
    public static final int mf_ic_add_speed = 2130837761;
    public static final int mf_ic_add_white = 2130837762;
    public static final int mf_ic_arrow_black = 2130837763;
    public static final int mf_ic_arrow_black_up = 2130837764;
    public static final int mf_ic_arrow_green = 2130837765;
    public static final int mf_ic_arrow_white = 2130837766;
    public static final int mf_ic_chat_popup_bg = 2130837767;
    public static final int mf_ic_close = 2130837768;
    public static final int mf_ic_data_null = 2130837769;
    public static final int mf_ic_default_game_icon = 2130837770;
    public static final int mf_ic_defualt_avatar = 2130837771;
    public static final int mf_ic_download = 2130837772;
    public static final int mf_ic_download_continue = 2130837773;
    public static final int mf_ic_download_pause = 2130837774;
    /**
     * At 2130837687 this field comes right after emoji_039 (2130837686). So emoji_000 + 40 yields
     * this value, not an emoji field, and emoji offsets must stop at 39.
     */
    public static final int mf_ic_face_del = 2130837687;
    public static final int mf_ic_float_add = 2130837775;
    public static final int mf_ic_float_gray_back = 2130837776;
    public static final int mf_ic_float_green_back = 2130837777;
    public static final int mf_ic_float_group_icon = 2130837778;
    public static final int mf_ic_float_logo_bg = 2130837779;
    public static final int mf_ic_float_logo_big = 2130837780;
    public static final int mf_ic_float_logo_big_alpha = 2130837781;
    /**
     * Each _sel field here is one more than its _nor partner; for example, chat_nor is 2130837782
     * and chat_sel is 2130837783. The same +1 holds for forum, gift_package, raiders, tools and
     * user, ending with user_sel at 2130837793.
     */
    public static final int mf_ic_float_options_chat_nor = 2130837782;
    public static final int mf_ic_float_options_chat_sel = 2130837783;
    public static final int mf_ic_float_options_forum_nor = 2130837784;
    public static final int mf_ic_float_options_forum_sel = 2130837785;
    public static final int mf_ic_float_options_gift_package_nor = 2130837786;
    public static final int mf_ic_float_options_gift_package_sel = 2130837787;
    public static final int mf_ic_float_options_raiders_nor = 2130837788;
    public static final int mf_ic_float_options_raiders_sel = 2130837789;
    public static final int mf_ic_float_options_tools_nor = 2130837790;
    public static final int mf_ic_float_options_tools_sel = 2130837791;
    public static final int mf_ic_float_options_user_nor = 2130837792;
    public static final int mf_ic_float_options_user_sel = 2130837793;
    public static final int mf_ic_float_orange_arrow = 2130837794;
    public static final int mf_ic_float_push_l_pop_bg = 2130837795;
    public static final int mf_ic_float_push_pop_bg = 2130837796;
    public static final int mf_ic_float_push_r_pop_bg = 2130837797;
    public static final int mf_ic_float_right_arrow = 2130837798;
    public static final int mf_ic_float_shortcut_chat = 2130837799;
    public static final int mf_ic_float_text_green = 2130837800;
    public static final int mf_ic_float_text_white = 2130837801;
    public static final int mf_ic_float_voice_green = 2130837802;
    public static final int mf_ic_float_voice_white = 2130837803;
    /**
     * A blank final with no initializer here, so Java requires it to be assigned exactly once,
     * which the static block below does. Because it is not a compile-time constant, it cannot be a
     * switch case label or an annotation element. Other classes read it at run time, and that read
     * triggers initialization of this class. Its value 2130837804 sits between
     * mf_ic_float_voice_white (2130837803) and mf_ic_float_white_bg (2130837805).
     */
    public static final int mf_ic_float_white_arrow;
    public static final int mf_ic_float_white_bg = 2130837805;
    public static final int mf_ic_go_nor = 2130837806;
    public static final int mf_ic_go_sel = 2130837807;
    /**
     * mf_ic_guide_01 to _03 are contiguous, 2130837808 to 2130837810. The zero-padded suffix keeps
     * name order and value order the same, so _01 + 2 is _03.
     */
    public static final int mf_ic_guide_01 = 2130837808;
    public static final int mf_ic_guide_02 = 2130837809;
    public static final int mf_ic_guide_03 = 2130837810;
    /**
     * At 2130837646 this is the top of the lower mf_ run, one below emoji_000 at 2130837647.
     */
    public static final int mf_ic_launcher = 2130837646;
    public static final int mf_ic_logo_about = 2130837811;
    public static final int mf_ic_logo_small = 2130837812;
    public static final int mf_ic_main_tab_bg = 2130837813;
    /**
     * The tab fields come in selected/unselected pairs in which unselected is selected + 1. Game
     * uses 2130837814 and 2130837815, gift_package 816 and 817, raiders 818 and 819, and user 820
     * and 821 in the same high digits.
     */
    public static final int mf_ic_main_tab_game_selected = 2130837814;
    public static final int mf_ic_main_tab_game_unselected = 2130837815;
    public static final int mf_ic_main_tab_gift_package_selected = 2130837816;
    public static final int mf_ic_main_tab_gift_package_unselected = 2130837817;
    public static final int mf_ic_main_tab_raiders_selected = 2130837818;
    public static final int mf_ic_main_tab_raiders_unselected = 2130837819;
    public static final int mf_ic_main_tab_user_selected = 2130837820;
    public static final int mf_ic_main_tab_user_unselected = 2130837821;
    public static final int mf_ic_members = 2130837822;
    public static final int mf_ic_menu_add = 2130837823;
    public static final int mf_ic_menu_dropdown_panel_bg = 2130837824;
    public static final int mf_ic_menu_message = 2130837825;
    public static final int mf_ic_menu_search = 2130837826;
    public static final int mf_ic_new_friend = 2130837827;
    /**
     * As with the float options above, each _sel is its _nor + 1. chat is 2130837828 and
     * 2130837829, followed by forum, gift_package, raiders and tool in order, ending with tool_sel
     * at 2130837837.
     */
    public static final int mf_ic_options_chat_nor = 2130837828;
    public static final int mf_ic_options_chat_sel = 2130837829;
    public static final int mf_ic_options_forum_nor = 2130837830;
    public static final int mf_ic_options_forum_sel = 2130837831;
    public static final int mf_ic_options_gift_package_nor = 2130837832;
    public static final int mf_ic_options_gift_package_sel = 2130837833;
    public static final int mf_ic_options_raiders_nor = 2130837834;
    public static final int mf_ic_options_raiders_sel = 2130837835;
    public static final int mf_ic_options_tool_nor = 2130837836;
    public static final int mf_ic_options_tool_sel = 2130837837;
    public static final int mf_ic_orange_popup_bg = 2130837838;
    public static final int mf_ic_progressbar_gray = 2130837839;
    public static final int mf_ic_progressbar_green = 2130837840;
    public static final int mf_ic_progressbar_white = 2130837841;
    public static final int mf_ic_public_account = 2130837842;
    public static final int mf_ic_right_arrow = 2130837843;
    public static final int mf_ic_search_icon = 2130837844;
    public static final int mf_ic_sign_v = 2130837845;
    public static final int mf_ic_splash = 2130837846;
    public static final int mf_icon_arrow_friend_info = 2130837847;
    public static final int mf_icon_coin = 2130837848;
    public static final int mf_icon_contact_person = 2130837849;
    public static final int mf_icon_defualt_pwd = 2130837850;
    public static final int mf_icon_delete = 2130837851;
    public static final int mf_icon_dialog_close = 2130837852;
    public static final int mf_icon_diamond = 2130837853;
    public static final int mf_icon_edit_clean = 2130837854;
    public static final int mf_icon_female = 2130837855;
    public static final int mf_icon_game_not_selected = 2130837856;
    public static final int mf_icon_game_selected = 2130837857;
    public static final int mf_icon_left = 2130837858;
    public static final int mf_icon_male = 2130837859;
    public static final int mf_icon_not_display_pwd = 2130837860;
    public static final int mf_icon_phone = 2130837861;
    public static final int mf_icon_right = 2130837862;
    public static final int mf_icon_search = 2130837863;
    public static final int mf_icon_show_display_pwd = 2130837864;
    public static final int mf_icon_switch_off = 2130837865;
    public static final int mf_icon_switch_on = 2130837866;
    public static final int mf_icon_user = 2130837867;
    public static final int mf_icon_xiaomi = 2130837868;
    public static final int mf_icon_zoom_in = 2130837869;
    public static final int mf_icon_zoom_out = 2130837870;
    public static final int mf_indicator_search_guide = 2130837628;
    public static final int mf_list_selector_bg = 2130837629;
    public static final int mf_logout_bg_selector = 2130837630;
    public static final int mf_main_tab_game_bg_selector = 2130837631;
    public static final int mf_main_tab_gift_bg_selector = 2130837632;
    public static final int mf_main_tab_me_bg_selector = 2130837633;
    public static final int mf_main_tab_raiders_bg_selector = 2130837634;
    public static final int mf_popup_toast_bg = 2130837635;
    public static final int mf_progressbar_gray_rotate = 2130837636;
    public static final int mf_progressbar_green_rotate = 2130837637;
    public static final int mf_progressbar_white_rotate = 2130837638;
    /**
     * These are numbered in name order, where _10 sorts before _2. _1 is 2130837871, _10 is
     * 2130837872, _2 is 2130837873 and _9 is 2130837880. So for n from 2 to 9 the field is
     * mf_record_volume_1 + n, not + (n - 1), and _10 is mf_record_volume_1 + 1; for example, _9 =
     * 2130837871 + 9 = 2130837880.
     */
    public static final int mf_record_volume_1 = 2130837871;
    public static final int mf_record_volume_10 = 2130837872;
    public static final int mf_record_volume_2 = 2130837873;
    public static final int mf_record_volume_3 = 2130837874;
    public static final int mf_record_volume_4 = 2130837875;
    public static final int mf_record_volume_5 = 2130837876;
    public static final int mf_record_volume_6 = 2130837877;
    public static final int mf_record_volume_7 = 2130837878;
    public static final int mf_record_volume_8 = 2130837879;
    public static final int mf_record_volume_9 = 2130837880;
    public static final int mf_search_bg_selector = 2130837639;
    public static final int mf_search_edit_background = 2130837881;
    /**
     * The three _me_ entries are contiguous, 2130837882 to 2130837884, and mf_splash_tb follows
     * directly at 2130837885.
     */
    public static final int mf_shortcut_chat_voice_action_me_1 = 2130837882;
    public static final int mf_shortcut_chat_voice_action_me_2 = 2130837883;
    public static final int mf_shortcut_chat_voice_action_me_3 = 2130837884;
    public static final int mf_splash_tb = 2130837885;
    public static final int mf_tip_round_red_bg = 2130837886;
    /**
     * Although the names differ only by _shape, this field (2130837640) belongs to the lower mf_
     * run, while mf_tip_round_red_bg above (2130837886) belongs to the higher one.
     */
    public static final int mf_tip_round_red_bg_shape = 2130837640;
    public static final int mf_title_back = 2130837887;
    public static final int mf_titlebar_actionbutton_bg_selector = 2130837641;
    public static final int mf_titlebar_actionbutton_selected_shape = 2130837642;
    public static final int mf_welfare_answer_item_bg_nor_shape = 2130837643;
    public static final int mf_welfare_answer_item_bg_sel_shape = 2130837644;
    public static final int mf_welfare_dialog_white_bg = 2130837645;
    public static final int mf_xiaomi = 2130837888;
    /**
     * The first run resumes here: messageui is 2130837530 and number is 2130837531. The whole mf_
     * block listed between them lies outside that run.
     */
    public static final int number = 2130837531;
    public static final int plate = 2130837532;
    public static final int press_start = 2130837533;
    public static final int reel = 2130837534;
    public static final int scrollbar = 2130837535;
    public static final int scrollpad = 2130837536;
    public static final int search = 2130837537;
    public static final int settings = 2130837538;
    /**
     * The same name-order effect as in mf_record_volume_ applies here. _0 is 2130837539, _1 is
     * 2130837540, _10 is 2130837541 and _2 is 2130837542. For n of 0 or 1 the field is
     * shiftjis_font_0 + n; for n from 2 to 9 it is shiftjis_font_0 + n + 1, e.g. _9 = 2130837539 +
     * 10 = 2130837549; and _10 is shiftjis_font_0 + 2.
     */
    public static final int shiftjis_font_0 = 2130837539;
    public static final int shiftjis_font_1 = 2130837540;
    public static final int shiftjis_font_10 = 2130837541;
    public static final int shiftjis_font_2 = 2130837542;
    public static final int shiftjis_font_3 = 2130837543;
    public static final int shiftjis_font_4 = 2130837544;
    public static final int shiftjis_font_5 = 2130837545;
    public static final int shiftjis_font_6 = 2130837546;
    public static final int shiftjis_font_7 = 2130837547;
    public static final int shiftjis_font_8 = 2130837548;
    public static final int shiftjis_font_9 = 2130837549;
    public static final int ship = 2130837550;
    public static final int ship_status = 2130837551;
    public static final int slot_back = 2130837552;
    public static final int slot_frame = 2130837553;
    public static final int staff_status = 2130837554;
    /**
     * staffrole is 2130837555 and staffrole2 to staffrole6 run on from 2130837556 to 2130837560.
     * The field with suffix k, for k from 2 to 6, is staffrole + (k - 1), so the unsuffixed field
     * plays the part of k = 1; staffrole6 = 2130837555 + 5.
     */
    public static final int staffrole = 2130837555;
    public static final int staffrole2 = 2130837556;
    public static final int staffrole3 = 2130837557;
    public static final int staffrole4 = 2130837558;
    public static final int staffrole5 = 2130837559;
    public static final int staffrole6 = 2130837560;
    public static final int streffect = 2130837561;
    public static final int stringsimple = 2130837562;
    public static final int support = 2130837563;
    public static final int systemmenu = 2130837564;
    public static final int title = 2130837565;
    public static final int titlebutton = 2130837566;
    public static final int titlemark = 2130837567;
    public static final int tradeitem_status = 2130837568;
    public static final int tradeitemicon = 2130837569;
    public static final int trophy = 2130837570;
    public static final int trophy_icon = 2130837571;
    public static final int ui = 2130837572;
    public static final int uiback = 2130837573;
    /**
     * At 2130837574 this closes the first run; the next value, 2130837575, is
     * mf_bg_add_game_selector at the start of the lower mf_ run.
     */
    public static final int weather = 2130837574;

    static {
        // Runs once, when the class is initialized, for example on the first run-time read of
        // mf_ic_float_white_arrow from another class. Reads of the other fields are compiled in as
        // constants and do not trigger it. Removing this assignment makes compilation fail,
        // because the blank final would then never be assigned.
        mf_ic_float_white_arrow = 2130837804;
    }
}
