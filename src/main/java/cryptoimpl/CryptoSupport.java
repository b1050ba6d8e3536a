package cryptoimpl;

import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;

import java.util.Collection;

/**
 * Messages for algorithms a provider does not support.
 */
public final class CryptoSupport {
    private CryptoSupport() {
    }

    public static String unsupportedJweAlgorithm(JWEAlgorithm alg, Collection<JWEAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWEAlgorithm(alg, supported);
    }
}
