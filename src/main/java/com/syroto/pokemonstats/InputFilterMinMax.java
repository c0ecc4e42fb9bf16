package com.syroto.pokemonstats;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets typed text stand only when the field's text then is a whole number from min to max.
 * Emptying the field is always allowed.
 */
public class InputFilterMinMax implements InputFilter {

	private int min, max;

	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		if (result.equals("")) {
			return null;
		}
		try {
			int value = Integer.parseInt(result);
			if (value >= min && value <= max) {
				return null;
			}
		} catch (NumberFormatException e) {
		}
		return "";
	}
}
