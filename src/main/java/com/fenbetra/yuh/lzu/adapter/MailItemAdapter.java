/*
 * Binds each MailItem attachment to a row showing its name, an icon and a read dot. When the file
 * at the item's path exists, the name takes the ce2.X() colour, and JPEG or PNG files load into
 * the icon through Glide. Otherwise the name is shown in avatarBlack. The icon view's tag keeps
 * the layout's original drawable so that every rebind starts from it.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.uzlrdl.ce2;
import androidx.uzlrdl.sl1;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.MailItem;

import java.util.List;

public class MailItemAdapter extends BaseQuickAdapter<MailItem, BaseViewHolder> {


    public MailItemAdapter(List<MailItem> theData) {
        super(R.layout.element_rv_mailitem, theData);
    }

    @Override
    public void convert(BaseViewHolder holder, MailItem mailItem) {

        String filepath = mailItem.getPath();  //path
        String itemname = mailItem.getName();
        // Derived from the item name alone, not the file content, and compared against exact image
        // types below.
        String FileMIME = sl1.b(itemname);
        Context context = getContext();
        //设置文件名
        holder.setText(R.id.tv_rv_attname, itemname);

        // Restore the icon from the layout so a recycled holder drops any previous preview.
        ImageView imageView = holder.getView(R.id.iv_rv_itemicon);
        // The tag is set only on the first bind of this view, while the drawable is still the one
        // from the layout. Later binds reuse that stored drawable.
        if (imageView.getTag() == null) {
            imageView.setTag(imageView.getDrawable());
        }
        // Clearing first cancels any Glide load still pending for this view, so a late image for
        // an earlier item cannot land on this row.
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable((Drawable) imageView.getTag());

        // 判断文件是否存在，存在的话设置预览功能，不存在置灰文件名
        if (FileUtils.isFileExists(filepath)) {
            holder.setTextColorRes(R.id.tv_rv_attname, ce2.X());

            //jpg、png的话，把文件logo设为大图片
            if (FileMIME.equals("image/jpeg") || FileMIME.equals("image/png")) {
                Glide.with(context)
                        .load(filepath)
                        .into(imageView);
            }
        } else {
            holder.setTextColorRes(R.id.tv_rv_attname, R.color.avatarBlack);
        }

        //已阅读设定
        if (mailItem.isRead()) {
            // Read items show the dot. Unread items hide it with GONE, so it takes no space.
            holder.getView(R.id.dot_readed).setVisibility(View.VISIBLE);
        } else
            holder.getView(R.id.dot_readed).setVisibility(View.GONE);

    }
}
