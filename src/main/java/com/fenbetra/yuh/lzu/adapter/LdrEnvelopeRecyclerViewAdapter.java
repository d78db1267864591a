/*
 * Binds each Envelope to an item_envelope row through ItemEnvelopeBinding. Null fields become
 * empty text or zero counts, so no row shows "null". Clicks on the avatar and on the two vote
 * texts go to the adapter's child-click listener and are not handled here. The vote labels are
 * checked against the value of ce2.a0() taken at bind time.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.uzlrdl.ce2;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.databinding.ItemEnvelopeBinding;
import com.fenbetra.yuh.lzu.model.Envelope;

import java.util.List;

/**
 * Rows of an envelope list: author, date, text, heat and views, and the up/down votes (marked when
 * the current user gave them). Avatar and vote views are child-click views.
 */
public class LdrEnvelopeRecyclerViewAdapter extends BaseQuickAdapter<Envelope, BaseViewHolder> {

    public LdrEnvelopeRecyclerViewAdapter(List<Envelope> data) {
        super(R.layout.item_envelope, data);
        // Registering these ids makes BaseQuickAdapter route their clicks to the child-click
        // listener that the owning screen sets.
        addChildClickViewIds(R.id.icon_nickname, R.id.text_up_vote, R.id.text_down_vote);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Envelope envelope) {
        ItemEnvelopeBinding binding = ItemEnvelopeBinding.bind(holder.itemView);
        // Read once per bind. A row is marked as voted only if this value is in the voter list:
        // for example, upVoters [3, 7] with value 7 give "已赞 2", and with value 5 give "赞 2".
        long me = ce2.a0();
        binding.textNickname.setText(envelope.getNickName() == null ? "" : envelope.getNickName());
        binding.textDate.setText(envelope.getCreatedDate() == null ? "" : TimeUtils.date2String(envelope.getCreatedDate(), "yyyy-MM-dd HH:mm"));
        // contentMin is used when it is non-empty; a null or empty one falls back to the full
        // content, which may itself be null and then shows as empty text.
        String text = TextUtils.isEmpty(envelope.getContentMin()) ? envelope.getContent() : envelope.getContentMin();
        // Pinned envelopes get the [置顶] prefix before the text.
        binding.textContent.setText((envelope.isTop() ? "[置顶] " : "") + (text == null ? "" : text));
        binding.textHeat.setText("热度 " + envelope.getHeat() + " · 浏览 " + envelope.getPv());
        List<Long> up = envelope.getUpVoters(), down = envelope.getDownVoters();
        // A null voter list counts as zero votes and is never marked.
        binding.textUpVote.setText((up != null && up.contains(me) ? "已赞 " : "赞 ") + (up == null ? 0 : up.size()));
        binding.textDownVote.setText((down != null && down.contains(me) ? "已踩 " : "踩 ") + (down == null ? 0 : down.size()));
        // With no avatar URL the logo drawable is set directly; otherwise Glide loads the URL into
        // the same view.
        if (TextUtils.isEmpty(envelope.getAvatar())) {
            binding.iconNickname.setImageResource(R.drawable.logo);
        } else {
            Glide.with(getContext()).load(envelope.getAvatar()).into(binding.iconNickname);
        }
    }
}
