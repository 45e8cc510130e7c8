// Stand-in for the Google Mobile Ads SDK (play-services-ads is not available here): a load never
// succeeds, so no interstitial is ever created or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** "No fill": the code the SDK gives when it has no ad for a request. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private FullScreenContentCallback fullScreenContentCallback;

    /** Always answers with onAdFailedToLoad: no ad network is reachable from this stand-in. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // The callback runs before load returns; the real SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL,
                "No ad to show (ads stand-in).", "com.google.android.gms.ads"));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity);
}
