/*
 * Stand-in for TypefaceCompatBaseImpl's StyleExtractor for provider fonts (private in the served
 * AndroidX core), under the name the code calls.
 */
package uriscore;

import androidx.core.provider.FontsContractCompat.FontInfo;

import typeface.Scorer;

public final class UriScorer implements Scorer {
    public final int kind;
    public final Object owner;

    public UriScorer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontInfo) entry).getWeight();
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontInfo) entry).isItalic();
    }
}
