/*
 * Builds a book-style window that offers two casino game plates stacked vertically, with the first
 * one preselected, plus two buttons that restore the main music and close the window. Opening the
 * window stops "bgm_main" and loops "bgm_casino", and both button callbacks reverse this before
 * closing. Every plate shares one callback that uses mList to keep a single plate selected.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.objects.userinterface.button.CasinoGameButton;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFLinkedList;
import com.dallelia.lib.util.Utility;

public class CasinoGameSelectWindow2 extends BookWindow
{
    protected BookWindowButton mSubmitButton = null;
    protected TFLinkedList<CasinoGameButton> mList = null;
    
    public CasinoGameSelectWindow2(BookWindowCallback listener)
    {
        super(listener);
        
        BookWindowButton button = new BookWindowButton( 3 ,
                                                        new CancelCallback());
        // This button is wired to CancelCallback, which inherits all of CloseCallback's behaviour,
        // so clicking it also swaps the music back and closes the window.
        mSubmitButton = button;
        registButton(mSubmitButton);
        
        button = new BookWindowButton(  14 , new CloseCallback() );
        registButton(button);
        
        // ゲームボタン関連の初期化処理
        {
           mList = new TFLinkedList<CasinoGameButton>();
            
            // Plate i gets index i. It is centred horizontally with calcCenter on mWidth and the
            // plate's own width, and placed at y = 70 + i*100, so plate 0 sits at 70 and plate 1
            // at 170.
            for( int i = 0; i < 2; i++ )
            {
                CasinoGameButton plate_button = new CasinoGameButton(   i,
                                                                        new CasinoGameCallback());

                plate_button.setPos(    Utility.calcCenter(mWidth, plate_button.getWidth()) ,
                                        (70 + i * 100 ));
                
                // Preselecting plate 0 means one plate is already selected before any click, and
                // later clicks keep exactly one selected.
                if( 0 == i )
                {
                    plate_button.selected();
                }
                
                mList.add(plate_button);
                registUIObject(plate_button);
            }
        }
        
        // The music switches as soon as the window is constructed, so it is only switched back
        // through the two button callbacks.
        TFSoundManager.getInstance().stop("bgm_main");
        TFSoundManager.getInstance().play("bgm_casino", true);
    }
    
    /**
     * 閉じる: restores the main music and closes the window.
     */
    protected class CloseCallback extends TFUIObjectCallback
    {
        @Override
        public void onClick(TFUIObject object)
        {
            TFSoundManager.getInstance().stop("bgm_casino");
            TFSoundManager.getInstance().play("bgm_main", true);
            TFSoundManager.getInstance().playSE("se_cancel");
            CasinoGameSelectWindow2.this.close();
        }
    }
    
    /**
     * 取り消し: the game is not chosen; like closing, the main music comes back.
     */
    protected class CancelCallback extends CloseCallback
    {
    }
    
    /**
     * ゲーム選択: the tapped plate becomes the only selected one.
     */
    protected class CasinoGameCallback extends TFUIObjectCallback
    {
        @Override
        public void onClick(TFUIObject object)
        {
            // Every plate in mList is cleared before the clicked one is selected. The cast relies
            // on this callback being attached only to CasinoGameButton instances, as the
            // constructor does.
            for( int i = 0; i < mList.size(); i++ )
            {
                mList.get(i).unSelected();
            }
            ((CasinoGameButton)object).selected();
            TFSoundManager.getInstance().playSE("se_select");
        }
    }
}
