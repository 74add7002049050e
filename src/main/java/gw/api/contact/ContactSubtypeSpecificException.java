package gw.api.contact;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.geodata.zone.typekey.Country;

/**
 * A subclass of this exception instantiates the exception message according to the given country
 * given for a specific contact type.
 */
public abstract class ContactSubtypeSpecificException extends UserDisplayableException {
  /**
   * Instantiates an exception with the message.
   */
  protected ContactSubtypeSpecificException(String message) {
    super(message);
  }

  /**
   * The exception message is derived from the subtype of the searched contact
   * and country. The display key of a property, which is derived from the subtype
   * of the searched contact and country, is resolved by looping from the contact
   * subtype to its super contact types.
   */
  protected static String getExceptionMessage(String displaykeyPrefix, SubtypeKey contactSubtype, Country country, LocaleType locale) {
    // The message names the search exception, but this check applies to every subclass.
    if(contactSubtype == null) throw new IllegalArgumentException("Cannot specify a null subtype in TooLooseContactSearchCriteriaException.");
    IEntityType itype = contactSubtype.getEntityIntrinsicType();
    return getExceptionMessage(displaykeyPrefix, itype, country, locale);
  }

  /**
   * The exception message is derived from the specified type.
   */
  protected static String getExceptionMessage(String displaykeyPrefix, IType itype, Country country, LocaleType locale) {
    Languages languages = PLDependencies.getLanguages();
    String displayKeyWithoutCountry = displaykeyPrefix.concat(itype.getRelativeName());

    //loop from the contact subtype up to the contact type
    while(!isDisplayKeyInLocales(languages, displayKeyWithoutCountry, country)) {
      // Assumes every supertype on this path is an entity type.
      itype = (IEntityType) itype.getSupertype();
      if(itype == null) throw new IllegalStateException("Cannot find display property '"
          + displayKeyWithoutCountry + "' or for the supertypes.");
      displayKeyWithoutCountry = displaykeyPrefix.concat(itype.getRelativeName());
    }

    return getCountrySpecificDisplayKeyValue(languages, displayKeyWithoutCountry, country, locale);
  }

  private static String getCountrySpecificDisplayKeyValue(Languages languages, String displayKeyWithoutCountry, Country country, LocaleType locale) {
    // Without a country, the lookup order is the locale key, then the plain key.
    if(country == null) {
      if (locale != null) {
        String displayKeyWithJustLocale = displayKeyWithoutCountry + "." + locale.getCode();
        if (languages.hasProperty(displayKeyWithJustLocale)) {
          return languages.getProperty(displayKeyWithJustLocale);
        }
      }

      return languages.getProperty(displayKeyWithoutCountry);
    }
    // With a country, the lookup order is country+locale, then country, then the plain key.
    String displayKeyWithCountry = displayKeyWithoutCountry.concat("." + country.getCode());

    String displayKeyWithLocale = displayKeyWithCountry;
    if (locale != null) {
      // look for a specific country code and locale combination in properties, i.e. ISSearchTooLooseException.ContactName.CH.de
      displayKeyWithLocale = displayKeyWithLocale.concat("." + locale.getCode());
    }
    if (languages.hasProperty(displayKeyWithLocale)) {
      return languages.getProperty(displayKeyWithLocale);
    }
    if (languages.hasProperty(displayKeyWithCountry)) {
      return languages.getProperty(displayKeyWithCountry);
    }

    // This plain key may be missing when only the country key matched in isDisplayKeyInLocales.
    // That case cannot happen, because the country key was found above.
    return languages.getProperty(displayKeyWithoutCountry);
  }

  private static boolean isDisplayKeyInLocales(Languages languages, String displayKeyWithoutCountry, Country country) {
    if(country == null) return languages.hasProperty(displayKeyWithoutCountry);
    String displayKeyWithCountry = displayKeyWithoutCountry.concat("." + country.getCode());

    return languages.hasProperty(displayKeyWithoutCountry) ||
           languages.hasProperty(displayKeyWithCountry);
  }
}
