/*
 * Receives fragment results for the authorization detail screen and turns them into view model
 * events. The selector chosen at registration decides how each bundle is read: 0 reads a category,
 * any other value hands over the whole bundle.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.actions4.ParseUploadStatementResultArgs
import app.actions4.UpdateCategory
import com.domain.domain.model.cards.CardCategoryDomainModel

/**
 * Fragment result listener: selector 0 handles a picked card category,
 * any other selector handles the uploaded statement result.
 */
class AuthorizationDetailResultListener(
    val fragment: AuthorizationDetailFragment,
    val selector: Int
) : Function2<String, Bundle, Unit> {
    /**
     * The requestKey is not read; only the selector decides the handling.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (selector) {
            0 -> {
                val selectedCategory = if (bundle.containsKey("selected_categories")) {
                    // From API 33 the typed getParcelable is used. Older versions use the
                    // deprecated untyped call with a safe cast, so a value of another type becomes
                    // null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("selected_categories", CardCategoryDomainModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("selected_categories") as? CardCategoryDomainModel
                    }
                } else {
                    null
                }
                // A missing key or an unreadable value leaves the category unchanged, because no
                // event is sent.
                selectedCategory?.let {
                    fragment.viewModel.onEvent(UpdateCategory(it))
                }
            }
            else -> fragment.viewModel.onEvent(ParseUploadStatementResultArgs(bundle))
        }
    }
}
