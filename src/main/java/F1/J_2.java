package F1;

import androidx.media3.common.p_2;

/**
 * One track's output: b(format) sets its format, d(...) copies up to length bytes of sample data from
 * the input (-1 at its end), c(...) marks the last size bytes written, less offset, as one sample.
 */
public interface J_2 {
  void b(p_2 format);

  int d(m input, int length, boolean allowEndOfInput);

  void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
