/*
 * Read-only view of a network location as host, path and port.
 */
package stack.core.address;

public interface Address {

    public String getHost();

    public String getPath();

    public int getPort();

} // class Address
