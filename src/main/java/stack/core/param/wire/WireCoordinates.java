/*
 * Immutable row and column that toBytes writes as two big-endian ints, row first, so (7, 3) gives
 * 0,0,0,7,0,0,0,3.
 */
package stack.core.param.wire;

import java.nio.ByteBuffer;

public class WireCoordinates
    implements WireParameter {

    public WireCoordinates( int row, int column ) {
        this.row = row;
        this.column = column;
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate( 8 ).putInt( row ).putInt( column ).array();
    }

    private final int row;
    private final int column;

} // class WireCoordinates
