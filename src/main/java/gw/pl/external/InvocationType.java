package gw.pl.external;

/**
 * How an external proxy method maps onto the internal type.
 */
public enum InvocationType {
  /**
   * METHOD is the default value of Invocation.type().
   */
  METHOD,
  PROPERTY_GETTER,
  PROPERTY_SETTER
}
