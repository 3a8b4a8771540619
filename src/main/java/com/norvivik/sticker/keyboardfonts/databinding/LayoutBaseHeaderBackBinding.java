/*
 * Binds the layout_base_header_back layout, a LinearLayout header that holds a back image and a
 * title text view. The root is also kept as layoutHeader, so layoutHeader and getRoot give the
 * same view. Both inflate overloads end in bind, which looks up the two children and throws,
 * naming the first one that is absent.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class LayoutBaseHeaderBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textTitle;

  private LayoutBaseHeaderBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull LinearLayout layoutHeader,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutHeader = layoutHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHeaderBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is built with no parent, so it has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only. The addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_header_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHeaderBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // buttonBack is searched before textTitle, so a layout missing both reports buttonBack.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // layoutHeader is the root, not a searched child, so there is no lookup that could fail.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutBaseHeaderBackBinding((LinearLayout) rootView, buttonBack, layoutHeader,
          textTitle);
    }
    // If textTitle is missing, id holds R.id.textTitle, and the message carries its
    // package:id/textTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
