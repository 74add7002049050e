/*
 * Exception whose message is either passed in ready-made or built by the inherited
 * getExceptionMessage helper. That helper receives a fixed display key prefix, a contact subtype
 * key or a type, a country, and a locale that may be null.
 */
package gw.api.contact;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.geodata.zone.typekey.Country;

@PublishInGosu
public class TooLooseContactSearchCriteriaException extends ContactSubtypeSpecificException {
  private static final String ERROR_DISPLAYKEY_PREFIX = "Java.TooLooseContactSearchCriteriaException.";

  public TooLooseContactSearchCriteriaException(SubtypeKey contactSubtype, Country country, LocaleType locale) {
    super(getExceptionMessage(ERROR_DISPLAYKEY_PREFIX, contactSubtype, country, locale));
  }

  /**
   * Same as the three-argument subtype constructor but hands a null locale to the message builder.
   */
  public TooLooseContactSearchCriteriaException(SubtypeKey contactSubtype, Country country) {
    super(getExceptionMessage(ERROR_DISPLAYKEY_PREFIX, contactSubtype, country, null));
  }

  public TooLooseContactSearchCriteriaException(IType itype, Country country, LocaleType locale) {
    super(getExceptionMessage(ERROR_DISPLAYKEY_PREFIX, itype, country, locale));    
  }
  /**
   *  Creates the exception with an already built message.
  */
  public TooLooseContactSearchCriteriaException(String message) {
    super(message);
  }
}
