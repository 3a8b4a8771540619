/*
 * Gives typed access to the item_categories layout, whose root is a single TextView. bind does no
 * id lookups: it checks the root for null and uses that same TextView as both the root and
 * textName, so the binding has no missing-view path.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivik.sticker.keyboardfonts.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final TextView textName;

  private ItemCategoriesBinding(@NonNull TextView rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the casts below, which throw ClassCastException if the
    // root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textName = (TextView) rootView;

    return new ItemCategoriesBinding((TextView) rootView, textName);
  }
}
