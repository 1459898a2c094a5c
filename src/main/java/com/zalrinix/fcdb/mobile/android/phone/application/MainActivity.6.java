package com.zalrinix.fcdb.mobile.android.phone.application;

import android.view.View;
import android.widget.RelativeLayout;
import com.ActivityStateHolder;
import com.CaptchaView;
import com.CipherUtil;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AnimatedActivity
{
    private static int decodeKeyA = 889119084;
    private static long decodeKeyB = 0L;
    static int stateIndex4 = 1;
    private static char decodeKeyC = 0;
    static int guardIndex = 0;

    public RelativeLayout firstLayout;

    public RelativeLayout bottomLayout;

    public RelativeLayout backgroundLayout;

    public ApiRequest captchaController;

    private CaptchaView captchaView;

    private FCTextView captionView;

    public ArrayList items = new ArrayList<>();

    public int[] bounds = new int[2];

    private ActivityStateHolder manager = ActivityStateHolder.getInstance();

    private HashMap<String, Object> valueMap = new HashMap<>();

    private ArrayList savedItems = new ArrayList<>();

    private ArrayList pendingItems = new ArrayList<>();

    private ArrayList extraItems = new ArrayList<>();

    private CaptchaType captchaType = new CaptchaType();

    private HashMap attributeMap = new HashMap<>();

    private HashMap<String, ArrayList<Boolean>> flagMap = new HashMap<>();

    private Boolean dirty = false;

	@Override
	public HashMap getCache() {
		return this.attributeMap;
	}

	@Override
	public void setParams(HashMap queryData) {
       // The map is stored by reference, so later changes through the caller show up in
       // getCache().
       this.attributeMap = queryData;
    }

    @Override
    public HashMap<java.lang.String, ArrayList<Boolean>> getFlagMap() {
        return this.flagMap;
    }

    @Override
    public void setFlagMap(HashMap<java.lang.String, ArrayList<Boolean>> flags) {
        this.flagMap = flags;
    }

    @Override
    public FCTextView getTextView()
    {
        return captionView;
    }

    @Override
    public void setTextView(FCTextView textView)
    {
        captionView = textView;
    }

    /**
     *  Finishes the activity from a background thread.
     */
    @Override
    public void finish()
    {
        // finish() returns at once; super.finish() runs on a new thread, so code after the call is
        // not ordered against it.
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                MainActivity.super.finish();
            }
        });
        thread.start();
    }

    @Override
    public void setFlag(Boolean flag)
    {
        dirty = flag;
    }

    private View buildCaptchaView()
    {
        CaptchaView localObject_0_ = new CaptchaView( this, bounds, backgroundLayout, firstLayout,  captchaController,this);
        captchaView = localObject_0_;
        return captchaView.getView();
    }

    @Override
    public CaptchaType getCaptchaType()
    {
        return captchaType;
    }

    @Override
    public void setCaptchaType(CaptchaType captchaType)
    {
        this.captchaType = captchaType;
    }

    /**
     *  Decodes the given characters with copies of the two key arrays, mixing the keys for every position.
     */
    private static String decodeString(int idx, char guard, char[] prefix,
    		                          char[] keyA,
    		                          char[] keyB)
    {
        // guardIndex keeps state modulo 128; with stateIndex4 at 1 it is 42 here and 82 in the
        // loop.
        int state = stateIndex4 + 41;
        guardIndex = state % 128;

        // The keys are cloned so that changing A[0] and B[2] leaves the caller's arrays the same
        // for later calls.
        char[] A = (char[])keyA.clone();
        char[] B = (char[])keyB.clone();
        // keyA needs at least one element and keyB at least three, or an
        // ArrayIndexOutOfBoundsException is thrown here.
        A[0] = (char) (guard ^ A[0]);
        B[2] += (char)idx;
        int length = prefix.length;
        // The result has exactly as many characters as prefix, and an empty prefix gives an empty
        // string.
        char[] result = new char[length];
        int i = 0;
        while (i < length)
        {
            state = stateIndex4 + 81;
            guardIndex = state % 128;
            // With stateIndex4 at 1, state is 82, so this path runs and i moves on by one.
            if (state % 2 != 0)
            {
                CipherUtil.advance(A, B, i);
                result[i] = (char) (int) ((prefix[i] ^ A[i]) % decodeKeyB ^ decodeKeyA | decodeKeyC);
                i += 14;
                continue;
            }
            CipherUtil.advance(A, B, i);
            // (i + 3) % 4 picks A[3], A[0], A[1], A[2] for i = 0 to 3, so A needs at least four
            // elements.
            result[i] = (char) (int) (prefix[i] ^ A[(i + 3) % 4] ^ decodeKeyB ^ decodeKeyA ^ decodeKeyC);
            i++;
        }
        return new String(result);
    }

    @Override
    public void setPasswordStrength(PasswordStrengthType pwdstr)
    {
    }
}
