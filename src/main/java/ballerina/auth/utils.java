/*
 * Holds the two halves of authentication that sit outside the provider. extractUsernameAndPassword
 * turns the raw header value into a tuple, or into an Error of the module's type. The two setters
 * then record a success in the strand's invocationContext, the map that later code on the same
 * strand reads. Each setter replaces its own entry outright, so only the latest authentication on
 * a strand is visible. Failures write nothing here.
 */
package ballerina.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The auth module's helpers: parsing a Basic credential and writing the result of an authentication to the
 * strand's invocation context.
 */
public class utils {

    /**
     * Decodes a Basic credential, base64 of "username:password", into a [username, password] tuple. The
     * username ends at the first colon, so the password may hold colons. Anything else gives an Error.
     */
    public static Object extractUsernameAndPassword(Strand strand, String credential, boolean credentialPresent) {
        String decoded;
        try {
            // The basic decoder is strict, so any character outside the alphabet, such as the
            // space or '!' in "not base64!", throws. That exception becomes an Error value instead
            // of escaping to the caller.
            decoded = new String(Base64.getDecoder().decode(credential), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return new ErrorValue(___init.$type$Error, "Failed to base64-decode the Basic auth credential: " + e.getMessage());
        }
        // For "alice:a:b" the first colon is at 5, giving ["alice", "a:b"]. For "alice" there is
        // no colon, so the result is an Error.
        int separator = decoded.indexOf(':');
        if (separator < 0) {
            return new ErrorValue(___init.$type$Error, "Incorrect Basic auth credential format, expected username:password");
        }
        return new ArrayValue(new Object[] { decoded.substring(0, separator), decoded.substring(separator + 1) });
    }

    /**
     * Replaces any earlier authenticationContext entry with a fresh map of the scheme and the raw
     * token. It always returns nil.
     */
    public static Object setAuthenticationContext(Strand strand, String scheme, boolean schemePresent, String authToken,
                                                  boolean authTokenPresent) {
        Map<String, Object> authenticationContext = new LinkedHashMap<>();
        authenticationContext.put("scheme", scheme);
        authenticationContext.put("authToken", authToken);
        strand.invocationContext.put("authenticationContext", authenticationContext);
        return null;
    }

    /**
     * Claims are optional: left out, they are nil.
     */
    public static Object setPrincipal(Strand strand, Object userId, boolean userIdPresent, Object username,
                                      boolean usernamePresent, ArrayValue scopes, boolean scopesPresent,
                                      MapValue claims, boolean claimsPresent) {
        Map<String, Object> principal = new LinkedHashMap<>();
        principal.put("userId", userId);
        principal.put("username", username);
        principal.put("scopes", scopes);
        // The present flag decides, so a caller that leaves claims out stores nil even if a map
        // object was passed.
        principal.put("claims", claimsPresent ? claims : null);
        // A later success on the same strand overwrites this principal.
        strand.invocationContext.put("principal", principal);
        return null;
    }
}
