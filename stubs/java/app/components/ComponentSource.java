// Stand-in for Firebase components (not served): the container a component factory reads its
// dependencies from (ComponentContainer), under the name the code calls.
package app.components;

public interface ComponentSource {
}
