/*
 * A TextMatchRule whose MatcherBase argument comes from the caller; pattern stays null until
 * assigned.
 */
package text.match;

import text.base.MatcherBase;

public final class TextMatcher extends MatcherBase implements TextMatchRule {

    /**
     * Padrão
     */
    public String pattern;

    public TextMatcher(int id) {
        super(id);
    }

}
