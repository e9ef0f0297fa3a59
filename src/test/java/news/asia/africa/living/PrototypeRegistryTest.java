/*
 * Checks that PrototypeRegistry is one shared instance. It hands out defaults until prototypes are
 * set, then hands out equal but separate copies. Changing a copy must not reach the stored
 * prototype.
 */
package news.asia.africa.living;

import static org.junit.Assert.*;

import org.junit.Test;
import stack.core.param.spec.CoordinatesParameter;
import stack.core.param.spec.TimeoutParameter;

public class PrototypeRegistryTest {

    @Test
    public void handsOutDefaultsThenCopiesOfThePrototypes() {
        PrototypeRegistry registry = PrototypeRegistry.getInstance();
        assertSame( registry, PrototypeRegistry.getInstance() );
        // These default checks rely on no earlier test having left prototypes in the shared
        // instance.
        assertEquals( new Coordinates(), registry.getPoint() );
        assertEquals( new Timeout(), registry.getTimeout() );

        Coordinates point = new Coordinates( 2, 5 );
        Timeout timeout = new Timeout( 100L );
        registry.setPoint( point );
        registry.setTimeout( timeout );
        CoordinatesParameter pointCopy = registry.getPoint();
        TimeoutParameter timeoutCopy = registry.getTimeout();
        assertEquals( point, pointCopy );
        assertNotSame( point, pointCopy );
        assertEquals( timeout, timeoutCopy );
        assertNotSame( timeout, timeoutCopy );

        // The copies are changed here, yet the next gets must still give row 2, column 5 and 100
        // ms.
        pointCopy.setRow( 9 );
        timeoutCopy.setTimeoutMillis( 1L );
        assertEquals( new Coordinates( 2, 5 ), registry.getPoint() );
        assertEquals( new Timeout( 100L ), registry.getTimeout() );
        // Clears the prototypes so this singleton's state does not carry into other tests.
        registry.setPoint( null );
        registry.setTimeout( null );
    }

} // class PrototypeRegistryTest
