// Stand-in for androidx.compose.ui.semantics.Role (renamed); RoleValue implements it.
package app.core;

public interface SemanticRole {}
