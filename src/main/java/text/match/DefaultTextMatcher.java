/*
 * A TextMatchRule that passes 1 to MatcherBase and whose public pattern defaults to "*".
 */
package text.match;

import text.base.MatcherBase;

public final class DefaultTextMatcher extends MatcherBase implements TextMatchRule {

    /**
     * Padrão
     */
    public String pattern = "*";

    public DefaultTextMatcher() {
        super(1);
    }

}
