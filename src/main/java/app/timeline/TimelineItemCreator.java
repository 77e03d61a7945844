/*
 * Rebuilds TimelineItem objects from a Parcel through the protected constructor and makes typed
 * arrays; TimelineItem.CREATOR is an instance of it.
 */
package app.timeline;

import android.os.Parcel;
import android.os.Parcelable;

final class TimelineItemCreator implements Parcelable.Creator<TimelineItem> {
    @Override
    public TimelineItem createFromParcel(Parcel source) {
        return new TimelineItem(source);
    }

    @Override
    public TimelineItem[] newArray(int size) {
        return new TimelineItem[size];
    }
}
