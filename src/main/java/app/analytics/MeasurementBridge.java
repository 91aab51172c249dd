/*
 * Implements MeasurementApi on top of one i1_2 instance held in service. Each void method builds a
 * new argument object (u0_2, c1_2, w0_2 or t0_2) that also receives service, and passes it to
 * service.b. The remaining methods either return service's own results directly, or call
 * PathJoiner.requestString with service, a fresh g0_2, an int selector and a long value. No state
 * is kept apart from service.
 */
package app.analytics;

import app.support.PathJoiner;

import android.os.Bundle;

import app.dispatch2.MeasurementApi;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.List;
import java.util.Map;

// Adapter that exposes a measurement proxy through the client interface;
// every call simply delegates to the injected proxy.
public final class MeasurementBridge implements MeasurementApi {

    /**
     * Set once in the constructor and passed both as the call target and into every wrapper
     * object, so both sides always refer to the same instance.
     */
    public final i1_2 service;

    public MeasurementBridge(i1_2 proxy) {
        this.service = proxy;
    }

    @Override
    public void logEvent(String event, Bundle params, String origin) {
        // The event is passed before origin and origin before params, which is not the parameter
        // order. Apart from the trailing 0 here, this differs from logEventWithOrigin only in
        // using u0_2 instead of c1_2.
        service.b(new u0_2(service, event, origin, params, 0));
    }

    @Override
    public void logEventWithOrigin(String event, Bundle params, String origin) {
        service.b(new c1_2(service, event, origin, params));
    }

    @Override
    public List getUserProperties(String origin, String pattern) {
        return service.f(origin, pattern);
    }

    @Override
    public Map getUserPropertyMap(String origin, String pattern, boolean includeInternal) {
        return service.g(origin, pattern, includeInternal);
    }

    @Override
    public void setUserId(String origin) {
        // setUserId and resetSession build the same w0_2 and differ only in the final int: 1 here
        // and 0 in resetSession.
        service.b(new w0_2(service, origin, 1));
    }

    @Override
    public void resetSession(String origin) {
        service.b(new w0_2(service, origin, 0));
    }

    @Override
    public long getSessionTimeout() {
        return service.d();
    }

    @Override
    public String getAppInstanceId() {
        // The selector 1 and 50L set this request apart from the other three string getters, which
        // use selectors 0, 4 and 3 with 500L.
        return PathJoiner.requestString(service, new g0_2(), 1, 50L);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return service.c(origin);
    }

    @Override
    public String getGmpAppId() {
        return PathJoiner.requestString(service, new g0_2(), 0, 500L);
    }

    @Override
    public String getSessionId() {
        return PathJoiner.requestString(service, new g0_2(), 4, 500L);
    }

    @Override
    public String getCurrentScreenName() {
        return PathJoiner.requestString(service, new g0_2(), 3, 500L);
    }

    @Override
    public void setConsent(Bundle consent) {
        service.b(new t0_2(service, consent, 0));
    }
}
