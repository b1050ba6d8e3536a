/*
 * Exposes one static instance of a UiUtils subtype that declares no members of its own.
 */
package app.reports.refund;

import com.solsavan.core.utils.extensions.UiUtils;

public final class DefaultExtensions extends UiUtils {

  public static final DefaultExtensions instance = new DefaultExtensions();
}
