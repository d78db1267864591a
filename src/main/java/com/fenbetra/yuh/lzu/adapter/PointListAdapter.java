/*
 * Binds each LdrPoint to a row showing its reason, its time formatted by TimeUtils.date2String,
 * and its change, coloured green when the change is positive and red otherwise.
 */
package com.fenbetra.yuh.lzu.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.LdrPoint;

public class PointListAdapter extends BaseQuickAdapter<LdrPoint, BaseViewHolder> {

    protected PointListAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LdrPoint point) {

        helper.setText(R.id.tv_point_title, point.getWhy());
        helper.setText(R.id.tv_point_date, TimeUtils.date2String(point.getTime()));
        helper.setText(R.id.tv_rv_point, String.valueOf(point.getChange()));
        // A change of exactly zero is not positive, so it is shown in red just like any negative
        // change.
        if (point.getChange() > 0) {
            helper.setTextColorRes(R.id.tv_rv_point, R.color.green);
        } else {
            helper.setTextColorRes(R.id.tv_rv_point, R.color.red);
        }
    }
}
