package app.core;

/** How a permission of the wizard's list is switched on; PermissionHint is the one the panel shows. */
public interface HintContent {
}
