package gw.pl.external;

/**
 * Marks the generated external enum classes that mirror internal enums by constant name.
 */
public interface ExternalEnum {
}
