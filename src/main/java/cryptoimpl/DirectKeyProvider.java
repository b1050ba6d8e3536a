/*
 * Holds the shared secret key and a JCA context for direct JWE. Subclasses reach both through
 * getters. The two supported sets offer only the direct algorithm, paired with the library's
 * content methods.
 */
package cryptoimpl;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

import jwe.JweProvider;

/**
 * Base of direct JWE encryption: the shared key is used as the content encryption key.
 */
public abstract class DirectKeyProvider implements JweProvider {
    /**
     * A singleton set, so it cannot be changed.
     */
    public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS = Collections.singleton(JWEAlgorithm.DIR);

    private final SecretKey key;
    /**
     * Each provider makes its own context, and the getter returns that same object, so settings
     * made on it apply to later calls.
     */
    private final JWEJCAContext jcaContext = new JWEJCAContext();

    protected DirectKeyProvider(SecretKey key) {
        this.key = key;
    }

    public SecretKey getKey() {
        return key;
    }

    public JWEJCAContext getJcaContext() {
        return jcaContext;
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return SUPPORTED_ALGORITHMS;
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        // This is the library's own set, so the methods on offer follow the library.
        return ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
    }
}
