/*
 * Copies a checked range of a byte array into a new array of that length.
 */
package stack.core.util;

public class ByteUtil {

    public static byte[] subArray( byte[] buf, int off, int len )
        throws ByteUtilException {
        // A bad range gives ByteUtilException here instead of an index error from arraycopy: off 2
        // with len 3 on 4 bytes fails.
        if (off < 0 || len < 0 || off + len > buf.length)
            throw new ByteUtilException( "bytes " + off + ".." + (off + len) + " outside " + buf.length );
        byte[] sub = new byte[ len ];
        System.arraycopy( buf, off, sub, 0, len );
        return sub;
    }

} // class ByteUtil
