/*
 * Chooses and holds the database-specific settings for linguistic search. getInstance builds a
 * subclass for Oracle, SQL Server or DB2, and this base class for any other type. The constructor
 * resolves the search language and its collation strength. From that language it derives the
 * search function name, and from the name whether the product's own database objects are needed.
 * The base version names LOWER, so it reports no stored procedures and adds no upgrade steps.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.i18n.DBJavaClass;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.support.DB2LinguisticSearchSupport;
import com.elnovio.pl.system.database.support.MicrosoftLinguisticSearchSupport;
import com.elnovio.pl.system.database.support.OracleLinguisticSearchSupport;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.ServerModeImpl;

import gw.api.system.PLConfigParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to support linguistic search capabilities.
 */

public class DBLinguisticSearchSupport {

  /**
   * Builds a new instance on each call instead of caching one, and first records the current
   * database type in the shared static _dbType. H2, and any type without a case, gets this base
   * class with its LOWER-based search.
   */
  public static synchronized DBLinguisticSearchSupport getInstance() {
    _dbType = DBType.getCurrentType();
    switch( _dbType ) {
      case ORACLE :
        return new OracleLinguisticSearchSupport();
      case SQL_SERVER :
        return new MicrosoftLinguisticSearchSupport();
      case DB2 :
        return new DB2LinguisticSearchSupport();
      default:
        return new DBLinguisticSearchSupport();
    }
  }

  /**
   * Static, so all instances share it; getInstance and every constructor overwrite it with the
   * currently configured type.
   */
  protected static DBType _dbType;
  protected String _linguisticSearchCollation = "undefined";
  protected CollationStrength _linguisticSearchStrength;
  protected String _linguisticSearchFunctionName;
  /**
   * This field and the two locale-specific procedures below are never set in this class and stay
   * null; the procedure list skips any that are null.
   */
  protected DBStoredProcedure _gwNormalize;
  protected boolean _useGwCreatedDbObjectsForDenorm;
  protected boolean _usesColumnCollationForDenorm;
  protected DBStoredProcedure _localeSpecificJavaClass;
  protected DBStoredProcedure _localeSpecificDenormFunction;
  protected String _denormJavaSourceChksum = "NA";

  // public const for identifying the denorm function name.
  public static final String DENORMFUNCTIONBASENAME = "gwdenorm";

  // Name of the Java class created in the database for normalization.
  public final static String JAVACLASSNAME = "GWNormalize";

  protected final GWLanguage _defaultLanguage;
  // cache the language and country codes
  protected final String _language;
  protected final String _country;

  protected DBLinguisticSearchSupport() {
    _dbType = DBType.getCurrentType();
    LocaleFactory localeFactory = MetadataDependencies.getLocaleFactory();
    String searchLanguageCode = null;
    if (ServerModeImpl.getInstance().isDev() || InitTab.isRunningTests()) {
      // Only allow overriding of search language configuration in dev mode or in tests.
      searchLanguageCode = PLConfigParameters.SearchLanguageOverride.getValue();
    }
    // A null code, which is the case outside dev mode and tests, selects the locale factory's
    // default language; otherwise the language is looked up by the override code.
    _defaultLanguage = (searchLanguageCode == null)
        ? localeFactory.getDefaultLanguage()
        : localeFactory.getLanguageByCode(searchLanguageCode);
    // Must follow the _defaultLanguage assignment. Language and country are cached from its Java
    // locale, e.g. "en" and "US" for an en_US locale.
    _language = _defaultLanguage.getJavaLocale().getLanguage();
    _country = _defaultLanguage.getJavaLocale().getCountry();

    _linguisticSearchStrength = _defaultLanguage.getLinguisticSearchCollationStrength();
    // Because this is called from the constructor, a subclass override runs before that subclass's
    // own field initializers and sees only the fields assigned above.
    _linguisticSearchFunctionName = constructLinguisticSearchFunctionName(_dbType);
    // A case-insensitive prefix test: a name starting "GWDENORM" sets the flag, while the base
    // "LOWER" leaves it false.
    _useGwCreatedDbObjectsForDenorm = _linguisticSearchFunctionName.toLowerCase().startsWith(DENORMFUNCTIONBASENAME);
    _usesColumnCollationForDenorm = false;
  }

  public boolean isUseGwCreatedDbObjectsForDenorm() {
    return _useGwCreatedDbObjectsForDenorm;
  }

  public String getLinguisticSearchCollation() {
    return _linguisticSearchCollation;
  }

  public CollationStrength getLinguisticSearchStrength() {
    return _linguisticSearchStrength;
  }

  public boolean usesColumnCollationForDenorm() {
    return _usesColumnCollationForDenorm;
  }

  public String getLinguisticFunctionName() {
    return _linguisticSearchFunctionName;
  }

  /**
   * The base ignores dbType and picks plain LOWER, which the procedure list treats as needing no
   * database objects.
   */
  protected String constructLinguisticSearchFunctionName(DBType dbType) {
    return "LOWER";
  }

  /**
   * Built from the default locale and the strength: en_US with primary strength gives "_en_US_AI"
   * and with secondary gives "_en_US_AS"; any other strength throws UpgradeException.
   */
  protected String constructLocaleSuffix() {
    String functionNameSuffix = "_" + _defaultLanguage.getJavaLocale().getLanguage() + "_"
        + _defaultLanguage.getJavaLocale().getCountry() + "_";
    switch (_linguisticSearchStrength) {
      case primary:
        functionNameSuffix = functionNameSuffix + "AI";
        break;
      case secondary:
        functionNameSuffix = functionNameSuffix + "AS";
        break;
      default:
        throw new UpgradeException("Invalid search collation strength of " + _linguisticSearchStrength.toString()
            + ".  Only primary and secondary valid.");
    }
    return functionNameSuffix;
  }

  protected boolean languageUsesLowerForSecondarySearchStrength() {
    return true;
  }

  /**
   * Returns the DBStoredProcedure instances needed for linguistic search:
   * Java class, function, etc.
   */
  public List<DBStoredProcedure> getLinguisticSearchDBStoredProcedureObjects() {
    ArrayList<DBStoredProcedure> procedures = new ArrayList<DBStoredProcedure>();
    // A null or LOWER function name needs no custom objects, so an empty list returns before any
    // procedure field is read.
    if ((_linguisticSearchFunctionName == null) || _linguisticSearchFunctionName.equals("LOWER")) {
      return procedures;
    }
    // Non-null procedures are added in a fixed order: normalize class, locale Java class, then
    // denorm function.
    if (_gwNormalize != null) {
      procedures.add(_gwNormalize);
    }
    if (_localeSpecificJavaClass != null) {
      procedures.add(_localeSpecificJavaClass);
    }
    if (_localeSpecificDenormFunction != null) {
      procedures.add(_localeSpecificDenormFunction);
    }
    return procedures;
  }

  public DBStoredProcedure getGwNormalize() {
    return _gwNormalize;
  }

  public String getDenormJavaSourceChksum() {
    return _denormJavaSourceChksum;
  }

  /**
   * Fetches the database-specific Java source from the collation name mapping and wraps it as a
   * JAVA_SOURCE procedure named GWNormalize.
   */
  protected DBStoredProcedure buildGWNormalizeJavaClass(DBType dbType) {
    DBJavaClass javaClass = DatabaseDependencies.getCollationNameMapping().getDbJavaClass(dbType);
    return new DBStoredProcedure(JAVACLASSNAME, DBProcType.JAVA_SOURCE, javaClass.getDbJavaClassSource());
  }

  /**
   * The base adds no upgrade steps to the context.
   */
  public void addLinguisticSearchUpgradeSteps(UpgraderContext upgraderContext) {
  }

  public static void addSQLServerSteps() {
    // no-op
  }
}
