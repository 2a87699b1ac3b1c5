/*
 * Fields mirror $__init$'s arguments and its resume state, read back when the call resumes.
 */
package ballerina.auth;

/**
 * Saved locals of $__init$ while a call that it made is suspended.
 */
public class InboundBasicAuthProvider_$__init$Frame {
    public Object result;
    public Object basicAuthConfig;
    public boolean useDefault;
    public Object voidObj;
    public int state;
}
