/*
 * Stand-in for Glide's UnitModelLoader.Factory as merged into DispatchWrapper, under the name the code
 * calls: DEFAULT is the shared instance.
 */
package loader;

public final class ConstantFactory {
    public static final ConstantFactory DEFAULT = new ConstantFactory();
}
