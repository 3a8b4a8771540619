/*
 * Binds the keyboard layout: it either inflates R.layout.layout_keyboard or takes an existing root
 * view, then looks up each required child by id in a fixed order. A private constructor stores the
 * views it finds in public final fields. The lookups run inside a labeled block, and the first one
 * that returns null breaks out of it. The id recorded at that moment becomes the resource name in
 * a NullPointerException, so a binding object is built only when every child was found. The nested
 * emoji panel is checked by delegating to LayoutKeyboardEmojiBinding.bind, which applies the same
 * all-or-nothing rule to its own children.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a
 * constructed binding refers to a view that was actually found under the root.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is not looked up by id, and it is the only
   * view getRoot exposes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnA;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView btnC;

  @NonNull
  public final ImageView btnCaps;

  @NonNull
  public final TextView btnD;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView btnE;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final TextView btnF;

  @NonNull
  public final TextView btnG;

  @NonNull
  public final TextView btnH;

  @NonNull
  public final TextView btnI;

  @NonNull
  public final TextView btnJ;

  @NonNull
  public final TextView btnK;

  @NonNull
  public final TextView btnL;

  @NonNull
  public final TextView btnL2;

  @NonNull
  public final TextView btnM;

  @NonNull
  public final TextView btnN;

  @NonNull
  public final TextView btnNum;

  @NonNull
  public final TextView btnO;

  @NonNull
  public final TextView btnP;

  @NonNull
  public final TextView btnPage;

  @NonNull
  public final TextView btnQ;

  @NonNull
  public final TextView btnR;

  @NonNull
  public final TextView btnS;

  @NonNull
  public final TextView btnSource;

  @NonNull
  public final TextView btnSpace;

  @NonNull
  public final TextView btnT;

  @NonNull
  public final TextView btnU;

  @NonNull
  public final TextView btnV;

  @NonNull
  public final TextView btnW;

  @NonNull
  public final TextView btnX;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final TextView btnZ;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Holds a nested binding instead of a view; its own root is the child found under the id
   * layoutEmoji, and its fields reach into that subtree.
   */
  @NonNull
  public final LayoutKeyboardEmojiBinding layoutEmoji;

  @NonNull
  public final RelativeLayout layoutKeys;

  @NonNull
  public final LinearLayout layoutKeysRoot;

  @NonNull
  public final RelativeLayout layoutNotApplied;

  @NonNull
  public final LinearLayout layoutNumberHint;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row4;

  /**
   * Only assigns its arguments and performs no checks, because bind has already rejected nulls.
   * Most parameters share the type TextView and are passed by position, so a reordering here or at
   * the call in bind would still compile while wiring the wrong key to a field.
   */
  private LayoutKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnA,
      @NonNull TextView btnB, @NonNull TextView btnC, @NonNull ImageView btnCaps,
      @NonNull TextView btnD, @NonNull ImageView btnDel, @NonNull ImageView btnDone,
      @NonNull TextView btnDot, @NonNull TextView btnE, @NonNull ImageView btnEmoji,
      @NonNull TextView btnF, @NonNull TextView btnG, @NonNull TextView btnH,
      @NonNull TextView btnI, @NonNull TextView btnJ, @NonNull TextView btnK,
      @NonNull TextView btnL, @NonNull TextView btnL2, @NonNull TextView btnM,
      @NonNull TextView btnN, @NonNull TextView btnNum, @NonNull TextView btnO,
      @NonNull TextView btnP, @NonNull TextView btnPage, @NonNull TextView btnQ,
      @NonNull TextView btnR, @NonNull TextView btnS, @NonNull TextView btnSource,
      @NonNull TextView btnSpace, @NonNull TextView btnT, @NonNull TextView btnU,
      @NonNull TextView btnV, @NonNull TextView btnW, @NonNull TextView btnX, @NonNull TextView btnY,
      @NonNull TextView btnZ, @NonNull Button buttonApply, @NonNull LinearLayout layoutAction,
      @NonNull LayoutKeyboardEmojiBinding layoutEmoji, @NonNull RelativeLayout layoutKeys,
      @NonNull LinearLayout layoutKeysRoot, @NonNull RelativeLayout layoutNotApplied,
      @NonNull LinearLayout layoutNumberHint, @NonNull RecyclerView recyclerCategories,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row4) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnCaps = btnCaps;
    this.btnD = btnD;
    this.btnDel = btnDel;
    this.btnDone = btnDone;
    this.btnDot = btnDot;
    this.btnE = btnE;
    this.btnEmoji = btnEmoji;
    this.btnF = btnF;
    this.btnG = btnG;
    this.btnH = btnH;
    this.btnI = btnI;
    this.btnJ = btnJ;
    this.btnK = btnK;
    this.btnL = btnL;
    this.btnL2 = btnL2;
    this.btnM = btnM;
    this.btnN = btnN;
    this.btnNum = btnNum;
    this.btnO = btnO;
    this.btnP = btnP;
    this.btnPage = btnPage;
    this.btnQ = btnQ;
    this.btnR = btnR;
    this.btnS = btnS;
    this.btnSource = btnSource;
    this.btnSpace = btnSpace;
    this.btnT = btnT;
    this.btnU = btnU;
    this.btnV = btnV;
    this.btnW = btnW;
    this.btnX = btnX;
    this.btnY = btnY;
    this.btnZ = btnZ;
    this.buttonApply = buttonApply;
    this.layoutAction = layoutAction;
    this.layoutEmoji = layoutEmoji;
    this.layoutKeys = layoutKeys;
    this.layoutKeysRoot = layoutKeysRoot;
    this.layoutNotApplied = layoutNotApplied;
    this.layoutNumberHint = layoutNumberHint;
    this.recyclerCategories = recyclerCategories;
    this.row1 = row1;
    this.row2 = row2;
    this.row4 = row4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the layout, which is the view a caller attaches to a window or to a
    // parent.
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent. The parent is still given so the root receives layout params that match it.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind checks the children, so if a required view is absent the
    // exception is thrown after the root is already in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every listed id among its descendants, and it must be a
   * LinearLayout. The cast happens only in the final constructor call, so a missing child is
   * reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return at the end of the block and falls through to the exception code.
    // The only way out of the block without breaking is that return, so the code after the block
    // runs only on a missing view.
    missingId: {
      id = R.id.btnA;
      // findChildViewById returns null when the id is absent. Its generic result is cast to the
      // declared type at this assignment, so a view of an unrelated class under this id would
      // throw ClassCastException rather than break out of the block.
      TextView btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported: if both btnB and row4 are absent,
      // only btnB is named, because the block is left at its first failure.
      id = R.id.btnB;
      TextView btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnC;
      TextView btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btnCaps;
      ImageView btnCaps = ViewBindings.findChildViewById(rootView, id);
      if (btnCaps == null) {
        break missingId;
      }

      id = R.id.btnD;
      TextView btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDot;
      TextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnE;
      TextView btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnF;
      TextView btnF = ViewBindings.findChildViewById(rootView, id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btnG;
      TextView btnG = ViewBindings.findChildViewById(rootView, id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.btnH;
      TextView btnH = ViewBindings.findChildViewById(rootView, id);
      if (btnH == null) {
        break missingId;
      }

      id = R.id.btnI;
      TextView btnI = ViewBindings.findChildViewById(rootView, id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btnJ;
      TextView btnJ = ViewBindings.findChildViewById(rootView, id);
      if (btnJ == null) {
        break missingId;
      }

      id = R.id.btnK;
      TextView btnK = ViewBindings.findChildViewById(rootView, id);
      if (btnK == null) {
        break missingId;
      }

      id = R.id.btnL;
      TextView btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btnL2;
      TextView btnL2 = ViewBindings.findChildViewById(rootView, id);
      if (btnL2 == null) {
        break missingId;
      }

      id = R.id.btnM;
      TextView btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btnN;
      TextView btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btnNum;
      TextView btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btnO;
      TextView btnO = ViewBindings.findChildViewById(rootView, id);
      if (btnO == null) {
        break missingId;
      }

      id = R.id.btnP;
      TextView btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btnPage;
      TextView btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.btnQ;
      TextView btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.btnR;
      TextView btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btnS;
      TextView btnS = ViewBindings.findChildViewById(rootView, id);
      if (btnS == null) {
        break missingId;
      }

      id = R.id.btnSource;
      TextView btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      TextView btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btnT;
      TextView btnT = ViewBindings.findChildViewById(rootView, id);
      if (btnT == null) {
        break missingId;
      }

      id = R.id.btnU;
      TextView btnU = ViewBindings.findChildViewById(rootView, id);
      if (btnU == null) {
        break missingId;
      }

      id = R.id.btnV;
      TextView btnV = ViewBindings.findChildViewById(rootView, id);
      if (btnV == null) {
        break missingId;
      }

      id = R.id.btnW;
      TextView btnW = ViewBindings.findChildViewById(rootView, id);
      if (btnW == null) {
        break missingId;
      }

      id = R.id.btnX;
      TextView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btnY;
      TextView btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.btnZ;
      TextView btnZ = ViewBindings.findChildViewById(rootView, id);
      if (btnZ == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutEmoji;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View layoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the emoji subtree. If one of that panel's children
      // is absent, the exception comes from inside that call and names the child's id, not
      // layoutEmoji, and the lookups below never run.
      LayoutKeyboardEmojiBinding binding_layoutEmoji = LayoutKeyboardEmojiBinding.bind(layoutEmoji);

      id = R.id.layoutKeys;
      RelativeLayout layoutKeys = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeys == null) {
        break missingId;
      }

      // The resource id is written layout_keys_root while the field is layoutKeysRoot, so the
      // lookup has to use the id exactly as it appears in the layout.
      id = R.id.layout_keys_root;
      LinearLayout layoutKeysRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeysRoot == null) {
        break missingId;
      }

      id = R.id.layoutNotApplied;
      RelativeLayout layoutNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotApplied == null) {
        break missingId;
      }

      id = R.id.layoutNumberHint;
      LinearLayout layoutNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberHint == null) {
        break missingId;
      }

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      // This is the only place rootView is cast, and it runs after all lookups have passed. The
      // argument list must follow the constructor's parameter order exactly.
      return new LayoutKeyboardBinding((LinearLayout) rootView, btnA, btnB, btnC, btnCaps, btnD,
          btnDel, btnDone, btnDot, btnE, btnEmoji, btnF, btnG, btnH, btnI, btnJ, btnK, btnL, btnL2,
          btnM, btnN, btnNum, btnO, btnP, btnPage, btnQ, btnR, btnS, btnSource, btnSpace, btnT, btnU,
          btnV, btnW, btnX, btnY, btnZ, buttonApply, layoutAction, binding_layoutEmoji, layoutKeys,
          layoutKeysRoot, layoutNotApplied, layoutNumberHint, recyclerCategories, row1, row2, row4);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.norvivik.sticker.keyboardfonts:id/row4" when row4 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown during binding, so no partly filled binding ever reaches a caller. A
    // caller that wants to handle a layout without these views has to catch NullPointerException
    // here, not check fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
