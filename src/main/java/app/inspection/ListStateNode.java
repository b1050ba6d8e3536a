/*
 * An inspection node that gives the base a null name, source location and value, keeps its own
 * value and items list, and returns that list from getItems.
 */
package app.inspection;

import java.util.ArrayList;
import java.util.List;

import layout.Bounds;

public final class ListStateNode extends InspectionNode
{
	public final List items;
	public final Object value;

	public ListStateNode(
		Object key,
		Object value,
		Bounds bounds,
		ArrayList data,
		List items,
		ArrayList children
	)
	{
		super(key, null, null, null, bounds, data, children);

		this.value = value;
		this.items = items;
	}

	@Override
	public final List getItems()
	{
		return this.items;
	}
}
