package app.core;

import java.text.CharacterIterator;

public final class CharSeqIterator implements CharacterIterator {
    public final int endIndex;
    public int index = 0;
    public final CharSequence text;

    public CharSeqIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        // The end position is a legal cursor value, so it answers DONE instead of reading past the
        // range.
        if (index == endIndex) {
            return '\uffff';
        }
        return text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        int i = endIndex;
        // An empty range parks the cursor at 0 and answers DONE.
        if (i == 0) {
            index = i;
            return '\uffff';
        }
        int i2 = i - 1;
        index = i2;
        return text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = index + 1;
        index = i;
        int i2 = endIndex;
        // Stepping off the end pins the cursor at endIndex, so a later previous() still returns
        // the last character; e.g. endIndex 3 and index 2: next sets index 3 and returns DONE.
        if (i >= i2) {
            index = i2;
            return '\uffff';
        }
        return text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = index;
        // At the start the cursor stays at 0 and DONE is returned.
        if (i <= 0) {
            return '\uffff';
        }
        int i2 = i - 1;
        index = i2;
        return text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // Positions 0 through endIndex inclusive are accepted; anything else is logged and
        // answered with char 0, leaving the cursor where it was.
        if (i > endIndex || i < 0) {
            ErrorLogger.error("invalid position");
            return (char) 0;
        }
        index = i;
        return current();
    }
}
