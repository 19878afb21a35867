// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString (renamed): names a lambda by its function interface.
package app.core;

public final class LambdaRenderer {
    public static String render(Object lambda) {
        Class[] types = lambda.getClass().getInterfaces();
        String name = types.length > 0 ? types[0].getName() : lambda.getClass().getName();
        return name.startsWith("app.core.") ? name.substring(9) : name;
    }
}
