/*
 * Keeps one process-wide set of prototype Coordinates and Timeout values for the parameter
 * factory. Each getter returns a clone of the stored prototype when one is set, or a fresh default
 * otherwise, so callers' changes to row, column or timeout do not reach the stored prototype.
 */
package news.asia.africa.living;

import stack.core.param.spec.CoordinatesParameter;
import stack.core.param.spec.ParameterFactory;
import stack.core.param.spec.TimeoutParameter;

public class PrototypeRegistry
    implements ParameterFactory {

    public static PrototypeRegistry getInstance() {
        return INSTANCE;
    }

    public void setPoint( Coordinates point ) {
        this.point = point;
    }

    public CoordinatesParameter getPoint() {
        if (point != null)
            return (Coordinates)point.clone();
        return new Coordinates();
    }

    public void setTimeout( Timeout timeout ) {
        this.timeout = timeout;
    }

    public TimeoutParameter getTimeout() {
        if (timeout != null)
            return (Timeout)timeout.clone();
        return new Timeout();
    }

    private Timeout timeout;

    private Coordinates point;

    private static PrototypeRegistry INSTANCE = new PrototypeRegistry();

}
