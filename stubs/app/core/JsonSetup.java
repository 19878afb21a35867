// Stand-in for the app's configured kotlinx.serialization.json.Json instance (renamed).
package app.core;

public final class JsonSetup {
    public static final SerializerImpl JSON = new SerializerImpl();
}
