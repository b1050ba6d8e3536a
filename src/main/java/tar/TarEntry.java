/*
 * Builds an entry's full path from its header's name and optional prefix.
 */
package tar;

public final class TarEntry
{
	public TarHeader header;

	public final String getPath()
	{
		TarHeader header = this.header;
		String path = header.name.toString();

		StringBuffer stringBuffer = header.prefix;

		// The prefix is joined only when it is non-null and non-empty, so prefix "a/b" with name
		// "c.txt" gives "a/b/c.txt".
		if ((stringBuffer != null) && !stringBuffer.toString().equals("")) {
			path = header.prefix.toString() + "/" + path;
		}

		return path;
	}
}
