/*
 * Checks a JWS signature over the signed content under the given header and returns whether it
 * matches.
 */
package jwe;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

public interface JwsVerifier {
  boolean verify(JWSHeader header, byte[] signedContent, Base64URL signature) throws JOSEException;
}
