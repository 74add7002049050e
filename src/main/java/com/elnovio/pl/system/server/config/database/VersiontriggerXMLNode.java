/*
 * Models one versiontrigger element of the database configuration, which holds per-trigger upgrade
 * options keyed by the required name attribute. Each static declaration describes one XML
 * attribute with its type and, where given, its default. Each getter reads one of these attributes
 * through the PLXMLNode base. Schema validation runs the base checks first and then rejects the
 * parallel options when the enclosing database is not Oracle, finding that database by walking up
 * three parents.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import javax.xml.namespace.QName;

public class VersiontriggerXMLNode
    extends PLXMLNode
{

  public final static QName ELEMENT_NAME =
      new QName("http://elnovio.com/database-config", "versiontrigger");
  
  /**
   * Required attribute; its value picks which version trigger the other options on this element
   * apply to.
   */
  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class)
          .required()
          .withDescription("Name of the version trigger")
          .build();
  
  public static final XMLAttributeDeclaration<Boolean> RECORD_COUNTERS =
      XMLNodeMetadataBuilder.attribute("recordcounters", Boolean.class)
          .withDefault("false")
          .withDescription("Whether or not to record the values of DBMS-specific counters " +
                           "at the beginning and end of each execution " +
                           " of a version trigger with the specified name. " +
                           " NOTE: Values will only be persisted with the upgrade instrumentation " +
                           "if the execution time of the version trigger " +
                           "exceeds the configured threshold")
          .build();

  public static final XMLAttributeDeclaration<Boolean> EXTENDED_QUERY_TRACING_ENABLED =
      XMLNodeMetadataBuilder.attribute("extendedquerytracingenabled", Boolean.class)
          .withDefault("false")
          .withDescription("Whether or not extended query tracing is enables for the SQL " +
                           "executed within the version trigger " +
                           " NOTE: Currently only applicable to Oracle (10046)")
          .build();

  public static final XMLAttributeDeclaration<Boolean> QUERY_OPTIMIZER_TRACING_ENABLED =
      XMLNodeMetadataBuilder.attribute("queryoptimizertracingenabled", Boolean.class)
          .withDefault("false")
          .withDescription("Whether or not query optimizer tracing is enables for the SQL " +
                           "executed within the version trigger " +
                           " NOTE: Currently only applicable to Oracle (10053)")
          .build();

  public static final XMLAttributeDeclaration<Boolean> UPDATE_JOIN_USE_MERGE_HINT_ON_ORACLE =
      XMLNodeMetadataBuilder.attribute("updatejoinusemergehint", Boolean.class)
          .withDefault("false")
          .withDescription("Whether to use the USE_MERGE hint for the " +
                           "UPDATE of a join (only applicable to Oracle). Default is false.")
          .build();

  public static final XMLAttributeDeclaration<Boolean> UPDATE_JOIN_ORDERED_HINT_ON_ORACLE =
      XMLNodeMetadataBuilder.attribute("updatejoinorderedhint", Boolean.class)
          .withDefault("false")
          .withDescription("Whether to use the ORDERED hint for the " +
                           "UPDATE of a join (only applicable to Oracle). Default is false.")
          .build();

  public static final XMLAttributeDeclaration<Boolean> UPDATE_JOIN_USE_NL_HINT_ON_ORACLE =
      XMLNodeMetadataBuilder.attribute("updatejoinusenlhint", Boolean.class)
          .withDefault("false")
          .withDescription("Whether to use the USE_NL hint for the " +
                           "UPDATE of a join (only applicable to Oracle). Default is false.")
          .build();

  /**
   * Unlike the other attributes here, it declares no default, so an absent attribute can be told
   * apart from an explicit false; the validator tests its getter against null for exactly that.
   */
  public static final XMLAttributeDeclaration<Boolean>
      PARALLEL_DML =
      XMLNodeMetadataBuilder.attribute("parallel-dml", Boolean.class).withDescription(
              "Oracle only.  \"true\" - Use parallel DML for inserts and updates unless upgrade attribute ora-parallel-dml is set to \"disable\". "
                  + "\"false\" - Turn off parallel DML even if set on in code or upgrade attribute ora-parallel-dml is set to \"enable_all\". "
                  + "Unset - Use parallel DML if set in the code or upgrade attribute ora-parallel-dml set to \"enable_all\".").build();

  /**
   * Has a false default, unlike parallel-dml, so the validator checks its value rather than its
   * presence.
   */
  public static final XMLAttributeDeclaration<Boolean> PARALLEL_QUERY =
      XMLNodeMetadataBuilder.attribute("parallel-query", Boolean.class)
          .withDefault("false")
          .withDescription("Oracle only.  \"true\" - Use parallel query unless upgrade attribute ora-parallel-query is set to \"disable\". ")
          .build();


  public String getName()
  {
    return getAttributeValue(NAME);
  }
    
  /**
   * The first three getters return primitive boolean, so the typed Boolean is unboxed here; the
   * remaining getters hand back the Boolean itself.
   */
  public boolean isRecordCounters() {
    return getTypedAttributeValue(RECORD_COUNTERS);
  }

  public boolean isExtendedQueryTracingEnabled() {
    return getTypedAttributeValue(EXTENDED_QUERY_TRACING_ENABLED);
  }

  public boolean isQueryOptimizerTracingEnabled() {
    return getTypedAttributeValue(QUERY_OPTIMIZER_TRACING_ENABLED);
  }

  public Boolean isUpdateJoinUseMergeHint() {
    return getTypedAttributeValue(UPDATE_JOIN_USE_MERGE_HINT_ON_ORACLE);
  }

  public Boolean isUpdateJoinOrderedHint() {
    return getTypedAttributeValue(UPDATE_JOIN_ORDERED_HINT_ON_ORACLE);
  }

  public Boolean isUpdateJoinUseNLHnint() {
    return getTypedAttributeValue(UPDATE_JOIN_USE_NL_HINT_ON_ORACLE);
  }

  /**
   * Can return null when parallel-dml is absent, because no default is declared; callers must
   * handle that third state before unboxing.
   */
  public Boolean isParallelDml() {
    return getTypedAttributeValue(PARALLEL_DML);
  }

  public Boolean isParallelQuery() {
    return getTypedAttributeValue(PARALLEL_QUERY);
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return "Top level element for upgrade parameters and overrides for version trigger";
  }

  @Override
  protected void onValidateSchema( SchemaValidationResults results ) {
    // Base validation runs before the cross-element check below.
    super.onValidateSchema( results );

    // Expects this element to sit exactly three levels below a DatabaseXMLNode; any other nesting
    // makes this cast throw ClassCastException.
    DatabaseXMLNode databaseNode = (DatabaseXMLNode)getParent().getParent().getParent();
    if( ! databaseNode.getDbType().isOracle() ) {
      // On a non-Oracle database, giving parallel-dml any value, even false, or setting
      // parallel-query to true adds one error. For example, parallel-dml="false" alone fails,
      // while parallel-query="false" alone passes. The error names the parallel-dml attribute
      // whichever option caused it.
      if( isParallelDml() != null || isParallelQuery() ) {
        results.addError( new XMLParseError( this, PARALLEL_DML.getPropertyName(), PLDisplayKeys.Java_Database_Configuration_DDL_ParallelDMLorQueryInvalidIfNotOracle ) );
      }
    }
  }
}
