/*
 * Binds the emoji panel layout in the same way as the keyboard binding: it inflates
 * R.layout.layout_keyboard_emoji or takes an existing root, looks up the delete button, keyboard
 * toggle, pager and tab strip in order, and throws on the first one that is absent. The root
 * itself fills layoutEmojiRoot and is not looked up. LayoutKeyboardBinding.bind calls this with
 * its layoutEmoji child, so these checks also guard every keyboard binding.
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
import androidx.viewpager.widget.ViewPager;

import com.norvivik.sticker.keyboardfonts.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutKeyboardEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelEmoji;

  @NonNull
  public final TextView btnKeyBoard;

  /**
   * The same object as rootView, cast once more, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutEmojiRoot;

  @NonNull
  public final ViewPager pagerEmoji;

  @NonNull
  public final TabLayout tabEmoji;

  private LayoutKeyboardEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelEmoji, @NonNull TextView btnKeyBoard,
      @NonNull LinearLayout layoutEmojiRoot, @NonNull ViewPager pagerEmoji,
      @NonNull TabLayout tabEmoji) {
    this.rootView = rootView;
    this.btnDelEmoji = btnDelEmoji;
    this.btnKeyBoard = btnKeyBoard;
    this.layoutEmojiRoot = layoutEmojiRoot;
    this.pagerEmoji = pagerEmoji;
    this.tabEmoji = tabEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the keyboard binding, the parent supplies layout params only, and attachment is done
    // by the addView below.
    View root = inflater.inflate(R.layout.layout_keyboard_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block before the constructor call, so the exception code after it runs
    // only when a lookup failed.
    missingId: {
      id = R.id.btnDelEmoji;
      ImageView btnDelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnDelEmoji == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      TextView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
        break missingId;
      }

      // This step has no lookup, so it can never cause the missing-id break. A root that is not a
      // LinearLayout fails here with ClassCastException, after the first two lookups have passed.
      LinearLayout layoutEmojiRoot = (LinearLayout) rootView;

      id = R.id.pagerEmoji;
      ViewPager pagerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pagerEmoji == null) {
        break missingId;
      }

      id = R.id.tabEmoji;
      TabLayout tabEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tabEmoji == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutEmojiRoot, so both refer to
      // one view.
      return new LayoutKeyboardEmojiBinding((LinearLayout) rootView, btnDelEmoji, btnKeyBoard,
          layoutEmojiRoot, pagerEmoji, tabEmoji);
    }
    // e.g. "com.norvivik.sticker.keyboardfonts:id/tabEmoji" when only the tab strip is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
