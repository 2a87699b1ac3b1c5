// Stand-in for the stringutils module: the provider imports it, and the auth module calls none of its
// functions.
package ballerina.stringutils;

public class natives {
}
