/*
 * Gives typed access to the item_ads_list layout, whose root is a NativeAdView holding an install
 * button, an icon card, text views, image views, a content ConstraintLayout and a SkeletonLayout.
 * The inflate overloads create the tree and pass it to bind, which casts the root first and then
 * looks up ten children by id in a fixed order. bind either returns a binding holding all of them
 * or throws a NullPointerException naming the first id not found. The root is stored twice, as
 * rootView and as adView, so both refer to one object.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivik.sticker.keyboardfonts.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ItemAdsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to adView.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Not looked up by id: bind takes it from the root itself, so adView == getRoot() for every
   * instance built through bind.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Button buttonInstall;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView imageAdDesc;

  /**
   * Found under its own id separately from imageAdDesc; bind requires both to be present.
   */
  @NonNull
  public final ImageView imageAdDescLoading;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Children are found by searching down from the root, so this must be somewhere below the root
   * in the layout, not the root itself.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeader;

  /**
   * Takes rootView and adView as separate parameters, though bind supplies the same NativeAdView
   * for both.
   */
  private ItemAdsListBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull Button buttonInstall, @NonNull CardView cardIcon, @NonNull ImageView imageAdDesc,
      @NonNull ImageView imageAdDescLoading, @NonNull ImageView imageIcon,
      @NonNull ImageView imageInfo, @NonNull ConstraintLayout layoutContent,
      @NonNull SkeletonLayout skeletonLayout, @NonNull TextView textDesc,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonInstall = buttonInstall;
    this.cardIcon = cardIcon;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageIcon = imageIcon;
    this.imageInfo = imageInfo;
    this.layoutContent = layoutContent;
    this.skeletonLayout = skeletonLayout;
    this.textDesc = textDesc;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only affects layout params; the root is attached below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException at
      // once instead of reaching the missing-id message.
      NativeAdView adView = (NativeAdView) rootView;

      // Lookups stop at the first absent view; with both buttonInstall and textHeader missing,
      // only buttonInstall is reported.
      id = R.id.buttonInstall;
      Button buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.imageAdDesc;
      ImageView imageAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageAdDesc == null) {
        break missingId;
      }

      id = R.id.imageAdDescLoading;
      ImageView imageAdDescLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageAdDescLoading == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new ItemAdsListBinding((NativeAdView) rootView, adView, buttonInstall, cardIcon,
          imageAdDesc, imageAdDescLoading, imageIcon, imageInfo, layoutContent, skeletonLayout,
          textDesc, textHeader);
    }
    // id keeps the id that caused the break, e.g. a name ending in ":id/skeletonLayout" when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
