package cryptoimpl;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;
import com.nimbusds.jose.crypto.impl.HMAC;

import java.security.Provider;
import java.util.Collection;

import javax.crypto.SecretKey;

/**
 * Messages for algorithms a provider does not support, and the MAC of signed content.
 */
public final class CryptoSupport {
    private CryptoSupport() {
    }

    public static String unsupportedJweAlgorithm(JWEAlgorithm alg, Collection<JWEAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWEAlgorithm(alg, supported);
    }

    public static String unsupportedJwsAlgorithm(JWSAlgorithm alg, Collection<JWSAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWSAlgorithm(alg, supported);
    }

    /** The MAC of message under key; a null provider takes the platform's default. */
    public static byte[] computeMac(SecretKey key, byte[] message, Provider provider) throws JOSEException {
        return HMAC.compute(key, message, provider);
    }
}
