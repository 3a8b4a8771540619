/*
 * Holds typed references to the rating layout's root RelativeLayout and twelve of its child views,
 * so callers can reach them without repeated lookups. Both inflate overloads build the view tree
 * from R.layout.layout_rating and pass it to bind. bind looks up each child by ID in a fixed
 * order. It either returns a binding whose child fields are all non-null, or throws
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so bind is the only way in.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class LayoutRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView buttonLater;

  public final Button buttonSubmit;

  public final EditText editRating;

  public final ConstraintLayout layoutRating;

  public final LinearLayout layoutStars;

  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public final TextView textDesc;

  public final TextView textView2;

  private LayoutRatingBinding(RelativeLayout rootView, TextView buttonLater,
      Button buttonSubmit, EditText editRating,
      ConstraintLayout layoutRating, LinearLayout layoutStars,
      ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, TextView textDesc,
      TextView textView2) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonSubmit = buttonSubmit;
    this.editRating = editRating;
    this.layoutRating = layoutRating;
    this.layoutStars = layoutStars;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textDesc = textDesc;
    this.textView2 = textView2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  public static LayoutRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, and adds the root by hand below. A non-null parent is
    // still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRatingBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was missing.
    int id;
    // Any lookup that finds nothing breaks out of this block, which skips the constructor and
    // falls through to the throw. Lookups run in field order, so only the first absent view is
    // reported: if star2 and star4 are both missing, the message names star2.
    missingId: {
      id = R.id.buttonLater;
      // The view's type is inferred from the variable, so a view found under this ID but of
      // another class fails with ClassCastException, not with the missing-view error.
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editRating;
      EditText editRating = ViewBindings.findChildViewById(rootView, id);
      if (editRating == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layoutStars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new LayoutRatingBinding((RelativeLayout) rootView, buttonLater, buttonSubmit,
          editRating, layoutRating, layoutStars, star1, star2, star3, star4, star5, textDesc,
          textView2);
    }
    // Turns the integer ID into a readable name, e.g.
    // "com.norvivik.sticker.keyboardfonts:id/star3", so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
