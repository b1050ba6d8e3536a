/*
 * Holds a mutable Provider field, null until assigned, that subclasses read.
 */
package app.crypto;

import java.security.Provider;
import java.security.SecureRandom;

public class ProviderHolder {
   public Provider provider = null;
   public final SecureRandom secureRandom = null;
}
