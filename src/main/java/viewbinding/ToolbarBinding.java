/*
 * Holds the five views of the toolbar layout as final public fields. There is no inflate method
 * here, so whoever builds it must find each view and pass it to the constructor. getRoot returns
 * the rootView field.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the toolbar layout (R.layout.toolbar) that LayoutToolbar inflates into itself.
 */
public final class ToolbarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView imgBack;
   @NonNull
   public final ImageView imgOptions;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView title;

   public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgOptions, @NonNull ConstraintLayout container, @NonNull TextView title) {
      this.rootView = rootView;
      this.imgBack = imgBack;
      this.imgOptions = imgOptions;
      this.container = container;
      this.title = title;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
