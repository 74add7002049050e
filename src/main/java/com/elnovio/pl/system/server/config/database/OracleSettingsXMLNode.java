/*
 * Binds the oracle-settings element, which is a DBMSSettingsXMLNodeBase holding Oracle-only
 * options. These are a resource-manager cancel SQL name, a stored outline category, an adaptive
 * optimization setting, and two Boolean switches, statistics-level-all and query-rewrite, each
 * declared with default "false". Schema validation runs the base checks and then rejects the
 * element unless its parent database node's dbtype is oracle. Getters read each attribute through
 * getTypedAttributeValue. The two Boolean switches are unboxed to primitives.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class OracleSettingsXMLNode extends DBMSSettingsXMLNodeBase {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "oracle-settings");


  public static final XMLAttributeDeclaration<String> DB_RESOURCE_MGR_CANCEL_SQL = XMLNodeMetadataBuilder.attribute("db-resource-mgr-cancel-sql", String.class)
    .withDescription("The name of the Resource Consumer Group, if any")
    .build();

  /**
   * The "false" default gives isStatisticsLevelAll a value to unbox when the attribute is omitted.
   * The same pattern applies to QUERY_REWRITE.
   */
  public static final XMLAttributeDeclaration<Boolean> STATISTICS_LEVEL_ALL = XMLNodeMetadataBuilder.attribute("statistics-level-all", Boolean.class)
    .withDefault("false")
    .withDescription("Whether or not to use the \"ALL\" statistics level")
    .build();

  public static final XMLAttributeDeclaration<String> STORED_OUTLINE_CATEGORY = XMLNodeMetadataBuilder.attribute("stored-outline-category", String.class)
    .withDescription("The name of the stored outline category to use, if any")
    .build();

  public static final XMLAttributeDeclaration<Boolean> QUERY_REWRITE = XMLNodeMetadataBuilder.attribute("query-rewrite", Boolean.class)
    .withDefault("false")
    .withDescription("Whether or not to enable query rewrite")
    .build();

  /**
   * Has no default, unlike the two Boolean attributes above. Its values are the
   * OracleAdaptiveOptimizationSetting constants REPORTING_ONLY and OFF.
   */
  public static final XMLAttributeDeclaration<OracleAdaptiveOptimizationSetting> ADAPTIVE_OPTIMIZATION = XMLNodeMetadataBuilder.attribute("adaptive-optimization", OracleAdaptiveOptimizationSetting.class)
    .withDescription("Setting for the Adaptive Optimization feature")
    .build();

  public static String getClassDescription() {
    return "Settings for Oracle";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);

    // Assumes the parent is a DatabaseXMLNode; any other parent type makes this cast throw
    // ClassCastException. A mismatch is recorded as an error rather than thrown, so the remaining
    // validation still runs. For example, an oracle-settings element under a database whose dbtype
    // is not oracle gets one error at this node's location.
    if (((DatabaseXMLNode) this.getParent()).getDbtype() != DbConfigType.oracle) {
      results.addError(new XMLParseError(this, this.getLocation(),
        PLDisplayKeys.Java_Database_DBException_OracleSettingsCanOnlyBeUsedForOracle));
    }
  }

  public String getDbResourceMgrCancelSql() { return this.getTypedAttributeValue(DB_RESOURCE_MGR_CANCEL_SQL); }

  /**
   * Unboxes the Boolean to a primitive and relies on the declared "false" default.
   */
  public boolean isStatisticsLevelAll() { return this.getTypedAttributeValue(STATISTICS_LEVEL_ALL); }

  public String getStoredOutlineCategory() { return this.getTypedAttributeValue(STORED_OUTLINE_CATEGORY); }

  public boolean isQueryRewrite() { return this.getTypedAttributeValue(QUERY_REWRITE); }

  public OracleAdaptiveOptimizationSetting getAdaptiveOptimization() { return this.getTypedAttributeValue(ADAPTIVE_OPTIMIZATION); }

}
