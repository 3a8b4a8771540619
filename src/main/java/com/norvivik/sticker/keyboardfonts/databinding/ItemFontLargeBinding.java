/*
 * Binds the item_font_large layout, whose ConstraintLayout root holds an add button, a font image
 * and two text views. Both inflate overloads build the tree and pass it to bind, so every instance
 * has passed the same lookups. Callers then reach the views through the public final fields and
 * the root through getRoot.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class ItemFontLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageView imageFont;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFontName;

  private ItemFontLargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonAdd,
      @NonNull ImageView imageFont, @NonNull TextView textDesc, @NonNull TextView textFontName) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.imageFont = imageFont;
    this.textDesc = textDesc;
    this.textFontName = textFontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_font_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches. The first null result breaks out with that id still
    // held, and the views after it are never searched.
    missingId: {
      id = R.id.buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.imageFont;
      ImageView imageFont = ViewBindings.findChildViewById(rootView, id);
      if (imageFont == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textFontName;
      TextView textFontName = ViewBindings.findChildViewById(rootView, id);
      if (textFontName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemFontLargeBinding((ConstraintLayout) rootView, buttonAdd, imageFont, textDesc,
          textFontName);
    }
    // If imageFont is absent, id still holds R.id.imageFont, and the message ends with its full
    // name in package:id/imageFont form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
