package gw.api.financials;

/**
 * Marks a field as corresponding to an secondary money component.
 */
public @interface SecondaryMoneyComponent {
  String value();
}
