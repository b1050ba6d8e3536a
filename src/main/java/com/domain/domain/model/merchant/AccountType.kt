/*
 * Merchant plan tiers parsed from lowercase strings.
 */
package com.domain.domain.model.merchant

enum class AccountType {
	Premium,
	Standard,
	Essential;

	companion object {

		/**
		 * Only an exact lowercase name like "premium" matches; "Premium" or null gives null.
		 */
		fun find(type: String?): AccountType? = entries.find { it.name.lowercase() == type }
	}
}
