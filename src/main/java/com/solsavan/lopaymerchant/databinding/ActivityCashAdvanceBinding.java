/*
 * Wraps the activity_cash_advance layout. inflate builds the view tree, looks up the toolbar and
 * then the transactions container, and returns a binding holding both with the root. If either
 * view cannot be found, it throws an exception naming the first one it could not find.
 */
package com.solsavan.lopaymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

/** View binding of res/layout/activity_cash_advance.xml. */
public final class ActivityCashAdvanceBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final FragmentContainerView containerTransactions;

   /**
    * Only stores the views it is given. All lookup and null checking happen in inflate, so the
    * non-null contract rests on whoever calls this directly.
    */
   public ActivityCashAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView containerTransactions) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.containerTransactions = containerTransactions;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and attachToRoot false, the root comes back detached, so the caller must
      // attach getRoot() itself.
      View view = inflater.inflate(R.layout.activity_cash_advance, null, false);
      // missingId is set to each id just before its lookup, so whichever lookup returns null is
      // the one the exception names; the root cast further down throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.container_transactions;
         FragmentContainerView containerTransactions = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.container_transactions);
         if (containerTransactions != null) {
            return new ActivityCashAdvanceBinding((ConstraintLayout)view, layoutToolbar, containerTransactions);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
