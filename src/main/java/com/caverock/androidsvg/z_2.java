/*
 * Base element keeping an id, a transform and four sets; each interface setter stores its argument
 * as is, and the matching getter returns it.
 */
package com.caverock.androidsvg;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

// Element with an id, a transform and the sets used for conditional processing.
public abstract class z_2 extends X_2
      implements B
         , U_2
{
   public Matrix      n;

   /**
    * All start null until set, so getters may return null; pairs are i via d/getRequiredFeatures,
    * k via e/a, l via i/k, m via g/l.
    */
   public Set i = null;
   public String      j = null;
   public Set k = null;
   public Set l = null;
   public Set m = null;

   @Override
   public final Set a()
   {
      return k;
   }
   

   @Override
   public final String b()
   {
      return j;
   }
   

   /**
    * Keeps the caller's HashSet itself, so later edits to it show through the getter.
    */
   @Override
   public final void d(final HashSet features)
   {
      this.i = features;
   }
   

   @Override
   public final void e(final HashSet extensions)
   {
      this.k = extensions;
   }
   

   @Override
   public final void g(final HashSet values)
   {
      this.m = values;
   }
   

   @Override
   public final Set getRequiredFeatures()
   {
      return i;
   }
   

   @Override
   public final void h(final String id)
   {
      this.j = id;
   }
   

   @Override
   public final void i(final HashSet values)
   {
      this.l = values;
   }
   

   @Override
   public final void j(final Matrix matrix)
   {
      this.n = matrix;
   }
   

   @Override
   public final Set k()
   {
      return l;
   }
   

   @Override
   public final Set l()
   {
      return m;
   }
}
