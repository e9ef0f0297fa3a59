/*
 * Checked exception with only a message, raised when encoding or decoding fails.
 */
package stack.core.codec;

public class CodecException
    extends Exception {

    public CodecException( String message ) {
        super( message );
    }

} // class CodecException
