// Stand-in for an R8-merged Compose object created by ArrangementKind (renamed); no members are used.
package app.core;

public final class DefaultsHolder {}
