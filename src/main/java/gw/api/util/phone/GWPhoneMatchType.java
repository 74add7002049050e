package gw.api.util.phone;

/**
 * How closely two phone numbers match, as the phone number library rates it.
 */
public enum GWPhoneMatchType {
  /**
   * Names must match the library's match types one for one, because GWPhoneNumberImpl converts
   * between them by name.
   */
  NOT_A_NUMBER,
  NO_MATCH,
  SHORT_NSN_MATCH,
  NSN_MATCH,
  EXACT_MATCH
}
