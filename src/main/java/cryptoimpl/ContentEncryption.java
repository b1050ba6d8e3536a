/*
 * Runs the library's content encryption and copies the five results into the app's JweParts.
 */
package cryptoimpl;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import javax.crypto.SecretKey;

import jwe.JweParts;

/**
 * Encrypts JWE content with a content encryption key, by the header's encryption method.
 */
public final class ContentEncryption {
    /**
     * Blocks instances, since the class has only a static method.
     */
    private ContentEncryption() {
    }

    public static JweParts encrypt(JWEHeader header, byte[] clearText, SecretKey cek, Base64URL encryptedKey,
                                   JWEJCAContext jcaContext) throws JOSEException {
        // The library picks the cipher from the header and throws JOSEException when it cannot
        // encrypt.
        JWECryptoParts parts = ContentCryptoProvider.encrypt(header, clearText, cek, encryptedKey, jcaContext);
        // Arguments follow JweParts' positional order: header, encrypted key, IV, ciphertext, tag.
        return new JweParts(parts.getHeader(), parts.getEncryptedKey(), parts.getInitializationVector(),
                parts.getCipherText(), parts.getAuthenticationTag());
    }
}
