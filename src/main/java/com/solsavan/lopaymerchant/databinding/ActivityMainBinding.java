/*
 * Binds the activity_main layout, which has no toolbar: two ComposeViews, a FrameLayout fragment
 * container and a bottom navigation bar. inflate finds them in that order and either returns the
 * binding or throws for the first one absent.
 */
package com.solsavan.lopaymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsavan.lopaymerchant.R;

/** View binding of res/layout/activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ComposeView mainCompose;
   @NonNull
   public final FrameLayout mainFragmentContainer;
   @NonNull
   public final ComposeView readerPopupCompose;
   @NonNull
   public final BottomNavigationView bottomNavigation;

   /**
    * Stores the views as given, with no lookup or null check; inflate is the path that guarantees
    * them.
    */
   public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView mainCompose,
      @NonNull FrameLayout mainFragmentContainer, @NonNull ComposeView readerPopupCompose,
      @NonNull BottomNavigationView bottomNavigation) {
      this.rootView = rootView;
      this.mainCompose = mainCompose;
      this.mainFragmentContainer = mainFragmentContainer;
      this.readerPopupCompose = readerPopupCompose;
      this.bottomNavigation = bottomNavigation;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent, so the root returns detached and its own size attributes are
      // not yet applied as layout params.
      View view = inflater.inflate(R.layout.activity_main, null, false);
      // Lookup order is main_compose, main_fragment_container, reader_popup_compose,
      // bottom_navigation, and missingId is advanced before each. So if only bottom_navigation is
      // absent, the first three succeed and the message names bottom_navigation.
      int missingId = R.id.main_compose;
      ComposeView mainCompose = (ComposeView)ViewBindings.findChildViewById(view, R.id.main_compose);
      if (mainCompose != null) {
         missingId = R.id.main_fragment_container;
         // Found under main_fragment_container; this local becomes the mainFragmentContainer
         // field.
         FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, R.id.main_fragment_container);
         if (container != null) {
            missingId = R.id.reader_popup_compose;
            ComposeView readerPopupCompose = (ComposeView)ViewBindings.findChildViewById(view, R.id.reader_popup_compose);
            if (readerPopupCompose != null) {
               missingId = R.id.bottom_navigation;
               BottomNavigationView bottomNavigation = (BottomNavigationView)ViewBindings.findChildViewById(view, R.id.bottom_navigation);
               if (bottomNavigation != null) {
                  // The root must be a ConstraintLayout; another root type throws
                  // ClassCastException here.
                  return new ActivityMainBinding((ConstraintLayout)view, mainCompose, container, readerPopupCompose, bottomNavigation);
               }
            }
         }
      }

      // Runs only after a failed lookup, with missingId still on that view's id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
