/*
 * Gives typed access to the activity_terms_of_use layout: a ConstraintLayout root, a header
 * wrapped in LayoutBaseHeaderBackBinding, and a WebView. The inflate overloads create the tree and
 * pass it to bind, which finds the header and then the WebView by id, returning a binding only
 * when both exist and otherwise throwing for the first one missing.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class ActivityTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested header binding is built from the view under R.id.header before the WebView is
   * looked up, so header failures surface first.
   */
  @NonNull
  public final LayoutBaseHeaderBackBinding header;

  @NonNull
  public final WebView webView;

  private ActivityTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseHeaderBackBinding header, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent adds the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutBaseHeaderBackBinding binding_header = LayoutBaseHeaderBackBinding.bind(header);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTermsOfUseBinding((ConstraintLayout) rootView, binding_header, webView);
    }
    // The message carries the resource name of whichever id failed, e.g. one ending in
    // ":id/header" when the header view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
