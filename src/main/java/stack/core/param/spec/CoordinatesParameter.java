/*
 * A mutable row and column pair that can be cloned and turned into its byte form through toWire.
 */
package stack.core.param.spec;

import stack.core.param.wire.WireParameter;

public interface CoordinatesParameter
    extends Cloneable {

    public int getRow();

    public void setRow( int row );

    public int getColumn();

    public void setColumn( int column );

    public WireParameter toWire();

} // class CoordinatesParameter
