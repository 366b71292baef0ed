/*
 * Holds the IDs by which Android code refers to string resources, as public static final int
 * constants and nothing else. The fields are declared in character-code order of their names, not
 * in value order. As a result, uppercase names such as Width come before app_name, and
 * neighbouring declarations can hold distant values. The values span 2130968576 (app_name) to
 * 2130968813 (mf_menu_resend), and each must match the packaged resource table, or a lookup fails
 * or returns another string.
 */
package com.dallelia.trade;

/**
 * javac inlines these constants into every class that reads them, so a changed value only takes
 * effect after those classes are recompiled. Because they are plain ints, the compiler treats them
 * as interchangeable with layout or style IDs. For example, mf_about_us here (2130968772) and the
 * layout field of the same name (2131165185) are unrelated numbers.
 */
public final class R$string {
    /**
     * Ad is declared first only because uppercase letters sort before lowercase ones; its value,
     * 2130968580, is four above app_name. The eight fields without the mf_ prefix take exactly the
     * values 2130968576 to 2130968583, and the mf_ fields start right after them at 2130968584.
     */
    public static final int Ad = 2130968580;
    public static final int GotoWebSiteConfirm = 2130968579;
    public static final int Height = 2130968578;
    /**
     * SaveComplete holds the top of that block, 2130968583, although four of the non-prefixed
     * fields are declared after it.
     */
    public static final int SaveComplete = 2130968583;
    public static final int TrophyMessage = 2130968582;
    public static final int TrophyUnknown = 2130968581;
    public static final int Width = 2130968577;
    /**
     * Lowest value in the class. Width, declared just above, is the next one up at 2130968577.
     */
    public static final int app_name = 2130968576;
    /**
     * These fields share the mf_about_ prefix but not nearby values. mf_about_desc (2130968810)
     * and mf_about_subtitle (2130968809) sit one apart, in reverse of their declared order, while
     * mf_about_us is 2130968772.
     */
    public static final int mf_about_desc = 2130968810;
    public static final int mf_about_subtitle = 2130968809;
    public static final int mf_about_us = 2130968772;
    public static final int mf_account = 2130968751;
    /**
     * mf_account_already_bind is 2130968713, but the two mf_account_already_bind_ tip fields are
     * 2130968738 and 2130968739, so a shared name prefix says nothing about how far apart values
     * are.
     */
    public static final int mf_account_already_bind = 2130968713;
    public static final int mf_account_already_bind_email_tip = 2130968738;
    public static final int mf_account_already_bind_phone_tip = 2130968739;
    public static final int mf_account_bind_again = 2130968735;
    public static final int mf_account_bind_email_again = 2130968737;
    public static final int mf_account_bind_fail = 2130968673;
    public static final int mf_account_bind_phonenum_already = 2130968696;
    public static final int mf_account_bind_phonenum_fail = 2130968697;
    public static final int mf_account_bind_phonenum_success = 2130968695;
    public static final int mf_account_bind_qqwb = 2130968719;
    public static final int mf_account_bind_sina = 2130968717;
    public static final int mf_account_bind_success = 2130968672;
    public static final int mf_account_captcha_invalid = 2130968748;
    public static final int mf_account_choose_gender = 2130968720;
    public static final int mf_account_choose_image = 2130968728;
    public static final int mf_account_code_format_error = 2130968708;
    public static final int mf_account_complete = 2130968725;
    public static final int mf_account_complete_info = 2130968664;
    public static final int mf_account_district_fail = 2130968711;
    /**
     * mf_account_eeail_used (2130968749) and mf_account_mobile_used (2130968747) are two apart,
     * with mf_account_captcha_invalid at 2130968748 between them.
     */
    public static final int mf_account_eeail_used = 2130968749;
    public static final int mf_account_email_activated = 2130968743;
    public static final int mf_account_email_check_fail = 2130968699;
    public static final int mf_account_email_check_success = 2130968698;
    public static final int mf_account_email_need_activation = 2130968742;
    public static final int mf_account_email_send_fail = 2130968659;
    public static final int mf_account_email_sended = 2130968658;
    /**
     * The three gender fields hold consecutive values in an order unlike their declaration:
     * mf_account_gender_mail is 2130968704, mf_account_gender_femail 2130968705, and
     * mf_account_gender_unknown 2130968706.
     */
    public static final int mf_account_gender_femail = 2130968705;
    public static final int mf_account_gender_mail = 2130968704;
    public static final int mf_account_gender_unknown = 2130968706;
    public static final int mf_account_input_code_tip = 2130968707;
    public static final int mf_account_input_location = 2130968723;
    public static final int mf_account_input_nickname = 2130968730;
    public static final int mf_account_input_sign = 2130968726;
    public static final int mf_account_logout_success = 2130968721;
    public static final int mf_account_mobile_activated = 2130968746;
    public static final int mf_account_mobile_need_activation = 2130968744;
    public static final int mf_account_mobile_used = 2130968747;
    public static final int mf_account_modify_location = 2130968722;
    public static final int mf_account_modify_nickname_fail = 2130968732;
    public static final int mf_account_modify_nickname_title = 2130968729;
    public static final int mf_account_modify_sign = 2130968724;
    public static final int mf_account_modify_userinfo_fail = 2130968709;
    public static final int mf_account_modify_userinfo_success = 2130968710;
    public static final int mf_account_name_error = 2130968661;
    public static final int mf_account_name_has = 2130968660;
    /**
     * The activation fields interleave by value: email_need_activation 2130968742, email_activated
     * 2130968743, mobile_need_activation 2130968744, need_activation 2130968745, mobile_activated
     * 2130968746.
     */
    public static final int mf_account_need_activation = 2130968745;
    public static final int mf_account_nick_success = 2130968690;
    public static final int mf_account_nickname_error = 2130968731;
    public static final int mf_account_no_bind = 2130968714;
    public static final int mf_account_no_verify = 2130968715;
    public static final int mf_account_password_fail = 2130968692;
    public static final int mf_account_password_success = 2130968691;
    public static final int mf_account_playlist_addtrack_error = 2130968671;
    public static final int mf_account_playlist_full = 2130968670;
    public static final int mf_account_qqwb = 2130968718;
    public static final int mf_account_register_fali = 2130968663;
    public static final int mf_account_register_success = 2130968662;
    /**
     * Values 2130968689 to 2130968694 mix the reset_password, nick and password fields in this
     * order: reset_password_email_sended 2130968689, nick_success 2130968690, password_success
     * 2130968691, password_fail 2130968692, reset_password_success 2130968693, reset_password_fail
     * 2130968694.
     */
    public static final int mf_account_reset_password_email_sended = 2130968689;
    public static final int mf_account_reset_password_fail = 2130968694;
    public static final int mf_account_reset_password_success = 2130968693;
    public static final int mf_account_send_email = 2130968736;
    public static final int mf_account_session_expired = 2130968741;
    public static final int mf_account_set_avatar_fail = 2130968701;
    /**
     * For both the avatar fields and the background fields, the success value is one below the
     * fail value: 2130968700 and 2130968701 for avatar, then 2130968702 and 2130968703 for
     * background.
     */
    public static final int mf_account_set_avatar_success = 2130968700;
    public static final int mf_account_set_background_fail = 2130968703;
    public static final int mf_account_set_background_success = 2130968702;
    public static final int mf_account_sign_invalid = 2130968727;
    public static final int mf_account_sina = 2130968716;
    /**
     * The four smscode fields fill 2130968665 to 2130968668. In value order they run input_error,
     * send_success, send_fail, request_toomuch, which reverses the last three of the declared
     * order.
     */
    public static final int mf_account_smscode_input_error = 2130968665;
    public static final int mf_account_smscode_request_toomuch = 2130968668;
    public static final int mf_account_smscode_send_fail = 2130968667;
    public static final int mf_account_smscode_send_success = 2130968666;
    public static final int mf_account_upload_fail = 2130968734;
    public static final int mf_account_uploading_image = 2130968733;
    public static final int mf_account_user_pass_error = 2130968740;
    public static final int mf_action_settings = 2130968586;
    public static final int mf_add_game = 2130968604;
    public static final int mf_add_game_desc = 2130968605;
    public static final int mf_allowed_stranger_chat = 2130968769;
    /**
     * First mf_ value, 2130968584, one above SaveComplete, the highest non-prefixed field.
     */
    public static final int mf_app_name = 2130968584;
    /**
     * The nine mf_chat_ fields fill 2130968627 to 2130968635 with no gaps. The lowest is
     * mf_chat_send and the highest is mf_chat_members, so their value order differs from their
     * declared order.
     */
    public static final int mf_chat_input_hint = 2130968633;
    public static final int mf_chat_members = 2130968635;
    public static final int mf_chat_record_cancle = 2130968630;
    public static final int mf_chat_record_short_time = 2130968629;
    public static final int mf_chat_recording = 2130968628;
    public static final int mf_chat_send = 2130968627;
    public static final int mf_chat_tip = 2130968634;
    public static final int mf_chat_voice_action_normal = 2130968631;
    public static final int mf_chat_voice_action_pressed = 2130968632;
    public static final int mf_check_update = 2130968774;
    public static final int mf_common_use_email = 2130968648;
    public static final int mf_complete = 2130968754;
    public static final int mf_content_null = 2130968785;
    public static final int mf_data_loading = 2130968591;
    public static final int mf_defualt_area = 2130968651;
    public static final int mf_dm_error_playlist_too_much = 2130968669;
    /**
     * mf_download_load, mf_download_loading and mf_download_pause are consecutive at 2130968805 to
     * 2130968807. Unlike most groups in this class, their value order matches their declared
     * order.
     */
    public static final int mf_download_load = 2130968805;
    public static final int mf_download_loading = 2130968806;
    public static final int mf_download_pause = 2130968807;
    public static final int mf_edit = 2130968750;
    public static final int mf_email = 2130968645;
    /**
     * mf_register, mf_phone_register and mf_email_register take the consecutive values 2130968637,
     * 2130968638 and 2130968639, with mf_next_step right after at 2130968640.
     */
    public static final int mf_email_register = 2130968639;
    public static final int mf_exchange_mode = 2130968614;
    public static final int mf_feed_back = 2130968773;
    public static final int mf_feed_back_hint = 2130968777;
    public static final int mf_female = 2130968766;
    /**
     * All seventeen mf_float_ fields occupy exactly 2130968787 to 2130968803, from
     * mf_float_chat_title_text up to mf_float_add_speed_status.
     */
    public static final int mf_float_add_friend = 2130968791;
    public static final int mf_float_add_speed_status = 2130968803;
    public static final int mf_float_chat_group = 2130968799;
    public static final int mf_float_chat_group_hint = 2130968800;
    public static final int mf_float_chat_message_group_online_count = 2130968801;
    public static final int mf_float_chat_public_group = 2130968802;
    public static final int mf_float_chat_shortcut_text = 2130968788;
    public static final int mf_float_chat_title_text = 2130968787;
    public static final int mf_float_chat_tools_title_text = 2130968789;
    public static final int mf_float_contacts_friend = 2130968794;
    public static final int mf_float_invite_friend = 2130968793;
    public static final int mf_float_new_friend = 2130968790;
    public static final int mf_float_public_account = 2130968792;
    public static final int mf_float_send_request = 2130968796;
    public static final int mf_float_send_request_hint = 2130968797;
    public static final int mf_float_shortcutchat_picture_content = 2130968798;
    public static final int mf_float_weibo_friend = 2130968795;
    public static final int mf_forget_pwd = 2130968655;
    public static final int mf_game_bbs = 2130968606;
    /**
     * The five mf_game_options_ fields run from 2130968595 to 2130968599 as chat, gift_package,
     * raiders, tools, forum, directly after mf_start_game at 2130968594. The four mf_game_search_
     * fields follow at 2130968600 to 2130968603.
     */
    public static final int mf_game_options_chat = 2130968595;
    public static final int mf_game_options_forum = 2130968599;
    public static final int mf_game_options_gift_package = 2130968596;
    public static final int mf_game_options_raiders = 2130968597;
    public static final int mf_game_options_tools = 2130968598;
    public static final int mf_game_raider = 2130968607;
    public static final int mf_game_search_action_cancel = 2130968600;
    public static final int mf_game_search_action_search = 2130968601;
    public static final int mf_game_search_hint = 2130968603;
    public static final int mf_game_search_no_content = 2130968602;
    public static final int mf_game_title = 2130968593;
    public static final int mf_game_tools = 2130968608;
    public static final int mf_get_verification_code = 2130968644;
    public static final int mf_gift_package_content = 2130968613;
    public static final int mf_hello_world = 2130968585;
    public static final int mf_his_game = 2130968623;
    public static final int mf_his_home_page = 2130968620;
    public static final int mf_hot_strategy = 2130968616;
    public static final int mf_immediately_experience = 2130968779;
    public static final int mf_individuality_signature = 2130968621;
    public static final int mf_input_count_tip = 2130968778;
    public static final int mf_invite_contact_friend = 2130968625;
    public static final int mf_invite_sina_weibo_friend = 2130968626;
    public static final int mf_login = 2130968652;
    /**
     * Values 2130968674 to 2130968688 all belong to mf_login_ fields, starting at
     * mf_login_name_null. mf_login itself (2130968652), mf_login_username_hint, mf_login_pwd_hint,
     * mf_login_title and mf_login_gifts fall outside that run.
     */
    public static final int mf_login_email_name_fail = 2130968677;
    public static final int mf_login_email_name_fail1 = 2130968678;
    public static final int mf_login_gifts = 2130968757;
    public static final int mf_login_name_exist = 2130968675;
    public static final int mf_login_name_no_exist = 2130968676;
    public static final int mf_login_name_null = 2130968674;
    public static final int mf_login_nick_name = 2130968686;
    public static final int mf_login_nick_name_exist = 2130968685;
    public static final int mf_login_nick_name_fail1 = 2130968687;
    public static final int mf_login_nick_name_fail2 = 2130968688;
    public static final int mf_login_passwd_error = 2130968683;
    public static final int mf_login_passwd_fail1 = 2130968680;
    public static final int mf_login_passwd_fail2 = 2130968681;
    public static final int mf_login_passwd_null = 2130968682;
    public static final int mf_login_phone_name_fail = 2130968679;
    public static final int mf_login_portrait_text = 2130968684;
    public static final int mf_login_pwd_hint = 2130968654;
    public static final int mf_login_title = 2130968712;
    public static final int mf_login_username_hint = 2130968653;
    public static final int mf_logout = 2130968782;
    public static final int mf_male = 2130968765;
    /**
     * The mf_menu_ fields split into two runs. mf_menu_search, mf_menu_add,
     * mf_menu_add_native_game and mf_menu_add_friend take 2130968587 to 2130968590, while
     * mf_menu_delete, mf_menu_copy and mf_menu_resend take 2130968811 to 2130968813.
     */
    public static final int mf_menu_add = 2130968588;
    public static final int mf_menu_add_friend = 2130968590;
    public static final int mf_menu_add_native_game = 2130968589;
    public static final int mf_menu_copy = 2130968812;
    public static final int mf_menu_delete = 2130968811;
    /**
     * Highest string value in the class, 2130968813.
     */
    public static final int mf_menu_resend = 2130968813;
    public static final int mf_menu_search = 2130968587;
    public static final int mf_message_center = 2130968636;
    public static final int mf_mine = 2130968755;
    public static final int mf_modify_nick_name = 2130968763;
    public static final int mf_more_text = 2130968649;
    public static final int mf_my_friends = 2130968617;
    public static final int mf_my_game_strategy = 2130968615;
    public static final int mf_my_gifts = 2130968758;
    /**
     * mf_now_version is 2130968775, while mf_new_version and mf_newest_version are 2130968780 and
     * 2130968781.
     */
    public static final int mf_new_version = 2130968780;
    public static final int mf_newest_version = 2130968781;
    public static final int mf_next_step = 2130968640;
    public static final int mf_nick_name = 2130968646;
    public static final int mf_not_logged_in = 2130968756;
    public static final int mf_now_rob = 2130968612;
    public static final int mf_now_version = 2130968775;
    public static final int mf_password = 2130968647;
    /**
     * mf_phone_number (2130968641) and mf_phone_number_null (2130968642) are adjacent, and
     * mf_verification_code and mf_get_verification_code follow at 2130968643 and 2130968644.
     */
    public static final int mf_phone_number = 2130968641;
    public static final int mf_phone_number_null = 2130968642;
    public static final int mf_phone_register = 2130968638;
    public static final int mf_pwd_hint = 2130968650;
    public static final int mf_quick_register = 2130968656;
    public static final int mf_quit = 2130968784;
    public static final int mf_receive_push = 2130968770;
    public static final int mf_redemption_code = 2130968611;
    public static final int mf_register = 2130968637;
    public static final int mf_say_hello = 2130968624;
    public static final int mf_search = 2130968618;
    public static final int mf_search_content_null = 2130968808;
    public static final int mf_search_friend_hint = 2130968619;
    public static final int mf_send_message = 2130968768;
    public static final int mf_setting = 2130968759;
    public static final int mf_sex = 2130968752;
    public static final int mf_sign = 2130968753;
    public static final int mf_special_gift_package = 2130968609;
    public static final int mf_splash_version = 2130968592;
    public static final int mf_start_chat = 2130968622;
    public static final int mf_start_game = 2130968594;
    public static final int mf_submit = 2130968776;
    public static final int mf_surplus = 2130968610;
    public static final int mf_suspension_manager = 2130968760;
    public static final int mf_suspension_setting = 2130968771;
    public static final int mf_tool_start = 2130968804;
    public static final int mf_unlogin_tip = 2130968657;
    public static final int mf_update_cancle = 2130968783;
    public static final int mf_update_subtitle = 2130968786;
    public static final int mf_user_sex = 2130968764;
    public static final int mf_user_sign = 2130968761;
    public static final int mf_user_sign_hine = 2130968767;
    public static final int mf_user_sign_max = 2130968762;
    /**
     * Declared last by name but valued 2130968643, well inside the range, so the end of the
     * declaration list is not where the highest value sits.
     */
    public static final int mf_verification_code = 2130968643;
}
