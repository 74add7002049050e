/*
 * Declares the upgrade element, which steers a database upgrade through flags, parallelism
 * degrees, Oracle parallel DML and query modes, and optional per-DBMS DDL and version-trigger
 * child elements. Getters return typed attribute values, and several attributes have declared
 * defaults. Schema validation does two independent things. When the parent database node has
 * autoupgrade on, an Oracle or DB2 DDL child that is present must contain a tablespaces element.
 * Separately, both parallelism degrees must lie in their allowed ranges, and each failure adds one
 * error.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class UpgradeXMLNode
    extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "upgrade");

  /**
   * Supplies the default text of the verifyschema declaration, so changing this constant changes
   * that default.
   */
  public static final boolean VERIFY_SCHEMA_DEFAULT = true;
  
  public static final XMLAttributeDeclaration<Boolean> ALLOWUNLOGGEDOPERATIONS = XMLNodeMetadataBuilder.attribute("allowUnloggedOperations", Boolean.class).withDefault("false").build();
  public static final XMLAttributeDeclaration<Boolean> COLLECTSTORAGEINSTRUMENTATION = XMLNodeMetadataBuilder.attribute("collectstorageinstrumentation", Boolean.class).withDefault("false").build();

  /**
   * The description is documentation only. onValidateSchema enforces 0 through 1000 inclusive for
   * this value, which allows 1, unlike the general degree below.
   */
  public static final XMLAttributeDeclaration<Integer> DEGREE_OF_PARALLELISM_FOR_DDL = XMLNodeMetadataBuilder.attribute("degree-parallel-ddl", Integer.class)
                                                                                          .withDescription("Controls whether or not parallelism is used when creating certain objects.\n" +
                                                                                                           "           Currently only applicable to Oracle.\n" +
                                                                                                           "           \"0\" - Parallelism, with degree determined by DBMS.\n" +
                                                                                                           "           \"1\" - No parallelism.\n" +
                                                                                                           "           positive integer less than 1000 - Parallelism, with the specified value as the degree.")
                                                                                          .withDefault("0").build();
  public static final XMLAttributeDeclaration<OraParallelDmlType> ORA_PARALLEL_DML = XMLNodeMetadataBuilder.attribute("ora-parallel-dml", OraParallelDmlType.class)
                                                                                         .withDefault(OraParallelDmlType.enable.toString())
                                                                                          .withDescription("Controls Oracle parallel DML usage during upgrade.  If set to default of \"enable\" parallel DML will be done if configured or coded.  If set to \"disable\" no parallel DML will be done.  If set to \"enable_all\" parallel DML will be done in all cases unless turned off in the code or config.").build();
  public static final XMLAttributeDeclaration<OraParallelQueryType> ORA_PARALLEL_QUERY = XMLNodeMetadataBuilder.attribute("ora-parallel-query", OraParallelQueryType.class)
                                                                                             .withDefault(OraParallelQueryType.enable.toString())
                                                                                             .withDescription("Controls Oracle parallel query usage during upgrade.  If set to default of \"enable\" parallel query will be done if configured.  If set to \"disable\" no parallel query will be done.").build();

  /**
   * Validation accepts 0 or 2 through 1000 here and rejects 1, in line with the description that
   * only 2 or greater overrides the automatic degree.
   */
  public static final XMLAttributeDeclaration<Integer> DEGREE_OF_PARALLELISM = XMLNodeMetadataBuilder.attribute("degree-of-parallelism", Integer.class)
                                                                                     .withDefault("0")
                                                                                     .withDescription("Oracle only.  \"0\" - degree determined by DBMS.  \"2\" or greater - overrides automatic degree.").build();
  /**
   * This attribute has no default, which is why getEncryptionCommitSize can return null.
   */
  public static final XMLAttributeDeclaration<Integer> ENCRYPTIONCOMMITSIZE = XMLNodeMetadataBuilder.attribute("encryptioncommitsize", Integer.class).build();
  public static final XMLAttributeDeclaration<Boolean> DEFERDROPCOLUMNS = XMLNodeMetadataBuilder.attribute("deferDropColumns", Boolean.class).withDefault("true").build();
  public static final XMLAttributeDeclaration<Boolean> SQLSERVERCREATEINDEXSORTINTEMPB = XMLNodeMetadataBuilder.attribute("sqlserverCreateIndexSortInTempDB", Boolean.class).withDefault("false").build();
  public static final XMLAttributeDeclaration<Boolean> UPDATE_STATISTICS = XMLNodeMetadataBuilder.attribute("updatestatistics", Boolean.class).withDescription("Whether to update statistics during upgrade. If set to false, statistics must be updated using the batch process after the upgrade completes.").withDefault("true").build();

  /**
   * The child declarations are keyed by each child's ELEMENT_NAME QName, while the attribute
   * declarations use plain local names.
   */
  public static final XMLChildElementDeclaration<VersiontriggersXMLNode> VERSIONTRIGGERS =
      XMLNodeMetadataBuilder.childElement(VersiontriggersXMLNode.ELEMENT_NAME, VersiontriggersXMLNode.class).build();
  public static final XMLChildElementDeclaration<MssqlDbDdlXMLNode> MSSQL_DB_DDL =
      XMLNodeMetadataBuilder.childElement(MssqlDbDdlXMLNode.ELEMENT_NAME, MssqlDbDdlXMLNode.class).build();
  public static final XMLChildElementDeclaration<OraDbDdlXMLNode> ORA_DB_DDL =
      XMLNodeMetadataBuilder.childElement(OraDbDdlXMLNode.ELEMENT_NAME, OraDbDdlXMLNode.class).build();
  public static final XMLChildElementDeclaration<Db2DbDdlXMLNode> DB2_DB_DDL =
      XMLNodeMetadataBuilder.childElement(Db2DbDdlXMLNode.ELEMENT_NAME, Db2DbDdlXMLNode.class).build();

  public static String getClassDescription() {
    return "Top level element for upgrade parameters and overrides";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public static final XMLAttributeDeclaration<Boolean> VERIFYSCHEMA = XMLNodeMetadataBuilder.attribute("verifyschema", Boolean.class).withDefault(Boolean.toString(VERIFY_SCHEMA_DEFAULT)).build();
  public static final XMLAttributeDeclaration<Boolean> DEFER_CREATE_ARCHIVE_INDEXES = XMLNodeMetadataBuilder.attribute("deferCreateArchiveIndexes", Boolean.class).withDescription("Whether to defer the steps to create archive-related indexes out of the critical section. See the documentation for details.").withDefault("false").build();

  protected void onValidateSchema(final SchemaValidationResults results) {
    super.onValidateSchema(results);

    // check that every database type that allows autoupgrade (Oracle, DB2) contains a tablespaces element within the ddl element
    if (getParent() != null) {
      // The direct parent is cast to DatabaseXMLNode. The null check above keeps a detached node
      // from failing here and skips the tablespace rule entirely.
      DBType dbType = ((DatabaseXMLNode)getParent()).getDbType();
      if (((DatabaseXMLNode)getParent()).isAutoupgrade()) {
        // A missing Oracle DDL child adds no error; only a present child without tablespaces does.
        // Example: Oracle with autoupgrade and an ora DDL child lacking tablespaces adds the
        // error, and with no ora DDL child it passes.
        if (dbType.isOracle() && (getOraDbDdlXMLNode() != null && getOraDbDdlXMLNode().getTablespaces() == null)) {
          results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_DBException_Tablespaces_RequiredForOracleAndDB2Upgrade));
        } else if (dbType.isDB2() && getDb2DbDdlXMLNode() != null && getDb2DbDdlXMLNode().getTablespaces() == null) {
          results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_DBException_Tablespaces_RequiredForOracleAndDB2Upgrade));
        }
      }
    }

    // This check runs whatever the parent or autoupgrade setting, and the value is parsed by
    // getDegreeOfParallelism.
    int degreeOfParallelism = getDegreeOfParallelism();
    // The allowed values are 0, or 2 through 1000. For example, 0, 8 and 1000 pass, while -1, 1
    // and 1001 fail. The offending value is passed into the error as a message argument.
    if (degreeOfParallelism < 0 || degreeOfParallelism == 1 || degreeOfParallelism > 1000)
    {
      results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_Configuration_DegreeOfParallelism_Invalid, degreeOfParallelism));
    }

    int degreeOfParallelismForDDL = getDegreeOfParallelismForDDL();
    // The allowed range is 0 through 1000 inclusive, so 1 (no parallelism) is valid here, unlike
    // the check above.
    if (degreeOfParallelismForDDL < 0 || degreeOfParallelismForDDL > 1000)
    {
      results.addError(new XMLParseError(this, getLocation(), PLDisplayKeys.Java_Database_Configuration_DDL_DegreeOfParallelism_Invalid, degreeOfParallelismForDDL));
    }
  }

  public boolean isAllowUnloggedOperations() {
    return getTypedAttributeValue(ALLOWUNLOGGEDOPERATIONS);
  }

  public boolean isCollectStorageInstrumentation() {
    return getTypedAttributeValue(COLLECTSTORAGEINSTRUMENTATION);
  }

  public boolean isVerifyschema() {
    return getTypedAttributeValue(VERIFYSCHEMA);
    
  }

  public boolean isDeferredCreateArchiveIndexes() {
    return getTypedAttributeValue(DEFER_CREATE_ARCHIVE_INDEXES);
  }

  public int getDegreeOfParallelismForDDL() {
    return getTypedAttributeValue(DEGREE_OF_PARALLELISM_FOR_DDL);
  }
  
  public Integer getEncryptionCommitSize() {
    String encryptionCommitSizeString = getAttributeValue(ENCRYPTIONCOMMITSIZE);
    // An absent attribute yields null, so callers must handle null; otherwise Integer.valueOf
    // parses the text, for example 5000 becomes 5000.
    return encryptionCommitSizeString != null ? Integer.valueOf(encryptionCommitSizeString): null;
  }

  public boolean isDeferDropColumns() {
    return getTypedAttributeValue(DEFERDROPCOLUMNS);
  }

  public boolean isSqlServerCreateIndexSortInTempDB() {
    return getTypedAttributeValue(SQLSERVERCREATEINDEXSORTINTEMPB);
  }

  public boolean isUpdateStatistics() {
    return getTypedAttributeValue(UPDATE_STATISTICS);
  }

  public OraParallelDmlType getOraParallelDmlType() {
    return getTypedAttributeValue(ORA_PARALLEL_DML);
  }

  public OraParallelQueryType getOraParallelQueryType() {
    return getTypedAttributeValue(ORA_PARALLEL_QUERY);
  }

  public int getDegreeOfParallelism() {
    // Reads the raw text and parses it, unlike the typed read used for the DDL degree.
    // Integer.valueOf throws NumberFormatException for any text that is not a decimal integer,
    // null included, and the result is unboxed to int.
    return Integer.valueOf(getAttributeValue(DEGREE_OF_PARALLELISM));
  }

  public VersiontriggersXMLNode getVersionTriggersXMLNode() {
    return getChildElement(VERSIONTRIGGERS);
  }

  public MssqlDbDdlXMLNode getMssqlDbDdlXMLNode() {
    return getChildElement(MSSQL_DB_DDL);
  }

  public OraDbDdlXMLNode getOraDbDdlXMLNode() {
    // Each call performs a fresh child lookup, and the Oracle check in onValidateSchema calls this
    // twice.
    return getChildElement(ORA_DB_DDL);
  }

  public Db2DbDdlXMLNode getDb2DbDdlXMLNode() {
    return getChildElement(DB2_DB_DDL);
  }
}
