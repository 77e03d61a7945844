// Stand-in for PayUmoney's PayumoneyError (com.payumoney.core): why a PayUmoney payment failed.
package com.payumoney.core.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PayumoneyError implements Parcelable {
    private final String message;

    public PayumoneyError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<PayumoneyError> CREATOR = new Creator<PayumoneyError>() {
        @Override
        public PayumoneyError createFromParcel(Parcel source) {
            return new PayumoneyError(source.readString());
        }

        @Override
        public PayumoneyError[] newArray(int size) {
            return new PayumoneyError[size];
        }
    };
}
