/*
 * Records the spinner position into RegisterActivity.userType and shows a warning dialog each time
 * a real user type is picked instead of the prompt.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;
import android.widget.AdapterView;

import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

public class UserTypeListener implements AdapterView.OnItemSelectedListener {

    private final RegisterActivity activity;

    public UserTypeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored for every position, including 0, so returning to the prompt makes validateForm
        // reject the form again.
        activity.userType = position;

        if (position > 0) { // 当选择不是第一项（提示项）时
            new MessageDialog.Builder(activity)
                    .setTitle("注意")
                    .setMessage("如果选择错误\n\n将导致课表等关键功能无法使用！\n\n且以后只能通过认证学生信息修改！")
                    .setConfirm(activity.getString(2131886247))
                    .setListener(dialog -> {
                    }).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
