/*
 * Stand-in for Google Play services' Objects.ToStringHelper (not served), under the name the
 * sign-in glue calls: "Name{key=value, ...}".
 */
package app.signin;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    private final Object owner;
    private final List<String> parts = new ArrayList<>();

    public ToStringHelper(Object owner) {
        this.owner = owner;
    }

    public ToStringHelper add(String name, Object value) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return owner.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
