package androidx.media3.common;

/**
 * Builds a track format (p_2): m sample MIME type, g average and h peak bitrate, n largest input,
 * A channels, B sample rate, C PCM encoding, a id, d language, e selection flags, F accessibility
 * channel, p initialization data; -1 where unset.
 */
public final class o_2 {
  public String a;
  public String d;
  public int e;
  public int F = -1;
  public java.util.List<byte[]> p;
  public String m;
  public int g = -1;
  public int h = -1;
  public int n = -1;
  public int A = -1;
  public int B = -1;
  public int C = -1;
}
