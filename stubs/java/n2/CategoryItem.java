/*
 * Stand-in for MultiSelectDialog's item model (com.abdeveloper.library.MultiSelectModel) under the
 * second name the app calls it (UploadActivity_P); the same thing as n2.b_2.
 */
package n2;

public class CategoryItem extends b_2 {

    public CategoryItem(Integer id, String name) {
        super(id, name);
    }
}
