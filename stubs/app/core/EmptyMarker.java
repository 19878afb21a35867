// Stand-in for the role interface of R8's merged singleton ArrangementKind that Composer.Empty fills. Every
// ArrangementKind implements it, so it also carries the type names the code gives those merged singletons
// (SharedObject, Token: the empty marker and the arrangements alike; Spec: the quiz-request owner).
package app.core;

public interface EmptyMarker extends SharedObject, Token, Spec {}
