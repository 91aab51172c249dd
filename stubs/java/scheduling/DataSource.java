/*
 * Stand-in for a Firebase transport runtime provider (clock, scheduler, uploader; not served), under
 * the name the code calls.
 */
package scheduling;

public class DataSource {
}
