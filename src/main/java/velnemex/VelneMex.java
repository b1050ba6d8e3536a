/*
 * Two int arrays are each paired with index constants of the same prefix. Reading the array at a
 * constant's index gives the entry for that named field. All members are static and final, so the
 * class holds no changing state.
 */
package velnemex;

/**
 * Attribute id arrays and index constants for theme adapter shape and text appearances.
 */
public abstract class VelneMex {
   /**
    * Shape indices run from 0 to 5, one for each entry of the six-element
    * ThemeAdapterShapeAppearance array, in the same order.
    */
   public static final int ThemeAdapterShapeAppearance_cornerFamily = 0;
   public static final int ThemeAdapterShapeAppearance_cornerSize = 1;
   public static final int ThemeAdapterShapeAppearance_cornerSizeBottomLeft = 2;
   public static final int ThemeAdapterShapeAppearance_cornerSizeBottomRight = 3;
   public static final int ThemeAdapterShapeAppearance_cornerSizeTopLeft = 4;
   public static final int ThemeAdapterShapeAppearance_cornerSizeTopRight = 5;
   /**
    * Text constants are declared out of numeric order, yet indices 0 through 15 each appear
    * exactly once, matching the sixteen entries of ThemeAdapterTextAppearance.
    */
   public static final int ThemeAdapterTextAppearance_android_fontFamily = 8;
   public static final int ThemeAdapterTextAppearance_android_fontFeatureSettings = 10;
   public static final int ThemeAdapterTextAppearance_android_fontVariationSettings = 11;
   public static final int ThemeAdapterTextAppearance_android_letterSpacing = 9;
   public static final int ThemeAdapterTextAppearance_android_lineHeight = 12;
   public static final int ThemeAdapterTextAppearance_android_shadowColor = 4;
   public static final int ThemeAdapterTextAppearance_android_shadowDx = 5;
   public static final int ThemeAdapterTextAppearance_android_shadowDy = 6;
   public static final int ThemeAdapterTextAppearance_android_shadowRadius = 7;
   /**
    * Reordering these entries without updating the shape index constants would make each index
    * read another field's value.
    */
   public static final int[] ThemeAdapterShapeAppearance = new int[] {
      2130968970, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981};
   public static final int ThemeAdapterTextAppearance_android_textColor = 3;
   public static final int ThemeAdapterTextAppearance_android_textFontWeight = 13;
   public static final int ThemeAdapterTextAppearance_android_textSize = 0;
   public static final int ThemeAdapterTextAppearance_android_textStyle = 2;
   public static final int ThemeAdapterTextAppearance_android_typeface = 1;
   public static final int ThemeAdapterTextAppearance_fontFamily = 14;
   public static final int ThemeAdapterTextAppearance_lineHeight = 15;
   /**
    * Entries ascend in value; indices 0 to 13 belong to the android_ prefixed constants, while
    * fontFamily and lineHeight take the last two, 14 and 15.
    */
   public static final int[] ThemeAdapterTextAppearance = new int[] {
      16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108,
      16843692, 16843958, 16843959, 16844144, 16844159, 16844165, 2130969223, 2130969441};
}
