// Stand-in for Google Mobile Ads' AdView, which is not served here: an empty view that keeps the
// last request it was asked to load and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real loadAd fetches and shows an ad; here it only stores the request.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    /**
     * The real AdView has no getRequest; tests read the stored request through it.
     */
    public AdRequest getRequest() {
        return request;
    }
}
