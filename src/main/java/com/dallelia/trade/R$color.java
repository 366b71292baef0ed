/*
 * Integer IDs for colour resources, each resolved to an actual colour at run time through
 * Resources.getColor or ContextCompat.getColor. Every ID shares the prefix 0x7f0a, and the 47
 * entries fill 0x00 to 0x2e with no gaps. The constants are sorted by name, not by number; for
 * example, mf_white is 0x00 and mf_black is 0x01.
 */
package com.dallelia.trade;

/**
 * These numbers are resource IDs, not ARGB values. Passing one straight to a call such as
 * TextView.setTextColor(int) or View.setBackgroundColor(int) paints the ID bits as a colour. To
 * use a colour, first resolve it through Resources, or call a method that takes a resource ID,
 * such as setBackgroundResource. The value also has to match the packaged resource table, so
 * editing a number by hand makes the lookup fail with NotFoundException or return another colour.
 */
public final class R$color {
    public static final int mf_black=0x7f0a0001;
    public static final int mf_chat_datetime_text_color=0x7f0a001e;
    public static final int mf_chat_face_item_selected_color=0x7f0a0025;
    public static final int mf_chat_list_nickname_text_color=0x7f0a0020;
    public static final int mf_chat_list_tip_text_color=0x7f0a001f;
    public static final int mf_chat_record_action_down_text_color=0x7f0a0021;
    public static final int mf_chat_record_action_up_text_color=0x7f0a0022;
    public static final int mf_chat_text_black_color=0x7f0a001c;
    public static final int mf_chat_text_red_color=0x7f0a001d;
    public static final int mf_chat_view_bg_color=0x7f0a001b;
    public static final int mf_chat_voice_text_color=0x7f0a002b;
    public static final int mf_default_circle_indicator_fill_color=0x7f0a0028;
    public static final int mf_default_circle_indicator_page_color=0x7f0a0029;
    public static final int mf_default_circle_indicator_stroke_color=0x7f0a002a;
    public static final int mf_dividing_line_color=0x7f0a0008;
    public static final int mf_game_list_expandable_option_text_black_color=0x7f0a0019;
    public static final int mf_game_list_expandable_option_text_yellow_color=0x7f0a001a;
    public static final int mf_game_list_expandable_toggle_black_color=0x7f0a0017;
    public static final int mf_game_list_expandable_toggle_green_color=0x7f0a0018;
    public static final int mf_game_list_name_color=0x7f0a0015;
    public static final int mf_game_list_player_count_color=0x7f0a0016;
    public static final int mf_gray=0x7f0a0002;
    public static final int mf_input_hint=0x7f0a0009;
    public static final int mf_list_selector_color=0x7f0a000b;
    public static final int mf_logout_button_text_color=0x7f0a002c;
    /**
     * This entry lies within the same 0x7f0a range as the plain colours. Whether it resolves to a
     * single colour or to a state list depends on the resource it points to, which this table does
     * not show.
     */
    public static final int mf_main_tab_text_color_selector=0x7f0a002d;
    public static final int mf_main_tab_text_normal_color=0x7f0a000d;
    public static final int mf_main_tab_text_selected_color=0x7f0a000c;
    public static final int mf_message_center_text_black=0x7f0a0026;
    public static final int mf_message_center_text_gray=0x7f0a0027;
    public static final int mf_page_gray=0x7f0a0024;
    public static final int mf_page_gray_disabled=0x7f0a0023;
    public static final int mf_popup_bg_color=0x7f0a0006;
    public static final int mf_popup_toast_bg_color=0x7f0a0007;
    public static final int mf_search_button_text_color=0x7f0a002e;
    public static final int mf_text_black=0x7f0a0003;
    public static final int mf_text_green=0x7f0a0004;
    public static final int mf_tip_red_color=0x7f0a0013;
    public static final int mf_tip_text_color=0x7f0a0014;
    public static final int mf_title_text_gray=0x7f0a000a;
    public static final int mf_titlebar_background_color=0x7f0a000e;
    public static final int mf_titlebar_button_bg_selected_color=0x7f0a000f;
    public static final int mf_titlebar_title_text_black_color=0x7f0a0012;
    public static final int mf_titlebar_title_text_green_color=0x7f0a0010;
    public static final int mf_titlebar_title_text_white_color=0x7f0a0011;
    public static final int mf_transparent=0x7f0a0005;
    /**
     * mf_white has the lowest ID in the colour range even though it is listed last.
     */
    public static final int mf_white=0x7f0a0000;
}
