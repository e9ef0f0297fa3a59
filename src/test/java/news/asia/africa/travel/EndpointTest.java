/*
 * Checks that Endpoint equality depends on host, path and port together, and exercises its raw
 * length-driven codec.
 */
package news.asia.africa.travel;

import static org.junit.Assert.*;

import org.junit.Test;
import stack.core.codec.CodecException;

public class EndpointTest {

    @Test
    public void equalOverHostPathAndPort() {
        // Changing any one of host, path or port must break equality.
        assertEquals( new Endpoint( "h", "/p", 1 ), new Endpoint( "h", "/p", 1 ) );
        assertNotEquals( new Endpoint( "h", "/p", 1 ), new Endpoint( "g", "/p", 1 ) );
        assertNotEquals( new Endpoint( "h", "/p", 1 ), new Endpoint( "h", "/q", 1 ) );
        assertNotEquals( new Endpoint( "h", "/p", 1 ), new Endpoint( "h", "/p", 2 ) );
    }

    @Test
    public void rawCodec() throws CodecException {
        Endpoint endpoint = new Endpoint( "h", "/p", 1 );
        endpoint.setLength( 2 );
        // This deserialize takes no offset and reads from index 0.
        assertEquals( 2, endpoint.deserialize( new byte[] { 7, 8 } ) );
        assertArrayEquals( new byte[] { 7, 8 }, endpoint.toBytes() );
        // One byte is short of the set length 2, so CodecException.
        assertThrows( CodecException.class, () -> endpoint.deserialize( new byte[] { 7 } ) );
    }

} // class EndpointTest
