/*
 * Handles a click on an accordion's button by sliding its content panel between two positions and,
 * when request parameters are present, starting a background fetch that fills a field's view. When
 * the outer type's tag map holds exactly six entries, it finds the panel and measures it against
 * its container. It then builds a pair of TranslateAnimation objects that keep the panel on
 * screen, and stores them with this listener in that tag map, which becomes the button's tag.
 * Afterwards it reads a boolean flag from the button's tag, plays one of the stored animations and
 * flips the flag in the tag map. Map keys come from decodeString, while the static opState and
 * opCounter fields are advanced throughout by sums whose parity picks between branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.AccordionAnimator;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Click listener bound to one AccordionType; it reaches that object's state only through
 * AccordionType's static accessors, passing the stored instance each time.
 */
class AccordionType$4
  implements View.OnClickListener
{
  /**
   * Shared with opCounter by every instance and by decodeString; each update stores a sum taken
   * modulo 128, and the parity of that sum selects branches.
   */
  private static int opState = 1;
  /**
   * Subtracted from each table entry that decodeString looks up.
   */
  private static int charShift = 256;
  /**
   * When reverseFlag is false, decodeString reads its chars argument if this is true and its codes
   * argument if it is false.
   */
  private static boolean forwardFlag = true;
  /**
   * When true, decodeString decodes its byte array and does not touch the other two source
   * arguments.
   */
  private static boolean reverseFlag = true;
  private static int opCounter;
  /**
   * Lookup table that decodeString indexes by a source element plus the offset argument.
   */
  private static char[] charTable = {};
  /**
   * Outer instance whose panel, button, settings, parameters and tag map this listener works on.
   */
  final AccordionType accordionType;

  /**
   * Binds the listener to the accordion it serves.
   */
  AccordionType$4(AccordionType type)
  {
    try
    {
      accordionType = type;
    }
    catch (ClassCastException e)
    {
      throw e;
    }
  }

  @Override
  public void onClick(View view)
  {
    int i = opState;
    // The bitwise sum (i & 0x1d) + (i | 0x1d) equals i + 0x1d; with opState still at its initial 1
    // this gives 30, so opCounter becomes 30.
    int i1 = (i & 0x1d) + (i | 0x1d);
    opCounter = i1 % 128;
    // An even sum picks 67, which differs from 72, so the button is made unclickable; in the
    // example, 30 is even and setClickable(false) runs.
    if ((i1 % 2 != 0 ? 72 : 67) != 72)
    {
      AccordionType.getValue(accordionType).setClickable(false);
    }
    else
    {
      AccordionType.getValue(accordionType).setClickable(true);
    }
    // The button stops delivering clicks to this listener before setup starts; the settings table
    // fetched next holds the view id used to find the panel.
    FCButton button = AccordionType.getValue(accordionType);
    int i2 = opState;
    int i3 = (i2 ^ 0x53 | i2 & 0x53) << 1;
    int i4 = -(~i2 & 0x53 | i2 & ~0x53);
    int i5 = (i3 & i4) + (i4 | i3);
    opCounter = i5 % 128;
    Hashtable hashtable;
    if ((i5 % 2 != 0 ? 32 : 3) != 32)
    {
      button.setOnClickListener(null);
      hashtable = AccordionType.getDataType(accordionType).getSettings();
    }
    else
    {
      button.setOnClickListener(null);
      hashtable = AccordionType.getDataType(accordionType).getSettings();
      try
      {
        ((AccordionType$4) null).baseHashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int i6 = opCounter;
    int i7 = (i6 & ~0x59 | ~i6 & 0x59) + ((i6 & 0x59) << 1);
    opState = i7 % 128;
    int i8 = i7 % 2;
    // Setup runs only when the outer tag map has exactly six entries; this pass adds entries to
    // that map, otherwise the method goes straight to the toggle with animations already in the
    // button's tag.
    if ((AccordionType.getTagMap(accordionType).size() == 6 ? 44 : 79) == 44)
    {
      int i9 = opCounter;
      int i10 = ((i9 | 0x1d) << 1) - (~i9 & 0x1d | i9 & ~0x1d);
      opState = i10 % 128;
      int i11 = i10 % 2;
      // layout is the container whose size bounds the panel; the panel is found inside it by the
      // id stored in the settings table under the outer id key, then saved on the outer object.
      RelativeLayout layout = (RelativeLayout) AccordionType.getDataType(accordionType).getContentView();
      AccordionType type = accordionType;
      View accordionView = AccordionType.getDataType(type).getContentView();
      int i12 = opState;
      int i13 = i12 & 0x49;
      int i14 = (i12 ^ 0x49 | i13) << 1;
      int i15 = -((i12 | 0x49) & ~i13);
      int i16 = (i14 & i15) + (i15 | i14);
      opCounter = i16 % 128;
      int i17 = i16 % 2;
      AccordionType.setLayoutView(type,
          (FCRelativeLayout) accordionView.findViewById((Integer) hashtable.get(AccordionType.getIdKey(accordionType))));
      FCRelativeLayout layout1 = AccordionType.getLayout(accordionType);
      int i18 = opCounter;
      int i19 = i18 & 0x1b;
      int i20 = (i18 ^ 0x1b | i19) << 1;
      int i21 = -((i18 | 0x1b) & ~i19);
      int i22 = (i20 ^ i21) + ((i21 & i20) << 1);
      opState = i22 % 128;
      int i23 = i22 % 2;
      ((HashMap) layout1.getTag()).put("Accordian", AccordionType.getValue(accordionType));
      // Original left and top are captured before clearAnimation so the collapse listener can
      // return the panel to them.
      int left = AccordionType.getLayout(accordionType).getLeft();
      int i24 = opCounter;
      int i25 = i24 & 0x53;
      int i26 = -(-(i24 ^ 0x53 | i25));
      int i27 = (i25 ^ i26) + ((i26 & i25) << 1);
      opState = i27 % 128;
      int top;
      FCRelativeLayout layout2;
      if ((i27 % 2 == 0 ? 64 : 5) != 64)
      {
        top = AccordionType.getLayout(accordionType).getTop();
        AccordionType.getLayout(accordionType).clearAnimation();
        layout2 = AccordionType.getLayout(accordionType);
      }
      else
      {
        top = AccordionType.getLayout(accordionType).getTop();
        AccordionType.getLayout(accordionType).clearAnimation();
        layout2 = AccordionType.getLayout(accordionType);
        try
        {
          int length = ((Object[]) null).length;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      HashMap tag = (HashMap) layout2.getTag();
      // The panel's size comes from values stored in its tag, while the container's size below is
      // measured from the live view.
      int layoutWidth = (Integer) tag.get("Width");
      Object heightValue = tag.get("Height");
      int i28 = opState;
      int i29 = (i28 ^ 0x50) + ((i28 & 0x50) << 1);
      int i30 = (i29 & ~0) + (i29 | 0xffffffff);
      opCounter = i30 % 128;
      int layoutHeight;
      if ((i30 % 2 != 0 ? 1 : 0) != 0)
      {
        layoutHeight = (Integer) heightValue;
      }
      else
      {
        layoutHeight = (Integer) heightValue;
      }
      // Container size, used to test whether the panel runs past its right or bottom edge.
      int width = layout.getWidth();
      int height = layout.getHeight();
      HashMap buttonTag = (HashMap) AccordionType.getValue(accordionType).getTag();
      // The button's stored width sets how far the panel slides in the horizontal cases.
      Integer widthValue = (Integer) buttonTag.get("Width");
      int i31 = opCounter;
      int i32 = i31 ^ 0x3b;
      int i33 = (i32 | i31 & 0x3b) << 1;
      int i34 = -i32;
      int i35 = ((i33 | i34) << 1) - (i33 ^ i34);
      opState = i35 % 128;
      int i36 = i35 % 2;
      int buttonWidth = widthValue;
      ((Integer) buttonTag.get("Height")).intValue();
      TranslateAnimation animation;
      int endLeft;
      TranslateAnimation animation1;
      int restoreTop;
      // Five placements are handled in order: off the left edge, off the top, past the right edge,
      // past the bottom edge, and fully inside, which gets no animations.
      if (left < 0)
      {
        int i39;
        int i40;
        int i41;
        // The bitwise sum equals i39 + i41, so expand slides from x = buttonWidth to -left -
        // buttonWidth/4; buttonWidth 200 and left -300 give 200 to 250.
        animation = new TranslateAnimation(buttonWidth,
            ((i39 = -left) ^ (i41 = -(i40 = buttonWidth / 4))) + ((i41 & i39) << 1), 0.0F, 0.0F);
        // The expanded left edge sits a quarter of the button width off screen: -50 in that
        // example.
        endLeft = -buttonWidth / 4;
        int i42;
        int i43;
        // i42 + i43 reduces to left + buttonWidth/4, so collapse runs from -buttonWidth/4 to that
        // value: -50 to -250 with the example numbers.
        animation1 = new TranslateAnimation(endLeft,
            ((i42 = left & i40) ^ (i43 = -(-(i40 ^ left | i42)))) + ((i42 & i43) << 1), 0.0F, 0.0F);
        int i44 = opCounter;
        int i45 = ((i44 ^ 0x53 | i44 & 0x53) << 1) - (~i44 & 0x53 | i44 & ~0x53);
        opState = i45 % 128;
        if ((i45 % 2 == 0 ? 0 : 1) == 0)
        {
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        int i46 = opCounter;
        int i47 = ((i46 ^ 5 | i46 & 5) << 1) - (~i46 & 5 | i46 & ~5);
        opState = i47 % 128;
        if ((i47 % 2 == 0 ? 94 : 19) != 19)
        {
          animation.setDuration(750L);
          animation1.setDuration(750L);
          try
          {
            ((AccordionType$4) null).baseHashCode();
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          // Both horizontal slides in the left-edge case last 750 ms.
          animation.setDuration(750L);
          animation1.setDuration(750L);
        }
        // Vertical position does not change here, so both listeners receive the same top.
        restoreTop = top;
      }
      else if (top < 0)
      {
        int i39;
        int i40;
        int i41;
        int i42;
        // The bit expression reduces to layoutHeight + (-layoutHeight) = 0, so expand moves from a
        // y offset of layoutHeight back to 0.
        animation = new TranslateAnimation(0.0F, 0.0F, layoutHeight,
            (((i41 = ~(i40 = layoutHeight & (i39 = -layoutHeight)) & (layoutHeight | i39)) | (i42 = i40 << 1)) << 1)
            - (i42 ^ i41));
        // i43 to i46 add layoutHeight and top, then subtract layoutHeight, so i46 equals top;
        // layoutHeight 300 and top -120 give 180, then -120.
        int i43 = layoutHeight ^ top;
        int i44 = -(-((layoutHeight & top) << 1));
        int i45 = ((i43 | i44) << 1) - (i43 ^ i44);
        int i46 = ((i45 | i39) << 1) - (i45 ^ i39);
        int i47;
        int i48;
        // Start and end both reduce to top, so the collapse animation holds a fixed vertical
        // offset of top for its whole run.
        animation1 = new TranslateAnimation(0.0F, 0.0F,
            (((i48 = (layoutHeight & (i47 = -(-top))) + (layoutHeight | i47)) | i39) << 1) - (i48 ^ i39), top);
        int i49 = opState;
        int i50 = (i49 ^ 0x72) + ((i49 & 0x72) << 1);
        int i51 = ((i50 | 0xffffffff) << 1) - ~i50;
        opCounter = i51 % 128;
        int i52 = i51 % 2;
        animation.setDuration(750L);
        int i53 = opCounter;
        int i54 = i53 & 0x2d;
        int i55 = i54 - ~-(-(i53 ^ 0x2d | i54)) - 1;
        opState = i55 % 128;
        if ((i55 % 2 == 0 ? 0 : 1) != 0)
        {
          animation1.setDuration(750L);
        }
        else
        {
          animation1.setDuration(750L);
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        // top = i46 leaves top unchanged, so both listeners get the original top, and expand keeps
        // the original left.
        restoreTop = top;
        top = i46;
        endLeft = left;
      }
      else
      {
        int i39 = ~layoutWidth;
        // The left side reduces to left + layoutWidth; left 500 and width 400 in a 720-wide
        // container give 900, which takes the right-edge branch.
        if ((left & i39 | ~left & layoutWidth) + ((left & layoutWidth) << 1) <= width)
        {
          int i40 = ~layoutHeight;
          // The test reduces to top + layoutHeight > height, since x - ~y - 1 equals x + y.
          if ((top & i40 | ~top & layoutHeight) - ~-(-((top & layoutHeight) << 1)) - 1 > height)
          {
            int i41;
            int i42;
            // The end offset reduces to -(layoutHeight - layoutHeight) = 0, so this animation does
            // not move the panel; its final place comes from the listener's top.
            animation = new TranslateAnimation(0.0F, 0.0F, 0.0F,
                -(((layoutHeight ^ (i41 = -layoutHeight) | layoutHeight & i41) << 1)
                - (i40 & i41 | layoutHeight & (i42 = ~i41))));
            int i43 = opCounter;
            int i44 = ((i43 | 0x17) << 1) - (i43 ^ 0x17);
            opState = i44 % 128;
            if (i44 % 2 == 0) {}
            // ZORDER_TOP draws this animation above other content while it runs.
            animation.setZAdjustment(1);
            // i45, i46 and i47 compute height - layoutHeight, the top that puts the panel's bottom
            // edge on the container's bottom: height 800 and layoutHeight 300 give 500.
            int i45 = (height ^ i41 | height & i41) << 1;
            int i46 = -(~height & i41 | height & i42);
            int i47 = ((i45 | i46) << 1) - (i46 ^ i45);
            int i48;
            // i48 equals layoutHeight's negation plus one, so the end value is layoutHeight -
            // layoutHeight + 1 - 1 = 0.
            animation1 = new TranslateAnimation(0.0F, 0.0F, 0.0F,
                (layoutHeight ^ (i48 = -((i41 | 0xffffffff) & ~(i41 & ~0)))) + ((layoutHeight & i48) << 1) - 0
                - 1);
            int i49 = opCounter + 102 - 1;
            opState = i49 % 128;
            if ((i49 % 2 == 0 ? 1 : 0) != 0)
            {
              animation.setDuration(10L);
              try
              {
                ((AccordionType$4) null).baseHashCode();
              }
              catch (Throwable e)
              {
                throw e;
              }
            }
            else
            {
              animation.setDuration(10L);
            }
            // Both animations in the bottom-edge case last 10 ms, so the move is close to
            // immediate.
            animation1.setDuration(10L);
            int i50 = opState;
            int i51 = ((i50 | 0x22) << 1) - (i50 ^ 0x22);
            int i52 = (i51 & ~0) + (i51 | 0xffffffff);
            opCounter = i52 % 128;
            int i53 = i52 % 2;
            // The expand listener gets height - layoutHeight as its top and the collapse listener
            // the captured top, while left stays the same.
            restoreTop = top;
            endLeft = left;
            top = i47;
          }
          else
          {
            // A panel inside both edges keeps zero positions and gets no animation objects.
            endLeft = 0;
            restoreTop = 0;
            top = 0;
            animation = null;
            animation1 = null;
          }
        }
        else
        {
          int i40;
          int i41;
          // The inner expression equals layoutWidth + i40, so expand slides from 0 to buttonWidth
          // - layoutWidth, accelerating: -300 for button width 100 and layout width 400.
          animation = new TranslateAnimation(0.0F,
              -((i39 & (i40 = -buttonWidth) | ~i40 & layoutWidth) - ~((i41 = layoutWidth & i40) << 1) - 1), 0.0F,
              0.0F);
          animation.setInterpolator(new AccelerateInterpolator());
          int i42 = opState;
          int i43 = i42 & ~0x1f | ~i42 & 0x1f;
          int i44 = -(-((i42 & 0x1f) << 1));
          int i45 = ((i43 | i44) << 1) - (i44 ^ i43);
          opCounter = i45 % 128;
          int i46;
          if ((i45 % 2 != 0 ? 0 : 1) != 0)
          {
            animation.setZAdjustment(1);
            // left - ~-i40 - 1 equals left + buttonWidth, which is 600 in the example.
            i46 = left - ~-i40 - 1;
          }
          else
          {
            animation.setZAdjustment(0);
            i46 = left >>> buttonWidth;
          }
          int i47 = -layoutWidth;
          int i48 = i46 & i47;
          // The bit expression equals i46 - layoutWidth, so with i46 = left + buttonWidth the
          // expanded left is 600 - 400 = 200.
          endLeft = ((i46 ^ i47 | i48) << 1) - ((i46 | i47) & ~i48);
          int i49;
          // Collapse slides from 0 to layoutWidth - buttonWidth, the reverse of the expand offset:
          // 300 in the example.
          animation1 = new TranslateAnimation(0.0F, ((i41 | (i49 = i40 ^ layoutWidth)) << 1) - i49, 0.0F, 0.0F);
          int i50 = opState;
          int i51 = i50 & ~0x5d | ~i50 & 0x5d;
          int i52 = (i50 & 0x5d) << 1;
          int i53 = ((i51 | i52) << 1) - (i52 ^ i51);
          opCounter = i53 % 128;
          int i54 = i53 % 2;
          int i55 = opState;
          int i56 = i55 & ~0x69 | ~i55 & 0x69;
          int i57 = (i55 & 0x69) << 1;
          int i58 = (i56 ^ i57) + ((i57 & i56) << 1);
          opCounter = i58 % 128;
          if ((i58 % 2 != 0 ? 0 : 1) != 0)
          {
            animation.setDuration(10L);
            animation1.setDuration(10L);
          }
          else
          {
            animation.setDuration(10L);
            animation1.setDuration(10L);
            try
            {
              int i59 = 61 / 0;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          int i59 = opState;
          int i60 = i59 & 0x1d;
          int i61 = i59 ^ 0x1d | i60;
          int i62 = (i60 & i61) + (i61 | i60);
          opCounter = i62 % 128;
          int i63 = i62 % 2;
          // Only the left edge changes in the right-edge case; both listeners keep the captured
          // top.
          restoreTop = top;
        }
      }
      // Each AccordionAnimator gets the panel and the position it should hold when its animation
      // ends: the computed one for the first animation, the captured left and restoreTop for the
      // second.
      animation.setAnimationListener(new AccordionAnimator(AccordionType.getLayout(accordionType), endLeft, top));
      animation1.setAnimationListener(new AccordionAnimator(AccordionType.getLayout(accordionType), left, restoreTop));
      int i39 = opState;
      int i40 = (i39 ^ 0x5d) + ((i39 & 0x5d) << 1);
      opCounter = i40 % 128;
      // Whether each animation keeps its end transform depends on the parity of the counter sum.
      if ((i40 % 2 != 0 ? 94 : 64) != 64)
      {
        animation.setFillAfter(false);
        animation1.setFillAfter(false);
      }
      else
      {
        animation.setFillAfter(true);
        animation1.setFillAfter(true);
      }
      AccordionType type1 = accordionType;
      // The outer object refreshes its tag map from the button's current tag before new entries go
      // in, and the map is then read back from the outer object.
      AccordionType.updateTags(type1, (HashMap) AccordionType.getValue(type1).getTag());
      HashMap map = AccordionType.getTagMap(accordionType);
      int i41 = opState;
      int i42 = i41 & ~0x19 | ~i41 & 0x19;
      int i43 = (i41 & 0x19) << 1;
      int i44 = (i42 ^ i43) + ((i43 & i42) << 1);
      opCounter = i44 % 128;
      int i45 = i44 % 2;
      // The two animations go into the tag map under keys produced by decodeString; the toggle
      // later fetches animations from the button's tag by decoded keys.
      map.put(decodeString(127, null, null, new byte[]{}).intern(), animation);
      HashMap map1 = AccordionType.getTagMap(accordionType);
      int i46 = opState;
      int i47 = (i46 & 0x6e) + (i46 | 0x6e);
      int i48 = (i47 & ~0) + (i47 | 0xffffffff);
      opCounter = i48 % 128;
      if ((i48 % 2 != 0 ? 0 : 1) != 0)
      {
        map1.put(decodeString(127, null, null, new byte[]{}).intern(), animation1);
      }
      else
      {
        map1.put(decodeString(94, null, null, new byte[]{}).intern(), animation1);
      }
      AccordionType type2 = accordionType;
      int i49 = opState;
      int i50 = (i49 & ~0x31 | ~i49 & 0x31) - ~-(-((i49 & 0x31) << 1)) - 1;
      opCounter = i50 % 128;
      int i51 = i50 % 2;
      // This listener is stored in the map as well, and the map then becomes the button's tag, so
      // later reads of the button's tag reach all of these entries.
      AccordionType.getTagMap(type2).put("MleapDataType", this);
      FCButton button1 = AccordionType.getValue(accordionType);
      AccordionType type3 = accordionType;
      int i52 = opState;
      int i53 = i52 & 0x15;
      int i54 = i53 + (i52 ^ 0x15 | i53);
      opCounter = i54 % 128;
      int i55 = i54 % 2;
      button1.setTag(AccordionType.getTagMap(type3));
      int i56 = opCounter;
      int i57 = (i56 ^ 0x6e) + ((i56 & 0x6e) << 1) - 1;
      opState = i57 % 128;
      if (i57 % 2 == 0) {}
    }
    // The toggle reads its flag from the button's tag, which is the outer tag map whenever setup
    // ran on this click.
    HashMap tag = (HashMap) AccordionType.getValue(accordionType).getTag();
    int i9 = opCounter;
    int i10 = (i9 & 0x43) - ~(i9 | 0x43) - 1;
    opState = i10 % 128;
    int i11 = i10 % 2;
    String stateKey = decodeString(127, null, null, new byte[]{}).intern();
    int i12 = opState;
    int i13 = (i12 & 0x19) + (i12 | 0x19);
    opCounter = i13 % 128;
    // Exactly one side runs per click: the first starts one stored animation and writes true to a
    // flag in the outer tag map, the second starts another and writes false.
    toggle:
    {
      // runs when the stored flag is false; a true flag skips to the block below
      expand:
      {
        if ((i13 % 2 != 0 ? 9 : 37) != 9)
        {
          if ((!((Boolean) tag.get(stateKey)).booleanValue() ? 1 : 0) == 0)
          {
            break expand;
          }
        }
        else
        {
          boolean booleanValue = (Boolean) tag.get(stateKey);
          int i14;
          try
          {
            ((AccordionType$4) null).baseHashCode();
            i14 = !booleanValue ? 57 : 52;
          }
          catch (Throwable e)
          {
            throw e;
          }
          if (i14 == 52)
          {
            break expand;
          }
        }
        int i14 = opCounter;
        int i15 = i14 & 0x3d;
        int i16 = i14 | 0x3d;
        int i17 = (i15 & i16) + (i16 | i15);
        opState = i17 % 128;
        int i18 = i17 % 2;
        FCRelativeLayout layout = AccordionType.getLayout(accordionType);
        FCButton button1 = AccordionType.getValue(accordionType);
        int i19 = opCounter;
        int i20 = (i19 & 0x63) + (i19 | 0x63);
        opState = i20 % 128;
        HashMap buttonTag;
        int keyOffset;
        byte[] keyBytes;
        if ((i20 % 2 == 0 ? 19 : 60) != 60)
        {
          buttonTag = (HashMap) button1.getTag();
          keyOffset = 68;
          keyBytes = new byte[]{};
        }
        else
        {
          buttonTag = (HashMap) button1.getTag();
          keyBytes = new byte[]{};
          keyOffset = 127;
        }
        int i22 = opCounter + 117;
        opState = i22 % 128;
        int i23 = i22 % 2;
        // The fetched animation starts on the panel, and its AccordionAnimator listener places the
        // panel once it ends.
        TranslateAnimation animation = (TranslateAnimation) buttonTag.get(decodeString(keyOffset, null, null, keyBytes).intern());
        int i24 = opCounter;
        int i25 = (i24 ^ 0x6d | i24 & 0x6d) << 1;
        int i26 = -(~i24 & 0x6d | i24 & ~0x6d);
        int i27 = (i25 & i26) + (i26 | i25);
        opState = i27 % 128;
        int i28 = i27 % 2;
        layout.startAnimation(animation);
        HashMap map = AccordionType.getTagMap(accordionType);
        int i29 = opState;
        int i30 = i29 & ~0x3b | ~i29 & 0x3b;
        int i31 = (i29 & 0x3b) << 1;
        int i32 = (i30 ^ i31) + ((i31 & i30) << 1);
        opCounter = i32 % 128;
        // Both arms of the ternary yield the same key, so the flag is written as true either way.
        map.put((i32 % 2 != 0 ? 47 : 11) != 11
            ? decodeString(127, null, null, new byte[]{}).intern()
            : decodeString(127, null, null, new byte[]{}).intern(), true);
        int i33 = opCounter;
        int i34 = (i33 ^ 0x15) + ((i33 & 0x15) << 1);
        opState = i34 % 128;
        if (i34 % 2 == 0) {}
        // Leaving the outer label skips the second side, so only one animation starts per click.
        break toggle;
      }
      // Starts the second stored animation and clears the flag, so when the button's tag is that
      // same map the next click takes the first side.
      FCRelativeLayout layout = AccordionType.getLayout(accordionType);
      FCButton button1 = AccordionType.getValue(accordionType);
      int i14 = opCounter + 108 - 1;
      opState = i14 % 128;
      HashMap buttonTag;
      String animationKey;
      if ((i14 % 2 == 0 ? 0 : 1) != 0)
      {
        buttonTag = (HashMap) button1.getTag();
        animationKey = decodeString(127, null, null, new byte[]{});
      }
      else
      {
        buttonTag = (HashMap) button1.getTag();
        animationKey = decodeString(124, null, null, new byte[]{});
      }
      int i15 = opCounter;
      int i16 = ((i15 | 0x7b) << 1) - (i15 ^ 0x7b);
      opState = i16 % 128;
      AccordionType type;
      if ((i16 % 2 == 0 ? 48 : 29) != 29)
      {
        layout.startAnimation((TranslateAnimation) buttonTag.get(animationKey.intern()));
        type = accordionType;
        try
        {
          int length = ((Object[]) null).length;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      else
      {
        layout.startAnimation((TranslateAnimation) buttonTag.get(animationKey.intern()));
        type = accordionType;
      }
      HashMap map = AccordionType.getTagMap(type);
      String flagKey = decodeString(127, null, null, new byte[]{}).intern();
      int i17 = opCounter + 84;
      int i18 = (i17 & ~0) + (i17 | 0xffffffff);
      opState = i18 % 128;
      if ((i18 % 2 == 0 ? 69 : 4) != 4)
      {
        map.put(flagKey, false);
      }
      else
      {
        map.put(flagKey, false);
      }
      int i19 = opCounter;
      int i20 = (i19 & 0x57) + (i19 | 0x57);
      opState = i20 % 128;
      if (i20 % 2 == 0) {}
    }
    // Without a params key the click ends after the animation, because the request-id parameter
    // and the fetch below both depend on it.
    if (AccordionType.getParamsKey(accordionType) == null)
    {
      int i14 = opState;
      int i15 = i14 | 0x59;
      int i16 = i15 << 1;
      int i17 = -(~(i14 & 0x59) & i15);
      int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
      opCounter = i18 % 128;
      int i19 = i18 % 2;
      return;
    }
    Hashtable params = AccordionType.getParams(accordionType);
    Context context = AccordionType.getContext(accordionType);
    int i14 = opState;
    int i15 = ((i14 | 0x7a) << 1) - (i14 ^ 0x7a);
    int i16 = ((i15 | 0xffffffff) << 1) - ~i15;
    opCounter = i16 % 128;
    AccordionType type;
    if ((i16 % 2 != 0 ? 1 : 0) != 0)
    {
      // The request id is stored under a parameter name that ActivityHelper looks up from the
      // context, then the whole params table is handed to the data type.
      params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), AccordionType.getParamsKey(accordionType));
      type = accordionType;
      try
      {
        int i17 = 83 / 0;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), AccordionType.getParamsKey(accordionType));
      type = accordionType;
    }
    int i17 = opState;
    int i18 = i17 & ~0x49 | ~i17 & 0x49;
    int i19 = -(-((i17 & 0x49) << 1));
    int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
    opCounter = i20 % 128;
    AccordionType type1;
    if ((i20 % 2 != 0 ? 0 : 1) != 1)
    {
      AccordionType.getDataType(type).setConfig(AccordionType.getParams(accordionType));
      type1 = accordionType;
      try
      {
        ((AccordionType$4) null).baseHashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      AccordionType.getDataType(type).setConfig(AccordionType.getParams(accordionType));
      type1 = accordionType;
    }
    int i21 = opState + 84;
    int i22 = (i21 & ~0) + (i21 | 0xffffffff);
    opCounter = i22 % 128;
    int i23 = i22 % 2;
    // A fetch starts only when a field name is set, the button's flag reads true and a view for
    // that field is found.
    if ((!ActivityHelper.isEmpty(AccordionType.getFieldName(type1)) ? 53 : 51) != 51)
    {
      int i24 = opCounter + 74 - 1;
      opState = i24 % 128;
      int i25 = i24 % 2;
      HashMap buttonTag = (HashMap) AccordionType.getValue(accordionType).getTag();
      int i26 = opCounter;
      int i27 = i26 & 0x13;
      int i28 = (i26 ^ 0x13 | i27) << 1;
      int i29 = -((i26 | 0x13) & ~i27);
      int i30 = ((i28 | i29) << 1) - (i29 ^ i28);
      opState = i30 % 128;
      // The flag comes from the button's tag, so a click that left it true also loads data.
      if ((((Boolean) buttonTag.get((i30 % 2 == 0 ? 1 : 0) != 0
          ? decodeString(117, null, null, new byte[]{}).intern()
          : decodeString(127, null, null, new byte[]{}).intern())).booleanValue() ? 0 : 1) == 0)
      {
        int i31 = opState;
        int i32 = i31 & 0x55;
        int i33 = ((i31 | 0x55) & ~i32) + (i32 << 1);
        opCounter = i33 % 128;
        String fieldName;
        if ((i33 % 2 != 0 ? 1 : 0) != 1)
        {
          fieldName = AccordionType.getFieldName(accordionType);
        }
        else
        {
          fieldName = AccordionType.getFieldName(accordionType);
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        int i34 = opState;
        int i35 = ((i34 | 0x35) << 1) - ~-(~i34 & 0x35 | i34 & ~0x35) - 1;
        opCounter = i35 % 128;
        int i36 = i35 % 2;
        // Looks up the view registered under fieldName in the data type; a null result skips the
        // fetch without any other action.
        FCRelativeLayout layout = (FCRelativeLayout) ActivityHelper.findViewByKey(fieldName, AccordionType.getDataType(accordionType));
        if (layout != null)
        {
          // The renderer draws into that view; both Boolean arguments are false.
          ResultRenderer renderer = new ResultRenderer(AccordionType.getContext(accordionType),
              AccordionType.getSession(accordionType), layout, AccordionType.getListener(accordionType),
              AccordionType.getDataType(accordionType), Boolean.valueOf(false), Boolean.valueOf(false));
          // The request thread shares the renderer with an ActionListener built on the same
          // context and data type; start begins the request.
          BackgroundRequestThread requestThread = new BackgroundRequestThread(AccordionType.getContext(accordionType), renderer,
              AccordionType.getDataType(accordionType), null,
              new ActionListener(AccordionType.getContext(accordionType), AccordionType.getDataType(accordionType), renderer,
              null));
          int i37 = opState;
          int i38 = i37 | 0x6d;
          int i39 = i38 << 1;
          int i40 = -(~(i37 & 0x6d) & i38);
          int i41 = ((i39 | i40) << 1) - (i40 ^ i39);
          opCounter = i41 % 128;
          int i42 = i41 % 2;
          requestThread.start();
          int i43 = opCounter;
          int i44 = i43 ^ 0x11;
          int i45 = ((i43 & 0x11 | i44) << 1) - i44;
          opState = i45 % 128;
          int i46 = i45 % 2;
        }
      }
    }
    int i24 = opState;
    int i25 = i24 & 0x37;
    int i26 = -(-(i24 ^ 0x37 | i25));
    int i27 = (i25 & i26) + (i26 | i25);
    opCounter = i27 % 128;
    int i28 = i27 % 2;
  }

  /**
   * Builds a String with one char per source element, reading the source from its last element to
   * its first: each char is the table entry at element plus offset, minus charShift. reverseFlag
   * selects the byte array, otherwise forwardFlag chooses chars over codes.
   */
  private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes)
  {
    try
    {
      int i1 = opCounter + 113;
      opState = i1 % 128;
      int i2 = i1 % 2;
      int index = 0;
      char[] table;
      int shift;
      Exception failure;
      fromChars:
      {
        if (i2 == 0)
        {
          table = charTable;
          shift = charShift;
          boolean useBytes = reverseFlag;
          try
          {
            ((AccordionType$4) null).baseHashCode();
          }
          catch (Throwable e)
          {
            throw e;
          }
          if (!useBytes)
          {
            break fromChars;
          }
        }
        else
        {
          table = charTable;
          shift = charShift;
          if (!reverseFlag)
          {
            break fromChars;
          }
        }
        // Reversed read: output position 0 takes bytes[length - 1], position 1 takes bytes[length
        // - 2], and so on.
        int length = bytes.length;
        char[] decoded = new char[length];
        int i5;
        try
        {
          i5 = opState;
        }
        catch (Exception e)
        {
          failure = e;
          throw failure;
        }
        int i6 = i5 + 47;
        int i7 = i6 % 128;
        try
        {
          opCounter = i7;
        }
        catch (Exception e)
        {
          throw e;
        }
        if (i6 % 2 != 0) {}
        for (; index < length; index++)
        {
          decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
        }
        return new String(decoded);
      }
      boolean useChars;
      try
      {
        useChars = forwardFlag;
      }
      catch (Exception e)
      {
        failure = e;
        throw failure;
      }
      if (useChars)
      {
        int length = chars.length;
        char[] decoded = new char[length];
        while ((index < length ? 32 : 94) != 94)
        {
          int i5 = opState + 47;
          opCounter = i5 % 128;
          if (i5 % 2 != 0)
          {
            decoded[index] = (char) (table[chars[length * 1 >> index] * offset] << shift);
            index += 24;
            continue;
          }
          decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
          index++;
        }
        return new String(decoded);
      }
      int length = codes.length;
      char[] decoded = new char[length];
      int i5 = 0;
      while ((i5 < length ? 1 : 0) != 0)
      {
        int i6 = opCounter + 37;
        opState = i6 % 128;
        if (i6 % 2 == 0)
        {
          decoded[i5] = (char) (table[codes[(length >> 0) * i5] >> offset] >>> shift);
          i5 += 85;
          continue;
        }
        decoded[i5] = (char) (table[codes[length - 1 - i5] - offset] - shift);
        i5++;
      }
      String result = new String(decoded);
      int i6 = opCounter + 43;
      opState = i6 % 128;
      int i7 = i6 % 2;
      return result;
    }
    catch (Throwable undeclared)
    {
      // Any throwable, checked or not, leaves through rethrowUnchecked as the same object.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Throws its argument unchanged: T is inferred as an unchecked type at the call site and the
   * cast is erased, so no throws clause is needed for checked exceptions, and the return type lets
   * callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Returns the hash code inherited from Object for this listener.
   */
  private int baseHashCode()
  {
    return super.hashCode();
  }
}
