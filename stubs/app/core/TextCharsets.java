// Stand-in for kotlin.text.Charsets (renamed).
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public interface TextCharsets {
    Charset UTF_8 = StandardCharsets.UTF_8;
}
