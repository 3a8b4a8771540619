/*
 * Binds the item_option layout, which holds an option-type image and an option-name text view
 * inside a LinearLayout root. The root is also exposed as layoutOption, so getRoot and
 * layoutOption return the same object. bind checks the two child lookups and throws on a gap, and
 * both inflate overloads go through it.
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

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOptionType;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView textOptionName;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOptionType,
      @NonNull LinearLayout layoutOption, @NonNull TextView textOptionName) {
    this.rootView = rootView;
    this.imageOptionType = imageOptionType;
    this.layoutOption = layoutOption;
    this.textOptionName = textOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent serves only for layout params. The manual addView below then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageOptionType;
      ImageView imageOptionType = ViewBindings.findChildViewById(rootView, id);
      if (imageOptionType == null) {
        break missingId;
      }

      // layoutOption is the root itself, not a searched child, so it cannot be reported missing.
      // The cast fails with ClassCastException for a non-LinearLayout root.
      LinearLayout layoutOption = (LinearLayout) rootView;

      id = R.id.textOptionName;
      TextView textOptionName = ViewBindings.findChildViewById(rootView, id);
      if (textOptionName == null) {
        break missingId;
      }

      return new ItemOptionBinding((LinearLayout) rootView, imageOptionType, layoutOption,
          textOptionName);
    }
    // If textOptionName is absent, id holds R.id.textOptionName here, and its resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
