// Stand-in for an R8-merged Parcelable.Creator class; kind 1 reads a DefaultLazyKey (its index).
package app.core;

public final class KeyCreator implements android.os.Parcelable.Creator<DefaultLazyKey> {
    public final byte kind;

    public KeyCreator(byte kind) { this.kind = kind; }

    @Override public DefaultLazyKey createFromParcel(android.os.Parcel source) { return new DefaultLazyKey(source.readInt()); }

    @Override public DefaultLazyKey[] newArray(int size) { return new DefaultLazyKey[size]; }
}
