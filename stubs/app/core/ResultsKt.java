// Stand-in for kotlin.ResultKt under a renamed name; alias of Result (its static members are inherited).
package app.core;

public final class ResultsKt extends Result {}
