// Stand-in for the unidentified library singleton ProviderHolder requires to be present.
package app.core;

public final class Preconditions {
    public static final Preconditions instance = new Preconditions();
}
