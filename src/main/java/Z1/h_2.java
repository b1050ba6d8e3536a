package Z1;

/** A PCM stream's header: b channels, c frames per second, d bytes per block, e bits per sample. */
public final class h_2 {
  public final int b;
  public final int c;
  public final int d;
  public final int e;

  public h_2(int channelCount, int frameRateHz, int blockSize, int bitsPerSample) {
    this.b = channelCount;
    this.c = frameRateHz;
    this.d = blockSize;
    this.e = bitsPerSample;
  }
}
