// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name; alias of BooleanHolder.
package app.core;

public final class BooleanBox extends BooleanHolder {}
