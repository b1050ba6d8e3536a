/*
 * Action asking for a variant's price, giving the prompt's title text and its currency code.
 */
package variants

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.domain.domain.model.pos.VariantDomainModel

data class AskForPrice(
    val titleText: String,
    val currencyCode: String,
    val variant: VariantDomainModel,
) : AccountTypeScreen()
