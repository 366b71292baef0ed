/*
 * Draws Shift_JIS text from glyph sheets loaded as textures, through one lazily created singleton.
 * initialize() loads the sheets into mTextureList, and the drawing methods skip every glyph while
 * that list is null, so nothing appears before initialize() or after release(). Each drawing
 * method walks the bytes and treats CR or LF as a new line. getByteCountByCode decides whether a
 * character is one or two bytes, and getTextureKeyName plus getBeginCode map the resulting code to
 * a sheet and a 16-by-16-pixel cell within it. The vertical pen offset of the last call is left in
 * mDrawWH, and one shared mDrawInfo is reused for every glyph.
 */
package com.dallelia.app.plugins.imagestring;

import android.graphics.Point;
import android.graphics.Rect;

import com.dallelia.app.R;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFTexture;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.io.UnsupportedEncodingException;

import javax.microedition.khronos.opengles.GL10;

/**
 * 文字列描画プラグイン
 * <br><br>
 * 文字をテクスチャとして保持し、Shift_JISコードから描画します。<br>
 */
public class TFImageString extends SingletonBase
{
    /**
     * デフォルト文字フォントサイズ
     */
    public static final int         DEFAULT_FONT_SIZE        = 16;
    
    /**
     * 縦の最大文字数
     */
    public static final int         FONT_HEIGHT = 16;
    
    /**
     * 横の最大文字数
     */
    public static final int         FONT_WIDTH = 16;
    
    /**
     * インスタンス
     */
    protected static TFImageString  mInstance = null;
    
    /**
     * テクスチャリスト
     */
    protected TFTexture[]           mTextureList = null;
    
    /**
     * 文字列の描画範囲幅と高さ
     */
    protected Point                 mDrawWH = null;
    
    /**
     * A scratch draw description shared by every glyph draw; it is cleared and refilled before
     * each drawImage call.
     */
    protected TFDrawInfo            mDrawInfo = null;
    
    /**
     * プライベートコンストラクタ
     */
    private TFImageString()
    {
        // No method in this class writes x, so it stays 0; only y is updated, by each drawing
        // method.
        this.mDrawWH            = new Point();
        this.mDrawWH.x          = 0;
        this.mDrawWH.y          = 0;
        
        this.mDrawInfo          = new TFDrawInfo();
    }
    
    /**
     * インスタンス取得
     * @param なし
     * @return TFImageString
     */
    public static TFImageString getInstance()
    {
        // Created on first use and registered with SingletonManager at the same moment, so a later
        // resetInstance makes the next call create and register a fresh instance.
        if( mInstance == null )
        {
            mInstance = new TFImageString();
            
            SingletonManager.getInstance().regist(mInstance);
        }
        return mInstance;
    }
    
    /**
     * インスタンスリセット
     * @param なし
     */
    @Override
    public void resetInstance()
    {
        // Clears only the static reference; it does not call release(), so textures are freed only
        // through release().
        if(mInstance != null )
        {
            mInstance = null;
        }
    }
    
    /**
     * 初期化関数
     * @param   なし
     * @return  なし
     */
    public void initialize()
    {
        TFGraphics graphics_instance = TFGraphics.getInstance();
        
        // テクスチャキーネーム順の文字テクスチャリソースID
        int[] resource_array = {
                R.drawable.shiftjis_font_0,
                R.drawable.shiftjis_font_1,
                R.drawable.shiftjis_font_2,
                R.drawable.shiftjis_font_3,
                R.drawable.shiftjis_font_4,
                R.drawable.shiftjis_font_5,
                R.drawable.shiftjis_font_6,
                R.drawable.shiftjis_font_7,
                R.drawable.shiftjis_font_8,
                R.drawable.shiftjis_font_9,
                R.drawable.shiftjis_font_10,
        };

        int length = resource_array.length;
        this.mTextureList = new TFTexture[length];
        
        for( int i = 0; i < length; i++ )
        {
           TFTexture texture = new TFTexture();

           texture.makeTexture(  graphics_instance.getGLInstance(),
                                graphics_instance.getContext() ,
                                resource_array[i]);
            
            this.mTextureList[i] = texture;
        }
    }
    
    /**
     * 描画範囲サイズ取得
     * @return Point    描画範囲サイズ
     */
    public Point getDrawWH()
    {
        return this.mDrawWH;
    }

    //=================================================================
    //
    //                          文字列描画関数
    //
    //=================================================================
    public void drawString( String str , float dstx , float dsty , int font_size, int alpha , int color )
    {
        // If the runtime cannot encode Shift_JIS, the call returns without drawing anything and
        // leaves mDrawWH unchanged.
        byte[] str_byte = null;

        try
        {
            str_byte = str.getBytes("Shift_JIS");
        }
        catch (UnsupportedEncodingException e)
        {
            return;
        }
        
        this.drawString( str_byte , dstx, dsty, font_size, alpha , color);
    }
    
    /**
     * Draws without clipping or wrapping. The pen starts at (dstx, dsty), moves right by font_size
     * per character, and returns to the left margin one font_size lower at each CR or LF.
     */
    public void drawString( byte[] str_byte  , float dstx , float dsty , int font_size, int alpha , int color )
    {
        int len             = str_byte.length;
        int space_x         = 0;
        int space_y         = 0;
        float add_space_x   = dstx;
        float add_space_y   = dsty;
        
        for( int i = 0 ; i < len ; i++ )
        {
            // Masks the signed byte to 0..255, so that lead bytes such as 0x88 compare correctly
            // against the ranges.
            int c = (int)str_byte[i] & 0x000000FF;
            
            // CR and LF each count as a separate break, so "\r\n" moves the pen down two lines
            // (space_y grows by 2*font_size).
            boolean cr = (c == 13);
            boolean lf = (c == 10);
            
            if( cr || lf )
            {
                space_x  = 0;
                space_y += font_size;
                continue;
            }
            
            int byte_check = getByteCountByCode(c);
            
            // Bytes that cannot start a character are skipped without moving the pen.
            if( byte_check == 0 )
            {
                continue;
            }
            else if( byte_check == 1 )
            {
                drawAlphabetNumeric(    c,
                                        font_size ,
                                        add_space_x + space_x,
                                        add_space_y + space_y,
                                        0 ,
                                        0 ,
                                        FONT_WIDTH ,
                                        FONT_HEIGHT ,
                                        alpha ,
                                        color);
            }
            else if( byte_check == 2 )
            {
                // Joins the lead and trail bytes into one 16-bit code; for example, 0x88 followed
                // by 0x9F gives 0x889F.
                draw2ByteString(    (((int)str_byte[i] & 0x000000FF) << 8|((int)str_byte[(i+1)] &  0x000000FF)) ,
                                    add_space_x + space_x ,
                                    add_space_y + space_y ,
                                    font_size ,
                                    0 ,
                                    0 ,
                                    FONT_WIDTH ,
                                    FONT_HEIGHT ,
                                    alpha ,
                                    color);
             
            }
            
            // Half-width and full-width characters advance by the same font_size, so every
            // character takes one square cell.
            space_x += font_size;
            
            // For a two-byte character this skips the trail byte, so the next iteration starts at
            // the following lead byte.
            i += (byte_check - 1);
        }
        
        // Stores the offset of the last line's top from dsty, not including that line's height:
        // two lines at size 16 give 16.
        this.mDrawWH.y = space_y;
    }

    /**
     * Works like the unclipped version but trims each glyph to rect. The cell tested is FONT_WIDTH
     * by FONT_HEIGHT at the pen position, and the trimmed amounts are removed from both the
     * texture source and the destination.
     */
    public void drawStringRect( byte[] str_byte  , float dstx , float dsty , int font_size, int alpha , int color, Rect rect )
    {
        int len             = str_byte.length;
        int space_x         = 0;
        int space_y         = 0;
        float add_space_x   = dstx;
        float add_space_y   = dsty;
        
        for( int i = 0 ; i < len ; i++ )
        {
            int c = (int)str_byte[i] & 0x000000FF;
            
            boolean cr = (c == 13);
            boolean lf = (c == 10);
            
            if( cr || lf )
            {
                space_y += font_size;
                space_x  = 0;
                continue;
            }
            
            int byte_check = getByteCountByCode(c);
            
            if( byte_check == 0 )
            {
                continue;
            }
            else if( byte_check == 1 )
            {
                int start_x = 0;
                int start_y = 0;
                float width  = FONT_WIDTH;
                float height = FONT_HEIGHT;

                // When the glyph starts left of or above rect, the part outside is skipped in the
                // texture source and at the destination.
                if( (space_x+dstx) < rect.left )
                {
                    // Example: the pen is at x 10 and rect.left is 14, so start_x is 4. The source
                    // starts 4 pixels into the cell, the destination is 14, and the drawn width is
                    // 16-4=12.
                    start_x = (int)(rect.left - (space_x+dstx));
                }

                if( (space_y+dsty) < rect.top )
                {
                    start_y = (int)(rect.top - (space_y+dsty));
                }
                
                if( (space_x+dstx+width) > rect.right )
                {
                    // Example: the pen is at x 10 and rect.right is 20, so width becomes 10 and
                    // the drawn width is width - start_x. A glyph wholly outside rect gives a
                    // width of zero or less, which drawAlphabetNumeric rejects.
                    width = rect.right - (space_x + dstx);
                }

                if( (space_y+dsty+height) > rect.bottom )
                {
                    height = rect.bottom - (space_y+dsty);
                }
                
                drawAlphabetNumeric(    c,
                                        font_size ,
                                        add_space_x + space_x + start_x,
                                        add_space_y + space_y + start_y,
                                        start_x,
                                        start_y,
                                        width - start_x,
                                        height - start_y,
                                        alpha ,
                                        color);
            }
            else if( byte_check == 2 )
            {
                // Applies the same left, top, right and bottom trimming to full-width glyphs as to
                // the single-byte branch.
                int start_x = 0;
                int start_y = 0;
                float width  = FONT_WIDTH;
                float height = FONT_HEIGHT;

                if( (space_x+dstx) < rect.left )
                {
                    start_x = (int)(rect.left - (space_x+dstx));
                }

                if( (space_y+dsty) < rect.top )
                {
                    start_y = (int)(rect.top - (space_y+dsty));
                }
                
                if( (space_x+dstx+width) > rect.right )
                {
                    width = rect.right - (space_x + dstx);
                }

                if( (space_y+dsty+height) > rect.bottom )
                {
                    height = rect.bottom - (space_y+dsty);
                }
                
                draw2ByteString(    (((int)str_byte[i] & 0x000000FF) << 8|((int)str_byte[(i+1)] &  0x000000FF)) ,
                                    add_space_x + space_x + start_x ,
                                    add_space_y + space_y + start_y ,
                                    font_size ,
                                    start_x ,
                                    start_y ,
                                    width - start_x ,
                                    height - start_y ,
                                    alpha ,
                                    color);
             
            }
            
            space_x += font_size;
            
            i += (byte_check - 1);
        }
        
        this.mDrawWH.y = space_y;
    }
    
    /**
     * Draws the text and returns the number of lines used. When width_check is true, a character
     * that would pass the x position width (on the same axis as dstx) goes to the next line first.
     */
    public int drawString( byte[] str_byte  , float dstx , float dsty , int font_size, int alpha , int color, int width , boolean width_check )
    {
        int len                 = str_byte.length;
        int space_x             = 0;
        int space_y             = 0;
        float add_space_x       = dstx;
        float add_space_y       = dsty;
        // Starts at 1 because a non-empty string occupies at least one line. Each CR, LF or wrap
        // adds one more.
        int line                = 1;

        for( int i = 0 ; i < len ; i++ )
        {
            int c = (int)str_byte[i] & 0x000000FF;
            
            boolean cr = (c == 13);
            boolean lf = (c == 10);
            
            if( cr || lf)
            {
                line++;
                space_y += font_size;
                space_x  = 0;
                continue;
            }
            
            int byte_check = getByteCountByCode(c);
            
            if( byte_check == 0 )
            {
                continue;
            }
            
            // 幅を超えたら改行
            if( true == width_check && space_x + font_size > (width - dstx) )
            {
                space_x      = 0;
                space_y     += font_size;
                line++;
            }

            if( byte_check == 1 )
            {
                drawAlphabetNumeric(    c,
                                        font_size ,
                                        add_space_x + space_x,
                                        add_space_y + space_y,
                                        0 ,
                                        0 ,
                                        FONT_WIDTH ,
                                        FONT_HEIGHT ,
                                        alpha ,
                                        color);
            }
            else if( byte_check == 2 )
            {
                draw2ByteString(    (((int)str_byte[i] & 0x000000FF) << 8|((int)str_byte[(i+1)] &  0x000000FF)) ,
                                    add_space_x + space_x ,
                                    add_space_y + space_y ,
                                    font_size ,
                                    0 ,
                                    0 ,
                                    FONT_WIDTH ,
                                    FONT_HEIGHT ,
                                    alpha ,
                                    color);
             
            }
            
            space_x     += font_size;
            
            i += (byte_check - 1);
        }
        
        this.mDrawWH.y = space_y;
        
        // An empty array returns 0 rather than 1. A trailing newline still counts as an extra
        // line.
        return ( len == 0 ) ? 0 : line;
    }
    
    //=================================================================
    //
    //                          解放系関数
    //
    //=================================================================
    /**
     * リリース関数
     * @param   なし
     * @return  なし
     */
    public void release()
    {
        // The null check makes a second call do nothing. After release, drawing is skipped until
        // initialize runs again.
        if( this.mTextureList != null )
        {
            int length = this.mTextureList.length;
            
            GL10 gl_instance = TFGraphics.getInstance().getGLInstance();
            
            for( int i = 0; i < length; i++ )
            {
                this.mTextureList[i].release(gl_instance);
                this.mTextureList[i] = null;
            }

            this.mTextureList = null;
        }
    }
    
    //=================================================================
    //
    //                      以下内部関数
    //
    //=================================================================
    /**
     * アルファベットと数値の描画処理
     * @param   code                    Shift-JISコード
     * @param   font_size               文字サイズ
     * @param   dstx                    描画位置X
     * @param   dsty                    描画位置Y
     * @param   tx                      テクスチャ描画X
     * @param   ty                      テクスチャ描画Y
     * @param   tw                      テクスチャ描画幅
     * @param   th                      テクスチャ描画高さ
     * @param   alpha                   アルファ値
     * @return  なし
     */
    protected void drawAlphabetNumeric(int code , int font_size , float dstx , float dsty , int tx , int ty , float tw , float th , int alpha , int color)
    {
        // The offset from the range start picks the cell: 16 per row, indexed from the low and
        // high nibbles. Example: 'A' (0x41) minus 0x20 is 0x21, which is column 1, row 2, so the
        // source is (16+tx, 32+ty).
        int begin_code = getBeginCode(code);
        int append_code = code - begin_code;
        int add_tx =  (append_code & 0x0F);
        int add_ty = ((append_code & 0xF0) >> 4);
        
        // Nothing is drawn for codes outside every range, for a cell clipped away, or before
        // initialize() and after release().
        if( this.mTextureList != null && -1 != begin_code && tw > 0 && th > 0 )
        {
            int texture_index = getTextureKeyName(code);
            
            if( -1 != texture_index )
            {
                TFTexture texture = this.mTextureList[texture_index];
                
                if( texture != null )
                {
                    mDrawInfo.clear();
                    // The scale maps the drawn part of the 16-pixel cell to font_size. Drawing a
                    // full cell at size 32 gives 32x32, and a clipped width of 12 at size 32 gives
                    // 24.
                    mDrawInfo.setSrcPos( (add_tx * FONT_WIDTH) + tx ,
                                         (add_ty * FONT_HEIGHT) + ty )
                             .setSize(tw , th)
                             .setScaleSize(font_size * tw / FONT_WIDTH , font_size * th / FONT_HEIGHT)
                             .setColor(color);

                    TFGraphics .getInstance()
                                .drawImage( texture , 
                                    (dstx), 
                                    (dsty), 
                                    mDrawInfo , 
                                    alpha);
                }
            }   
        }
    }
    
    protected void draw2ByteString( int code , float dstx , float dsty , int font_size, int tx , int ty , float tw , float th , int alpha , int color )
    {
        // The offset from the range start is split into a column (the low 4 bits) and a row
        // (everything above them, divided by 16). Example: 0x8260 minus 0x8140 is 0x120, which is
        // column 0, row 18, so the source y is 288.
        int begin_code = getBeginCode(code);
        int append_code = code - begin_code;
        int add_tx =  (append_code & 0x000F);
        int add_ty = ((append_code & 0xFFF0) >> 4);
        
        // The same guards apply as for single-byte glyphs, including the one that skips cells
        // clipped to zero or negative size.
        if( this.mTextureList != null && -1 != begin_code && tw > 0 && th > 0 )
        {
            int texture_index = getTextureKeyName(code);
            
            if( -1 != texture_index )
            {
                TFTexture texture = this.mTextureList[texture_index];
                
                if( texture != null )
                {
                    mDrawInfo.clear();

                    mDrawInfo.setSrcPos( (add_tx * FONT_WIDTH) + tx ,
                                         (add_ty * FONT_HEIGHT) + ty )
                             .setSize(tw , th)
                             .setScaleSize(font_size * tw / FONT_WIDTH , font_size * th / FONT_HEIGHT).setColor(color);

                    TFGraphics .getInstance()
                                .drawImage( texture , 
                                    (dstx), 
                                    (dsty), 
                                    mDrawInfo ,
                                    alpha );
                }
            }   
        }
    }
    
    /**
     * 先頭バイトから文字のバイト数を取得します.
     * @param code
     * @return バイト数 (対象外なら0)
     */
    public final static int getByteCountByCode(int code)
    {
        // Masks to the low byte, so callers may pass either a raw signed byte or a value that is
        // already unsigned.
        int tmp_code = (code & 0x000000FF);
        
        // 0x00 to 0x7F and the half-width katakana 0xA1 to 0xDF are single bytes; 0x81 to 0xEA
        // otherwise lead a double byte. 0x80 and 0xEB to 0xFF return 0.
        if( (tmp_code >= 0x00 && tmp_code <= 0x7F) || (tmp_code >= 0xA1 && tmp_code <= 0xDF) )
        {
            return 1;
        }
        else if( tmp_code >= 0x81 && tmp_code <= 0xEA )
        {
            return 2;
        }
        
        return 0;
    }

    /**
     * テクスチャキーネームを取得します.
     * @param code
     * @return テクスチャリストのインデックス (対象外なら-1)
     */
    public final static int getTextureKeyName(int code)
    {
        // 欧文と数字
        if( code >= 0x0020 && code <= 0x007F )
        {
            // These bounds must stay identical to those in getBeginCode. A code between ranges,
            // such as 0x84C0..0x888F, returns -1 and is not drawn.
            return 0;
        }
        else if( code >= 0x8140 && code <= 0x84BF )
        {
            return 1;
        }
        else if( code >= 0x8890 && code <= 0x8BFF )
        {
            return 2;
        }
        else if( code >= 0x8C40 && code <= 0x8FFF )
        {
            return 3;
        }
        else if( code >= 0x9040 && code <= 0x93FF )
        {
            return 4;
        }
        else if( code >= 0x9440 && code <= 0x97FF )
        {
            return 5;
        }
        else if( code >= 0x9840 && code <= 0x9BFF )
        {
            return 6;
        }
        else if( code >= 0x9C40 && code <= 0x9FFF )
        {
            return 7;
        }
        else if( code >= 0xE040 && code <= 0xE3FF )
        {
            return 8;
        }
        else if( code >= 0xE440 && code <= 0xE7FF )
        {
            return 9;
        }
        else if( code >= 0xE840 && code <= 0xEAAF )
        {
            return 10;
        }

        // Control bytes other than CR and LF (0x00..0x1F) count as one byte but end up here, so
        // they take up a blank cell.
        return -1;
    }
    
    /**
     * テクスチャキーネーム検索用のベースコードを取得します.
     * @param code
     * @return int
     */
    public final static int getBeginCode(int code)
    {
        // 欧文と数字
        if( code >= 0x0020 && code <= 0x007F )
        {
            // Each return is the lowest code of its range, so the code minus this value gives the
            // cell offset within that range's texture.
            return 0x0020;
        }
        else if( code >= 0x8140 && code <= 0x84BF )
        {
            return 0x8140;
        }
        else if( code >= 0x8890 && code <= 0x8BFF )
        {
            return 0x8890;
        }
        else if( code >= 0x8C40 && code <= 0x8FFF )
        {
            return 0x8C40;
        }
        else if( code >= 0x9040 && code <= 0x93FF )
        {
            return 0x9040;
        }
        else if( code >= 0x9440 && code <= 0x97FF )
        {
            return 0x9440;
        }
        else if( code >= 0x9840 && code <= 0x9BFF )
        {
            return 0x9840;
        }
        else if( code >= 0x9C40 && code <= 0x9FFF )
        {
            return 0x9C40;
        }
        else if( code >= 0xE040 && code <= 0xE3FF )
        {
            return 0xE040;
        }
        else if( code >= 0xE440 && code <= 0xE7FF )
        {
            return 0xE440;
        }
        else if( code >= 0xE840 && code <= 0xEAAF )
        {
            return 0xE840;
        }

        // When this returns -1, both draw methods skip the glyph, because their guard tests
        // begin_code before any texture lookup.
        return -1;
    }
    
}
