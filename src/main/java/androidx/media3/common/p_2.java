package androidx.media3.common;

/**
 * A track format, read from its builder: n sample MIME type, g average and h peak bitrate, o largest
 * input, B channels, C sample rate, D PCM encoding, a id, d language, e selection flags, G
 * accessibility channel, q initialization data.
 */
public final class p_2 {
  public final String a;
  public final String d;
  public final int e;
  public final int G;
  public final java.util.List<byte[]> q;
  public final String n;
  public final int g;
  public final int h;
  public final int o;
  public final int B;
  public final int C;
  public final int D;

  public p_2(o_2 builder) {
    a = builder.a;
    d = builder.d;
    e = builder.e;
    G = builder.F;
    q = builder.p;
    n = builder.m;
    g = builder.g;
    h = builder.h;
    o = builder.n;
    B = builder.A;
    C = builder.B;
    D = builder.C;
  }
}
