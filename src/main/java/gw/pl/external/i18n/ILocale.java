package gw.pl.external.i18n;

/**
 * A locale as seen outside the server, identified by its code.
 */
public interface ILocale {
  /**
   * The code is the only property of a locale exposed here.
   */
  String getCode();
}
