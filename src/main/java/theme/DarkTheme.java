/*
 * Stateless InitCallback subtype available as one shared INSTANCE.
 */
package theme;

import app.dispatch.InitCallback;

public final class DarkTheme extends InitCallback {
	public static final theme.DarkTheme INSTANCE = new theme.DarkTheme();
}
