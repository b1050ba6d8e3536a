package cryptoimpl;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.KeyLengthException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.crypto.ProviderHolder;

/**
 * Base of the HMAC signature providers: the shared secret, which must be at least 256 bits, and the
 * provider holder its MAC is computed with.
 */
public abstract class MacKeyProvider {
    public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;

    static {
        Set<JWSAlgorithm> algs = new LinkedHashSet<>();
        algs.add(JWSAlgorithm.HS256);
        algs.add(JWSAlgorithm.HS384);
        algs.add(JWSAlgorithm.HS512);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
    }

    public final byte[] secret;
    public final ProviderHolder jcaContext = new ProviderHolder();

    protected MacKeyProvider(byte[] secret) throws KeyLengthException {
        if (secret.length < 256 / 8) {
            throw new KeyLengthException("The secret length must be at least 256 bits");
        }
        this.secret = secret;
    }
}
