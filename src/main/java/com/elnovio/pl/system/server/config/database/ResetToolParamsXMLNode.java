/*
 * Declares the reset-tool-params element of the database configuration, whose five optional string
 * attributes are read back through getters. During schema validation it goes two levels up to the
 * enclosing database node and reads its database type. It then adds one error for each attribute
 * group that is set for a database type it does not apply to. These checks only add errors to the
 * results and do not stop parsing.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class ResetToolParamsXMLNode
extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "reset-tool-params");

  /**
   * This description is documentation only; the rule that collation is for SQL Server or H2 alone
   * is enforced in onValidateSchema.
   */
  public static final XMLAttributeDeclaration<String> COLLATION =
    XMLNodeMetadataBuilder.attribute("collation", String.class)
    .withDescription("Used in the DBResetTool (dropdb) when creating a new SQL Server or H2 database.\n" +
                     "For SQL Server, sets the database collation to a Windows or SQL collation name.\n" +
                     "For H2, sets Java collation.").build();

  public static final XMLAttributeDeclaration<String> DB2_INSTANCE =
    XMLNodeMetadataBuilder.attribute("db2-instance", String.class)
    .withDescription("For DB2, specifies the name of the instance. Only used when dbtype=\"db2\"")
    .build();

  public static final XMLAttributeDeclaration<String> SYSTEM_USERNAME =
    XMLNodeMetadataBuilder.attribute("system-username", String.class)
    .withDescription("Specifies the system username for DB2 and Oracle.")
    .build();

  public static final XMLAttributeDeclaration<String> SYSTEM_PASSWORD =
    XMLNodeMetadataBuilder.attribute("system-password", String.class)
    .withDescription("Specifies the system password for DB2 and Oracle.")
    .build();

  public static final XMLAttributeDeclaration<String> ORACLE_TNSNAMES =
    XMLNodeMetadataBuilder.attribute("oracle-tnsnames", String.class)
    .withDescription("For Oracle, specifies the tnsnames. Only used when dbtype=\"oracle\"")
    .build();

  public static String getClassDescription() {
    return "Parameters to pass to Elnovio's reset tool. The reset tool is only available for datasources that use " +
           "Elnovio's " +
           "implementation of connection pool.";
  }

  protected void onValidateSchema(final SchemaValidationResults results) {
    super.onValidateSchema(results);

    try {
      // The grandparent is cast to DatabaseXMLNode, so this element is expected two levels below
      // the database element. If a parent is missing, this throws NullPointerException, the catch
      // below swallows it, and all three checks are skipped.
      DBType dbtype = ((DatabaseXMLNode)getParent().getParent()).getDbType();
      // see if collation is only applied to SQL Server or H2
      if (this.getCollation() != null && !(dbtype.isH2() || dbtype.isSQLServer())) {
        // Example: a collation on an Oracle database adds this error, while the same collation on
        // H2 or SQL Server passes.
        results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_Configuration_CollationAttributeValidForSQLServerAndH2Only));
      }

      if (this.getDb2Instance() != null && !dbtype.isDB2()) {
        results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_Configuration_DB2InstanceAttributeOnlyValidForDB2));
      }

      // Either credential alone triggers the check, so a username without a password on SQL Server
      // still adds exactly one error.
      if ((this.getSystemPassword() != null || this.getSystemUsername() != null) &&
          !(dbtype.isDB2() || dbtype.isOracle())) {
        results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_Configuration_SystemUserNameAndPasswordForOracleAndDB2Only));
      }
    } catch (NullPointerException ignore) {
      // the parent will not be set if the schema is not valid so the getDbtype method may
      // cause some null pointer exceptions. However, the case would have means this error
      // clause will be caught anyway.
    }
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getCollation() {
    return getTypedAttributeValue(COLLATION);
  }

  public String getDb2Instance() {
    return getTypedAttributeValue(DB2_INSTANCE);
  }

  public String getSystemUsername() {
    return getTypedAttributeValue(SYSTEM_USERNAME);
  }

  public String getSystemPassword() {
    return getTypedAttributeValue(SYSTEM_PASSWORD);
  }

  /**
   * Unlike the other getters, this reads through getAttributeValue rather than
   * getTypedAttributeValue; the result is still returned as a String.
   */
  public String getOracleTnsnames() {
    return this.getAttributeValue(ORACLE_TNSNAMES);
  }
}
