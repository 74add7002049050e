/*
 * Represents one database entry of the configuration. It declares attributes with defaults,
 * optional child elements for statistics, upgrade and vendor-specific settings, and two mutually
 * exclusive connection-pool children. Schema validation requires exactly one of the DBCP or JNDI
 * pool elements, and the vendor settings nodes check themselves against the dbtype read here.
 * Typed getters wrap the parser's attribute and child lookups, and getDbmsSettings dispatches on
 * the database type to pick the matching settings child.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.connection.IConnectionConfig;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

/**
 * A ConfigurationEntry for a database schema.
 */
public class DatabaseXMLNode extends PLXMLNode implements IConnectionConfig{

  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "database");

  /**
   * Required, so validation reports an element without it; getName returns it for the connection
   * config interface.
   */
  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> ENV =
      XMLNodeMetadataBuilder.attribute("env", String.class).build();

  /**
   * Required; getDbtype, getDbType and getDbmsSettings all depend on it.
   */
  public static final XMLAttributeDeclaration<DbConfigType> DBTYPE =
      XMLNodeMetadataBuilder.attribute("dbtype", DbConfigType.class).required().build();

  /**
   * These boolean flags carry string defaults, so the primitive getters below can unbox without a
   * null check: autoupgrade and checker default to false, printcommands and addforeignkeys to
   * true.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOUPGRADE =
      XMLNodeMetadataBuilder.attribute("autoupgrade", Boolean.class).withDefault("false").build();

  public static final XMLAttributeDeclaration<Boolean> PRINTCOMMANDS =
      XMLNodeMetadataBuilder.attribute("printcommands", Boolean.class).withDefault("true").build();

  public static final XMLAttributeDeclaration<Boolean> CHECKER =
      XMLNodeMetadataBuilder.attribute("checker", Boolean.class).withDefault("false").build();

  public static final XMLAttributeDeclaration<Boolean> ADDFOREIGNKEYS =
      XMLNodeMetadataBuilder.attribute("addforeignkeys", Boolean.class).withDefault("true").build();


  public static final XMLChildElementDeclaration<DatabasestatisticsXMLNode> DATABASESTATISTICS =
      XMLNodeMetadataBuilder.childElement("Databasestatistics", DatabasestatisticsXMLNode.class).build();

  public static final XMLChildElementDeclaration<UpgradeXMLNode> UPGRADE =
      XMLNodeMetadataBuilder.childElement("Upgrade", UpgradeXMLNode.class).build();

  //One of the following must be included. A validation rule provides this.
  public static final XMLChildElementDeclaration<DbcpConnectionPoolXMLNode> DBCPCONNECTIONPOOL =
          XMLNodeMetadataBuilder.childElement(DbcpConnectionPoolXMLNode.ELEMENT_NAME, DbcpConnectionPoolXMLNode.class)
          .withDescription(DbcpConnectionPoolXMLNode.getClassDescription())
          .build();

  public static final XMLChildElementDeclaration<JndiConnectionPoolXMLNode> JNDICONNECTIONPOOL =
          XMLNodeMetadataBuilder.childElement(JndiConnectionPoolXMLNode.ELEMENT_NAME, JndiConnectionPoolXMLNode.class)
          .withDescription(JndiConnectionPoolXMLNode.getClassDescription())
          .build();

  //One of the following optional database specific nodes must match the database type
  public static final XMLChildElementDeclaration<Db2SettingsXMLNode> DB2_SETTINGS =
          XMLNodeMetadataBuilder.childElement(Db2SettingsXMLNode.ELEMENT_NAME, Db2SettingsXMLNode.class)
          .withDescription(Db2SettingsXMLNode.getClassDescription())
          .build();

  public static final XMLChildElementDeclaration<SqlserverSettingsXMLNode> SQL_SERVER_SETTINGS =
          XMLNodeMetadataBuilder.childElement(SqlserverSettingsXMLNode.ELEMENT_NAME, SqlserverSettingsXMLNode.class)
          .withDescription(SqlserverSettingsXMLNode.getClassDescription())
          .build();

  public static final XMLChildElementDeclaration<OracleSettingsXMLNode> ORACLE_SETTINGS =
          XMLNodeMetadataBuilder.childElement(OracleSettingsXMLNode.ELEMENT_NAME, OracleSettingsXMLNode.class)
          .withDescription(OracleSettingsXMLNode.getClassDescription())
          .build();



  /**
   * Errors are recorded in results rather than thrown, so these checks run alongside the inherited
   * ones. For example, an element with neither pool child gets the either-or error, one with both
   * gets the not-both error, and exactly one passes.
   */
  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);

    //One of DbcpConnectionPoolXMLNode or JndiConnectionPoolXMLNode must be included
    if((getDbcpConnectionPool() == null) && (getJndiConnectionPool() == null)){
      results.addError(new XMLParseError(this, getLocation(),
          PLDisplayKeys.Java_Database_DBException_EitherDbcpOrJndiConnectionPool));
    } else if ((getDbcpConnectionPool() != null) && (getJndiConnectionPool() != null)) {
      results.addError(new XMLParseError(this, getLocation(),
          PLDisplayKeys.Java_Database_DBException_NotBothDbcpAndJndiConnectionPool));
    }
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  @Override
  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * True only when a DBCP pool child is present; a JNDI-only configuration yields false.
   */
  @Override
  public boolean isDBCPConnectionPool(){
    return (getDbcpConnectionPool() != null);
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  /**
   * Looks up the enum constant by the attribute's raw text, so the text must match a DbConfigType
   * constant name exactly.
   */
  public DbConfigType getDbtype() {
    return DbConfigType.valueOf(getAttributeValue(DBTYPE));
  }

  public boolean isAutoupgrade() {
    return getTypedAttributeValue(AUTOUPGRADE);
  }

  public boolean isPrintcommands() {
    return getTypedAttributeValue(PRINTCOMMANDS);
  }

  public boolean isChecker() {
    return getTypedAttributeValue(CHECKER);
  }

  public boolean isAddforeignkeys() {
    return getTypedAttributeValue(ADDFOREIGNKEYS);
  }

  /**
   * Collation comes only from the DBCP pool's reset-tool parameters; with a JNDI pool, or with no
   * reset-tool parameters, the result is null.
   */
  @Override
  public String getCollation() {
    DbcpConnectionPoolXMLNode dbcpConnectionPool = getDbcpConnectionPool();
    return (dbcpConnectionPool == null || dbcpConnectionPool.getResetToolParams() == null) ? null : dbcpConnectionPool.getResetToolParams().getCollation();
  }

  public DatabasestatisticsXMLNode getDatabasestatistics() {
    return getChildElement(DATABASESTATISTICS);
  }

  /**
   * When no upgrade element exists, a fresh default node is returned so callers need no null
   * check. That node is not attached to this element, so changes to it are lost unless it is
   * passed to setUpgrade.
   */
  public UpgradeXMLNode getUpgradeXMLNode() {
    UpgradeXMLNode upgradeXMLNode = getChildElement(UPGRADE);
    return upgradeXMLNode == null ? new UpgradeXMLNode() : upgradeXMLNode;
  }

  @Override
  public DbcpConnectionPoolXMLNode getDbcpConnectionPool(){
    return getChildElement(DBCPCONNECTIONPOOL);
  }

  @Override
  public JndiConnectionPoolXMLNode getJndiConnectionPool(){
    return getChildElement(JNDICONNECTIONPOOL);
  }

  public void setDatabasestatistics(DatabasestatisticsXMLNode databasestatisticsXMLNode) {
    setChildElement(DATABASESTATISTICS, databasestatisticsXMLNode);
  }

  public void setUpgrade(UpgradeXMLNode upgradeXMLNode) {
    setChildElement(UPGRADE, upgradeXMLNode);
  }

  /**
   * Maps the configured enum to the runtime DBType through DBType.getType.
   */
  @Override
  public DBType getDbType() {
    return DBType.getType(getDbtype());
  }

  /**
   * Picks the settings child that matches the database type; the result can still be null when
   * that optional element is omitted.
   */
  public DBMSSettingsXMLNodeBase getDbmsSettings() {
    switch(getDbtype()){
      case db2: return getDb2Settings();
      case sqlserver: return getSqlserverSettings();
      case oracle: return getOracleSettings();
      // No settings element is declared for H2, so callers get null.
      case h2: return null;
      default:
        // Reached only for a DbConfigType constant that has no case above.
        throw new IllegalStateException("Unknown dbtype: " + getDbtype());
    }
  }

  public Db2SettingsXMLNode getDb2Settings() {
    return getChildElement(DB2_SETTINGS);
  }

  public SqlserverSettingsXMLNode getSqlserverSettings() {
    return getChildElement(SQL_SERVER_SETTINGS);
  }


  public OracleSettingsXMLNode getOracleSettings() {
    return getChildElement(ORACLE_SETTINGS);
  }

  /**
   * Null means no description text is given for this element.
   */
  public static String getClassDescription() {
    return null;
  }
}
