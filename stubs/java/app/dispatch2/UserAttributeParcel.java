/*
 * Stand-in for the Google measurement SDK's user property parcel (Play services measurement is not
 * served), under the name the code calls: a property's name, value, origin and time.
 */
package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel implements Parcelable {
    public final String name;
    public final String value;
    public final String origin;
    public final long timestamp;

    public UserAttributeParcel(String name, String value, String origin, long timestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(origin);
        dest.writeLong(timestamp);
    }

    public static final Creator<UserAttributeParcel> CREATOR = new Creator<UserAttributeParcel>() {
        @Override
        public UserAttributeParcel createFromParcel(Parcel in) {
            return new UserAttributeParcel(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public UserAttributeParcel[] newArray(int size) {
            return new UserAttributeParcel[size];
        }
    };
}
