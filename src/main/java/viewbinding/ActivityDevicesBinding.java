/*
 * Binds the devices activity's layout. The static inflate method finds the toolbar, the info image
 * and the fragment container, in that order, and builds the binding only when all three are
 * present. Each lookup moves missingId forward first, so the thrown NullPointerException names the
 * first absent view and nothing after it is looked up.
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

/** View binding of res/layout/activity_devices.xml. */
public final class ActivityDevicesBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final ImageView imgInfo;
   @NonNull
   public final FragmentContainerView devicesFragment;

   public ActivityDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull ImageView imgInfo,
      @NonNull FragmentContainerView devicesFragment) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.imgInfo = imgInfo;
      this.devicesFragment = devicesFragment;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
      // The layout is inflated with no parent and is not attached. The caller places getRoot() in
      // its window.
      View view = inflater.inflate(R.layout.activity_devices, null, false);
      // The order of the lookups decides which id is reported. For example, if both imgInfo and
      // devices_fragment were absent, only imgInfo would appear in the message.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.imgInfo;
         ImageView imgInfo = (ImageView)ViewBindings.findChildViewById(view, R.id.imgInfo);
         if (imgInfo != null) {
            missingId = R.id.devices_fragment;
            FragmentContainerView devicesFragment = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.devices_fragment);
            if (devicesFragment != null) {
               // The root is cast to ConstraintLayout, so the layout's top element must be of that
               // type.
               return new ActivityDevicesBinding((ConstraintLayout)view, layoutToolbar, imgInfo, devicesFragment);
            }
         }
      }

      // getResourceName turns the numeric id back into its package, type and entry name for the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
