/*
 * Holds, as public static final int constants only, the IDs by which Android code refers to this
 * package's layout resources; there are no methods and no state. Each value must agree with the
 * packaged resource table, or a lookup by that ID fails or reaches a different layout. The values
 * rise by exactly one in declaration order, from 2131165184 for pujiahtml to 2131165328 for
 * mf_user_list, which gives 145 IDs with no gaps.
 */
package com.dallelia.trade;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it,
 * and a changed number only takes effect once those classes are recompiled. The fields are plain
 * ints, so the compiler cannot stop a string or style ID from being passed where a layout ID is
 * expected. mf_about_us exists both here and in the string class, with unrelated values:
 * 2131165185 here and 2130968772 there.
 */
public final class R$layout {
    /**
     * Lowest value of the run. Each later field equals 2131165184 plus its distance from this one
     * in the list; for example, mf_about_us is 2131165184 + 1 = 2131165185.
     */
    public static final int pujiahtml = 2131165184;
    public static final int mf_about_us = 2131165185;
    public static final int mf_action_grid_item = 2131165186;
    public static final int mf_action_list_item = 2131165187;
    public static final int mf_activity_main = 2131165188;
    public static final int mf_add_friend = 2131165189;
    public static final int mf_add_friend_header = 2131165190;
    public static final int mf_add_friends_send_message = 2131165191;
    public static final int mf_add_game = 2131165192;
    public static final int mf_bubble = 2131165193;
    public static final int mf_cell_divider = 2131165194;
    public static final int mf_cell_email = 2131165195;
    public static final int mf_cell_game_expand = 2131165196;
    public static final int mf_cell_load = 2131165197;
    public static final int mf_chat_face_content = 2131165198;
    public static final int mf_chat_footer_view = 2131165199;
    /**
     * The four left-hand chat entries take consecutive values 2131165200 to 2131165203, in the
     * order image, item, text, voice. The right-hand entries below repeat that order four higher,
     * so mf_chat_list_right_text_view is 2131165202 + 4 = 2131165206.
     */
    public static final int mf_chat_list_left_image_view = 2131165200;
    public static final int mf_chat_list_left_item_view = 2131165201;
    public static final int mf_chat_list_left_text_view = 2131165202;
    public static final int mf_chat_list_left_voice_view = 2131165203;
    public static final int mf_chat_list_right_image_view = 2131165204;
    public static final int mf_chat_list_right_item_view = 2131165205;
    public static final int mf_chat_list_right_text_view = 2131165206;
    public static final int mf_chat_list_right_voice_view = 2131165207;
    public static final int mf_chat_record_view = 2131165208;
    public static final int mf_chat_recording_dialog_view = 2131165209;
    public static final int mf_chat_view = 2131165210;
    public static final int mf_chat_welfare_answer_view = 2131165211;
    public static final int mf_chat_welfare_small_view = 2131165212;
    public static final int mf_chat_welfare_view = 2131165213;
    public static final int mf_check_update = 2131165214;
    public static final int mf_crop = 2131165215;
    /**
     * mf_data_loading_layout (2131165216) and mf_data_null_layout (2131165217) are distinct IDs
     * only one apart. An off-by-one when choosing between them still names a valid layout, so the
     * mistake shows up as the wrong screen rather than as an error.
     */
    public static final int mf_data_loading_layout = 2131165216;
    public static final int mf_data_null_layout = 2131165217;
    /**
     * The mf_dialog_ layouts occupy seven consecutive IDs, from 2131165218 to 2131165224.
     */
    public static final int mf_dialog_buttons = 2131165218;
    public static final int mf_dialog_modify_icon = 2131165219;
    public static final int mf_dialog_result = 2131165220;
    public static final int mf_dialog_tip = 2131165221;
    public static final int mf_dialog_title = 2131165222;
    public static final int mf_dialog_userportrait = 2131165223;
    public static final int mf_dialog_xiaomi = 2131165224;
    public static final int mf_feed_back = 2131165225;
    /**
     * The mf_float_ layouts form one unbroken run of 39 IDs, from mf_float_button_tip at
     * 2131165226 to mf_float_view_setting at 2131165264.
     */
    public static final int mf_float_button_tip = 2131165226;
    public static final int mf_float_chat_footer_view = 2131165227;
    public static final int mf_float_chat_member_list_item = 2131165228;
    public static final int mf_float_chat_members_view = 2131165229;
    public static final int mf_float_chat_message_view = 2131165230;
    public static final int mf_float_chat_view = 2131165231;
    public static final int mf_float_fourm_view = 2131165232;
    public static final int mf_float_gift_package_content_view = 2131165233;
    public static final int mf_float_gift_package_view = 2131165234;
    public static final int mf_float_item_activity_gift_package = 2131165235;
    public static final int mf_float_item_my_friends = 2131165236;
    public static final int mf_float_item_my_friends_apply = 2131165237;
    public static final int mf_float_item_my_friends_search = 2131165238;
    public static final int mf_float_item_my_gift_package = 2131165239;
    public static final int mf_float_item_normal_gift_package = 2131165240;
    public static final int mf_float_item_room_list = 2131165241;
    public static final int mf_float_layout = 2131165242;
    public static final int mf_float_me_profile_view = 2131165243;
    public static final int mf_float_message_list_group_item_view = 2131165244;
    public static final int mf_float_message_list_item_view = 2131165245;
    public static final int mf_float_my_friend_list_head_view = 2131165246;
    public static final int mf_float_my_friend_view = 2131165247;
    public static final int mf_float_my_friends_apply = 2131165248;
    public static final int mf_float_my_gift_package = 2131165249;
    public static final int mf_float_options_item = 2131165250;
    public static final int mf_float_raiders_view = 2131165251;
    public static final int mf_float_send_request_view = 2131165252;
    public static final int mf_float_shortcut_chat_picture_view = 2131165253;
    public static final int mf_float_shortcut_chat_text_view = 2131165254;
    public static final int mf_float_shortcut_chat_view = 2131165255;
    public static final int mf_float_tools_list_item = 2131165256;
    public static final int mf_float_tools_view = 2131165257;
    public static final int mf_float_top_view = 2131165258;
    public static final int mf_float_user_add_friend_view = 2131165259;
    public static final int mf_float_user_game_grid_item_view = 2131165260;
    public static final int mf_float_user_info_view = 2131165261;
    public static final int mf_float_user_list = 2131165262;
    /**
     * Worked offset: 2131165263 − 2131165184 = 79, matching its position 79 places after
     * pujiahtml.
     */
    public static final int mf_float_view = 2131165263;
    public static final int mf_float_view_setting = 2131165264;
    public static final int mf_footer_getmore = 2131165265;
    public static final int mf_fragment_item = 2131165266;
    public static final int mf_game_bbs = 2131165267;
    public static final int mf_game_fragment = 2131165268;
    public static final int mf_game_giftpackage_view = 2131165269;
    public static final int mf_game_list_item = 2131165270;
    public static final int mf_game_raider = 2131165271;
    public static final int mf_game_search_view = 2131165272;
    public static final int mf_game_tools = 2131165273;
    public static final int mf_general_web = 2131165274;
    public static final int mf_gift_package_content_view = 2131165275;
    public static final int mf_gift_package_detial = 2131165276;
    public static final int mf_gift_package_fragment = 2131165277;
    public static final int mf_guide = 2131165278;
    public static final int mf_guide_view = 2131165279;
    public static final int mf_guide_view_item = 2131165280;
    public static final int mf_img_gallery_indicator = 2131165281;
    /**
     * The mf_item_ layouts run from 2131165282 to 2131165292. Several share a suffix with an
     * mf_float_item_ field in the float run above and are still separate IDs; for example,
     * mf_item_my_friends is 2131165286 and mf_float_item_my_friends is 2131165236.
     */
    public static final int mf_item_activity_gift_package = 2131165282;
    public static final int mf_item_add_game = 2131165283;
    public static final int mf_item_floatview_setting = 2131165284;
    public static final int mf_item_game_tools = 2131165285;
    public static final int mf_item_my_friends = 2131165286;
    public static final int mf_item_my_friends_apply = 2131165287;
    public static final int mf_item_my_friends_search = 2131165288;
    public static final int mf_item_my_gift_package = 2131165289;
    public static final int mf_item_normal_gift_package = 2131165290;
    public static final int mf_item_room_user_list = 2131165291;
    public static final int mf_item_strategy_game = 2131165292;
    public static final int mf_layout_pop_left = 2131165293;
    public static final int mf_login = 2131165294;
    public static final int mf_main_new_popup_view = 2131165295;
    public static final int mf_main_tab_item = 2131165296;
    public static final int mf_main_test = 2131165297;
    public static final int mf_main_title_layout = 2131165298;
    /**
     * 2131165299 is 115 above the first value, and 115 is its distance from pujiahtml in this
     * list.
     */
    public static final int mf_main_view = 2131165299;
    public static final int mf_message_centent_view = 2131165300;
    public static final int mf_message_list_group_item_view = 2131165301;
    public static final int mf_message_list_item_view = 2131165302;
    public static final int mf_modify_nick_name = 2131165303;
    public static final int mf_modify_sex = 2131165304;
    public static final int mf_modify_sign = 2131165305;
    public static final int mf_my_friend_header_view = 2131165306;
    public static final int mf_my_friend_info = 2131165307;
    public static final int mf_my_friends = 2131165308;
    public static final int mf_my_friends_apply = 2131165309;
    public static final int mf_my_gift_package = 2131165310;
    public static final int mf_my_info = 2131165311;
    public static final int mf_my_info_activity_title_view = 2131165312;
    public static final int mf_my_info_float_title_view = 2131165313;
    public static final int mf_personal_info = 2131165314;
    public static final int mf_phone_register = 2131165315;
    public static final int mf_popup_action_view = 2131165316;
    public static final int mf_popup_chat_quick_action = 2131165317;
    public static final int mf_popup_float_add_speed = 2131165318;
    public static final int mf_popup_float_push = 2131165319;
    public static final int mf_register = 2131165320;
    public static final int mf_setting = 2131165321;
    public static final int mf_splash_view = 2131165322;
    public static final int mf_strategy_fragment = 2131165323;
    public static final int mf_test_view_activity_main = 2131165324;
    public static final int mf_titlebar_layout = 2131165325;
    public static final int mf_toast_layout = 2131165326;
    public static final int mf_user_game_grid_item_view = 2131165327;
    /**
     * Highest value, 2131165184 + 144 = 2131165328, which closes the run of 145 layout IDs.
     */
    public static final int mf_user_list = 2131165328;
}
