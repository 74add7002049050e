package gw.api.util;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.Languages;

import gw.i18n.ILocale;
import gw.lang.reflect.IType;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;

import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"deprecation", "unused"})
public class LocaleUtil
{

  // Private constructor: the class only has static members and is never instantiated.
  private LocaleUtil() {}

  /**
   * Determine if the currently logged-in user can switch languages at runtime.
   * @return true if the current user has the change-user-language permission and more than one language exists.
   */
  public static boolean canSwitchLanguage() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // Short-circuits to false when no user is logged in. Even with the permission, a single
    // configured language leaves nothing to switch to.
    return user != null && InternalMethods.asUserInternal(user).hasPermission(UserBasePermissionKeys.CHANGE_USER_LANGUAGE) && LanguageType.TYPE.get().getTypeKeys(false).size() > 1;
  }

  /**
   * Determine if the currently logged-in user can switch locales at runtime.
   * @return true if the current user has the change-user-language permission and more than one locale exists.
   */
  public static boolean canSwitchLocale() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // Uses the same change-language permission as canSwitchLanguage, but counts locales instead of
    // languages.
    return user != null && InternalMethods.asUserInternal(user).hasPermission(UserBasePermissionKeys.CHANGE_USER_LANGUAGE) && LocaleType.TYPE.get().getTypeKeys(false).size() > 1;
  }

  /**
   * @return a list of all languages supported by the application.
   */
  public static List<LanguageType> getAllLanguages() {
    return LanguageType.TYPE.get().getTypeKeys(false);
  }

  /**
   * @return a list of all locales supported by the application.
   */
  public static List<LocaleType> getAllLocales() {
    return LocaleType.TYPE.get().getTypeKeys(false);
  }

  /**
   * @param language the language.
   * @return the display name of the given language.
   */
  public static String getLanguageLabel(LanguageType language) {
    ArgCheck.nonNull(language, "language");
    return language.getDisplayName();
  }

  /**
   * @param locale the locale.
   * @return the display name of the given locale.
   */
  public static String getLocaleLabel(LocaleType locale) {
    ArgCheck.nonNull(locale, "locale");
    return locale.getDisplayName();
  }

  /**
   * @return the language type of the current language.
   */
  public static LanguageType getCurrentLanguageType() {
    GWLanguage language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    // Maps the provider's current language to its typekey through the type code.
    return LanguageType.getTypeKey(language.getTypeCode());
  }

  /**
   * @return the locale type of the current locale.
   */
  public static LocaleType getCurrentLocaleType() {
    GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    return LocaleType.getTypeKey(locale.getTypecode());
  }

  /**
   * @return the display name of the current language.
   */
  public static String getCurrentLanguageLabel() {
    LanguageType language = getCurrentLanguageType();
    return getLanguageLabel(language);
  }

  /**
   * @return the language associated with the current user.
   */
  public static LanguageType getCurrentUserLanguage() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    // Null when there is no current user.
    return currentUser == null ? null : currentUser.getLanguage();
  }

  /**
   * @return a string Comparator using the current language and locale.
   */
  @SuppressWarnings({"unchecked"})
  public static Comparator getComparator() {
    // Looked up on every call, so the collator follows whatever language is current at that
    // moment. A comparator kept across runAsCurrent... calls keeps the rules it was fetched with.
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage().getCollator();
  }

  /**
   * @return the locale associated with the current user.
   */
  public static LocaleType getCurrentUserLocale() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    return currentUser == null ? null : currentUser.getLocale();
  }

  /**
   * @return the default system locale.
   */

  public static ILocale getDefaultLocale() {
    return MetadataDependencies.getLocaleFactory().getDefaultLocale();
  }

  /**
   * @return the default system language.
   */
  public static ILocale getDefaultLanguage() {
    return MetadataDependencies.getLocaleFactory().getDefaultLanguage();
  }

  /**
   * @return the default system language.
   */
  public static LanguageType getDefaultLanguageType() {
    return toLanguageType(getDefaultLanguage());
  }

  /**
   * @return the default system locale.
   */
  public static LocaleType getDefaultLocaleType() {
    return toLocaleType(getDefaultLocale());
  }

  /**
   * @return the default country in the system.
   */
  public static Country getDefaultCountry() {
    return PLDependencies.getCommonDependencies().getDefaultCountry();
  }

  /**
   * @return the current user's default country.
   */
  public static Country getUserDefaultCountry() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // Falls back to the system default country when there is no user or the user has no default
    // country set.
    Country defaultCountry = user == null ? null : user.getDefaultCountry();
    if (defaultCountry == null) {
      defaultCountry = PLDependencies.getCommonDependencies().getDefaultCountry();
    }
    return defaultCountry;
  }
  
  
  /**
   *
   * @param locale the new current locale.
   * @param runnable the runnable.
   * @throws Exception
   */
  public static void runAsCurrentLocale(ILocale locale, GWRunnable runnable) throws Exception {
    
    // A null language keeps the current language while the locale is swapped.
    runAsCurrentLocaleAndLanguage(locale, null, runnable);
  }


  /**
   *
   * @param language the new current language.
   * @param runnable the runnable.
   * @throws Exception
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public static void runAsCurrentLanguage(ILocale language, GWRunnable runnable) throws Exception {
    runAsCurrentLocaleAndLanguage(null, language, runnable);
  }


  // A null argument keeps the provider's current value. Platform GWLocale/GWLanguage instances are
  // passed through as they are. Any other ILocale is rebuilt by parsing its code.
  @SuppressWarnings({"UnusedDeclaration"})
    public static void runAsCurrentLocaleAndLanguage(ILocale locale, ILocale language, GWRunnable runnable) throws Exception
    {
      GWLocale gwLocale;
      if (locale == null) {
        gwLocale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
      }
      else if (locale instanceof GWLocale) {
        gwLocale = (GWLocale) locale;
      }
      else {
        gwLocale = GWLocale.parseLocaleCode(locale.getCode());
      }
      GWLanguage gwLanguage;
      if (language == null) {
        gwLanguage = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
      }
      else if (language instanceof GWLanguage) {
        gwLanguage = (GWLanguage) language;
      }
      else {
        gwLanguage = GWLanguage.parseLocaleCode(language.getCode());
      }

      // The runnable executes with the resolved pair; exceptions from it propagate to the caller.
      MetadataDependencies.getCurrentLocaleProvider().runAsCurrentLanguageAndLocale(gwLanguage, gwLocale, runnable);
    }


  /**
   *
   * @param languageType the language type.
   * @return the language.
   */
  public static ILocale toLanguage(LanguageType languageType) {
    return languageType == null ? null : PLDependencies.getLanguages().getGWLanguage(languageType, null);
  }

  /**
   * @param language a language.
   * @return the language type for this language.
   */
  public static LanguageType toLanguageType(ILocale language) {
    // Null-tolerant: a null language gives a null typekey. getDefaultLanguageType relies on this.
    return language == null ? null : LanguageType.getTypeKey(language.getTypeCode());
  }

  /**
   * 
   * @param localeType the locale type.
   * @return the locale.
   */
  public static ILocale toLocale(LocaleType localeType) {
    // Resolved by the typekey's code, while toLocaleType goes the other way through getTypeCode.
    return localeType == null ? null : MetadataDependencies.getLocaleFactory().getLocaleByCode(localeType.getCode());
  }

  /**
   *
   * @param locale the locale.
   * @return the locale type for this locale.
   */
  public static LocaleType toLocaleType(ILocale locale) {
    return locale == null ? null : LocaleType.getTypeKey(locale.getTypeCode());
  }
  /**
   * 
   * @param compareValue1 the first value to compare
   * @param compareValue2 the second value to compare
   * @return a negative number if the first value is to be ordered before the second, a positive number if it's to be ordered after, and 0 if they're equivalently ordered
   */
  public static int compareValues(Object compareValue1, Object compareValue2) {
    // Nulls sort first: compareValues(null, "a") is -1, compareValues("a", null) is 1, and two
    // nulls give 0. Two strings use the current language's collator. Other Comparables use their
    // natural order, so compareTo must accept the other value's type. Anything else compares the
    // toString forms with the collator.
    int res;
    if (compareValue1 == null) {
        res = (compareValue2 == null) ? 0 : -1;
    } else if (compareValue2 == null) {
        res = 1;
    } else if (compareValue1 instanceof String && compareValue2 instanceof String) {
        res = getComparator().compare(compareValue1, compareValue2);
    } else if (compareValue1 instanceof Comparable && compareValue2 instanceof Comparable) {
        res = ((Comparable) compareValue1).compareTo(compareValue2);
    } else {
        res = getComparator().compare(compareValue1.toString(), compareValue2.toString());
    }
    return res;
  }

  public static String getLocalizedName(IType type) {
    Languages languages = PLDependencies.getLanguages();
    String typeName = type.getName();
    String result;
    // Returns null, not a default, when there is no localized property for the type's name.
    if (languages.hasProperty(typeName)) {
      result = languages.getProperty(typeName);
    } else {
      result = null;
    }
    return result;
  }

  public static GWLocale getCurrentLocale() {
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
  }

  public static GWLanguage getCurrentLanguage() {
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
  }
}
