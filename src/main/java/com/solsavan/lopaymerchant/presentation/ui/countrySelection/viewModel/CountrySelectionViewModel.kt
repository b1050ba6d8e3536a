/*
 * Holds the country list behind the country sheets and turns user events into states whose action
 * tells the sheet to dismiss. Rows come either from the phone-number library's supported regions
 * (LoadCountryCodes) or from GetCountryListUseCase (ParseArgs), and both paths refill countries.
 * Search text is written to searchQuery, and a collector started by LoadCountryCodes filters
 * countries into searchResults. The sheet lambdas show searchResults when it is not empty. Row
 * clicks feed SelectCountryCode or SelectCountry back into handleEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.domain.data.params.CommonParams
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.useCase.GetCountryListUseCase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.countryselection.CountryCodeSelectedEvent
import app.countryselection.CountrySelectionState
import countryselection.Dismiss
import app.countryselection.DismissWithCountry
import app.countryselection.DismissWithCountryCode
import countryselection.LoadCountryCodes
import countryselection.NoAction
import app.countryselection.ParseArgs
import app.countryselection.SearchCountry
import app.countryselection.SelectCountry
import app.countryselection.SelectCountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

//Deals with calling the api and retrieving data
@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    val getCountryListUseCase: GetCountryListUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<CountrySelectionState, CollectionAction>() {

    /**
     * The sheet lambdas read this list directly. Being a val, it stays the same list object and
     * only its contents change.
     */
    val countries = SnapshotStateList<UiItem>()
    /**
     * A filtered copy of countries, which stays empty while the query is empty.
     */
    val searchResults = SnapshotStateList<UiItem>()
    /**
     * Starts empty, and only the SearchCountry branch writes it.
     */
    val searchQuery = MutableStateFlow("")
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    fun defaultState() = CountrySelectionState(NoAction, BaseState())

    override fun initialState() = defaultState()

    override fun idleState() = defaultState().copy(baseState = defaultState().baseState.idle())

    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())

    /**
     * Emitted when the use case delivers null data.
     */
    fun errorState() = defaultState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: CollectionAction) = handleEvent(event)

    //Wire the viewModel to handle events
    fun handleEvent(event: CollectionAction) {
        // Events that match no branch are ignored.
        when (event) {

            CountryCodeSelectedEvent -> {
                emitState(defaultState().copy(action = Dismiss))
            }

            is SearchCountry -> {
                // Filtering is left to the collector started in LoadCountryCodes. A state flow
                // keeps its latest value, so a query set earlier is applied once that collector
                // starts.
                searchQuery.value = event.query
            }

            LoadCountryCodes -> {
                triggerActionWithLoading(dispatcher) {
                    // 1. Map to smart objects (Calculates name, flag, calling code)
                    val regions = phoneUtil.supportedRegions.map { code ->
                        // Each letter becomes its regional indicator symbol, together the flag emoji
                        val flag = try {
                            // split("") yields empty strings at both ends, which the filter drops.
                            // For "FR", 'F' (70) maps to 70 + 0x1F1E6 - 65 = 0x1F1EB. Any
                            // exception gives an empty flag instead of failing the load.
                            code.uppercase().split("").filter { it.isNotBlank() }
                                .map { char -> char.codePointAt(0) + 0x1F1E6 - 'A'.code }
                                .joinToString("") { codePoint -> String(Character.toChars(codePoint)) }
                        } catch (e: Exception) { "" }
                        // The name comes from the default locale and the calling code from the
                        // library, for example 44 for GB.
                        PhoneRegionDomainModel(code, Locale("", code).displayCountry, phoneUtil.getCountryCodeForRegion(code).toString(), flag)
                    }.sortedWith(compareBy { it.countryName })

                    // 2. Update the source list
                    countries.replaceListContents(regions.mapIndexed { index, region ->
                        val rowType = regions.getRowType(index, false)
                        // The same string serves as row title and search text, so a query of "44"
                        // matches "(+44)" as well as country names.
                        val title = "${region.flag}  ${region.countryName} (+${region.countryCode})"
                        StandardItemData(
                            title,
                            rowType,
                            title,
                            listOf(UIRowOption.IsActionable, UIRowOption.MultiLineTitle),
                            onClick = { handleEvent(SelectCountryCode(region)) }
                        )
                    })

                    // 3. Start the search listener
                    viewModelScope.launch {
                        // A query is used only after it holds for 200 ms and differs from the
                        // previous one. collectLatest cancels a running filter when a newer query
                        // arrives.
                        searchQuery
                            .debounce(200)
                            .distinctUntilChanged()
                            .collectLatest { query ->
                                searchResults.clear()
                                // An empty query, or one with no matches, leaves searchResults
                                // empty, so the sheet falls back to showing all countries.
                                if (query.isNotEmpty()) {
                                    // Matching is a case-insensitive substring test over the whole
                                    // countries list.
                                    val matches = countries.filter { it.title.orEmpty().lowercase().contains(query.lowercase()) }
                                    matches.forEachIndexed { index, item ->
                                        if (item is StandardItemData) {
                                            // The row type is recomputed from the item's position
                                            // within matches, not kept from the full list.
                                            searchResults.add(item.copy(uiRowType = matches.getRowType(index, false)))
                                        }
                                    }
                                }
                            }
                    }

                    // Emitted right after the listener is launched, not after any search has run.
                    emitState(defaultState())
                }
            }

            is SelectCountryCode -> {
                emitState(defaultState().copy(action = DismissWithCountryCode(event.region)))
            }

            is SelectCountry -> {
                emitState(defaultState().copy(action = DismissWithCountry(event.country)))
            }

            is ParseArgs -> {
                // A missing key means false.
                val allCountriesRequired = event.args.getBoolean("ALL_COUNTRIES", false)
                triggerActionWithLoading(dispatcher) {
                    getCountryListUseCase(
                        CommonParams.CountryParams(allCountriesRequired)
                    ).collect { countryList ->
                        if (countryList.data == null) {
                            // A null payload shows the error state and skips only this emission,
                            // and later emissions are still collected.
                            emitState(errorState())
                            return@collect
                        }
                        // If data is not a List, the as? cast gives null and orEmpty clears
                        // countries. These rows use UIRowType.None and a flag image URL instead of
                        // an emoji.
                        countries.replaceListContents((countryList.data as? List<CountryDomainModel>).orEmpty().map { country ->
                            StandardItemData(
                                itemTitle = country.name,
                                uiRowType = UIRowType.None,
                                uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.MultiLineTitle),
                                imageUrl = country.flag,
                                onClick = { handleEvent(SelectCountry(country)) }
                            )
                        })
                    }
                }
            }

        }
    }
}
