package com.syroto.pokemonstats;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** One page of the pager: it shows the layout that it is made with. */
public class PageFragment extends Fragment {

	public static PageFragment newInstance(int layout) {
		PageFragment fragment = new PageFragment();
		Bundle args = new Bundle();
		args.putInt("layout", layout);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getArguments().getInt("layout"), container, false);
	}
}
