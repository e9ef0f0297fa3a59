/*
 * A parameter in its wire form, which toBytes turns into bytes.
 */
package stack.core.param.wire;

public interface WireParameter {

    public byte[] toBytes();

} // class WireParameter
