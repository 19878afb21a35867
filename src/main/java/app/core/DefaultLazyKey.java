/*
 * A Parcelable key that holds a single int index and is equal to, and hashes as, any other key
 * with the same index.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
   /**
    * KeyCreator is built with selector 1. Reading an instance back from a parcel is left to that
    * creator.
    */
   public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new KeyCreator((byte) 1);
   public final int index;

   public DefaultLazyKey(int index) {
      this.index = index;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "DefaultLazyKey(index=" + this.index + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DefaultLazyKey)) return false;
      DefaultLazyKey that = (DefaultLazyKey) other;
      return this.index == that.index;
   }

   @Override
   public int hashCode() {
      // The index itself is the hash, so keys 3 and 3 hash alike, as equals requires.
      return this.index;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Only the index is written. The flags are ignored, because there is nothing else to
      // flatten.
      dest.writeInt(this.index);
   }
}
