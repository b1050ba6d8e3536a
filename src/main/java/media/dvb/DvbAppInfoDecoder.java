/*
 * Parses one binary section into AppInfoTable entries, reading fixed-width bit fields through
 * BitArrayReader and bounding every loop by a declared byte length. An entry's descriptors may
 * yield a bouquet name and a service name, and the entry is kept only if both are found. The
 * method returns null when the first-byte check fails or when no entry qualifies.
 */
package media.dvb;

import parsing.BitArrayReader;

import decoding.ScreenAction;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import app.data.Sample;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DvbAppInfoDecoder extends ScreenAction {

    @Override
    public Metadata decode(Sample inputBuffer, ByteBuffer buffer) {
        // Any other first byte yields null without further reading.
        if (buffer.get() != 116) {
            return null;
        }
        BitArrayReader tableData = new BitArrayReader(buffer.array(), buffer.limit());
        tableData.skipBits(12);
        int sectionLength = tableData.readBits(12);
        // Example: if the reader is at byte 3 after the length field and sectionLength is 20,
        // entries are read up to byte 3 + 20 - 4 = 19.
        int endOfSection = tableData.getBytePosition() + sectionLength - 4; // section_length includes CRC.

        tableData.skipBits(44);
        // The 12-bit value is a byte count, so this skips a block of variable length before the
        // entries.
        tableData.skipBytes(tableData.readBits(12));
        tableData.skipBits(16);

        List<AppInfoTable> entries = new ArrayList<>();

        while (tableData.getBytePosition() < endOfSection) {
            tableData.skipBits(3 * 16);
            int applicationType = tableData.readBits(8);
            tableData.skipBits(4);
            int applicationDescriptorsTotalLength = tableData.readBits(12);
            int endOfApplicationDescriptors = tableData.getBytePosition() + applicationDescriptorsTotalLength;
            // These are reset for each entry, so a name never carries over from the previous
            // entry.
            String bouquetName = null;
            String serviceName = null;

            while (tableData.getBytePosition() < endOfApplicationDescriptors) {
                int applicationDescriptorTag = tableData.readBits(8);
                int applicationDescriptorLength = tableData.readBits(8);
                int endOfCurrentDescriptor = tableData.getBytePosition() + applicationDescriptorLength;

                if (applicationDescriptorTag == 2)
                {
                    int serviceId = tableData.readBits(16);
                    tableData.skipBits(8);

                    // Names are read only when the first 16-bit value is 0x03; otherwise the
                    // realignment below skips the rest of the descriptor.
                    if (serviceId == 0x03) {
                        while (tableData.getBytePosition() < endOfCurrentDescriptor) {
                            int bouquetNameLength = tableData.readBits(8);
                            byte[] temp = new byte[bouquetNameLength];
                            tableData.readBytes(bouquetNameLength, temp);
                            // Each pass overwrites bouquetName, so the last length-prefixed string
                            // in the descriptor wins.
                            bouquetName = new String(temp, Charsets.US_ASCII);
                            int serviceNameLength = tableData.readBits(8);
                            // Each of the serviceNameLength items carries its own length prefix
                            // and is skipped whole.
                            for (int j = 0; j < serviceNameLength; j++) {
                                tableData.skipBytes(tableData.readBits(8));
                            }
                        }
                    }
                } else if (applicationDescriptorTag == 21) {
                    byte[] temp = new byte[applicationDescriptorLength];
                    // The whole descriptor body is taken as ASCII; a later tag-21 descriptor in
                    // the same entry replaces it.
                    tableData.readBytes(applicationDescriptorLength, temp);
                    serviceName = new String(temp, Charsets.US_ASCII);
                }

                // setPosition counts bits, hence the multiply by 8. Jumping to the descriptor's
                // end skips unknown tags and any bytes a branch left unread; the same realignment
                // is then done for the whole descriptor block.
                tableData.setPosition(endOfCurrentDescriptor * 8);
            }
            tableData.setPosition(endOfApplicationDescriptors * 8);

            if (bouquetName != null && serviceName != null) {
                // The names are joined with no separator, so "News" and "One" give "NewsOne".
                entries.add(new AppInfoTable(applicationType, bouquetName + serviceName));
            }
        }

        // An empty list becomes null rather than an empty Metadata.
        return entries.isEmpty() ? null : new Metadata(entries);
    }
}
