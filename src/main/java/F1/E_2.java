package F1;

/** A point to seek to: a time in microseconds and the byte position where it starts. */
public final class E_2 {
  public final long a;
  public final long b;

  public E_2(long timeUs, long position) {
    this.a = timeUs;
    this.b = position;
  }
}
