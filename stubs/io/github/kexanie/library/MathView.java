// Stand-in for the third-party TeX view io.github.kexanie.library.MathView, which no registry here serves:
// a WebView that shows the TeX it is given in a plain HTML page, without typesetting it.
package io.github.kexanie.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

	public MathView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setText(String text) {
		loadDataWithBaseURL(null, "<html><body>" + TextUtils.htmlEncode(text) + "</body></html>", "text/html", "utf-8", null);
	}
}
