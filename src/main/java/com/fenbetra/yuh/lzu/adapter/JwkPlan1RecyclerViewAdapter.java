/*
 * Binds each JwkPlan1 plan entry to a course row showing its name, a status line and a line with
 * category and credit. The status line is built from the score text, an optional note about this
 * year, and either the number of times the course was chosen or the remark. Its colour depends on
 * three things: whether the score text marks the course as passed or pending, the status field,
 * and whether any chosen offering's year text contains the current calendar year.
 */
package com.fenbetra.yuh.lzu.adapter;

import androidx.uzlrdl.ce2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.JwkPlan1;

import java.util.Calendar;
import java.util.List;

public class JwkPlan1RecyclerViewAdapter extends BaseQuickAdapter<JwkPlan1, BaseViewHolder> {

    public JwkPlan1RecyclerViewAdapter(List<JwkPlan1> theData) {
        super(R.layout.element_lv_jwkplan1_course, theData);
    }

    @Override
    public void convert(BaseViewHolder helper, JwkPlan1 jwkPlan) {

        String tempt = "";
        String Fstr = jwkPlan.getScore();
        boolean pass = false;
        // Either marker makes the course count as passed. The markers mean "selected, grade
        // unknown" and "highest grade passed". Passing suppresses the this-year note and forces
        // the avatar2 colour below.
        if (jwkPlan.getScore().contains("已选课成绩未知") || jwkPlan.getScore().contains("最高成绩已及格"))
            pass = true;
        boolean thisterm = false;

        //调出choose为True的部分
        int count = 0;
        // The choose list and the year list are read by the same index, so the year list must be
        // at least as long as the choose list. count only tallies entries whose flag is true.
        for (int i = 0; i < jwkPlan.getChooseList().size(); i++)
            if ((Boolean) jwkPlan.getChooseList().get(i)) {
                count++;
                //本学期是否还有课程的判断
                if (((String) jwkPlan.getYearList().get(i)).contains(Calendar.getInstance().get(Calendar.YEAR)+""))   //学年中包含当前年
                    thisterm = true;
            }

        // The note is only added for courses not yet passed. An available offering this year wins
        // over the "not offered this year" note, which needs status 0.
        if (!pass) {
            if (thisterm)
                tempt = "，今年可选该课程";
            else if (jwkPlan.getStatus() == 0)
                tempt = "，今年不开课";
        }
        if (tempt.length()>0)
            Fstr += tempt;


        // An empty choose list falls back to the remark, so an entry with no offerings shows the
        // score plus the remark instead of a count of zero.
        if (jwkPlan.getChooseList().size() > 0)
            Fstr += "，共开课" + count + "次";
        else
            Fstr += "，" + jwkPlan.getRemark();

        int green = 0;
        // Only status 0 with no pass marker uses the ce2 values. The "can select this year" note
        // picks ce2.q(); otherwise it is ce2.X().
        if (jwkPlan.getStatus() == 0 && !pass) {
            if (tempt.contains("今年可选该课程"))
                green = ce2.q();
            else
                green = ce2.X();
        } else {
            green = R.color.avatar2;
        }
        helper.setText(R.id.tv_trainplan1_series, jwkPlan.getName()).setText(R.id.tv_trainplan1_score, Fstr)
                .setTextColorRes(R.id.tv_trainplan1_score, green)
                .setText(R.id.tv_trainplan1_indate, jwkPlan.getCategory() + "  |  " + jwkPlan.getCredit());
    }
}
