/*
 * Loads the collation configuration from the collations XML resource when started, then answers
 * which collation name a database should use for a language and strength, and which Java class
 * source a database type declares. init() registers a new instance with DatabaseDependencies, and
 * start() must run before the collation getters, which read the database-type map without a null
 * check; getDbJavaClass instead falls back when its map is absent. start() builds two maps from
 * the parsed Database elements, lookups walk from an exact locale code up through parent locale
 * codes, and stop() clears both maps. Unmatched lookups yield COLLATION_NOT_CONFIGURED.
 */
package com.elnovio.pl.system.database.i18n;

import com.elnovio.commons.metadata.i18n.LocaleUtil;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the CollationNameMapping interface.
 */
public class CollationNameMappingImpl implements CollationNameMapping {
  /**
   * Outer key is the database type; inner key is the exact locale attribute string of each
   * Collation element. Built by start() and set to null by stop().
   */
  private Map<DBType, Map<String, CollationNode>> _collationsByLocaleCodeByDBType;
  /**
   * Holds an entry only for database types that declared exactly one DBJavaClass element.
   */
  private Map<DBType, DBJavaClassNode> _dbJavaSourceByDBType;

  /**
   * Initializes this implementation.
   */
  public static void init() {
    // The constructor is private, so this is the only way an instance is created and made
    // available to other code.
    DatabaseDependencies.setCollationNameMapping(new CollationNameMappingImpl());
  }

  private CollationNameMappingImpl() {
  }

  @Override
  public String getSortCollationName(DBType dbType, GWLanguage language) {
    // Stays the result when no Database element was configured for this type.
    String collationName = COLLATION_NOT_CONFIGURED;
    Map<String, CollationNode> collationsByLocaleCode = _collationsByLocaleCodeByDBType.get(dbType);
    if (collationsByLocaleCode != null) {
      // Unlike the linguistic search lookup, an unconfigured sort collation is returned without
      // logging a warning.
      collationName = getCollationName(collationsByLocaleCode, language.getSortCollationStrength(), language.getCode());
    }
    return collationName;
  }

  @Override
  public String getLinguisticSearchCollationName(DBType dbType, GWLanguage locale) {
    String collationName = COLLATION_NOT_CONFIGURED;
    Map<String, CollationNode> collationsByLocaleCode = _collationsByLocaleCodeByDBType.get(dbType);
    if (collationsByLocaleCode != null) {
      collationName = getCollationName(collationsByLocaleCode, locale.getLinguisticSearchCollationStrength(), locale
          .getCode()
      );
    }
    // A warning is logged for every lookup that ends unconfigured, whether the database type or
    // the locale was missing.
    if (COLLATION_NOT_CONFIGURED.equals(collationName)) {
      PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_NoCollationDefined.localize(locale.getCode()));
    }
    return collationName;
  }

  @Override
  public DBJavaClass getDbJavaClass(DBType dbType) {
    // Returned before start(), after stop(), or when the type declared zero or several DBJavaClass
    // elements.
    DBJavaClass nullDBJavaClass = new DBJavaClass("nosource");
    if (_dbJavaSourceByDBType == null) {
      return nullDBJavaClass;
    }
    DBJavaClassNode dbJavaClassNode = _dbJavaSourceByDBType.get(dbType);
    if (dbJavaClassNode == null) {
      return nullDBJavaClass;
    }
    // The class source comes from the element's text content, not from its name attribute.
    return new DBJavaClass((String) dbJavaClassNode.getNodeValueObject());
  }

  /**
   * Recursive lookup: try the exact locale code, and if absent retry with the parent code. For
   * example, with only "en" configured with primary "X", a primary lookup for "en_US" misses,
   * retries with "en" and returns "X". Recursion stops at the first code present in the map or
   * when a parent code is null.
   */
  private String getCollationName(Map<String, CollationNode> collationsByLocaleCode, CollationStrength strength,
      String localeCode) {
    if (localeCode == null) {
      return COLLATION_NOT_CONFIGURED;
    }
    String collationName;
    CollationNode collationNode = collationsByLocaleCode.get(localeCode); /* exact match */
    if (collationNode != null) {
      switch (strength) {
        case primary:
          collationName = collationNode.getPrimary();
          break;
        case secondary:
          collationName = collationNode.getSecondary();
          break;
        case tertiary:
          collationName = collationNode.getTertiary();
          break;
        default:
          // Reached only for a strength value without a case here; with assertions disabled the
          // lookup quietly yields COLLATION_NOT_CONFIGURED.
          assert false : "Unknown collation strength value: " + strength;
          collationName = COLLATION_NOT_CONFIGURED;
      }
    } else {
      // fall back to the parent locale (e.g. "en_US" -> "en")
      collationName = getCollationName(collationsByLocaleCode, strength, LocaleUtil.getParentLocaleCode(localeCode));
    }
    return collationName;
  }

  @Override
  public void start() throws Exception {
    // Parsing happens on every start, so a restart picks up the current file contents.
    CollationsNode collationsNode = this.parseCollations();

    // Fresh maps replace any from an earlier start. If two Database elements share a type, the
    // later one overwrites the earlier.
    _collationsByLocaleCodeByDBType = new HashMap<>();
    for (DatabaseNode databaseNode : collationsNode.getDatabases()) {
      _collationsByLocaleCodeByDBType.put(databaseNode.getType(), mapCollationsByLocaleCode(databaseNode));
    }

    _dbJavaSourceByDBType = new HashMap<>();
    for (DatabaseNode databaseNode : collationsNode.getDatabases()) {
      List<DBJavaClassNode> javaClasses = databaseNode.getDBJavaClasses();
      // Types with no DBJavaClass element or with several of them are left out, so getDbJavaClass
      // returns the "nosource" fallback for them.
      if (javaClasses.size() == 1) {
        _dbJavaSourceByDBType.put(databaseNode.getType(), javaClasses.get(0));
      }
    }
  }

  private Map<String, CollationNode> mapCollationsByLocaleCode(DatabaseNode databaseNode) {
    HashMap<String, CollationNode> result = new HashMap<>();
    for (CollationNode collationNode : databaseNode.getCollations()) {
      result.put(collationNode.getLocale(), collationNode);
    }
    return result;
  }

  private CollationsNode parseCollations() {
    // The factory is limited to this package and, with the "Node" suffix, resolves elements to
    // classes such as CollationNode for Collation.
    ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory(new String[]{CollationsNode.class.getPackage().getName()});
    nodeFactory.setClassSuffix("Node");
    return new PLXMLParser<CollationsNode>((XMLNodeFactory) nodeFactory).parseFile(PLConfigResourceKeys.COLLATIONS_XML.getFile());
  }

  @Override
  public void stop() throws Exception {
    // After this, getDbJavaClass returns its fallback, but the collation getters need start()
    // again before use.
    this._collationsByLocaleCodeByDBType = null;
    this._dbJavaSourceByDBType = null;
  }

}
