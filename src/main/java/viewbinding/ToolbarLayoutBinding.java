/*
 * Pairs a ConstraintLayout root with its LayoutToolbar; the caller supplies both views, and this
 * class neither inflates nor looks them up.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar toolbar;

   public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

}
