/*
 * Robolectric tests that drive the app's screens and custom views through real layouts, clicks and
 * attribute sets. The sandbox test clicks the toggle and reads the formula text and the HTML
 * loaded into the MathView. The more-apps tests check the store URL and the toast, using the one
 * application context's default preferences and connectivity service. The view tests build
 * InputFraction and TextViewEx from attribute sets and read back their values.
 */
package com.pridador.android.quiz.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.pridador.android.util.UtilSharedPreferences;
import com.pridador.android.views.InputFraction;
import com.pridador.android.views.TextViewEx;
import com.pridador.common.math.Fraction;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The application context; preferences, the connectivity service and string resources all come
	 * from it.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void sandboxTogglesThroughFormulas() {
		SandboxActivity activity = Robolectric.buildActivity(SandboxActivity.class).setup().get();
		TextView text = activity.findViewById(R.id.formula_text);
		// Two display-math blocks joined into one string; the TextView and the MathView must both
		// hold it.
		String first = "$$\\Large\\color{red}{ x + 2 = y }$$$$\\Large\\color{red}{ \\frac{x}{2} = 3 }$$";
		assertEquals(first, text.getText().toString());
		MathView math = activity.findViewById(R.id.formula_three);
		assertTrue(shadowOf(math).getLastLoadDataWithBaseURL().data.contains(first));

		// Each click moves to the next formula, and three clicks return to the first.
		activity.findViewById(R.id.toggle_formula).performClick();
		assertTrue(text.getText().toString().endsWith("$$$$\\Large\\color{red}{\\huge x + 2 = y}$$"));
		activity.findViewById(R.id.toggle_formula).performClick();
		assertEquals("$$\\Large\\color{red}{3+x+\\frac{3}{4}=40  x = ?}$$", text.getText().toString());
		activity.findViewById(R.id.toggle_formula).performClick();
		assertEquals(first, text.getText().toString());
	}

	private MoreAppsActivity moreApps() {
		return Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
	}

	private String loadedUrl(MoreAppsActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.more_apps_wv)).getLastLoadedUrl();
	}

	@Test
	public void moreAppsLoadsStorePageInLanguageUsed() {
		MoreAppsActivity activity = moreApps();
		// No language is saved yet, so the page takes the default locale's language, "en".
		assertTrue(loadedUrl(activity).endsWith("&hl=en"));
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		// commit writes the value before the next activity is built; the tag "in-ID" gives the
		// language code "in".
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString(UtilSharedPreferences.KEY_LANG_USED, "in-ID").commit();
		// A new activity is built so that it reads the saved tag.
		assertTrue(loadedUrl(moreApps()).endsWith("&hl=in"));
	}

	@Test
	public void moreAppsToastsWhenOffline() {
		// A null active network counts as offline, so no URL is loaded and the no_network toast is
		// shown.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(loadedUrl(moreApps()));
		assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void inputFractionGivesFractionTypedOrZero() {
		InputFraction input = new InputFraction(app, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.numerator, "3").addAttribute(R.attr.denominator, "4").build());
		Fraction f = input.getValue();
		assertEquals(3, f.a);
		assertEquals(4, f.b);

		((EditText) input.findViewById(R.id.view_inputfr_denominator)).setText("");
		f = input.getValue();
		assertEquals(0, f.a);
		assertEquals(1, f.b);
	}

	@Test
	public void textViewExShowsHtmlOnlyWhenSet() {
		// With isHtml true, htmlText is parsed, so "<b>bold</b>" becomes a bold StyleSpan over the
		// first four characters.
		Spanned text = (Spanned) new TextViewEx(app, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.htmlText, "<b>bold</b> text").addAttribute(R.attr.isHtml, "true").build()).getText();
		assertEquals("bold text", text.toString());
		assertEquals(Typeface.BOLD, text.getSpans(0, 4, StyleSpan.class)[0].getStyle());

		// Without isHtml, htmlText is not shown at all and the text stays empty.
		assertEquals("", new TextViewEx(app, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.htmlText, "<b>bold</b> text").build()).getText().toString());
	}
}
