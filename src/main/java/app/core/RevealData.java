/*
 * Immutable value holding a glyph, a title, a rarity and a spent amount; equality, hashing and
 * text all use these four.
 */
package app.core;

public final class RevealData {
    public final String glyph;
    public final int spent;
    public final Rarity rarity;
    public final String title;

    public RevealData(final String glyph, final String title, final Rarity rarity, final int spent) {
        // Calling getClass on each string throws NullPointerException when glyph or title is null,
        // so both are required.
        glyph.getClass();
        title.getClass();
        this.glyph = glyph;
        this.title = title;
        this.rarity = rarity;
        this.spent = spent;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RevealData)) {
                return false;
            }
            final RevealData other = (RevealData) o;
            // Strings are compared by value, rarity by reference and spent numerically.
            if (!ComposeUtils.areEqual(this.glyph, other.glyph) || !ComposeUtils.areEqual(this.title, other.title) || this.rarity != other.rarity || this.spent != other.spent) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields in the order glyph, title, rarity, spent, multiplying by 31 between
        // steps.
        return (this.rarity.hashCode() + CommonUtils.hashWithString(this.glyph.hashCode() * 31, 31, this.title)) * 31 + this.spent;
    }

    public final String toString() {
        final StringBuilder builder = SupportUtils.startBuilder("RevealData(glyph=", this.glyph, ", title=", this.title, ", rarity=");
        builder.append(this.rarity);
        builder.append(", spent=");
        builder.append(this.spent);
        builder.append(")");
        return builder.toString();
    }
}
