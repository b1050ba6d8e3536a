package androidx.media3.common;

/** MIME type helpers of the media code, on media3's own. */
public final class G_2 {
  private G_2() {}

  public static String k(String mimeType) {
    return MimeTypes.normalizeMimeType(mimeType);
  }
}
