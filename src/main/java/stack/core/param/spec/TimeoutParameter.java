/*
 * A mutable timeout in milliseconds that can be cloned and turned into its byte form through
 * toWire.
 */
package stack.core.param.spec;

import stack.core.param.wire.WireParameter;

public interface TimeoutParameter
    extends Cloneable {

    public long getTimeoutMillis();

    public void setTimeoutMillis( long timeoutMillis );

    public WireParameter toWire();

} // class TimeoutParameter
