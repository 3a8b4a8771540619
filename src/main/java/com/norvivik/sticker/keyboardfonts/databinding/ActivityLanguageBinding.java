/*
 * View binding for the activity_language layout, with a ConstraintLayout root. It resolves
 * nineteen child views by id and stores them in final fields: native ad widgets, icon and content
 * images, a SkeletonLayout, and five included language rows. inflate always ends in bind, and bind
 * is the only path to the private constructor, so a binding exists only if every view was found.
 * Six entries are nested bindings built during bind: header uses LayoutBaseHeaderPrimaryBinding,
 * and lang1 to lang5 each use their own ItemLanguageBinding.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * NativeAdView comes from the Google Mobile Ads SDK. The headline, body, advertiser and
   * call-to-action views are separate fields, each found from rootView like every other view, not
   * through adView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardIcon;

  /**
   * Nested binding for the included header, of the primary header type rather than the
   * LayoutBaseHeaderBinding used by the other two bindings.
   */
  @NonNull
  public final LayoutBaseHeaderPrimaryBinding header;

  @NonNull
  public final ImageView imageAdDesc;

  @NonNull
  public final ImageView imageAdDescLoading;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  /**
   * lang1 to lang5 are five instances of the same item layout. Each has its own
   * ItemLanguageBinding, so each row's inner views are separate objects reached through its own
   * field.
   */
  @NonNull
  public final ItemLanguageBinding lang1;

  @NonNull
  public final ItemLanguageBinding lang2;

  @NonNull
  public final ItemLanguageBinding lang3;

  @NonNull
  public final ItemLanguageBinding lang4;

  @NonNull
  public final ItemLanguageBinding lang5;

  @NonNull
  public final CardView layoutAds;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * SkeletonLayout comes from the faltenreich skeleton library and is bound like any other view;
   * this class never calls its own methods.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull NativeAdView adView, @NonNull CardView cardIcon,
      @NonNull LayoutBaseHeaderPrimaryBinding header, @NonNull ImageView imageAdDesc,
      @NonNull ImageView imageAdDescLoading, @NonNull ImageView imageContent,
      @NonNull ImageView imageIcon, @NonNull ItemLanguageBinding lang1,
      @NonNull ItemLanguageBinding lang2, @NonNull ItemLanguageBinding lang3,
      @NonNull ItemLanguageBinding lang4, @NonNull ItemLanguageBinding lang5,
      @NonNull CardView layoutAds, @NonNull ConstraintLayout layoutContent,
      @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.cardIcon = cardIcon;
    this.header = header;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.lang1 = lang1;
    this.lang2 = lang2;
    this.lang3 = lang3;
    this.lang4 = lang4;
    this.lang5 = lang5;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent; the
    // optional attach happens afterward. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block straight to the throw, skipping construction.
    // Lookups follow field order, so if adBody and lang3 are both missing, only adBody is
    // reported.
    missingId: {
      // Underscored XML ids such as ad_advertiser map to camelCase fields such as adAdvertiser;
      // the other ids already match their field names.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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
      // The header's nested bind runs immediately; if the included layout lacks one of its own
      // required views, that call throws before any later view here is looked up.
      LayoutBaseHeaderPrimaryBinding binding_header = LayoutBaseHeaderPrimaryBinding.bind(header);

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

      id = R.id.lang1;
      View lang1 = ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }
      // Each language row is bound as soon as its view is found, so a fault inside, say, lang2's
      // item layout stops bind before lang3 to lang5 are reached.
      ItemLanguageBinding binding_lang1 = ItemLanguageBinding.bind(lang1);

      id = R.id.lang2;
      View lang2 = ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang2 = ItemLanguageBinding.bind(lang2);

      id = R.id.lang3;
      View lang3 = ViewBindings.findChildViewById(rootView, id);
      if (lang3 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang3 = ItemLanguageBinding.bind(lang3);

      id = R.id.lang4;
      View lang4 = ViewBindings.findChildViewById(rootView, id);
      if (lang4 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang4 = ItemLanguageBinding.bind(lang4);

      id = R.id.lang5;
      View lang5 = ViewBindings.findChildViewById(rootView, id);
      if (lang5 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang5 = ItemLanguageBinding.bind(lang5);

      id = R.id.layoutAds;
      CardView layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a root of another type passed
      // to bind fails here with ClassCastException after all lookups succeed.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adAdvertiser, adBody,
          adCallToAction, adHeadline, adView, cardIcon, binding_header, imageAdDesc,
          imageAdDescLoading, imageContent, imageIcon, binding_lang1, binding_lang2, binding_lang3,
          binding_lang4, binding_lang5, layoutAds, layoutContent, skeletonLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
