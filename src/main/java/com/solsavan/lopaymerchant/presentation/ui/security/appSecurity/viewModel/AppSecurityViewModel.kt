/*
 * Drives an app security screen that shows one of two layouts: an intro with two setup steps
 * (two-factor and passcode), or a settings list with a timeout dropdown, a lock-while-open switch
 * and optional biometrics. The init block picks the layout from the current merchant's security
 * flags. Every row's click is routed back through onEvent. Each event either emits a fresh copy of
 * defaultParams carrying one navigation or action, or changes local state and rebuilds the row
 * list in place. Setup results update the flags, refetch the merchant and redraw; Save sends the
 * lock screen config through a use case whose result a handler turns into the next state.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets as AppSecurityNavigation
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.domain.useCase.ConfigureLockScreenUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.data.params.MerchantParams
import com.domain.data.params.ProfileParam
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.error.NoError
import app.theme.ColorPalette
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.passcode.flow.Dismiss.instance as Dismiss
import app.passcode.flow.NavigateToTeams.instance as NavigateToTeams
import app.passcode.flow.NoAction.instance as NoAction
import app.passcode.flow.NoNavigation.instance as NoNavigation
import app.passcode.flow.PasscodeUpdated.instance as PasscodeUpdated
import security.SecurityEventActivityResult
import app.passcode.flow.SecurityEventAppLock
import app.passcode.flow.SecurityEventBiometric
import app.passcode.flow.SecurityEventDefault
import security.SecurityEventDismiss
import security.SecurityEventMerchantDetails
import app.passcode.flow.SecurityEventPasscode
import security.SecurityEventPasscodeUpdateComplete
import security.SecurityEventRefreshUi
import app.passcode.flow.SecurityEventReset
import security.SecurityEventSave
import security.SecurityEventTimeoutChanged
import app.passcode.flow.SecurityEventToggle
import app.passcode.flow.SecurityEventTwoFA
import app.passcode.flow.ToChangePasscode.instance as ToChangePasscode
import app.passcode.flow.ToResetTwoFAScreen.instance as ToResetTwoFAScreen
import app.passcode.flow.ToShowPasscodeSetupScreen.instance as ToShowPasscodeSetupScreen
import app.passcode.flow.ToShowTwoFASetupScreen.instance as ToShowTwoFASetupScreen
import app.passcode.flow.AppSecurityParams

import events.AppSecurityEvent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * State lives in two forms. Compose state holders and a snapshot list are read directly by the
 * screen, while AppSecurityParams values sent with emitState carry one-off navigation and actions.
 * The injected dispatcher is the one passed to every triggerAction call here.
 */
@HiltViewModel
class AppSecurityViewModel @Inject constructor(
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    val homeAnnouncementService: HomeAnnouncementService,
    val configureLockScreenUseCase: ConfigureLockScreenUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<AppSecurityParams, AppSecurityEvent>() {

    /**
     * Both builders clear this list before adding rows, so each call replaces the whole screen
     * content. Because it is a snapshot list, every clear and add is observed by Compose.
     */
    val uiItems = SnapshotStateList<UiItem>()
    /** The rows, as the screen's list content reads them. */
    val items get() = uiItems
    /**
     * Set from the merchant in init and afterwards only ever switched to true, when a passcode
     * setup result comes back.
     */
    var passcodeEnabled: Boolean = false
    /**
     * Counts as enabled when SMS is on or the merchant signed in with OAuth; after init it is only
     * set to true, by a two-factor setup result.
     */
    var twoFaEnabled: Boolean = false
    // If false, shows intro screen. If true, shows timeout settings
    val lockScreenEnabled = mutableStateOf(false)
    /**
     * Becomes true when the timeout settings are built, or when a setup result leaves the lock
     * screen on or both steps done. showIntroScreen reads it to swap the button title.
     */
    val showDone = mutableStateOf(false)
    /** Whether the save/cancel buttons show (the list then ends at them). */
    val isExtraOptionVisible get() = showDone
    /**
     * Starts as the save label and is changed only by showIntroScreen, which sets the done label
     * once showDone is true; nothing here sets it back.
     */
    val ctaTitle = mutableStateOf(localisationService.ctaSave)
    /**
     * Holds the chosen timeout in seconds as a string, such as "300", which is also the dropdown
     * option key.
     */
    val selectedTimeout = mutableStateOf("")
    /**
     * Text shown under the timeout row; left as it was, empty at first, when the configured
     * timeout matches no option.
     */
    val selectedTimeoutLabel = mutableStateOf("")
    /**
     * Seeded from isBiometricAvailable, flipped by SecurityEventReset and written to device
     * storage only on Save with the lock screen on. Whether the row appears at all depends on
     * biometricService.canAuthenticate, a separate check.
     */
    val useBiometrics = mutableStateOf(authenticationService.isBiometricAvailable())
    /**
     * Local copy of the config's timeoutWhilstAppOpen; toggled by SecurityEventDefault and sent to
     * the server only in the Save body.
     */
    var lockWhileAppOpen = false

    /**
     * Null until showTimeoutSettings runs. buildUiItems treats null as an empty list, so a
     * dropdown built before then has no options.
     */
    var timeoutOptions: List<Pair<String, String>>? = null

    /** Where a fetched merchant is stored, and who is told that it changed. */
    val merchantStore get() = merchantServices
    val merchantChangeNotifier get() = homeAnnouncementService
    val isSecurityEnabled get() = lockScreenEnabled

    /**
     * Each only rebuilds the list in one layout; neither changes lockScreenEnabled.
     */
    fun enableSecurity() = showTimeoutSettings()
    fun disableSecurity() = showIntroScreen()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the fields above, because both builders write into uiItems and the state holders.
     */
    init {
        lockWhileAppOpen = merchantServices.getMerchantConfig().lockScreen.timeoutWhilstAppOpen
        passcodeEnabled = merchantServices.currentMerchant.security?.passcodeEnabled == true
        twoFaEnabled =
            (merchantServices.currentMerchant.security?.let { security -> security.smsEnabled || security.signedInWithOAuth != null } == true)
        // The lock screen counts as enabled when a passcode exists and two-factor is either on now
        // or was on before. For example, passcode on, SMS off, no OAuth sign-in and
        // smsPreviouslyEnabled true gives true, the same case in which buildUiItems shows the
        // disabled two-factor warning.
        lockScreenEnabled.value =
            (passcodeEnabled && twoFaEnabled) || (passcodeEnabled && merchantServices.currentMerchant.security?.smsPreviouslyEnabled == true)

        when (lockScreenEnabled.value) {
            true -> showTimeoutSettings()
            false -> showIntroScreen()
        }
    }

    override fun initialState() = defaultParams()

    /**
     * Built from a new defaultParams with its base state switched to loading.
     */
    override fun loadingState() = defaultParams().copy(baseState = defaultParams().state.loading())
    /**
     * No error and not loading, but marked offline.
     */
    override fun idleState() =
        defaultParams().copy(baseState = BaseState(NoError, loading = false, isOffline = true))

    /**
     * Alias of onEvent for callers that use this name.
     */
    fun handleEvent(event: AppSecurityEvent) = onEvent(event)

    fun onEvent(event: AppSecurityEvent) {
        when (event) {
            // Each row sends a fixed event: the change passcode row sends this one, and the manage
            // team row sends SecurityEventBiometric, which opens teams.
            SecurityEventAppLock -> navigateTo(ToChangePasscode)
            SecurityEventBiometric -> navigateTo(NavigateToTeams)
            SecurityEventDefault -> {
                // Only the local flag flips. The switch's checked state and row options follow on
                // the rebuild, and nothing is saved until SecurityEventSave.
                lockWhileAppOpen = !lockWhileAppOpen
                buildUiItems()
            }

            is SecurityEventTimeoutChanged -> {
                // The value is the seconds key and the label the localized text. After the rebuild
                // the new choice drops out of the dropdown and the previous one returns to it.
                selectedTimeout.value = event.value
                selectedTimeoutLabel.value = event.label
                buildUiItems()
            }

            // Emits a fresh default state, so no navigation from an earlier emit is carried along
            // with the dismiss action.
            SecurityEventDismiss -> {
                emitState(
                    defaultParams().copy(action = Dismiss)
                )
            }

            SecurityEventPasscode -> navigateTo(ToShowPasscodeSetupScreen)
            // Refetches the merchant without a loading state and hands the use case a lambda that
            // rebuilds the settings rows, whichever layout is showing.
            SecurityEventMerchantDetails -> triggerActionWithoutLoading(
                dispatcher = dispatcher
            ) {
                getMerchantUseCase.invoke(
                    MerchantParams.MerchantIDParam(
                        merchantId = merchantServices.merchantId
                    ),
                    DispatcherProvider,
                    { buildUiItems() }
                )

            }

            SecurityEventTwoFA -> navigateTo(ToShowTwoFASetupScreen)

            is SecurityEventActivityResult -> {
                // The bundle carries boolean flags set by the setup screens, and a missing key
                // reads as false. An empty bundle therefore only recomputes showDone and triggers
                // the refetch below.
                val bundle = event.bundle
                val resetFailed = bundle.getBoolean("RESET_TWO_FA_FAILED", false)
                if (resetFailed) {
                    buildUiItems()
                }
                val two_fa_completed = bundle.getBoolean("TWO_FA_COMPLETED", false)
                val passcode_complete = bundle.getBoolean("PASSCODE_SETUP_COMPLETED", false)
                val passcode_update_complete = bundle.getBoolean("PASSCODE_UPDATE_COMPLETED", false)
                val reset_2fa_completed = bundle.getBoolean("RESET_TWO_FA_COMPLETED", false)

                // The flags are applied before showDone is computed below, so finishing the second
                // step on the intro makes showDone true in the same pass.
                if (two_fa_completed) {
                    twoFaEnabled = true
                }

                if (passcode_complete) {
                    passcodeEnabled = true
                }

                if (passcode_update_complete) {
                    // Emits the PasscodeUpdated action through the usual event path before the
                    // list is rebuilt.
                    onEvent(SecurityEventPasscodeUpdateComplete)
                    buildUiItems()
                }

                if (reset_2fa_completed) {
                    buildUiItems()
                }

                // lockScreenEnabled is not recomputed here and keeps its init value. Example: on
                // the intro with two-factor already on, a passcode setup result sets
                // passcodeEnabled, both flags are true, and showDone becomes true.
                showDone.value =
                    lockScreenEnabled.value || (passcodeEnabled && twoFaEnabled)


                // The refetch's lambda redraws the layout kept from init. On the intro, that
                // redraw lets showIntroScreen switch the button to the done label, because
                // showDone was set first.
                triggerActionWithoutLoading(
                    dispatcher = dispatcher
                ) {

                    getMerchantUseCase.invoke(
                        MerchantParams.MerchantIDParam(
                            merchantId = merchantServices.merchantId
                        ),
                        DispatcherProvider,
                        {
                            if (lockScreenEnabled.value) buildUiItems() else showIntroScreen()
                        }
                    )
                }
            }

            SecurityEventReset -> {
                // Flips only the local choice; device storage is written on Save.
                useBiometrics.value = !useBiometrics.value
                buildUiItems()
            }

            SecurityEventSave -> {
                // With the lock screen off, Save only dismisses; neither the biometrics choice nor
                // the timeout is stored.
                if (lockScreenEnabled.value) {

                    // Written to device storage at once, before and apart from the lock screen
                    // request below.
                    authenticationService.userService.deviceStorage.setUseBiometrics(
                        useBiometrics.value
                    )
                    // Unlike the merchant refetches, this request shows a loading state while it
                    // runs.
                    triggerActionWithLoading(dispatcher) {

                        // Relies on selectedTimeout holding a timeout in seconds, set either in
                        // showTimeoutSettings or by a dropdown choice.
                        val params = ProfileParam.LockScreenParam(
                            merchantServices.merchantId,
                            requestBodyUtils.configureLockScreenBody(
                                selectedTimeout.value.toInt(),
                                lockWhileAppOpen
                            )
                        )

                        // The state comes from the result handler once the use case reports back:
                        // a saved config is kept and closes the sheet with its confirmation (kind 8),
                        // a failure stays on the sheet.
                        configureLockScreenUseCase.invoke(
                            params,
                            DispatcherProvider,
                            { result: ResultResponse<*> ->
                                val handler = AppSecurityResultHandler(this@AppSecurityViewModel, if (result is Success<*>) 8 else 9)
                                emitState(handler.invoke(result) as AppSecurityParams)
                            }
                        )

                    }
                } else {
                    emitState(defaultParams().copy(action = Dismiss))
                }
            }

            // Redraws the mode chosen in init: the intro until both steps are done.
            SecurityEventRefreshUi -> if (lockScreenEnabled.value) buildUiItems() else showIntroScreen()
            // Both the warning switch and the info link on the two-factor row send this event,
            // which opens the reset two-factor screen.
            SecurityEventToggle -> navigateTo(ToResetTwoFAScreen)
            // Emits the PasscodeUpdated action; also reached from the passcode update result
            // above.
            SecurityEventPasscodeUpdateComplete -> emitState(
                defaultParams().copy(action = PasscodeUpdated)
            )
        }
    }

    /**
     * Each navigation is emitted on a fresh default state with NoAction, so it never shares a
     * state with an action.
     */
    fun navigateTo(navigation: AppSecurityNavigation) {
        emitState(defaultParams().copy(navigation = navigation))
    }

    /**
     * Each key is a number of seconds and each label fills a localized template, so "1800" pairs
     * with the minutes title showing 30.
     */
    fun showTimeoutSettings() {
        val allOptions =
            listOf(
                "30" to localisationService.timeoutSecondsTitle.replaceAllPairs("{{value}}" to "30"),
                "60" to localisationService.timeoutMinuteTitle.replaceAllPairs("{{value}}" to "1"),
                "120" to localisationService.timeoutMinutesTitle.replaceAllPairs("{{value}}" to "2"),
                "300" to localisationService.timeoutMinutesTitle.replaceAllPairs("{{value}}" to "5"),

                "600" to localisationService.timeoutMinutesTitle.replaceAllPairs("{{value}}" to "10"),
                "1800" to localisationService.timeoutMinutesTitle.replaceAllPairs("{{value}}" to "30"),
                "3600" to localisationService.timeoutHourTitle.replaceAllPairs("{{value}}" to "1"),
                "7200" to localisationService.timeoutHoursTitle.replaceAllPairs("{{value}}" to "2"),

                "18000" to localisationService.timeoutHoursTitle.replaceAllPairs("{{value}}" to "5"),
                "43200" to localisationService.timeoutHoursTitle.replaceAllPairs("{{value}}" to "12"),
                "86400" to localisationService.timeoutHoursTitle.replaceAllPairs("{{value}}" to "24"),
            )
        // Marks that the settings layout has been built; showIntroScreen reads this to switch the
        // button title.
        showDone.value = true

        timeoutOptions = allOptions

        // Matches the configured timeout by its string form, e.g. 300 matches "300". If no key
        // matches, selectedTimeout keeps the configured value and its label stays empty.
        allOptions?.find { (timeoutKey, _) ->
            timeoutKey == merchantServices.getMerchantConfig().lockScreen.timeout.toString()
        }?.let { pair ->
            val key = pair.first
            // For a configured timeout of 300, this is the minutes template with {{value}}
            // replaced by 5.
            val label = pair.second
            selectedTimeout.value = key
            selectedTimeoutLabel.value = label
        } ?: run {
            selectedTimeout.value = merchantServices.getMerchantConfig().lockScreen.timeout.toString()
        }

        // Rebuilds only after timeoutOptions and the selection are set, since the dropdown reads
        // both.
        buildUiItems()
    }

    fun buildUiItems() {
        // Rows are added in a fixed order: the passcode and team group, the biometrics and
        // two-factor rows, the timeout header, the info note, the timeout dropdown and the
        // lock-while-open switch.
        uiItems.clear()
        val featuresOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable)
        // isOAuth decides whether a two-factor row is added and, with it, the row type of the
        // biometrics row.
        val isOAuth =
            merchantServices.currentMerchant.security?.signedInWithOAuth.matchesPattern(null)
        val biometricsAvailable =
            authenticationService.biometricService.canAuthenticate()

        // mapNotNull drops the selected key and flips each pair. The first component in the next
        // lambda is therefore the localized label and the second the seconds key, so optionTitle
        // gets the label and optionTag the key. With "300" selected, ten of the eleven options
        // remain.
        val options = (
                timeoutOptions ?: emptyList()
                ).mapNotNull { (timeoutKey, timeoutTitle) ->
                if (timeoutKey != selectedTimeout.value) {
                    timeoutTitle to timeoutKey
                }else {
                    null
                }
            }.map { (timeoutKey, timeoutTitle) ->
                DropdownOptionsItem(
                    optionTitle = timeoutKey, optionTag = timeoutTitle
                )
            }


        // The First and Last row types make these two rows one group; the team row adds bottom
        // padding to separate it from what follows.
        val securityGroup = listOf(
            StandardItemData(
                itemTitle = localisationService.appSecurityScreenChangePasscode,
                uiRowType = UIRowType.First,
                uiRowOptions = featuresOptions,
                imageVector = Icons.Outlined.Shield,
                onClick = { onEvent(SecurityEventAppLock) }
            ),
            StandardItemData(
                itemTitle = localisationService.appSecurityManageTeam,
                uiRowType = UIRowType.Last,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.BottomPadding
                ),
                imageVector = Icons.Outlined.People,
                onClick = { onEvent(SecurityEventBiometric) }
            )
        )

        uiItems.addAll(securityGroup)

        // Row types keep the biometrics and two-factor rows one group. With biometrics and a
        // two-factor row they are First and Last; without biometrics the two-factor row is Single;
        // when isOAuth is true the biometrics row is Single and no two-factor row follows.
        if (biometricsAvailable) {
            uiItems.add(
                SwitchItemData(
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage
                    ),
                    uiRowType = if (isOAuth) UIRowType.Single else UIRowType.First,
                    itemTitle = localisationService.appSecurityUseBiometrics,
                    itemSubtitle = localisationService.productEditTagsCustomerDisplayNew,
                    isChecked = useBiometrics.value,
                    imageVector = Icons.Outlined.Fingerprint,
                    onClick = { onEvent(SecurityEventReset) },
                    onCheck = { onEvent(SecurityEventReset) })
            )
        }

        if (!isOAuth) {
            // True only when security data exists, SMS is off, there is no OAuth sign-in and SMS
            // was on before; otherwise the enabled row below is added.
            val two_fa_disabled = merchantServices.currentMerchant.security?.let {
                !it.smsEnabled && it.signedInWithOAuth == null
            } == true && merchantServices.currentMerchant.security?.smsPreviouslyEnabled == true

            if (two_fa_disabled) {
                // The warning switch is always drawn unchecked. Tapping or toggling it opens the
                // reset two-factor screen rather than changing any flag here.
                uiItems.add(
                    SwitchItemData(
                        uiRowType = if (biometricsAvailable) UIRowType.Last else UIRowType.Single,
                        itemTitle = localisationService.appSecurityScreenDisabled2FATitle,
                        itemSubtitle = localisationService.appSecurityScreenDisabled2FABody,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage,
                            UIRowOption.ShowSubtitle,
                        ),
                        isChecked = false,
                        imageVector = Icons.Outlined.Lock,
                        drawableBg = ColorPalette.lightOnError,
                        onClick = { onEvent(SecurityEventToggle) },
                        onCheck = { onEvent(SecurityEventToggle) }
                    )
                )
            } else {
                // The row as a whole has no click; only the info link, shown with the update text
                // at the end, sends SecurityEventToggle.
                uiItems.add( StandardItemData(
                    uiRowType = if (biometricsAvailable) UIRowType.Last else UIRowType.Single,
                    itemTitle = localisationService.appSecurityScreenEnabled2FATitle,
                    itemSubtitle = localisationService.appSecurityScreenEnabled2FABody,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ClickableInfo,
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.MultiLineSubtitle
                    ),
                    subtitleEnd = localisationService.appSecurityScreenUpdate,
                    imageVector = Icons.Outlined.Lock,
                    backgroundColor = ColorPalette.darkErrorContainer,
                    onInfoClick = { onEvent(SecurityEventToggle) }
                ))
            }
        }

        uiItems.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                uiRowOptions = listOf(
                    UIRowOption.BottomPadding,
                ), itemTitle = localisationService.appSecurityInactiveTimeout
            )
        )

        uiItems.add(
            StandardItemData(
                backgroundColor = ColorPalette.tertiaryContainer,
                itemTitle = localisationService.appSecurityInactiveInfo,
                uiRowType = UIRowType.Single,
                imageVector = Icons.Outlined.Info,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage, UIRowOption.BottomPadding, UIRowOption.SmallWrappedText
                )
            )
        )

        // The subtitle shows the chosen label. Picking an option sends its label and seconds key
        // back as SecurityEventTimeoutChanged.
        uiItems.add(
            DropdownItemData(
                itemTag ="TimeoutPeriod",
                parentData = StandardItemData(
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ShowDropDownOptions
                    ),
                    itemTitle = localisationService.appSecurityTimeoutPeriod,
                    uiRowType = UIRowType.First,
                    imageVector = Icons.Outlined.Schedule,
                    itemSubtitle = selectedTimeoutLabel.value,
                ),
                options = options,
                onOptionSelected = {
                    onEvent(SecurityEventTimeoutChanged(label = it.optionTitle, value = it.optionTag))
                }
            )
        )

        // The switch reflects lockWhileAppOpen. When it is off the options add SurfaceBgColor;
        // when it is on it uses the same features options as the passcode row.
        uiItems.add(
            SwitchItemData(
                uiRowType = UIRowType.Last,
                itemTitle = localisationService.appSecurityTimeoutAppOpen,
                uiRowOptions = if (lockWhileAppOpen) featuresOptions else listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.IsActionable,
                    UIRowOption.SurfaceBgColor
                ),
                isChecked = lockWhileAppOpen,
                imageVector = Icons.Outlined.Schedule,
                drawableBg = ColorPalette.darkErrorContainer,
                onClick = { onEvent(SecurityEventDefault) },
                onCheck = { onEvent(SecurityEventDefault) }
            )
        )
    }

    /**
     * Builds the intro: an info card with three highlights, then two numbered steps, two-factor
     * first and passcode second, each opening its setup screen.
     */
    fun showIntroScreen() {
        val options = listOf(
            UIRowOption.ShowImage,
            UIRowOption.TopPadding,
            UIRowOption.ShowSubtitle,
            UIRowOption.IsActionable,
            UIRowOption.MultiLineSubtitle
        )
        uiItems.clear()
        uiItems.apply {
            add(
                HeaderAndFeaturesData(
                    itemTitle = localisationService.appSecurityScreenInfoTitle,
                    itemSubtitle = localisationService.appSecurityScreenInfoSubtitle,
                    itemBody = localisationService.appSecurityScreenBody,
                    itemBodyHighlights = listOf(
                        Highlight(text = localisationService.appSecurityScreenHighlightsTwoFactor),
                        Highlight(text = localisationService.appSecurityScreenHighlightsPasscode),
                        Highlight(
                            text = localisationService.appSecurityScreenHighlightsStaySecure,
                            color = ColorPalette.darkOnError
                        )
                    ),
                    features = emptyList(),
                    imageVector = Icons.Outlined.Info,
                    imageTint = ColorPalette.darkPrimaryContainer,
                    onClick = { }
                )
            )
            // A completed step shows the darkOnError background and drops its number text; an open
            // step shows "1". The subtitle fills {{last_four}} with the last four characters of
            // the user's phone, so a number ending 4321 gives 4321, and a shorter number is used
            // whole.
            add(
                StandardItemData(
                    itemTitle = localisationService.appSecurityScreenStepOneTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = options,
                    imageVector = Icons.Outlined.Check,
                    backgroundColor = if (twoFaEnabled) ColorPalette.darkOnError else null,
                    imageText = if (twoFaEnabled) null else "1",
                    itemSubtitle = localisationService.appSecurityScreenStepOneBody.replaceAllPairs(
                        "{{last_four}}" to merchantServices.currentUser.phone.takeLast(4)
                    ),
                    onClick = { onEvent(SecurityEventTwoFA) },
                )
            )
            // The passcode step follows the same rule, numbered "2" until passcodeEnabled is true.
            add(
                StandardItemData(
                    itemTitle = localisationService.appSecurityScreenStepTwoTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = options,
                    imageVector = Icons.Outlined.Check,
                    backgroundColor = if (passcodeEnabled) ColorPalette.darkOnError else null,
                    imageText = if (passcodeEnabled) null else "2",
                    itemSubtitle = localisationService.appSecurityScreenStepTwoBody,
                    onClick = { onEvent(SecurityEventPasscode) },
                )
            )
        }

        // Only ever moves the title to done; a false showDone leaves whatever title was set
        // before.
        if (showDone.value) ctaTitle.value = localisationService.appSecurityScreenDone
    }

    companion object {
        /**
         * Returns a new default params on each read, the same as calling defaultParams.
         */
        val timeoutValue: AppSecurityParams get() = defaultParams()

        /**
         * Every state built with copy here starts from this, with no action, no navigation and a
         * fresh BaseState, so it carries no earlier action or navigation.
         */
        fun defaultParams(): AppSecurityParams = AppSecurityParams(
            NoAction, NoNavigation, BaseState()
        )
    }

}
