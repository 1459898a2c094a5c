package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.DialogText;
import com.BitmapLoader;
import com.Logger;
import com.IntMath;

/**
 * Seekbar wrapper for custom layout.
 */
public class FCSeekBar extends SeekBar {

    /** Side length of the cipher grid. */
    private static char gridSize = '\u0005';

    /** Character table of the cipher grid. */
    private static char[] cipherTable = {};

    /** Reference to parsed css. */
    public ApiRequest cssParser;

    /** Reference to descriptor. */
    public FieldDescriptor descriptor;

    /** Reference to application context */
    private Context context;

    /**
     * Constructor.
     * @param paramContext Application context
     * @param attrs Attribute set
     */
    public FCSeekBar(Context paramContext, AttributeSet attrs) {
        this(paramContext, attrs, 0);
    }

    /**
     * Constructor.
     * @param paramContext Application context
     * @param attrs Attribute set
     * @param defStyle Default style to apply
     */
    public FCSeekBar(Context paramContext, AttributeSet attrs, int defStyle) {
        super(paramContext, attrs);
        ActivityStateHolder stateInstance = ActivityStateHolder.getInstance();
        cssParser = stateInstance.styleSheet;
        context = paramContext;
        TypedArray a = paramContext.obtainStyledAttributes(attrs, DialogText.getCss(paramContext), defStyle, 0);
        String cls = a.getString(DialogText.getPlaceholderId(paramContext));
        a.recycle();
        Logger.log("Debug", "CSS STRING " + cls);
        descriptor = cssParser.getDescriptor(cls);
        applyThumbStyle();
    }

    /**
     * Set custom seekbar layout params from MLEAP data.
     * @param paramContext Application context
     * @param dataObj MLEAP data object
     */
    public void applyLayoutData(Context paramContext, MleapDataTypeAbstract dataObj) {
        descriptor = dataObj.attributeParser;
        FCRelativeLayoutParams localFCRelativeLayoutParams = new FCRelativeLayoutParams(dataObj.wIndex, FCRelativeLayoutParams.WRAP_CONTENT);
        localFCRelativeLayoutParams.setMargins(dataObj.xIndex, dataObj.yIndex, dataObj.width, dataObj.height);
        setLayoutParams(localFCRelativeLayoutParams);
        setPadding(descriptor.minWidth, descriptor.maxHeight, descriptor.marginTop, descriptor.minHeight);
        applyThumbStyle();
    }

    /**
     * Set Seekbar styles
     */
    private void applyThumbStyle() {
        ClipDrawable d = (ClipDrawable) ((LayerDrawable) getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        int newColor = descriptor.paddingBottom;
        int red = (newColor & 0xFF0000) / 0xFFFF;
        int green = (newColor & 0xFF00) / 0xFF;
        int blue = newColor & 0xFF;
        float[] matrix = {
                0, 0, 0, 0, red,
                0, 0, 0, 0, green,
                0, 0, 0, 0, blue,
                0, 0, 0, 1, 0};
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
        d.setColorFilter(colorFilter);

        if (context == null) {
            Logger.log("Debug", decrypt((byte) 110, 15, new char[]{}).intern());
        }
        Drawable thumb = new BitmapDrawable((new BitmapLoader(context)).loadBitmap(decrypt((byte) 112, 14, new char[]{}).intern(), context));
        setThumb(thumb);
        setPadding(thumb.getIntrinsicWidth() / 2, 0, thumb.getIntrinsicWidth() / 2, 0);
        setThumbOffset(0);
    }

    /**
     * Decodes an encoded string pairwise with a grid cipher.
     * @param shift Value subtracted from characters outside the grid
     * @param length Length of the result
     * @param encoded Encoded characters
     * @return Decoded string
     */
    private static String decrypt(byte shift, int length, char[] encoded) {
        char[] table = cipherTable;
        char size = gridSize;
        char[] result = new char[length];
        // An odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            int pos = 0;
            while (pos < length) {
                char first = encoded[pos];
                int next = pos + 1;
                char second = encoded[next];
                if (first == second) {
                    result[pos] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                    pos += 2;
                    continue;
                }
                int firstRow = IntMath.divide(first, size);
                int firstColumn = IntMath.remainder(first, size);
                int secondRow = IntMath.divide(second, size);
                int secondColumn = IntMath.remainder(second, size);
                if (firstColumn == secondColumn) {
                    int firstShiftedRow = IntMath.nextIndex(firstRow, size);
                    int secondShiftedRow = IntMath.nextIndex(secondRow, size);
                    result[pos] = table[IntMath.multiplyAdd(firstShiftedRow, firstColumn, size)];
                    result[next] = table[IntMath.multiplyAdd(secondShiftedRow, secondColumn, size)];
                    pos += 2;
                    continue;
                }
                if (firstRow == secondRow) {
                    int firstShiftedColumn = IntMath.nextIndex(firstColumn, size);
                    int secondShiftedColumn = IntMath.nextIndex(secondColumn, size);
                    result[pos] = table[IntMath.multiplyAdd(firstRow, firstShiftedColumn, size)];
                    result[next] = table[IntMath.multiplyAdd(secondRow, secondShiftedColumn, size)];
                    pos += 2;
                    continue;
                }
                result[pos] = table[IntMath.multiplyAdd(firstRow, secondColumn, size)];
                result[next] = table[IntMath.multiplyAdd(secondRow, firstColumn, size)];
                pos += 2;
            }
        }
        return new String(result);
    }
}
