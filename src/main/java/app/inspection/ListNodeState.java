/*
 * An inspection node that hands its common fields to the base constructor and also keeps the given
 * nodes list as passed.
 */
package app.inspection;

import java.util.ArrayList;
import java.util.List;

import layout.Bounds;

public final class ListNodeState extends InspectionNode
{
	public final List nodes;

	public ListNodeState(
		Object key,
		String name,
		Bounds bounds,
		SourceLocation sourceLocation,
		Object value,
		List nodes,
		ArrayList data,
		ArrayList children,
		boolean flag
	)
	{
		super(key, name, sourceLocation, value, bounds, data, children);

		this.nodes = nodes;
	}
}
