/*
 * The constructor derives blockCount from the bytes after dataStartPos and durationUs from that
 * count. Method d maps a time to a block index, passes it through w_2.i with bounds 0 and
 * blockCount - 1, and returns one or two block-boundary points. Every block-to-time conversion
 * goes through blockToTimeUs.
 */
package pridanex;

import F1.C;
import F1.D_2;
import F1.E_2;

import Z1.h_2;

import java.math.RoundingMode;

import n1.w_2;

/**
 * Seek map over fixed-size sample blocks that start at a known byte position.
 */
public final class BlockSeekMap implements D_2 {
  public final h_2 header;
  public final int channelCount;
  public final long dataStartPos;
  public final long durationUs;
  public final long blockCount;

  public BlockSeekMap(
      h_2 header, int channelCount, long dataStartPos, long fileSizeBytes) {
    this.header = header;
    this.channelCount = channelCount;
    this.dataStartPos = dataStartPos;
    // Integer division drops any trailing partial block, e.g. 1000 bytes past dataStartPos with
    // header.d = 4 gives 250 blocks.
    blockCount = (fileSizeBytes - dataStartPos) / header.d;
    durationUs = blockToTimeUs(blockCount);
  }

  @Override
  public boolean g() {
    return true;
  }

  @Override
  public long l() {
    return durationUs;
  }

  @Override
  public C d(long timeUs) {
    // With header.c = 44100, timeUs = 500000 and channelCount = 1, this gives 44100 * 500000 /
    // 1000000 = 22050.
    long sampleBlockIndex = header.c * timeUs / (1000000L * channelCount);
    long clampedSampleBlockIndex = w_2.i(sampleBlockIndex, 0L, blockCount - 1);
    long seekPosition = dataStartPos + header.d * clampedSampleBlockIndex;
    long snapTimeUs = blockToTimeUs(clampedSampleBlockIndex);
    E_2 seekPoint = new E_2(snapTimeUs, seekPosition);
    // One point is returned when the snapped time already reaches the target or no later block
    // exists; otherwise the following block boundary is added as the second point.
    if (snapTimeUs >= timeUs || clampedSampleBlockIndex == blockCount - 1) {
      return new C(seekPoint, seekPoint);
    } else {
      long nextClampedSampleBlockIndex = clampedSampleBlockIndex + 1;
      long nextSeekPosition = dataStartPos + header.d * nextClampedSampleBlockIndex;
      long nextSnapTimeUs = blockToTimeUs(nextClampedSampleBlockIndex);
      E_2 nextSeekPoint = new E_2(nextSnapTimeUs, nextSeekPosition);
      return new C(seekPoint, nextSeekPoint);
    }
  }

  public long blockToTimeUs(long blockIndex) {
    return w_2.M(
        blockIndex * channelCount,
        1000000L,
        header.c,
        RoundingMode.FLOOR);
  }
}
