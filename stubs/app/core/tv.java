// Stand-in for androidx.compose.runtime's collectAsState under the obfuscated holder tv; alias of FlowStates.
package app.core;

public final class tv {
    public static MutableStateValue n(Object flow, Object composer) { return FlowStates.collectAsState(flow, composer); }
}
