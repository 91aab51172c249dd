/*
 * Stand-in for AndroidX core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26
 * (package-private in the served jar), under the name the code calls.
 */
package accessibility;

import androidx.appcompat.widget.o_2;

public class NodeProviderBridge26 extends NodeProviderBridge {
    public NodeProviderBridge26(o_2 compat) {
        super(compat);
    }
}
