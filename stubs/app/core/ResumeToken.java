// Stand-in for kotlinx.coroutines.internal.Symbol under a renamed name; alias of NamedMarker.
package app.core;

public final class ResumeToken extends NamedMarker {
    public ResumeToken(String symbol) {
        super(symbol, (byte) 0);
    }
}
