// Stand-in for the type of the ComposeUiNode setters under the obfuscated name gj; SharedLambdas implements it.
package app.core;

public interface gj extends Function2 {}
