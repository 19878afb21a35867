// Stand-in for kotlinx.serialization.json.internal.InternalJsonWriter (renamed); called members only.
package app.core;

public interface StringSink {
    void write(String text);
}
