/*
 * Defines a fixed table of named integer identifiers, one per layout name, which other code reads
 * by constant name rather than by number. All values share the upper 16 bits 0x7f07 and differ
 * only in the low 16 bits. Those low bits run from 0x0000 to 0x0090 without a gap, so no two names
 * share a value. The class has no methods and no state, and callers only read its fields.
 */
package com.dallelia.trade;

/**
 * The class is final, so no subclass can add or shadow identifiers. Every member is a static
 * constant, so no instance is needed to read one.
 */
public final class LayoutResources {
	/**
	 * Each field is static final with a constant initializer, so javac copies its value into every
	 * class that reads it. If a number here changes, callers that are already compiled keep the
	 * old value until they are rebuilt. From here down to mf_user_list the names are in
	 * alphabetical order and numbered in that same order: mf_about_us takes low bits 0x0001, the
	 * next name 0x0002, and so on.
	 */
	public static final int mf_about_us = 0x7f070001;
	public static final int mf_action_grid_item = 0x7f070002;
	public static final int mf_action_list_item = 0x7f070003;
	public static final int mf_activity_main = 0x7f070004;
	public static final int mf_add_friend = 0x7f070005;
	public static final int mf_add_friend_header = 0x7f070006;
	public static final int mf_add_friends_send_message = 0x7f070007;
	public static final int mf_add_game = 0x7f070008;
	public static final int mf_bubble = 0x7f070009;
	/**
	 * The count continues into the hex digits a to f. After mf_bubble at 0x0009, mf_cell_divider
	 * takes 0x000a, which is 10, the tenth name in the run.
	 */
	public static final int mf_cell_divider = 0x7f07000a;
	public static final int mf_cell_email = 0x7f07000b;
	public static final int mf_cell_game_expand = 0x7f07000c;
	public static final int mf_cell_load = 0x7f07000d;
	public static final int mf_chat_face_content = 0x7f07000e;
	public static final int mf_chat_footer_view = 0x7f07000f;
	public static final int mf_chat_list_left_image_view = 0x7f070010;
	public static final int mf_chat_list_left_item_view = 0x7f070011;
	public static final int mf_chat_list_left_text_view = 0x7f070012;
	public static final int mf_chat_list_left_voice_view = 0x7f070013;
	public static final int mf_chat_list_right_image_view = 0x7f070014;
	public static final int mf_chat_list_right_item_view = 0x7f070015;
	public static final int mf_chat_list_right_text_view = 0x7f070016;
	public static final int mf_chat_list_right_voice_view = 0x7f070017;
	public static final int mf_chat_record_view = 0x7f070018;
	public static final int mf_chat_recording_dialog_view = 0x7f070019;
	public static final int mf_chat_view = 0x7f07001a;
	public static final int mf_chat_welfare_answer_view = 0x7f07001b;
	public static final int mf_chat_welfare_small_view = 0x7f07001c;
	public static final int mf_chat_welfare_view = 0x7f07001d;
	public static final int mf_check_update = 0x7f07001e;
	public static final int mf_crop = 0x7f07001f;
	public static final int mf_data_loading_layout = 0x7f070020;
	public static final int mf_data_null_layout = 0x7f070021;
	public static final int mf_dialog_buttons = 0x7f070022;
	public static final int mf_dialog_modify_icon = 0x7f070023;
	public static final int mf_dialog_result = 0x7f070024;
	public static final int mf_dialog_tip = 0x7f070025;
	public static final int mf_dialog_title = 0x7f070026;
	public static final int mf_dialog_userportrait = 0x7f070027;
	public static final int mf_dialog_xiaomi = 0x7f070028;
	public static final int mf_feed_back = 0x7f070029;
	public static final int mf_float_button_tip = 0x7f07002a;
	public static final int mf_float_chat_footer_view = 0x7f07002b;
	public static final int mf_float_chat_member_list_item = 0x7f07002c;
	public static final int mf_float_chat_members_view = 0x7f07002d;
	public static final int mf_float_chat_message_view = 0x7f07002e;
	public static final int mf_float_chat_view = 0x7f07002f;
	public static final int mf_float_fourm_view = 0x7f070030;
	public static final int mf_float_gift_package_content_view = 0x7f070031;
	public static final int mf_float_gift_package_view = 0x7f070032;
	public static final int mf_float_item_activity_gift_package = 0x7f070033;
	public static final int mf_float_item_my_friends = 0x7f070034;
	public static final int mf_float_item_my_friends_apply = 0x7f070035;
	public static final int mf_float_item_my_friends_search = 0x7f070036;
	public static final int mf_float_item_my_gift_package = 0x7f070037;
	public static final int mf_float_item_normal_gift_package = 0x7f070038;
	public static final int mf_float_item_room_list = 0x7f070039;
	/**
	 * A check of the gap-free numbering: mf_float_layout is the 58th mf_ entry, and its low bits
	 * 0x003a equal 58. If an entry is inserted in the middle, the fields below it no longer match
	 * their position unless every later value is renumbered.
	 */
	public static final int mf_float_layout = 0x7f07003a;
	public static final int mf_float_me_profile_view = 0x7f07003b;
	public static final int mf_float_message_list_group_item_view = 0x7f07003c;
	public static final int mf_float_message_list_item_view = 0x7f07003d;
	public static final int mf_float_my_friend_list_head_view = 0x7f07003e;
	public static final int mf_float_my_friend_view = 0x7f07003f;
	public static final int mf_float_my_friends_apply = 0x7f070040;
	public static final int mf_float_my_gift_package = 0x7f070041;
	public static final int mf_float_options_item = 0x7f070042;
	public static final int mf_float_raiders_view = 0x7f070043;
	public static final int mf_float_send_request_view = 0x7f070044;
	public static final int mf_float_shortcut_chat_picture_view = 0x7f070045;
	public static final int mf_float_shortcut_chat_text_view = 0x7f070046;
	public static final int mf_float_shortcut_chat_view = 0x7f070047;
	public static final int mf_float_tools_list_item = 0x7f070048;
	public static final int mf_float_tools_view = 0x7f070049;
	public static final int mf_float_top_view = 0x7f07004a;
	public static final int mf_float_user_add_friend_view = 0x7f07004b;
	public static final int mf_float_user_game_grid_item_view = 0x7f07004c;
	public static final int mf_float_user_info_view = 0x7f07004d;
	public static final int mf_float_user_list = 0x7f07004e;
	public static final int mf_float_view = 0x7f07004f;
	public static final int mf_float_view_setting = 0x7f070050;
	public static final int mf_footer_getmore = 0x7f070051;
	public static final int mf_fragment_item = 0x7f070052;
	public static final int mf_game_bbs = 0x7f070053;
	public static final int mf_game_fragment = 0x7f070054;
	public static final int mf_game_giftpackage_view = 0x7f070055;
	public static final int mf_game_list_item = 0x7f070056;
	public static final int mf_game_raider = 0x7f070057;
	public static final int mf_game_search_view = 0x7f070058;
	public static final int mf_game_tools = 0x7f070059;
	public static final int mf_general_web = 0x7f07005a;
	public static final int mf_gift_package_content_view = 0x7f07005b;
	public static final int mf_gift_package_detial = 0x7f07005c;
	public static final int mf_gift_package_fragment = 0x7f07005d;
	public static final int mf_guide = 0x7f07005e;
	public static final int mf_guide_view = 0x7f07005f;
	public static final int mf_guide_view_item = 0x7f070060;
	public static final int mf_img_gallery_indicator = 0x7f070061;
	public static final int mf_item_activity_gift_package = 0x7f070062;
	public static final int mf_item_add_game = 0x7f070063;
	public static final int mf_item_floatview_setting = 0x7f070064;
	public static final int mf_item_game_tools = 0x7f070065;
	public static final int mf_item_my_friends = 0x7f070066;
	public static final int mf_item_my_friends_apply = 0x7f070067;
	public static final int mf_item_my_friends_search = 0x7f070068;
	public static final int mf_item_my_gift_package = 0x7f070069;
	public static final int mf_item_normal_gift_package = 0x7f07006a;
	public static final int mf_item_room_user_list = 0x7f07006b;
	public static final int mf_item_strategy_game = 0x7f07006c;
	public static final int mf_layout_pop_left = 0x7f07006d;
	public static final int mf_login = 0x7f07006e;
	public static final int mf_main_new_popup_view = 0x7f07006f;
	/**
	 * Values are looked up by name, not by their position in this listing. Two fields with the
	 * same number would make both names resolve to the same identifier, so any new or edited entry
	 * needs a value not used elsewhere in the table.
	 */
	public static final int mf_main_tab_item = 0x7f070070;
	public static final int mf_main_test = 0x7f070071;
	public static final int mf_main_title_layout = 0x7f070072;
	public static final int mf_main_view = 0x7f070073;
	public static final int mf_message_centent_view = 0x7f070074;
	public static final int mf_message_list_group_item_view = 0x7f070075;
	public static final int mf_message_list_item_view = 0x7f070076;
	public static final int mf_modify_nick_name = 0x7f070077;
	public static final int mf_modify_sex = 0x7f070078;
	public static final int mf_modify_sign = 0x7f070079;
	public static final int mf_my_friend_header_view = 0x7f07007a;
	public static final int mf_my_friend_info = 0x7f07007b;
	public static final int mf_my_friends = 0x7f07007c;
	public static final int mf_my_friends_apply = 0x7f07007d;
	public static final int mf_my_gift_package = 0x7f07007e;
	public static final int mf_my_info = 0x7f07007f;
	public static final int mf_my_info_activity_title_view = 0x7f070080;
	public static final int mf_my_info_float_title_view = 0x7f070081;
	public static final int mf_personal_info = 0x7f070082;
	public static final int mf_phone_register = 0x7f070083;
	public static final int mf_popup_action_view = 0x7f070084;
	public static final int mf_popup_chat_quick_action = 0x7f070085;
	public static final int mf_popup_float_add_speed = 0x7f070086;
	public static final int mf_popup_float_push = 0x7f070087;
	public static final int mf_register = 0x7f070088;
	public static final int mf_setting = 0x7f070089;
	public static final int mf_splash_view = 0x7f07008a;
	public static final int mf_strategy_fragment = 0x7f07008b;
	public static final int mf_test_view_activity_main = 0x7f07008c;
	public static final int mf_titlebar_layout = 0x7f07008d;
	public static final int mf_toast_layout = 0x7f07008e;
	public static final int mf_user_game_grid_item_view = 0x7f07008f;
	/**
	 * mf_user_list has the highest value, low bits 0x0090, which is 144. That matches the 144 mf_
	 * names counted from mf_about_us at 1. A new field that continues the sequence would take the
	 * next free value, 0x7f070091.
	 */
	public static final int mf_user_list = 0x7f070090;
	/**
	 * pujiahtml breaks both patterns. It appears last in the listing, outside the mf_ prefix, yet
	 * it takes the lowest value, low bits 0x0000. The numbering therefore does not follow source
	 * order. Moving lines around in this class changes no value, because each value is written out
	 * explicitly.
	 */
	public static final int pujiahtml = 0x7f070000;
}
