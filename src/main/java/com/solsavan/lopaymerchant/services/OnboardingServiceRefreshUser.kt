/*
 * Loads the current user on the IO dispatcher and passes the results to a UserUpdateCollector
 * bound to this service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.UserParams

internal suspend fun OnboardingService.refreshUser() {
    getUserUseCase.invoke(UserParams.GetUser(), DispatcherProvider.IO, UserUpdateCollector(this))
}
