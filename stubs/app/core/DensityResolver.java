// Stand-in for androidx.window's density calculation (renamed): the density of a context.
package app.core;

public interface DensityResolver {
    float densityOf(android.content.Context context);
}
