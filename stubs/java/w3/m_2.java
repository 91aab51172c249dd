/*
 * Stand-in for Glide's Util hex tables (private in the served jar), under the minified name the code
 * calls: a the hex digits, b the shared SHA-256 character buffer.
 */
package w3;

public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];
}
