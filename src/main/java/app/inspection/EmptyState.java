/*
 * An inspection node with no fields of its own, plus a shared EMPTY instance whose key, name,
 * source location and value are null and whose data and children collections are empty lists.
 */
package app.inspection;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import layout.Bounds;

public final class EmptyState extends InspectionNode
{
	public static final EmptyState EMPTY = new EmptyState(
		null,
		null,
		null,
		null,
		androidx.compose.ui.tooling.data.a_2.a,
		CollectionsKt.emptyList(),
		CollectionsKt.emptyList()
	);

	public EmptyState(
		Object key,
		String name,
		SourceLocation sourceLocation,
		Object value,
		Bounds bounds,
		Collection data,
		Collection children
	)
	{
		super(key, name, sourceLocation, value, bounds, data, children);
	}
}
