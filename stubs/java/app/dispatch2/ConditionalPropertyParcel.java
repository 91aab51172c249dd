/*
 * Stand-in for the Google measurement SDK's conditional user property parcel (Play services
 * measurement is not served), under the name the code calls: the app, origin and property.
 */
package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalPropertyParcel implements Parcelable {
    public final String appId;
    public final String origin;
    public final UserAttributeParcel property;

    public ConditionalPropertyParcel(String appId, String origin, UserAttributeParcel property) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(origin);
        dest.writeParcelable(property, flags);
    }

    public static final Creator<ConditionalPropertyParcel> CREATOR = new Creator<ConditionalPropertyParcel>() {
        @Override
        public ConditionalPropertyParcel createFromParcel(Parcel in) {
            return new ConditionalPropertyParcel(in.readString(), in.readString(),
                    in.readParcelable(UserAttributeParcel.class.getClassLoader()));
        }

        @Override
        public ConditionalPropertyParcel[] newArray(int size) {
            return new ConditionalPropertyParcel[size];
        }
    };
}
