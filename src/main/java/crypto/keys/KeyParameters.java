package crypto.keys;

import crypto.lib.core.CipherParameters;

/**
 * The parameters that are keys.
 */
public interface KeyParameters extends CipherParameters
{
}
