/*
 * Lets the user crop an image to a square and hands the cropped file's path back through
 * FragmentResultBus. When remoteImageUrl is set, onViewCreated downloads the image on an IO
 * coroutine, saves it as a JPEG in the cache directory, and loads it into the CropImageView on the
 * main thread. The fragment registers itself as the view's listener for both image-load and crop
 * completion, so Save leads to the crop callback a. onCreateView must set binding before
 * onViewCreated, the callbacks or onDetach use it.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.work.z_2
import keyevent.BundleBuilder
import coil.g_2
import coil.request.SuccessResult
import com.canhub.cropper.*
import com.canhub.cropper.CropImageView
import com.canhub.cropper.s
import com.canhub.cropper.w_2
import com.solsavan.core.utils.extensions.gone
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.createTrackedFileOutput
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.domain.data.local.LocalisationService
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProductsBinding
import databinding.FragmentCropImageViewBinding
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.ml.FragmentResultBus

@AndroidEntryPoint
class CropImageViewFragment: Hilt_CropImageViewFragment(), w_2, s {

  @Inject
  lateinit var localisationService: LocalisationService

  /**
   * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentCropImageViewBinding
  /**
   * A blank value skips the download, so the crop view starts with no image.
   */
  var remoteImageUrl: String = ""
  /**
   * When blank, the credit text is hidden and creditLink is ignored.
   */
  var creditName: String = ""
  var creditLink: String = ""

  /**
   * Acts only when result.c is null and a context exists. It then sends result.a(context) as a
   * string under "cropped_image_path" and calls z_2 with imageLibraryFragment and true.
   */
  override fun a(view: CropImageView, result: CropImageView.CropResult) {
    if (result.c == null) {
      context?.also {
        val croppedImagePath = result.a(it).toString()
        FragmentResultBus.sendResult(
          this,
          "crop_library_image_listener",
          BundleBuilder.of("cropped_image_path" to croppedImagePath)
        )
        z_2.d(this).u(R.id.imageLibraryFragment, true)
      }
    }
  }

  /**
   * Hides the fragment's own progress bar whether or not error is null.
   */
  override fun c(view: CropImageView, uri: Uri, error: Exception?) {
    binding.progressBar.gone()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    handleBackPress {
      findNavController().navigateUp()
    }
    // The library's pick arrives as the arguments: the image to download and its credit.
    arguments?.let { com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher(this, 28)(it) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Each required child is looked up in turn. missingId always holds the ID being checked, so
    // the first failure is the one reported. For example, if btnSave is absent, the exception
    // names btnSave's resource.
    val view = layoutInflater.inflate(R.layout.fragment_crop_image_view, container, false)
    var missingId = R.id.btnCancel
    val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnCancel)
    if (btnCancel != null) {
      missingId = R.id.btnSave
      val btnSave = ViewBindings.findChildViewById<TextView>(view, R.id.btnSave)
      if (btnSave != null) {
        missingId = R.id.cropImageView
        val cropImageView = ViewBindings.findChildViewById<CropImageView>(view, R.id.cropImageView)
        if (cropImageView != null) {
          missingId = R.id.progressBar
          val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
          if (progressBar != null) {
            missingId = R.id.tvCredit
            val tvCredit = ViewBindings.findChildViewById<TextView>(view, R.id.tvCredit)
            if (tvCredit != null) {
              // The root must be a FrameLayout, or this cast throws ClassCastException.
              binding = FragmentCropImageViewBinding(
                view as FrameLayout,
                btnCancel,
                btnSave,
                cropImageView,
                progressBar,
                tvCredit
              )
              return binding.root
            }
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroy() {
    super.onDestroy()
    // requireActivity throws if the fragment is detached, and the casts assume a ProductsActivity
    // host.
    val bindingEvent = (requireActivity() as ProductsActivity).binding
    val toolbar = (bindingEvent as ActivityProductsBinding).layoutToolbar
    toolbar.visibility = View.VISIBLE
  }

  override fun onDetach() {
    super.onDetach()
    // Clears both listeners so the view stops calling into this fragment after it detaches.
    binding.cropImageView.setOnSetImageUriCompleteListener(null)
    binding.cropImageView.setOnCropImageCompleteListener(null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val isRemoteImage = remoteImageUrl.isNotBlank()
    if (isRemoteImage) {
      val url = remoteImageUrl
      context?.also {
        // url is copied first, so the coroutine uses the value read here.
        CoroutineScope(Dispatchers.IO).launch {
          getRemoteImage(it, url)
        }
      }
    }

    binding.cropImageView.apply {
      // Initial rectangle from (100, 300) to (500, 1200): 400 wide by 900 tall, in pixels.
      cropRect = Rect(100, 300, 500, 1200)
      cornerShape = CropImageView.CropCornerShape.RECTANGLE
      scaleType = CropImageView.ScaleType.FIT_CENTER
      cropShape = CropImageView.CropShape.RECTANGLE
      guidelines = CropImageView.Guidelines.OFF
      setFixedAspectRatio(true)
      // Together with the fixed aspect ratio, this keeps the crop frame square.
      setAspectRatio(1,1)
      setMultiTouchEnabled(true)
      setCenterMoveEnabled(true)
      isShowCropOverlay = true
      // The view's built-in spinner is off; progress is shown by binding.progressBar.
      isShowProgressBar = false
      isAutoZoomEnabled = true
      maxZoom = 2
      isFlippedHorizontally = false
      isFlippedVertically = false
      isShowCropLabel = false
      // Both listeners are this fragment, so load completion reaches c and crop completion reaches
      // a.
      setOnSetImageUriCompleteListener(this@CropImageViewFragment)
      setOnCropImageCompleteListener(this@CropImageViewFragment)
    }

    binding.btnSave.text = localisationService.ctaDone
    binding.btnCancel.text =  localisationService.ctaCancel

    binding.btnSave.setOnClickListener {
      // Cropping runs asynchronously, and its result arrives in a.
      binding.cropImageView.croppedImageAsync()
    }
    binding.btnCancel.setOnClickListener {
      findNavController().navigateUp()
    }

    val isCreditNameValue = creditName.isNotBlank()
    if (isCreditNameValue) {
      val creditsValue =
        "<b>${getString(R.string.image_source_name_label)}</b> <u>${creditName}</u>, <b>${getString(R.string.images_cred_label)}</b>"
      binding.tvCredit.text = Html.fromHtml(creditsValue, Html.FROM_HTML_MODE_LEGACY)
      // A link is attached only when both creditName and creditLink are non-blank. It is passed on
      // as the destination's remoteImageUrl.
      if (creditLink.isNotBlank()) {
        binding.tvCredit.setOnClickListener {
          findNavController().navigate(
            CropImageViewFragmentDirections.toDisplayFragmentFromCropFragment(
              remoteImageUrl = creditLink
            )
          )
        }
      }
    } else {
      binding.tvCredit.gone()
    }
  }

  /**
   * Runs on the IO dispatcher. The fixed file name means each download overwrites
   * cacheDir/ExampleApp/crop_image.jpg.
   */
  private suspend fun getRemoteImage(context: Context, url: String) {
    val loader = g_2(context).a()
    val builder = coil.request.h_2(context)
    builder.c = url
    builder.r = false
    val request = builder.a()
    // Any result other than SuccessResult returns silently, leaving the crop view empty.
    val result = (loader.c(request) as? SuccessResult ?: return).drawable
    // Throws ClassCastException if the loaded drawable is not a BitmapDrawable.
    val bitmap = (result as BitmapDrawable).bitmap

    val directory = File("${context.cacheDir.path}/ExampleApp")
    // If mkdirs fails, nothing is written and no image is loaded.
    val imagesDirectoryCreated = if (!directory.exists()) directory.mkdirs() else true

    if (imagesDirectoryCreated) {
      val path = "crop_image"
      val cropImguae = File(directory, "${path}.jpg")
      val imagePath = cropImguae.absolutePath
      // Write failures are only printed, and the file URI is still posted afterwards.
      try {
        val out = FileOutputStream(cropImguae).createTrackedFileOutput(cropImguae)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
      } catch (e: Exception) {
        e.printStackTrace()
      }

      if (imagePath != null) {
        val imageUri = Uri.fromFile(File(imagePath))
        // Switches to the main thread, because setImageUriAsync works on the view.
        CoroutineScope(Dispatchers.Main).launch {
          setImageAsync(imageUri)
        }
      }
    }
  }

  /**
   * Must be called on the main thread; completion is reported to c.
   */
  private fun setImageAsync(imageUri: Uri) {
    binding.cropImageView.setImageUriAsync(imageUri)
  }
}
