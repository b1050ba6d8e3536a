/*
 * Named integer identifiers for attributes, grouped as public constants for lookup by other code.
 */
package app.resources3;

public abstract class AttrIds {
   public static final int alpha = 2130968633;
   /**
    * Unlike the other fields, this one has no initializer, so it isn't a compile-time constant:
    * callers read it from this class at run time instead of inlining its value.
    */
   public static final int coordinatorLayoutStyle;
   public static final int font = 2130969222;
   public static final int fontProviderAuthority = 2130969224;
   public static final int fontProviderCerts = 2130969225;
   public static final int fontProviderFetchStrategy = 2130969226;
   public static final int fontProviderFetchTimeout = 2130969227;
   public static final int fontProviderPackage = 2130969228;
   public static final int fontProviderQuery = 2130969229;
   public static final int fontStyle = 2130969231;
   public static final int fontVariationSettings = 2130969232;
   public static final int fontWeight = 2130969233;
   public static final int keylines = 2130969351;
   public static final int layout_anchor = 2130969368;
   public static final int layout_anchorGravity = 2130969369;
   public static final int layout_behavior = 2130969370;
   public static final int layout_dodgeInsetEdges = 2130969419;
   public static final int layout_insetEdge = 2130969429;
   public static final int layout_keyline = 2130969430;
   public static final int statusBarBackground = 2130969902;
   public static final int ttcIndex = 2130970126;

   static {
      // Assigned once during class initialization, the only write a final static field without an
      // initializer allows.
      coordinatorLayoutStyle = 2130968968;
   }
}
