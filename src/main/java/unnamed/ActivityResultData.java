/*
 * Carries an activity result through a Parcel: the result code, then a flag of 0 or 1, then the
 * Intent only when the flag is 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw activity result (data and result code) kept until its key is registered again.
 */
public final class ActivityResultData implements Parcelable {
    public static final Creator<ActivityResultData> CREATOR = new Creator<ActivityResultData>() {
        @Override
        public ActivityResultData createFromParcel(Parcel in) {
            // Reads in the same order that writeToParcel writes. Changing one side without the
            // other misaligns every later field.
            int resultCode = in.readInt();
            // Flag 0 means no Intent was written, so the data reads back as null; for example,
            // code 0 with no Intent comes back as (null, 0).
            Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            return new ActivityResultData(data, resultCode);
        }

        @Override
        public ActivityResultData[] newArray(int size) {
            return new ActivityResultData[size];
        }
    };

    public final Intent data;
    public final int resultCode;

    public ActivityResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        // The flag lets a null Intent travel, because Intent.writeToParcel is called only on a
        // non-null one.
        out.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(out, flags);
        }
    }
}
