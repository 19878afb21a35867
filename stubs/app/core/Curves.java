// Stand-in for androidx.compose.animation.core.Animations (renamed): the spec of each vector dimension.
package app.core;

public interface Curves {
    Curve get(int index);
}
