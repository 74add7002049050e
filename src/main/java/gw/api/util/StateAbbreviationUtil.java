package gw.api.util;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.TypeKey;
import gw.i18n.ILocale;
import gw.pl.community.typekey.LanguageType;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.StateAbbreviation;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;

/*
 * Utilities to assist in translating between State typekeys and StateAbbreviation typekeys using state abbreviation strings.
 * The StateAbbreviation typelist associates a State code with one or more Country categories, and the abbreviation string
 * is the display name of the StateAbbreviation typekey. Abbreviations are looked up per country and language, falling back
 * to the default language when no match is found for the current language.
 */

public class StateAbbreviationUtil {

  private static class AbbreviationHashKey {
    Country country;
    String abbreviation;
    LanguageType language;
    
    public AbbreviationHashKey(Country country, String abbreviation, LanguageType language) {
      this.country = country;
      this.abbreviation = abbreviation;
      this.language = language;
    }

    @Override
    public boolean equals(Object o) {
      // The instanceof check also rejects null, so the separate null test is redundant but
      // harmless.
      if (o == null || !(o instanceof AbbreviationHashKey)) return false;

      AbbreviationHashKey ahk = (AbbreviationHashKey) o;
      // All three fields must be non-null. A null country, abbreviation or language throws a
      // NullPointerException here or in hashCode.
      return country.equals(ahk.country) && abbreviation.equals(ahk.abbreviation) && language.equals(ahk.language);
    }

    @Override
    public int hashCode() {
      // XOR combining makes the hash symmetric, so keys with swapped hash values collide; equals
      // still tells them apart.
      return country.hashCode() ^ abbreviation.hashCode() ^ language.hashCode();
    }
  }
  
  public static StateAbbreviation getAbbreviation(Country country, String abbreviation) {
    // The lookup is case-sensitive and exact, so the string must match the display name as stored.
    AbbreviationHashKey key = new AbbreviationHashKey(country, abbreviation, LocaleUtil.getCurrentLanguageType());
    StateAbbreviation stateAbbreviation = _hashMap.get().get(key);
    if (stateAbbreviation == null) {
      // try looking in default language as well
      key.language = LocaleUtil.getDefaultLanguageType();
      stateAbbreviation = _hashMap.get().get(key);
    }
    return stateAbbreviation;
  }

  public static State getState(Country country, String abbreviation) {
    return getState(getAbbreviation(country, abbreviation));
  }

  public static State getState(StateAbbreviation stateAbbreviation) {
    // StateAbbreviation and State are linked only by sharing the same code.
    return stateAbbreviation == null ? null : State.getTypeKey(stateAbbreviation.getCode());
  }

  public static StateAbbreviation getStateAbbreviation(State state) {
    return state == null ? null : StateAbbreviation.getTypeKey(state.getCode());
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Lazily built map from (country, abbreviation string, language) to
  // StateAbbreviation for fast lookup.  Entries for other languages are only
  // added where the abbreviation differs from the default language's.
  ///////////////////////////////////////////////////////////////////////////////
  private static final Logger logger = PLLoggerCategory.CONFIG;
  private static LockingLazyVar<HashMap<AbbreviationHashKey, StateAbbreviation>> _hashMap = new LockingLazyVar<HashMap<AbbreviationHashKey, StateAbbreviation>>() {
    @Override
    protected HashMap<AbbreviationHashKey, StateAbbreviation> init() {
      // The argument false is passed to getTypeKeys, so the map covers only the keys that call
      // returns. The map is built once, so later typelist changes are not picked up.
      List<StateAbbreviation> stateAbbrevs = StateAbbreviation.TYPE.get().getTypeKeys(false);
      List<LanguageType> languages = LocaleUtil.getAllLanguages();
      ILocale defaultLanguage = LocaleUtil.getDefaultLanguage();
      LanguageType defaultLanguageType = LocaleUtil.getDefaultLanguageType();

      HashMap<AbbreviationHashKey, StateAbbreviation> map = new HashMap<AbbreviationHashKey, StateAbbreviation>(stateAbbrevs.size());
      for (StateAbbreviation stateAbbrev : stateAbbrevs) {
        String abbrevString = stateAbbrev.getDisplayName(defaultLanguage);
        for (TypeKey category : stateAbbrev.getCategories()) {
          if (!(category instanceof Country)) {
            logger.warn("Ignoring non-Country category " + category.getDisplayName() + " in StateAbbreviation typelist");
          }
          else {
            Country country = (Country) category;
            // The default-language entry is always added, and the fallback in getAbbreviation
            // relies on it.
            createHashEntry(map, country, abbrevString, defaultLanguageType, stateAbbrev);

            for (LanguageType language : languages) {
              String otherAbbrev = stateAbbrev.getDisplayName(LocaleUtil.toLanguage(language));
              // A language whose name matches the default gets no entry of its own and is found
              // through the default-language fallback.
              if (!otherAbbrev.equals(abbrevString)) {
                createHashEntry(map, country, otherAbbrev, language, stateAbbrev);
              }
            }
          }
        }
      }

      return map;
    }

    private void createHashEntry(HashMap<AbbreviationHashKey, StateAbbreviation> map, Country country, String abbrevString, LanguageType languageType, StateAbbreviation abbreviation) {
      AbbreviationHashKey key = new AbbreviationHashKey(country, abbrevString, languageType); 
      // If a key is duplicated, the later typekey replaces the earlier one in the map; the error
      // is only logged.
      StateAbbreviation prevAbbreviation = map.put(key, abbreviation);
      if (prevAbbreviation != null) {
        logger.error("Duplicate abbreviation " + abbrevString + " for " + country + "/" + languageType + " in StateAbbreviation typelist");
      }
    }
  };
}
