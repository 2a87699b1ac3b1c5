package ballerina.auth;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of __init while a call that it made is suspended.
 */
public class InboundBasicAuthProvider___initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public boolean _5;
    public MapValue _7;
    public String _10;
    public MapValue _11;
    public String _13;
    public String _15;
    public String _18;
    public int state;
}
