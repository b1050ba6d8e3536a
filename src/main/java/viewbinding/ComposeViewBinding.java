/*
 * Pairs a ConstraintLayout root with the ComposeView inside it; the caller supplies both views
 * already found and nothing here inflates or looks them up.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ComposeView composeView;

   public ComposeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
      this.rootView = rootView;
      this.composeView = composeView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

}
