package androidx.media3.common;

/**
 * Builds a track format (p_2): m sample MIME type, g average and h peak bitrate, n largest input,
 * A channels, B sample rate, C PCM encoding; -1 where unset.
 */
public final class o_2 {
  public String m;
  public int g = -1;
  public int h = -1;
  public int n = -1;
  public int A = -1;
  public int B = -1;
  public int C = -1;
}
