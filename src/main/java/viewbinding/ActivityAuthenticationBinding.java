/*
 * Binds the authentication activity's layout. The static inflate method looks up the toolbar first
 * and then the navigation host by id, and wraps both with the root in one holder whose fields are
 * final and set once by the constructor. A caller therefore gets either a complete binding or a
 * NullPointerException naming the first view that was not found.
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

/** View binding of res/layout/activity_authentication.xml. */
public final class ActivityAuthenticationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final FragmentContainerView hostNavigation;

   public ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView hostNavigation) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.hostNavigation = hostNavigation;
   }

   /** The toolbar under the name the social registration screen reads. */
   public LayoutToolbar getToolbar() {
      // Returns the same instance as the public layoutToolbar field.
      return layoutToolbar;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
      // add getRoot() to its window itself.
      View view = inflater.inflate(R.layout.activity_authentication, null, false);
      // missingId always holds the id being looked up next, so a failed lookup leaves the id of
      // that view for the exception message.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.host_navigation;
         FragmentContainerView hostNavigation = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.host_navigation);
         if (hostNavigation != null) {
            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new ActivityAuthenticationBinding((ConstraintLayout)view, layoutToolbar, hostNavigation);
         }
      }

      // This is reached only when a lookup returned null. For example, if the toolbar is found but
      // host_navigation is not, missingId is host_navigation and the message carries its full
      // resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
