/*
 * Holds a row/column pair as a parameter value, plus a raw byte payload that the codec methods
 * move in and out unchanged. Row and column feed equals, hashCode and toWire. Length and data
 * alone drive deserialize, serialize and toBytes, so decoding bytes never changes the row or
 * column. Call setLength before deserialize, because it fixes how many bytes are taken.
 */
package news.asia.africa.living;

import stack.core.codec.CodecException;
import stack.core.param.spec.CoordinatesParameter;
import stack.core.param.wire.WireCoordinates;
import stack.core.param.wire.WireParameter;
import stack.core.util.ByteUtil;
import stack.core.util.ByteUtilException;

public class Coordinates
    implements CoordinatesParameter {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;
    public static final int TYPE_TRIPLE = 3;

    private static final int DEFAULT_ROW = 4;
    private static final int DEFAULT_COLUMN = 0;

    /**
     * With no arguments the point is row 4, column 0, reached through the one-argument
     * constructor.
     */
    public Coordinates() {
        this( DEFAULT_ROW );
    }

    public Coordinates( int row ) {
        this( row, DEFAULT_COLUMN );
    }

    /**
     * Every constructor ends here and goes through the setters, which store values as given with
     * no range check.
     */
    public Coordinates( int row, int column ) {
        setRow( row );
        setColumn( column );
    }

    public int getRow() {
        return row;
    }

    public void setRow( int row ) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn( int column ) {
        this.column = column;
    }

    /**
     * Any argument that is not a Coordinates fails the cast and gets false. Only row and column
     * are compared, so two points with different payloads are equal.
     */
    public boolean equals( Object rhs ) {
        try {
            if (rhs == null)
                return false;
            Coordinates o = (Coordinates)rhs;
            return ((getRow() == o.getRow()) && (getColumn() == o.getColumn()));
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Mixes only row and column, to match equals; for example, row 4 and column 0 give 124.
     */
    public int hashCode() {
        return 31 * getRow() + getColumn();
    }

    public WireParameter toWire() {
        return new WireCoordinates( row, column );
    }

    public void setLength( int length ) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    /**
     * Replaces data with what ByteUtil.subArray returns for offset off and the current length, and
     * reports length as the bytes consumed. A ByteUtilException becomes a CodecException prefixed
     * with the first message.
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
     * Copies all of data into buf at off and returns the count copied, not the new position. If
     * buf is null or too short, arraycopy throws and the error is wrapped in a CodecException with
     * the second message.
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
     * The buffer is sized by length but filled from data, so length 8 with 5 bytes of data returns
     * a 5-byte array, while data longer than length makes serialize fail. Length 0 returns an
     * empty array without reading data.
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
     * Object.clone copies field by field, so the clone shares the data array with this instance.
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
    private int row;
    private int column;

    private static String[] messages;

    // messages are kept XOR-masked and unmasked once on class load
    static {
        String[] strings = new String[ 2 ];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 47;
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
                    key = 11;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[ i ] = (char)(chars[ i ] ^ key);
        }
        strings[ 1 ] = new String( chars ).intern();
        // messages is assigned only after both entries are set, and the codec methods read indexes
        // 0 and 1 from it.
        messages = strings;
    }

} // class Coordinates
