/*
 * Keeps one final reference per view of the crop layout, each set once by the constructor and
 * never replaced afterwards; getRoot hands back the FrameLayout as the layout's top view, as
 * ViewBinding requires.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the crop screen's layout (R.layout.fragment_crop_image_view), bound by
 * CropImageViewFragment.
 */
public final class FragmentCropImageViewBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final MaterialButton btnCancel;
   /**
    * Typed as a TextView rather than a button, so only TextView members can be used on it.
    */
   @NonNull
   public final TextView btnSave;
   @NonNull
   public final CropImageView cropImageView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView tvCredit;

   public FragmentCropImageViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull TextView btnSave, @NonNull CropImageView cropImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCredit) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
      this.cropImageView = cropImageView;
      this.progressBar = progressBar;
      this.tvCredit = tvCredit;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
