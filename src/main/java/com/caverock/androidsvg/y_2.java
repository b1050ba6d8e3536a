/*
 * Gradient base holding settings fields and a child list h; f() is the one shown way to add to h,
 * and getChildren() returns that same list object.
 */
package com.caverock.androidsvg;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/*
 * Base class of the gradient elements. Only Q_2 children are accepted.
 */
public abstract class y_2 extends Y_2 implements W_2
{
   public Boolean      i;
   public Matrix      j;
   public SVG$GradientSpread     k;
   public String      l;
   public List   h = new ArrayList<>();

   
   @Override
   public final void f(a0_2 elem) throws SVGParseException
   {
      if (elem instanceof Q_2) {
         h.add(elem);
      } else {
         // Any other child aborts parsing; the message uses the child's toString().
         throw new SVGParseException("Gradient elements cannot contain " + elem + " elements.");
      }
   }


   @Override
   public final List  getChildren()
   {
      return h;
   }
}
