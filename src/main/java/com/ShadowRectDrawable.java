/*
 * Draws a rectangle from the origin to a stored width and height in two passes, a stroked outline
 * in the shadow colour and then a fill in the fill colour, using drawing helpers inherited from
 * MarkerHost. The constructor seeds zero size, opaque white fill and half-transparent black
 * shadow, then hands its arguments to setup. The resize method also writes through setup, so
 * onDraw reads whatever setup last stored. Every method steps the static guard counters, and the
 * modulo keeps them between 0 and 127.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;

public class ShadowRectDrawable extends MarkerHost {
   // Rolling guard counters; depending on their parity some branches below throw.
   private static int guardIndex = 1;
   private static int guardState;

   /**
    * Drawing extent in canvas units, measured from the origin at 0,0.
    */
   private float width;
   private float height;
   private int fillColor;
   private int shadowColor;

   public ShadowRectDrawable(float width, float height, int fillColor, int shadowColor) {
      try {
         this.width = 0.0F;
         this.height = 0.0F;
         this.fillColor = Color.rgb(255, 255, 255);
         this.shadowColor = Color.argb(128, 0, 0, 0);
         this.setup(width, height, fillColor, shadowColor);
      } catch (NumberFormatException e) {
         throw e;
      }
   }

   /**
    * Keeps the current fill and shadow colours and replaces only the size, by passing the stored
    * colours back into setup.
    */
   public void resize(float width, float height) {
      int state = guardIndex + 11;
      guardState = state % 128;
      if((state % 2 == 0 ? 66 : 74) == 66) {
         this.setup(width, height, this.fillColor, this.shadowColor);
      } else {
         this.setup(width, height, this.fillColor, this.shadowColor);
         int[] empty = null;

         try {
            int length = empty.length;
         } catch (Throwable e) {
            throw e;
         }
      }

      guardState = (guardIndex + 105) % 128;
   }

   /**
    * Writes the size and fill colour first and the shadow colour last, stepping the guard counters
    * between the two groups.
    */
   public void setup(float width, float height, int fillColor, int shadowColor) {
      int state = guardState + 47;
      guardIndex = state % 128;
      if((state % 2 == 0 ? 3 : 67) != 3) {
         this.width = width;
         this.height = height;
         this.fillColor = fillColor;
      } else {
         this.width = width;
         this.height = height;
         this.fillColor = fillColor;
         // Throws ArithmeticException on this parity.
         int trap = 97 / 0;
      }

      state = guardIndex + 117;
      guardState = state % 128;
      if(state % 2 != 0) {
         this.shadowColor = shadowColor;
         int[] empty = null;

         try {
            int length = empty.length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         this.shadowColor = shadowColor;
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      int state = guardState + 11;
      guardIndex = state % 128;
      if((state % 2 == 0 ? 98 : 16) != 16) {
         ShadowRectDrawable nothing = null;
         nothing.hashCode();
         // A null canvas is rejected before any paint state is changed.
         if(canvas == null) {
            throw new NullPointerException();
         }
      } else if(canvas == null) {
         throw new NullPointerException();
      }

      // The outline pass in the shadow colour runs first, so the fill pass is drawn second over
      // the same rectangle.
      this.setStroked(true);
      this.setColor(this.shadowColor);
      guardState = (guardIndex + 109) % 128;
      this.drawRect(canvas, 0.0F, 0.0F, this.width, this.height);
      guardIndex = (guardState + 11) % 128;
      // Stroking is switched off again so that the second drawRect covers the area rather than
      // tracing its edge.
      this.setStroked(false);
      this.setColor(this.fillColor);
      guardIndex = (guardState + 113) % 128;
      this.drawRect(canvas, 0.0F, 0.0F, this.width, this.height);
      guardState = (guardIndex + 115) % 128;
   }

   @Override
   public float getWidth() {
      guardState = (guardIndex + 125) % 128;
      float width = this.width;
      int state = guardIndex + 57;
      guardState = state % 128;
      if(state % 2 != 0) {
         Object[] empty = null;
         empty.getClass();
      }

      return width;
   }

   @Override
   public float getHeight() {
      int state = guardState + 75;
      guardIndex = state % 128;
      float height = this.height;
      if(state % 2 == 0) {
         // Throws ArithmeticException on this parity.
         int trap = 39 / 0;
      }

      guardState = (guardIndex + 103) % 128;
      return height;
   }
}
