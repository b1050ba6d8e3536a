package pridanex;

import F1.m;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

/** Reads sample data in whole blocks and writes it to a track output. */
public interface SeekableBlockSource {

  /**
   * Drops any partly read bytes and the count of emitted blocks, so that reading restarts from the
   * given position with a fresh time base.
   */
  void resetAt(long sampleIndex);

  /**
   * Publishes the seek map and the track format; call this before samples are written.
   */
  void publishSeekMap(int blockSize, long totalSampleCount);

  /**
   * Reads up to {@code nextCapturePosition} bytes from {@code input} and writes the complete
   * blocks read as samples. Returns true once the requested bytes are read or the input has ended.
   */
  boolean readBlocks(m input, long nextCapturePosition)
      throws AssetDataSourceException,
          ContentDataSourceException, FileDataSourceException,
          HttpDataSourceException, RawResourceDataSourceException,
          UdpDataSourceException, EOFException, InterruptedIOException;
}
