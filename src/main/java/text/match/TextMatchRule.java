package text.match;

/**
 * A rule that text is matched against.
 */
public interface TextMatchRule {
}
