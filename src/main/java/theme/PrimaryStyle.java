/*
 * AppUtils subtype that adds no fields and offers two distinct instances, PRIMARY and SECONDARY.
 */
package theme;

import app.core.AppUtils;

public final class PrimaryStyle extends AppUtils {
   public static final PrimaryStyle PRIMARY = new PrimaryStyle();
   public static final PrimaryStyle SECONDARY = new PrimaryStyle();
}
