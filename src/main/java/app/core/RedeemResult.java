package app.core;

/** What redeeming a wish gives: Redeemed or Refused. */
public interface RedeemResult {
}
