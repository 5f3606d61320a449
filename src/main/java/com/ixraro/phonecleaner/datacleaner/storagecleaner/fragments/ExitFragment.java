/*
 * Inflates fragment_exit without attaching it to the container and wires its yes and no buttons to
 * ExitClickListener, which holds this fragment and tells the two apart by index 0 and 1.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import android.os.Bundle;

import app.util.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import app.tasks.ExitClickListener;

public final class ExitFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_exit, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        view.findViewById(R.id.yesbtn).setOnClickListener(new ExitClickListener(this, 0));
        view.findViewById(R.id.nobtn).setOnClickListener(new ExitClickListener(this, 1));
    }
}
