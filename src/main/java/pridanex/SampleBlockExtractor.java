/*
 * Data flows in three steps. The constructor checks the header's block size and builds a p_2
 * format whose bitrate and buffer size come from that block size and header.c. resetAt then sets
 * the starting time and clears the counters. After that, readBlocks is called repeatedly: it
 * buffers up to bufferSize bytes into trackOutput and emits only whole blocks, carrying any
 * partial block over to the next call.
 */
package pridanex;

import F1.J_2;
import F1.m;
import F1.s;

import Z1.h_2;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.o_2;
import androidx.media3.common.p_2;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.math.RoundingMode;

import n1.w_2;

public final class SampleBlockExtractor implements SeekableBlockSource {
  public final s output;
  public final J_2 trackOutput;
  public final h_2 header;
  public final int bufferSize;
  public final p_2 format;

  /**
   * Value taken from resetAt and added to every emitted block time.
   */
  public long baseTimeUs;
  /**
   * Count of whole blocks emitted since the last resetAt.
   */
  public long sampleCount;
  /**
   * Bytes already written to trackOutput but not yet covered by an emitted block.
   */
  public int pendingBytes;

  public SampleBlockExtractor(
      s output,
      J_2 trackOutput,
      h_2 header,
      String mimeType,
      int pcmEncoding)
      throws ParserException {
    this.output = output;
    this.trackOutput = trackOutput;
    this.header = header;
    // With header.b = 2 and header.e = 16 this expects 4-byte blocks.
    int expectedBlockSize = header.b * header.e / 8;
    if (header.d != expectedBlockSize) {
      throw ParserException.createForMalformedContainer(
          "Expected block size: " + expectedBlockSize + "; got: " + header.d, /* cause= */ null);
    }
    int bytesPerSecond = header.d * header.c;
    int bitrateBps = bytesPerSecond * 8;
    // Buffer covers at least one block or a tenth of a second; with 4-byte blocks and header.c =
    // 44100, bytesPerSecond is 176400, so bufferSize is 17640 and the bitrate is 1411200.
    bufferSize = Math.max(expectedBlockSize, bytesPerSecond / 10);
    o_2 formatBuilder = new o_2();
    formatBuilder.m = MimeTypes.normalizeMimeType(mimeType);
    formatBuilder.g = bitrateBps;
    formatBuilder.h = bitrateBps;
    formatBuilder.n = bufferSize;
    formatBuilder.A = header.b;
    formatBuilder.B = header.c;
    formatBuilder.C = pcmEncoding;
    format = new p_2(formatBuilder);
  }

  @Override
  public void publishSeekMap(int blockSize, long totalSampleCount) {
    // blockSize becomes the seek map's dataStartPos and totalSampleCount its fileSizeBytes
    // argument, with channelCount fixed at 1.
    output.n(new BlockSeekMap(header, 1, blockSize, totalSampleCount));
    trackOutput.b(format);
  }

  @Override
  public void resetAt(long sampleIndex) {
    baseTimeUs = sampleIndex;
    pendingBytes = 0;
    sampleCount = 0;
  }

  @Override
  public boolean readBlocks(m input, long nextCapturePosition)
      throws AssetDataSourceException,
          ContentDataSourceException, FileDataSourceException,
          HttpDataSourceException, RawResourceDataSourceException,
          UdpDataSourceException, EOFException, InterruptedIOException {
    // Stops once bufferSize bytes are pending, so a single call buffers at most bufferSize bytes.
    while (nextCapturePosition > 0 && pendingBytes < bufferSize) {
      // The cast fits in an int because the value never exceeds bufferSize - pendingBytes.
      int bytesToRead = (int) Math.min(bufferSize - pendingBytes, nextCapturePosition);
      int bytesRead = trackOutput.d(input, bytesToRead, true);
      if (bytesRead == -1) {
        // End of input: nothing more to read.
        nextCapturePosition = 0;
      } else {
        pendingBytes += bytesRead;
        nextCapturePosition -= bytesRead;
      }
    }
    // Only whole blocks are emitted; e.g. 10 pending bytes with header.d = 4 emit 2 blocks (8
    // bytes) and leave 2 pending.
    int alignedSize = pendingBytes / header.d;
    if (alignedSize > 0) {
      long blockBaseTimeUs = baseTimeUs
          + w_2.M(sampleCount, 1000000L, header.c, RoundingMode.FLOOR);
      int blockSize = alignedSize * header.d;
      int remaining = pendingBytes - blockSize;
      trackOutput.c(blockBaseTimeUs, 1, blockSize, remaining, null);
      sampleCount += alignedSize;
      pendingBytes = remaining;
    }

    // nextCapturePosition is a local copy, so true tells the caller that the requested bytes were
    // consumed or the input ended.
    return nextCapturePosition <= 0;
  }
}
