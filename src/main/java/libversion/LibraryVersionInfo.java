/*
 * Builds a one-line text of library versions. The fixed list is formatted once at construction.
 * When the holder's set is non-empty, the libraries registered in that holder at call time are
 * added after it. The holder's payload must be a Set of LibraryVersion, or the casts fail.
 */
package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo
{

    public final String libraryList;
    public final MultiHolder holder;

    public LibraryVersionInfo(Set libraries, MultiHolder holder)
    {
        libraryList = formatLibraries(libraries);
        this.holder = holder;
    }

    // Formats each library as "name/version", separated by spaces.
    public static String formatLibraries(Set libraries)
    {
        StringBuilder list = new StringBuilder();
        LibraryVersion library;
        // The pair is appended in the loop's update step, after the separator check, so only the
        // first entry gets no leading space. For example, {a/1, b/2} gives "a/1 b/2" in set
        // iteration order, and an empty set gives "".
        for (Iterator it = libraries.iterator(); it.hasNext(); list.append(library.libraryName).append('/').append(library.version))
        {
            library = (LibraryVersion)it.next();
            if (list.length() > 0)
            {
                list.append(' ');
            }
        }

        return list.toString();
    }

    public final String describe()
    {
        MultiHolder holder = this.holder;
        Set registeredLibraries;
        synchronized ((Set)holder.payload)
        {
            registeredLibraries = Collections.unmodifiableSet((Set)holder.payload);
        }
        boolean empty = registeredLibraries.isEmpty();
        String formattedLibraries = libraryList;
        // When nothing is registered, the fixed list is returned as is, with no trailing space.
        if (empty)
        {
            return formattedLibraries;
        } else
        {
            return (new StringBuilder()).append(formattedLibraries).append(" ").append(formatLibraries(holder.snapshot())).toString();
        }
    }
}
