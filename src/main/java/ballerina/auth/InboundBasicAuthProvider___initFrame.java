/*
 * Holds __init's arguments, the intermediate values of its config type check and map stores, and
 * the state number that says where the resumed call continues.
 */
package ballerina.auth;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of __init while a call that it made is suspended.
 */
public class InboundBasicAuthProvider___initFrame {
    public Object result;
    public Object basicAuthConfig;
    public boolean useDefault;
    public Object voidObj;
    public boolean isBasicAuthConfig;
    public MapValue newMap;
    public String mapKey;
    public MapValue configMap;
    public String storeKey;
    public String storeValue;
    public String fieldKey;
    public int state;
}
