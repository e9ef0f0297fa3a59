/*
 * Checked exception with a message, thrown by subArray when the range falls outside the array.
 */
package stack.core.util;

public class ByteUtilException
    extends Exception {

    public ByteUtilException( String message ) {
        super( message );
    }

} // class ByteUtilException
