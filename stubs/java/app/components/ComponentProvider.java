// Stand-in for Firebase components (not served): a component factory (ComponentFactory), under
// the name the code calls.
package app.components;

public interface ComponentProvider {
    Object provideNull(ComponentSource source);
}
