/*
 * Binds the web view layout, which has a toolbar and a web view under a ConstraintLayout root. The
 * static inflate method looks up the toolbar first and then the web view, and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

/** View binding of res/layout/web_view.xml: the toolbar above the web view. */
public final class WebViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final WebView webView;

   public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbar layoutToolbar, @NonNull WebView webView) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.webView = webView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
      // The layout is inflated detached from any parent. The caller attaches getRoot().
      View view = inflater.inflate(R.layout.web_view, null, false);
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         // missingId moves to the web view only after the toolbar was found, so a missing toolbar
         // is always the one reported.
         missingId = R.id.webView;
         WebView webView = (WebView)ViewBindings.findChildViewById(view, R.id.webView);
         if (webView != null) {
            return new WebViewBinding((ConstraintLayout)view, layoutToolbar, webView);
         }
      }
      // This is reached when either lookup returned null. missingId then names the view that was
      // looked up last.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
