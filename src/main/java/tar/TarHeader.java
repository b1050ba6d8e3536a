package tar;

public final class TarHeader
{
	public static final String USTAR_MAGIC = "ustar";
	public StringBuffer name;
	public StringBuffer prefix;
	public long size;

	/** Reads up to {@code length} bytes from {@code offset}, stopping at the first NUL byte. */
	public static StringBuffer readString(int offset, int length, byte[] bytes)
	{
		StringBuffer stringBuffer = new StringBuffer(length);

		// Caller must keep offset + length within bytes, or indexing throws.
		int end = offset + length;
		for (int index = offset; index < end; index++) {
			byte value = bytes[index];

			if (value == 0) {
				break;
			}

			// The byte is sign-extended, so 0x80 becomes U+FF80, not U+0080.
			stringBuffer.append((char) value);
		}

		return stringBuffer;
	}
}
