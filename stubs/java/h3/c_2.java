/*
 * Stand-in for Glide's AttributeStrategy.KeyPool (package-private in the served jar), under the
 * minified name the code calls.
 */
package h3;

public final class c_2 extends o0.k_2 {
    public c_2(int unused) {
    }

    @Override
    protected Object create() {
        return new b_2();
    }
}
