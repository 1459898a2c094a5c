package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.SignInButtonImpl;
import com.FragmentViewHost;
import com.Preconditions;
import com.ServiceStub;
import com.IntMath;

public final class SignInButton extends FrameLayout implements View.OnClickListener
{

    private static char decodeKey = '\u0006';
    private static char[] decodeTable = {};
    private int colorScheme;
    private int size;
    private View.OnClickListener clickListener;
    private View innerButton;

    // Decodes an encoded string pair by pair through a character grid keyed by decodeKey.
    private static String decodeString(byte offset, int length, char[] encoded)
    {
        char[] table = decodeTable;
        char key = decodeKey;
        char[] decoded = new char[length];
        if (length % 2 != 0)
        {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1)
        {
            for (int i = 0; i < length; i += 2)
            {
                char first = encoded[i];
                char second = encoded[i + 1];
                if (first == second)
                {
                    decoded[i] = (char) (first - offset);
                    decoded[i + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = IntMath.divide(first, key);
                int firstColumn = IntMath.remainder(first, key);
                int secondRow = IntMath.divide(second, key);
                int secondColumn = IntMath.remainder(second, key);
                if (firstColumn == secondColumn)
                {
                    int firstNextRow = IntMath.nextIndex(firstRow, key);
                    int secondNextRow = IntMath.nextIndex(secondRow, key);
                    decoded[i] = table[IntMath.multiplyAdd(firstNextRow, firstColumn, key)];
                    decoded[i + 1] = table[IntMath.multiplyAdd(secondNextRow, secondColumn, key)];
                } else if (firstRow == secondRow)
                {
                    int firstNextColumn = IntMath.nextIndex(firstColumn, key);
                    int secondNextColumn = IntMath.nextIndex(secondColumn, key);
                    decoded[i] = table[IntMath.multiplyAdd(firstRow, firstNextColumn, key)];
                    decoded[i + 1] = table[IntMath.multiplyAdd(secondRow, secondNextColumn, key)];
                } else
                {
                    decoded[i] = table[IntMath.multiplyAdd(firstRow, secondColumn, key)];
                    decoded[i + 1] = table[IntMath.multiplyAdd(secondRow, firstColumn, key)];
                }
            }
        }
        return new String(decoded);
    }

    public SignInButton(Context context)
    {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attributeset)
    {
        this(context, attributeset, 0);
    }

    public SignInButton(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        clickListener = null;
        setStyle(0, 0);
    }

    private static Button createFallbackButton(Context context, int size, int colorScheme)
    {
        SignInButtonImpl button = new SignInButtonImpl(context);
        button.configure(context.getResources(), size, colorScheme);
        return button;
    }

    private void addChildButton(Context context)
    {
        if (innerButton != null)
        {
            removeView(innerButton);
        }
        try
        {
            innerButton = FragmentViewHost.createView(context, size, colorScheme);
        } catch (ServiceStub.ServiceException e)
        {
            Log.w("SignInButton", decodeString((byte) 42, 51, new char[] {}).intern());
            innerButton = createFallbackButton(context, size, colorScheme);
        }
        addView(innerButton);
        innerButton.setEnabled(isEnabled());
        innerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (clickListener != null && view == innerButton)
        {
            clickListener.onClick(this);
        }
    }

    public void setColorScheme(int colorScheme)
    {
        setStyle(size, colorScheme);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        innerButton.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        clickListener = listener;
        if (innerButton != null)
        {
            innerButton.setOnClickListener(this);
        }
    }

    public void setSize(int size)
    {
        setStyle(size, colorScheme);
    }

    public void setStyle(int size, int colorScheme)
    {
        Preconditions.checkState(size >= 0 && size < 3, decodeString((byte) 31, 22, new char[] {}).intern(), new Object[] {size});
        Preconditions.checkState(colorScheme >= 0 && colorScheme < 2, decodeString((byte) 111, 23, new char[] {}).intern(), new Object[] {colorScheme});
        this.size = size;
        this.colorScheme = colorScheme;
        addChildButton(getContext());
    }
}
