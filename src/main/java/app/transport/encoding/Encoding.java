/*
 * Value type whose identity is only its non-null name: equal names give equal objects and equal
 * hashes.
 */
package app.transport.encoding;

import androidx.appcompat.widget.Y0_2;

public final class Encoding {

  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode use name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Encoding) {
      return this.name.equals(((Encoding) obj).name);
    }
    return false;
  }

  public final int hashCode() {
    // Example: name "a" hashes to 97, and 97 ^ 1000003 gives 999970.
    return name.hashCode() ^ 1000003;
  }

  public final String toString() {
    return Y0_2.t(new StringBuilder("Encoding{name=\""), name, "\"}");
  }
}
