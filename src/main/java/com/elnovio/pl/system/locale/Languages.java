/*
 * Declares a service that picks a GWLanguage from a LanguageType or an Accept-Language header,
 * looks up display-key text by language, reloads the key maps, and reports load errors. It can be
 * started as a Startable and also serves as a PropertyAccess.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.util.PropertyAccess;
import com.elnovio.pl.system.dependency.Startable;

import gw.pl.community.typekey.LanguageType;

import java.util.Collection;
import java.util.List;

public interface Languages extends PropertyAccess, Startable
{

    GWLanguage getGWLanguage( LanguageType language,  String acceptLanguageHeader);

    String getPropertyInLocale(GWLanguage locale, String displayKeyTag);

    String getPropertyInDefaultLocale( String displayKeyTag );

    String getPropertyInDefaultLocale( DisplayKey key );

    String getPropertyInDefaultLocale( DisplayKey key, Object msgArg );

    String getPropertyInDefaultLocale( DisplayKey key, Object[] msgArgs );

    void reload();

    Collection<CompiledDisplayKey> getAllKeys();

    List getErrors();

    GWLanguage[] getAllLocales();

    GWLanguage getDefaultApplicationLanguage();

    /**
     * With useDefault true, LanguagesImpl falls back to the default locale's raw value when the
     * key is absent in the given language. It returns null for a language with no loaded map.
     */
    String getRawPropertyInLocale( GWLanguage language, String key, boolean useDefault );

    void ensureConfigLoaded();
}
