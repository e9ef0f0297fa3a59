package crypto.agreement;

import crypto.app.util.random.RandomFactory;
import crypto.lib.core.BasicAgreement;
import crypto.lib.core.CipherParameters;
import crypto.keys.DomainParameters;
import crypto.keys.KeyParameters;
import crypto.keys.ParametersWithRandom;
import crypto.keys.PrivateKey;
import crypto.keys.PublicKey;

import java.math.BigInteger;
import java.util.Random;

/**
 * AgreementEngine implements the public key agreement processing class.
 */
public class AgreementEngine implements BasicAgreement
{
    private DomainParameters domainParams;
    private PublicKey publicKey;
    private Random random;

    private static String[] messages;

    static
    {
        messages = new String[]
        {
            xorDecode(""),
            xorDecode(""),
        };
    }

    // XORs each character with a repeating five-value key.
    private static String xorDecode(String source)
    {
        char[] decodedChars = source.toCharArray();

        for (int i=0, s=decodedChars.length; i < s; i++)
        {
            int xorChar = ((i % 5) == 0) ? 93 : ((i % 5) == 1) ? 48 : ((i % 5) == 2) ? 94 : ((i % 5) == 3) ? 34 : 26;

            decodedChars[i] = (char)(decodedChars[i] ^ xorChar);
        }

        return new String(decodedChars).intern();
    }

    /**
      * Initialize the agreement process object.
      * Initialize the engine with the necessary parameters.
      *
      * @param parameters       Parameters to use to initialize the engine.
      * @exception IllegalArgumentException Invalid keys are provided.
	  */
	public void init(CipherParameters parameters)
    {
        ParametersWithRandom parametersWithRandom;
        KeyParameters publicKeySpec;

        // Use the random supplied with the parameters, otherwise obtain one.
        if (parameters instanceof ParametersWithRandom)
        {
            parametersWithRandom = (ParametersWithRandom)parameters;

            random = parametersWithRandom.getRandom();

            publicKeySpec = (KeyParameters)parametersWithRandom.getParameters();
        }
        else
        {
            random = RandomFactory.getInstance().getRandom();

            publicKeySpec = (KeyParameters)parameters;
        }

        if (!(publicKeySpec instanceof PublicKey))
            throw new IllegalArgumentException(messages[0]);

        publicKey = (PublicKey)publicKeySpec;

        domainParams = publicKey.getDomainParameters();
    }

    /**
     * Calculate the agreement for the provided key.
     *
     * @param privateKey Key to generate the agreement.
	 * @return		    The agreement value.
     * @exception IllegalArgumentException Mismatch in domain parameters.
	 */
	public BigInteger calculateAgreement(CipherParameters privateKey)
    {
        PrivateKey privateKeySpec = (PrivateKey)privateKey;

        if (!privateKeySpec.getDomainParameters().equals(domainParams))
            throw new IllegalArgumentException(messages[1]);

        return(publicKey.getValue().modPow(privateKeySpec.getValue(), domainParams.getModulus()));
    }
}
