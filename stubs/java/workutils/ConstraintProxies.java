/*
 * Stand-in for references to WorkManager's ConstraintProxy receivers (package-private nested classes
 * in the served jar), under the names DispatchTask calls: the real classes, looked up by name.
 */
package workutils;

public final class ConstraintProxies {
    private static final String PREFIX = "androidx.work.impl.background.systemalarm.ConstraintProxy$";
    public static final Class BatteryNotLowProxy = find("BatteryNotLowProxy");
    public static final Class BatteryChargingProxy = find("BatteryChargingProxy");
    public static final Class StorageNotLowProxy = find("StorageNotLowProxy");
    public static final Class NetworkStateProxy = find("NetworkStateProxy");

    private static Class find(String name) {
        try {
            return Class.forName(PREFIX + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
