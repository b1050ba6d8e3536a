/*
 * Binds the toolbar_image layout: inflate builds the view tree, then finds an image view, a
 * LayoutToolbar and a fragment container by ID in that order. It returns a binding with the root,
 * the image view stored as imgSupport, and the toolbar as layoutToolbar. missingId always holds
 * the ID being checked, so a failure names the first view absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

public final class ToolbarImageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView imgSupport;
   @NonNull
   public final LayoutToolbar layoutToolbar;

   public ToolbarImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LayoutToolbar toolbar) {
      this.rootView = rootView;
      this.imgSupport = imageView;
      this.layoutToolbar = toolbar;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ToolbarImageBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and attachToRoot false, the caller must attach getRoot itself, and no
      // parent layout params are applied.
      View view = inflater.inflate(R.layout.toolbar_image, null, false);
      int missingId = R.id.image_view;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.image_view);
      if (imageView != null) {
         // Set before each lookup, so at the throw it names exactly the view that was not found.
         missingId = R.id.toolbar;
         LayoutToolbar toolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
         if (toolbar != null) {
            // The container must exist for inflate to succeed, though the binding keeps no
            // reference to it.
            missingId = R.id.toolbar_view_container;
            FragmentContainerView toolbarViewContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.toolbar_view_container);
            if (toolbarViewContainer != null) {
               // The cast requires the layout's root element to be a ConstraintLayout.
               return new ToolbarImageBinding((ConstraintLayout)view, imageView, toolbar);
            }
         }
      }

      // Example: the image view and toolbar are found but the container is missing, so missingId
      // is toolbar_view_container and the message names that resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
