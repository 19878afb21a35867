// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (renamed).
package app.core;

public enum TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
