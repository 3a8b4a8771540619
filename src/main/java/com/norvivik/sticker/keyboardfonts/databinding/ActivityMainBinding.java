/*
 * View binding for the activity_main layout, with a ConstraintLayout root. It resolves twenty
 * child views by id: native ad widgets, three step buttons, three matching done images, content
 * and icon images, a SkeletonLayout, a text view, a start container and an included header. Both
 * inflate overloads lead to bind, which alone calls the private constructor, so every field is
 * non-null in any instance. header is the only nested binding here. Unlike the language layout,
 * there is no ad advertiser view.
 */
package com.norvivik.sticker.keyboardfonts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * NativeAdView from the Google Mobile Ads SDK; the ad headline, body and button are separate
   * fields, each found from rootView, not from inside adView.
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * buttonStep1 to buttonStep3 and imageStep1Done to imageStep3Done are paired only by their
   * names; this class links no button to any image.
   */
  @NonNull
  public final Button buttonStep1;

  @NonNull
  public final Button buttonStep2;

  @NonNull
  public final Button buttonStep3;

  @NonNull
  public final CardView cardIcon;

  /**
   * Nested binding for the included header, the same type ActivityFontDetailBinding uses.
   */
  @NonNull
  public final LayoutBaseHeaderBinding header;

  @NonNull
  public final ImageView imageAdDesc;

  @NonNull
  public final ImageView imageAdDescLoading;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageStep1Done;

  @NonNull
  public final ImageView imageStep2Done;

  @NonNull
  public final ImageView imageStep3Done;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * SkeletonLayout from the faltenreich skeleton library, stored as a plain view reference.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView textView;

  /**
   * viewStart is typed as FrameLayout, so the cast inside findChildViewById requires the XML view
   * with this id to be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout viewStart;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull NativeAdView adView,
      @NonNull Button buttonStep1, @NonNull Button buttonStep2, @NonNull Button buttonStep3,
      @NonNull CardView cardIcon, @NonNull LayoutBaseHeaderBinding header,
      @NonNull ImageView imageAdDesc, @NonNull ImageView imageAdDescLoading,
      @NonNull ImageView imageContent, @NonNull ImageView imageIcon,
      @NonNull ImageView imageStep1Done, @NonNull ImageView imageStep2Done,
      @NonNull ImageView imageStep3Done, @NonNull ConstraintLayout layoutContent,
      @NonNull SkeletonLayout skeletonLayout, @NonNull TextView textView,
      @NonNull FrameLayout viewStart) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.buttonStep1 = buttonStep1;
    this.buttonStep2 = buttonStep2;
    this.buttonStep3 = buttonStep3;
    this.cardIcon = cardIcon;
    this.header = header;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.imageStep1Done = imageStep1Done;
    this.imageStep2Done = imageStep2Done;
    this.imageStep3Done = imageStep3Done;
    this.layoutContent = layoutContent;
    this.skeletonLayout = skeletonLayout;
    this.textView = textView;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied to any container and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root rather than parent;
    // attaching happens afterward, and only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block to the throw, so construction is skipped.
    // Lookups run in field order, so with buttonStep2 and viewStart both missing, only buttonStep2
    // is named.
    missingId: {
      // Underscored XML ids such as ad_body map to camelCase fields such as adBody; the remaining
      // ids match their field names.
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

      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttonStep1;
      Button buttonStep1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep1 == null) {
        break missingId;
      }

      id = R.id.buttonStep2;
      Button buttonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep2 == null) {
        break missingId;
      }

      id = R.id.buttonStep3;
      Button buttonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep3 == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's nested bind runs as soon as its view is found and can throw for a view
      // missing inside the include, ending bind before imageAdDesc and later views are looked up.
      LayoutBaseHeaderBinding binding_header = LayoutBaseHeaderBinding.bind(header);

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

      id = R.id.imageStep1Done;
      ImageView imageStep1Done = ViewBindings.findChildViewById(rootView, id);
      if (imageStep1Done == null) {
        break missingId;
      }

      id = R.id.imageStep2Done;
      ImageView imageStep2Done = ViewBindings.findChildViewById(rootView, id);
      if (imageStep2Done == null) {
        break missingId;
      }

      id = R.id.imageStep3Done;
      ImageView imageStep3Done = ViewBindings.findChildViewById(rootView, id);
      if (imageStep3Done == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewStart;
      FrameLayout viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a differently typed root
      // passed to bind throws ClassCastException here after every lookup succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adView, buttonStep1, buttonStep2, buttonStep3, cardIcon, binding_header,
          imageAdDesc, imageAdDescLoading, imageContent, imageIcon, imageStep1Done, imageStep2Done,
          imageStep3Done, layoutContent, skeletonLayout, textView, viewStart);
    }
    // getResourceName converts the id into its package:type/entry name, so the
    // NullPointerException names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
