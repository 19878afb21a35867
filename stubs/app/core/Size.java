// Stand-in for a type that two libraries name Size: Compose's geometry Size (DrawingScope) and, by a name
// clash, SaveableStateRegistry.Entry (Registry); only the type is used.
package app.core;

public interface Size {}
