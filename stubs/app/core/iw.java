// Stand-in for the kotlinx.coroutines.Dispatchers object type (renamed); alias of Dispatchers.
package app.core;

public final class iw extends Dispatchers {}
