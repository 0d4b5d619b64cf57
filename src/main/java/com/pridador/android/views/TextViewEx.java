/*
 * A TextView that replaces its text with the htmlText attribute, parsed as HTML, when XML sets
 * isHtml to true. If htmlText is missing or isHtml is false, the view keeps its normal text.
 */
package com.pridador.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridador.android.quiz.activity.R;

public class TextViewEx extends AppCompatTextView {

	public TextViewEx(Context context) {
		this(context, null);
	}

	public TextViewEx(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Log.d("Fraction on Pie", "Constructor");

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewEx, defStyleAttr, 0);
		// An exception while reading is printed and ignored, and the finally block still recycles
		// the array.
		try {
			boolean isHtml = a.getBoolean(R.styleable.TextViewEx_isHtml, false);
			if (isHtml) {
				String str = a.getString(R.styleable.TextViewEx_htmlText);
				if (str != null) {
					setText(Html.fromHtml(str));
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			a.recycle();
		}
	}

}
