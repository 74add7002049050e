/*
 * Holds request-scoped context in ThreadLocals, so each thread sees its own service token,
 * timestamp and user, and resolves country defaults from configuration. Setting the token also
 * sets or clears the cached user, and getCurrentUser reloads that user from the token when the
 * cached copy has lost its bundle. The entity source is fixed at construction or looked up from
 * the global cache on each call, and stop discards the calling thread's values.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonDependenciesImpl implements CommonDependencies, ImInUrData {
  private ThreadLocal<ServiceToken> _serviceToken;
  private ThreadLocal<Date> _timestamp;
  private ThreadLocal<User> _user;
  private Map<String, GWLocale> _localeByHeader;
  private EntitySource _entitySource;

  /**
   * These fallbacks are used when the matching config parameter is null or empty.
   */
  private static final String DEFAULT_DEFAULT_COUNTRY_CODE = "US";
  private static final String DEFAULT_DEFAULT_PHONE_COUNTRY = "US";
  private static final String ACCEPT_LANGUAGE_HTTP_REQUEST_HEADER = "Accept-Language";

  public static void init() {
    PLDependencies.setCommonDependencies(new CommonDependenciesImpl());
  }

  private GlobalCache getGlobalCache() {
    return PLDependencies.getGlobalCache();
  }

  public CommonDependenciesImpl() {
    _serviceToken = new ThreadLocal<ServiceToken>();
    _timestamp = new ThreadLocal<Date>();
    _user = new ThreadLocal<User>();
    _localeByHeader = new ConcurrentHashMap<String, GWLocale>();
    _entitySource = null;
  }

  public CommonDependenciesImpl(EntitySource entitySource) {
    this();
    _entitySource = entitySource;
  }

  public User getCurrentUser() {
    User user = _user.get();
    if (user != null && user.getBundle() == null) {     // the cached user has no bundle, so reload it from the token
      // A cached user exists only after setServiceToken stored a non-null token, so the token is
      // read here to fetch a fresh User, which replaces the cached one for later calls on this
      // thread.
      user = _serviceToken.get().getUser();
      _user.set(user);
    }
    return user;
  }

  public Key getCurrentUserID() {
    final ServiceToken serviceToken = getServiceToken();
    return (null == serviceToken) ? null : serviceToken.getUserID();
  }

  public ServiceToken getServiceToken() {
    return _serviceToken.get();
  }

  public void setServiceToken(ServiceToken token) {
    _serviceToken.set(token);
    // A token without a user ID clears the cached user instead of asking the token for one.
    if (token != null && token.getUserID() != null) {
      _user.set(token.getUser());
    } else {
      _user.set(null);
    }
  }

  public Date getTimestamp() {
    return _timestamp.get();
  }

  public void setTimestamp(Date timestamp) {
    _timestamp.set(timestamp);
  }

  public EntitySource getEntitySource() {
    // A source passed to the constructor wins; otherwise each call asks the global cache, and
    // returns null while no cache is registered.
    if (_entitySource == null) {
      GlobalCache globalCache = getGlobalCache();
      if (globalCache == null) {
        return null;
      } else {
        return globalCache.getEntitySource();
      }
    } else {
      return _entitySource;
    }
  }

  public Country getDefaultCountry() {
    String countryCode = PLConfigParameters.DefaultCountryCode.getValue();
    // An empty or missing DefaultCountryCode falls back to US, and any code for which getTypeKey
    // returns null raises IllegalArgumentException rather than returning null.
    if (countryCode == null || countryCode.length() == 0) {
      countryCode = DEFAULT_DEFAULT_COUNTRY_CODE;
    }
    Country defaultCountry = Country.getTypeKey(countryCode);

    if (defaultCountry == null) {
      throw new IllegalArgumentException("Default Country Code " + countryCode + " specified in config.xml is not understood");
    }

    return defaultCountry;
  }

  public PhoneCountryCode getDefaultPhoneCountry() {
    String phoneCountryCode = PLConfigParameters.DefaultPhoneCountryCode.getValue();
    // Same fallback and failure rules as getDefaultCountry, but driven by DefaultPhoneCountryCode.
    if (phoneCountryCode == null || phoneCountryCode.length() == 0) {
      phoneCountryCode = DEFAULT_DEFAULT_PHONE_COUNTRY;
    }
    PhoneCountryCode defaultPhoneCountry = PhoneCountryCode.getTypeKey(phoneCountryCode);

    if (defaultPhoneCountry == null) {
      throw new IllegalArgumentException("Default PhoneCountryCode code " + phoneCountryCode + " specified in " +
          "config.xml is not valid");
    }

    return defaultPhoneCountry;
  }

  public void start() throws Exception {
  }

  public void stop() throws Exception {
    // ThreadLocal.remove affects only the thread that calls stop; other threads keep their token,
    // timestamp and user until they reset them.
    _serviceToken.remove();
    _timestamp.remove();
    _user.remove();
  }
}
