// Stand-in for an unidentified library owner type (NodeState.owner); no member is called.
package app.core;

public interface Owner {}
