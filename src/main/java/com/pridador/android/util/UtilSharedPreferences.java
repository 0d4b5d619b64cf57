package com.pridador.android.util;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Locale;

public class UtilSharedPreferences {

	public static final String KEY_LANG_USED = "lang_used";

	// The language used in the app, saved as a tag such as "in-ID"; the device's locale while none is saved
	public static Locale getLocaleFromLangUsed(Context context) {
		// Any saved value overrides the device locale, even one the device does not offer.
		String tag = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANG_USED, null);
		// forLanguageTag does not throw on an ill-formed tag; it drops the parts it cannot parse.
		return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
	}
}
