// Stand-in for the second key of a pointer-input element (renamed); only its equality is used.
package app.core;

public interface InputKey {}
