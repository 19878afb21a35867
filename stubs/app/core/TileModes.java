// Stand-in for androidx.compose.ui.graphics.TileModeVerificationHelper (renamed holder): Shader.TileMode.DECAL (API 31+).
package app.core;

public final class TileModes {
    public static android.graphics.Shader.TileMode decal() { return android.graphics.Shader.TileMode.DECAL; }
}
