/*
 * A test screen that steps through a fixed list of TeX strings. onCreate shows the first one, and
 * each tap on the toggle button shows the next. Each string is rewritten so that only its $$
 * blocks remain, enlarged and coloured. The result is shown twice: as raw source in a TextView and
 * rendered in a MathView. The shared idx counter decides which entry comes next.
 */
package com.pridador.android.quiz.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.kexanie.library.MathView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SandboxActivity extends AppCompatActivity {
	private final String tex = "This come from string. You can insert inline formula: \\(ax^2 + bx + c = 0\\) or displayed formula: $$\\sum_{i=0}^n i^2 = \\frac{(n^2+n)(2n+1)}{6}$$";
	private final String tex2 = "This come from string. You can insert inline formula: \\(ax^2 + bx + c = 0\\) or displayed formula: $$\\sum_{i=0}^n i^2 = \\frac{(n^2+n)(2n+1)}{6}$$";
	private final String tex3 = "$$x+4=7, x=?$$";

	private String[] formulas = new String[]{
			"$$ x + 2 = y $$ $$ \\frac{x}{2} = 3 $$",
			"$$\\large x + 2 = y $$ $$\\Large x + 2 = y $$ $$\\huge x + 2 = y$$",
			"$$3+x+\\frac{3}{4}=40  x = ?$$",
	};

	private MathView formula_two;

	/**
	 * Counts the formulas shown so far. nextFormula takes it modulo the array length, so the
	 * sequence wraps back to the first entry after the third.
	 */
	int idx = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sandbox);


		findViewById(R.id.toggle_formula).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nextFormula();
			}
		});

		// Shows the first formula before any tap and leaves idx at 1.
		nextFormula();
	}

	private void nextFormula() {
		// Example: when idx is 4, 4 % 3 = 1 selects the second entry.
		String formula = this.formulas[idx % formulas.length];
		formula = injectColorAndSize(formula);

		TextView formula_one = findViewById(R.id.formula_text);
		formula_one.setText(formula);

		MathView formula_three = findViewById(R.id.formula_three);
		formula_three.setText(formula);

		idx++;
	}

	// Keeps only the $$...$$ blocks, each rendered large and red
	private String injectColorAndSize(String formula) {
		// The reluctant .*? matches each $$...$$ pair on its own instead of one span from the
		// first $$ to the last. The dot does not match newlines, so a block split across lines is
		// not found.
		Pattern math = Pattern.compile("\\$\\$(.*?)\\$\\$");
		Matcher m = math.matcher(formula);
		String result = "";
		while (m.find()) {
			// For "$$ x + 2 = y $$ $$ \\frac{x}{2} = 3 $$" the loop yields " x + 2 = y " and then
			// " \\frac{x}{2} = 3 ".
			String group = m.group(1);
			Log.d("SANDBOX", group);

			// An empty "$$$$" block is skipped. Input with no blocks returns "".
			if (!group.isEmpty()) {
				result = result + "$$\\Large\\color{red}{" + group + "}$$";
			}

		}

		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
