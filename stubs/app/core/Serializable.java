// Stand-in for java.io.Serializable, which decompiled files name without its import.
package app.core;

public interface Serializable extends java.io.Serializable {
}
