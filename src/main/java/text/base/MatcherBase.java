package text.base;

/**
 * Base of the text matchers; id tells the kind of matcher.
 */
public abstract class MatcherBase {
    public final int id;

    protected MatcherBase(int id) {
        this.id = id;
    }
}
