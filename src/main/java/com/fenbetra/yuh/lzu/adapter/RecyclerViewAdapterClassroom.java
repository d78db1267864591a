/*
 * Binds ClassRoom records into item_cardview_classroom cards that show the name, seat count, seat
 * type, room type and a strip of 14 slot icons. A slot's icon is replaced with its drawable from
 * BImageView when the room's time list holds 1 at that index. Tapping a card shows a toast.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.ClassRoom;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import java.util.List;

/**
 * Classroom cards. The row fields are filled by ButterKnife through
 * RecyclerViewAdapterClassroom_ViewBinding each time a row is inflated or bound.
 */
public class RecyclerViewAdapterClassroom extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<ClassRoom> ClassroomList;

    @BindView(R.id.classroom)
    TextView ClassroomName;
    @BindView(R.id.seatNum)
    TextView SeatsNum;
    @BindView(R.id.seatsType)
    TextView SeatType;
    @BindView(R.id.classroomType)
    TextView ClassroomType;
    @BindView(R.id.ClassroomCardView)
    CardView ClassroomCardView;


    /**
     * The fourteen views are listed in jie1 to jie14 order, so list index i lines up with
     * BImageView[i] and getClassRoomTime().get(i).
     */
    @BindViews({R.id.jie1,R.id.jie2,R.id.jie3,R.id.jie4,R.id.jie5,R.id.jie6,R.id.jie7,R.id.jie8
            ,R.id.jie9,R.id.jie10,R.id.jie11,R.id.jie12,R.id.jie13,R.id.jie14})
    List<ImageView> imageViewList;

    /**
     * One drawable per slot index; it must keep 14 entries to match the loop and the bound view
     * list.
     */
    private int[] BImageView={R.drawable.ic_1,R.drawable.ic_2,R.drawable.ic_3,R.drawable.ic_4,
            R.drawable.ic_1,R.drawable.ic_2,R.drawable.ic_1,R.drawable.ic_2,R.drawable.ic_3,R.drawable.ic_4,
            R.drawable.ic_1,R.drawable.ic_2,R.drawable.ic_3,R.drawable.ic_4};
    public RecyclerViewAdapterClassroom(Context mContext, List<ClassRoom> list) {
        this.mContext = mContext;
        this.ClassroomList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return ClassroomList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cardview_classroom,parent,false);
        // Points the annotated fields at the views of this newly inflated card.
        ButterKnife.bind(this,v);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rebinds the shared fields to this holder's view before writing, since they may point at
        // a card inflated later.
        ButterKnife.bind(this,holder.itemView);
        ClassroomName.setText(ClassroomList.get(position).getClassRoomName());
        SeatsNum.setText(ClassroomList.get(position).getSeatsNum());
        SeatType.setText(ClassroomList.get(position).getSeatsType());
        ClassroomType.setText(ClassroomList.get(position).getClassRoomType());
        ClassroomCardView.setOnClickListener(view->{
            TastyToast.makeText(mContext,"你点我干嘛？",1, 3);
        });
        // The time list must hold at least 14 entries, and entries other than 1 leave the layout's
        // default icon. For example, a 1 at index 4 sets slot jie5 to ic_1.
        for(int i=0;i<14;i++) {
            if (((Integer) ClassroomList.get(position).getClassRoomTime().get(i))==1) {
                imageViewList.get(i).setImageDrawable(mContext.getResources().getDrawable(BImageView[i]));
            }
        }
    }
}
