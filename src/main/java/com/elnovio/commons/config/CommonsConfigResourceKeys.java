/*
 * Declares the shared configuration resource keys as public static fields, each pairing a name
 * with a path relative to a module root and made by chaining a ConfigResourceKeysBase factory,
 * optional flags and a final build(). ConfigResourceKeyTool and ConfigResourceMap find keys by
 * reflecting over public static fields whose type is assignable to ConfigResourceKey, so adding a
 * field here is enough for both to see it. The plain String fields are only path fragments used to
 * compose other keys.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.LocalizedMultiDirKey;
import com.elnovio.modules.key.LocalizedMultiFileKey;
import com.elnovio.modules.key.LocalizedSingleFileKey;
import com.elnovio.modules.key.MultiDirKey;
import com.elnovio.modules.key.MultiFileKey;
import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.modules.key.VDirKey;

/**
 * This class declares config resource keys. A ConfigResourceKey object defines
 * the location of some files within a module.
 */
public abstract class CommonsConfigResourceKeys extends ConfigResourceKeysBase
{
  /**
   * Directory keys start from dir(); these two chain neither required() nor locked().
   */
  public static final VDirKey SOAP_REGISTRY_DIR = dir("gwwebservices", "config/webservices").build();
  public static final VDirKey PLUGIN_DIR = dir("plugin", "config/plugin").build();

  public static final SingleFileKey REGISTRY_GOSU_XML = file("registry-gosu.xml", "config/registry/registry-gosu.xml").build();
  public static final SingleFileKey SERVLET_SERVLETS_XML = file("servlets.xml", "config/servlet/servlets.xml").build();
  public static final MultiFileKey XSD_REGISTRY_XML = multiFile("registry-xsd.xml", "config/registry/registry-xsd.xml").build();
  public static final MultiFileKey XSD_COMPATIBILITY_XML = multiFile("compatibility-xsd.xml", "config/registry/compatibility-xsd.xml").build();
  public static final VDirKey REGISTERED_XSD_DIR = dir("xsds", "config/registry/xsds").build();

  /**
   * Both array-constraint keys chain locked() and required() before build(); in
   * ConfigResourceKeyBuilder each call only sets its own flag, so their order does not matter.
   */
  public static final SingleFileKey ARRAY_CONSTRAINTS_XSD = file("array-constraints.xsd", "config/xsd/array-constraints.xsd").locked().required().build();
  public static final SingleFileKey ARRAY_CONSTRAINTS_XML = file("array-constraints.xml", "config/metadata/array-constraints.xml").locked().required().build();

  /**
   * These Strings are compile-time constants, so the initializers below can use them regardless of
   * declaration order, and being of type String they are skipped by the reflective key scans.
   */
  public static final String CONFIG_METADATA_DIR_NAME = "config/metadata";
  public static final String CONFIG_EXTENSIONS_DIR_NAME = "config/extensions";
  public static final String ENTITY_SUBDIR_NAME = "entity";
  public static final String TYPELIST_SUBDIR_NAME = "typelist";
  /**
   * The path is CONFIG_METADATA_DIR_NAME + "/" + ENTITY_SUBDIR_NAME + "/", giving
   * "config/metadata/entity/" with a trailing slash; ConfigResourceMap.normalizeKeyPath drops that
   * slash and stores "config/metadata/entity".
   */
  public static final MultiDirKey METADATA_ENTITY_DIR = multiDir("metadata_entity", CONFIG_METADATA_DIR_NAME + "/" + ENTITY_SUBDIR_NAME + "/").locked().required().build();
  public static final MultiDirKey METADATA_TYPELIST_DIR = multiDir("metadata_typelist", CONFIG_METADATA_DIR_NAME + "/" + TYPELIST_SUBDIR_NAME + "/").locked().required().build();
  /**
   * The extensions variants compose the same way over CONFIG_EXTENSIONS_DIR_NAME, giving
   * "config/extensions/entity/" and "config/extensions/typelist/", but are plain directory keys
   * with no required() or locked().
   */
  public static final VDirKey EXTENSIONS_ENTITY_DIR = dir("extensions_entity", CONFIG_EXTENSIONS_DIR_NAME + "/" + ENTITY_SUBDIR_NAME + "/").build();
  public static final VDirKey EXTENSIONS_TYPELIST_DIR = dir("extensions_typelist", CONFIG_EXTENSIONS_DIR_NAME + "/" + TYPELIST_SUBDIR_NAME + "/").build();

  public static final MultiFileKey METADATA_TAG_LIST = multiFile("tags.lst", CONFIG_METADATA_DIR_NAME + "/tags.lst").build();
  public static final SingleFileKey METADATA_PROPERTIES = file("metadata.properties", CONFIG_METADATA_DIR_NAME + "/metadata.properties").locked().required().build();
  public static final SingleFileKey PLATFORM_METADATA_PROPERTIES = file("platform_metadata.properties", CONFIG_METADATA_DIR_NAME + "/platform_metadata.properties").locked().required().build();
  /**
   * Unlike the three metadata properties keys above it, this key is required but not locked.
   */
  public static final SingleFileKey EXTENSIONS_PROPERTIES = file("extensions.properties", CONFIG_EXTENSIONS_DIR_NAME + "/extensions.properties").required().build();

  public static final SingleFileKey PROFILER_PROPERTIES = file("profiler.properties", "config/profiler/profiler.properties").build();
  public static final SingleFileKey PROFILER_PROPERTIES_OVERRIDE = file("profiler.properties.override", "config/profiler/profiler.properties.override").build();

  public static final VDirKey PROFILER_DIR = dir("profiler", "config/profiler").build();

  /**
   * The key name and the file name in the path differ; ConfigResourceKeyTool sorts and prints by
   * path, not by name.
   */
  public static final SingleFileKey GOSUDOC_PROPERTIES = file("gscriptdoc.properties", "etc/gosudoc.properties").build();

  /**
   * withOverridingSysProp only records the system property name in the builder's
   * _overridingSysProp field; how it is consulted is up to the key that build() creates.
   */
  public static final VDirKey LOGGING_PROPERTIES_DIR = dir("logging", "config/logging").withOverridingSysProp( "gw.cfa.logging.dir" ).build();
  public static final SingleFileKey LOGGING_PROPERTIES_FILE = file("logging.properties", "config/logging/logging.properties").withOverridingSysProp( "gw.cfa.logging.properties" ).build();

  public static final VDirKey GOSU_CLASSES_DIR = dir("classes", "gsrc").build();

  public static final VDirKey GOSU_TEST_DIR = dir("tests", "gtest").build();

  public static final VDirKey FIRETESTS_DIR = dir("firetests", "config/resources/firetests").build();
  public static final VDirKey RULES_DIR = dir("rules", "config/resources/rules").build();
  public static final VDirKey LIBRARIES_DIR = dir("libraries", "config/resources/libraries").build();

  /**
   * PCF_DIR is the only key built with dir() that chains required().
   */
  public static final VDirKey PCF_DIR = dir("pcf", "config/web/pcf").required().build();

  /**
   * Localized keys take a base path through localizedFile, localizedMultiFile or
   * localizedMultiDir; any per-locale paths derived from it are decided by those builders, not
   * here.
   */
  public static final LocalizedSingleFileKey CURRENCIES_XML = localizedFile("currency.xml", "config/currencies/currency.xml").build();
  public static final LocalizedSingleFileKey LOCALIZATION_XML = localizedFile("localization.xml", "config/locale/localization.xml").build();
  public static final LocalizedSingleFileKey LANGUAGE_XML = localizedFile("language.xml", "config/locale/language.xml").build();

  public static final LocalizedSingleFileKey COUNTRY_XML = localizedFile("country.xml", "config/geodata/country.xml").build();
  public static final LocalizedMultiFileKey DISPLAY_PROPERTIES = localizedMultiFile("display.properties", "config/locale/display.properties").build();
  public static final LocalizedMultiFileKey TYPELIST_PROPERTIES = localizedMultiFile("typelist.properties", "config/locale/typelist.properties").build();
  /**
   * This phone key is a plain multiFile key, not a localized one, although it sits among the
   * localized keys.
   */
  public static final MultiFileKey NANPA_PHONE_PROPERTIES = multiFile("nanpa.properties", "config/phone/nanpa.properties").build();

  public static final LocalizedMultiDirKey LOCALE_DIR = localizedMultiDir("locale", "config/locale").build();
  public static final LocalizedMultiDirKey CURRENCIES_DIR = localizedMultiDir("currencies", "config/currencies").build();

  public static final VDirKey DATATYPES_DIR =  dir("datatypes", "config/datatypes").build();

  public static final MultiFileKey DISPLAY_KEY_PREFIX_FILE = multiFile("PrefixesForDisplayKeysToGenerate.txt", "config/locale/PrefixesForDisplayKeysToGenerate.txt").build();
}
