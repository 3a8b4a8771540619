/*
 * Gives typed access to the item_ads_native_large layout, whose root is a NativeAdView holding
 * headline and body text, a call-to-action button, an icon card, four image views, a content
 * ConstraintLayout and a SkeletonLayout. The inflate overloads build the tree and pass it to bind,
 * which looks up ten children by id and casts the root, returning a full binding or throwing for
 * the first id absent. Three ids use underscore names that map to camel-case fields, so the field
 * name does not always match the id written in the layout.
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

public final class ItemAdsNativeLargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes this same NativeAdView as adView too.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Found under R.id.ad_body; the field is camel case but the layout id uses underscores.
   */
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Taken from the root itself rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView imageAdDesc;

  @NonNull
  public final ImageView imageAdDescLoading;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  /**
   * rootView and adView are separate parameters, yet bind supplies one object for both.
   */
  private ItemAdsNativeLargeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull NativeAdView adView,
      @NonNull CardView cardIcon, @NonNull ImageView imageAdDesc,
      @NonNull ImageView imageAdDescLoading, @NonNull ImageView imageContent,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.cardIcon = cardIcon;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.layoutContent = layoutContent;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached afterwards only on request, which fails at addView
    // if parent is null.
    View root = inflater.inflate(R.layout.item_ads_native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsNativeLargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first three lookups use the underscore ids ad_body, ad_call_to_action and ad_headline,
      // in that order.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The cast comes after the three underscore-id lookups, so a non-NativeAdView root missing
      // ad_body reports the missing id, while one that has all three throws ClassCastException
      // here.
      NativeAdView adView = (NativeAdView) rootView;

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

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Last lookup: with every earlier view found, a missing skeletonLayout is the only way left
      // to reach the error path.
      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ItemAdsNativeLargeBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adView, cardIcon, imageAdDesc, imageAdDescLoading, imageContent, imageIcon,
          layoutContent, skeletonLayout);
    }
    // id holds whichever lookup failed, e.g. a name ending in ":id/ad_headline" when the body and
    // button exist but the headline does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
