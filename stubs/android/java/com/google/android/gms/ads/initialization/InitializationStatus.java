// Stand-in for the Google Mobile Ads SDK (play-services-ads is not available here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
