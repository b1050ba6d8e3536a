/*
 * Drawing state: d fills and e strokes, set up alike except for style, plus style data a, two
 * optional StyleSnapshot slots and three flags.
 */
package com.caverock.androidsvg;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.solsavan.core.utils.extensions.AppHelpers;

import style.StyleSnapshot;

/*
 * Rendering state: fill and stroke paints plus the current style.
 * The copy constructor duplicates the paints and clones the style.
 */
public final class z0_2 
{
   public final Paint     d;
   public final Paint     e;

   public S_2             a;

   public boolean         b_2;
   public boolean         c;
   
   public StyleSnapshot   f;
   public StyleSnapshot   g;
   
   public boolean         h;

   public z0_2()
   {
      // e below repeats these settings, so the two paints differ only in style.
      d = new Paint();
      d.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
      d.setHinting(Paint.HINTING_OFF);
      d.setStyle(Paint.Style.FILL);
      d.setTypeface(Typeface.DEFAULT);
      
      e = new Paint();
      e.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
      e.setHinting(Paint.HINTING_OFF);
      e.setStyle(Paint.Style.STROKE);
      e.setTypeface(Typeface.DEFAULT);

      a = S_2.a();
   }

   
   public z0_2(z0_2 thatState)
   {
      // Flags are copied by value; f and g stay null when thatState's are null, instead of being
      // created empty.
      b_2 = thatState.b_2;
      c = thatState.c;
      d = new Paint(thatState.d);
      e = new Paint(thatState.e);
      if (thatState.f != null)
         f = new StyleSnapshot(thatState.f);
      if (thatState.g != null)
         g = new StyleSnapshot(thatState.g);
      h = thatState.h;
      // If S_2 refuses cloning, the error is logged and a falls back to a fresh S_2.a(), so it is
      // never left null.
      try {
         a = (S_2) thatState.a.clone();
      } catch (CloneNotSupportedException ex) {
         AppHelpers.reportErrorWithThrowable("SVGAndroidRenderer", "Unexpected clone error", ex);
         a = S_2.a();
      }
   }
}
