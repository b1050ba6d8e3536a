/*
 * Checks DirectEncrypter by round-tripping its output through the library's DirectDecrypter with
 * the same key. It also checks refusals: an algorithm other than dir raises JOSEException, and an
 * encryption method whose key size differs from the key raises KeyLengthException.
 */
package jose.crypto

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.KeyLengthException
import com.nimbusds.jose.crypto.DirectDecrypter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import javax.crypto.spec.SecretKeySpec

class DirectEncrypterTest {

    /**
     * Sixteen bytes make a 128-bit AES key, which matches A128GCM but not A256GCM.
     */
    private val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")

    @Test
    fun encryptsWithTheSharedKeySoItDecrypts() {
        val header = JWEHeader(JWEAlgorithm.DIR, EncryptionMethod.A128GCM)
        val parts = DirectEncrypter(key).encrypt(header, "payload".toByteArray())

        // Direct encryption uses the shared key as the content key, so no encrypted key is
        // produced and the decrypter is given null for it.
        assertNull(parts.encryptedKey)
        val clear = DirectDecrypter(key).decrypt(parts.header, null, parts.initVector, parts.cipherText, parts.authTag)
        assertEquals("payload", String(clear))
    }

    @Test
    fun rejectsOtherAlgorithmsAndKeysOfTheWrongLength() {
        assertThrows(JOSEException::class.java) {
            DirectEncrypter(key).encrypt(JWEHeader(JWEAlgorithm.A128KW, EncryptionMethod.A128GCM), byteArrayOf(1))
        }
        assertThrows(KeyLengthException::class.java) {
            DirectEncrypter(key).encrypt(JWEHeader(JWEAlgorithm.DIR, EncryptionMethod.A256GCM), byteArrayOf(1))
        }
    }
}
