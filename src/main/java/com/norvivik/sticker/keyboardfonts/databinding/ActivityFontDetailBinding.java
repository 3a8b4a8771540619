/*
 * View binding for the activity_font_detail layout. It inflates the layout, or takes an already
 * inflated RelativeLayout tree, looks up twelve child views by id and keeps them in final fields,
 * so callers reach widgets without findViewById. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. An instance therefore exists only after every
 * required view was found. header and layoutAdsRoot are included layouts wrapped in their own
 * nested binding classes, whose bind methods run inside this class's bind.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;

public final class ActivityFontDetailBinding implements ViewBinding {
  /**
   * Private root of the tree, handed out by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonHideKB;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTestFont;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding built from the included view whose id is header; its widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutBaseHeaderBinding header;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageFont;

  /**
   * Nested binding for the included native ad layout, built from the view with id layoutAdsRoot.
   */
  @NonNull
  public final ItemAdsNativeLargeBinding layoutAdsRoot;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFontName;

  @NonNull
  public final TextView textFontNameTop;

  @NonNull
  public final View viewIndicator;

  private ActivityFontDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonHideKB, @NonNull CardView cardView,
      @NonNull EditText editTestFont, @NonNull FrameLayout frameLayout,
      @NonNull LayoutBaseHeaderBinding header, @NonNull ImageView imageCopy,
      @NonNull ImageView imageFont, @NonNull ItemAdsNativeLargeBinding layoutAdsRoot,
      @NonNull TextView textDesc, @NonNull TextView textFontName, @NonNull TextView textFontNameTop,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonHideKB = buttonHideKB;
    this.cardView = cardView;
    this.editTestFont = editTestFont;
    this.frameLayout = frameLayout;
    this.header = header;
    this.imageCopy = imageCopy;
    this.imageFont = imageFont;
    this.layoutAdsRoot = layoutAdsRoot;
    this.textDesc = textDesc;
    this.textFontName = textFontName;
    this.textFontNameTop = textFontNameTop;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's own root rather than
    // parent; attaching, when asked, is done afterward by hand. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_font_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below. Lookups run in field order, so only the first missing view is reported; with cardView
    // and textDesc both absent, the message names cardView.
    missingId: {
      id = R.id.buttonHideKB;
      ImageButton buttonHideKB = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideKB == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTestFont;
      EditText editTestFont = ViewBindings.findChildViewById(rootView, id);
      if (editTestFont == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw on its own if a required view inside the included header is
      // missing, and then no later lookup here runs.
      LayoutBaseHeaderBinding binding_header = LayoutBaseHeaderBinding.bind(header);

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageFont;
      ImageView imageFont = ViewBindings.findChildViewById(rootView, id);
      if (imageFont == null) {
        break missingId;
      }

      id = R.id.layoutAdsRoot;
      View layoutAdsRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsRoot == null) {
        break missingId;
      }
      // Same pattern as header: the included ad layout is bound right after its view is found.
      ItemAdsNativeLargeBinding binding_layoutAdsRoot = ItemAdsNativeLargeBinding.bind(layoutAdsRoot);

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

      id = R.id.textFontNameTop;
      TextView textFontNameTop = ViewBindings.findChildViewById(rootView, id);
      if (textFontNameTop == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; if bind receives a view of
      // another type, it fails here with ClassCastException after all lookups succeed.
      return new ActivityFontDetailBinding((RelativeLayout) rootView, buttonHideKB, cardView,
          editTestFont, frameLayout, binding_header, imageCopy, imageFont,
          binding_layoutAdsRoot, textDesc, textFontName, textFontNameTop, viewIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
