/*
 * Binds the toolbar_fragment layout: inflate builds the view tree, finds the required children by
 * ID and returns a binding with the root ConstraintLayout and its LayoutToolbar. Lookups run in a
 * fixed order, and missingId tracks which one is being checked, so a failure names that view's
 * resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

public final class ToolbarFragmentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar toolbar;

   public ToolbarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and attachToRoot false, the caller must attach getRoot itself, and no
      // parent layout params are applied.
      View view = inflater.inflate(R.layout.toolbar_fragment, null, false);
      int missingId = R.id.toolbar;
      LayoutToolbar toolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar != null) {
         // The fragment container must also exist for inflate to succeed, though the binding
         // stores only the root and toolbar.
         missingId = R.id.toolbar_view_container;
         FragmentContainerView toolbarViewContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.toolbar_view_container);
         if (toolbarViewContainer != null) {
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ToolbarFragmentBinding((ConstraintLayout)view, toolbar);
         }
      }

      // Example: the toolbar is found but the container is not, so missingId is
      // toolbar_view_container and the exception names that resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
