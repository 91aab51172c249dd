/*
 * Stand-in for PRDownloader's Core (singleton holding the executors), under the minified name
 * the app calls: a() is getInstance(), field a the executor supplier.
 */
package a4;

public class a_2 {
    private static a_2 instance;

    public final b_2 a = new b_2();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
