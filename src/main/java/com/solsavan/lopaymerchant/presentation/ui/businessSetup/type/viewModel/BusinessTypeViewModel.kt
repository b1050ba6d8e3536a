/*
 * Drives the business type selection screen. On creation it tracks a start event, picks the title
 * from the form's purpose and, under a loading state, collects the merchant's business types from
 * a use case through a BusinessTypeStateCollector built around this view model. setupUIList
 * filters the received types into businessTypes, loads localised strings into businessTypeStrings
 * and rebuilds uiRowsState, adding a helper row when those strings exist. ReloadEvent later
 * rebuilds the rows from those two cached fields. Choosing a row stores the type on the shared
 * BusinessInfoForm and emits a state whose navigation goes to category selection.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QuestionMark
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getNestedValue
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.jsonToMap
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.domain.useCase.GetBusinessTypesUseCase
import com.google.gson.Gson
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.extensions.loadMaterialIcon
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import app.analytics.events.ParamName
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.businesstype.ReloadEvent
import app.businesstype.StartEvent
import app.businesstype.ToCategorySelection.INSTANCE as ToCategorySelection
import app.businesstype.TypeSelected
import app.businesstype.BusinessTypeState
import app.velvelix.base.CollectionAction
import app.error.NoError
import app.theme.ColorPalette
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.json.JSONObject
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService

/**
 * Only the StartEvent load runs on the injected CoroutineDispatcher; both row-building paths run
 * on Dispatchers.Main.immediate.
 */
@HiltViewModel
class BusinessTypeViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val businessInfoService: BusinessInfoForm,
    private val localisationService: LocalisationService,
    private val getBusinessTypesUseCase: GetBusinessTypesUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<BusinessTypeState, CollectionAction>() {
    /**
     * Rows rendered by the list, replaced in place by replaceListContents rather than reassigned,
     * so holders of this reference see every rebuild.
     */
    val uiRowsState: SnapshotStateList<StandardItemData> = mutableStateListOf()
    /**
     * Cache of the filtered types; ReloadEvent builds its rows from here, so before setupUIList
     * has run it yields an empty list.
     */
    val businessTypes : MutableList<BusinessTypeModel> = mutableListOf()
    val titleState = mutableStateOf("")
    /**
     * Stays null until setupUIList finds localised strings; while null, rows get empty
     * descriptions and no helper row is added.
     */
    private var businessTypeStrings: Map<String,Any>? = null
    /**
     * Starts the load once per view model instance, as soon as it is constructed.
     */
    init {
        onEvent(StartEvent)
    }

    /**
     * Loading, idle and navigation states all copy this baseline, so each one resets navigation to
     * NoNavigation.
     */
    companion object {
        fun createInitialState(): BusinessTypeState {
            return BusinessTypeState(
                navigation = NoNavigation,
                baseState = BaseState()
            )
        }
    }

    override fun initialState(): BusinessTypeState = createInitialState()

    /**
     * Only baseState changes, so showing loading also clears any pending navigation.
     */
    override fun loadingState(): BusinessTypeState = createInitialState().copy(
        baseState = createInitialState().baseState.loading()
    )

    override fun idleState(): BusinessTypeState = createInitialState().copy(
        baseState = BaseState(
            NoError,
            false,
            true
        )
    )

    /**
     * The when has no else branch, so any other CollectionAction is ignored.
     */
    fun onEvent(event: CollectionAction){
        val eventType = AccountSetupEvent
        when (event) {
            is StartEvent -> {
                // Names business_type.selected as a time tracking key, the same area that
                // TypeSelected tracks later.
                analyticsService.track(
                    area = "business_type.start",
                    section = eventType,
                    timeTrackingKeys = listOf("business_type.selected")
                )
                // Only CreateBusiness gets the new-business title; every other purpose, including
                // any added later, gets the regular one.
                titleState.value = when(businessInfoService.purpose) {
                    BusinessInfoPurpose.CreateBusiness -> localisationService.businessTypeNewTitle
                    else -> localisationService.businessTypeTitle
                }
                // Runs under the loading state on the injected dispatcher and waits 200 ms before
                // asking for the merchant's types.
                triggerActionWithLoading(dispatcher = dispatcher) {
                    delay(200)
                    val flow = getBusinessTypesUseCase(AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId()))
                    flow.collect(BusinessTypeStateCollector(this@BusinessTypeViewModel))
                }
            }
            is TypeSelected -> {
                analyticsService.track(
                    area = "business_type.selected",
                    section = eventType,
                    params = listOf(ParamName("type") to (event.type.name))
                )
                // The type is written to the shared form before the navigation state is emitted,
                // so it is already set when category selection starts.
                businessInfoService.businessType = event.type
                emitState(createInitialState().copy(navigation = ToCategorySelection))
            }
            // Rebuilds rows from the cached businessTypes and businessTypeStrings without fetching
            // again and without adding the helper row.
            ReloadEvent  -> {
                triggerActionWithoutLoading(dispatcher = Dispatchers.Main.immediate) {
                    // Unlike setupUIList, these rows show a multi-line subtitle and a top-aligned
                    // image.
                    val configuration = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.TopAlignImage,
                        UIRowOption.MultiLineSubtitle
                    )
                    // parseColor throws on a colour string it cannot parse, so each
                    // backgroundColourHex must be valid, for example "#FFAA00". The description is
                    // looked up under the type's id, then "description". The click stores the type
                    // directly, so unlike TypeSelected it tracks no analytics event.
                    uiRowsState.replaceListContents(businessTypes.mapIndexed { index, type ->
                        StandardItemData(
                            itemTitle = type.name,
                            uiRowType = businessTypes.getRowType(index, false),
                            uiRowOptions = configuration,
                            backgroundColor = Color(android.graphics.Color.parseColor(type.backgroundColourHex)),
                            imageVector = type.googleFont.loadMaterialIcon() ?: Icons.Outlined.Settings,
                            itemSubtitle = businessTypeStrings?.getNestedValue(listOf(type.id, "description"))?.toString() ?: "",
                            onClick = {
                                businessInfoService.businessType = type
                                emitState(createInitialState().copy(navigation = ToCategorySelection))
                            }
                        )
                    })
                }
            }
        }
    }

    /** On the main thread: the list lays out from uiRowsState, which the IO thread emptied and refilled under it. */
    fun setupUIList(types: List<BusinessTypeModel>) {
        // Main.immediate runs the block at once when already on the main thread, so the three
        // fields change together in one pass.
        triggerActionWithoutLoading(dispatcher = Dispatchers.Main.immediate) {
            val configuration = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable)
            val json = localisationService.businessTypeStrings
            // When the strings are null, businessTypeStrings keeps its previous value instead of
            // being cleared.
            if(json != null) {
                // Gson serialises whatever object the service returns into JSON text, which is
                // parsed back into a JSONObject so jsonToMap can turn it into nested maps; the
                // cast is unchecked.
                val jsonMutable = JSONObject(Gson().toJson(json))
                businessTypeStrings = jsonMutable.jsonToMap() as Map<String, Any>
            }
            // These business types are left out of the list
            businessTypes.replaceListContents(types.filter {
                // For example, five received types that include otherNotSure give four type rows,
                // plus the helper row when strings exist.
                it.id != "charitableCompany" &&
                        it.id != "clubsSocietiesAndSchools" &&
                        it.id != "otherNotSure"
            })
            // These rows show only image and actionable options. Their clicks go through onEvent,
            // so selection is tracked and navigation is emitted in one place.
            uiRowsState.replaceListContents(businessTypes.mapIndexed{ index, businessTypeModel ->
                StandardItemData(
                    itemTitle = businessTypeModel.name,
                    uiRowType = businessTypes.getRowType(index, false),
                    uiRowOptions = configuration,
                    backgroundColor = Color(android.graphics.Color.parseColor(businessTypeModel.backgroundColourHex)),
                    imageVector = businessTypeModel.googleFont.loadMaterialIcon() ?: Icons.Outlined.Settings,
                    onClick = {
                        onEvent(TypeSelected(businessTypeModel))
                    }
                )
            })
            // The helper row is always appended last, with an empty onClick. Its title and body
            // come from helper.title and helper.body and fall back to empty text when a key is
            // missing.
            businessTypeStrings?.let {
                uiRowsState.add(
                    StandardItemData(
                        itemTitle = it.getNestedValue(listOf("helper","title"))?.toString() ?: "",
                        uiRowType = UIRowType.Single,
                        imageVector = Icons.Outlined.QuestionMark,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.BoldTitle,
                            UIRowOption.TopPadding,
                            UIRowOption.RoundImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.IsActionable,
                            UIRowOption.BottomPadding,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.MultiLineSubtitle
                        ),
                        itemSubtitle = it.getNestedValue(listOf("helper","body"))?.toString() ?: "",
                        backgroundColor = ColorPalette.pillBackground,
                        titleColor = ColorPalette.primaryTone,
                        subtitleColor = ColorPalette.neutralOnSurface,
                        imageColor = ColorPalette.primaryTone,
                        onClick = {}
                    )
                )
            }
        }
    }

}
