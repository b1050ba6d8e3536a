package parsing;

import androidx.media3.common.util.ParsableBitArray;

/**
 * Reads a byte array bit by bit, on media3's ParsableBitArray.
 */
public final class BitArrayReader {
    private final ParsableBitArray bits;

    public BitArrayReader(byte[] data, int limit) {
        this.bits = new ParsableBitArray(data, limit);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public int getBytePosition() {
        return bits.getBytePosition();
    }

    public void skipBytes(int count) {
        bits.skipBytes(count);
    }

    /** Reads count whole bytes into the start of buffer. */
    public void readBytes(int count, byte[] buffer) {
        bits.readBytes(buffer, 0, count);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }
}
