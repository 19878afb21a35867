package app.core;

/** RedeemResult under the name its variants (Refused, DoneResult) implement. */
public interface Outcome extends RedeemResult {
}
