package ballerina.auth;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of authenticate while a call that it made is suspended.
 */
public class InboundBasicAuthProvider_authenticateFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _4;
    public boolean _5;
    public boolean _7;
    public ArrayValue _8;
    public ArrayValue _9;
    public Object _10;
    public boolean _13;
    public ArrayValue _15;
    public boolean _19;
    public ErrorValue _21;
    public String _26;
    public long _29;
    public Object _30;
    public String _31;
    public long _34;
    public Object _35;
    public String _36;
    public boolean _39;
    public boolean _41;
    public String _43;
    public boolean _44;
    public boolean _45;
    public String _47;
    public boolean _48;
    public String _49;
    public ArrayValue _50;
    public ArrayValue _52;
    public ArrayValue _53;
    public String _54;
    public String _56;
    public boolean _58;
    public String _60;
    public boolean _61;
    public String _62;
    public ArrayValue _63;
    public ArrayValue _65;
    public ArrayValue _66;
    public String _67;
    public String _69;
    public boolean _71;
    public String _73;
    public boolean _74;
    public String _75;
    public ArrayValue _76;
    public ArrayValue _78;
    public ArrayValue _79;
    public String _80;
    public String _82;
    public String _91;
    public Object _93;
    public ArrayValue _94;
    public String _96;
    public MapValue _97;
    public String _99;
    public String _100;
    public Object _102;
    public Object _104;
    public Object _107;
    public int state;
}
