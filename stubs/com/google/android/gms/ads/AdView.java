// Stand-in for the Google Mobile Ads banner view, which is not rebuilt here: a plain grey box
// that fetches and shows no ad. It only says "Ad" once the app has asked it to load one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
