/*
 * Shows a layout with a toolbar and a floating action button inside an ImmersionFragment that
 * styles the system bars. onCreateView inflates the layout, binds both views through ButterKnife,
 * then sets up the bars with that toolbar; onDestroyView releases the binding. The lazy-load and
 * visibility callbacks only log their names and defer to the parent class.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionFragment;
import com.fenbetra.yuh.lzu.R;

public class LzuFragment extends ImmersionFragment {
    @BindView(R.id.main_f_toolbar_lzu)
    public Toolbar toolbar;
    @BindView(R.id.fab_f_lzu)
    FloatingActionButton fab_f_lzu;
    private Unbinder unbinder;
    boolean LoginSuccess = false;
    Context mContext;

    public static LzuFragment newInstance() {
        return new LzuFragment();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLazyAfterView() {
        Log.d("==lzu==","onLazyAfterView");
        super.onLazyAfterView();
    }

    @Override
    public void onLazyBeforeView() {
        Log.d("==lzu==","onLazyBeforeView");
        super.onLazyBeforeView();
    }

    @Override
    public void onVisible() {
        Log.d("==lzu==","onVisible");
        super.onVisible();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lzu, container, false);
        // Binding must come before the ImmersionBar call, since toolbar is null until this line
        // fills it.
        unbinder = ButterKnife.bind(this, v);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(toolbar)
                .init();
        mContext = getContext();
        fab_f_lzu.setOnClickListener(view -> {
        });
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the Unbinder throws IllegalStateException if
        // called again for the same binding.
        unbinder.unbind();
    }

}
