// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends DataSet<? extends Entry>> {
    private final List<S> dataSets = new ArrayList<>();

    @SafeVarargs
    protected ChartData(S... sets) {
        dataSets.addAll(Arrays.asList(sets));
    }

    public void addDataSet(S set) {
        dataSets.add(set);
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
