package ttml;

/**
 * A style value a child cue takes over from its parent when it sets none of its own.
 */
public final class InheritedStyle {
}
