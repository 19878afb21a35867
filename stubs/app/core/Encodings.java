// Stand-in for kotlin.text.Charsets under a renamed name; alias of TextCharsets.
package app.core;

public interface Encodings extends TextCharsets {}
