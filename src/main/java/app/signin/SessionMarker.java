/*
 * Empty marker type; implementing it adds no methods, only a type tag.
 */
package app.signin;

public interface SessionMarker
{

}
