/*
 * Supplies a coordinates parameter and a timeout parameter through two getters.
 */
package stack.core.param.spec;

public interface ParameterFactory {

    public CoordinatesParameter getPoint();

    public TimeoutParameter getTimeout();

} // class ParameterFactory
