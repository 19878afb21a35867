/*
 * Outcome holding only a message, with equality, hash code and toString all taken from that
 * message, so two instances with equal text compare equal.
 */
package app.core;

public final class Refused implements Outcome {
    public final String message;

    public Refused(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return ComposeSupport.concat3("Refused(message=", this.message, ")");
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true before any type or message check.
        if (this != other) {
            if (other instanceof Refused) {
                Refused refused = (Refused) other;
                if (this.message.equals(refused.message)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
