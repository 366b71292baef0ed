/*
 * Holds the IDs by which Android code refers to style and theme resources, as public static final
 * int constants only. The fields are declared in name order, but their values form a gapless run
 * of 35, from 2131099648 (AppBaseTheme) to 2131099682 (mf_RightArrowStyle), in a different order.
 * Each value must match the packaged resource table.
 */
package com.dallelia.trade;

/**
 * javac inlines these constants into every class that reads them, so changing a value needs a
 * rebuild of each such class.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131099648;
    public static final int AppTheme = 2131099649;
    public static final int mf_AnimationDialogIphone = 2131099673;
    public static final int mf_AppBaseTheme = 2131099650;
    public static final int mf_AppTheme = 2131099651;
    public static final int mf_CommonDialog = 2131099672;
    public static final int mf_DialogBtnText = 2131099675;
    public static final int mf_DialogContentText = 2131099677;
    public static final int mf_DialogLayout = 2131099678;
    public static final int mf_DialogTitleText = 2131099676;
    public static final int mf_DialogWithOutAnimation = 2131099671;
    public static final int mf_FloatBackStyle = 2131099656;
    public static final int mf_FloatTitleLineStyle = 2131099658;
    public static final int mf_FloatTitleStyle = 2131099654;
    public static final int mf_FloatTitleTextStyle = 2131099655;
    public static final int mf_FloatTtitleAddStyle = 2131099657;
    public static final int mf_GameOptionsItemIconStyle = 2131099663;
    public static final int mf_GameOptionsItemTextStyle = 2131099664;
    public static final int mf_IphoneDialog = 2131099674;
    public static final int mf_PopupAnimationStyle = 2131099665;
    public static final int mf_RightArrowStyle = 2131099682;
    public static final int mf_TipTextViewStyle = 2131099666;
    public static final int mf_TitleBarStyle = 2131099659;
    public static final int mf_TitleButtonStyle = 2131099661;
    public static final int mf_TitlePopupItemTextStyle = 2131099662;
    public static final int mf_TitleTextStyle = 2131099660;
    public static final int mf_ViewTheme = 2131099652;
    public static final int mf_WindowAnimation = 2131099653;
    public static final int mf_chatNicknameTextStyle = 2131099681;
    public static final int mf_chat_voice_dialog_style = 2131099668;
    public static final int mf_datetimeTextStyle = 2131099680;
    /**
     * mf_dialog is 2131099670, between mf_float_dialog_style (2131099669) and
     * mf_DialogWithOutAnimation (2131099671), though these three are not declared together.
     */
    public static final int mf_dialog = 2131099670;
    public static final int mf_float_dialog_style = 2131099669;
    public static final int mf_iphone_progress_dialog = 2131099679;
    public static final int mf_listview = 2131099667;
}
