/*
 * Stand-in for MultiSelectDialog's item model (com.abdeveloper.library.MultiSelectModel, no
 * registry serves the library), under the minified name the app calls: an id and a display name.
 */
package n2;

public class b_2 {
    public final Integer id;
    public final String name;

    public b_2(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
