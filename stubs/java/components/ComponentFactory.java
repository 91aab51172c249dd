/*
 * Stand-in for Firebase components' ComponentFactory (Firebase is not served), under the name the
 * library-version registrar implements: creates a component from the container.
 */
package components;

import androidx.appcompat.widget.m4_2;

public interface ComponentFactory {
    Object create(m4_2 container);
}
