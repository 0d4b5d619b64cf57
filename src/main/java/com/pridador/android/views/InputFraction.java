/*
 * A compound view that inflates a layout holding a numerator EditText and a denominator EditText.
 * Its constructor seeds both fields from integer XML attributes, and getValue parses them back
 * into a Fraction on demand. A value of 0, which is also the default for a missing attribute,
 * leaves its field empty. getValue returns 0/1 whenever reading or building the fraction throws.
 */
package com.pridador.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pridador.common.math.Fraction;
import com.pridador.quiz.algebra.R;

public class InputFraction extends LinearLayout {

	private final EditText numerator;
	private final EditText denominator;

	public InputFraction(Context context) {
		this(context, null);
	}

	public InputFraction(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InputFraction(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_input_fraction, this);

		numerator = view.findViewById(R.id.view_inputfr_numerator);
		denominator = view.findViewById(R.id.view_inputfr_denominator);

		TypedArray a = context.obtainStyledAttributes(attrs, com.pridador.android.quiz.activity.R.styleable.InputFraction);
		// Both attributes default to 0 when absent, which the setters below treat as "leave
		// blank".
		int inum = a.getInt(R.styleable.InputFraction_numerator, 0);
		int idenom = a.getInt(R.styleable.InputFraction_denominator, 0);
		setValue(new Fraction (inum, idenom));
		a.recycle();
	}

	public Fraction getValue() {
		// Empty or non-numeric text such as "" or "3.5", or a number outside int range, makes
		// parseInt throw. Any exception here yields 0/1.
		try {
			int num = Integer.parseInt(numerator.getText().toString());
			int denom = Integer.parseInt(denominator.getText().toString());

			return new Fraction(num, denom);
		} catch(Exception e) {
			return new Fraction(0, 1);
		}
	}

	private void setValue(Fraction f) {
		setNumeratorValue(f.a);
		setDenominatorValue(f.b);
	}

	private void setNumeratorValue(int v) {
		// Zero is treated as unset, so a numerator of 0 from XML shows an empty field rather than
		// "0".
		if (v != 0) {
			numerator.setText(String.valueOf(v));
		}
	}

	private void setDenominatorValue(int v) {
		if (v != 0) {
			denominator.setText(String.valueOf(v));
		}
	}
}
