/*
 * Shared string keys and names for profiler frame properties, bean proxy copy modes, SOAP and rule
 * details, plus the profiler file format version; it holds no behavior. Frames carry these strings
 * as property names, so changing a value changes the keys that writers and readers of frames use.
 */
package com.elnovio.commons.profiler;

public class ProfilerConstants {


  /** The version number for the current profiler file */
  public static final int VERSION_CARBON = 1;


  /**
   * Names for the three bean proxy row copy modes.
   */
  public static final String BEAN_PROXY_COPY_SHARE = "BeanProxy_CopyShareImmutableRow";

  public static final String BEAN_PROXY_COPY = "BeanProxy_CopyRow";
  public static final String BEAN_PROXY_COPY_ON_WRITE = "BeanProxy_CopiedOnWrite";

  /**
   * Keys for SQL, rule, destination and identifier properties set on frames.
   */
  public static final String DEST_NAME_PROPERTY = "Destination_ID";
  public static final String DB_PROPERTY = "Db";
  public static final String PREPARED_PROPERTY = "Prepared";
  public static final String SQL_VALUES_PROPERTY = "Values";
  public static final String TITLE_PROPERTY = "Title";
  public static final String RULE_NAME = "RuleName";
  public static final String RULE_SATISFIED = "Satisfied";
  public static final String SQL_PROPERTY = "Sql";
  public static final String ROW_COUNT = "Rows";
  public static final String QUERY_DESCRIPTION = "QueryDescription";
  public static final String BATCH_PROPERTY = "Batch";
  public static final String ID_PROPERTY = "Id";

  public static final String ITERATOR_DATA_LIST_ROW_COUNT = "IteratorDataListRows";

  public static final String FROM_LOCATION_PROPERTY = "FromLocation";
  public static final String TO_LOCATION_PROPERTY = "ToLocation";

  /**
   * NULL_USER_VALUE is a value rather than a key, paired with USER_ID_PROPERTY.
   */
  public static final String USER_ID_PROPERTY = "UserId";
  public static final String NULL_USER_VALUE = "NullUserValue";
  public static final String BUNDLE_SIZE_PROPERTY = "BundleSize";

  public static final String INSERTED_PROPERTY = "NumInserted";
  public static final String UPDATED_PROPERTY = "NumUpdated";
  public static final String REMOVED_PROPERTY = "NumRemoved";

  public static final String BEAN_NAME_PROPERTY = "BeanName";

  public static final String LOAD_VIRTUAL_ARRAY = "LoadVirtualArray";

  /**
   * Unlike most keys here, the filtered and PCF stack trace keys contain spaces.
   */
  public static final String STACKTRACE = "StackTrace";
  public static final String FILTERED_STACKTRACE = "Filtered StackTrace";
  public static final String PCF_STACKTRACE = "PCF StackTrace";

  public static final String SOAP_SERVICE_NAME = "SoapServiceName" ;
  public static final String SOAP_OPERATION_NAME = "SoapOperationName" ;

  /**
   * Property name under which DBMS counter data is kept on a frame.
   */
  public static final String DBMS_COUNTER_PROPERTY_NAME = "_DbmsCounters";

  /**
   * Separator used when several values are joined into one property string.
   */
  public static final String MERGE_SEPARATOR = ",";

  public static final String STARTABLE_PLUGIN_NAME = "StartablePlugin name";

  public static final String DB_STATISTICS_THREADS = "DbStatisticsThreads";

  public static final String SQL_STATEMENT_TYPECODE = "SQLStatementType";
  public static final String TABLE_NAME = "TableName";

}
