package gw.i18n;

import gw.lang.PublishInGosu;

import java.util.Locale;

/**
 * A configured locale or language, identified by its code.
 */
@PublishInGosu
public interface ILocale {

  /**
   * The locale's own code; getTypeCode gives the typelist code instead.
   */
  String getCode();

  /**
   * The code of the matching typekey of the locale or language typelist.
   */
  String getTypeCode();

  String getName();

  ILocale getParent();

  Locale getJavaLocale();
}
