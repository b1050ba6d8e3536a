/*
 * An immutable pair of an integer index and a text label.
 */
package app.inspection;

public final class IndexedName
{
	public final int index;
	public final String label;

	public IndexedName(int index, String label)
	{
		this.index = index;

		this.label = label;
	}
}
