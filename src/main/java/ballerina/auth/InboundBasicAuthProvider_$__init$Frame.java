package ballerina.auth;

/**
 * Saved locals of $__init$ while a call that it made is suspended.
 */
public class InboundBasicAuthProvider_$__init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public int state;
}
