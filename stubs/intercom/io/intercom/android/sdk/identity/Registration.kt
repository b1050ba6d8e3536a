// Stand-in for the Intercom chat SDK (io.intercom.android.sdk): the identity of a logged-in user.
package io.intercom.android.sdk.identity

class Registration private constructor(val userId: String?) {
    fun withUserId(userId: String) = Registration(userId)

    companion object {
        @JvmStatic
        fun create() = Registration(null)
    }
}
