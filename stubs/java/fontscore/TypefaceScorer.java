/*
 * Stand-in for TypefaceCompatBaseImpl's StyleExtractor for font resource entries (private in the
 * served AndroidX core), under the name the code calls.
 */
package fontscore;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import typeface.Scorer;

public final class TypefaceScorer implements Scorer {
    public final int kind;
    public final Object owner;

    public TypefaceScorer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileResourceEntry) entry).getWeight();
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontFileResourceEntry) entry).isItalic();
    }
}
