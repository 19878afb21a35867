// Stand-in for an unidentified library status type (NodeState.state); no member is called.
package app.core;

public interface NodeStatus {}
