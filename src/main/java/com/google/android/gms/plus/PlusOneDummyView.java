package com.google.android.gms.plus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.FrameLayout;

import com.CipherUtil;
import com.IntMath;

public class PlusOneDummyView
  extends FrameLayout
{
  public PlusOneDummyView(Context paramContext, int paramInt)
  {
    super(paramContext);
    Button localButton = new Button(paramContext);
    localButton.setEnabled(false);
    IconProvider localIconProvider = createIconProvider();
    localButton.setBackgroundDrawable(localIconProvider.getDrawable2(paramInt));
    Point localPoint = computeSize(paramInt);
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(localPoint.x, localPoint.y, 17);
    addView(localButton, localLayoutParams);
  }
  
  // Tries the package icons first, then the app's own drawables, then the platform button.
  private IconProvider createIconProvider()
  {
    Context localContext = getContext();
    Object localObject = new PackageIconProvider(localContext);
    if (!((IconProvider)localObject).isAvailable())
    {
      Context localContext2 = getContext();
      localObject = new ResourceIconProvider(localContext2);
    }
    if (!((IconProvider)localObject).isAvailable())
    {
      Context localContext3 = getContext();
      localObject = new DefaultIconProvider(localContext3);
    }
    return (IconProvider)localObject;
  }
  
  private Point computeSize(int size)
  {
    Point localPoint = new Point();
    float widthDp = 24.0F;
    float heightDp = 20.0F;
    if (size == 0)
    {
      heightDp = 14.0F;
    }
    else if (size == 1)
    {
      widthDp = 32.0F;
    }
    else if (size == 2)
    {
      widthDp = 50.0F;
    }
    else
    {
      widthDp = 38.0F;
      heightDp = 24.0F;
    }
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    // dp to pixels, rounded to the nearest pixel
    float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, localDisplayMetrics);
    float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, localDisplayMetrics);
    localPoint.x = ((int)(0.5D + widthPx));
    localPoint.y = ((int)(0.5D + heightPx));
    return localPoint;
  }
  
  static class DefaultIconProvider
    implements PlusOneDummyView.IconProvider
  {
    private Context context;
    
    private DefaultIconProvider(Context paramContext)
    {
      context = paramContext;
    }
    
    @Override
    public boolean isAvailable()
    {
      return true;
    }
    
    @Override
    public Drawable getDrawable2(int paramInt)
    {
      Resources localResources = context.getResources();
      return localResources.getDrawable(android.R.drawable.btn_default);
    }
  }
  
  static class ResourceIconProvider
    implements PlusOneDummyView.IconProvider
  {
    private static char sKey = '\uad35';
    private static int sSeed;
    private static long sMask;
    private Context context;
    
    // Decodes an obfuscated string with a rolling key.
    private static String decode(int paramInt, char paramChar, char[] paramArrayOfChar1, char[] paramArrayOfChar2, char[] paramArrayOfChar3)
    {
      char[] arrayOfChar1 = (char[])paramArrayOfChar2.clone();
      char[] arrayOfChar2 = (char[])paramArrayOfChar3.clone();
      arrayOfChar1[0] = ((char)(paramChar ^ arrayOfChar1[0]));
      arrayOfChar2[2] += (char)paramInt;
      int i = paramArrayOfChar1.length;
      char[] arrayOfChar3 = new char[i];
      for (int j = 0; j < i; j++)
      {
        CipherUtil.advance(arrayOfChar1, arrayOfChar2, j);
        arrayOfChar3[j] = ((char)(int)(paramArrayOfChar1[j] ^ arrayOfChar1[(j + 3) % 4] ^ sMask ^ sSeed ^ sKey));
      }
      return new String(arrayOfChar3);
    }
    
    private ResourceIconProvider(Context paramContext)
    {
      context = paramContext;
    }
    
    @Override
    public boolean isAvailable()
    {
      Resources localResources1 = context.getResources();
      String str1 = decode(189403130, '\u6c4c', new char[] {}, new char[] {}, new char[] {});
      int i = localResources1.getIdentifier(str1.intern(), "drawable", context.getPackageName());
      Resources localResources2 = context.getResources();
      String str2 = decode(0, '\u70f9', new char[] {}, new char[] {}, new char[] {}).intern();
      int j = localResources2.getIdentifier(str2, "drawable", context.getPackageName());
      Resources localResources3 = context.getResources();
      String str3 = decode(0, '\u4532', new char[] {}, new char[] {}, new char[] {}).intern();
      int k = localResources3.getIdentifier(str3, "drawable", context.getPackageName());
      Resources localResources4 = context.getResources();
      String str4 = decode(0, '\u0c99', new char[] {}, new char[] {}, new char[] {}).intern();
      int m = localResources4.getIdentifier(str4, "drawable", context.getPackageName());
      return (i != 0) && (j != 0) && (k != 0) && (m != 0);
    }
    
    @Override
    public Drawable getDrawable2(int paramInt)
    {
      String str;
      if (paramInt == 0) {
        str = decode(189403130, '\u6c4c', new char[] {}, new char[] {}, new char[] {}).intern();
      } else if (paramInt == 1) {
        str = decode(0, '\u70f9', new char[] {}, new char[] {}, new char[] {}).intern();
      } else if (paramInt == 2) {
        str = decode(0, '\u4532', new char[] {}, new char[] {}, new char[] {}).intern();
      } else {
        str = decode(0, '\u0c99', new char[] {}, new char[] {}, new char[] {}).intern();
      }
      Resources localResources1 = context.getResources();
      String str2 = context.getPackageName();
      int i = localResources1.getIdentifier(str, "drawable", str2);
      Resources localResources2 = context.getResources();
      Drawable localDrawable = localResources2.getDrawable(i);
      return localDrawable;
    }
  }
  
  static class PackageIconProvider
    implements PlusOneDummyView.IconProvider
  {
    private static char sKeyChar = '\u0005';
    private static char[] sTable = {};
    private Context context;
    
    // Decodes an obfuscated string pairwise through a square character table.
    private static String decode(byte paramByte, int paramInt, char[] paramArrayOfChar)
    {
      char[] arrayOfChar1 = sTable;
      char c = sKeyChar;
      char[] arrayOfChar2 = new char[paramInt];
      if (paramInt % 2 != 0)
      {
        paramInt--;
        arrayOfChar2[paramInt] = ((char)(paramArrayOfChar[paramInt] - paramByte));
      }
      if (paramInt > 1) {
        for (int i = 0; i < paramInt; i += 2)
        {
          char c1 = paramArrayOfChar[i];
          char c2 = paramArrayOfChar[i + 1];
          if (c1 == c2)
          {
            arrayOfChar2[i] = ((char)(c1 - paramByte));
            arrayOfChar2[i + 1] = ((char)(c2 - paramByte));
          }
          else
          {
            int j = IntMath.divide(c1, c);
            int k = IntMath.remainder(c1, c);
            int m = IntMath.divide(c2, c);
            int n = IntMath.remainder(c2, c);
            if (k == n)
            {
              int i1 = IntMath.nextIndex(j, c);
              int i2 = IntMath.nextIndex(m, c);
              int i3 = IntMath.multiplyAdd(i1, k, c);
              int i4 = IntMath.multiplyAdd(i2, n, c);
              arrayOfChar2[i] = arrayOfChar1[i3];
              arrayOfChar2[i + 1] = arrayOfChar1[i4];
            }
            else if (j != m)
            {
              int i1 = IntMath.multiplyAdd(j, n, c);
              int i2 = IntMath.multiplyAdd(m, k, c);
              arrayOfChar2[i] = arrayOfChar1[i1];
              arrayOfChar2[i + 1] = arrayOfChar1[i2];
            }
            else
            {
              int i1 = IntMath.nextIndex(k, c);
              int i2 = IntMath.nextIndex(n, c);
              int i3 = IntMath.multiplyAdd(j, i1, c);
              int i4 = IntMath.multiplyAdd(m, i2, c);
              arrayOfChar2[i] = arrayOfChar1[i3];
              arrayOfChar2[i + 1] = arrayOfChar1[i4];
            }
          }
        }
      }
      return new String(arrayOfChar2);
    }
    
    private PackageIconProvider(Context paramContext)
    {
      context = paramContext;
    }
    
    @Override
    public boolean isAvailable()
    {
      try
      {
        Context localContext1 = context;
        String str = decode((byte)41, 22, new char[] {});
        localContext1.createPackageContext(str.intern(), 4).getResources();
      }
      catch (PackageManager.NameNotFoundException localNameNotFoundException)
      {
        return false;
      }
      return true;
    }
    
    @Override
    public Drawable getDrawable2(int paramInt)
    {
      try
      {
        Context localContext2 = context;
        String str = decode((byte)41, 22, new char[] {}).intern();
        Resources localResources = localContext2.createPackageContext(str, 4).getResources();
        String str1 = decode((byte)41, 22, new char[] {}).intern();
        String str2;
        if (paramInt == 0) {
          str2 = decode((byte)88, 16, new char[] {}).intern();
        } else if (paramInt == 1) {
          str2 = decode((byte)114, 17, new char[] {}).intern();
        } else if (paramInt == 2) {
          str2 = decode((byte)96, 15, new char[] {}).intern();
        } else {
          str2 = decode((byte)126, 19, new char[] {}).intern();
        }
        int i = localResources.getIdentifier(str2, "drawable", str1);
        return localResources.getDrawable(i);
      }
      catch (PackageManager.NameNotFoundException localNameNotFoundException)
      {
        return null;
      }
    }
  }
  
  static abstract interface IconProvider
  {
    public abstract Drawable getDrawable2(int paramInt);
    
    public abstract boolean isAvailable();
  }
}
