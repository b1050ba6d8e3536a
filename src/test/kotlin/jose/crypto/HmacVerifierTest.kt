/*
 * Checks HmacVerifier against JWS objects signed by the library's MACSigner. A signature made with
 * the same 32-byte secret verifies, and one made with another secret does not. A header with an
 * unhandled critical parameter fails verification. A non-HMAC algorithm or a 16-byte secret raises
 * an exception.
 */
package jose.crypto

import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.KeyLengthException
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jose.util.Base64URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.crypto.spec.SecretKeySpec

class HmacVerifierTest {

    private val secret = ByteArray(32) { it.toByte() }
    /**
     * The verifier gets the same bytes as an HmacSHA256 key that signed passes to MACSigner.
     */
    private val key = SecretKeySpec(secret, "HmacSHA256")

    private fun signed(header: JWSHeader) = JWSObject(header, Payload("payload")).apply { sign(MACSigner(secret)) }

    @Test
    fun acceptsItsOwnSignatureAndRejectsAnyOther() {
        val jws = signed(JWSHeader(JWSAlgorithm.HS256))
        val verifier = HmacVerifier(key)
        assertTrue(verifier.verify(jws.header, jws.signingInput, jws.signature))

        val other = JWSObject(JWSHeader(JWSAlgorithm.HS256), Payload("payload")).apply { sign(MACSigner(ByteArray(32) { 7 })) }
        assertFalse(verifier.verify(jws.header, jws.signingInput, other.signature))
    }

    @Test
    fun aCriticalParameterNotDeferredFailsVerification() {
        // The header marks exp as critical. A verifier that does not list exp as deferred must
        // reject the token, even though its signature is correct.
        val header = JWSHeader.Builder(JWSAlgorithm.HS256).criticalParams(setOf("exp")).customParam("exp", 1).build()
        val jws = signed(header)
        assertFalse(HmacVerifier(key).verify(jws.header, jws.signingInput, jws.signature))
    }

    @Test
    fun otherAlgorithmsAndShortSecretsAreRefused() {
        assertThrows(JOSEException::class.java) {
            HmacVerifier(key).verify(JWSHeader(JWSAlgorithm.RS256), ByteArray(1), Base64URL.encode("x"))
        }
        assertThrows(KeyLengthException::class.java) { HmacVerifier(SecretKeySpec(ByteArray(16), "HmacSHA256")) }
    }
}
