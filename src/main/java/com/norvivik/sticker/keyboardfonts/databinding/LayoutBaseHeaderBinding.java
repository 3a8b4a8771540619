/*
 * Binds the layout_base_header layout, a LinearLayout header that holds an apply image and a
 * settings image. The root is also exposed as layoutHeader, the same object that getRoot returns.
 * inflate builds the tree and defers to bind, which requires both images and throws, naming the
 * first one missing.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class LayoutBaseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonApply;

  @NonNull
  public final ImageView buttonSetting;

  @NonNull
  public final LinearLayout layoutHeader;

  private LayoutBaseHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonApply,
      @NonNull ImageView buttonSetting, @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonSetting = buttonSetting;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below handles attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // buttonApply is checked before buttonSetting, so if both are absent the message names
    // buttonApply.
    missingId: {
      id = R.id.buttonApply;
      ImageView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      ImageView buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      // Taking the root as layoutHeader happens only after both lookups succeed, and it cannot
      // fail except by ClassCastException for a non-LinearLayout root.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      return new LayoutBaseHeaderBinding((LinearLayout) rootView, buttonApply, buttonSetting,
          layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
