// Stand-in for the mobile ads SDK's native ad (not served here): its texts come from its unit id,
// its images are plain colours.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;
    private final Image icon = new Image(new ColorDrawable(Color.LTGRAY));
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.GRAY));

    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() { return adUnitId; }

    public String getBody() { return "Ad for " + adUnitId; }

    public String getCallToAction() { return "Open " + adUnitId; }

    public Image getIcon() { return icon; }

    public MediaContent getMediaContent() { return mediaContent; }

    /** Custom clicks are reported to the ad network, which the stand-in has none of. */
    public void enableCustomClickGesture() {}

    public void recordCustomClickGesture() {}

    /** Releases the ad; the stand-in holds nothing outside itself. */
    public void destroy() {}

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }

    public static class MediaContent {
        private final Drawable mainImage;

        MediaContent(Drawable mainImage) { this.mainImage = mainImage; }

        public Drawable getMainImage() { return mainImage; }
    }
}
