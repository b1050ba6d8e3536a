/*
 * Shows a bottom sheet for attaching receipt images to an authorisation and returns the chosen
 * attachments to whoever opened it. User input goes to the view model through `viewModel.onEvent`,
 * and each resulting state is handled in two hooks. `onBeforeStateChange` turns the state's
 * navigation value into a camera or gallery crop launch, a permission request, or an external file
 * viewer. `onAfterStateChange` turns its action into a dismissal, optionally after posting the
 * attachments as a fragment result. The two activity-result launchers are property initialisers
 * because registration must happen before the fragment is created; a cropped file comes back in
 * through `UploadFileAction`.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.canhub.cropper.CropImageContract
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.hasPermission
import com.solsavan.core.utils.extensions.showMessage
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.CardIssuingEvent
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import event.UiEvent
import imaging.buildCropOptions
import app.receipts.AuthorizationReceiptStateAction
import app.receipts.CameraSource
import receipts.DismissAction
import app.receipts.DismissWithResultAction
import receipts.IdleAction
import app.receipts.NavigateToViewFileAction
import receipts.NoNavigation
import app.receipts.PhotoSource
import app.receipts.RefreshEvent
import app.receipts.UploadFileAction
import results.sendFragmentResult
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import java.io.File

/**
 * Typed by the sheet's state, the UI event type and the view model; `viewModel` below is backed by
 * the fragment-scoped `viewModelDelegate`.
 */
@AndroidEntryPoint
class AuthorizationReceiptBottomSheet :
    Hilt_AuthorizationReceiptBottomSheet<AuthorizationReceiptStateAction, UiEvent, AuthorizationReceiptViewModel>() {

    private val viewModelDelegate: AuthorizationReceiptViewModel by viewModels()
    /**
     * With the default arguments neither source is enabled, so each caller passes exactly one
     * flag: the camera for `CameraSource`, the gallery for `PhotoSource`.
     */
    private fun launchImagePicker(isCamera: Boolean = false, isGallery: Boolean = false) {
        val options = buildCropOptions {
            setImageSource(includeGallery = isGallery, includeCamera = isCamera)
        }
        // `cropImageLauncher` is declared below this method, but it is only read when the method
        // runs, by which time every property initialiser has finished.
        cropImageLauncher.launch(options)
    }
    /**
     * A denial only shows a message, and the camera is not offered again until another
     * `CameraSource` navigation arrives.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchImagePicker(isCamera = true)
        } else {
            showMessage(strings.cameraPermissionDescription)
        }
    }

    /**
     * A crop error or a null file path is dropped without feedback, so nothing reaches the view
     * model and no upload starts.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.error == null) {
            val filePath = result.getUriFilePath(requireContext())

            filePath?.let { path ->
                val file = File(path)
                viewModel.onEvent(UploadFileAction(file))
            }
        }
    }

    @Composable
    override fun MainContent(
        state: AuthorizationReceiptStateAction,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Back presses close the sheet without waiting for any upload. `skipCollapsed` opens the
        // sheet fully expanded instead of at a peek height.
        handleBackPress { dismissAllowingStateLoss() }
        configureBottomSheet(skipCollapsed = true)
        // The authorisation and its receipts come in the arguments; c_2 case 16 hands them to the view model.
        AdvanceOfferExtensions.registerCallbacks(this) { coil.disk.c_2(this, 16).invoke(it) }
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(color = colorScheme.background)
                .padding(spacing.medium)
                .fillMaxWidth()
        ) {
            // The list is pinned to the top and the button to the bottom. Because the button is
            // drawn after the list, it sits above any list content underneath it.
            val (list, button) = createRefs()

            LazyColumn(
                modifier = Modifier
                    .constrainAs(list) { top.linkTo(parent.top) }
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    AuthorizationReceiptContent(
                        state = state,
                        onEvent = { event -> viewModel.onEvent(event) }
                    )
                }
            }

            // The button stays enabled while loading. It sends `RefreshEvent` rather than closing
            // the sheet; the close comes later, when the view model sets a dismiss action.
            ButtonView(
                modifier = Modifier
                    .padding(bottom = spacing.medium)
                    .constrainAs(button) { bottom.linkTo(parent.bottom) },
                text = strings.ctaDone,
                enabled = true,
                isLoading = state.isLoading,
                onClick = { viewModel.onEvent(RefreshEvent) }
            )
        }
    }

    /** The sheet's body: the upload helper, then one row per receipt and the attach row, each opening its options. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    private fun AuthorizationReceiptContent(state: AuthorizationReceiptStateAction, onEvent: (events.UiEvent) -> Unit) {
        androidx.compose.foundation.layout.Column {
            viewModel.helperRows.forEach { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.HeaderAndFeatures(data = it) }
            viewModel.rowItems.forEach { com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent(data = it) }
        }
    }

    // region Override Functions
    override val viewModel: AuthorizationReceiptViewModel get() = this.viewModelDelegate
    /**
     * Runs after the new state is applied and reacts only to `state.action`, so `IdleAction`
     * leaves the sheet open.
     */
    override fun onAfterStateChange(state: AuthorizationReceiptStateAction) {
        val state = state
        when (state.action) {
            IdleAction -> {}
            DismissAction -> {
                dismissAllowingStateLoss()
            }

            is DismissWithResultAction -> {

                // An empty attachment list is sent as `Bundle.EMPTY` with no "RECEIPTS" key. Two
                // files, for example, give a bundle whose "RECEIPTS" entry holds both.
                val result = state.action.attachments.takeIf { receipts -> receipts.isNotEmpty() }
                    ?.let { files -> bundleOf("RECEIPTS" to files) }
                    ?: Bundle.EMPTY

                // The result is posted before dismissing, so the listener registered under this
                // key receives it while the sheet is still attached.
                sendFragmentResult("UPLOAD_STATEMENT_LISTENER", result)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Handles `state.navigation` before the state is applied. A navigation value that stays
     * unchanged across updates would be acted on again.
     */
    override fun onBeforeStateChange(viewModelState: AuthorizationReceiptStateAction) {
        val state = viewModelState
        when (val navigation = state.navigation) {
            NoNavigation -> {}
            CameraSource -> {
                // When the permission is missing, the camera opens later from the permission
                // callback, and only if the user grants it.
                if (!hasPermission(requireContext(), Manifest.permission.CAMERA)) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    launchImagePicker(isCamera = true)
                }
            }

            // The gallery path asks for no runtime permission before opening the picker.
            PhotoSource -> launchImagePicker(isGallery = true)
            is NavigateToViewFileAction -> {
                // The read grant lets the viewing app open the content URI. The MIME type is fixed
                // to PNG whatever the file's actual format.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(navigation.file, "image/png")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                // If no installed app handles the intent, nothing happens and no message is shown.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }
    // endregion

    override val analyticsScreen: EventType get() = CardIssuingEvent.INSTANCE
}
