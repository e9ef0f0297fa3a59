/*
 * Checks Timeout defaults, equality by value, wire bytes, cloning and its raw length-driven codec.
 */
package news.asia.africa.living;

import static org.junit.Assert.*;

import org.junit.Test;
import stack.core.codec.CodecException;

public class TimeoutTest {

    @Test
    public void defaultsEqualityWireAndClone() {
        assertEquals( 4000L, new Timeout().getTimeoutMillis() );
        // A negative timeout gives way to the 4000 ms default.
        assertEquals( 4000L, new Timeout( -1L ).getTimeoutMillis() );
        assertEquals( new Timeout( 5L ), new Timeout( 5L ) );
        assertNotEquals( new Timeout( 5L ), new Timeout( 6L ) );
        // A Timeout is not equal to a Coordinates, even when both hold defaults.
        assertFalse( new Timeout().equals( new Coordinates() ) );
        // 258 is 0x0102, so the big-endian long ends in bytes 1, 2.
        assertArrayEquals( new byte[] { 0, 0, 0, 0, 0, 0, 1, 2 }, new Timeout( 258L ).toWire().toBytes() );
        Timeout timeout = new Timeout( 5L );
        Object copy = timeout.clone();
        assertEquals( timeout, copy );
        assertNotSame( timeout, copy );
    }

    @Test
    public void rawCodec() throws CodecException {
        Timeout timeout = new Timeout();
        timeout.setLength( 2 );
        // With length 2, deserialize reads bytes 5 and 6 starting at offset 1.
        assertEquals( 2, timeout.deserialize( new byte[] { 9, 5, 6 }, 1 ) );
        assertArrayEquals( new byte[] { 5, 6 }, timeout.toBytes() );
        // Offset 1 in two bytes leaves one byte, short of the two needed.
        assertThrows( CodecException.class, () -> timeout.deserialize( new byte[ 2 ], 1 ) );
    }

} // class TimeoutTest
