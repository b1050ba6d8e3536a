/*
 * Handles results from a flow for the cash application view model, taking one of two paths picked
 * by the kind number fixed at construction. With kind 0, a successful result carries pre-filled
 * details: they are merged into the view model and given the current merchant's phone and country
 * data, UI rows are built, and a fresh initial state is emitted. Any other kind treats a success
 * as a submitted advance: it is stored, announcements are refreshed, and a navigation event is
 * sent. On failure, either path records an analytics event with the elapsed time and the error
 * text, then emits the initial state marked with that error. Results that are neither Success nor
 * Failure are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel

import app.analytics.events.CashAdvanceApplicationSubmitFailedEvent
import app.analytics.events.CashAdvanceApplicationSubmitSuccessEvent
import app.analytics.events.CashAdvancePreFillCompleted
import app.analytics.events.CashAdvancePreFillFailed
import app.analytics.events.ParamName
import app.presentation.events.ToAdvanceOffersEvent.INSTANCE as ToAdvanceOffersEvent
import app.presentation.events.ToApplicationProgressEvent.INSTANCE as ToApplicationProgressEvent
import app.report.DateUtils
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.SolvoTroType
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.toCalendar
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.cashAdvance.PrePopulatedDetailsDomainModel
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects results for the cash application view model:
 *   kind 0     →  pre-filled application details
 *   other kind →  cash-advance submit result
 */
class ResultCollector(
    val viewModel: CashApplicationViewModel,
    val kind: Int
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(value: ResultResponse<*>) {
        when (kind) {
            0 -> {
                // ---- Pre-fill details received ----
                if (value is Success<*>) {
                    viewModel.bundleReceived = true
                    // The elapsed time is the current clock minus creationTimeMillis, passed
                    // through centsToDouble before it is sent.
                    viewModel.analyticsService.trackMixpanelEvent(
                        CashAdvancePreFillCompleted,
                        ParamName("time_taken") to
                            ((Calendar.getInstance().timeInMillis - viewModel.creationTimeMillis).centsToDouble())
                    )
                    // The cast throws if a success on this path carries anything other than a
                    // PrePopulatedDetailsDomainModel.
                    val received = value.data as PrePopulatedDetailsDomainModel
                    // Details the view model already holds win over the received ones; the
                    // received value is only used when none are set yet.
                    viewModel.setPrePopulatedDetails(viewModel.prePopulatedDetails ?: received)

                    // Only the first person with significant control is used; if the list is empty
                    // or missing, the birthday and person type keep their earlier values.
                    val detailsForType = viewModel.prePopulatedDetails
                    detailsForType?.personsWithSignificantControl?.firstOrNull()?.let { firstSigPerson ->
                        viewModel.birthday =
                            (firstSigPerson.dateOfBirth?.let {
                                // A missing date of birth falls back to the current date and time.
                                DateUtils.parseDate(it).toCalendar()
                            } ?: Calendar.getInstance())
                        viewModel.selectedPersonType =
                            SolvoTroType.fromType(firstSigPerson.type)
                    }
                    val detailsForBirthday = viewModel.prePopulatedDetails
                    detailsForBirthday?.personsWithSignificantControl?.firstOrNull()?.let { sp ->
                        val birthday = viewModel.birthday
                        // Writes the birthday back onto the first person as text in the
                        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern, so a person with no date of birth
                        // ends up with today's date.
                        viewModel.updateSolvoTro(
                            sp.copy(dateOfBirth = DateUtils.formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", birthday.time)),
                            true
                        )
                    }
                    val detailsForPhone = viewModel.prePopulatedDetails
                    val phoneService = viewModel.phoneService
                    val merchantServices = viewModel.merchantServices
                    // Reformats the first person's phone number using the merchant's country as
                    // the region.
                    detailsForPhone?.personsWithSignificantControl?.firstOrNull()?.let { sp ->
                        viewModel.updateSolvoTro(
                            sp.copy(
                                phoneNumber = phoneService.getPhoneFromNumberAndRegionCode(
                                    sp.phoneNumber, merchantServices.currentMerchant.country
                                )
                            ),
                            true
                        )
                    }
                    val merchantCountry = merchantServices.currentMerchant.country
                    // The merchant's own phone, formatted for its country, becomes the
                    // application's phone number.
                    val merchantPhone = phoneService.getPhoneFromNumberAndRegionCode(
                        merchantServices.currentMerchant.phone, merchantServices.currentMerchant.country
                    )
                    // Both the business and person region codes are set to the merchant country,
                    // and both country codes are looked up from that same region.
                    viewModel.setPrePopulatedDetails(
                        viewModel.prePopulatedDetails?.copy(
                            phoneNumber = merchantPhone,
                            businessRegionCode = merchantServices.currentMerchant.country,
                            personRegionCode = merchantServices.currentMerchant.country,
                            businessCountryCode = phoneService.getCountryCodeFromRegion(merchantCountry),
                            personCountryCode = phoneService.getCountryCodeFromRegion(merchantCountry)
                        )
                    )

                    viewModel.buildUiRows()
                    // The state is reset to the initial one only after the rows are built from the
                    // merged details.
                    viewModel.emitState(CashApplicationViewModel.createInitialState())
                    // Load a bundle that was kept while the details were not yet received.
                    viewModel.pendingBundle?.let { viewModel.loadBundleData(it) }
                } else if (value is Failure) {
                    // A failure adds the error text as a message parameter alongside the elapsed
                    // time.
                    viewModel.analyticsService.trackMixpanelEvent(
                        CashAdvancePreFillFailed,
                        ParamName("time_taken") to
                            ((Calendar.getInstance().timeInMillis - viewModel.creationTimeMillis).centsToDouble()),
                        ParamName("message") to value.error.toString()
                    )
                    // The failure state is the initial state with its baseState replaced by a
                    // failure that carries the error.
                    viewModel.emitState(
                        CashApplicationViewModel
                            .createInitialState()
                            .copy(baseState = CashApplicationViewModel.createInitialState().baseState.failure(value.error))
                    )
                }
            }
            else -> {
                // ---- Cash-advance submission result ----
                if (value is Success<*>) {
                    viewModel.analyticsService.trackMixpanelEvent(
                        CashAdvanceApplicationSubmitSuccessEvent,
                        ParamName("time_taken") to
                            ((Calendar.getInstance().timeInMillis - viewModel.creationTimeMillis).centsToDouble())
                    )
                    // The same cast rule applies here: a success on this path must carry an
                    // AdvanceResponseDomainModel.
                    val response = value.data as AdvanceResponseDomainModel
                    // The stored advance is updated and announcements are refreshed before
                    // navigation is requested.
                    viewModel.merchantServices.updateCashAdvance(response)
                    viewModel.homeAnnouncementService.refreshAnnouncements()
                    // Only the OffersAvailable status leads to the offers event; every other
                    // status sends the application progress event.
                    if (response.status == CashAdvanceStatus.OffersAvailable) {
                        viewModel.setUiEvent(ToAdvanceOffersEvent)
                    } else {
                        viewModel.setUiEvent(ToApplicationProgressEvent)
                    }
                } else if (value is Failure) {
                    viewModel.analyticsService.trackMixpanelEvent(
                        CashAdvanceApplicationSubmitFailedEvent,
                        ParamName("time_taken") to
                            ((Calendar.getInstance().timeInMillis - viewModel.creationTimeMillis).centsToDouble()),
                        ParamName("message") to value.error.toString()
                    )
                    // Uses the same failure state as the pre-fill path, so the screen returns to
                    // its initial state showing the error.
                    viewModel.emitState(
                        CashApplicationViewModel
                            .createInitialState()
                            .copy(baseState = CashApplicationViewModel.createInitialState().baseState.failure(value.error))
                    )
                }
            }
        }
    }
}
