/*
 * Binds the activity_generic layout, which must hold a toolbar and eight fragment containers.
 * inflate looks each one up in a fixed order, with one nested null check per view, and builds the
 * binding only when all nine are present. The first absent view ends the search, and the thrown
 * exception names its id. The same toolbar view is exposed under two fields, layoutToolbar and
 * toolbar.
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

/** View binding of res/layout/activity_generic.xml. */
public final class ActivityGenericBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   /**
    * Not looked up on its own: the constructor assigns it the layoutToolbar argument, so both
    * fields always refer to the same view.
    */
   @NonNull
   public final LayoutToolbar toolbar;
   @NonNull
   public final FragmentContainerView containerCreateAccountActivity;
   @NonNull
   public final FragmentContainerView fragmentContainerView;
   @NonNull
   public final FragmentContainerView fragmentHost;
   @NonNull
   public final FragmentContainerView navHostFragment;
   @NonNull
   public final FragmentContainerView navHostFragmentContainer;
   @NonNull
   public final FragmentContainerView container;
   @NonNull
   public final FragmentContainerView navBankHost;
   @NonNull
   public final FragmentContainerView navHost;

   /**
    * Takes ten views for eleven fields, because toolbar is filled from layoutToolbar. It performs
    * no checks, so the non-null contract rests on the caller.
    */
   public ActivityGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView containerCreateAccountActivity,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FragmentContainerView fragmentHost,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull FragmentContainerView navHostFragmentContainer,
      @NonNull FragmentContainerView container,
      @NonNull FragmentContainerView navBankHost,
      @NonNull FragmentContainerView navHost) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.toolbar = layoutToolbar;
      this.containerCreateAccountActivity = containerCreateAccountActivity;
      this.fragmentContainerView = fragmentContainerView;
      this.fragmentHost = fragmentHost;
      this.navHostFragment = navHostFragment;
      this.navHostFragmentContainer = navHostFragmentContainer;
      this.container = container;
      this.navBankHost = navBankHost;
      this.navHost = navHost;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated with no parent, so the root is detached and the caller must attach getRoot().
      View view = inflater.inflate(R.layout.activity_generic, null, false);
      // missingId always names the lookup in progress. Example: with the toolbar and
      // container_create_account_activity present but fragment_container_view absent, missingId
      // holds R.id.fragment_container_view when that lookup returns null. The nested ifs then fall
      // through, the exception names that id, and the five ids after it are never searched.
      int missingId = R.id.layout_toolbar;
      // Each child lookup is cast to the expected type, so a view with the right id but the wrong
      // class raises ClassCastException rather than the missing-view exception.
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.container_create_account_activity;
         FragmentContainerView containerCreateAccountActivity = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.container_create_account_activity);
         if (containerCreateAccountActivity != null) {
            missingId = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fragment_container_view);
            if (fragmentContainerView != null) {
               missingId = R.id.fragmentHost;
               FragmentContainerView fragmentHost = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fragmentHost);
               if (fragmentHost != null) {
                  missingId = R.id.nav_host_fragment;
                  FragmentContainerView navHostFragment = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
                  if (navHostFragment != null) {
                     missingId = R.id.nav_host_fragment_container;
                     FragmentContainerView navHostFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_host_fragment_container);
                     if (navHostFragmentContainer != null) {
                        missingId = R.id.container;
                        FragmentContainerView container = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.container);
                        if (container != null) {
                           missingId = R.id.nav_bank_host;
                           FragmentContainerView navBankHost = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_bank_host);
                           if (navBankHost != null) {
                              missingId = R.id.navHost;
                              FragmentContainerView navHost = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.navHost);
                              if (navHost != null) {
                                 // Reached only when all nine lookups succeed. The root is cast to
                                 // ConstraintLayout, so a layout with another root type fails here
                                 // with ClassCastException instead of the exception below.
                                 return new ActivityGenericBinding((ConstraintLayout)view, layoutToolbar, containerCreateAccountActivity, fragmentContainerView, fragmentHost, navHostFragment, navHostFragmentContainer, container, navBankHost, navHost);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the id into its full package:type/entry name for the message; this
      // runs only after some lookup returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
