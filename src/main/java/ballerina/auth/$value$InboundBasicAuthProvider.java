/*
 * Checks a Basic auth header credential against a stored password and, on success, records the
 * authentication context and a principal with the user's scopes. Stored passwords are compared as
 * plain text, or, when they start with "@sha256:", "@sha384:" or "@sha512:", as a base16 digest of
 * the supplied password. In either case the final byte comparison goes through
 * MessageDigest.isEqual. The config map in basicAuthConfig is stored by __init, which $__init$
 * invokes through call(), and authenticate reads that map for the user table name. Each of the
 * three runtime methods is a resumable state machine. When a callee yields the strand, its locals
 * are saved in a frame pushed on strand.frames, and the next run pops that frame and jumps back to
 * the saved state.
 */
package ballerina.auth;

import ballerina.crypto.crypto;
import ballerina.lang_array.array;
import ballerina.lang_string.string;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Runtime object whose only field is basicAuthConfig. Field access by name goes through get and
 * set, and method calls by name go through call.
 */
public class $value$InboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {

    /**
     * Config record for this provider, assigned only through set(), which casts it to MapValue.
     * authenticate reads its "tableName" entry on success, so __init must have stored it before a
     * credential can be accepted.
     */
    MapValue basicAuthConfig;

    public final BLock $lockbasicAuthConfig = new BLock();

    /**
     * Authenticates with the Basic auth header credential provided.
     *
     * @param credential          Basic auth header credential in string format
     * @param credentialPresent   Presence flag of the credential argument
     * @return                    A boolean, indicating whether the credential is authenticated or not. Else an error
     *                            is returned
     */
    public Object authenticate(Strand strand, String credential, boolean credentialPresent) {
        // This check runs on every entry, including each resume after a yield, so a cancelled
        // strand stops before any saved state is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String emptyString = null;
        boolean credentialEmpty = false;
        boolean unusedFlag = false;
        ArrayValue credentialTuple = null;
        ArrayValue credentials = null;
        Object extracted = null;
        boolean extractedIsTuple = false;
        ArrayValue parsedTuple = null;
        boolean extractedIsError = false;
        ErrorValue errorValue = null;
        String username = null;
        long usernameIndex = 0L;
        Object usernameValue = null;
        String password = null;
        long passwordIndex = 0L;
        Object passwordValue = null;
        String storedPassword = null;
        boolean passwordMatched = false;
        boolean hasAtPrefix = false;
        String atPrefix = null;
        boolean atPrefixMatch = false;
        boolean hasSha256Prefix = false;
        String sha256Prefix = null;
        boolean sha256PrefixMatch = false;
        String sha256Hex = null;
        ArrayValue passwordBytes256 = null;
        ArrayValue rawPasswordBytes256 = null;
        ArrayValue sha256Digest = null;
        String sha256HexValue = null;
        String storedHash256 = null;
        boolean hasSha384Prefix = false;
        String sha384Prefix = null;
        boolean sha384PrefixMatch = false;
        String sha384Hex = null;
        ArrayValue passwordBytes384 = null;
        ArrayValue rawPasswordBytes384 = null;
        ArrayValue sha384Digest = null;
        String sha384HexValue = null;
        String storedHash384 = null;
        boolean hasSha512Prefix = false;
        String sha512Prefix = null;
        boolean sha512PrefixMatch = false;
        String sha512Hex = null;
        ArrayValue passwordBytes512 = null;
        ArrayValue rawPasswordBytes512 = null;
        ArrayValue sha512Digest = null;
        String sha512HexValue = null;
        String storedHash512 = null;
        String authScheme = null;
        Object authContext = null;
        ArrayValue scopes = null;
        String tableName = null;
        MapValue basicAuthConfigMap = null;
        String configFieldName = null;
        String tableNameKey = null;
        Object userId = null;
        Object userName = null;
        Object principal = null;
        Object result = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // Frames form a stack on the strand: this pops the top entry, the reverse of the push
            // at the end of the method. The saved state then picks the case the switch resumes at.
            InboundBasicAuthProvider_authenticateFrame frame = (InboundBasicAuthProvider_authenticateFrame) strand.frames[--strand.resumeIndex];
            result = frame.result;
            credential = frame.credential;
            credentialPresent = frame.credentialPresent;
            emptyString = frame.emptyString;
            credentialEmpty = frame.credentialEmpty;
            unusedFlag = frame.unusedFlag;
            credentialTuple = frame.credentialTuple;
            credentials = frame.credentials;
            extracted = frame.extracted;
            extractedIsTuple = frame.extractedIsTuple;
            parsedTuple = frame.parsedTuple;
            extractedIsError = frame.extractedIsError;
            errorValue = frame.errorValue;
            username = frame.username;
            usernameIndex = frame.usernameIndex;
            usernameValue = frame.usernameValue;
            password = frame.password;
            passwordIndex = frame.passwordIndex;
            passwordValue = frame.passwordValue;
            storedPassword = frame.storedPassword;
            passwordMatched = frame.passwordMatched;
            hasAtPrefix = frame.hasAtPrefix;
            atPrefix = frame.atPrefix;
            atPrefixMatch = frame.atPrefixMatch;
            hasSha256Prefix = frame.hasSha256Prefix;
            sha256Prefix = frame.sha256Prefix;
            sha256PrefixMatch = frame.sha256PrefixMatch;
            sha256Hex = frame.sha256Hex;
            passwordBytes256 = frame.passwordBytes256;
            rawPasswordBytes256 = frame.rawPasswordBytes256;
            sha256Digest = frame.sha256Digest;
            sha256HexValue = frame.sha256HexValue;
            storedHash256 = frame.storedHash256;
            hasSha384Prefix = frame.hasSha384Prefix;
            sha384Prefix = frame.sha384Prefix;
            sha384PrefixMatch = frame.sha384PrefixMatch;
            sha384Hex = frame.sha384Hex;
            passwordBytes384 = frame.passwordBytes384;
            rawPasswordBytes384 = frame.rawPasswordBytes384;
            sha384Digest = frame.sha384Digest;
            sha384HexValue = frame.sha384HexValue;
            storedHash384 = frame.storedHash384;
            hasSha512Prefix = frame.hasSha512Prefix;
            sha512Prefix = frame.sha512Prefix;
            sha512PrefixMatch = frame.sha512PrefixMatch;
            sha512Hex = frame.sha512Hex;
            passwordBytes512 = frame.passwordBytes512;
            rawPasswordBytes512 = frame.rawPasswordBytes512;
            sha512Digest = frame.sha512Digest;
            sha512HexValue = frame.sha512HexValue;
            storedHash512 = frame.storedHash512;
            authScheme = frame.authScheme;
            authContext = frame.authContext;
            scopes = frame.scopes;
            tableName = frame.tableName;
            basicAuthConfigMap = frame.basicAuthConfigMap;
            configFieldName = frame.configFieldName;
            tableNameKey = frame.tableNameKey;
            userId = frame.userId;
            userName = frame.userName;
            principal = frame.principal;
            state = frame.state;
        }
        // Every final result is cast to this boolean-or-Error union. The union is not kept in the
        // frame, so it is rebuilt on each entry.
        BUnionType booleanOrErrorType = new BUnionType(new BType[] { BTypes.typeBoolean, ___init.$type$Error }, 4);
        L0:
        while (true) {
            // Cases fall through on purpose. A fresh call starts at 0 and runs straight down,
            // continue L0 with a new state jumps to a branch, and a resume lands directly on the
            // case that made the suspended call.
            switch (state) {
                case 0:
                    emptyString = "";
                    // An empty header credential is rejected with false before any lookup, so no
                    // user store read and no context change happens for it.
                    credentialEmpty = TypeChecker.isEqual(credential, emptyString);
                case 1:
                    if (credentialEmpty) {
                        result = TypeChecker.checkCast(false, booleanOrErrorType);
                        return result;
                    }
                case 3:
                case 4:
                    // The state is stored before each call that may yield. If the strand suspends
                    // here, the resume re-enters this case and repeats the call, with earlier
                    // locals restored from the frame instead of recomputed.
                    state = 4;
                    extracted = utils.extractUsernameAndPassword(strand, credential, true);
                    // On a yield the loop is left and the frame-saving code after it runs; the
                    // value returned then is not the final answer.
                    if (strand.isYielded()) break L0;
                    List<BType> tupleTypes = new ArrayList<>();
                    tupleTypes.add(BTypes.typeString);
                    tupleTypes.add(BTypes.typeString);
                    // The extracted value counts as credentials only if it is a tuple of two
                    // strings, the shape the indexing below relies on.
                    extractedIsTuple = TypeChecker.checkIsType(extracted, new BTupleType(tupleTypes, null, 6));
                case 5:
                    if (extractedIsTuple) {
                        parsedTuple = (ArrayValue) extracted;
                        credentials = parsedTuple;
                        // Jumps straight to the shared extraction step at state 6, skipping the
                        // error test.
                        state = 6;
                        continue L0;
                    }
                    // Tested only when the extracted value was not a tuple of two strings.
                    extractedIsError = TypeChecker.checkIsType(extracted, BTypes.typeError);
                case 7:
                    if (extractedIsError) {
                        // An error from extraction is handed back unchanged as the result, so
                        // callers see it instead of false.
                        result = extracted;
                        return result;
                    }
                case 6:
                case 9:
                case 10:
                    // Index 0 holds the username and index 1 the password; both are cast back to
                    // string before use.
                    credentialTuple = credentials;
                    usernameIndex = 0L;
                    usernameValue = credentialTuple.getRefValue(usernameIndex);
                    username = (String) TypeChecker.checkCast(usernameValue, BTypes.typeString);
                    passwordIndex = 1L;
                    passwordValue = credentialTuple.getRefValue(passwordIndex);
                    password = (String) TypeChecker.checkCast(passwordValue, BTypes.typeString);
                case 11:
                    state = 11;
                    // The stored value for this username decides the comparison mode below: its
                    // leading characters select plain text or one of three hash algorithms.
                    storedPassword = inbound_basic_auth_provider.readPassword(strand, username, true);
                    if (strand.isYielded()) break L0;
                    // Starts as false, so any path that does not set it to true ends in a
                    // rejection.
                    passwordMatched = false;
                    atPrefix = "@";
                case 12:
                    state = 12;
                    atPrefixMatch = string.startsWith(strand, storedPassword, true, atPrefix, true);
                    if (strand.isYielded()) break L0;
                    hasAtPrefix = atPrefixMatch;
                case 13:
                    // Stored passwords starting with "@" may carry a hash algorithm prefix
                    if (hasAtPrefix) {
                        // The SHA-256 prefix is assigned here because case 14 reads it; on a
                        // resume it comes back from the frame.
                        sha256Prefix = "@sha256:";
                        state = 14;
                        continue L0;
                    }
                    // The supplied and stored passwords are compared as UTF-8 bytes, exactly and
                    // case-sensitively. An empty stored password (a user that is not configured)
                    // never matches.
                    passwordMatched = !storedPassword.isEmpty() && constantTimeEquals(password, storedPassword);
                    // State 43 holds the shared success and failure handling, so all the hash
                    // branches are skipped.
                    state = 43;
                    continue L0;
                case 14:
                    state = 14;
                    // Prefixes are tried in the order "@sha256:", "@sha384:", "@sha512:", each one
                    // only after the previous one failed to match.
                    sha256PrefixMatch = string.startsWith(strand, storedPassword, true, sha256Prefix, true);
                    if (strand.isYielded()) break L0;
                    hasSha256Prefix = sha256PrefixMatch;
                case 15:
                    if (hasSha256Prefix) {
                        state = 16;
                        continue L0;
                    }
                    // Only reached when the stored value starts with "@" but not with "@sha256:".
                    sha384Prefix = "@sha384:";
                case 22:
                    state = 22;
                    sha384PrefixMatch = string.startsWith(strand, storedPassword, true, sha384Prefix, true);
                    if (strand.isYielded()) break L0;
                    hasSha384Prefix = sha384PrefixMatch;
                case 23:
                    if (hasSha384Prefix) {
                        state = 24;
                        continue L0;
                    }
                    sha512Prefix = "@sha512:";
                case 30:
                    state = 30;
                    sha512PrefixMatch = string.startsWith(strand, storedPassword, true, sha512Prefix, true);
                    if (strand.isYielded()) break L0;
                    hasSha512Prefix = sha512PrefixMatch;
                case 31:
                    if (hasSha512Prefix) {
                        state = 32;
                        continue L0;
                    }
                    // Unknown "@" prefix: compare as plain text
                    passwordMatched = constantTimeEquals(password, storedPassword);
                    state = 43;
                    continue L0;
                case 16:
                    state = 16;
                    // The password is turned into bytes, cast to a byte array type, hashed, and
                    // then encoded as base16 text so it can be compared with stored text.
                    rawPasswordBytes256 = string.toBytes(strand, password, true);
                    if (strand.isYielded()) break L0;
                    passwordBytes256 = (ArrayValue) TypeChecker.checkCast(rawPasswordBytes256, new BArrayType(BTypes.typeByte, -1));
                case 17:
                    state = 17;
                    sha256Digest = crypto.hashSha256(strand, passwordBytes256, true);
                    if (strand.isYielded()) break L0;
                case 18:
                    state = 18;
                    // SHA-256 gives 32 bytes, which base16 turns into 64 hex characters.
                    sha256HexValue = array.toBase16(strand, sha256Digest, true);
                    if (strand.isYielded()) break L0;
                    sha256Hex = sha256HexValue;
                case 19:
                    state = 19;
                    // The digest text is compared with what extractHash derives from the full
                    // stored value, not with the stored value itself.
                    storedHash256 = inbound_basic_auth_provider.extractHash(strand, storedPassword, true);
                    if (strand.isYielded()) break L0;
                case 20:
                    state = 20;
                    // Case is ignored, so a stored hash written in upper-case hex still matches
                    // the base16 text. After the comparison, control goes to state 43.
                    passwordMatched = constantTimeEqualsIgnoreCase(sha256Hex, storedHash256);
                    state = 43;
                    continue L0;
                case 24:
                    state = 24;
                    // Same steps as the SHA-256 branch; here the 48-byte digest gives 96 hex
                    // characters.
                    rawPasswordBytes384 = string.toBytes(strand, password, true);
                    if (strand.isYielded()) break L0;
                    passwordBytes384 = (ArrayValue) TypeChecker.checkCast(rawPasswordBytes384, new BArrayType(BTypes.typeByte, -1));
                case 25:
                    state = 25;
                    sha384Digest = crypto.hashSha384(strand, passwordBytes384, true);
                    if (strand.isYielded()) break L0;
                case 26:
                    state = 26;
                    sha384HexValue = array.toBase16(strand, sha384Digest, true);
                    if (strand.isYielded()) break L0;
                    sha384Hex = sha384HexValue;
                case 27:
                    state = 27;
                    storedHash384 = inbound_basic_auth_provider.extractHash(strand, storedPassword, true);
                    if (strand.isYielded()) break L0;
                case 28:
                    state = 28;
                    passwordMatched = constantTimeEqualsIgnoreCase(sha384Hex, storedHash384);
                    state = 43;
                    continue L0;
                case 32:
                    state = 32;
                    // Same steps again; the 64-byte SHA-512 digest gives 128 hex characters.
                    rawPasswordBytes512 = string.toBytes(strand, password, true);
                    if (strand.isYielded()) break L0;
                    passwordBytes512 = (ArrayValue) TypeChecker.checkCast(rawPasswordBytes512, new BArrayType(BTypes.typeByte, -1));
                case 33:
                    state = 33;
                    sha512Digest = crypto.hashSha512(strand, passwordBytes512, true);
                    if (strand.isYielded()) break L0;
                case 34:
                    state = 34;
                    sha512HexValue = array.toBase16(strand, sha512Digest, true);
                    if (strand.isYielded()) break L0;
                    sha512Hex = sha512HexValue;
                case 35:
                    state = 35;
                    storedHash512 = inbound_basic_auth_provider.extractHash(strand, storedPassword, true);
                    if (strand.isYielded()) break L0;
                case 36:
                    state = 36;
                    // Unlike the other branches, this one needs no jump, because it falls through
                    // into the shared state 43 handling.
                    passwordMatched = constantTimeEqualsIgnoreCase(sha512Hex, storedHash512);
                case 21:
                case 29:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                    // A failed match goes to state 47, which returns false without touching the
                    // authentication context or the principal.
                    if (!passwordMatched) {
                        state = 47;
                        continue L0;
                    }
                    authScheme = "basic";
                case 44:
                    state = 44;
                    // On success, the auth context records the scheme "basic" together with the
                    // raw header credential.
                    authContext = utils.setAuthenticationContext(strand, authScheme, true, credential, true);
                    if (strand.isYielded()) break L0;
                    configFieldName = "basicAuthConfig";
                    // The config is read through get(), and its "tableName" value names the user
                    // table that scopes come from; for the default config that table is
                    // "b7a.users".
                    basicAuthConfigMap = (MapValue) get(configFieldName);
                    tableNameKey = "tableName";
                    tableName = (String) basicAuthConfigMap.get(tableNameKey);
                case 45:
                    state = 45;
                    // Scopes are looked up for the authenticated username in that table.
                    scopes = inbound_basic_auth_provider.getScopes(strand, username, true, tableName, true);
                    if (strand.isYielded()) break L0;
                    // The username is cast to a string-or-nil union twice, once as the user id and
                    // once as the user name, so both carry the same value.
                    userId = TypeChecker.checkCast(username, new BUnionType(new BType[] { BTypes.typeString, BTypes.typeNull }, 7));
                    userName = TypeChecker.checkCast(username, new BUnionType(new BType[] { BTypes.typeString, BTypes.typeNull }, 7));
                case 46:
                    state = 46;
                    // The principal gets id, name and scopes; the last argument is passed as nil
                    // and marked as not supplied.
                    principal = utils.setPrincipal(strand, userId, true, userName, true, scopes, true, null, false);
                    if (strand.isYielded()) break L0;
                case 47:
                    // passwordMatched is true when reached after setting the principal and false
                    // when reached through the jump to 47; either way it is returned through the
                    // union cast.
                    result = TypeChecker.checkCast(passwordMatched, booleanOrErrorType);
                    return result;
                case 2:
                case 8:
                case 48:
                case 49:
                case 50:
                    return result;
                default:
                    break L0;
            }
        }
        // Save locals so the call can resume after a yield
        InboundBasicAuthProvider_authenticateFrame frame = new InboundBasicAuthProvider_authenticateFrame();
        frame.result = result;
        frame.credential = credential;
        frame.credentialPresent = credentialPresent;
        frame.emptyString = emptyString;
        frame.credentialEmpty = credentialEmpty;
        frame.unusedFlag = unusedFlag;
        frame.credentialTuple = credentialTuple;
        frame.credentials = credentials;
        frame.extracted = extracted;
        frame.extractedIsTuple = extractedIsTuple;
        frame.parsedTuple = parsedTuple;
        frame.extractedIsError = extractedIsError;
        frame.errorValue = errorValue;
        frame.username = username;
        frame.usernameIndex = usernameIndex;
        frame.usernameValue = usernameValue;
        frame.password = password;
        frame.passwordIndex = passwordIndex;
        frame.passwordValue = passwordValue;
        frame.storedPassword = storedPassword;
        frame.passwordMatched = passwordMatched;
        frame.hasAtPrefix = hasAtPrefix;
        frame.atPrefix = atPrefix;
        frame.atPrefixMatch = atPrefixMatch;
        frame.hasSha256Prefix = hasSha256Prefix;
        frame.sha256Prefix = sha256Prefix;
        frame.sha256PrefixMatch = sha256PrefixMatch;
        frame.sha256Hex = sha256Hex;
        frame.passwordBytes256 = passwordBytes256;
        frame.rawPasswordBytes256 = rawPasswordBytes256;
        frame.sha256Digest = sha256Digest;
        frame.sha256HexValue = sha256HexValue;
        frame.storedHash256 = storedHash256;
        frame.hasSha384Prefix = hasSha384Prefix;
        frame.sha384Prefix = sha384Prefix;
        frame.sha384PrefixMatch = sha384PrefixMatch;
        frame.sha384Hex = sha384Hex;
        frame.passwordBytes384 = passwordBytes384;
        frame.rawPasswordBytes384 = rawPasswordBytes384;
        frame.sha384Digest = sha384Digest;
        frame.sha384HexValue = sha384HexValue;
        frame.storedHash384 = storedHash384;
        frame.hasSha512Prefix = hasSha512Prefix;
        frame.sha512Prefix = sha512Prefix;
        frame.sha512PrefixMatch = sha512PrefixMatch;
        frame.sha512Hex = sha512Hex;
        frame.passwordBytes512 = passwordBytes512;
        frame.rawPasswordBytes512 = rawPasswordBytes512;
        frame.sha512Digest = sha512Digest;
        frame.sha512HexValue = sha512HexValue;
        frame.storedHash512 = storedHash512;
        frame.authScheme = authScheme;
        frame.authContext = authContext;
        frame.scopes = scopes;
        frame.tableName = tableName;
        frame.basicAuthConfigMap = basicAuthConfigMap;
        frame.configFieldName = configFieldName;
        frame.tableNameKey = tableNameKey;
        frame.userId = userId;
        frame.userName = userName;
        frame.principal = principal;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield this returns whatever result holds, so callers must test strand.isYielded()
        // rather than trust the value, as this method does after each of its own calls.
        return result;
    }

    /**
     * Decides which config argument to forward and passes it to __init through call(), always
     * marking that argument as supplied.
     */
    public Object $__init$(Strand strand, Object basicAuthConfig, boolean useDefault) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object voidObj = null;
        Object result = null;
        int state = 0;
        // Restores locals from the top frame when resuming, in the same way authenticate does.
        if (strand.resumeIndex > 0) {
            InboundBasicAuthProvider_$__init$Frame frame = (InboundBasicAuthProvider_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame.result;
            basicAuthConfig = frame.basicAuthConfig;
            useDefault = frame.useDefault;
            voidObj = frame.voidObj;
            state = frame.state;
        }
        L0:
        {
            switch (state) {
                case 0:
                    // The incoming flag says whether a config was supplied; after inversion,
                    // useDefault is true when it was not. For example, a flag of false makes
                    // useDefault true, so the config becomes null before being forwarded.
                    useDefault = !useDefault;
                case 1:
                    if (!useDefault) break;
                    voidObj = null;
                    basicAuthConfig = voidObj;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                case 6:
                case 7:
                    return result;
                default:
                    break L0;
            }
            // State 4 is set before the call, so a resume lands on case 4, which only breaks and
            // repeats the call.
            state = 4;
            Object[] args = new Object[2];
            args[0] = basicAuthConfig;
            args[1] = true;
            // call() runs __init and returns null for it, so result is null unless the strand
            // yields.
            result = call(strand, "__init", args);
            if (!strand.isYielded()) {
                return result;
            }
        }
        InboundBasicAuthProvider_$__init$Frame frame = new InboundBasicAuthProvider_$__init$Frame();
        frame.result = result;
        frame.basicAuthConfig = basicAuthConfig;
        frame.useDefault = useDefault;
        frame.voidObj = voidObj;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps a supplied value of the BasicAuthConfig type as is; otherwise it builds a default
     * config.
     */
    public Object __init(Strand strand, Object basicAuthConfig, boolean useDefault) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object voidObj = null;
        boolean isBasicAuthConfig = false;
        MapValue newMap = null;
        String mapKey = null;
        MapValue configMap = null;
        String storeKey = null;
        String storeValue = null;
        String fieldKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundBasicAuthProvider___initFrame frame = (InboundBasicAuthProvider___initFrame) strand.frames[--strand.resumeIndex];
            result = frame.result;
            basicAuthConfig = frame.basicAuthConfig;
            useDefault = frame.useDefault;
            voidObj = frame.voidObj;
            isBasicAuthConfig = frame.isBasicAuthConfig;
            newMap = frame.newMap;
            mapKey = frame.mapKey;
            configMap = frame.configMap;
            storeKey = frame.storeKey;
            storeValue = frame.storeValue;
            fieldKey = frame.fieldKey;
            state = frame.state;
        }
        L0:
        {
            switch (state) {
                case 0:
                    // Same inversion as in $__init$: useDefault is true only when no argument was
                    // supplied, and the argument is then replaced by null before the type test.
                    useDefault = !useDefault;
                case 1:
                    if (!useDefault) {
                        isBasicAuthConfig = TypeChecker.checkIsType(basicAuthConfig, ___init.$type$BasicAuthConfig);
                        break;
                    }
                    basicAuthConfig = null;
                case 2:
                case 3:
                    isBasicAuthConfig = TypeChecker.checkIsType(basicAuthConfig, ___init.$type$BasicAuthConfig);
                    break;
                case 4:
                    break;
                case 5:
                case 6:
                    return null;
                case 7:
                case 8:
                case 9:
                    return result;
                default:
                    break L0;
            }
            // A value of the config type is stored through set(), which runs the field update
            // check first.
            if (isBasicAuthConfig) {
                set("basicAuthConfig", basicAuthConfig);
                result = null;
                return result;
            }
            // No config given: use a default config that reads users from "b7a.users"
            $value$BasicAuthConfig config = new $value$BasicAuthConfig<>(___init.$type$BasicAuthConfig);
            // The record is initialised first and only then given its "tableName" entry, and then
            // it is stored through set() like a supplied config.
            $value$BasicAuthConfig.$init(strand, config);
            MapUtils.handleMapStore(config, "tableName", "b7a.users");
            set("basicAuthConfig", config);
            return null;
        }
        InboundBasicAuthProvider___initFrame frame = new InboundBasicAuthProvider___initFrame();
        frame.result = result;
        frame.basicAuthConfig = basicAuthConfig;
        frame.useDefault = useDefault;
        frame.voidObj = voidObj;
        frame.isBasicAuthConfig = isBasicAuthConfig;
        frame.newMap = newMap;
        frame.mapKey = mapKey;
        frame.configMap = configMap;
        frame.storeKey = storeKey;
        frame.storeValue = storeValue;
        frame.fieldKey = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Compares the UTF-8 bytes of both strings with MessageDigest.isEqual, which returns false for
     * different lengths and whose running time does not depend on where the first differing byte
     * lies.
     */
    private static boolean constantTimeEquals(String a, String b) {
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Lower-cases both sides with Locale.ROOT before comparing, so "ABCD" and "abcd" match and the
     * default locale cannot change the result.
     */
    private static boolean constantTimeEqualsIgnoreCase(String a, String b) {
        return constantTimeEquals(a.toLowerCase(Locale.ROOT), b.toLowerCase(Locale.ROOT));
    }

    /**
     * The object type is handed to the base class; basicAuthConfig stays null until __init stores
     * a config.
     */
    public $value$InboundBasicAuthProvider(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method by name; args[1] is each method's presence flag and is unboxed from
     * Boolean. Only authenticate returns its result, the two init methods return null here, and an
     * unknown name throws.
     */
    @Override
    public Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            case "authenticate":
                return authenticate(strand, (String) args[0], (Boolean) args[1]);
            case "__init":
                __init(strand, args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, args[0], (Boolean) args[1]);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + functionName);
        }
    }

    /**
     * Only basicAuthConfig can be read by name; any other name throws.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "basicAuthConfig":
                return basicAuthConfig;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * checkFieldUpdate runs before the name switch and the assignment. The value is then cast to
     * MapValue, so a value that is not a map fails the cast.
     */
    @Override
    public void set(String fieldName, Object fieldVal) {
        checkFieldUpdate(fieldName, fieldVal);
        switch (fieldName) {
            case "basicAuthConfig":
                basicAuthConfig = (MapValue) fieldVal;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

}
