/*
 * Bundles many unrelated one-argument functions in one class and picks the body by the case index
 * fixed at construction. Each branch casts p1 to the type it expects, so a null or wrong-typed
 * argument throws instead of returning. Some branches only check the type and return Unit, some
 * return a field or a computed value, and case 3 changes its argument. Cases 6, 7 and 8 also serve
 * as offset functions inside case 5.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel

import android.view.MotionEvent

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.b
import androidx.compose.animation.c
import androidx.compose.animation.d
import androidx.compose.animation.core.a
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.a
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.x_2
import androidx.compose.ui.graphics.i0_2

import app.theme.ColorPalette
import com.solsavan.core.enums.ReceiptType
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.optionNameOf
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.mapper.subscriptions.customerDataValue
import remoteconfig.RemoteConfigSettingsBuilder
import remoteconfig.fetchIntervalSeconds

class ValueMapper(val caseIndex: Int): (Any?) -> Any? {
        override operator fun invoke(p1: Any?): Any? {
            // Indices 0 to 17 return from inside the when. Any other index, negatives included,
            // goes on to the back-press branch below.
            when(caseIndex){
                0 -> return (p1 as TaxDomainModel).name
                1 -> return (p1 as String)
                2 -> return (p1 as TaxDomainModel).isVAT
                // Sets the builder's fetch interval to 3600 seconds in place, and the result is
                // Unit, not the builder.
                3 -> {
                    (p1 as RemoteConfigSettingsBuilder).fetchIntervalSeconds = 3600L
                    return Unit
                }
                // Like case 9, this case only asserts the argument's type before returning Unit.
                4 -> {
                    p1 as ReceiptType
                    return Unit
                }
                5 -> {
                    val scope = (p1 as AnimatedContentTransitionScope<*>)
                    val transform: ContentTransform
                    // Both values are read as Number and truncated to Int before the comparison.
                    // When the first is larger, identity (case 6) is passed first and negation
                    // (case 7) second. Otherwise negation (case 8) comes first and identity
                    // second, so an input of 40 gives 40 then -40 in one branch and -40 then 40 in
                    // the other.
                    if ((scope.b() as Number).toInt() > (scope.c() as Number).toInt()) {
                        transform = androidx.compose.animation.d_2.o(
                            x_2.n(ValueMapper(6)).a(x_2.e(null, 0.0f, 3)),
                            x_2.q(1, ValueMapper(7)).a(x_2.f(null, 3))
                        )
                    } else {
                        transform = androidx.compose.animation.d_2.o(
                            x_2.n(ValueMapper(8)).a(x_2.e(null, 0.0f, 3)),
                            x_2.q(1, ValueMapper(6)).a(x_2.f(null, 3))
                        )
                    }
                    transform.d = androidx.compose.animation.d_2.l(2)
                    return transform
                }
                6 -> return (p1 as Int)
                7 -> return -(p1 as Int)
                8 -> return -(p1 as Int)
                9 -> {
                    p1 as CollectionItemDomainModel
                    return Unit
                }
                // A null BorderStroke gives a zero vector instead of failing.
                10 -> return AnimationVector1D((p1 as androidx.compose.foundation.BorderStroke?)?.a ?: 0f)
                11 -> return androidx.compose.foundation.h_2((p1 as AnimationVector1D).a, i0_2(ColorPalette.borderColor))
                // Returns true for every MotionEvent without reading it.
                12 -> {
                    p1 as MotionEvent
                    return true
                }
                // 1 - (1 - t)^4
                13 -> return ((p1 as Float).let { 1f - (1f - it) * (1f - it) * (1f - it) * (1f - it) })
                // t^5
                14 -> return ((p1 as Float).let { it * it * it * it * it })
                15 -> return DeviceDomainModel.ignoreAction(p1 as DeviceAction)
                16 -> return optionNameOf(p1 as OptionSetDomainModel.OptionDomainModel)
                17 -> return (p1 as SubscriptionDomainModel.CustomerData).customerDataValue()

            }

            // This is the branch for unmatched indices: p1 must be an OnBackPressedCallback or the
            // cast throws, and the result is always Unit.
            val callback = p1 as OnBackPressedCallback
            SecurityActivity.DEFAULT_STATE
            return Unit

        }

    }
