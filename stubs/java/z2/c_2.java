/*
 * Stand-in for Moshi's JsonUtf8Writer.REPLACEMENT_CHARS (Moshi is not served), under the minified
 * name the code calls: J[c] is the JSON escape of ASCII character c, or null.
 */
package z2;

public final class c_2 {
    public static final String[] J = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            J[i] = String.format("\\u%04x", i);
        }
        J['"'] = "\\\"";
        J['\\'] = "\\\\";
        J['\t'] = "\\t";
        J['\b'] = "\\b";
        J['\n'] = "\\n";
        J['\r'] = "\\r";
        J['\f'] = "\\f";
    }
}
