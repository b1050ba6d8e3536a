package F1;

/** The seek points either side of a requested time; both are the same point on an exact hit. */
public final class C {
  public final E_2 a;
  public final E_2 b;

  public C(E_2 first, E_2 second) {
    this.a = first;
    this.b = second;
  }
}
