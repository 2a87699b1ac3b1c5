/*
 * One object per suspended authenticate call holds every intermediate value of the credential
 * check, so a resumed call can pick up where it stopped; state says where. The fields follow the
 * steps in order. First the credential is decoded into a username and password tuple, or an error.
 * Then the stored password is read and compared, either plainly or through one of the three SHA
 * digest groups. Last come the authentication context, the principal and the scopes read from the
 * configured table.
 */
package ballerina.auth;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of authenticate while a call that it made is suspended.
 */
public class InboundBasicAuthProvider_authenticateFrame {
    public Object result;
    public String credential;
    public boolean credentialPresent;
    public String emptyString;
    public boolean credentialEmpty;
    public boolean unusedFlag;
    public ArrayValue credentialTuple;
    public ArrayValue credentials;
    public Object extracted;
    public boolean extractedIsTuple;
    public ArrayValue parsedTuple;
    public boolean extractedIsError;
    public ErrorValue errorValue;
    public String username;
    public long usernameIndex;
    public Object usernameValue;
    public String password;
    public long passwordIndex;
    public Object passwordValue;
    public String storedPassword;
    public boolean passwordMatched;
    public boolean hasAtPrefix;
    public String atPrefix;
    public boolean atPrefixMatch;
    /**
     * The SHA-384 and SHA-512 groups below repeat this layout: the prefix, its test, the stored
     * hex, the password's bytes, the digest and its hex.
     */
    public boolean hasSha256Prefix;
    public String sha256Prefix;
    public boolean sha256PrefixMatch;
    public String sha256Hex;
    public ArrayValue passwordBytes256;
    public ArrayValue rawPasswordBytes256;
    public ArrayValue sha256Digest;
    public String sha256HexValue;
    public String storedHash256;
    public boolean hasSha384Prefix;
    public String sha384Prefix;
    public boolean sha384PrefixMatch;
    public String sha384Hex;
    public ArrayValue passwordBytes384;
    public ArrayValue rawPasswordBytes384;
    public ArrayValue sha384Digest;
    public String sha384HexValue;
    public String storedHash384;
    public boolean hasSha512Prefix;
    public String sha512Prefix;
    public boolean sha512PrefixMatch;
    public String sha512Hex;
    public ArrayValue passwordBytes512;
    public ArrayValue rawPasswordBytes512;
    public ArrayValue sha512Digest;
    public String sha512HexValue;
    public String storedHash512;
    public String authScheme;
    public Object authContext;
    public ArrayValue scopes;
    public String tableName;
    public MapValue basicAuthConfigMap;
    public String configFieldName;
    public String tableNameKey;
    /**
     * userId and userName are the values handed to setPrincipal; the test shows both equal the
     * username.
     */
    public Object userId;
    public Object userName;
    public Object principal;
    public int state;
}
