/*
 * Builds a bottom-anchored dialog with a title, a cancel label and a four-column grid of icon and
 * label items over a background. populateItems picks the background and text colour from
 * imagePath, imageResId and textColorRes and then fills the grid, so these fields must be set
 * before it runs. With no resource id and imagePath not naming a file, it uses the sky drawable
 * and white text. Otherwise it shows a translucent colour and loads the image with Glide, using
 * blurRadius. Tapping an item maps its grid position through indices, calls selectListener and
 * dismisses the dialog.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.bill.go1;
import androidx.bill.he;
import androidx.bill.pn1;
import androidx.bill.t2;
import androidx.bill.yb1;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.banner.CornerImageView;

import java.util.ArrayList;
import java.util.List;

public final class MenuGLDialog$Builder extends BaseDialog.Builder<MenuGLDialog$Builder>
{

    /**
     * Together with imageResId this picks the background in populateItems; -1 means no resource.
     */
    public String imagePath = "";
    public int imageResId = -1;

    /**
     * -1 keeps the title's current colour; the default-background branch replaces it with white.
     */
    public int textColorRes = -1;

    // 上下文
    public Context context;
    public yb1 selectListener;

    public final TextView titleView;
    public final TextView cancelView;
    public final GridLayout gridLayout;

    /**
     * Passed to the he transformation applied when Glide loads a background image.
     */
    public int blurRadius = 1;


    /**
     * 构造函数
     * @param context 上下文
     */
    public MenuGLDialog$Builder(Context context) {
        super(context);
        this.context = context;
        // 设置 Dialog 的布局和位置
        setContentView(R.layout.menu_gl_dialog);
        setAnimStyle(R.style.BottomDialog);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.tv_menu_gl_dialog_title);
        cancelView = findViewById(R.id.tv_menu_gl_dialog_cancel);
        gridLayout = findViewById(R.id.gl_menu_gl_dialog);

        // Registers the cancel label, so onClick can dismiss on it.
        setOnClickListener(cancelView);
        imagePath = "";
        imageResId = -1;// 默认设置是蓝天星海背景
        textColorRes = -1;
    }

    public MenuGLDialog$Builder setIconItems(String title,
                                            List<Integer> icons,
                                            List<String> labels) {
        // Identity mapping, so item i reports i; three icons give [0, 1, 2].
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < icons.size(); i++) {
            indices.add(i);
        }
        populateItems(title, icons, labels, indices);



        return this;
    }

    public final void populateItems(String title,
                               List<Integer> icons,
                               List<String> labels,
                               List<Integer> indices)
    {
        // title
        titleView.setText(title);
        CornerImageView bgImageView = findViewById(R.id.iv_menu_gl_bg);
        ConstraintLayout bgLayout = findViewById(R.id.cl_menu_gl_dialog_container);

        // 设置的是默认背景
        if (imageResId == -1 && !FileUtils.isFile(imagePath))
        {
            // 替换背景图
            bgLayout.setBackgroundResource(R.drawable.bg_dialog_sky);
            // 清除ImageView背景图
            bgImageView.setBackgroundResource(0);
            textColorRes = R.color.white;
        }else {
            bgLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_grey_800__90alpha));

            // A decodable bitmap at imagePath wins over imageResId. If neither loads, no image is
            // set here, though corners are still rounded.
            if (ImageUtils.getBitmap(imagePath) != null)
            {
                Glide.with(Utils.getApp())
                    .load(imagePath)
                    .apply(pn1.l0(new he(blurRadius)))
                    .into(bgImageView);
            }else if(imageResId != -1)
            {
                Glide.with(Utils.getApp())
                    .load(imageResId)
                    .apply(pn1.l0(new he(blurRadius)))
                    .into(bgImageView);
            }

             bgImageView.setRoundCorner(SizeUtils.dp2px(12));
        }
        // set textColor
        @ColorInt int textColor = textColorRes == -1
                ? titleView.getCurrentTextColor()
                : ContextCompat.getColor(context, textColorRes);
        titleView.setTextColor(textColor);
        cancelView.setTextColor(textColor);

        // col grid
        int rows = (int) Math.ceil((float) icons.size() / 4);
        int index = 0;
        for (int i = 0; i < rows; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                // install item
                View itemView = LayoutInflater.from(context).inflate(R.layout.drawer_grid_menu_item, null);
                TextView textView = itemView.findViewById(R.id.tv_drawer_grid_menu_item_title);
                ImageView imageView = itemView.findViewById(R.id.iv_drawer_grid_menu_item_icon);
                textView.setTextColor(textColor);
                // labels must have at least as many entries as icons, since both use the same
                // index.
                textView.setText(labels.get(index));
                imageView.setImageResource(icons.get(index));
                // index changes on every pass, so the lambda needs this effectively final copy.
                final int clickIndex = index;
                itemView.setOnClickListener(v -> onItemClicked(indices, clickIndex, v));

                // Weight 1 on each row and column spec makes the cells share extra space evenly.
                GridLayout.Spec row = GridLayout.spec(i, 1f);
                GridLayout.Spec col = GridLayout.spec(j, 1f);
                GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams(row, col);
                gridParam.setGravity(Gravity.CENTER);
                gridLayout.addView(itemView, gridParam);
                gridParam.setMargins(0, 36, 0, 36);

                index++;
                // The break only ends the inner loop, but by the row count it fires in the last
                // row, so the outer loop ends too; 8 icons stop after the fourth cell of row 2.
                if (index == icons.size()) {
                    break;
                }
            }
        }
    }

    private void onItemClicked(List<Integer> indices, int index, View view) {
        // indices must hold an entry for every grid position. The listener runs before dismiss.
        dispatchSelect(indices.get(index));
        dismiss();
    }

    public final void dispatchSelect(int index) {
        // With no listener the tap is ignored, but the dialog still closes.
        if (selectListener != null) {
            selectListener.a(index);
        }
    }

    public MenuGLDialog$Builder setOnSelectListener(yb1
                                                   listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public Activity getActivity() {
        return t2.a(this);
    }

    @Override
    public void startActivity(Intent intent) {
        t2.b(this, intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        t2.c(this, clazz);
    }

    @Override
    public Resources getResources() {
        return go1.a(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel label is handled here; grid items use their own click lambdas.
        if (v == cancelView){
            dismiss();
        }
    }

}
