/*
 * An IOException subtype whose only constructor takes a message string.
 */
package app.json;

import java.io.IOException;

public final class JsonParseException extends IOException {

	public JsonParseException(String message) {
		super(message);
	}
}
