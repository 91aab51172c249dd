/*
 * Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (Firebase is not served), under
 * the name the code calls: kind picks the detail read from a Context (19 target SDK, 20 min SDK,
 * 21 device type, others the installer).
 */
package extractors;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
