// Stand-in for the type R8 gave its merged singleton class ArrangementKind (the slot marker and the
// arrangements), under the name SharedObject; every ArrangementKind is one through EmptyMarker.
package app.core;

public interface SharedObject {}
