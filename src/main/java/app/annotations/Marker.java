/*
 * Declares an annotation with no elements; with default retention it is kept in class files but
 * not visible through reflection at run time.
 */
package app.annotations;

public @interface Marker {
}
