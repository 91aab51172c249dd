/*
 * Declares another empty abstract class; it adds no state or behavior.
 */
package app.videolist;

public abstract class BaseItemView {
}
