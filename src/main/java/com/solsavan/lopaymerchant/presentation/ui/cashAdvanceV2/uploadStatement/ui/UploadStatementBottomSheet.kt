/*
 * Lets the user add bank statements from the camera with cropping, the photo gallery or a PDF
 * picker, copies each pick into the external cache and hands it to the view model as a
 * FileProvider URI with its bytes in Base64. The view model drives the sheet through its state:
 * onBeforeStateChange reads the navigation field to start a picker, ask for camera permission or
 * open a viewer, and onAfterStateChange reads the action field to dismiss, return the documents to
 * a listener or open a URL. MainContent passes the launch arguments on once, then draws an add
 * button, the statement list and, when the view model enables it, a save and back button pair. The
 * four result launchers are registered as properties during construction, because the Activity
 * Result API needs registration before the fragment is created.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.canhub.cropper.CropImageContract
import imaging.buildCropOptions as options
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel.UploadStatementViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexButton
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.BrandingCameraSelectedEvent
import app.analytics.events.NoScreen
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Base64
import results.sendResult
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import theme.Paddings
import app.theme.Spacing
import app.filebrowser.Dismiss.INSTANCE as Dismiss
import app.filebrowser.DismissWithResult
import app.filebrowser.FileAction
import app.filebrowser.HandleImageResponse
import app.filebrowser.NavigateToCamera.INSTANCE as NavigateToCamera
import app.filebrowser.NavigateToFileSelector
import app.filebrowser.NavigateToPhotos.INSTANCE as NavigateToPhotos
import app.filebrowser.NavigateToViewFile
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.filebrowser.BackClickedEvent as OnCloseClick
import app.filebrowser.AddStatementClickedEvent as OnUploadFileClick
import app.filebrowser.ParseArguments
import app.filebrowser.ContinueClickedEvent as OnUploadStatementClick
import app.filebrowser.OpenUrl
import app.filebrowser.UploadStatementState

@AndroidEntryPoint
class UploadStatementBottomSheet : Hilt_UploadStatementBottomSheet<UploadStatementState, FileAction, UploadStatementViewModel>() {

    /**
     * Scoped to this fragment, so the statement list lives only as long as this sheet.
     */
    override val viewModel: UploadStatementViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * GetContent gives null when the user cancels, and a null stream also skips saving.
     */
    val pdfPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
        result?.let {
            val stream = requireContext().contentResolver.openInputStream(result) ?: return@let
            saveStatement(stream, it)
        }
    }
    /**
     * Receives the result of the ACTION_PICK intent launched for NavigateToPhotos; result.data is
     * null on cancel.
     */
    val imagePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.data?.let {
            val stream = requireContext().contentResolver.openInputStream(it) ?: return@let
            saveStatement(stream, it)
        }
    }
    /**
     * uriContent is null when cropping is cancelled or fails, so nothing is saved.
     */
    val documentPicker = registerForActivityResult(CropImageContract()) { result ->
        result.uriContent?.let {
            val stream = requireContext().contentResolver.openInputStream(it) ?: return@let
            saveStatement(stream, it)
        }
    }
    /**
     * A denied permission is silently ignored; the user must trigger the camera again.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchImageCrop()
        }
    }
    /**
     * Callers must pass a stream opened from the same uri, because the display name and MIME type
     * are read from that uri and the bytes from the stream.
     */
    fun saveStatement(stream: InputStream, uri: Uri) {
        // The display name comes from the first row only; it is null if the query returns no
        // cursor, no rows or no DISPLAY_NAME column.
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null, null)
        val name = cursor?.use {
            val nameIndex = if (it.moveToFirst()) { it.getColumnIndex(OpenableColumns.DISPLAY_NAME) } else -1
            if (nameIndex != -1) { it.getString(nameIndex) } else { null }
        }
        // Only the last path segment of the provider's display name is used for the cache file.
        val statementFile = File(requireContext().externalCacheDir, name?.let { File(it).name } ?: "Statement${viewModel.statementLocations.size + 1}")
        // Copies the picked content into the cache so it can be shared through the FileProvider.
        stream.use { input -> FileOutputStream(statementFile).use { input.copyTo(it) } }
        // The cache file must lie in a path shared by the provider with this authority, or
        // getUriForFile throws.
        val file = FileProvider.getUriForFile(
            requireContext(), "com.solsavan.lopaymerchant.provider", statementFile
        )
        // The whole file is read into memory for Base64. fileName stays null when the fallback
        // name was used, and fileType is taken from the source uri, not the cache copy.
        viewModel.handleEvent(HandleImageResponse(
            fileUri = file, fileBase64 = Base64.getEncoder().encodeToString(statementFile.readBytes()),
            fileName = name, fileType = requireContext().contentResolver.getType(uri)
        ))
    }
    /**
     * Shared by the granted-permission path in onBeforeStateChange and the permission callback, so
     * the analytics event fires on every crop launch.
     */
    fun launchImageCrop() {
        // The two flags are passed to setImageSource on the crop options built by options.
        val cropOptions = options { setImageSource(false, true) }
        documentPicker.launch(cropOptions)
        analyticsService.trackMixpanelEvent(BrandingCameraSelectedEvent)
    }

    /**
     * Runs before the new state is applied; each navigation value starts at most one system
     * screen.
     */
    override fun onBeforeStateChange(viewModelState: UploadStatementState) {
        when (viewModelState.navigation) {
            NoNavigation -> {}
            NavigateToCamera -> {
                // Asks for permission only when it is not yet granted; cameraPermissionLauncher
                // then resumes the crop flow.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                    launchImageCrop()
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            is NavigateToFileSelector -> pdfPicker.launch("application/pdf")
            // Restricts the picker to image MIME types; the result arrives in imagePicker.
            NavigateToPhotos -> imagePicker.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
            is NavigateToViewFile -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(viewModelState.navigation.file, viewModelState.navigation.fileType)
                // Assigning flags replaces any others, leaving only the read grant the viewer
                // needs to open the FileProvider URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // If no installed app can open this type, nothing happens and no error is shown.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs after the new state is applied, handling one-off actions such as dismissal.
     */
    override fun onAfterStateChange(state: UploadStatementState) {
        when (val action = state.action) {
            NoAction -> {}
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
            Dismiss -> { dismissAllowingStateLoss() }
            is DismissWithResult -> {
                // An empty document list sends Bundle.EMPTY, so the listener finds no
                // BANK_STATEMENTS key rather than an empty list.
                val result = if (action.documents.isNotEmpty()) {
                    bundleOf("BANK_STATEMENTS" to action.documents)
                } else {
                    Bundle.EMPTY
                }
                // The result is sent before the sheet is dismissed.
                sendResult("UPLOAD_STATEMENT_LISTENER", result)
                dismissAllowingStateLoss()
            }
            is OpenUrl -> { requireContext().openUrlInBrowser(action.url, false) }
        }
    }

    @Composable
    override fun MainContent(
        state: UploadStatementState,
        spacing: Spacing,
        isEnabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Back goes to the view model as a close event instead of dismissing directly, so the view
        // model decides the resulting action.
        handleBackPress { viewModel.handleEvent(OnCloseClick) }
        this.configureBottomSheet()
        // The statements or open-banking flag the sheet was opened with go to the view model once.
        arguments?.let {
            viewModel.handleEvent(ParseArguments(it, requireContext().externalCacheDir))
            // MainContent runs on every recomposition; clearing arguments is what stops a second
            // ParseArguments.
            arguments = null
        }
        ConstraintLayout(
            Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxWidth()
        ) {
            // ctaRef is only constrained when the button bar is drawn, which is why the list's
            // bottom link below checks the same flag.
            val (actionsList, uiList, ctaRef) = createRefs()
            SybeVexButton(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(actionsList) { top.linkTo(parent.top) },
                title = viewModel.uploadButtonText.value,
                onClick =  { viewModel.handleEvent(OnUploadFileClick) }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(uiList) {
                        top.linkTo(actionsList.bottom)
                        // With the button bar shown, the list ends above it; otherwise it
                        // stretches to the sheet's bottom.
                        if (viewModel.isButtonEnabled.value) {
                            bottom.linkTo(ctaRef.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(horizontal = spacing.medium)
            ) {
                statementItems(viewModel.uiList, state, spacing)
            }
            if (viewModel.isButtonEnabled.value) {
                val rightCTA = localisationService.ctaSave
                val leftCTA = localisationService.activateCardSecCTA
                // The spinner shows only while loading with no statements listed yet, and
                // onPreviousClick sends the same close event as back.
                BottomActionButtons(
                    modifier = Modifier
                        .padding(Paddings.buttonBar)
                        .constrainAs(ctaRef) { bottom.linkTo(parent.bottom) },
                    activeTitle = rightCTA,
                    inActiveTitle = leftCTA,
                    isEnabled = true,
                    isLoading = state.isLoading() && viewModel.uiList.isEmpty(),
                    onNextClick = { viewModel.handleEvent(OnUploadStatementClick) },
                    onPreviousClick = { viewModel.handleEvent(OnCloseClick) }
                )
            }
        }
    }
}
