/*
 * Binds the layout_base_header_primary layout, a LinearLayout header that holds only an apply
 * image. The root is also stored as layoutHeader, so both accessors yield the same view. inflate
 * passes the built tree to bind, which throws if the apply image is absent.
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

public final class LayoutBaseHeaderPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonApply;

  @NonNull
  public final LinearLayout layoutHeader;

  private LayoutBaseHeaderPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonApply, @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHeaderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_header_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHeaderPrimaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonApply;
      // buttonApply is the only searched child, so it is the only id the exception message can
      // ever name.
      ImageView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // layoutHeader is the root itself, not a looked-up child, so it adds no failure case beyond
      // the cast.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      return new LayoutBaseHeaderPrimaryBinding((LinearLayout) rootView, buttonApply, layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
