/*
 * Describes a host, path and port as an address, and carries a raw byte payload beside them for
 * the codec methods. The host, path and port are set through the constructor's setters, and equals
 * compares them. Length and data alone drive deserialize, serialize and toBytes, so decoding bytes
 * never alters the host, path or port. Call setLength before deserialize, because it fixes how
 * many bytes are taken.
 */
package news.asia.africa.travel;

import stack.core.address.Address;
import stack.core.codec.CodecException;
import stack.core.util.ByteUtil;
import stack.core.util.ByteUtilException;

public class Endpoint
    implements Address {

    public Endpoint( String host, String path, int port ) {
        setHost( host );
        setPath( path );
        setPort( port );
    }

    public void setHost( String host ) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public void setPath( String path ) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPort( int port ) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    /**
     * An argument that is not an Endpoint fails the cast and gets false. Host and path are
     * compared with String.equals on this instance's values, and port is compared by value.
     */
    public boolean equals( Object rhs ) {
        try {
            if (rhs == null)
                return false;
            Endpoint o = (Endpoint)rhs;
            return (getHost().equals( o.getHost() ) &&
                    (getPath().equals( o.getPath() )) &&
                    (getPort() == o.getPort()));
        } catch (ClassCastException e) {
            return false;
        }
    }

    public int getLength() {
        return length;
    }

    public void setLength( int length ) {
        this.length = length;
    }

    /**
     * Replaces data with ByteUtil.subArray for off and length, and returns length as the bytes
     * consumed. Here a decode error carries the second message, while serialize uses the first.
     */
    public int deserialize( byte[] buf, int off )
        throws CodecException {
        int offset = 0;
        try {
            data = ByteUtil.subArray( buf, off + offset, length );
            offset += length;
        } catch (ByteUtilException e) {
            throw new CodecException( messages[1]+e.toString() );
        }
        return offset;
    }

    public int deserialize( byte[] buf )
        throws CodecException {
        return deserialize( buf, 0 );
    }

    /**
     * Copies the whole payload to buf at off and returns the byte count, not an end offset. An
     * arraycopy failure, such as a buffer that is too short, becomes a CodecException prefixed
     * with the first message.
     */
    public int serialize( byte[] buf, int off )
        throws CodecException {
        int offset = 0;
        try {
            System.arraycopy( data, 0, buf, off + offset, data.length );
            offset += data.length;
        } catch (Exception e) {
            throw new CodecException( messages[0]+e.toString() );
        }
        return offset;
    }

    public int serialize( byte[] buf )
        throws CodecException
    {
        return serialize( buf, 0 );
    }

    /**
     * With length 10 and a 7-byte payload, this allocates 10 bytes, serialize writes 7, and the
     * result is trimmed to 7. A payload longer than length makes serialize throw instead. Length 0
     * returns an empty array at once.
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

    private int length = 0;
    private byte[] data = new byte[ 0 ];
    private String host;
    private String path;
    private int port;

    private static String[] messages;

    // messages are kept XOR-masked and unmasked once on class load
    static {
        String[] strings = new String[ 2 ];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 100;
                    break;
                default:
                    key = 3;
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
                    key = 1;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 100;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[ i ] = (char)(chars[ i ] ^ key);
        }
        strings[ 1 ] = new String( chars ).intern();
        // Both message slots are filled before messages is assigned, so the codec methods can read
        // indexes 0 and 1.
        messages = strings;
    }

} // class Endpoint
