/*
 * Turns each MeasurementServiceInterface call into a binder transaction. Each method takes a
 * request parcel from obtainRequest, writes its arguments in a fixed order and sends them under a
 * numeric code through BaseBinderProxy. One-way calls finish with transactVoid. Calls with results
 * use transactForReply, read the reply parcel, recycle it and then return the value. The write
 * order and the codes must match what the remote service reads, or the arguments are decoded into
 * the wrong slots.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.z_2;

import ipc.BaseBinderProxy;

import java.util.ArrayList;
import java.util.List;

// Client-side proxy that marshals calls to the remote measurement service binder.
public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementServiceInterface {

    /**
     * Wraps the remote binder. The descriptor string names the interface this proxy talks to, and
     * the trailing argument is passed unchanged to BaseBinderProxy.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final void logEventAt(long timestampReference, String originPackage, String eventName, String eventParams) {
        Parcel parcel = obtainRequest();
        parcel.writeLong(timestampReference);
        parcel.writeString(originPackage);
        parcel.writeString(eventName);
        parcel.writeString(eventParams);
        // Code 10 writes the long first and then the three strings, and the remote side must read
        // them in that same order.
        transactVoid(parcel, 10);
    }

    @Override
    public final void sendAppInfo(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The request is AppMetadata alone. Codes 6, 18, 4 and 20 all send this same
        // single-argument shape and differ only in the code.
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 6);
    }

    @Override
    public final void deleteAppData(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 18);
    }

    @Override
    public final void sendEventToApp(ConditionalPropertyParcel conditionalPropertyParcel, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The property parcel is written before AppMetadata, and swapping these two writes would
        // make the service decode each one as the other.
        z_2.c(parcel, conditionalPropertyParcel);
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 12);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String appInstanceId, String conditionalUserProperty) {
        Parcel parcel = obtainRequest();
        parcel.writeString(null);
        parcel.writeString(appInstanceId);
        parcel.writeString(conditionalUserProperty);
        // The reply is read as a typed list of ConditionalPropertyParcel. createTypedArrayList
        // yields null when the reply encodes a null list, so callers can get null instead of an
        // empty list.
        Parcel parcelOut = transactForReply(parcel, 17);
        ArrayList propertySet = parcelOut.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        // Recycling returns the reply parcel to the pool, so it must come after every read from
        // it; values already read out stay usable.
        parcelOut.recycle();
        return propertySet;
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, appMetadata);
        Parcel parcelOut = transactForReply(parcel, 11);
        // readString yields null if the service wrote a null string, so the instance id can be
        // null.
        String appInstanceId = parcelOut.readString();
        parcelOut.recycle();
        return appInstanceId;
    }

    @Override
    public final void beginAnalytics(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 4);
    }

    @Override
    public final List getUserProperties(String appId, String appInstanceId, String userProperty, boolean flagBoolean) {
        Parcel parcel = obtainRequest();
        parcel.writeString(null);
        parcel.writeString(appInstanceId);
        parcel.writeString(userProperty);
        ClassLoader classLoader = z_2.a;
        // The boolean goes out through writeInt as 1 or 0, so the service must read an int at this
        // position.
        parcel.writeInt(flagBoolean ? 1 : 0);
        Parcel parcelOut = transactForReply(parcel, 15);
        ArrayList propertySet = parcelOut.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcelOut.recycle();
        return propertySet;
    }

    @Override
    public final List queryConditionalUserProperties(String appInstanceId, String origin, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // Here the two strings come before AppMetadata, unlike the metadata-first requests, which
        // matches the layout for code 16.
        parcel.writeString(appInstanceId);
        parcel.writeString(origin);
        z_2.c(parcel, appMetadata);
        Parcel parcelOut = transactForReply(parcel, 16);
        ArrayList propertySet = parcelOut.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        parcelOut.recycle();
        return propertySet;
    }

    @Override
    public final byte[] getPayloadBytes(EventParcel event, String mPlayload) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, event);
        parcel.writeString(mPlayload);
        Parcel parcelOut = transactForReply(parcel, 9);
        // createByteArray returns null if the service replied with a null array; otherwise it
        // returns a new array of the length that was sent.
        byte[] byteArray = parcelOut.createByteArray();
        parcelOut.recycle();
        return byteArray;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The bundle is written first and AppMetadata second, matching the layout for code 19.
        z_2.c(parcel, bundle);
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 19);
    }

    @Override
    public final void storeUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, userAttributeParcel);
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 2);
    }

    @Override
    public final void unregisterApp(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, appMetadata);
        transactVoid(parcel, 20);
    }

    @Override
    public final void publishEvent(EventParcel event, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        z_2.c(parcel, event);
        z_2.c(parcel, appMetadata);
        // Code 1 sends the event and then the metadata, and no reply is read.
        transactVoid(parcel, 1);
    }

    @Override
    public final List getUserPropertiesForApp(String appId, String filterString, boolean flagBoolean, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        parcel.writeString(appId);
        parcel.writeString(filterString);
        ClassLoader classes = z_2.a;
        // The layout for code 14 is appId, filter string, the boolean as 1 or 0, then AppMetadata.
        // The reply is a UserAttributeParcel list that can be null, like the other list results.
        parcel.writeInt(flagBoolean ? 1 : 0);
        z_2.c(parcel, appMetadata);
        Parcel parcelOut = transactForReply(parcel, 14);
        ArrayList propertySet = parcelOut.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcelOut.recycle();
        return propertySet;
    }
}
