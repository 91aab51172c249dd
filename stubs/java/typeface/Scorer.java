/*
 * Stand-in for TypefaceCompatBaseImpl.StyleExtractor (private in the served AndroidX core), under the
 * name the code calls: an entry's weight and italic flag.
 */
package typeface;

public interface Scorer {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
