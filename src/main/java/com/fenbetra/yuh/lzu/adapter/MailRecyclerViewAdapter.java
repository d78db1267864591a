/*
 * Binds each LzuMail to a mailbox row with a running number, title, sender and trimmed date. The
 * title is coloured avatarBlack for read mail and with ce2.X() for unread mail.
 */
package com.fenbetra.yuh.lzu.adapter;

import androidx.uzlrdl.ce2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.LzuMail;

import java.util.List;

public class MailRecyclerViewAdapter extends BaseQuickAdapter<LzuMail, BaseViewHolder> {

    public MailRecyclerViewAdapter(List<LzuMail> theData) {
        super(R.layout.element_rv_mailbox, theData);
    }

    @Override
    public void convert(BaseViewHolder holder, LzuMail lzuMail) {
        //设置id组号
        holder.setText(R.id.tv_mail_id, (holder.getAbsoluteAdapterPosition() + 1) + "");
        holder.setText(R.id.tv_rv_title, lzuMail.getTitle());
        holder.setText(R.id.tv_rv_name, lzuMail.getSender());
        holder.setText(R.id.tv_rv_date, lzuMail.getDate().trim());
        if (lzuMail.isRead())
            holder.setTextColorRes(R.id.tv_rv_title, R.color.avatarBlack);
        else
            holder.setTextColorRes(R.id.tv_rv_title, ce2.X());
    }

}
