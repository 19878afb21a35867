// Stand-in for kotlinx.coroutines.Job under a renamed name; alias of Job.
package app.core;

public interface JobHandle extends Job {}
