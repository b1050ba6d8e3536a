/*
 * Welcome popups keyed by string; find returns the popup whose key matches exactly, or null.
 */
package com.domain.domain.model.merchant

enum class MerchantPopup(val key: String) {
	MyAccount("welcomeToMyAccount"),
	Savings("welcomeToSavings"),
	Offers("welcomeToOffers");

	companion object {
		fun find(type: String): MerchantPopup? = entries.find { it.key == type }
	}
}
