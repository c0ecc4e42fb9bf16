package com.syroto.pokemonstats.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syroto.pokemonstats.PageFragment;
import com.syroto.pokemonstats.R;

public class TabsPagerAdapter extends FragmentPagerAdapter {

	// One layout a page, in the order of MainActivity's tabs: Welcome, Stats, EVs, IVs.
	private int[] pages = { R.layout.fragment_welcome, R.layout.fragment_stats,
			R.layout.fragment_evs, R.layout.fragment_ivs };

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		return PageFragment.newInstance(pages[index]);
	}

	@Override
	public int getCount() {
		return pages.length;
	}
}
