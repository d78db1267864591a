/*
 * Tracks paging state for list screens: page index, rows per page, totals and a refresh flag. It
 * is Parcelable so the state can be saved and restored. A new instance starts at page 0 with 10
 * rows and refresh set to true.
 */
package com.fenbetra.yuh.lzu.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PageBean  implements Parcelable {
    public int page=0;
    public   int rows=10;
    public int totalCount;
    public int totalPage;
    public boolean refresh=true;

  public PageBean() {
  }

  /**
   * Reads the fields back in the exact order writeToParcel wrote them. refresh comes back true for
   * any nonzero byte.
   */
  public PageBean(Parcel in) {
    page = in.readInt();
    rows = in.readInt();
    totalCount = in.readInt();
    totalPage = in.readInt();
    refresh = in.readByte() != 0;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(page);
    dest.writeInt(rows);
    dest.writeInt(totalCount);
    dest.writeInt(totalPage);
    dest.writeByte((byte) (refresh ? 1 : 0));
  }

  /**
   * The framework uses this factory to rebuild PageBean objects and arrays from Parcels.
   */
  public static final Parcelable.Creator<PageBean> CREATOR = new Parcelable.Creator<PageBean>() {
    @Override
    public PageBean createFromParcel(Parcel in) {
      return new PageBean(in);
    }

    @Override
    public PageBean[] newArray(int size) {
      return new PageBean[size];
    }
  };
}
