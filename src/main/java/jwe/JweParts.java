/*
 * Holds the header and the four Base64URL parts of an encrypted JWE, fixed once built.
 */
package jwe;

import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.util.Base64URL;

public final class JweParts {
  public final JWEHeader header;
  
  public final Base64URL encryptedKey;
  
  public final Base64URL initVector;
  
  public final Base64URL cipherText;
  
  public final Base64URL authTag;
  
  public JweParts(JWEHeader header, Base64URL encryptedKey, Base64URL initVector, Base64URL cipherText, Base64URL authTag) {
    this.header = header;
    this.encryptedKey = encryptedKey;
    this.initVector = initVector;
    // Only the cipher text is required; header, encrypted key, IV and tag may be null, for example
    // an encrypted key when the algorithm wraps none.
    if (cipherText == null)
      throw new IllegalArgumentException("The cipher text must not be null"); 
    this.cipherText = cipherText;
    this.authTag = authTag;
  }
}
