/*
 * Represents one reply under a comment, with text, dates, author, votes, flags, image links and a
 * profile map, and flattens it into an Android Parcel. Comment writes its replies as a typed list,
 * so this class's parcel layout is nested inside Comment's. Reading must follow the same field
 * order as writing. getPicUrls merges the single imageUrl string into picUrls the first time it is
 * read.
 */
package com.fenbetra.yuh.lzu.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reply implements Parcelable {

    public String content;
    public String createdDate;
    public long id;
    /**
     * imageUrl is not written to the Parcel, so a reply rebuilt from one has an empty imageUrl.
     */
    public String imageUrl="";
    public List<String> picUrls=new ArrayList<>();

    public String lastModifiedDate;
    /**
     * This field has no default. writeToParcel calls profile.size(), so it must be set before a
     * reply is written.
     */
    public Map<String, String> profile;
    public long toUser;
    public User user;
    public int upVote;
    public int downVote;
    public boolean sticky = false;
    public boolean highlight = false;

    /**
     * Reads fields in the order writeToParcel wrote them; votes come last, after the user.
     */
    public Reply(Parcel in) {
        content = in.readString();
        createdDate = in.readString();
        id = in.readLong();
        sticky = in.readByte() != 0;
        highlight = in.readByte() != 0;
        picUrls=in.createStringArrayList();
        lastModifiedDate = in.readString();
        // The map is read as a count followed by key/value pairs and presized to that count.
        int size = in.readInt();
        profile = new HashMap<>(size);
        for(int i = 0; i < size; i++){
            String father = in.readString();
            String son = in.readString();
            profile.put(father,son);
        }
        toUser = in.readLong();
        user = in.readParcelable(User.class.getClassLoader());
        upVote = in.readInt();
        downVote = in.readInt();
    }



    /**
     * Adds imageUrl to picUrls only when picUrls is empty and imageUrl is non-null and non-empty.
     * For example, picUrls [] and imageUrl "x" gives ["x"], and imageUrl "" leaves picUrls empty.
     * The field itself is returned.
     */
    public List<String> getPicUrls() {
        if (picUrls.size()==0){
            if (imageUrl!=null&&imageUrl.length()>0){
                picUrls.add(imageUrl);
            }
        }
        return picUrls;
    }

    @Override
    public String toString() {
        return "Reply{" +
                "content='" + content + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", id=" + id +
                ", picUrls=" + picUrls +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", profile=" + profile +
                ", toUser=" + toUser +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createdDate);
        dest.writeLong(id);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (highlight ? 1 : 0));
        dest.writeStringList(picUrls);
        dest.writeString(lastModifiedDate);
        // Writes the profile size and then each entry, mirroring the constructor's loop.
        dest.writeInt(profile.size());
        for(Map.Entry<String, String > entry:profile.entrySet()){
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeLong(toUser);
        dest.writeParcelable(user, flags);
        dest.writeInt(upVote);
        dest.writeInt(downVote);
    }

    /**
     * Reply.CREATOR is also used by Comment to rebuild its typed reply list.
     */
    public static final Parcelable.Creator<Reply> CREATOR = new Parcelable.Creator<Reply>() {

        @Override
        public Reply createFromParcel(Parcel parcel) {
            return new Reply(parcel);
        }

        @Override
        public Reply[] newArray(int size) {
            return new Reply[size];
        }
    };
}
