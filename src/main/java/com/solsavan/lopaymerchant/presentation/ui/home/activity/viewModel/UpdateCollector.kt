/*
 * Feeds values from many flows into MainActivityViewModel. The stateKind given at construction
 * picks the one branch that every emitted value takes. Each branch casts the value to the type it
 * expects, so a collector must only be attached to a flow of that type or the cast throws.
 * Branches update the view model's observable fields, show or clear popups and dialogs, send
 * events and navigation, or write results back through merchantServices and teamsService. Kind 0
 * can raise the update flag, and kind 12 lowers it after a successful merchant result.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.rounded.PriorityHigh
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import main.DismissDialog
import main.FrozenNavigation
import app.main.HandleInviteAccepted
import app.main.MainActivityState
import app.main.ShowFeatureStatusDialog
import mainstate.PermissionUpdatedEvent
import app.main.UpdateFlagAction
import app.shop.target.UpdateFailed
import app.shop.target.UpdateFailedLowBattery
import app.shop.target.FirmwareUpdateIdle
import app.shop.target.UpdateAwaitingConfirmation
import app.shop.target.UpdateResult
import app.theme.ColorPalette
import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.CardReaderErrorState
import com.solsavan.core.base.ClearingStatus
import com.solsavan.core.base.Failure
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.OnUpdateAvailable
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UpdateInProgress
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.ReaderConnectivityPopupData
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.BroadcastEvent
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.utils.FeatureStatus
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.model.merchant.isFrozen
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.merchant.isPremium
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.teams.MemberItemDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.mapper.teams.getDisplayName
import com.sybevex.core.ui.composables.charge.DeviceStatusImageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * stateKind is read on every emission but never reassigned, so one instance always takes the same
 * branch.
 */
class UpdateCollector(private val viewModel: MainActivityViewModel, private val stateKind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the rewards branch assigns this, so it stays null in every other branch.
        var hasUnclaimed: Boolean? = null
        when (this.stateKind) {
            0 -> {
                // A null pair is skipped. Both halves are cast as nullable, so a null half simply
                // fails the check below.
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val uiHandler = pair.first as UIHandler?
                    val eventMarker = pair.second as EventMarker?
                    if (uiHandler == UIHandler.Main && eventMarker == BroadcastEvent.FirmwareUpdateAvailable) {
                        viewModel.handleAction(UpdateFlagAction(true)) // Trigger the update action
                    }
                }
            }
            1 -> {
                val value = value as UpdateResult
                // The when has no else, so any other UpdateResult leaves the current popup as it
                // is.
                when {
                    // The awaiting-confirmation result opens the update-reader popup, whose
                    // callback is built with selector 3.
                    value == UpdateAwaitingConfirmation -> {
                        viewModel.showPopup(
                            ReaderConnectivityPopupData(
                                viewModel.localisationService.connectYourWisePadPopupsUpdateReaderTitle,
                                viewModel.localisationService.connectYourWisePadPopupsUpdateReaderBody,
                                ColorPalette.darkOnError,
                                MainActivityViewModelCallback(viewModel, 3)
                            )
                        )
                    }
                    // Idle and awaiting are matched by equality, while the two failure results are
                    // matched by type. A failure with any payload closes the popup.
                    value == FirmwareUpdateIdle -> {
                        viewModel.showPopup(null)
                    }
                    value is UpdateFailed -> {
                        viewModel.showPopup(null)
                    }
                    value is UpdateFailedLowBattery -> {
                        viewModel.showPopup(null)
                    }
                }
            }
            2 -> {
                val value = value as MerchantDomainModel?
                if (value != null) {
                    // This is a negated OR, so the banner shows only when all four hold: the
                    // merchant has an account type, is not premium, has tap to pay available and
                    // has done basic setup. A premium merchant with everything else in place gives
                    // false.
                    viewModel.showBanner.value =
                        (!value.hasAccountType() || value.isPremium || !viewModel.trustedAidl.isTapToPayAvailable() || !value.hasDoneBasicSetup()).not()
                    viewModel.merchantName.value = value.name
                }
            }
            3 -> {
                val allRewards = value as RewardsDataState
                // The safe-call chain gives null when allRewards or unclaimed is null, and false
                // for an empty list. Only a non-empty list gives true.
                hasUnclaimed = allRewards.allRewards?.unclaimed?.isNotEmpty()
                // The current merchant must also have completed onboarding, so unclaimed rewards
                // alone don't show the banner.
                viewModel.showRewardsBanner.value =
                    hasUnclaimed.booleanOrFalse() && viewModel.merchantServices.currentMerchant.isOnBoardingCompleted
            }
            4 -> {
                val value = value as MerchantSaleDomainModel
                // The count is read from the cart rather than from the emitted sale. Each emission
                // just resyncs the counter.
                viewModel.saleCount.intValue = viewModel.salesCartService.cartItems.sumOf { it.quantity }
            }
            5 -> {
                val baseResult = value as BaseResult
                // Every result, ClearingStatus included, sets isInProgress before any branching.
                // It is true only for an InProgress result.
                val isWorking = baseResult is InProgress
                viewModel.isInProgress.value = isWorking
                // ClearingStatus changes nothing else, so the device icon and popup stay as they
                // were.
                if (baseResult != ClearingStatus) {
                    // The three reader states are compared by equality and the update states below
                    // by type. Each copy keeps every other field of the current status and
                    // replaces only the tint and icon.
                    if (baseResult == CardReaderConnectedState) {
                        viewModel.updateDeviceStatus(
                            viewModel.deviceStatus.value.copy(
                                imageTint = ColorPalette.tertiaryContainer,
                                imageVector = Icons.Outlined.Done
                            )
                        )
                    } else if (baseResult == CardReaderDisconnectedState) {
                        // A disconnect drops the current status and restores a fresh default
                        // DeviceStatusImageData.
                        viewModel.updateDeviceStatus(DeviceStatusImageData())
                    } else if (baseResult == CardReaderErrorState) {
                        viewModel.updateDeviceStatus(
                            viewModel.deviceStatus.value.copy(
                                imageTint = ColorPalette.darkTertiary,
                                imageVector = Icons.Rounded.PriorityHigh
                            )
                        )
                        // After the icon is updated, an error also opens the failed-to-connect
                        // popup, whose callback is built with selector 4.
                        viewModel.showPopup(
                            ReaderConnectivityPopupData(
                                viewModel.localisationService.connectYourWisePadPopupsFailedToConnectTitle,
                                viewModel.localisationService.connectYourWisePadPopupsFailedToConnectBody,
                                ColorPalette.darkTertiary,
                                MainActivityViewModelCallback(viewModel, 4)
                            )
                        )
                    } else if (baseResult is OnUpdateAvailable) {
                        // An available update shows the same Done icon as a connection, with a
                        // different tint.
                        viewModel.updateDeviceStatus(
                            viewModel.deviceStatus.value.copy(
                                imageTint = ColorPalette.darkPrimaryContainer,
                                imageVector = Icons.Outlined.Done
                            )
                        )
                    } else if (baseResult is UpdateInProgress) {
                        // The status is read before the icon is built, and only its tint and icon
                        // are replaced below.
                        val currentStatus = viewModel.deviceStatus.value
                        // Swap icon, built on first use and cached
                        var swapIcon = PaymentCardUtils.swapIcon
                        // The cached vector lives on PaymentCardUtils, so the builder runs only
                        // while that field is null, and any other reader of the field gets the
                        // same instance.
                        if (swapIcon == null) {
                            // The viewport matches the default size, so one path unit equals one
                            // dp in an 18 by 16 box.
                            swapIcon = ImageVector.Builder(
                                name = "Swap",
                                defaultWidth = 18.dp,
                                defaultHeight = 16.dp,
                                viewportWidth = 18f,
                                viewportHeight = 16f
                            ).apply {
                                // It is filled opaque white with zero stroke width, so the shape
                                // comes from the fill alone.
                                path(
                                    fill = SolidColor(Color(0xFFFFFFFF)),
                                    strokeLineWidth = 0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4f
                                ) {
                                    moveTo(0.599f, 8.012f)
                                    lineTo(2.203f, 5.749f)
                                    curveTo(2.325f, 5.578f, 2.464f, 5.493f, 2.621f, 5.493f)
                                    curveTo(2.782f, 5.493f, 2.921f, 5.578f, 3.038f, 5.749f)
                                    lineTo(4.649f, 8.02f)
                                    curveTo(4.791f, 8.22f, 4.83f, 8.398f, 4.767f, 8.554f)
                                    curveTo(4.703f, 8.71f, 4.542f, 8.789f, 4.283f, 8.789f)
                                    horizontalLineTo(3.25f)
                                    curveTo(3.343f, 9.501f, 3.553f, 10.161f, 3.88f, 10.766f)
                                    curveTo(4.212f, 11.372f, 4.635f, 11.904f, 5.147f, 12.363f)
                                    curveTo(5.665f, 12.822f, 6.251f, 13.178f, 6.905f, 13.432f)
                                    curveTo(7.56f, 13.691f, 8.258f, 13.82f, 9.0f, 13.82f)
                                    curveTo(9.859f, 13.82f, 10.66f, 13.647f, 11.402f, 13.3f)
                                    curveTo(12.149f, 12.954f, 12.787f, 12.485f, 13.314f, 11.894f)
                                    curveTo(13.456f, 11.748f, 13.609f, 11.667f, 13.775f, 11.652f)
                                    curveTo(13.946f, 11.633f, 14.102f, 11.682f, 14.244f, 11.799f)
                                    curveTo(14.381f, 11.911f, 14.452f, 12.058f, 14.457f, 12.238f)
                                    curveTo(14.466f, 12.419f, 14.398f, 12.587f, 14.252f, 12.744f)
                                    curveTo(13.607f, 13.466f, 12.831f, 14.042f, 11.922f, 14.472f)
                                    curveTo(11.014f, 14.902f, 10.04f, 15.117f, 9.0f, 15.117f)
                                    curveTo(8.092f, 15.117f, 7.232f, 14.953f, 6.422f, 14.626f)
                                    curveTo(5.611f, 14.299f, 4.886f, 13.847f, 4.247f, 13.271f)
                                    curveTo(3.607f, 12.695f, 3.084f, 12.023f, 2.679f, 11.257f)
                                    curveTo(2.274f, 10.49f, 2.022f, 9.667f, 1.925f, 8.789f)
                                    horizontalLineTo(0.965f)
                                    curveTo(0.702f, 8.789f, 0.538f, 8.71f, 0.475f, 8.554f)
                                    curveTo(0.416f, 8.398f, 0.458f, 8.217f, 0.599f, 8.012f)
                                    close()
                                    // The first subpath is closed. A second closed subpath starts
                                    // here, and the same path call fills both.
                                    moveTo(3.763f, 3.251f)
                                    curveTo(4.408f, 2.529f, 5.182f, 1.955f, 6.085f, 1.53f)
                                    curveTo(6.993f, 1.101f, 7.965f, 0.886f, 9.0f, 0.886f)
                                    curveTo(9.908f, 0.886f, 10.768f, 1.049f, 11.578f, 1.376f)
                                    curveTo(12.389f, 1.704f, 13.114f, 2.155f, 13.753f, 2.731f)
                                    curveTo(14.393f, 3.308f, 14.913f, 3.979f, 15.314f, 4.746f)
                                    curveTo(15.719f, 5.512f, 15.97f, 6.335f, 16.068f, 7.214f)
                                    horizontalLineTo(17.035f)
                                    curveTo(17.294f, 7.214f, 17.455f, 7.292f, 17.518f, 7.448f)
                                    curveTo(17.586f, 7.604f, 17.547f, 7.785f, 17.401f, 7.99f)
                                    lineTo(15.79f, 10.253f)
                                    curveTo(15.672f, 10.424f, 15.533f, 10.51f, 15.372f, 10.51f)
                                    curveTo(15.211f, 10.505f, 15.072f, 10.419f, 14.955f, 10.253f)
                                    lineTo(13.351f, 7.983f)
                                    curveTo(13.204f, 7.783f, 13.165f, 7.604f, 13.233f, 7.448f)
                                    curveTo(13.302f, 7.292f, 13.463f, 7.214f, 13.717f, 7.214f)
                                    horizontalLineTo(14.75f)
                                    curveTo(14.657f, 6.506f, 14.444f, 5.847f, 14.112f, 5.236f)
                                    curveTo(13.785f, 4.626f, 13.363f, 4.094f, 12.845f, 3.64f)
                                    curveTo(12.333f, 3.181f, 11.749f, 2.824f, 11.095f, 2.57f)
                                    curveTo(10.44f, 2.316f, 9.742f, 2.189f, 9.0f, 2.189f)
                                    curveTo(8.141f, 2.189f, 7.34f, 2.363f, 6.598f, 2.709f)
                                    curveTo(5.855f, 3.051f, 5.221f, 3.515f, 4.693f, 4.101f)
                                    curveTo(4.552f, 4.248f, 4.396f, 4.328f, 4.225f, 4.343f)
                                    curveTo(4.054f, 4.357f, 3.9f, 4.309f, 3.763f, 4.196f)
                                    curveTo(3.626f, 4.084f, 3.553f, 3.938f, 3.543f, 3.757f)
                                    curveTo(3.539f, 3.576f, 3.612f, 3.408f, 3.763f, 3.251f)
                                    close()
                                }
                            }.build()
                            // Writing the built vector back means later UpdateInProgress results
                            // skip the builder.
                            PaymentCardUtils.swapIcon = swapIcon
                        }
                        viewModel.updateDeviceStatus(
                            currentStatus.copy(
                                imageTint = ColorPalette.darkOnError,
                                imageVector = swapIcon
                            )
                        )
                        // This reuses the update-reader title and body from kind 1, but its
                        // callback is built with selector 5 instead of 3.
                        viewModel.showPopup(
                            ReaderConnectivityPopupData(
                                viewModel.localisationService.connectYourWisePadPopupsUpdateReaderTitle,
                                viewModel.localisationService.connectYourWisePadPopupsUpdateReaderBody,
                                ColorPalette.darkOnError,
                                MainActivityViewModelCallback(viewModel, 5)
                            )
                        )
                    } else {
                        // Any result not matched above resets the icon to a default
                        // DeviceStatusImageData, as a disconnect does.
                        viewModel.updateDeviceStatus(DeviceStatusImageData())
                    }
                }
            }
            6 -> {
                val resultResponse = value as ResultResponse<*>
                if (resultResponse is Success) {
                    var paymentJourneyDomainModel: PaymentJourneyDomainModel? = null
                    // The data is cast to Iterable and each element to PaymentJourneyDomainModel.
                    // The loop stops at the first BusinessTerminal journey, so later ones are
                    // ignored.
                    for (next in resultResponse.data as Iterable<*>) {
                        if ((next as PaymentJourneyDomainModel).type == PaymentJourneyType.BusinessTerminal) {
                            paymentJourneyDomainModel = next
                            break
                        }
                    }
                    // With no BusinessTerminal journey, nothing is shown or dismissed. If the
                    // journey is added, the dialog shows NotAvailable; otherwise any open dialog
                    // is dismissed.
                    if (paymentJourneyDomainModel != null) {
                        val added = paymentJourneyDomainModel.added
                        viewModel.showDialog(
                            if (added) ShowFeatureStatusDialog(
                                FeatureStatus.NotAvailable
                            ) else DismissDialog
                        )
                    }
                } else if (resultResponse is Failure) {
                    // A failure goes through emitClearingState with a default state whose
                    // baseState carries the error. Results that are neither Success nor Failure
                    // are ignored.
                    val defaultState: MainActivityState = MainActivityViewModel.defaultState()
                    val resultError = resultResponse.error
                    viewModel.emitClearingState(
                        defaultState.copy(
                            baseState = MainActivityViewModel.defaultState().baseState.failure(
                                resultError
                            )
                        )
                    )
                }
            }
            7 -> {
                val resultResponse = value as ResultResponse<*>
                if (resultResponse is Success) {
                    // The balance is written onto the object that currentMerchant returns, and
                    // that same object is passed to updateAndSetMerchant. A failed result leaves
                    // the balance as it was.
                    val clone = viewModel.merchantServices.currentMerchant
                    clone.availableBalance =
                        resultResponse.data as MerchantBalanceDomainModel
                    viewModel.merchantServices.updateAndSetMerchant(clone)
                }
            }
            8 -> {
                val resultResponse = value as ResultResponse<*>
                if (resultResponse is Success) {
                    // Only a success sends HandleInviteAccepted, carrying the member's display
                    // name. A failure sends nothing.
                    viewModel.sendEvent(
                        HandleInviteAccepted(
                            (resultResponse.data as MemberItemDomainModel).getDisplayName()
                        )
                    )
                }
            }
            9 -> {
                val resultResponse = value as ResultResponse<*>
                // A failure leaves both the stored config and the team permissions untouched.
                if (resultResponse is Success) {
                    val merchantConfigData = resultResponse.data as MerchantConfigDomainModel
                    // The config is stored first, then its permissions are pushed to the team permissions.
                    viewModel.merchantServices.setMerchantConfig(merchantConfigData, false)
                    viewModel.teamsService.updatePermissions(merchantConfigData.permissions)
                }
            }
            10 -> {
                // A null model skips the event, but the frozen check below still runs.
                val permissionsDomainModel = value as PermissionsDomainModel?
                if (permissionsDomainModel?.isSocketEvent == true) {
                    viewModel.sendEvent(PermissionUpdatedEvent)
                }
                // This runs on every emission regardless of the payload, so a frozen current
                // merchant is sent to FrozenNavigation each time permissions arrive.
                if (viewModel.merchantServices.currentMerchant.isFrozen) {
                    viewModel.sendNavigation(FrozenNavigation)
                }
            }
            11 -> {
                val resultResponse = value as ResultResponse<*>
                // Both outcomes are delegated to handleResult, with actions built from selectors 0
                // and 1 in that order. This branch does no checking itself.
                viewModel.handleResult(
                    resultResponse,
                    MainActivityViewModelAction(viewModel, 0),
                    MainActivityViewModelAction(viewModel, 1)
                )
            }
            12 -> {
                val resultResponse = value as ResultResponse<*>
                if (resultResponse is Success) {
                    // The merchant is stored first, then the flag raised by kind 0 is cleared, so
                    // the flag stays raised when the request fails.
                    viewModel.merchantServices.updateAndSetMerchant(resultResponse.data as MerchantDomainModel)
                    viewModel.handleAction(UpdateFlagAction(false))
                } else if (resultResponse is Failure) {
                    // Unlike kind 6, a failure here goes through emitState rather than
                    // emitClearingState, with the same default state carrying the error.
                    val defaultState2: MainActivityState = MainActivityViewModel.defaultState()
                    val resultError2 = resultResponse.error
                    viewModel.emitState(
                        defaultState2.copy(
                            baseState = MainActivityViewModel.defaultState().baseState.failure(
                                resultError2
                            )
                        )
                    )
                }
            }
            else -> {
                // This branch is reached for any stateKind outside 0 to 12.
                val resultResponse = value as ResultResponse<*>
                if (resultResponse is Success) {
                    // The user is stored before reselecting. The current merchant is selected
                    // again by its own id only when one exists; with none, only the user changes.
                    viewModel.merchantServices.setCurrentUser(
                        resultResponse.data as UserResponseDomainModel,
                        false
                    )
                    val merchantServices: MerchantServices = viewModel.merchantServices
                    if (merchantServices.hasCurrentMerchant()) {
                        merchantServices.selectMerchant(merchantServices.currentMerchant.id)
                    }
                }
            }
        }
    }
}
