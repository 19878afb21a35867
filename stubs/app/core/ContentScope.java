// Stand-in for androidx.compose.foundation.layout.BoxScope (renamed); BoxScopeValue implements it.
package app.core;

public interface ContentScope {}
