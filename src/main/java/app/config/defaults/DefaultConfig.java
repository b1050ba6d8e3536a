/*
 * ConfigOption that is always enabled and reports the fixed code "DEF".
 */
package app.config.defaults;

import app.config.ConfigOption;

public final class DefaultConfig implements ConfigOption {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getCode() {
        return "DEF";
    }
}
