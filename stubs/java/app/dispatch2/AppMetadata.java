/*
 * Stand-in for the Google measurement SDK's AppMetadata (zzq; Play services measurement is not
 * served), under the name the code calls: the app's package and GMP app id, parcelable.
 */
package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppMetadata implements Parcelable {
    public final String packageName;
    public final String gmpAppId;

    public AppMetadata(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(gmpAppId);
    }

    public static final Creator<AppMetadata> CREATOR = new Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel in) {
            return new AppMetadata(in.readString(), in.readString());
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };
}
