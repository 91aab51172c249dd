/*
 * Declares the calls a client can make on the remote measurement service, and
 * MeasurementServiceProxy implements each one as a numbered binder transaction. Most calls
 * identify the calling app with AppMetadata. Methods that return List, String or byte[] wait for a
 * reply, and the others send one-way data. Only getPayloadBytes declares RemoteException.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// Binder interface of the remote measurement service.
public interface MeasurementServiceInterface extends IInterface {
    /**
     * The only method without AppMetadata: it carries a long and three strings, all written as
     * plain parcel values.
     */
    void logEventAt(long timestampReference, String originPackage, String eventName, String eventParams);

    void
    sendAppInfo(AppMetadata appMetadata);

    void
    deleteAppData(AppMetadata appMetadata);

    void
    sendEventToApp(ConditionalPropertyParcel eventPropertiesParcel, AppMetadata appMetadata);

    List
    getConditionalUserProperties(String appId, String appInstanceId, String conditionalUserProperty);

    String
    getAppInstanceId(AppMetadata appMetadata);

    void
    beginAnalytics(AppMetadata appMetadata);

    /**
     * flagBoolean crosses the binder as an int, 1 for true and 0 for false; the same applies in
     * getUserPropertiesForApp.
     */
    List
    getUserProperties(String appId, String appInstanceId, String userProperty, boolean flagBoolean);

    List
    queryConditionalUserProperties(String appInstanceId, String origin, AppMetadata appMetadata);

    /**
     * Returns the raw bytes the service produces for the event, and the result may be null.
     */
    byte[]
    getPayloadBytes(EventParcel event, String mPlayload) throws RemoteException;

    void
    setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    void
    storeUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);

    void
    unregisterApp(AppMetadata appMetadata);

    void
    publishEvent(EventParcel event, AppMetadata appMetadata);

    List
    getUserPropertiesForApp(String appId, String filterString, boolean flagBoolean, AppMetadata appMetadata);
}
