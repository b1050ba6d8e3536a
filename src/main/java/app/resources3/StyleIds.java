/*
 * Named integer identifiers for styles, held as public constants.
 */
package app.resources3;

public abstract class StyleIds {
   public static final int TextAppearance_Compat_Notification = 2132083310;
   public static final int TextAppearance_Compat_Notification_Info = 2132083311;
   public static final int TextAppearance_Compat_Notification_Line2 = 2132083313;
   public static final int TextAppearance_Compat_Notification_Time = 2132083316;
   public static final int TextAppearance_Compat_Notification_Title = 2132083318;
   public static final int Widget_Compat_NotificationActionContainer = 2132083689;
   public static final int Widget_Compat_NotificationActionText = 2132083690;
   /**
    * Initialized in the static block rather than inline, so callers load it at run time instead of
    * copying the value when they compile.
    */
   public static final int Widget_Support_CoordinatorLayout;

   static {
      Widget_Support_CoordinatorLayout = 2132084000;
   }
}
