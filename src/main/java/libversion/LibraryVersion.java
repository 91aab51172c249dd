/*
 * Immutable pair of library name and version with value equality. The constructor rejects null for
 * either field, so equals, hashCode and toString can use both fields without null checks.
 */
package libversion;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version)
    {
        if (libraryName == null)
        {
            throw new NullPointerException("Null libraryName");
        }

        this.libraryName = libraryName;
        if (version == null)
        {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof LibraryVersion)
        {
            LibraryVersion other = (LibraryVersion)o;
            // Two instances are equal only when both strings match exactly. Case and surrounding
            // spaces count.
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Mixes both field hashes, so equal pairs always hash alike, as equals requires.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("LibraryVersion{libraryName=")).append(libraryName).append(", version=").append(version).append("}").toString();
    }
}
