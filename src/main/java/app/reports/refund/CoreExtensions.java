/*
 * Holds one shared static instance of an AppHelpers subtype that adds no members.
 */
package app.reports.refund;

import com.solsavan.core.utils.extensions.AppHelpers;

public final class CoreExtensions extends AppHelpers {

  public static final CoreExtensions instance = new CoreExtensions();
}
