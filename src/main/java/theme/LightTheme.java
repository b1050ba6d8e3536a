/*
 * Stateless InitCallback subtype available as one shared INSTANCE.
 */
package theme;

import app.dispatch.InitCallback;

public final class LightTheme extends InitCallback {
	public static final theme.LightTheme INSTANCE = new theme.LightTheme();
}
