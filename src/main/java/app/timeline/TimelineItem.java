/*
 * Holds one timeline entry's date, title, description and status, and can be passed in a Parcel or
 * through Java serialization. writeToParcel and the Parcel constructor must keep one field order,
 * three strings then an int, or values land in the wrong fields. Only title and status have
 * getters.
 */
package app.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TimelineItem implements Parcelable, Serializable {

    private String date;
    private String title;
    private String description;
    private TimelineStatus status;

    public TimelineItem() {
    }

    public String getTitle() {
        return title;
    }

    public TimelineStatus getStatus() {
        return status;
    }

    public static final Parcelable.Creator<TimelineItem> CREATOR = new TimelineItemCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // A null status is written as -1, and any other status as its ordinal.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimelineItem(String date, String title, String desc, TimelineStatus status) {
        this.date = date;
        this.title = title;
        this.description = desc;
        this.status = status;
    }

    protected TimelineItem(Parcel in) {
        this.date = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        int tmpStatus = in.readInt();
        // Ordinals are read back against the current TimelineStatus order, so reordering its
        // constants changes which status a parcel restores.
        this.status = tmpStatus == -1 ? null : TimelineStatus.values()[tmpStatus];
    }
}
