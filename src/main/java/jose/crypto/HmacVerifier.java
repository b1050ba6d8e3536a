/*
 * Checks HMAC signatures on JWS objects using the secret key given at construction. verify first
 * passes the header to criticalHeaders. It then maps the header algorithm to a JCA Mac name,
 * recomputes the MAC over the signed content and compares it with the decoded signature.
 */
package jose.crypto;

import androidx.datastore.core.m;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.util.Base64URL;

import java.security.Provider;
import java.util.Collections;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.nimbusds.jose.crypto.utils.ConstantTimeUtils;
import cryptoimpl.CryptoSupport;
import cryptoimpl.MacKeyProvider;
import jwe.JwsVerifier;

public final class HmacVerifier extends MacKeyProvider implements JwsVerifier {
    public final m criticalHeaders;

    public HmacVerifier(SecretKey key) throws KeyLengthException {
        super(key.getEncoded());
        this.criticalHeaders = new m(24);
        criticalHeaders.b = Collections.emptySet();
    }

    @Override
    public final boolean verify(JWSHeader header, byte[] signedContent, Base64URL signature) throws JOSEException {
        // A false result here rejects the signature before any MAC is computed.
        if (!criticalHeaders.o(header)) {
            return false;
        }
        JWSAlgorithm alg = header.getAlgorithm();

        String jcaAlg;

        if (alg.equals(JWSAlgorithm.HS256)) {
            jcaAlg = "HMACSHA256";
        } else if (alg.equals(JWSAlgorithm.HS384)) {
            jcaAlg = "HMACSHA384";
        } else if (alg.equals(JWSAlgorithm.HS512)) {
            jcaAlg = "HMACSHA512";
        } else {
            // Any algorithm other than the three HMAC-SHA2 variants raises an error rather than
            // returning false.
            throw new JOSEException(CryptoSupport.unsupportedJwsAlgorithm(alg, MacKeyProvider.SUPPORTED_ALGORITHMS));
        }

        Provider provider = jcaContext.provider;
        byte[] mac = CryptoSupport.computeMac(new SecretKeySpec(secret, jcaAlg), signedContent, provider);
        // The comparison runs in constant time, so the time taken does not reveal how many leading
        // bytes matched.
        return ConstantTimeUtils.areEqual(mac, signature.decode());
    }
}
