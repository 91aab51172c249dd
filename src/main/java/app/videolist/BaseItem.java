/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.videolist;

public abstract class BaseItem {
}
