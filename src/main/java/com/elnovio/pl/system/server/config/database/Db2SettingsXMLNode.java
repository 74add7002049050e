/*
 * DB2-only settings of a database entry: the explain-table schema and the names of the statistics
 * and package-cache event monitors. The monitor names default to constants from
 * DB2PDReportConstants. Validation rejects the element when its parent database entry is not of
 * type db2.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.database.dmv.DB2PDReportConstants;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class Db2SettingsXMLNode extends DBMSSettingsXMLNodeBase {
  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-settings");

  /**
   * No default is declared for this attribute, unlike the two monitor names.
   */
  public static final XMLAttributeDeclaration<String> EXPLAIN_SCHEMA =
      XMLNodeMetadataBuilder.attribute("explain-table-schema", String.class).build();

  public static final XMLAttributeDeclaration<String> EVMON_STATS =
      XMLNodeMetadataBuilder.attribute("event-monitor-stats", String.class).withDefault(DB2PDReportConstants.STATS_EVENT_MONITOR_NAME_DEFAULT).build();

  public static final XMLAttributeDeclaration<String> EVMON_PKGCACHE =
      XMLNodeMetadataBuilder.attribute("event-monitor-pkgcache", String.class).withDefault(DB2PDReportConstants.PKG_CACHE_EVENT_MONITOR_NAME_DEFAULT).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return "Settings for db2, such as the name of the explain schema";
  }

  /**
   * Requires the direct parent to be a DatabaseXMLNode. This is one level up, rather than the two
   * levels the DDL options node walks.
   */
  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);

    if (((DatabaseXMLNode) getParent()).getDbtype() != DbConfigType.db2) {
      results.addError(new XMLParseError(this, getLocation(),
          PLDisplayKeys.Java_Database_DBException_Db2SettingsCanOnlyBeUsedForDB2));
    }
  }

  public String getExplainSchema() {
    return getAttributeValue(EXPLAIN_SCHEMA);
  }

  /**
   * When the attribute is omitted, the declared default supplies the monitor name.
   */
  public String getEventMonitorStats() {
    return getAttributeValue(EVMON_STATS);
  }

  public String getEventMonitorPackageCache() {
    return getAttributeValue(EVMON_PKGCACHE);
  }
}
