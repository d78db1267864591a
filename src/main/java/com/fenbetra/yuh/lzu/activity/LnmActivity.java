/*
 * Shows a ranking screen whose toolbar spinner switches between three periods: week, month and the
 * longest span. Each selection replaces the container with a new PlaceholderFragment carrying the
 * section number 1 to 3. The fragment maps that number to a day window and an ordering column. It
 * then runs a Bmob query for LnmTime records updated within the window and hands the results to an
 * LNMAdapter. MyAdapter supplies the spinner entries and keeps the dropdown themed like the
 * toolbar.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ThemedSpinnerAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.adapter.LNMAdapter;
import com.fenbetra.yuh.lzu.model.LnmTime;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import java.util.Date;
import java.util.List;

public class LnmActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lnm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView Lnm_name = toolbar.findViewById(R.id.lnm_name);
        // The toolbar label is replaced only when a non-null value comes back; otherwise the
        // layout's own text stays.
        String name = Utils.getInfo(LnmActivity.this, "GoodMorning", "lnmName");
        if(name!=null) Lnm_name.setText(name);
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar, so the action bar exists; hiding the default title
        // leaves the custom lnm_name text as the only heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Spinner spinner= findViewById(R.id.spinner);
        // Using the toolbar's context, not the activity's, lets the spinner and its dropdown pick
        // up the toolbar's theme.
        spinner.setAdapter(new MyAdapter(
                toolbar.getContext(),
                new String[]{
                        "周榜",
                        "月榜",
                        "总榜"}));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Spinner position 0, 1, 2 becomes section number 1, 2, 3. Every selection
                        // builds a new fragment, so choosing a period always runs a fresh query.
                        getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, PlaceholderFragment.newInstance(position + 1))
                        .commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        RecyclerView rv_lnm;
        ProgressBar pb_lnm;
        Context mContext;
        /**
         * n is the zero-based tab index, day is the look-back window, and time_type is the
         * ordering column. The defaults (0, 7, "-WeekTime") serve the week tab, which changes
         * neither value below.
         */
        int n=0,day = 7;
        String time_type="-WeekTime";
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_lnm, container, false);
            mContext = getContext();
            if (getArguments() != null) {
                // For example, section 3 gives n = 2, so the window becomes 180 days ordered by
                // "-TermTime"; section 1 gives n = 0 and keeps the 7-day defaults.
                n = getArguments().getInt(ARG_SECTION_NUMBER)-1;
                if(n==1){
                    day =30;
                    time_type="-MonthTime";
                }else if(n==2){
                    day = 6*30;
                    time_type="-TermTime";
                }
                rv_lnm = rootView.findViewById(R.id.rv_lnm);
                pb_lnm = rootView.findViewById(R.id.pb_lnm);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                rv_lnm.setLayoutManager(linearLayoutManager);
                // The query starts only after the list has a layout manager, so the adapter set in
                // the callback can lay out rows. Without arguments no query runs and only a toast
                // appears.
                largeEqual();
            } else TastyToast.makeText(mContext,"请重新选择",1,3);
            return rootView;
        }

        private void largeEqual() {
            // The L suffixes make the product a long. For 180 days that is 15,552,000,000 ms,
            // which would overflow an int (max 2,147,483,647).
            long dayTime =  day*24L*60L*60L*1000L;
            long ms = (new Date()).getTime();
            Date sDate = new Date(ms-dayTime);
            BmobDate mDate = new BmobDate(sDate);
            BmobQuery<LnmTime> bmobQuery = new BmobQuery<>();
            // Keeps only records whose updatedAt is at or after now minus the window, caps the
            // result at 100 rows, and sorts by the period column; a leading minus means descending
            // order in Bmob.
            bmobQuery.addWhereGreaterThanOrEqualTo("updatedAt",mDate);
            bmobQuery.setLimit(100);
            bmobQuery.order(time_type);
            bmobQuery.findObjects(new FindListener<LnmTime>() {
                @Override
                public void done(List<LnmTime> object, BmobException e) {
                    if (e == null) {
                        // Both branches hide the progress bar, so it never keeps spinning after
                        // the query returns. On success n goes along with the list to the adapter.
                        pb_lnm.setVisibility(View.GONE);
                        rv_lnm.setAdapter(new LNMAdapter(mContext,object,n));
                    } else {
                        Log.e("BMOB", e.toString());
                        pb_lnm.setVisibility(View.GONE);
                        TastyToast.makeText(mContext,"错误"+e.toString(),1,3);
                    }
                }
            });
        }
    }

    /**
     * Array adapter for the period names that also implements ThemedSpinnerAdapter. It keeps the
     * dropdown theme in a Helper so the popup rows can be inflated with that theme.
     */
    private static class MyAdapter extends ArrayAdapter<String> implements ThemedSpinnerAdapter {
        private final ThemedSpinnerAdapter.Helper mDropDownHelper;
        public MyAdapter(Context context, String[] objects) {
            super(context, android.R.layout.simple_list_item_1, objects);
            mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;

            // A recycled row is reused as is; a new row is inflated through the helper's inflater
            // so the current dropdown theme applies.
            if (convertView == null) {
                // Inflate the drop down using the helper's LayoutInflater
                LayoutInflater inflater = mDropDownHelper.getDropDownViewInflater();
                view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            } else {
                view = convertView;
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(getItem(position));

            return view;
        }

        @Override
        public Resources.Theme getDropDownViewTheme() {
            return mDropDownHelper.getDropDownViewTheme();
        }

        @Override
        public void setDropDownViewTheme(Resources.Theme theme) {
            // Stores the theme in the helper, which affects only rows inflated after this call.
            mDropDownHelper.setDropDownViewTheme(theme);
        }
    }
}
