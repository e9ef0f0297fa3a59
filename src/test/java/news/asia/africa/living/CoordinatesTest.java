/*
 * Checks Coordinates defaults, equality by value, wire bytes, cloning and its raw length-driven
 * codec.
 */
package news.asia.africa.living;

import static org.junit.Assert.*;

import org.junit.Test;
import stack.core.codec.CodecException;

public class CoordinatesTest {

    @Test
    public void defaultsEqualityWireAndClone() {
        Coordinates point = new Coordinates();
        assertEquals( 4, point.getRow() );
        assertEquals( 0, point.getColumn() );
        assertEquals( new Coordinates( 7, 3 ), new Coordinates( 7, 3 ) );
        assertNotEquals( new Coordinates( 7, 3 ), new Coordinates( 7, 4 ) );
        assertFalse( point.equals( null ) );
        assertFalse( point.equals( "4" ) );
        // Matches WireCoordinates: row then column, each as a big-endian int.
        assertArrayEquals( new byte[] { 0, 0, 0, 7, 0, 0, 0, 3 }, new Coordinates( 7, 3 ).toWire().toBytes() );
        // The clone must be equal to the original yet a separate object.
        Object copy = point.clone();
        assertEquals( point, copy );
        assertNotSame( point, copy );
    }

    @Test
    public void rawCodec() throws CodecException {
        Coordinates point = new Coordinates();
        point.setLength( 3 );
        // After setLength(3), deserialize reads exactly three bytes starting at offset 1 and
        // returns that count.
        assertEquals( 3, point.deserialize( new byte[] { 9, 1, 2, 3, 9 }, 1 ) );
        assertArrayEquals( new byte[] { 1, 2, 3 }, point.toBytes() );
        byte[] out = new byte[ 4 ];
        // serialize writes the stored bytes at offset 1, leaving out[0] as 0.
        assertEquals( 3, point.serialize( out, 1 ) );
        assertArrayEquals( new byte[] { 0, 1, 2, 3 }, out );
        // Offset 2 in four bytes leaves only 2 of the 3 needed, so CodecException.
        assertThrows( CodecException.class, () -> point.deserialize( new byte[ 4 ], 2 ) );
    }

} // class CoordinatesTest
