/*
 * Integer IDs for the animation resources, each one resolved at run time by Android calls such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition. Every ID shares the prefix
 * 0x7f09, which is the app package byte followed by the type byte given to animations, and the
 * entries run from 0x00 to 0x10 in the same alphabetical order as the names.
 */
package com.dallelia.trade;

/**
 * Each value must match the packaged resource table, so an ID edited by hand makes the lookup fail
 * or load another animation.
 */
public final class R$anim {
    public static final int mf_arrow_rotate_down=0x7f090000;
    public static final int mf_arrow_rotate_up=0x7f090001;
    public static final int mf_bottom_to_current=0x7f090002;
    public static final int mf_chat_voice_left_anim=0x7f090003;
    public static final int mf_chat_voice_right_anim=0x7f090004;
    public static final int mf_current_to_bottom=0x7f090005;
    public static final int mf_current_to_left=0x7f090006;
    public static final int mf_current_to_right=0x7f090007;
    public static final int mf_current_to_top=0x7f090008;
    public static final int mf_float_shortcut_voice_me_anim=0x7f090009;
    public static final int mf_infofrom_anim=0x7f09000a;
    public static final int mf_left_to_current=0x7f09000b;
    public static final int mf_menu_popup_anim_in=0x7f09000c;
    public static final int mf_menu_popup_anim_out=0x7f09000d;
    public static final int mf_outtodown_anim=0x7f09000e;
    public static final int mf_right_to_current=0x7f09000f;
    public static final int mf_top_to_current=0x7f090010;
}
