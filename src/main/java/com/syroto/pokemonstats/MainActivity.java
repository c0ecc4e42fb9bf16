/*
 * Builds a four-tab screen whose pager and action-bar tabs keep each other in step, and turns
 * input on the Stats page into six stat values. When the Stats page is selected, initStats wires
 * up the page's views. It loads an ad, fills the name and nature autocomplete fields from two
 * asset text files, sets bounds on the numeric fields, and attaches button listeners. The
 * Calculate listener validates the input, sums up nature multipliers, and runs the stat formulas.
 * It shows the results in a modal dialog. Helper buttons clear the fields or fill the EV and IV
 * fields with preset values.
 */
package com.syroto.pokemonstats;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.syroto.pokemonstats.adapter.TabsPagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own ActionBar.TabListener, so tab clicks drive the pager and pager swipes drive the
 * tab selection.
 */
public class MainActivity extends FragmentActivity implements
        ActionBar.TabListener{

	/**
	 * Pager holding the fragments from TabsPagerAdapter; its page index matches the tab index.
	 */
	private ViewPager viewPager;
	private TabsPagerAdapter mAdapter;
	/**
	 * Held as a field because the page-change listener uses it after onCreate returns.
	 */
	private ActionBar actionBar;
	// Tab titles
	private String[] tabs = { "Welcome", "Stats", "EVs", "IVs" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initilization
		viewPager = (ViewPager) findViewById(R.id.pager);
		// The tabs below need an action bar, so this activity relies on a theme that provides one.
		actionBar = getActionBar();
		mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
		actionBar.setHomeButtonEnabled(false);
		// Tab navigation mode must be set before tabs are added, or the tabs are not shown as a
		// tab strip.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tab_name : tabs) {
			// Tabs are added in array order, so tab position i and pager page i refer to the same
			// entry: 0 Welcome, 1 Stats, 2 EVs, 3 IVs.
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					// Keeps the tab strip in step with swipes; onTabSelected does the reverse.
					@Override
					public void onPageSelected(int position) {
						// on changing the page
						// make respected tab selected
						actionBar.setSelectedNavigationItem(position);
						// Page 1 is the Stats page. initStats runs again on every visit, which
						// reloads the ad, rereads both asset files and replaces the button
						// listeners.
						if (position==1){
							initStats();
						}
						if (position==2){
							initIvs();
						}
					}
					private void initIvs() {
					}
					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
	}
	/* Initialize the views and buttons
	 * on the "stats" tab.
	 */
	private void initStats() {
		// Looks the views up through the activity, so the Stats fragment's layout must already be
		// attached when this runs.
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
		// Each entry in the list is one line of the asset file, and it becomes one suggestion in
		// the dropdown.
		List<String> pokemonlist = null;
		try {
			 pokemonlist = readLines();
		} catch (IOException e) {
		}
	    ArrayAdapter<String> pokemonAdapter = new ArrayAdapter<String>
	       (this.getBaseContext(),android.R.layout.simple_dropdown_item_1line,pokemonlist);
	    final AutoCompleteTextView pokemonet = (AutoCompleteTextView)
	        findViewById(R.id.pokemon);
	    // With a threshold of 1, suggestions appear after the first typed character.
	    pokemonet.setThreshold(1);
	    pokemonet.setAdapter(pokemonAdapter);
	    // Choosing a suggestion closes the soft keyboard, because the entry is then complete.
	    pokemonet.setOnItemClickListener(new AdapterView.OnItemClickListener ()
	    {
	    	@Override 
	    	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	    		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    		imm.hideSoftInputFromWindow(pokemonet.getWindowToken(), 0);
	    		}
	    	});
	    List<String> natureslist = null;
	    try {
	    	natureslist = readNature();
	    } catch (IOException e) {
	    }
	    ArrayAdapter<String> natureAdapter = new ArrayAdapter<String>
	       (this.getBaseContext(),android.R.layout.simple_dropdown_item_1line,natureslist);
	    final AutoCompleteTextView natureet = (AutoCompleteTextView)
	        findViewById(R.id.natures);
	    natureet.setThreshold(1);
	    natureet.setAdapter(natureAdapter);
	    natureet.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
	    	@Override 
	    	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	    		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	    		imm.hideSoftInputFromWindow(pokemonet.getWindowToken(), 0);
	    		}
	    	});

	    // Level is bounded to 1 through 100; the bounds are passed as strings to
	    // InputFilterMinMax.
	    EditText et = (EditText) findViewById(R.id.level);
        et.setFilters(new InputFilter[]{ new InputFilterMinMax("1", "100")});
        
        
        final EditText hpet = (EditText) findViewById(R.id.hpev);
        final EditText attacket = (EditText) findViewById(R.id.attackev);
        final EditText defenseet = (EditText) findViewById(R.id.defenseev);
        final EditText special_attacket = (EditText) findViewById(R.id.special_attackev);
        final EditText special_defenseet = (EditText) findViewById(R.id.special_defenseev);
        final EditText speedet = (EditText) findViewById(R.id.speedev);
        
        final EditText hpetiv = (EditText) findViewById(R.id.hpiv);
        final EditText attacketiv = (EditText) findViewById(R.id.attackiv);
        final EditText defenseetiv = (EditText) findViewById(R.id.defenseiv);
        final EditText special_attacketiv = (EditText) findViewById(R.id.special_attackiv);
        final EditText special_defenseetiv = (EditText) findViewById(R.id.special_defenseiv);
        final EditText speedetiv = (EditText) findViewById(R.id.speediv);
        // Each EV field is bounded to 0 through 255 and each IV field, further down, to 0 through
        // 31. The 510 total for EVs is not a filter; Calculate only warns about it.
        hpet.setFilters (new InputFilter[] { new InputFilterMinMax("0","255") });
        attacket.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "255")});
        defenseet.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "255")});
        special_attacket.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "255")});
        special_defenseet.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "255")});
        speedet.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "255")});
        
        
        hpetiv.setFilters (new InputFilter[] { new InputFilterMinMax("0","31") });
        attacketiv.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "31")});
        defenseetiv.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "31")});
        special_attacketiv.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "31")});
        special_defenseetiv.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "31")});
        speedetiv.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "31")});
        
        Button calculateButton = (Button) findViewById(R.id.calculate);
        // Validates the input, gathers base stats and multipliers, and shows the results. Any
        // failure shows a toast instead of the dialog.
        calculateButton.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
          	// Collects every validation failure so that several toasts can show in one click; the
          	// calculation runs only while this stays false.
          	boolean error = false;
        	String nature = natureet.getText().toString();
        	String pokemon = pokemonet.getText().toString();
        	if (pokemon.equals("")){
        		Toast.makeText(getBaseContext(), "What pokemon do you want to calculate stats for?", Toast.LENGTH_SHORT).show();
        		error = true;
        	}
        	if (nature.equals("")){
        		Toast.makeText(getBaseContext(), "What nature does your pokemon have?", Toast.LENGTH_SHORT).show();
        		error = true;
        	}
          	if (!error){
        		// Case mapping uses the root locale, so the normalized name is the same in every
        		// locale (a Turkish device would otherwise turn an i into a dotless or dotted one).
        		pokemon= pokemon.toLowerCase(Locale.ROOT);
            	// The casing step runs only when both names are non-empty, so substring(0, 1)
            	// always has a character. For example, "PIKACHU" becomes "Pikachu" and "adamant"
            	// becomes "Adamant"; only the first character is upper case, so list entries must
            	// be spelled that way to match.
            	pokemon = pokemon.substring(0, 1).toUpperCase(Locale.ROOT) + pokemon.substring(1);
            	nature= nature.toLowerCase(Locale.ROOT);
            	nature = nature.substring(0, 1).toUpperCase(Locale.ROOT) + nature.substring(1);
          	}
        	EditText et = (EditText) findViewById(R.id.level);
        	// The 100 is overwritten by the parsed field or goes unused, because an empty field
        	// sets error.
        	int level = 100;
        	if (!et.getText().toString().equals("")){
        		level = Integer.parseInt(et.getText().toString());
        	}
        	else {
        		Toast.makeText(getBaseContext(), "No level!", Toast.LENGTH_SHORT).show();
        		error = true;
        	}
        	if (!error){
	        	// Built only after name, nature and level have passed, and it supplies the base
	        	// stats through its public fields.
	        	PokemonData p = new PokemonData(pokemon, getBaseContext());

		        // These lookups return the same views captured outside the listener; they are read
		        // again here at click time.
		        final EditText hpet = (EditText) findViewById(R.id.hpev);
		        final EditText attacket = (EditText) findViewById(R.id.attackev);
		        final EditText defenseet = (EditText) findViewById(R.id.defenseev);
		        final EditText special_attacket = (EditText) findViewById(R.id.special_attackev);
		        final EditText special_defenseet = (EditText) findViewById(R.id.special_defenseev);
		        final EditText speedet = (EditText) findViewById(R.id.speedev);
		        
		        final EditText hpetiv = (EditText) findViewById(R.id.hpiv);
		        final EditText attacketiv = (EditText) findViewById(R.id.attackiv);
		        final EditText defenseetiv = (EditText) findViewById(R.id.defenseiv);
		        final EditText special_attacketiv = (EditText) findViewById(R.id.special_attackiv);
		        final EditText special_defenseetiv = (EditText) findViewById(R.id.special_defenseiv);
		        final EditText speedetiv = (EditText) findViewById(R.id.speediv);
		        
		        
			    
			    int hp = p.hp;
			    int attack =p.attack;
			    int defense = p.defense;
			    int special_attack = p.special_attack;
			    int special_defense = p.special_defense;
			    int speed = p.speed;
			    
			    int hpev = 0;
			    int attackev = 0;
			    int defenseev = 0;
			    int special_attackev = 0;
			    int special_defenseev = 0;
			    int speedev = 0;
			    
			    // Parsing stops at the first empty field. The fields after it keep 0, and error
			    // makes sure no result is shown.
			    try{
			    hpev = Integer.parseInt(hpet.getText().toString());
			    attackev = Integer.parseInt(attacket.getText().toString());
		        defenseev = Integer.parseInt(defenseet.getText().toString());
			    special_attackev = Integer.parseInt(special_attacket.getText().toString());
			    special_defenseev = Integer.parseInt(special_defenseet.getText().toString());
			    speedev = Integer.parseInt(speedet.getText().toString());
			    }
			    catch (NumberFormatException e) {
			    	 Toast.makeText(getBaseContext(), "Looks like you forgot to put in"
			    	 		+ " some EVs!", Toast.LENGTH_SHORT).show();
			    	 error = true;
			    }
			    // Only a warning: error is not set, so a total such as 6 × 252 = 1512 still yields
			    // a result.
			    if (hpev+attackev+defenseev+special_attackev+special_defenseev+speedev > 510){
			    	 Toast.makeText(getBaseContext(), "Note: All of the EVs add up to"
			    	 		+ " over 510.\nThis ev combination is\nimpossible in-game.", Toast.LENGTH_SHORT).show();
			    }
			    int hpiv = 0;
			    int attackiv = 0;
			    int defenseiv = 0;
			    int special_attackiv = 0;
			    int special_defenseiv = 0;
			    int speediv = 0;
			    
			    try{
			    hpiv = Integer.parseInt(hpetiv.getText().toString());
			    attackiv = Integer.parseInt(attacketiv.getText().toString());
		        defenseiv = Integer.parseInt(defenseetiv.getText().toString());
			    special_attackiv = Integer.parseInt(special_attacketiv.getText().toString());
			    special_defenseiv = Integer.parseInt(special_defenseetiv.getText().toString());
			    speediv = Integer.parseInt(speedetiv.getText().toString());
			    
			    }
			    catch (NumberFormatException e) {
			    	Toast.makeText(getBaseContext(), "Looks like you forgot to put in"
			    	 		+ " some IVs!", Toast.LENGTH_SHORT).show();
			    	error = true;
			    }
			    // Each multiplier starts at 1, gains 0.1 for a boosting nature and loses 0.1 for a
			    // lowering one. HP has no multiplier. A name in none of the lists, such as a
			    // neutral nature, leaves all five at 1.
			    float attacknature=1;
			    float defensenature=1;
			    float special_attacknature=1;
			    float special_defensenature=1;
			    float speednature=1;
			    // Each of the twenty names in the boost lists appears in exactly one boost list
			    // and one drop list. Adamant, for example, gives attack 1.1 and special attack
			    // 0.9, and the other stats stay at 1.
			    if (nature.equals("Lonely")||
			    	nature.equals("Adamant")||
			    	nature.equals("Naughty")||
			    	nature.equals("Brave")){
			    	attacknature+=0.1;
			    }
			    if (nature.equals("Bold")||
			    	nature.equals("Impish")||
			    	nature.equals("Lax")||
			    	nature.equals("Relaxed")){
			    	defensenature+=0.1;
			    }
			    if (nature.equals("Modest")||
			    	nature.equals("Mild")||
			    	nature.equals("Rash")||
			    	nature.equals("Quiet")){
			    	special_attacknature+=0.1;
			    }
			    if (nature.equals("Calm")||
			    	nature.equals("Gentle")||
			    	nature.equals("Careful")||
			    	nature.equals("Sassy")){
			    	special_defensenature+=0.1;
			    }
			    if (nature.equals("Timid")||
			    	nature.equals("Hasty")||
			    	nature.equals("Jolly")||
			    	nature.equals("Naive")){
			    	speednature+=0.1;
			    }
			    if (nature.equals("Bold")||
			    	nature.equals("Modest")||
			    	nature.equals("Calm")||
			    	nature.equals("Timid")){
			    	attacknature-=0.1;
			    }
			    if (nature.equals("Lonely")||
			    	nature.equals("Mild")||
			    	nature.equals("Gentle")||
			    	nature.equals("Hasty")){
			    	defensenature-=0.1;
			    }
			    if (nature.equals("Adamant")||
			    	nature.equals("Impish")||
			    	nature.equals("Careful")||
			    	nature.equals("Jolly")){
			    	special_attacknature-=0.1;
			    }
			    if (nature.equals("Naughty")||
			    	nature.equals("Lax")||
			    	nature.equals("Rash")||
			    	nature.equals("Naive")){
			    	special_defensenature-=0.1;
			    }
			    if (nature.equals("Brave")||
			    	nature.equals("Relaxed")||
			    	nature.equals("Quiet")||
			    	nature.equals("Sassy")){
			    	speednature-=0.1;
			    }
			    // Matches only "All stats lowered" and "All stats boosted" spelled with a single
			    // leading capital, since that is the form the casing step produces.
			    if (nature.equals("All stats lowered")){
			    	attacknature-=0.1;
			    	defensenature-=0.1;
			    	special_attacknature-=0.1;
			    	special_defensenature-=0.1;
			    	speednature-=0.1;
			    }
			    if (nature.equals("All stats boosted")){
			    	attacknature+=0.1;
			    	defensenature+=0.1;
			    	special_attacknature+=0.1;
			    	special_defensenature+=0.1;
			    	speednature+=0.1;
			    }List<String> pokemonlist = null;

				// The lists are reread here so that the typed text can be checked against the same
				// asset files that feed the dropdowns.
				try {
					 pokemonlist = readLines();
				} catch (IOException e) {
				}
			    List<String> natureslist = null;
			    try {
			    	natureslist = readNature();
			    } catch (IOException e) {
			    }
			    // The checks run in order: unknown name, then unknown nature, then parse errors.
			    // Only the first failing check shows a message.
			    if (!pokemonlist.contains(pokemon)){
			    	Toast.makeText(getBaseContext(), pokemon+" is not a real pokemon!\n"
			    			+ "Generation 6 is not supported.", Toast.LENGTH_SHORT).show();
			    }
			    else if(!natureslist.contains(nature)){
			    	Toast.makeText(getBaseContext(), nature+" is not a real nature!", Toast.LENGTH_SHORT).show();
			    }
			    else if (!error){
			    	// Logs the base stats under the Pokémon's name as the log tag, then logs each
			    	// computed stat under its own tag.
			    	String stats = "hp "+p.hp+" attack "+p.attack+" defense "+
				    p.defense+" special attack "+p.special_attack+
				    " special defense "+p.special_defense+
				    " speed "+p.speed;
				    Log.i(pokemon, stats);
				    
				    // HP uses its own formula without a nature factor; the other five use calcStat
				    // with their multiplier.
				    int hpstat = calcHp(hpiv, hpev, level, hp);
				    Log.i("hp", Integer.toString(hpstat));
				    int attackstat = calcStat(attackiv, attackev, level, attacknature, attack);
				    Log.i("attack", Integer.toString(attackstat));
				    int defensestat = calcStat(defenseiv, defenseev, level, defensenature, defense);
				    Log.i("defense", Integer.toString(defensestat));
				    int special_attackstat = calcStat(special_attackiv, special_attackev, level, special_attacknature, special_attack);
				    Log.i("special attack", Integer.toString(special_attackstat));
				    int special_defensestat = calcStat(special_defenseiv, special_defenseev, level, special_defensenature, special_defense);
				    Log.i("special defense", Integer.toString(special_defensestat));
				    int speedstat = calcStat(speediv, speedev, level, speednature, speed);
				    Log.i("speed", Integer.toString(speedstat));
				    dialog(hpstat,attackstat,defensestat,special_attackstat,special_defensestat,speedstat);
		        } 
        	}
        }
        
        private int calcStat(float iv, float ev, float level, float nature, float stat){
        	// As in the game, ev/4 and the product with level/100 are floored before the +5, and the
        	// nature multiplier applies after the +5. For example, base 100, IV 31, EV
        	// 252, level 100 and a 1.1 nature give (200+31+63)*100/100 = 294, then 299, then
        	// 328.9, which floors to 328. At level 50 the same inputs give 147, 152, 167.2 and a
        	// result of 167.
        	return (int) Math.floor((((int)((2 * stat + iv + (int)(ev/4)) * level / 100) + 5)*nature));
        }
        // Level plus 10 replaces calcStat's +5 and nature factor. For example, base 100, IV 31, EV
        // 252 at level 100 gives (200+31+63+100)×100/100 + 10 = 404; at level 50 it gives
        // 394×50/100 + 10 = 207.
        private int calcHp(float iv, float ev, float level, float stat){
        	return (int) Math.floor(((2 * stat + iv + (int)(ev/4) +100) * level / 100) + 10);
        }
        // Shows the six stats one per line in an alert built on this activity.
        public void dialog(int hpstat, int attackstat, int defensestat, int special_attackstat, int special_defensestat, int speedstat){
        	AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        	alertDialog.setCancelable(false); // This blocks the 'BACK' button
        	alertDialog.setMessage("HP: "+hpstat+"\nAttack: "+attackstat+"\nDefense: "+defensestat+"\nSpecial Attack: "+special_attackstat+"\nSpecial Defense: "+special_defensestat+"\nSpeed: "+speedstat+"\n");
        	// Since the dialog is not cancelable, this button is the only way to close it.
        	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        	dialog.dismiss();                           
        	}
        	});
        	alertDialog.show(); 
        }
    });
        // Empties every input on the Stats page, including the level, nature and name fields. That
        // leaves the page in the state that Calculate rejects with toasts.
        Button clearButton = (Button) findViewById(R.id.clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {

            		EditText hpet = (EditText) findViewById(R.id.hpev);
            		EditText attacket = (EditText) findViewById(R.id.attackev);
            		EditText defenseet = (EditText) findViewById(R.id.defenseev);
            		EditText special_attacket = (EditText) findViewById(R.id.special_attackev);
            		EditText special_defenseet = (EditText) findViewById(R.id.special_defenseev);
            		EditText speedet = (EditText) findViewById(R.id.speedev);
            		EditText hpetiv = (EditText) findViewById(R.id.hpiv);
            		EditText attacketiv = (EditText) findViewById(R.id.attackiv);
            		EditText defenseetiv = (EditText) findViewById(R.id.defenseiv);
            		EditText special_attacketiv = (EditText) findViewById(R.id.special_attackiv);
            		EditText special_defenseetiv = (EditText) findViewById(R.id.special_defenseiv);
            		EditText speedetiv = (EditText) findViewById(R.id.speediv);
            		EditText levelet = (EditText) findViewById(R.id.level);
            		AutoCompleteTextView natureet = (AutoCompleteTextView) findViewById(R.id.natures);
            		AutoCompleteTextView pokemonet = (AutoCompleteTextView) findViewById(R.id.pokemon);
    				attacket.setText("");
    				defenseet.setText("");
    				special_attacket.setText("");
    				special_defenseet.setText("");
    				speedet.setText("");
    				hpet.setText("");
    				attacketiv.setText("");
    				defenseetiv.setText("");
    				special_attacketiv.setText("");
    				special_defenseetiv.setText("");
    				speedetiv.setText("");
    				hpetiv.setText("");
            		levelet.setText("");
            		natureet.setText("");
            		pokemonet.setText("");
}});
        // Fills every IV field with 31, the upper bound of the IV filter.
        Button maxIvButton = (Button) findViewById(R.id.maxiv);
        maxIvButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
            		EditText hpetiv = (EditText) findViewById(R.id.hpiv);
            		EditText attacketiv = (EditText) findViewById(R.id.attackiv);
            		EditText defenseetiv = (EditText) findViewById(R.id.defenseiv);
            		EditText special_attacketiv = (EditText) findViewById(R.id.special_attackiv);
            		EditText special_defenseetiv = (EditText) findViewById(R.id.special_defenseiv);
            		EditText speedetiv = (EditText) findViewById(R.id.speediv);
    				attacketiv.setText("31");
    				defenseetiv.setText("31");
    				special_attacketiv.setText("31");
    				special_defenseetiv.setText("31");
    				speedetiv.setText("31");
    				hpetiv.setText("31");
            }});
        // Fills every EV field with 252. The six together total 1512, so Calculate shows the
        // over-510 note but still computes.
        Button maxEvButton = (Button) findViewById(R.id.maxev);
        maxEvButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
       		  EditText hpet = (EditText) findViewById(R.id.hpev);
            		EditText attacket = (EditText) findViewById(R.id.attackev);
            		EditText defenseet = (EditText) findViewById(R.id.defenseev);
            		EditText special_attacket = (EditText) findViewById(R.id.special_attackev);
            		EditText special_defenseet = (EditText) findViewById(R.id.special_defenseev);
            		EditText speedet = (EditText) findViewById(R.id.speedev);
    				attacket.setText("252");
    				defenseet.setText("252");
    				special_attacket.setText("252");
    				special_defenseet.setText("252");
    				speedet.setText("252");
    				hpet.setText("252");
            }});
        // Sets all six IV fields to 0, the filter's lower bound.
        Button minIvButton = (Button) findViewById(R.id.miniv);
        minIvButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
            		EditText hpetiv = (EditText) findViewById(R.id.hpiv);
            		EditText attacketiv = (EditText) findViewById(R.id.attackiv);
            		EditText defenseetiv = (EditText) findViewById(R.id.defenseiv);
            		EditText special_attacketiv = (EditText) findViewById(R.id.special_attackiv);
            		EditText special_defenseetiv = (EditText) findViewById(R.id.special_defenseiv);
            		EditText speedetiv = (EditText) findViewById(R.id.speediv);
    				attacketiv.setText("0");
    				defenseetiv.setText("0");
    				special_attacketiv.setText("0");
    				special_defenseetiv.setText("0");
    				speedetiv.setText("0");
    				hpetiv.setText("0");
            }});
        // Sets all six EV fields to 0; unlike empty fields, these parse without error.
        Button minEvButton = (Button) findViewById(R.id.minev);
        minEvButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
            		EditText hpet = (EditText) findViewById(R.id.hpev);
            		EditText attacket = (EditText) findViewById(R.id.attackev);
            		EditText defenseet = (EditText) findViewById(R.id.defenseev);
            		EditText special_attacket = (EditText) findViewById(R.id.special_attackev);
            		EditText special_defenseet = (EditText) findViewById(R.id.special_defenseev);
            		EditText speedet = (EditText) findViewById(R.id.speedev);
    				attacket.setText("0");
    				defenseet.setText("0");
    				special_attacket.setText("0");
    				special_defenseet.setText("0");
    				speedet.setText("0");
    				hpet.setText("0");
}});
	}
    	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/**
	 * Selecting a tab moves the pager to the page with the same index; the pager's listener then
	 * marks that tab as selected.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
	/**
	 * Returns the lines of the asset all-pokemon.txt in file order, keeping duplicates and blank
	 * lines. An open or read failure is thrown to the caller.
	 */
	public List<String> readLines() throws IOException {
	    InputStream inputStream = getAssets().open("all-pokemon.txt");
	    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
	    String line;
	    List<String> list = new ArrayList<String>();

	    // readLine strips the line terminator, so entries compare equal to the typed names without
	    // trailing newlines.
	    while ((line = br.readLine()) != null)
	        list.add(line);
	    br.close();
	    return list;
    }
	/**
	 * Reads natures.txt in the same way as readLines; its entries are what the nature field's
	 * dropdown shows and what Calculate checks against.
	 */
	public List<String> readNature() throws IOException {
	    InputStream inputStream = getAssets().open("natures.txt");
	    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
	    String line;
	    List<String> list = new ArrayList<String>();

	    while ((line = br.readLine()) != null)
	        list.add(line);
	    br.close();
	    return list;
	}

}
