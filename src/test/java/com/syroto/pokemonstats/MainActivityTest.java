/*
 * Drives MainActivity under Robolectric from the Stats tab, checking the tab and pager wiring, the
 * suggesting name and nature fields, the numeric bounds on typed fields, the fill and clear
 * buttons, and the Calculate button. Each test gets a fresh activity from the setup method, and
 * most go through fill, which sets the name, nature and level, then sets every IV to 31 and every
 * EV to 0. Calculate is checked by the dialog it opens and the text of the latest toast, and a
 * missing dialog counts as a refused calculation.
 */
package com.syroto.pokemonstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int[] EVS = { R.id.hpev, R.id.attackev, R.id.defenseev,
			R.id.special_attackev, R.id.special_defenseev, R.id.speedev };
	private static final int[] IVS = { R.id.hpiv, R.id.attackiv, R.id.defenseiv,
			R.id.special_attackiv, R.id.special_defenseiv, R.id.speediv };

	private MainActivity activity;

	@Before
	public void openStatsPage() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Index 1 is the Stats tab, and the tests below expect the Calculate button to be found
		// there; the idle lets the tab change reach the pager before any test starts.
		activity.getActionBar().setSelectedNavigationItem(1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tabsAndPagerFollowEachOther() {
		ActionBar bar = activity.getActionBar();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		String titles = "";
		for (int i = 0; i < bar.getTabCount(); i++) {
			titles += bar.getTabAt(i).getText() + " ";
		}
		assertEquals("Welcome Stats EVs IVs ", titles);
		assertEquals(1, pager.getCurrentItem());
		assertNotNull(activity.findViewById(R.id.calculate));

		// The pager is moved directly, and the tab bar is expected to follow once the main looper
		// runs.
		pager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, bar.getSelectedNavigationIndex());
	}

	@Test
	public void namesAndNaturesAreSuggestedAndPickingHidesTheKeyboard() throws Exception {
		assertEquals("Pikachu", suggest(R.id.pokemon, "pik"));
		assertEquals("Timid", suggest(R.id.natures, "tim"));

		AutoCompleteTextView pokemon = (AutoCompleteTextView) activity.findViewById(R.id.pokemon);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(pokemon, 0);
		// The listener is called with null views and position 0, so the test depends only on the
		// keyboard being hidden, not on which item was picked.
		pokemon.getOnItemClickListener().onItemClick(null, null, 0, 0);
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	/** Types text into a suggesting field and gives its only suggestion. */
	private String suggest(int id, String typed) throws InterruptedException {
		AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(id);
		field.setText(typed);
		// Suggestion filtering may finish off the main thread, so this waits up to 100 rounds of
		// 20 ms, about 2 s, for exactly one suggestion, then reads the first item whatever the
		// count.
		for (int i = 0; i < 100 && field.getAdapter().getCount() != 1; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return (String) field.getAdapter().getItem(0);
	}

	@Test
	public void fieldsKeepTheirBounds() {
		// The level must lie from 1 to 100, so 0 and 101 are refused and the field stays empty.
		assertEquals("", typed(R.id.level, "0"));
		assertEquals("", typed(R.id.level, "101"));
		assertEquals("1", typed(R.id.level, "1"));
		assertEquals("100", typed(R.id.level, "100"));
		TextView level = field(R.id.level);
		level.setText("10");
		// Appending "1" to "10" would make "101", which is past the level's top, so the text is
		// expected to stay "10".
		level.append("1");
		assertEquals("10", level.getText().toString());
		assertEquals("", typed(R.id.speedev, "256"));
		assertEquals("255", typed(R.id.speedev, "255"));
		assertEquals("", typed(R.id.hpiv, "32"));
		assertEquals("31", typed(R.id.hpiv, "31"));
		assertEquals("0", typed(R.id.hpiv, "0"));
	}

	private String typed(int id, String text) {
		field(id).setText(text);
		return field(id).getText().toString();
	}

	@Test
	public void fillAndClearButtons() {
		click(R.id.maxiv);
		assertFields(IVS, "31");
		click(R.id.miniv);
		assertFields(IVS, "0");
		click(R.id.maxev);
		assertFields(EVS, "252");
		click(R.id.minev);
		assertFields(EVS, "0");
		fill("Pikachu", "Timid", "50");
		click(R.id.clear);
		assertFields(EVS, "");
		assertFields(IVS, "");
		assertFields(new int[] { R.id.level, R.id.natures, R.id.pokemon }, "");
	}

	@Test
	public void calculateShowsTheStatsInADialogOnlyOkCloses() {
		fill("pikachu", "timid", "50");
		AlertDialog dialog = calculate();
		assertEquals("HP: 110\nAttack: 67\nDefense: 50\nSpecial Attack: 70\nSpecial Defense: 60\nSpeed: 121\n",
				message(dialog));
		// Back must not close the dialog; only the OK button dismisses it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		field(R.id.level).setText("99");
		field(R.id.hpev).setText("3");
		// Level 99 with 3 HP EVs is expected to give HP 208.
		assertTrue(message(calculate()).startsWith("HP: 208\n"));
	}

	@Test
	public void naturesMoveTheirStats() {
		fill("Pikachu", "Hardy", "50");
		String neutral = message(calculate());
		assertEquals("HP: 110\nAttack: 75\nDefense: 50\nSpecial Attack: 70\nSpecial Defense: 60\nSpeed: 110\n", neutral);
		field(R.id.natures).setText("Adamant");
		// Adamant is expected to move Attack up a tenth and Special Attack down a tenth, rounding
		// down: 75 × 1.1 = 82.5 gives 82, and 70 × 0.9 = 63.
		assertEquals(neutral.replace("Attack: 75", "Attack: 82").replace("Special Attack: 70", "Special Attack: 63"),
				message(calculate()));
		field(R.id.natures).setText("All stats boosted");
		// Every stat but HP is expected to rise a tenth, for example 50 to 55, 60 to 66 and 110 to
		// 121.
		assertEquals("HP: 110\nAttack: 82\nDefense: 55\nSpecial Attack: 77\nSpecial Defense: 66\nSpeed: 121\n",
				message(calculate()));
	}

	@Test
	public void mistakesGiveAToastAndNoDialog() {
		assertMistake(R.id.pokemon, "", "What pokemon do you want to calculate stats for?");
		assertMistake(R.id.natures, "", "What nature does your pokemon have?");
		assertMistake(R.id.level, "", "No level!");
		assertMistake(R.id.speedev, "", "Looks like you forgot to put in some EVs!");
		assertMistake(R.id.hpiv, "", "Looks like you forgot to put in some IVs!");
		// The toast is expected to start with the typed name capitalized.
		assertMistake(R.id.pokemon, "missingno", "Missingno is not a real pokemon!\nGeneration 6 is not supported.");
		assertMistake(R.id.natures, "grumpy", "Grumpy is not a real nature!");
	}

	private void assertMistake(int id, String text, String toast) {
		fill("Pikachu", "Timid", "50");
		field(id).setText(text);
		assertNull(calculate());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void evsOverFiveHundredTenGiveANoteAndStillTheStats() {
		fill("Pikachu", "Timid", "100");
		// Max EVs put 252 in each of the six fields, 1512 in all, far past 510, yet the test
		// expects the dialog to open anyway.
		click(R.id.maxev);
		assertNotNull(calculate());
		assertEquals("Note: All of the EVs add up to over 510.\nThis ev combination is\nimpossible in-game.",
				ShadowToast.getTextOfLatestToast());
	}

	private void fill(String pokemon, String nature, String level) {
		field(R.id.pokemon).setText(pokemon);
		field(R.id.natures).setText(nature);
		field(R.id.level).setText(level);
		// Filling every IV and EV field keeps the missing-IV and missing-EV toasts from firing in
		// tests that expect a dialog.
		click(R.id.maxiv);
		click(R.id.minev);
	}

	/** Presses Calculate and gives the dialog that it opens, or null. */
	private AlertDialog calculate() {
		// Clearing the recorded dialogs first means a dialog from an earlier press is never
		// mistaken for one opened by this press.
		ShadowAlertDialog.reset();
		click(R.id.calculate);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private TextView field(int id) {
		return (TextView) activity.findViewById(id);
	}

	private void assertFields(int[] ids, String text) {
		for (int id : ids) {
			assertEquals(text, field(id).getText().toString());
		}
	}
}
