// Stand-in for kotlin stdlib throw helpers under a renamed name; alias of Errors (its static members are inherited).
package app.core;

public final class KotlinErrors extends Errors {}
