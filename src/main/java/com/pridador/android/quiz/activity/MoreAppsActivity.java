/*
 * Shows the developer's app store listing page in a WebView, with the page language picked from
 * the locale saved in shared preferences. The page loads only when a connected network is present.
 * Otherwise a short toast appears and the WebView stays blank. Nothing retries the load later.
 */
package com.pridador.android.quiz.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pridador.android.util.UtilSharedPreferences;

import java.util.Locale;

public class MoreAppsActivity extends AppCompatActivity {

	TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moreapps);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);


		WebView more_apps_web = findViewById(R.id.more_apps_wv);
		// Overview mode with a wide viewport scales the full-width page down to fit the screen.
		more_apps_web.getSettings().setLoadWithOverviewMode(true);
		more_apps_web.getSettings().setUseWideViewPort(true);
		more_apps_web.getSettings().setJavaScriptEnabled(true);

		Locale locale = UtilSharedPreferences.getLocaleFromLangUsed(this);
		Log.d("MORE APP", locale.getCountry());

		String url = "";
		// Only country code "ID" selects the "hl=in" parameter. Any other country, for example
		// "US" or an empty country, gets "hl=en".
		if (locale.getCountry().equals("ID")) {

			url = "https://play.google.com/store/apps/developer?id=Sample+Studio"+"&hl=in";
		} else {

			url = "https://play.google.com/store/apps/developer?id=Sample+Studio"+"&hl=en";
		}

		if (isNetworkAvailable()) {
			more_apps_web.loadUrl(url);
		} else {
			Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true only when an active network exists and reports itself connected. A null
		// active network gives false.
		return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
	}
}
