/*
 * Declares the sqlserver-settings element, a DBMS settings node with a Unicode-columns flag and a
 * pair of JDBC trace attributes. Validation rejects the element unless its direct parent database
 * node is configured for SQL Server. It also requires the two trace attributes to be given
 * together.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class SqlserverSettingsXMLNode
    extends DBMSSettingsXMLNodeBase {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "sqlserver-settings");

  public static final XMLAttributeDeclaration<Boolean> UNICODECOLUMNS = XMLNodeMetadataBuilder.attribute("unicodecolumns", Boolean.class)
                                                                .withDefault("false")
                                                                .withDescription("Required when starting a new database that exclusively uses Unicode-capable column\n" +
                                                                                 " character data types (nvarchar, etc.).\n" +
                                                                                 " Ignored if not supported or not relevant.").build();

  public static final XMLAttributeDeclaration<String> JDBC_TRACE_LEVEL = XMLNodeMetadataBuilder.attribute("jdbc-trace-level", String.class).build();
  public static final XMLAttributeDeclaration<String> JDBC_TRACE_FILE = XMLNodeMetadataBuilder.attribute("jdbc-trace-file", String.class).build();

  public static String getClassDescription() {
    return "Settings for SQL Server";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  protected void onValidateSchema(final SchemaValidationResults results) {
    super.onValidateSchema(results);

    // The direct parent is cast to DatabaseXMLNode and its type is compared by identity with the
    // sqlserver constant. Any other type adds an error, but the trace check below still runs.
    if(((DatabaseXMLNode)getParent()).getDbtype() != DbConfigType.sqlserver) {
      results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_DBException_SqlserverSettingsCanOnlyBeUsedForSQLServer));
    }
    
    // Because == binds tighter than ^, this is true when exactly one trace attribute is missing.
    // Level set with file absent gives false ^ true, which adds the error; both set or both absent
    // passes.
    if ( getJdbcTraceLevel() == null ^ getJdbcTraceFile() == null) {
      results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_DBException_SqlserverSettingsJdbcTrace));
    }
  }

  public boolean isUnicodecolumns() {
    return getTypedAttributeValue(UNICODECOLUMNS);
  }

  public String getJdbcTraceLevel() {
    return this.getAttributeValue(JDBC_TRACE_LEVEL);
  }

  public String getJdbcTraceFile() {
    return this.getAttributeValue(JDBC_TRACE_FILE);
  }
}
