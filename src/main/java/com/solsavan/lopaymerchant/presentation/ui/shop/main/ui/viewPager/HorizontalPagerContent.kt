/*
 * Turns a four-argument callback into a ShopPage call. It passes the held shop state, view model
 * and localisation, with null as the second argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.runtime.Composer
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import app.velvelix.base.ShopState

class HorizontalPagerContent(
    val listState: ShopState,
    val viewModel: ShopViewModel,
    val localisation: LocalisationService
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // p1 is ignored and p2 becomes the Int argument. p4 is shifted left by 6 and masked with
        // 7168, so its 16, 32 and 64 bits move to 1024, 2048 and 4096; for example, 32 gives 2048.
        AppHelpers.ShopPage(
            listState, null, viewModel, (p2 as Number).toInt(), localisation,
            p3 as Composer, (p4 as Number).toInt() shl 6 and 7168
        )
    }
}
