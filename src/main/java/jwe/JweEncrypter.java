/*
 * Encrypts clear text for a given JWE header, returning the parts of the result.
 */
package jwe;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEHeader;

public interface JweEncrypter extends JweCapabilities {
  JweParts encrypt(JWEHeader header, byte[] clearText) throws JOSEException;
}
