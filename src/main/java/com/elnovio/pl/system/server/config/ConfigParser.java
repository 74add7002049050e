/*
 * Turns configuration XML, given as a file or as a string with a label, into typed node trees, and
 * rejects any tree that fails schema validation. Each public method builds a fresh parser, parses,
 * validates and then casts the root to the type it promises. There are two parser setups. One
 * builds node classes from the package holding Config. The other builds them from the database
 * package through a hyphenated-name factory with an -ids- exception. No state is kept between
 * calls.
 */
package com.elnovio.pl.system.server.config;

import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.DatabaseConfigXMLNode;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.Db2CompressionXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.OraCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.TablespacesXMLNode;
import com.elnovio.pl.system.server.config.database.UpgradeXMLNode;

import gw.xml.AbstractXMLNode;
import gw.xml.ReflectiveHyphenatedXMLNodeFactory;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLParser;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;

/**
 * Parses config.xml files and returns an object tree.
 */
public class ConfigParser {

  /**
   * Private constructor: the class offers only static methods.
   */
  private ConfigParser() {
  }

  /**
   * The file path serves as the label in validation log output. If the root element does not map
   * to Config, the cast throws ClassCastException after validation has passed.
   */
  public static Config parse(File file) {
    PLXMLNode config = (PLXMLNode) createParser().parseFile(file);
    validate(config, file.getPath());
    return (Config) config;
  }

  /**
   * desc names the source in log output, since a string has no path.
   */
  public static Config parse(String content, String desc) {
    PLXMLNode config = (PLXMLNode) createParser().parseString(content, desc);
    validate(config, desc);
    return (Config) config;
  }
  
  public static DatabaseConfigXMLNode parseDatabaseConfig(File file) {
    DatabaseConfigXMLNode databaseConfigXMLNode = (DatabaseConfigXMLNode) createDatabaseConfigParser().parseFile(file);
    validate(databaseConfigXMLNode, file.getPath());
    return databaseConfigXMLNode;
  }

  /**
   * This is the only variant that can skip validation: with validate false, a tree with schema
   * errors is returned as it is.
   */
  public static DatabaseConfigXMLNode parseDatabaseConfig(String content, String desc, boolean validate) {
    DatabaseConfigXMLNode databaseConfigXMLNode = (DatabaseConfigXMLNode) createDatabaseConfigParser().parseString(content, desc);
    if (validate) {
      validate(databaseConfigXMLNode, desc);
    }
    return databaseConfigXMLNode;
  }
  
  /**
   * Uses the database parser, so the root must map to DatabaseXMLNode or the final cast fails.
   */
  public static DatabaseXMLNode parseDatabase(String content, String desc) {
    PLXMLNode database = (PLXMLNode) createDatabaseConfigParser().parseString(content, desc);
    validate(database, desc);
    return (DatabaseXMLNode) database;
  }
  
  public static DatabasestatisticsXMLNode parseDatabasestatistics(String content, String desc) {
    PLXMLNode dbStats = (PLXMLNode) createDatabaseConfigParser().parseString(content, desc);
    validate(dbStats, desc);
    return (DatabasestatisticsXMLNode) dbStats;
  }
  
  /**
   * Unlike the other single-node methods, this uses the general parser, because Tablegroup lives
   * in the config package.
   */
  public static Tablegroup parseTablegroup(String content, String desc) {
    PLXMLNode tablegroup = (PLXMLNode) createParser().parseString(content, desc);
    validate(tablegroup, desc);
    return (Tablegroup) tablegroup;
  }
  
  public static TablespacesXMLNode parseTablespaceOptions(String content, String desc) {
    PLXMLNode tablespaceOptions = (PLXMLNode) createDatabaseConfigParser().parseString(content, desc);
    validate(tablespaceOptions, desc);
    return (TablespacesXMLNode) tablespaceOptions;
  }

  public static Db2CompressionXMLNode parseDB2CompressionOptions(String content, String fileName) {
    PLXMLNode db2CompressionNode = (PLXMLNode) createDatabaseConfigParser().parseString(content, fileName);
    validate(db2CompressionNode, fileName);
    return (Db2CompressionXMLNode) db2CompressionNode;
  }
  public static OraCompressionXMLNode parseOracleCompressionOptions(String content, String fileName) {
    PLXMLNode oraCompressionNode = (PLXMLNode) createDatabaseConfigParser().parseString(content, fileName);
    validate(oraCompressionNode, fileName);
    return (OraCompressionXMLNode) oraCompressionNode;
  }
  public static UpgradeXMLNode parseUpgradeXMLNode(String content, String fileName) {
    PLXMLNode upgradeXMLNode = (PLXMLNode) createDatabaseConfigParser().parseString(content, fileName);
    validate(upgradeXMLNode, fileName);
    return (UpgradeXMLNode) upgradeXMLNode;
  }

  public static MssqlCompressionXMLNode parseMssqlCompressionOptions(String content, String fileName) {
    PLXMLNode mssqlCompressionNode = (PLXMLNode) createDatabaseConfigParser().parseString(content, fileName);
    validate(mssqlCompressionNode, fileName);
    return (MssqlCompressionXMLNode) mssqlCompressionNode;
  }
  
  /**
   * A new parser and factory are built on each call, so separate parses share nothing.
   */
  private static XMLParser<AbstractXMLNode> createParser() {
    return new XMLParser(new ReflectiveXMLNodeFactory(Config.class.getPackage().getName()));
  }
  
  /**
   * Element names are mapped by the factory subclass below, which sets the class suffix XMLNode.
   */
  private static XMLParser<AbstractXMLNode> createDatabaseConfigParser() {
    return new XMLParser(new ReflectiveHyphenatedXMLNodeFactoryWithSpecialCases());
  }
  
  /**
   * Logs the results under the CONFIG category, labelled with desc, before throwing. The exception
   * message therefore points to the log rather than carrying the errors itself.
   */
  private static void validate(PLXMLNode node, String desc) {        
    SchemaValidationResults results = node.validateSchema();
    if (results.hasErrors()) {
      results.logResults(PLLoggerCategory.CONFIG, desc);
      throw new IllegalStateException("Schema validation errors found. See log for details.");
    }    
  }
  
  /**
   * This overriding factory class is necessary because there are a couple elements in the database-*-config.xml files that break the normal naming convention of ReflectiveHyphenatedXMLNodeFactory. 
   * Specifically we need to convert "-ids-" to "-IDs-" via convertToBaseClassName().
   */
  private static class ReflectiveHyphenatedXMLNodeFactoryWithSpecialCases extends ReflectiveHyphenatedXMLNodeFactory {
    private ReflectiveHyphenatedXMLNodeFactoryWithSpecialCases() {
      super(DatabaseConfigXMLNode.class.getPackage().getName());
      // Class names resolved by this factory end in XMLNode, matching the types in the database
      // package.
      setClassSuffix("XMLNode");
    }
    
    @Override
    protected String convertToBaseClassName(String elementName) {
      // Only the first -ids- is rewritten, because indexOf finds a single position. For example,
      // a-ids-b-ids-c becomes a-IDs-b-ids-c before the base conversion runs.
      if (elementName.contains("-ids-")) {  // eg custom-ids-table, database
        StringBuilder str = new StringBuilder();
        int i = elementName.indexOf("-ids-");
        str.append(elementName.substring(0, i));
        str.append("-IDs-");
        str.append(elementName.substring(i + "-ids-".length()));
        return super.convertToBaseClassName(str.toString());
      } else {
        return super.convertToBaseClassName(elementName);
      }
    }
  }
}
