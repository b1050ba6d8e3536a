package androidx.datastore.core

import com.nimbusds.jose.Header
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral

/**
 * The app's own class under this short name, chosen by [kind]. Kind 24: the critical header
 * parameters a signature verifier defers to its caller; [b] holds their names, and [o] passes a
 * header whose critical parameters are all among them.
 */
class m(val kind: Int) {
    @JvmField
    var b: Set<String>? = null

    fun o(header: Header): Boolean {
        val deferral = CriticalHeaderParamsDeferral()
        deferral.deferredCriticalHeaderParams = b
        return deferral.headerPasses(header)
    }
}
