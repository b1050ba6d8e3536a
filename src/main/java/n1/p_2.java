package n1;

/** Bytes read in order from a position (the media code's parsable byte array). */
public final class p_2 {
  private final byte[] data;
  private int position;

  public p_2(byte[] data) {
    this.data = data;
  }

  /** Moves the read position. */
  public void G(int position) {
    this.position = position;
  }

  /** Bytes left after the read position. */
  public int a() {
    return data.length - position;
  }

  /** Reads four bytes as a big-endian int. */
  public int g() {
    int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
        | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    position += 4;
    return value;
  }

  /** Reads one byte, unsigned. */
  public int u() {
    return data[position++] & 0xFF;
  }

  /** Reads length bytes into buffer from offset. */
  public void e(int offset, int length, byte[] buffer) {
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }
}
