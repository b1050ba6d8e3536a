/*
 * OutputStream base that adds an abstract writeLong for subclasses.
 */
package app.facebook.login;

import java.io.OutputStream;

public abstract class LongOutputStream extends OutputStream {

  public abstract void writeLong(long value);
}
