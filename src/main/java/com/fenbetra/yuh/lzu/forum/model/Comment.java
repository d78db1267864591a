/*
 * Holds one comment on a post, with its author, votes, flags, image links, a string-to-string
 * profile map and its nested replies, and flattens it into an Android Parcel to pass between
 * components. A Parcel carries no field names. writeToParcel and the Parcel constructor must
 * therefore visit the same fields in the same order with the same types. CREATOR gives the
 * framework a way to call that constructor. Replies and the user are flattened by the Reply and
 * User parcel code.
 */
package com.fenbetra.yuh.lzu.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Comment implements Parcelable {

    public String content;
    public String createdDate;
    public int downVote;
    public long id;

    /**
     * imageUrl is not written to the Parcel, so a copy rebuilt from a Parcel keeps this
     * empty-string default.
     */
    public String imageUrl="";

    public List<String> picUrls=new ArrayList<>();

    public String lastModifiedDate;
    public Map<String, String> profile=new HashMap<>();
    public List<Reply> replyList;
    public long toUser;
    public int upVote;
    public User user;
    public long version;
    public boolean sticky = false;
    public boolean highlight = false;

    /**
     * Rebuilds a comment from a Parcel filled by writeToParcel. Each read takes the next value in
     * the Parcel, so moving a line here without the matching change in writeToParcel shifts every
     * later field.
     */
    public Comment(Parcel in) {
        content = in.readString();
        createdDate = in.readString();
        downVote = in.readInt();
        id = in.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        sticky = in.readByte() != 0;
        highlight = in.readByte() != 0;
        picUrls=in.createStringArrayList();
        lastModifiedDate = in.readString();
        // The profile map arrives as a count followed by that many key/value string pairs, so
        // {a=b} is read as 1, "a", "b". The count also sets the initial capacity of the HashMap.
        int size = in.readInt();
        profile = new HashMap<>(size);
        for(int i = 0; i < size; i++){
            String father = in.readString();
            String son = in.readString();
            profile.put(father,son);
        }
        // Each reply is rebuilt through Reply.CREATOR, so this list's layout follows the field
        // order used by Reply.
        replyList = in.createTypedArrayList(Reply.CREATOR);
        toUser = in.readLong();
        upVote = in.readInt();
        // User's class loader is passed so the class name written by writeParcelable can be
        // resolved back to User.
        user = in.readParcelable(User.class.getClassLoader());
        version = in.readLong();
    }




    @Override
    public String toString() {
        return "Comment{" +
                "content='" + content + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", downVote=" + downVote +
                ", id=" + id +
                ", picUrls=" + picUrls +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", profile=" + profile +
                ", replyList=" + replyList +
                ", toUser=" + toUser +
                ", upVote=" + upVote +
                ", user=" + user +
                ", version=" + version +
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
        dest.writeInt(downVote);
        dest.writeLong(id);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (highlight ? 1 : 0));
        dest.writeStringList(picUrls);
        dest.writeString(lastModifiedDate);
        // The map is written as its size and then its entries, matching the constructor's read
        // loop. profile must be non-null here.
        dest.writeInt(profile.size());
        for(Map.Entry<String, String > entry:profile.entrySet()){
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeTypedList(replyList);
        dest.writeLong(toUser);
        dest.writeInt(upVote);
        dest.writeParcelable(user, flags);
        dest.writeLong(version);
    }

    /**
     * The framework calls this factory to rebuild comments from Parcels, one at a time or as
     * arrays.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {

        @Override
        public Comment createFromParcel(Parcel parcel) {
            return new Comment(parcel);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };


}
