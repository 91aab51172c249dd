/*
 * Stand-in for the Google measurement SDK's AppMeasurementDynamiteService (not served), under the name the code calls: F is its service context.
 */
package com.google.android.gms.measurement.internal;

import app.dispatch2.ServiceContext;

public class AppMeasurementDynamiteService {
    public ServiceContext F;
}
