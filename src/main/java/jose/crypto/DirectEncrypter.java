/*
 * Encrypts a JWE payload in direct mode, where the shared secret key given at construction is
 * itself the content encryption key. encrypt first rejects every algorithm other than dir, then
 * checks the key size against the encryption method. Only after both checks does it hand the
 * header, plaintext and key to ContentEncryption.
 */
package jose.crypto;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.KeyLengthException;

import javax.crypto.SecretKey;

import cryptoimpl.ContentEncryption;
import cryptoimpl.CryptoSupport;
import cryptoimpl.DirectKeyProvider;
import jwe.JweEncrypter;
import jwe.JweParts;
import keyevent.BundleBuilder;

public class DirectEncrypter extends DirectKeyProvider implements JweEncrypter {
    public DirectEncrypter(SecretKey key) throws KeyLengthException {
        super(key);
    }

    @Override
    public JweParts encrypt(JWEHeader header, byte[] clearText) throws JOSEException {
        JWEAlgorithm alg = header.getAlgorithm();
        if (!alg.equals(JWEAlgorithm.DIR)) {
            throw new JOSEException(CryptoSupport.unsupportedJweAlgorithm(alg, SUPPORTED_ALGORITHMS));
        }
        EncryptionMethod enc = header.getEncryptionMethod();
        int requiredCEKBitLength = enc.cekBitLength();
        // For example, A256GCM needs 256 bits, so a key whose encoded bytes measure 128 bits is
        // refused here.
        if (requiredCEKBitLength != BundleBuilder.bitLength(getKey().getEncoded())) {
            throw new KeyLengthException(requiredCEKBitLength, enc);
        }
        // Null is passed where an encrypted key would go, because in direct mode no key is
        // wrapped.
        return ContentEncryption.encrypt(header, clearText, getKey(), null, getJcaContext());
    }
}
