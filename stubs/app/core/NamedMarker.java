// Stand-in for kotlinx.coroutines.internal.Symbol (renamed): a named marker object.
package app.core;

public class NamedMarker {
    public final String symbol;
    public final byte kind;

    public NamedMarker(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
