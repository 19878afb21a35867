// Stand-in for kotlin.text.StringsKt under a renamed name; alias of StringFunctions.
package app.core;

public final class TextReplace extends StringFunctions {}
