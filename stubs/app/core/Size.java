// Stand-in for a type that two libraries name Size: Compose's geometry Size (DrawingScope) and, by a name
package app.core;

// clash, SaveableStateRegistry.Entry (Registry); only the type is used.

public interface Size {}
