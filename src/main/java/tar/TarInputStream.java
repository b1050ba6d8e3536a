/*
 * Wraps a stream and, while an entry is set, caps reads at that entry's remaining size, so callers
 * hit end-of-stream at the entry's end. It counts bytes read for the current entry and in total.
 * Single-byte reads and skips both go through the bounded read, and mark/reset is refused.
 */
package tar;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TarInputStream extends FilterInputStream
{
	public TarEntry entry;
	public long entryBytesRead = 0;
	public long totalBytesRead = 0;

	public TarInputStream(InputStream inputStream)
	{
		super(inputStream);
	}

	@Override
	public final int read()
		throws IOException
	{
		byte[] buffer = new byte[1];
		int result = read(buffer, 0, 1);

		if (result != -1) {
			// Masking to 0..255 keeps a byte such as 0xFF from being returned as -1, the end
			// marker.
			result = buffer[0] & 255;
		}

		return result;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length)
		throws IOException
	{
		long entryRead;
		TarEntry tarEntry = this.entry;

		// Never read past the end of the current entry
		if (tarEntry != null) {
			entryRead = this.entryBytesRead;

			TarHeader tarHeader = tarEntry.header;
			long entrySize = tarHeader.size;
			// The entry is used up, so the method reports the end even if the underlying stream
			// has more data.
			if (entryRead == entrySize) {
				return -1;
			}

			// For example, with size 100, 90 already read and 64 requested, length is trimmed to
			// 10.
			if (entrySize - entryRead < length) {
				length = (int) (entrySize - entryRead);
			}
		}

		int bytesRead = super.read(buffer, offset, length);
		if (bytesRead != -1) {
			if (this.entry != null) {
				this.entryBytesRead += bytesRead;

			}

			this.totalBytesRead += bytesRead;

		}
		return bytesRead;
	}

	@Override
	public final synchronized void mark(int readLimit)
	{
	}

	@Override
	public final boolean markSupported()
	{
		return false;
	}

	@Override
	public final synchronized void reset()
		throws IOException
	{
		throw new IOException("mark/reset not supported");
	}

	@Override
	public final long skip(long count)
		throws IOException
	{
		if (count <= 0) {
			return 0;

		}

		long requested = count;
		// The skip reads in chunks of at most 2048 through the bounded read, so the bytes skipped
		// also count. Asking for 5000 with 3000 left in the entry skips 2048, then 952, then
		// stops, returning 3000.
		byte[] buffer = new byte[2048];

		while (count > 0) {
			long chunk = 2048;
			if (count < 2048) {
				chunk = count;
			}

			int bytesRead = read(buffer, 0, (int) chunk);

			if (bytesRead < 0) {
				break;
			}

			count -= bytesRead;
		}

		return requested - count;
	}
}
