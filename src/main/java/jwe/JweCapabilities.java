/*
 * Reports which JWE key algorithms and content encryption methods an implementation supports.
 */
package jwe;

import java.util.Set;

public interface JweCapabilities {
  Set supportedJWEAlgorithms();
  
  Set supportedEncryptionMethods();
}
