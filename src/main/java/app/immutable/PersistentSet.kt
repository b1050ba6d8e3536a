/*
 * Marker set type adding nothing beyond Set of nullable elements.
 */
package app.immutable

public interface PersistentSet: Set<Any?>
