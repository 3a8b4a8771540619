/*
 * Gives typed access to the activity_setting layout: a LinearLayout root, a header wrapped in
 * LayoutBaseHeaderBackBinding and four option rows, each wrapped in its own ItemOptionBinding. The
 * inflate overloads build the tree and pass it to bind, which resolves header, then option1
 * through option4, and throws naming the first id that is absent. Each option row is bound from
 * the view found under its own id, so the four bindings share no state.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseHeaderBackBinding header;

  /**
   * One of four nested bindings built by the same ItemOptionBinding.bind call on different views;
   * which row is which depends only on the id it was found under.
   */
  @NonNull
  public final ItemOptionBinding option1;

  @NonNull
  public final ItemOptionBinding option2;

  @NonNull
  public final ItemOptionBinding option3;

  @NonNull
  public final ItemOptionBinding option4;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseHeaderBackBinding header, @NonNull ItemOptionBinding option1,
      @NonNull ItemOptionBinding option2, @NonNull ItemOptionBinding option3,
      @NonNull ItemOptionBinding option4) {
    this.rootView = rootView;
    this.header = header;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and only added to parent when asked, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutBaseHeaderBackBinding binding_header = LayoutBaseHeaderBackBinding.bind(header);

      // Lookups stop at the first miss: if option3 and option4 are both absent, the error names
      // option3 only.
      id = R.id.option1;
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      ItemOptionBinding binding_option1 = ItemOptionBinding.bind(option1);

      id = R.id.option2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      ItemOptionBinding binding_option2 = ItemOptionBinding.bind(option2);

      id = R.id.option3;
      View option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }
      ItemOptionBinding binding_option3 = ItemOptionBinding.bind(option3);

      id = R.id.option4;
      View option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }
      ItemOptionBinding binding_option4 = ItemOptionBinding.bind(option4);

      return new ActivitySettingBinding((LinearLayout) rootView, binding_header, binding_option1,
          binding_option2, binding_option3, binding_option4);
    }
    // id still holds the id that broke the block, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
