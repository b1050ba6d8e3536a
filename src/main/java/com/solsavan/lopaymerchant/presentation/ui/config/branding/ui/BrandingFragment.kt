/*
 * Lets the user pick and crop a logo image and sends the result to BrandingViewModel. State from
 * the view model drives the flow. When actionState becomes GoToCamera, the camera permission is
 * checked and requested if needed, and then the cropper opens. A successful crop dispatches
 * OnUpdateBranding with the image URI and bitmap. The Close effect exits the host activity, and
 * the Done and Cancel buttons dispatch their own actions. Both result launchers are property
 * initialisers, so they are registered at construction, before the fragment starts, as the
 * Activity Result API requires.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import brandingaction.BrandingAction
import brandingstate.BrandingActionState
import brandingstate.BrandingEffect
import brandingstate.BrandingUiState
import com.canhub.cropper.CropImageContract
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseCmpVmFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import imagecrop.cropImageOptions
import screenevents.BrandingLogoEvent
import theme.LocalColorScheme
import theme.LocalDimensions

@AndroidEntryPoint
class BrandingFragment :
    Hilt_BrandingFragment<BrandingUiState, BrandingAction, BrandingViewModel>() {

    override val viewModel: BrandingViewModel by viewModels()

    /**
     * On grant the cropper opens straight away; on denial a message dialog explains why the camera
     * can't be used.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) launchCropImage() else showCameraPermissionDenied()
        }

    /**
     * A failed or cancelled crop shows the denial message only if the camera permission is not
     * held at that moment; with the permission granted, the failure passes silently.
     */
    val cropImageLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                viewModel.dispatch(
                    BrandingAction.OnUpdateBranding(result.uriContent, result.bitmap)
                )
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) showCameraPermissionDenied()
        }

    private fun showCameraPermissionDenied() =
        showMsgDialog(getString(R.string.camera_permission_denial_message))

    /**
     * Runs before each new state is rendered: Close leaves through
     * CardUiHelpers.exitFragmentActivity, and Idle changes nothing.
     */
    override fun onBeforeStateChange(viewModelState: BrandingUiState) {
        when (viewModelState.effect) {
            BrandingEffect.Close -> CardUiHelpers.exitFragmentActivity(this)
            BrandingEffect.Idle -> Unit
        }
    }

    override val analyticsScreen: EventType = BrandingLogoEvent

    @Composable
    override fun MainContent(state: BrandingUiState) {
        (requireActivity() as ConfigurationActivity).setTitleWithSupport(localisationService.configBranding, false)

        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.background, RectangleShape)
                .fillMaxSize()
            ) {
                // ref1 is the scrolling list and ref2 the button bar pinned to the bottom.
                val (ref1, ref2) = createRefs()

                LazyColumn(
                    modifier = Modifier.fillMaxSize().constrainAs(ref1) {
                        // The list spans from the parent top to the top of the button bar, and
                        // fillToConstraints sizes its height to exactly that gap, so items never
                        // sit under the buttons.
                        linkTo(
                            top = parent.top,
                            bottom = ref2.top
                        )
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    contentPadding = PaddingValues(horizontal = LocalDimensions.current.screenPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        UploadLogoEntryPoint { dispatch(BrandingAction.OnChangeBrandingLogo) }
                    }
                }

                // The primary button maps to OnDone and the secondary to OnActionCancel; enabling
                // follows brandingData.isDoneEnabled.
                ButtonView(
                    modifier = Modifier.padding(LocalDimensions.current.screenPadding).constrainAs(ref2) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    ctaDone = localisationService.ctaDone,
                    ctaCancel = localisationService.ctaCancel,
                    isPrimaryVisible = true,
                    isEnabled = state.brandingData.isDoneEnabled,
                    isSecondaryVisible = true,
                    onPrimary = { dispatch(BrandingAction.OnDone) },
                    onSecondary = { dispatch(BrandingAction.OnActionCancel) }
                )

            }

        // This runs during composition, so GoToCamera starts the permission-then-crop flow from
        // the rendered state.
        when (state.actionState) {
            BrandingActionState.GoToCamera ->
                    launchCameraPermission()
            BrandingActionState.Idle -> Unit
        }
    }

    /**
     * If the permission is already granted, the system prompt is skipped and the cropper opens
     * directly; otherwise the cameraPermissionLauncher callback decides what happens.
     */
    private fun launchCameraPermission() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCropImage()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun launchCropImage() {
        // The empty builder block means the cropper runs with whatever settings cropImageOptions
        // supplies by default.
        cropImageLauncher.launch(cropImageOptions { })
    }
}
