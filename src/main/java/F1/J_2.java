package F1;

import androidx.media3.common.p_2;

/**
 * One track's output: b(format) sets its format, d(...) copies up to length bytes of sample data from
 * the input (-1 at its end), c(...) marks size bytes written, ending offset bytes before the last
 * byte written, as one sample at timeUs.
 */
public interface J_2 {
  void b(p_2 format);

  int d(m input, int length, boolean allowEndOfInput);

  void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
