/*
 * Serves as a result callback for several view models, choosing the handling by case and casting
 * the stored BaseViewModel to the matching type, so a mismatched pair throws. Cases 2 to 4 and the
 * default read their payload from a ResultResponse argument, update services or fields on the view
 * model, and return a new state whose navigation reflects the value flag. Case 0 delegates to
 * LoginSetupCallback, and the secondary constructor fixes case 3 for devices.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import app.analytics.events.FirstTerminalConnection
import app.analytics.events.POSOptionSetAddedEvent
import app.analytics.events.POSOptionSetUpdated
import androidx.core.os.bundleOf
import authorizationdetail.AuthorizationDetailEvent
import authorizationdetail.AuthorizationDetailNavigation
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.services.GeneralUiEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.data.dto.terminals.BusinessTerminalListModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.isKYCComplete
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.mapper.config.hasAcceptedTerms
import merchant.ui.HandleSwitch
import options.ReturnToList
import options.ReturnWithSelection
import app.receipt.NavigateBackWithResult
import app.receipt.NoNavigation.INSTANCE as NoNavigation

/**
 * The meaning of value depends on case: completed or updated for case 1, navigateBack for case 2,
 * a gate on first-terminal tracking for case 3, whether to merge the saved option set for case 4,
 * and whether to navigate back with a result for the default.
 */
class ViewModelResultHandler(
    private val viewModel: BaseViewModel<*, *>,
    private val value: Boolean,
    private val case: Int,
) : (Any?) -> Any? {

    /**
     * Argument order is swapped relative to the primary constructor, and case is fixed at 3, so
     * invoke takes the DevicesViewModel branch.
     */
    constructor(value: Boolean, viewModel: DevicesViewModel) : this(viewModel, value, case = 3)

    override fun invoke(p1: Any?): Any? = when (case) {

        // case 0 — LoginViewModel
        0 -> LoginSetupCallback(viewModel as LoginViewModel, value)(p1)

        // case 1 — AuthorizationDetailViewModel
        1 -> {
            val c = viewModel as AuthorizationDetailViewModel
            c.hasPendingNote = true

            // hasPendingNote is set on both outcomes. true gives Completed navigation, and false
            // gives the Updated action with navigation left at its initial value.
            if (value) {
                AuthorizationDetailViewModel.createInitialState().copy(
                    navigation = AuthorizationDetailNavigation.Completed
                )
            } else {
                AuthorizationDetailViewModel.createInitialState().copy(
                    action = AuthorizationDetailEvent.Updated
                )
            }
        }

        // case 2 — MerchantListViewModel
        2 -> {
            val cfg = (p1 as ResultResponse<*>).data as MerchantConfigDomainModel
            val c = viewModel as MerchantListViewModel

            // Permissions and the merchant config are stored, and the per-merchant services are
            // reset, before the general UI event is broadcast.
            c.teamsService.setPermissions(cfg.permissions)

            with(c.merchantServices) {
                setMerchantConfig(cfg, true)
                selectMerchant(c.merchant.id)
            }

            c.cardsService.reset()
            c.rewardsService.reset()
            c.onboardingService.reset()
            c.homeAnnouncementService.reset()

            c.broadcastService.send(UIHandler.General, GeneralUiEvent)

            // Reader handling takes the first rule that matches. A merchant without complete KYC
            // is disconnected; otherwise an already connected terminal is reconnected; otherwise a
            // connection is started only if tapToPay terms are accepted. If none match, nothing
            // changes.
            if (!c.merchant.isKYCComplete) {
                c.terminalService.disconnectReader(
                    disconnectReason = "switched_to_non_kyc_merchant"
                )
            } else if (c.terminalService.isTerminalConnected()) {
                c.terminalService.reconnectReader()
            } else if (cfg.hasAcceptedTerms("tapToPay")) {
                c.terminalService.connectToReaderSerial("")
            }

            if (!value) {
                // With value false, the row named after this merchant is disabled; the same flag
                // is passed as navigateBack.
                c.rowItems.setItemEnabled(tag = c.merchant.name, enabled = false)
            }

            c.newState().copy(
                navigationHandler = HandleSwitch(
                    bundle = bundleOf("merchant_name" to c.merchant.name),
                    navigateBack = value
                )
            )
        }

        // case 3 — DevicesViewModel
        3 -> {
            val devices = ((p1 as ResultResponse<*>).data as BusinessTerminalListModel).devices
            val c = viewModel as DevicesViewModel

            // Tracking fires only when value is true and the list holds exactly one device. With
            // two devices, for example, only the rows are rebuilt.
            if (value && devices.size == 1) {
                c.supportService.updateUserAttributes(arrayOf("first_terminal_connection" to true))
                c.analyticsService.trackEvent(FirstTerminalConnection, emptyArray(), AnalyticsPlatform.Intercom)
            }

            c.buildRows(devices)
            DevicesViewModel.createInitialState()
        }

        // case 4 — OptionsViewModel
        4 -> {
            val c = viewModel as OptionsViewModel

            // An empty option set id selects the added event and any other id the updated event.
            // Tracking happens whatever value is.
            if (c.optionSet.id.isEmpty()) {
                c.analyticsService.trackMixpanelEvent(POSOptionSetAddedEvent)
            } else {
                c.analyticsService.trackMixpanelEvent(POSOptionSetUpdated)
            }

            if (value) {
                val newOptionSet = (p1 as ResultResponse<*>).data as OptionSetDomainModel
                c.productService.secondaryOptionSet = newOptionSet

                // Ids of the options whose names belong to the option set groups
                val variantIdsToRemove = buildSet {
                    // A null primary set gives an empty id set, so no variants are removed.
                    c.productService.primaryOptionSet?.options.orEmpty()
                        .filter { it.name in c.productService.optionSetGroups }
                        .forEach { add(it.id) }
                }

                val updatedVariants = c.productService.product.variants.toMutableList()
                updatedVariants.removeAll { it.id in variantIdsToRemove }

                val updatedOptions = replaceWhere(
                    newItem    = newOptionSet,
                    listToSearch = c.productService.product.options.toMutableList(),
                    predicate  = c.productService::findRequiredIndex
                ).toMutableList()

                c.productService.selectProduct(
                    c.productService.product.copy(options = updatedOptions, variants = updatedVariants)
                )
            }

            // This runs whether or not value was true. Selection mode replaces optionSets with a
            // one-item list holding the result payload and returns ReturnWithSelection; otherwise
            // the state returns ReturnToList.
            if (c.isSelectionMode) {
                c.productService.optionSets = mutableListOf((p1 as ResultResponse<*>).data as OptionSetDomainModel)
                OptionsViewModel.createInitialState().copy(navigation = ReturnWithSelection)
            } else {
                OptionsViewModel.createInitialState().copy(navigation = ReturnToList)
            }
        }

        // default — ReceiptViewModel
        else -> {
            val newReceipts = (p1 as ResultResponse<*>).data as MerchantConfigDomainModel
            val c = viewModel as com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel

            val prev = c.merchantServices.getMerchantConfig()
            // changed is true only when the tax identifier differs and the receipt option count
            // differs too. For example, a new tax id with the same three options gives false.
            val changed = newReceipts.taxIdentifier != prev.taxIdentifier &&
                newReceipts.receipts.options.size != prev.receipts.options.size

            // prev is read before the new config is stored, so the comparison sees the old values.
            // The stored changed flag is only passed on when value is true.
            c.merchantServices.setMerchantConfig(newReceipts, false)

            com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel.valid().copy(
                navigation = if (value) NavigateBackWithResult(changed) else NoNavigation
            )
        }
    }
}
