/*
 * Marker list type adding nothing beyond List of nullable elements.
 */
package app.immutable

public interface ImmutableList2 : List<Any?>
