/*
 * Wraps a non-negative timeout in milliseconds as a parameter value, with a raw byte payload
 * carried separately for the codec methods. Only timeoutMillis drives equals, hashCode and toWire,
 * while length and data alone drive deserialize, serialize and toBytes. Call setLength before
 * deserialize.
 */
package news.asia.africa.living;

import stack.core.codec.CodecException;
import stack.core.param.spec.TimeoutParameter;
import stack.core.param.wire.WireParameter;
import stack.core.param.wire.WireTimeout;
import stack.core.util.ByteUtil;
import stack.core.util.ByteUtilException;

public class Timeout
    implements TimeoutParameter {

    /**
     * Starts at the 4000 ms default.
     */
    public Timeout() {
        this( DEFAULT_TIMEOUT );
    }

    public Timeout( long timeout ) {
        setTimeoutMillis( timeout );
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * A negative input falls back to the default instead of being stored: -1 becomes 4000, while 0
     * is kept. The constructor also goes through here, so no instance holds a negative timeout.
     */
    public void setTimeoutMillis( long timeoutMillis ) {
        if (timeoutMillis >= 0L)
            this.timeoutMillis = timeoutMillis;
        else
            this.timeoutMillis = DEFAULT_TIMEOUT;
    }

    /**
     * Any argument that is not a Timeout fails the cast and gets false, and payload bytes are not
     * compared.
     */
    public boolean equals( Object rhs ) {
        try {
            if (rhs == null)
                return false;
            Timeout o = (Timeout)rhs;
            return (getTimeoutMillis() == o.getTimeoutMillis());
        } catch (ClassCastException e) {
            return false;
        }
    }

    public int hashCode() {
        return Long.hashCode( getTimeoutMillis() );
    }

    public WireParameter toWire() {
        return new WireTimeout( timeoutMillis );
    }

    public void setLength( int length ) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    /**
     * Takes the payload from ByteUtil.subArray at off for length bytes and always reports length
     * as consumed. A ByteUtilException is rethrown as a CodecException prefixed with the first
     * message.
     */
    public int deserialize( byte[] buf, int off )
        throws CodecException {
        int offset = 0;
        try {
            data = ByteUtil.subArray( buf, off + offset, length );
            offset += length;
        } catch (ByteUtilException e) {
            throw new CodecException( messages[0]+e.toString() );
        }
        return offset;
    }

    public int deserialize( byte[] buf )
        throws CodecException {
        return deserialize( buf, 0 );
    }

    /**
     * Writes all of data at off and returns how many bytes were written. Any failure from
     * arraycopy, such as a buf that is too small, surfaces as a CodecException with the second
     * message.
     */
    public int serialize( byte[] buf, int off )
        throws CodecException {
        int offset = 0;
        try {
            System.arraycopy( data, 0, buf, off + offset, data.length );
            offset += data.length;
        } catch (Exception e) {
            throw new CodecException( messages[1]+e.toString() );
        }
        return offset;
    }

    public int serialize( byte[] buf )
        throws CodecException {
        return serialize( buf, 0 );
    }

    /**
     * Length sets the buffer size and data fills it, so a shorter payload is trimmed: length 6
     * with 4 bytes gives 4 bytes. Length 0 returns an empty array at once.
     */
    public byte[] toBytes()
        throws CodecException {
        int length = getLength();
        if (length == 0)
            return new byte[ 0 ];
        byte[] buf = new byte[ length ];
        int size = serialize( buf, 0 );
        if (size < buf.length) {
            byte[] nbuf = new byte[ size ];
            System.arraycopy( buf, 0, nbuf, 0, size );
            buf = nbuf;
        }
        return buf;
    }

    /**
     * The copy made by Object.clone is shallow and shares the data array with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    private int length = 0;
    private byte[] data = new byte[ 0 ];
    private long timeoutMillis;

    private final static long DEFAULT_TIMEOUT = 4000L;

    private static String[] messages;

    // messages are kept XOR-masked and unmasked once on class load
    static {
        String[] strings = new String[ 2 ];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[ i ] = (char)(chars[ i ] ^ key);
        }
        strings[ 0 ] = new String( chars ).intern();
        chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[ i ] = (char)(chars[ i ] ^ key);
        }
        strings[ 1 ] = new String( chars ).intern();
        messages = strings;
    }

} // class Timeout
