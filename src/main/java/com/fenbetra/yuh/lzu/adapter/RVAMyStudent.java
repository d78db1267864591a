/*
 * Binds each Student to a row with id, name, absence text and a detail line. When bells are shown,
 * the name colour and a bell icon follow the last value in the student's bell list. The absence
 * text is coloured with ce2.q() unless it contains the "no absences" marker, in which case it is
 * avatarBlack.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.uzlrdl.ce2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.Student;

import java.util.List;

public class RVAMyStudent extends BaseQuickAdapter<Student, BaseViewHolder> {
    protected RVAMyStudent() {
        super(0, null);
    }


    @Override
    public void convert(BaseViewHolder helper, Student student) {

        // A null item returns at once, leaving whatever an earlier bind put in this row.
        if (student == null) return;

        helper.setText(R.id.tv_idiom_id, student.getId() + "");

        List<Integer> bellList = student.getBellList();
        ImageView iconView = helper.getView(R.id.bellImageView);
        // bell icon and name colour follow the last entry of the bell list
        if (bellList != null && student.isShowBell()) {
            // This is the index of the last entry. An empty list gives -1, which keeps the icon
            // visible but skips every branch below.
            int bellNum = bellList.size() - 1;
            iconView.setVisibility(View.VISIBLE);
            // Example: a list [10, 12] ends in 12, so the name turns avatar6 and the red rectangle
            // shows. 11 also uses the red rectangle with avatar2, and 10 uses the sing rectangle.
            // Any other value leaves the image and colour as an earlier bind set them.
            if (bellNum >= 0) {
                if (12 == bellList.get(bellNum)) {
                    helper.setTextColorRes(R.id.tv_idiom_bank, R.color.avatar6);
                    iconView.setImageResource(R.drawable.zd_red_rectangle);
                } else if (11 == bellList.get(bellNum)) {
                    helper.setTextColorRes(R.id.tv_idiom_bank, R.color.avatar2);
                    iconView.setImageResource(R.drawable.zd_red_rectangle);
                } else if (10 == bellList.get(bellNum)) {
                    helper.setTextColorRes(R.id.tv_idiom_bank, R.color.avatar2);
                    iconView.setImageResource(R.drawable.zd_sing_rectangle);
                }
            }
        } else {
            // With no list, or with bells turned off, the icon is removed from layout with GONE
            // and the name falls back to avatar2.
            helper.setTextColorRes(R.id.tv_idiom_bank, R.color.avatar2);
            iconView.setVisibility(View.GONE);
        }

        if (!student.getAbsence().contains("无缺课")) {
            helper.setTextColorRes(R.id.tv_idiom_content, ce2.q());
        } else {
            helper.setTextColorRes(R.id.tv_idiom_content, R.color.avatarBlack);
        }

        helper.setText(R.id.tv_idiom_bank, student.getName());
        helper.setText(R.id.tv_idiom_content, student.getAbsence());
        // The detail line reads "（code）detail  remark", with full-width parentheses around the
        // code and two spaces before the remark.
        helper.setText(R.id.tv_idiom_explain, "（" + student.getCode() + "）" + student.getDetail() + "  " + student.getRemark());


    }


}
