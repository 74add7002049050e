package com.elnovio.pl.system.database.i18n;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.dependency.Startable;

/**
 * Provides a mapping of language to collation name for different databases.
 * Collation names are defined in collations.xml.
 */
public interface CollationNameMapping extends Startable {
  /**
   * Sentinel returned instead of null when no collation can be resolved; callers compare against
   * it with equals, so it must never collide with a real collation name.
   */
  String COLLATION_NOT_CONFIGURED = "noCollationConfigured";

  /**
   * A collation name provides the underlying database with the correct rules for sorting a string
   * value based on the locale code and collation strength.
   *
   * @param dbType the database type to get the collation name for
   * @param language the language to use for the sort collation
   * @return the collation name to use for sorting fields of this language
   */
  String getSortCollationName(DBType dbType, GWLanguage language);

  /**
   * A collation name provides the underlying database with the correct rules for searching a string
   * value based on the locale code and collation strength.
   *
   * @param dbType the database type to get the collation name for
   * @param locale the locale to use for the search collation
   * @return the collation name to use for linguistic search of this locale
   */
  String getLinguisticSearchCollationName(DBType dbType, GWLanguage locale);

  /**
   * A Java class providing database specific support.
   *
   * @param dbType the database type to get the java class for
   * @return the java class for this database type
   */
  DBJavaClass getDbJavaClass(DBType dbType);
}
