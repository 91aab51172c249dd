/*
 * Stand-in for Firebase components' Component (Firebase is not served), under the name the code
 * calls: a component and the factory that creates it.
 */
package components;

public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
