/*
 * Gives typed access to the views of the activity_select_font layout: a ConstraintLayout root, a
 * header wrapped in LayoutBaseHeaderBinding, a plain View under R.id.include and a RecyclerView.
 * The inflate overloads build the tree and pass it to bind, which checks header, include and
 * recyclerFont in that order and throws for the first one absent. A root that is not a
 * ConstraintLayout passes every lookup and then fails at the cast with a ClassCastException.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class ActivitySelectFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseHeaderBinding header;

  /**
   * Kept as a bare View with no nested binding, unlike header, so its children must be found by
   * the caller.
   */
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView recyclerFont;

  private ActivitySelectFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseHeaderBinding header, @NonNull View include,
      @NonNull RecyclerView recyclerFont) {
    this.rootView = rootView;
    this.header = header;
    this.include = include;
    this.recyclerFont = recyclerFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; attaching is left to the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFontBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block exits either by returning a complete binding or by a break that leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutBaseHeaderBinding binding_header = LayoutBaseHeaderBinding.bind(header);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.recyclerFont;
      RecyclerView recyclerFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFont == null) {
        break missingId;
      }

      return new ActivitySelectFontBinding((ConstraintLayout) rootView, binding_header, include,
          recyclerFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
