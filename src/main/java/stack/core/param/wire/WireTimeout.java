/*
 * Immutable millisecond timeout that toBytes writes as one big-endian 8-byte long, so 258 gives
 * 0,0,0,0,0,0,1,2.
 */
package stack.core.param.wire;

import java.nio.ByteBuffer;

public class WireTimeout
    implements WireParameter {

    public WireTimeout( long timeoutMillis ) {
        this.timeoutMillis = timeoutMillis;
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate( 8 ).putLong( timeoutMillis ).array();
    }

    private final long timeoutMillis;

} // class WireTimeout
