package crypto.lib.core;

/**
 * Marker type of every parameter object handed to a cipher or an agreement.
 */
public interface CipherParameters
{
}
