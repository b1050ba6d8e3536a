/*
 * Mutable holder for one default tipping config, null until set.
 */
package com.solsavan.lopaymerchant.services;

import com.domain.data.dto.config.FirebaseConfigDTO;

public final class TippingConfigHolder {
   public FirebaseConfigDTO.DefaultTipping defaultTipping;
}
