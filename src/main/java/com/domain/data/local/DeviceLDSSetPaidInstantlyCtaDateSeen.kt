package com.domain.data.local

/**
 * Saves the date that the user saw the "Paid Instantly" CTA, or clears it.
 * @param paidInstantlyCtaSeen The date that the user saw the "Paid Instantly" CTA, or null to clear it.
 */
suspend fun DeviceLDS.setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen: Int?) {
    // Null removes the stored value rather than saving a null.
    if (paidInstantlyCtaSeen != null) {
        deviceDataStore.setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen)
    } else {
        deviceDataStore.clearPaidInstantlyCtaDateSeen()
    }
}
