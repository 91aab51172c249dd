/*
 * Unchecked exception carrying a message, with an optional ClassCastException as its cause.
 */
package app.writer;

public final class EncodingException extends RuntimeException{
    public EncodingException( final String message ){
        super( message );
    }

    public EncodingException(final String message, final ClassCastException e){
        super( message, e );
    }
}
