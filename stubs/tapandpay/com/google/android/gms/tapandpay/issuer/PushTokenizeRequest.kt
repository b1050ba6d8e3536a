// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay): the request to add a card to
// the wallet, with the card holder's address.
package com.google.android.gms.tapandpay.issuer

class PushTokenizeRequest private constructor(
    val opaquePaymentCard: ByteArray, val network: Int, val tokenServiceProvider: Int, val lastDigits: String,
    val displayName: String, val userAddress: UserAddress?
) {
    class Builder {
        private var opaquePaymentCard = ByteArray(0)
        private var network = 0
        private var tokenServiceProvider = 0
        private var lastDigits = ""
        private var displayName = ""
        private var userAddress: UserAddress? = null
        fun setOpaquePaymentCard(card: ByteArray) = apply { opaquePaymentCard = card }
        fun setNetwork(network: Int) = apply { this.network = network }
        fun setTokenServiceProvider(provider: Int) = apply { tokenServiceProvider = provider }
        fun setLastDigits(digits: String) = apply { lastDigits = digits }
        fun setDisplayName(name: String) = apply { displayName = name }
        fun setUserAddress(address: UserAddress) = apply { userAddress = address }
        fun build() = PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider, lastDigits, displayName, userAddress)
    }
}

class UserAddress private constructor(
    val address1: String?, val address2: String?, val countryCode: String?, val locality: String?,
    val administrativeArea: String?, val postalCode: String?, val name: String?, val phoneNumber: String?
) {
    class Builder {
        private val fields = arrayOfNulls<String>(8)
        fun setAddress1(value: String?) = apply { fields[0] = value }
        fun setAddress2(value: String?) = apply { fields[1] = value }
        fun setCountryCode(value: String?) = apply { fields[2] = value }
        fun setLocality(value: String?) = apply { fields[3] = value }
        fun setAdministrativeArea(value: String?) = apply { fields[4] = value }
        fun setPostalCode(value: String?) = apply { fields[5] = value }
        fun setName(value: String?) = apply { fields[6] = value }
        fun setPhoneNumber(value: String?) = apply { fields[7] = value }
        fun build() = UserAddress(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7])
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
