package F1;

/** Maps times in a stream to byte positions: g() whether it can seek, l() the duration in µs. */
public interface D_2 {
  boolean g();

  long l();

  C d(long timeUs);
}
