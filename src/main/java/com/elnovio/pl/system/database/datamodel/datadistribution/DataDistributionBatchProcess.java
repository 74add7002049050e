/*
 * Collects the database statistics ("data distributions") for one batch run and hands them to the
 * data model to produce. doWork resolves the run parameters and builds the typelists to analyse.
 * It then optionally loads ad hoc requests and calls buildRunParms, which adds this class's own
 * SQL requests to a map keyed by table and then by distribution type, and stores column sets on
 * the run parameters. DataModel.generateDataDistribution then runs inside a profiler frame. Every
 * request built here is tagged TC_APP_SPECIFIC and registered through _dataDistributionSupport;
 * subclasses supply the two abstract hooks, extra typelists and nullable columns.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datadistribution.DataDistributions;
import com.elnovio.pl.system.database.datadistribution.DataDistributionsLoader;
import com.elnovio.pl.system.database.datadistribution.DataDistributionsLoaderImpl;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.BatchProcessException;
import com.elnovio.pl.system.exception.ParameterTypeException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DatePart;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.MaxKey;
import gw.pl.database.entity.Sequence;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.datagen.typekey.DataGenActionType;
import gw.pl.datagen.typekey.DataGenStatusType;
import gw.pl.extract.entity.RootInfo;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.history.entity.History;
import gw.pl.history.typekey.HistoryType;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract base for the data distribution batch process; the type given to the superclass is fixed
 * to TC_DATADISTRIBUTION, and a subclass must implement getApplicationSpecificTypeLists and the
 * addNullableColumnDistributions(Set) hook.
 */
public abstract class DataDistributionBatchProcess extends SinglePhaseBatchProcess
{

  /**
   * Typelists analysed in every run that collects typelist table distributions;
   * buildListOfTypelistsForSubtyping appends them after the subtype typelists and any
   * application-specific ones. The array is filled once, when the class is initialised, from each
   * typelist's TYPE.get().
   */
  private static final ITypeList[] GLOBAL_TYPELISTS =
  {
    AssignmentStatus.TYPE.get(),
    ActivityStatus.TYPE.get(),
    ApprovalStatus.TYPE.get(),
    BatchProcessType.TYPE.get(),
    Country.TYPE.get(),
    GeocodeStatus.TYPE.get(),
    NoteSecurityType.TYPE.get(),
    State.TYPE.get(),
    WorkItemStatusType.TYPE.get(),
    WorkflowActionType.TYPE.get(),
    WorkflowActiveState.TYPE.get(),
    WorkflowHandler.TYPE.get(),
    WorkflowState.TYPE.get(),
    ZoneType.TYPE.get(),
    Priority.TYPE.get()
  };

  /**
   * Raw batch arguments; null means "no arguments", and the constructor also turns an empty array
   * into null, so later checks only need to test for null.
   */
  private Object[] _args = null;
  /**
   * Helper taken from the data model at construction time; doWork uses it to validate ad hoc
   * requests, and every request builder below uses it to register requests in the shared map and
   * to resolve column names.
   */
  public DataDistributionSupport _dataDistributionSupport = null;

  public DataDistributionBatchProcess( Object[] args )
  {
    super( BatchProcessType.TC_DATADISTRIBUTION.get() );
    // Normalises the arguments: null stays null, new Object[0] becomes null, and a non-empty array
    // such as {parms} is kept as given, so both "nothing passed" and "empty array" lead to default
    // run parameters.
    _args = ( args != null && args.length <= 0 ) ? null : args;
    // Fetched once here and reused for the whole run, so every builder adds requests through the
    // same support object as the data model that later generates the distributions.
    _dataDistributionSupport = getDatabase().getDataModel().getDataDistributionSupport();
  }

  /**
   *  @return true if this batch process can start
   */
  @Override
  public boolean checkInitialConditions()
  {
    // The only accepted shapes are no arguments or exactly one DataDistRunParms; for example two
    // arguments, or one String, throw ParameterTypeException wrapping a BatchProcessException for
    // this process type. Nothing else is checked, so any other input returns true.
    if ((null != _args) && ((_args.length != 1) || !(_args[0] instanceof DataDistRunParms))) {
      throw new ParameterTypeException("First argument to DataBaseBatchProcess, if provided, must be " +
              "DataDistRunParms",
              new BatchProcessException(getType()));
    }
    return true;
  }

  @Override
  public final void doWork()
  {
    // Run parameters drive every later step: which typelists are built, whether ad hoc and
    // application-specific requests are collected, and which column maps are filled.
    DataDistRunParms runParms;
    // With no arguments a default DataDistRunParms is created, so a run started without parameters
    // still works with whatever defaults that class sets.
    if (_args == null) {
      runParms = new DataDistRunParms();
    } else {
      // Should be only 1 argument
      if (_args.length != 1 || !(_args[0] instanceof DataDistRunParms)) {
        // The same check as in checkInitialConditions is repeated so that the cast below cannot
        // throw ClassCastException even when doWork is entered without the earlier check.
        throw new ParameterTypeException("First argument to DataBaseBatchProcess, if provided, must be " +
                "DataDistRunParms",
                new BatchProcessException(getType()));
      }
      runParms = (DataDistRunParms) _args[0];
    }

    // Typelists are worked out before any request map is built; they depend only on the run
    // parameter flags and are passed separately to generateDataDistribution.
    ITypeList[] tlists = buildListOfTypelistsForSubtyping(runParms);

    // Shared request map: table, then distribution type, then the list of requests for that pair.
    // Ad hoc requests are added first, then buildRunParms adds the application-specific ones into
    // the same map, and the filled map is handed to the data model.
    Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDistsMap =
      new HashMap<>();
    // Ad hoc requests come from the distributions loader and are validated and stored by the
    // support object before any request built in this class is added.
    if ( runParms.isCollectAdHocDistributions() )
    {
      DataDistributionsLoader loader = new DataDistributionsLoaderImpl();
      DataDistributions dataDistributions = loader.getDataDistributions();
      _dataDistributionSupport.validateAndStoreAdhocRequests( customDistsMap, dataDistributions, runParms );
    }

    // collect the custom requests and column distribution maps into the run parameters
    buildRunParms( runParms, customDistsMap );

    // The data model is looked up again through getDatabase rather than reusing the one read in
    // the constructor; both come from DatabaseDependencies.
    DataModel dm = getDatabase().getDataModel();

    // The profiler frame is pushed just before generation and popped in finally, so the frame is
    // closed even when generation throws.
    ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.DATA_DISTRIBUTION );
    try
    {
      dm.generateDataDistribution( tlists, customDistsMap, runParms );
    }
    finally
    {
      Profiler.pop( profilerFrame );
    }

    // Reached only when generation returns normally; the whole run counts as a single completed
    // operation.
    setOperationsCompleted( 1 );
  }

  /**
   * Fills the run parameters and the custom request map; each block runs only when its own flag is
   * set, and a block that is skipped leaves its setter on runParms uncalled. Custom SQL requests
   * go into customDistsMap, while column selections are turned into MultiValueMaps keyed by table
   * name and stored on runParms.
   */
  protected void buildRunParms( DataDistRunParms runParms,
                                Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDistsMap )
  {
    //collect data we are interested in
    if (runParms.isCollectAppSpecificDistributions() )
    {
      // All application-specific SQL requests are added here, after any ad hoc requests already in
      // the map.
      getApplSpecificDataDists( customDistsMap, runParms );
    }

    if( runParms.isCollectBooleanDistributions() )
    {
      MultiValueMap booleanColDistsMap = new MultiValueMap();
      for ( IColumnPropertyInfo colPropInfo : addBooleanColumnDistributions() )
      {
        // The owning entity type of the property decides which table name the column is filed
        // under.
        IEntityType entityIntrinsicType = colPropInfo.getOwnersType();
        String tableName = TableMetadata.getTableName( entityIntrinsicType );
        // The boolean, date and hour maps store physical column names as strings, whereas the
        // nullable-column map further down stores the property info objects themselves.
        String colName = InternalMethods.asIEntityPropInfoInternal( colPropInfo ).getColumnName();

        booleanColDistsMap.put( tableName, colName );
      }
      runParms.setBooleanColDistsMap( booleanColDistsMap );
    }

    if( runParms.isCollectDateAnalysisDistributions() )
    {
      // Both the date-analysis map and the hour-analysis map are filled under this one flag; there
      // is no separate flag for hour analysis.
      MultiValueMap dateAnalysisColDistsMap = new MultiValueMap();
      for ( IColumnPropertyInfo colPropInfo : addDateAnalysisColumnDistributions() )
      {
        IEntityType entityIntrinsicType = colPropInfo.getOwnersType();
        String tableName = TableMetadata.getTableName( entityIntrinsicType );
        String colName = InternalMethods.asIEntityPropInfoInternal( colPropInfo ).getColumnName();

        dateAnalysisColDistsMap.put( tableName, colName );
      }
      runParms.setDateAnalysisColDistsMap( dateAnalysisColDistsMap );

      // The hour map is built from its own column set, which shares the create-time and message
      // and history columns with the date set but leaves out the Activity dates.
      MultiValueMap hourAnalysisColDistsMap = new MultiValueMap();
      for ( IColumnPropertyInfo colPropInfo : addHourAnalysisColumnDistributions() )
      {
        IEntityType entityIntrinsicType = colPropInfo.getOwnersType();
        String tableName = TableMetadata.getTableName( entityIntrinsicType );
        String colName = InternalMethods.asIEntityPropInfoInternal( colPropInfo ).getColumnName();

        hourAnalysisColDistsMap.put( tableName, colName );
      }
      runParms.setHourAnalysisColDistsMap( hourAnalysisColDistsMap );
    }

    if( runParms.isCollectValueGroupDistributions() )
    {
      // Values in this map are ValueGroupDistRequest objects (column names plus predicate and
      // description), one per requested grouping, filed under the table name.
      MultiValueMap valueGroupDistsMap = new MultiValueMap();

      // Our wrapping class for a value-group-distribution request uses plain IEntityPropertyInfos for each of
      // the columns.

      // First we process the explicit requests, which come in as RawValueGroupDistRequest objects
      // from the addGenericGroupDistributions() call.
      for ( RawValueGroupDistRequest rawRequest : addGenericGroupDistributions() )
      {
        IEntityPropertyInfo[] columns = rawRequest.getIEntityPropertyInfos();
        // These assertions are checked only when Java assertions are enabled; the loop below
        // relies on at least one column so that ownerType is set from the first one.
        assert columns != null;
        assert columns.length > 0;

        // We expect consistent tables for all columns for this request.
        IEntityType ownerType = null;

        // We resolve from the IEntityPropertyInfo to the underlying persistent column name.  This is accomplished
        // differently depending on whether or not the column supports linguistic search.
        String[] colNames = new String[ columns.length ];
        for (int i = 0; i < columns.length; i++) {
          IEntityPropertyInfo dbColumn = columns[i];
          // The first column fixes the owner type; later columns are only compared by root type,
          // so columns declared on different subtypes of one hierarchy may be combined in a single
          // request.
          if ( ownerType == null ) {
            ownerType = dbColumn.getOwnersType();
          } else {
            assert ownerType.getRootType().equals(dbColumn.getOwnersType().getRootType());
          }

          // For a column that supports linguistic search, the request uses the name of its
          // linguistic denorm column instead of the property's own column; every other property
          // uses its own column name.
          if ( InternalMethods.asIQueryablePropertyInfoInternal(dbColumn).isColumn() && InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIEntityPropInfoInternal(dbColumn).asColumn()).isSupportsLinguisticSearch() )
          {
              colNames[i] = InternalMethods.asIEntityPropInfoInternal(InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIEntityPropInfoInternal(dbColumn).asColumn()).getLinguisticDenormColumn()).getColumnName();
          }
          else
          {
            colNames[i] = InternalMethods.asIEntityPropInfoInternal(dbColumn).getColumnName();
          }
        }

        // Resolve to the appropriate table name, since the request may have been specified using an
        // arbitrary subtype.
        String tableName = TableMetadata.getTableName( ownerType );

        // Store up our value-group request.
        ValueGroupDistRequest vgdr = new ValueGroupDistRequest(colNames, rawRequest.getPredicate(), rawRequest.getExtendedDescription());
        // Requests are appended under the table name, so a table with several groupings gets a
        // list of several requests.
        valueGroupDistsMap.put(tableName, vgdr);
      }

      // Now, go through linguistically-enabled columns and make sure that we have value-distributions for each of
      // their denorm columns.
      for (DBTable dbTable : getDatabase().getDataModel().getDBTables()) {

        // We make note of the existing requests so that we don't generate the same request twice
        List<ValueGroupDistRequest> requests =  (List<ValueGroupDistRequest>) valueGroupDistsMap.get(dbTable.getName());
        // requests holds the explicit requests for this table, or null when the table had none,
        // which the null check below handles.
        for (SourceColumn source : dbTable.getPhysicalColumns()) {
          // Only physical columns that are both denorm columns and need a linguistic transform get
          // an automatic value-group request.
          if (source.isDenorm() & source.requiresLinguisticTransform()) {
            String denormSourceColumnName = source.getName();

            // check to see if we've already defined a request for this column
            boolean found = false;
            if (requests != null) {
              for (ValueGroupDistRequest request : requests) {
                String[] columnNames = request.getColumnNames();
                for (String columnName : columnNames) {
                  // The name comparison ignores case and looks at every column of every existing
                  // request, so a multi-column request that already contains the denorm column
                  // also counts as covering it.
                  if (denormSourceColumnName.equalsIgnoreCase(columnName)) {
                    // Once a match is found both loops stop; one match is enough to skip
                    // generating a request for this column.
                    found = true;
                    break;
                  }
                }
                if (found) {
                  break;
                }
              }
            }

            if (!found) {
              // if we got all the way through the loop, we haven't found this denorm.
              String[] colNames = new String[ 1 ];
              colNames[0] = denormSourceColumnName;
              // A generated request covers just this one denorm column, with no predicate and a
              // fixed description.
              ValueGroupDistRequest vgdr = new ValueGroupDistRequest(colNames, null, "Generated generic group distribution for column that supports linguistic search");
              valueGroupDistsMap.put(dbTable.getName(), vgdr);
            }
          }
        }
      }

      // Set whenever the flag is on, even when no requests were added.
      runParms.setValueGroupDistsMap( valueGroupDistsMap );
    }

    if (runParms.isCollectNullableColumnDistributions())
    {
      MultiValueMap nullableColDistsMap = new MultiValueMap();
      for ( IColumnPropertyInfo colPropInfo : addNullableColumnDistributions() )
      {
        IEntityType entityIntrinsicType = colPropInfo.getOwnersType();
        String tableName = TableMetadata.getTableName( entityIntrinsicType );

        // Unlike the other maps, the stored value is the column property info itself rather than
        // its column name.
        nullableColDistsMap.put(tableName, colPropInfo);
      }
      runParms.setNullableColDistsMap( nullableColDistsMap );
    }
  }

  /**
   * Returns an empty array when typelist table distributions are not being collected. Otherwise
   * the order is: subtype typelists of persistent tables in the factory's table order, then
   * application-specific typelists (only when that flag is also set), then GLOBAL_TYPELISTS.
   */
  protected ITypeList[] buildListOfTypelistsForSubtyping( DataDistRunParms runParms )
  {
    ArrayList<ITypeList> typeLists = new ArrayList<ITypeList>();
    if ( runParms.isCollectTypeListTableDistribution() )
    {
      // typelists for subtypes
      List<TableMetadata> safelyOrderedPersistentTables =
        DatabaseDependencies.getTableMetadataFactory().getSafelyOrderedPersistentTables();
      for ( TableMetadata persistentTable : safelyOrderedPersistentTables )
      {
        // The root type of each table is used, so the lookup gives the subtype typelist of the
        // whole hierarchy; a null result for a table is skipped.
        ITypeList subtypeTypeListForType = SubtypeKey.getSubtypeTypeListForType( persistentTable.getType().getRootType() );
        if ( subtypeTypeListForType != null )
          typeLists.add( subtypeTypeListForType );
      }

      if (runParms.isCollectAppSpecificDistributions())
      {
        typeLists.addAll(getApplicationSpecificTypeLists());
      }

      // Add all of the chosen typelists
      typeLists.addAll(Arrays.asList(GLOBAL_TYPELISTS));
    }

    // The list is copied into a new array sized to the list, which is what
    // generateDataDistribution receives.
    return typeLists.toArray(new ITypeList[typeLists.size()]);
  }

  /**
   * Adds the application specific custom data distribution requests.
   */
  protected void getApplSpecificDataDists(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, DataDistRunParms runParms) {
    // Each helper adds its own requests to the shared map; the history helper is the only one that
    // also needs the run parameters, for its date-bounded type code requests.
    addHistoryCustomDataDistributions(customDataDists, runParms);
    addUserCustomDataDistributions(customDataDists);
    addDataGenDataDistributions(customDataDists);
    addMaxKeyDataDistributions(customDataDists);
    addSequenceDataDistributions(customDataDists);
    addActivityCustomDataDistributions(customDataDists);
    addMessagingCustomDataDistributions(customDataDists);
    addAssignmentCustomDataDistributions(customDataDists);
    addContactCustomDataDistributions(customDataDists);
    addCredentialCustomDataDistributions(customDataDists);
  }

  /**
   * Adds length distributions for three contact denorm columns: one request over the whole table
   * per column, plus one per subtype of the column's owner type, each limited to that subtype and
   * its descendants. For example, an owner with subtypes A and B, where B extends A, yields for
   * each column the whole-table request, one for A (ids of A and B) and one for B (id of B).
   */
  private void addContactCustomDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists) {
    DBTable contactTable = getDatabase().getDataModel().getDBTable(Contact.TYPE.get());
    // Columns are looked up by physical name string on the contact table rather than through
    // property infos.
    DBColumn firstNameDenormColumn = contactTable.getDBColumn("firstnamedenorm");
    DBColumn lastNameDenormColumn = contactTable.getDBColumn("lastnamedenorm");
    DBColumn nameDenormColumn = contactTable.getDBColumn("namedenorm");
    List<CustomDataDistributionRequest> customContactRequests = new ArrayList<CustomDataDistributionRequest>();
    Class[] columnTypes = new Class[] {Long.class, Long.class};
    String[] columnNames = new String[] {"Length", "Number of instances of this length"};
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    for (DBColumn column : new DBColumn[]{firstNameDenormColumn, lastNameDenormColumn, nameDenormColumn}) {
      // The cast requires these DBColumn objects to be SourceColumns, otherwise it throws
      // ClassCastException; the single owner type is the entity the column belongs to and drives
      // the subtype loop.
      IEntityType iEntityType = ((SourceColumn) column).getSingleOwnerEntityType();
      CustomDataDistributionRequest request = new CustomDataDistributionRequest(contactTable.getName(),
              getSQLForDataLengthDistribution(contactTable, column, null),
              "Distribution of " + column.getName() + "s by length",
              columnNames,
              columnTypes, ddType, 0, iEntityType);
      customContactRequests.add(request);
      for (IEntityType iet : iEntityType.getAllSubtypes()) {
        // The predicate is a subtype IN (...) list that covers this subtype and all of its own
        // subtypes, so each per-subtype request also counts rows of deeper subtypes.
        String optionalPredicate = getRestrictionOnAllSubtypesInHierarchy(iet);
        request = new CustomDataDistributionRequest(contactTable.getName(), 
                getSQLForDataLengthDistribution(contactTable, column, optionalPredicate),
                "Distribution of " + column.getName() + "s for " + iet.getDisplayName() + " by length", columnNames,
                columnTypes, ddType, 0, iet);
        customContactRequests.add(request);
      }
    }
    // All contact requests are registered in one call under the contact table and the app-specific
    // type.
    _dataDistributionSupport.addRequestsToMap(customDataDists, contactTable, customContactRequests, ddType);
  }

  /**
   * Same length distribution as for contacts, but for one credential denorm column and without a
   * per-subtype breakdown.
   */
  private void addCredentialCustomDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists) {
    DBTable credentialTable = getDatabase().getDataModel().getDBTable(Credential.TYPE.get());
    DBColumn userNameDenormColumn = credentialTable.getDBColumn("usernamedenorm");
    List<CustomDataDistributionRequest> customContactRequests = new ArrayList<CustomDataDistributionRequest>();
    Class[] columnTypes = new Class[] {Long.class, Long.class};
    String[] columnNames = new String[] {"Length", "Number of instances of this length"};
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    for (DBColumn column : new DBColumn[]{userNameDenormColumn}) {
      IEntityType iEntityType = ((SourceColumn) column).getSingleOwnerEntityType();
      CustomDataDistributionRequest request = new CustomDataDistributionRequest(credentialTable.getName(),
              getSQLForDataLengthDistribution(credentialTable, column, null),
              "Distribution of " + column.getName() + "s by length",
              columnNames,
              columnTypes, ddType, 0, iEntityType);
      customContactRequests.add(request);
     }
    _dataDistributionSupport.addRequestsToMap(customDataDists, credentialTable, customContactRequests, ddType);
  }

  /**
   * Builds "SELECT len(col), count(*) FROM table WHERE col IS NOT NULL [AND predicate] GROUP BY
   * len(col) ORDER BY count(*) DESC", with the length function and the count function taken from
   * the database support classes. Each result row is one length and how many non-null values have
   * it, most common length first.
   */
  protected String getSQLForDataLengthDistribution(DBTable table, DBColumn column, String optionalPredicate) {
    StringBuilder sb = new StringBuilder();
    // The length expression is produced by DBSupport for the current database and is used both in
    // the select list and in GROUP BY so that the groups match the projected values.
    String lengthFunction = getDatabase().getDBSupport().getStringLengthBuiltInFunction(column.getName());
    sb.append("SELECT ")
            .append(lengthFunction)
            .append(", ")
            .append(AbstractTableDataDistributionSupport.getBigCountFunction())
            .append("(*) FROM ")
            .append(table.getName())
            .append(" WHERE ")
            .append(column.getName())
            .append(" IS NOT NULL ");
    // The predicate is added with AND after the IS NOT NULL test; a predicate from
    // getRestrictionOnAllSubtypesInHierarchy starts with a space, so the text stays well
    // separated.
    if (optionalPredicate != null) {
      sb.append(" AND ")
              .append(optionalPredicate);
    }
    sb.append(" GROUP BY ")
            .append(lengthFunction)
            .append(" ORDER BY ")
            .append(AbstractTableDataDistributionSupport.getBigCountFunction())
            .append("(*) DESC");
    return sb.toString();
  }

  /**
   * Counts activities per activity pattern, grouping by pattern code and pattern ID, largest group
   * first. The LEFT OUTER JOIN keeps activities without a pattern; these all fall into one group
   * with null code and ID.
   */
  private void addActivityCustomDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap) {
    /* Also add custom app specific data distributions */
    DBTable activityTable = getDatabase().getDataModel().getDBTable( Activity.TYPE.get() );
    String activityTableName = activityTable.getName();
    DBTable activityPatternTable = getDatabase().getDataModel().getDBTable( ActivityPattern.TYPE.get() );
    String activityPatternTableName = activityPatternTable.getName();
    // Qualifying ID with the pattern table's name keeps the select, join and group-by references
    // unambiguous, because the activity table has its own ID column.
    String activityPatternDotID = activityPatternTableName+".ID";

    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customActivityRequests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT code, ");
    sb.append(activityPatternDotID);
    sb.append(", ").append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) ");
    sb.append("FROM ");
    sb.append(activityTableName);
    sb.append(" LEFT OUTER JOIN ");
    sb.append(activityPatternTableName);
    // activitypatternid and code are unqualified, so each resolves to whichever joined table has a
    // column of that name.
    sb.append(" ON activitypatternid = ");
    sb.append(activityPatternDotID);
    sb.append(" GROUP BY code, ");
    sb.append(activityPatternDotID);
    sb.append(" ORDER BY ")
            .append(AbstractTableDataDistributionSupport.getBigCountFunction())
            .append("(*) DESC ");
    String description = "Distribution of activities by activity pattern.";
    String[] columnNames = new String[]{"Activity pattern code", "Activity pattern ID", "Number of Activities"};
    Class[] columnTypes = new Class[]{String.class, Long.class, Long.class};

    // The request is registered under the activity table and tagged with the Activity entity type.
    CustomDataDistributionRequest request = new CustomDataDistributionRequest(activityTable.getName(), sb.toString(),
      description, columnNames, columnTypes, ddType, 0, Activity.TYPE.get());
    customActivityRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distsMap, activityTable, customActivityRequests, ddType);
  }

  /**
   * Boolean columns to analyse: four fixed Activity and Group flags, plus the archive-exclusion
   * flag on the root info type when domain graph support and its root info type are both present.
   * Being a HashSet, any repeated column is kept once.
   */
  protected Set<IColumnPropertyInfo> addBooleanColumnDistributions()
  {
    Set<IColumnPropertyInfo> columnPropertyInfoSet = new HashSet<IColumnPropertyInfo>();
    columnPropertyInfoSet.add( Activity.APPROVED_PROP.get() );
    columnPropertyInfoSet.add( Activity.ESCALATED_PROP.get() );
    columnPropertyInfoSet.add( Activity.AUTOGENERATED_PROP.get() );
    columnPropertyInfoSet.add( Group.WORLDVISIBLE_PROP.get() );

    DomainGraphSupport domainGraphSupport = PLDependencies.getDomainGraphSupport();
    if ( domainGraphSupport != null)
    {
      IEntityType rootInfoType = domainGraphSupport.getRootInfoType();
      if ( rootInfoType != null) 
        columnPropertyInfoSet.add( RootInfo.EXCLUDEDFROMARCHIVE_DYNPROP.get(rootInfoType) );
    }
    return columnPropertyInfoSet;
  }

  protected Set<IColumnPropertyInfo> addDateAnalysisColumnDistributions()
  {
    /*
     * The createtime field of every editable table, plus selected message, activity and history dates.
     */
    Set<IColumnPropertyInfo> columnPropertyInfoSet = new HashSet<IColumnPropertyInfo>();
    for (DBTable dbTable : getDatabase().getDataModel().getDBTables())
    {
      // Only editable entity types have the create-time property, so non-editable tables are
      // skipped; the property is resolved for each table's own type.
      if( InternalMethods.asIEntityTypeInternal(dbTable.getType()).isEditable())
        columnPropertyInfoSet.add(Editable.CREATETIME_DYNPROP.get(dbTable.getType()));
    }

    columnPropertyInfoSet.add( MessageHistory.CREATIONTIME_PROP.get() );
    columnPropertyInfoSet.add( MessageHistory.SENDTIME_PROP.get() );
    columnPropertyInfoSet.add( MessageHistory.ACKEDTIME_PROP.get() );
    columnPropertyInfoSet.add( Message.CREATIONTIME_PROP.get() );
    columnPropertyInfoSet.add( Activity.CLOSEDATE_PROP.get() );
    columnPropertyInfoSet.add( Activity.ASSIGNMENTDATE_PROP.get() );
    columnPropertyInfoSet.add( Activity.ESCALATIONDATE_PROP.get() );
    columnPropertyInfoSet.add( Activity.TARGETDATE_PROP.get() );
    columnPropertyInfoSet.add( Activity.LASTVIEWEDDATE_PROP.get() );
    columnPropertyInfoSet.add( History.EVENTTIMESTAMP_PROP.get() );

    return columnPropertyInfoSet;
  }

  /**
   * Same editable create-time columns as the date set, plus the message and history timestamps,
   * but without the Activity dates.
   */
  protected Set<IColumnPropertyInfo> addHourAnalysisColumnDistributions()
  {
    Set<IColumnPropertyInfo> columnPropertyInfoSet = new HashSet<IColumnPropertyInfo>();
    for (DBTable dbTable : getDatabase().getDataModel().getDBTables())
    {
      if( InternalMethods.asIEntityTypeInternal(dbTable.getType()).isEditable())
        columnPropertyInfoSet.add(Editable.CREATETIME_DYNPROP.get(dbTable.getType()));
    }

    columnPropertyInfoSet.add( MessageHistory.CREATIONTIME_PROP.get() );
    columnPropertyInfoSet.add( MessageHistory.SENDTIME_PROP.get() );
    columnPropertyInfoSet.add( MessageHistory.ACKEDTIME_PROP.get() );
    columnPropertyInfoSet.add( Message.CREATIONTIME_PROP.get() );
    columnPropertyInfoSet.add( History.EVENTTIMESTAMP_PROP.get() );
    return columnPropertyInfoSet;
  }

  /**
   * Fixed value-group requests, all with null predicate and description. Some columns appear alone
   * and also as the first of a pair (last name with last and first name, city with city and
   * state), so both single and combined groupings are produced.
   */
  protected Set<RawValueGroupDistRequest> addGenericGroupDistributions()
  {
    Set<RawValueGroupDistRequest> columnPropertyInfoSet = new HashSet<RawValueGroupDistRequest>();
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Person.LASTNAME_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Person.LASTNAME_PROP.get(), Person.FIRSTNAME_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Contact.NAME_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Contact.ADDRESSBOOKUID_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Contact.HOMEPHONE_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Contact.WORKPHONE_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Address.CITY_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Address.CITY_PROP.get(), Address.STATE_PROP.get()}, null, null));
    columnPropertyInfoSet.add(new RawValueGroupDistRequest(new IEntityPropertyInfo[]{Address.ADDRESSBOOKUID_PROP.get()}, null, null));
    return columnPropertyInfoSet;
  }

  /**
   * Nullable columns to analyse: every nullable encrypted column of each table the
   * encrypted-column registry lists, the archive-exclusion flag when available, address book UIDs,
   * the address spatial point, and finally whatever the subclass hook adds.
   */
  private Set<IColumnPropertyInfo> addNullableColumnDistributions()
  {
    Set<IColumnPropertyInfo> columnPropertyInfoSet = new HashSet<IColumnPropertyInfo>();
    Map<String, Set<String>> columnsByTableName = DatabaseDependencies.getEncryptedColumnRegistry().getEncryptedColumnNamesByTableName();
    for( String tableName: columnsByTableName.keySet() )
    {
      // The registry only supplies table names here; the encrypted columns themselves come from
      // the DBTable looked up by that name.
      DBTable table = DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(tableName);

      // Add all nullable+encrypted columns
      List<SourceColumn> encryptedColumns = table.getAllEncryptedColumns();
      for (SourceColumn encryptedColumn : encryptedColumns)
      {
        if (encryptedColumn.isNullableInDatabase()) {
          DBColumnMetadata columnMetadata = table.getTableMetadata().getColumnByName( encryptedColumn.getName() );
          List<IEntityPropertyInfo> infoList = columnMetadata.getPropertyInfos();
          // A column may map to several properties; the first one in the list is used, so the list
          // must not be empty or get(0) throws IndexOutOfBoundsException.
          columnPropertyInfoSet.add( InternalMethods.asIEntityPropInfoInternal(infoList.get(0)).asColumn() );
        }
      }
    }

    DomainGraphSupport domainGraphSupport = PLDependencies.getDomainGraphSupport();
    if (domainGraphSupport != null) {
      IEntityType rootInfoType = domainGraphSupport.getRootInfoType();
      if (rootInfoType != null) {
        columnPropertyInfoSet.add( RootInfo.EXCLUDEDFROMARCHIVE_DYNPROP.get(rootInfoType) );
      }
    }
    columnPropertyInfoSet.add( Address.ADDRESSBOOKUID_PROP.get() );
    columnPropertyInfoSet.add( Contact.ADDRESSBOOKUID_PROP.get() );

    columnPropertyInfoSet.add( Address.SPATIALPOINT_PROP.get() );

    // The subclass hook runs last and receives the set with all base entries already in it.
    addNullableColumnDistributions(columnPropertyInfoSet);
    return columnPropertyInfoSet;
  }

  /**
   * Subclass hook that adds application-specific nullable columns to the given set before
   * buildRunParms converts it into the table-keyed map.
   */
  protected abstract void addNullableColumnDistributions(Set<IColumnPropertyInfo> columnPropertyInfoSet);

  /**
   * Unlike most requests this is not an aggregate: it lists every row of the sequence table (ID,
   * key, number) ordered by key, with the physical column names as headers.
   */
  private void addSequenceDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap)
  {
    DataModel dm = getDatabase().getDataModel();
    DBTable dbTable = dm.getDBTable( Sequence.TYPE.get() );
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
      .append(getColumnName(Sequence.ID_PROP.get()))
      .append(", ")
      .append(getColumnName(Sequence.SEQUENCEKEY_PROP.get()))
      .append(", ")
      .append(getColumnName(Sequence.SEQUENCENUMBER_PROP.get()))
      .append(" FROM ")
      .append(dbTable.getName())
      .append(" ORDER BY ")
      .append(getColumnName(Sequence.SEQUENCEKEY_PROP.get()));

    String description = "Contents of sequence table";
    String[] columnNames = new String[]{
      getColumnName(Sequence.ID_PROP.get()),
      getColumnName(Sequence.SEQUENCEKEY_PROP.get()),
      getColumnName(Sequence.SEQUENCENUMBER_PROP.get())};
    Class[] columnTypes = new Class[]{Long.class, String.class, BigDecimal.class};

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), sb.toString(),
      description, columnNames, columnTypes, ddType, 0, Sequence.TYPE.get());
    customRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distsMap, dbTable, customRequests, ddType);
  }

  /**
   * Lists every row of the max key table (table name, locking column, max key) ordered by table
   * name.
   */
  private void addMaxKeyDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap)
  {
    DataModel dm = getDatabase().getDataModel();
    DBTable dbTable = dm.getDBTable( MaxKey.TYPE.get() );
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
      .append(getColumnName(MaxKey.ENTITYTABLENAME_PROP.get()))
      .append(", ")
      .append(getColumnName(MaxKey.LOCKINGCOLUMN_PROP.get()))
      .append(", ")
      .append(getColumnName(MaxKey.MAXKEY_PROP.get()))
      .append(" FROM ")
      .append(dbTable.getName())
      .append(" ORDER BY ")
      .append(getColumnName(MaxKey.ENTITYTABLENAME_PROP.get()));

    String description = "Contents of max key table";
    String[] columnNames = new String[]{
      getColumnName(MaxKey.ENTITYTABLENAME_PROP.get()),
      getColumnName(MaxKey.LOCKINGCOLUMN_PROP.get()),
      getColumnName(MaxKey.MAXKEY_PROP.get())};
    Class[] columnTypes = new Class[]{String.class, Integer.class, Long.class};

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), sb.toString(),
      description, columnNames, columnTypes, ddType, 0, MaxKey.TYPE.get());
    customRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distsMap, dbTable, customRequests, ddType);
  }

  /**
   * Lists data generation details by joining detail rows to their info row and to the status and
   * action typelist tables in the WHERE clause, ordered by detail display order. Because these are
   * inner joins, detail rows without matching info, status or action rows are left out. The
   * request is filed under the DataGenInfo table but tagged with the DataGenInfoDetail entity
   * type.
   */
  private void addDataGenDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap)
  {
    DataModel dm = getDatabase().getDataModel();
    DBTable dbTable = dm.getDBTable( DataGenInfo.TYPE.get() );
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder querySB = new StringBuilder();
    querySB.append("SELECT dgi.buildversion, dgst.typecode, ")
      .append("dgat.typecode, dgi.performdate, dgi.description, dgid.description, numindents ")
      .append("FROM ")
      .append(getTableName(DataGenInfoDetail.TYPE.get()))
      .append(" dgid, ")
      .append(getTableName(DataGenInfo.TYPE.get()))
      .append(" dgi, ")
      .append(getTypeListTableName(DataGenStatusType.TYPE.get()))
      .append(" dgst, ")
      .append(getTypeListTableName(DataGenActionType.TYPE.get()))
      .append(" dgat ")
      .append("WHERE dgi.id = dgid.datageninfoid and ")
      .append("dgst.id = dgi.status AND dgat.id = dgi.action ")
      .append("ORDER BY dgid.displayorder");
    String description = "Details on data generation";
    String[] columnNames = new String[]{"BuildVersion", "Status", "Action", "PerformDate", "Description", "Detailed Description", "Number of Indents"};
    Class[] columnTypes = new Class[]{String.class, String.class, String.class, Timestamp.class, String.class, String.class, String.class};

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
      description,
      columnNames, columnTypes, ddType, 0, DataGenInfoDetail.TYPE.get());
    customRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distsMap, dbTable, customRequests, ddType);
  }

  private void addHistoryCustomDataDistributions( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, DataDistRunParms runParms)
  {
    // Every request added by this method, including the type code requests from the support
    // object, uses the app-specific distribution type.
    DataDistributionType appSpecificDDType = DataDistributionType.TC_APP_SPECIFIC.get();

    // Add counts by TYPE and CUSTOMTYPE for last 30 days of history table
    DataModel dm = getDatabase().getDataModel();
    DBTable dbTable = dm.getDBTable( History.TYPE.get() );
    List<DBColumn> dateColumns = new ArrayList<DBColumn>();
    // The same list of date columns, holding only the event timestamp, is used for both the TYPE
    // and the CUSTOMTYPE requests.
    dateColumns.add( dbTable.getDBColumn( _dataDistributionSupport.getColumnName(History.EVENTTIMESTAMP_PROP.get()) ) );
    // The cast requires History.TYPE to map to a DBTypeKeyColumn in the table, otherwise it throws
    // ClassCastException.
    DBTypeKeyColumn typeKeyColumn = (DBTypeKeyColumn) dbTable.getDBColumn(_dataDistributionSupport.getColumnName(History.TYPE_PROP.get()));
    _dataDistributionSupport.addTypeCodeDistsByDateRequests(runParms, dbTable,
            typeKeyColumn, dateColumns, 30, null, appSpecificDDType, null, null);
    typeKeyColumn = (DBTypeKeyColumn) dbTable.getDBColumn(_dataDistributionSupport.getColumnName(History.CUSTOMTYPE_PROP.get()));
    _dataDistributionSupport.addTypeCodeDistsByDateRequests(runParms, dbTable, typeKeyColumn, dateColumns,
            30, null, appSpecificDDType, null, null);

    /******
     * BEGIN history table FK analysis
     */
    // Add various analyses of history table related to the various FKs in the history subtype hierarchy.
    Collection<ILinkPropertyInfo> historyFKs = getHistoryFKsForCustomDataDistributions();
    // The last recorded end time is read once and shared by every FK's incremental request instead
    // of being queried per FK.
    Date maxEndTimeFromDatabaseDataDistTable = getMaxEndTimeFromDatabaseDataDistTable();

    // All hourly analyses are added first, then all by-type analyses, so the request lists in the
    // map keep that order.
    for (ILinkPropertyInfo historyFK : historyFKs) {
      addHistoryHourlyCreationAnalysisByEPI(customDataDists, historyFK);
    }

    for (ILinkPropertyInfo historyFK : historyFKs) {
      addHistoryByEPIAndType(customDataDists, historyFK, maxEndTimeFromDatabaseDataDistTable);
    }

    /*
     * END history table FK analysis
     ****/
  }

  /**
   * A HashSet is used so that a link property reported by more than one type in the History
   * hierarchy is added only once.
   */
  protected Collection<ILinkPropertyInfo> getHistoryFKsForCustomDataDistributions() {
    // Collect the FKs of History and all of its subtypes
    HashSet<ILinkPropertyInfo> result = new HashSet<ILinkPropertyInfo>();
    addFKsForHistoryType(History.TYPE.get(), result);
    List<IEntityType> subtypes = History.TYPE.get().getAllSubtypes();
    for (IEntityType subtype : subtypes) {
      addFKsForHistoryType(subtype, result);
    }
    return result;
  }

  /**
   * Keeps only properties that are links and are stored as a column; the assertion, active only
   * with assertions enabled, requires a History type or subtype.
   */
  private void addFKsForHistoryType(IEntityType historyType, Collection<ILinkPropertyInfo> fks) {
    assert History.TYPE.get().isAssignableFrom( historyType );
    for (Iterator<IEntityPropInfoInternal> iter = historyType.getEntityProperties(); iter.hasNext();) {
      IEntityPropInfoInternal property = iter.next();
      if (property.isLink() && property.isColumnInDb()) {
        fks.add((ILinkPropertyInfo) property);
      }
    }
  }

  /**
   * Reads the greatest end time recorded in the data distribution table. MAX over an empty table
   * gives one row holding null, and no rows at all also gives null; a null result makes the
   * incremental history requests skip themselves.
   */
  private Date getMaxEndTimeFromDatabaseDataDistTable() {
    String tableName = getTableName(DatabaseDataDist.TYPE.get());
    String query = "SELECT MAX(" + getColumnName(DatabaseDataDist.ENDTIME_PROP.get()) +") FROM " + tableName;
    // The read is made through the instrumentation context with one TIMESTAMP result column, a
    // label string and the list of tables it reads.
    List<Object[]> results = _dataDistributionSupport.getInstrumentationContext().read(
      new JdbcType[]{JdbcType.TIMESTAMP },
      query,
      "addHistoryByEPIAndType", Arrays.asList( new String[] {tableName}));
    if (results.size() > 0 ) {
      Object[] row = results.get(0);
      return (Date) row[0];
    }
    return null;
  }

  /**
   * For all history records
   * Find the association of history rows with supplied history epi (e.g. Activity) by activity type
   */
  protected void addHistoryByEPIAndType(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, IEntityPropertyInfo epi, Date maxEndTimeFromDatabaseDataDistTable) {
    // Adds two requests per FK: one over all history rows and one limited to rows since the last
    // recorded run, which adds nothing when there is no previous run.
    addHistoryByEPIAndType(customDataDists, epi, true, maxEndTimeFromDatabaseDataDistTable);
    addHistoryByEPIAndType(customDataDists, epi, false, maxEndTimeFromDatabaseDataDistTable);
  }

  /**
   * allRows - if true, do for all rows in the History table.  If false, only do for history rows
   * created since the last run.
   */
  protected void addHistoryByEPIAndType(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, IEntityPropertyInfo epi, boolean allRows, Date maxEndTimeFromDatabaseDataDistTable) {
    DataModel dm = getDatabase().getDataModel();
    DBTable dbTable = dm.getDBTable( History.TYPE.get() );
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
    String description = "History rows by " + getColumnName(epi);
    String supplementalWhereClause = "";
    // For the incremental variant the event timestamp must be at or after the last end time; the
    // time is turned into a SQL literal by DBSupport for the current database.
    if (!allRows) {
      if (maxEndTimeFromDatabaseDataDistTable == null ) {
        // Returning here means no incremental request is added for this FK on a first run.
        return; // Nothing to do if this data dist hasn't run before.
      }
      supplementalWhereClause = " AND " + getColumnName(History.EVENTTIMESTAMP_PROP.get()) + " >= " + getDBSupport().getSQLStringValue(maxEndTimeFromDatabaseDataDistTable, JdbcType.TIMESTAMP);
      description += " since last run (" + maxEndTimeFromDatabaseDataDistTable + ")";
    }
    // The name is used both as the alias of the outer count and as the third column header, so the
    // two stay in step.
    String numColumn = "NumValues";
    String[] columnNames = new String[] {"GroupSize", "HistoryType", numColumn};
    Class[] columnTypes = new Class[] {Integer.class, String.class, Long.class};
    StringBuilder querySB = new StringBuilder();
    String typeListTableName = getTypeListTableName(HistoryType.TYPE.get());
    String historyTableName = getTableName(History.TYPE.get());
    // The inner query counts history rows per (history type code, FK value); the outer query
    // counts how many FK values share each group size for each type. For example, if two
    // activities each have three history rows of one type, the outer row is (3, that type, 2).
    querySB.append("SELECT GroupSize, HistoryType, ")
    .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS ")
    .append(numColumn)
    .append(" FROM (")
      .append("SELECT ")
      .append(getQualifiedName(typeListTableName, "TypeCode"))
      .append(" AS HistoryType, ")
      .append(getColumnName(epi))
      .append(", ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS GroupSize ")
      .append("FROM ")
      .append(historyTableName)
      .append(" LEFT OUTER JOIN ")
      .append(typeListTableName)
      .append(" ON ")
      .append(getQualifiedName(historyTableName, getColumnName(History.TYPE_PROP.get())))
      .append(" = ")
      .append(getQualifiedName(typeListTableName, "ID"))
    .append(" WHERE ")
    .append(getColumnName(epi))
    .append(" IS NOT NULL ")
    .append(supplementalWhereClause)
    .append(" GROUP BY ")
      .append(getQualifiedName(typeListTableName, "TypeCode"))
      .append(", ")
      .append(getColumnName(epi))
    .append(") c ")
    .append(" GROUP BY groupsize, historytype ")
    .append(" ORDER BY historytype, groupsize");


    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
      description,
      columnNames, columnTypes, ddType, 0, History.TYPE.get());
    customRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(customDataDists, dbTable, customRequests, ddType);
  }

  /**
   * The inner query counts distinct FK values per (year, month, hour, day) bucket of the event
   * timestamp; the outer query gives, per year and month, the number of such buckets, how many
   * distinct hours of day occur, and the min, max and average of the per-bucket counts, newest
   * month first. For example, 2 distinct values on day 1 at hour 9 and 4 on day 2 at hour 9 give
   * buckets 2, distinct hours 1, min 2, max 4, avg 3.00.
   */
  protected void addHistoryHourlyCreationAnalysisByEPI(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, IEntityPropertyInfo epi) {
    DBTable dbTable = getDatabase().getDataModel().getDBTable(History.TYPE.get());
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
    String eventTimeStampColumnName = InternalMethods.asIEntityPropInfoInternal(History.EVENTTIMESTAMP_PROP.get()).getColumnName();

    // Date part expressions come from DBSupport for the current database and are used in the inner
    // select and its GROUP BY, so buckets match the projected values.
    String yr = getDBSupport().getDatePart(DatePart.YEAR, eventTimeStampColumnName ) ;
    String mnth = getDBSupport().getDatePart(DatePart.MONTH, eventTimeStampColumnName );
    String dy = getDBSupport().getDatePart(DatePart.DAY_OF_MONTH, eventTimeStampColumnName );
    String hr = getDBSupport().getDatePart(DatePart.HOUR, eventTimeStampColumnName );

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT yr, mnth, ")
      // #of hours in month that have at least one value for the epi
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS num_non_null_hours_in_month, ")
      // #of distinct hours of the day that have a value
      .append("COUNT(DISTINCT hr) AS num_distinct_hours_in_day, ")
      // On any given hour, what is the minimum count?
      .append("MIN(count_star), ")
      // On any given hour, what is the maximum count?
      .append("MAX(count_star), ")
      .append("CAST(AVG(CAST(count_star AS DECIMAL(18,2))) AS DECIMAL(18,2)) ")
    .append("FROM (SELECT ").append(yr).append(" AS yr, ")
    .append( mnth).append(" AS mnth, ")
    .append( hr).append(" AS hr, ")
    .append( dy).append(" AS dy, ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(DISTINCT ").append(InternalMethods.asIEntityPropInfoInternal(epi).getColumnName()).append(") AS count_star ")
    .append("FROM ").append(TableMetadata.getTableMetadata( History.TYPE.get()).getTableName())
    .append(" WHERE ").append(eventTimeStampColumnName).append(" IS NOT NULL AND ")
      .append(InternalMethods.asIEntityPropInfoInternal(epi).getColumnName()).append(" IS NOT NULL GROUP BY ")
    .append(yr).append(", ").append(mnth).append(", ").append(hr).append(", ").append(dy)
    .append(") c ")
    .append("GROUP BY yr, mnth ")
    .append("ORDER BY yr DESC, mnth DESC");

    // The description names the table and the FK's column so that each FK's request can be told
    // apart.
    String description = "FK analysis within history table, by (year, month) for " + dbTable.getName()+"."+InternalMethods.asIEntityPropInfoInternal(epi).getColumnName();

    String[] columnNames = new String[]
    {
      "Year",
      "Month",
      "Num Non Null Hours In Month",
      "Num Distinct Hours In Day",
      "Min Rows/Hour",
      "Max Rows/Hour",
      "Avg Rows/Hour"
    };
    Class[] columnTypes = new Class[]
    {
      Integer.class,
      Integer.class,
      Integer.class,
      Integer.class,
      BigDecimal.class,
      BigDecimal.class,
      BigDecimal.class,
    };
    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), sb.toString(),
      description,
      columnNames, columnTypes, ddType, 0, History.TYPE.get());
    customRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(customDataDists, dbTable, customRequests, ddType);
  }

  /**
   * Counts users by how many group-user rows they have and whether those rows are member or
   * nonmember. The inner query yields one row per (user, member flag) with its group count; the
   * outer query counts users per (count, flag). A user with two member and one nonmember row gives
   * inner rows (2,'true') and (1,'false'); a user with no rows gives (0,'false'), since COUNT of a
   * null column is 0 and the CASE sends null to 'false'.
   */
  private void addUserCustomDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap)
  {
    DataModel dm = getDatabase().getDataModel();
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    DBTable dbTable = dm.getDBTable( User.TYPE.get() );
    List<CustomDataDistributionRequest> customUserRequests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder querySB = new StringBuilder();
    String userTableName = getTableName( User.TYPE.get() );
    String groupUserTableName = getTableName( GroupUser.TYPE.get() );
    String memberColumnName = getColumnName( GroupUser.MEMBER_PROP.get() );
    // The CASE turns the boolean member column into the strings 'true' and 'false', with the true
    // literal taken from DBSupport for a BIT value; the same expression is repeated in GROUP BY
    // because the grouping is on the expression.
    String caseExpression = "CASE WHEN ".concat(memberColumnName)
      .concat(" = ")
      .concat(getDBSupport().getSQLStringValue(true, JdbcType.BIT))
      .concat(" THEN 'true' ELSE 'false' END ");

    // # of users having a particular # of (member and nonmember) groups, and whether the group membership is member or nonmember
    querySB.append("SELECT ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), NumGroups, ")
      .append(memberColumnName)
      .append(" FROM ")
      .append("(SELECT ")
        .append(getQualifiedName(userTableName, "ID"))
        .append(", ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(")
        .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.USER_PROP.get() )))
        .append(") NumGroups, ")
        .append(caseExpression)
        .append(memberColumnName)
      .append(" FROM ")
      .append(userTableName)
      .append(" LEFT OUTER JOIN ")
      .append(groupUserTableName)
      .append(" ON ")
      .append(getQualifiedName(userTableName, "ID"))
      .append(" = ")
      .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.USER_PROP.get() )))
      .append(" GROUP BY ")
        .append(getQualifiedName(userTableName, "ID"))
        .append(", ")
        .append(caseExpression)
        .append(") c ")
      .append("GROUP BY NumGroups, ")
        .append(memberColumnName);

    String description = "# of groups per user (member and nonmember broken out separately)";
    String[] columnNames = new String[]{"Count", "Size", "Member"};
    Class[] columnTypes = new Class[]{Long.class, Integer.class, String.class};

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
      description,
      columnNames, columnTypes, ddType, 0, User.TYPE.get());
    customUserRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distsMap, dbTable, customUserRequests, ddType);

    // Leaf and nonleaf breakdowns follow, then the root group count, each adding its own requests.
    addUserLeafGroupDistributions(distsMap, true);
    addUserLeafGroupDistributions(distsMap, false);
    addGroupDistributions(distsMap);
  }

  /**
   * Counts root groups: groups with no row in the parent join table whose OwnerID equals the
   * group's ID. The join table is found from the edge link behind Group.PARENT_PROP.
   */
  private void addGroupDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap)
  {
    DataModel dm = getDatabase().getDataModel();
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    DBTable dbTable = dm.getDBTable( Group.TYPE.get() );
    List<CustomDataDistributionRequest> customUserRequests = new ArrayList<CustomDataDistributionRequest>();

    String parentTableName = getTableName( InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Group.PARENT_PROP.get()).asEdgeLink()).getJoinTableType() );
    StringBuilder querySB = new StringBuilder();
    String groupTableName = getTableName( Group.TYPE.get() );

    querySB.append("SELECT ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) ")
      .append("FROM ")
      .append(groupTableName)
      .append(" WHERE NOT EXISTS ")
      .append("(SELECT * FROM ")
      .append(parentTableName)
      .append(" WHERE ")
      .append(getQualifiedName(groupTableName, "ID"))
      .append(" = ")
      .append("OwnerID")
      .append(")");

    String description = "# of root groups";
    String[] columnNames = new String[]{"Count"};
    Class[] columnTypes = new Class[]{Integer.class};

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
      description,
      columnNames, columnTypes, ddType, 0, Group.TYPE.get());
    customUserRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distMap, dbTable, customUserRequests, ddType);
  }

  /**
   * Adds two requests per call: groups per user on the User table and users per group on the Group
   * table. With leafGroup true the EXISTS test is negated, keeping only groups that have no
   * parent-table row whose foreignentityid equals the group; with false only groups that do.
   */
  private void addUserLeafGroupDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap, boolean leafGroup)
  {
    DataModel dm = getDatabase().getDataModel();
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    List<CustomDataDistributionRequest> customUserRequests = new ArrayList<CustomDataDistributionRequest>();

    /* begin User Leaf Group */

    DBTable dbTable = dm.getDBTable( User.TYPE.get() );
    StringBuffer querySB = new StringBuffer();
    String userTableName = getTableName( User.TYPE.get() );
    String groupUserTableName = getTableName( GroupUser.TYPE.get() );
    String memberColumnName = getColumnName( GroupUser.MEMBER_PROP.get() );
    String caseExpression = "CASE WHEN ".concat(memberColumnName)
      .concat(" = ")
      .concat(getDBSupport().getSQLStringValue(true, JdbcType.BIT))
      .concat(" THEN 'true' ELSE 'false' END ");

    // The parent join table comes from the edge link behind Group.PARENT_PROP; both queries below
    // test for rows in it.
    String parentTableName = getTableName( InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Group.PARENT_PROP.get()).asEdgeLink()).getJoinTableType() );

    //# of users having a particular # of (member and nonmember) Leaf Groups, and whether the group membership is member or nonmember
    querySB.append("SELECT ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), NumGroups, ")
      .append(memberColumnName)
      .append(" FROM ")
      .append("(SELECT ")
      .append(getQualifiedName(userTableName, "ID"))
      .append(", ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(")
      .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.USER_PROP.get() )))
      .append(") NumGroups, ")
      .append(caseExpression)
      .append(memberColumnName)
      .append(" FROM ")
      .append(userTableName)
      .append(" LEFT OUTER JOIN ")
      .append("(SELECT ")
      .append(getColumnName( GroupUser.USER_PROP.get() ))
      .append(", ")
      .append(memberColumnName)
      .append(" FROM ")
      .append(groupUserTableName).append(" WHERE ")
      .append(leafGroup ? "NOT " : "")
      .append("EXISTS (SELECT * FROM ")
      .append(parentTableName)
      .append(" WHERE ")
      .append(getColumnName( GroupUser.GROUP_PROP.get() ))
      .append(" = ")
      .append("foreignentityid")
      .append(")) ")
      .append(groupUserTableName)
      .append(" ON ")
      .append(getQualifiedName(userTableName, "ID"))
      .append(" = ")
      .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.USER_PROP.get() )))
      .append(" GROUP BY ")
      .append(getQualifiedName(userTableName, "ID"))
      .append(", ")
      .append(caseExpression)
      .append(") c ")
      .append("GROUP BY NumGroups, ")
      .append(memberColumnName);
    // The description and the one for groups below differ only by the prefix; for example
    // leafGroup false gives "# of nonleaf groups per user ...".
    String description = "# of " + (leafGroup ? "" : "non") + "leaf groups per user (member and nonmember broken out separately)";
    String[] columnNames = new String[]{"Count", "Size", "Member"};
    Class[] columnTypes = new Class[]{Long.class, Long.class, String.class};


    //end User Leaf Group

    CustomDataDistributionRequest request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
      description,
      columnNames, columnTypes, ddType, 0, User.TYPE.get());
    customUserRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distMap, dbTable, customUserRequests, ddType);

    /* begin Group Leaf User */

    customUserRequests = new ArrayList<CustomDataDistributionRequest>();
    // The second half reuses the local variables for a new request list and the Group table, so
    // its requests are registered separately under that table.
    dbTable = dm.getDBTable( Group.TYPE.get() );

    String groupTableName = getTableName( Group.TYPE.get() );
    //# of users per leafgroup
    querySB = new StringBuffer();
    // Inner query: per (group, member flag) the number of joined group-user rows, with the leaf
    // filter in the WHERE after the LEFT OUTER JOIN; outer query: number of groups per (user
    // count, flag). A group with no users gives (0,'false') as in the user query.
    querySB.append("SELECT ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), NumUsers, ")
      .append(memberColumnName)
      .append(" FROM ")
      .append("(SELECT ")
      .append(getQualifiedName(groupTableName, "ID"))
      .append(", ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(")
      .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.GROUP_PROP.get() )))
      .append(") NumUsers, ")
      .append(caseExpression)
      .append(memberColumnName)
      .append(" FROM ")
      .append(groupTableName)
      .append(" LEFT OUTER JOIN ")
      .append(groupUserTableName)
      .append(" ON ")
      .append(getQualifiedName(groupTableName, "ID"))
      .append(" = ")
      .append(getQualifiedName(groupUserTableName, getColumnName( GroupUser.GROUP_PROP.get() )))
      .append(" WHERE ")
      .append(leafGroup ? "NOT " : "")
      .append("EXISTS (SELECT * FROM ")
      .append(parentTableName)
      .append(" WHERE ")
      .append(getQualifiedName(groupTableName, "ID"))
      .append(" = ")
      .append("foreignentityid")
      .append(") GROUP BY ")
      .append(getQualifiedName(groupTableName, "ID"))
      .append(", ")
      .append(caseExpression)
      .append(") c ")
      .append("GROUP BY NumUsers, ")
      .append(memberColumnName);
    description = "# of users per " + (leafGroup ? "" : "non") + "leaf group (member and nonmember broken out separately)";
    columnNames = new String[]
            {
              "Count",
              "Size",
              "Member"
            };
    columnTypes = new Class[]
      {
        Integer.class,
        Integer.class,
        String.class
      };

    //end Group Leaf User

    request = new CustomDataDistributionRequest(dbTable.getName(), querySB.toString(),
            description,
            columnNames, columnTypes, ddType, 0, Group.TYPE.get());
    customUserRequests.add(request);

    _dataDistributionSupport.addRequestsToMap(distMap, dbTable, customUserRequests, ddType);
  }

  /**
   * Adds seven single-table group-by distributions on Message and MessageHistory, then, when the
   * message finder gives a primary object path, a messages-per-primary-object request for each of
   * the two tables, then eleven millisecond duration analyses between pairs of MessageHistory
   * timestamps.
   */
  private void addMessagingCustomDataDistributions( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap)
  {
    addSingleTableDistribution(distMap, "Distribution of messages by status",
      Message.TYPE.get(),
      new IEntityPropertyInfo[] {
        Message.STATUS_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of messages by retry count",
      Message.TYPE.get(),
      new IEntityPropertyInfo[] {
        Message.RETRYCOUNT_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of messages by destination",
      Message.TYPE.get(),
      new IEntityPropertyInfo[] {
        Message.DESTINATIONID_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of messages by destination and status",
      Message.TYPE.get(),
      new IEntityPropertyInfo[] {
        Message.DESTINATIONID_PROP.get(),
        Message.STATUS_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of message history by status",
            MessageHistory.TYPE.get(),
            new IEntityPropertyInfo[] {
              MessageHistory.STATUS_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of message history by retry count",
            MessageHistory.TYPE.get(),
      new IEntityPropertyInfo[] {
              MessageHistory.RETRYCOUNT_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of message history by destination and status",
              MessageHistory.TYPE.get(),
      new IEntityPropertyInfo[] {
                MessageHistory.DESTINATIONID_PROP.get(),
                MessageHistory.STATUS_PROP.get()});

    // Path index 0 is the only one used; when it is null the per-primary-object requests are
    // skipped entirely.
    QueryColumnBeanPath primaryColumnPath = PLDependencies.getMessageFinder().getPrimaryObjectBeanPath( 0 );
    if (primaryColumnPath != null) {
      // Add group counts for messages per group, and messages per group by destinationID
      DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
      DBTable dbTable = getDatabase().getDataModel().getDBTable(Message.TYPE.get());
      List<CustomDataDistributionRequest> customRequests = new ArrayList<CustomDataDistributionRequest>();
      // The same builder is used for Message and for MessageHistory; its column names come from
      // Message properties, so the history table must have columns with the same names.
      customRequests.add(getRequestForMessagesPerGroupPerDestinationID(dbTable));
      _dataDistributionSupport.addRequestsToMap(distMap, dbTable, customRequests, ddType);

      dbTable = getDatabase().getDataModel().getDBTable(MessageHistory.TYPE.get());
      customRequests = new ArrayList<CustomDataDistributionRequest>();
      customRequests.add(getRequestForMessagesPerGroupPerDestinationID(dbTable));
      _dataDistributionSupport.addRequestsToMap(distMap, dbTable, customRequests, ddType);
    }

    // Each duration call names a start and an end timestamp and a suffix that explains what the
    // interval measures; the pairs follow the message's path from creation through locking,
    // sending and acknowledgement.
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.CREATIONTIME_PROP.get(),
                                                        MessageHistory.BEFORESENDLOCKTIME_PROP.get(),
                                                        "Acquire lock before call to beforeSend() (beforesendlocktime - creationtime = time for message to reach head of queue)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.BEFORESENDLOCKTIME_PROP.get(),
                                                        MessageHistory.BEFORESENDLOCKEDTIME_PROP.get(),
                                                        "Lock has been acquired before call to beforeSend() (beforesendlockedtime - beforesendlocktime = time to acquire lock on message and claim)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.BEFORESENDLOCKEDTIME_PROP.get(),
                                                        MessageHistory.BEFORESENDTIME_PROP.get(),
                                                        "After call to beforeSend() (beforesendtime - beforesendlockedtime = time in customer code)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.BEFORESENDTIME_PROP.get(),
                                                        MessageHistory.SENDLOCKTIME_PROP.get(),
                                                        "Acquire lock before call to send() (sendlocktime - beforesendtime = commit time for message after user code)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.SENDLOCKTIME_PROP.get(),
                                                        MessageHistory.SENDLOCKEDTIME_PROP.get(),
                                                        "Lock has been acquired before call to send() (sendlockedtime - sendlocktime = time to acquire lock on message and claim)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.SENDLOCKEDTIME_PROP.get(),
                                                        MessageHistory.SENDTIME_PROP.get(),
                                                        "After call to send() (sendtime - sendlockedtime = time spent in send method)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.SENDTIME_PROP.get(),
                                                        MessageHistory.AFTERSENDTIME_PROP.get(),
                                                        "After the call to afterSend() (aftersendtime - sendtime = time spent in afterSend() - user code)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.AFTERSENDTIME_PROP.get(),
                                                        MessageHistory.ACKEDTIME_PROP.get(),
                                                        "Inside of commit on ACK (ackedtime - aftersendtime = time to ACK, if synchronous, locks released here, otherwise before we got here)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.BEFORESENDLOCKTIME_PROP.get(),
                                                        MessageHistory.AFTERSENDTIME_PROP.get(),
                                                        "Time between beforesendlocktime (acquire lock before call to beforeSend()) and aftersendtime (after call to afterSend())");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.CREATIONTIME_PROP.get(),
                                                        MessageHistory.SENDTIME_PROP.get(),
                                                        "Acquire lock before call to beforeSend() (sendtime - creationtime = time from message creation to the time that it is sent)");
    addMillisecondDurationDistributionForMessageHistory(distMap, MessageHistory.CREATIONTIME_PROP.get(),
                                                        MessageHistory.ACKEDTIME_PROP.get(),
                                                        "Acquire lock before call to beforeSend() (ackedtime - creationtime = time from message creation until it has been completely processed)");

  }

  /**
   * The inner query counts messages per (destination, primary object); the outer query counts how
   * many primary objects have each message count per destination. For example, two primary objects
   * each with two messages to destination 5 give one outer row with destination 5, count 2 and
   * NumMessages 2.
   */
  private CustomDataDistributionRequest getRequestForMessagesPerGroupPerDestinationID(DBTable dbTable) {
    // The primary object path is read again here; callers only reach this after the null check in
    // addMessagingCustomDataDistributions, so getLeafProperty is not called on null.
    QueryColumnBeanPath primaryColumnPath = PLDependencies.getMessageFinder().getPrimaryObjectBeanPath( 0 );
    String primaryColumnName = getColumnName(primaryColumnPath.getLeafProperty());
    String destinationColumnName = getColumnName(Message.DESTINATIONID_PROP.get());
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
      .append(destinationColumnName)
  .append(", ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), NumMessages, ")
      .append(destinationColumnName)
      .append(" FROM (")
        .append("SELECT ")
        .append(destinationColumnName)
        .append(", ")
        .append(primaryColumnName)
        .append(", ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) NumMessages ")
      .append("FROM ")
      .append(dbTable.getName())
      .append(" GROUP BY ")
        .append(destinationColumnName)
        .append(", ")
        .append(primaryColumnName)
      .append(") c ")
      .append("GROUP BY NumMessages, ")
        .append(destinationColumnName);

    String description = "# of "+ primaryColumnName+"s with a particular # of messages per destination id";
    String[] columnNames = new String[]{"DestinationID", "# of Groups", "# of Messages"};
    Class[] columnTypes = new Class[]{Integer.class, Long.class, Long.class};

    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    return new CustomDataDistributionRequest( dbTable.getName(), sb.toString(),
      description, columnNames, columnTypes, ddType, 0, dbTable.getType());
  }

  /**
   * Two group-by distributions on dynamic assignment state: one by creation time and one by the
   * group-only flag.
   */
  private void addAssignmentCustomDataDistributions(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap){
    addSingleTableDistribution(distMap, "Distribution of dynanmic assignment state by creation time",
      DynamicAssignmentState.TYPE.get(),
      new IEntityPropertyInfo[] {
        DynamicAssignmentState.CREATETIME_PROP.get()});

    addSingleTableDistribution(distMap, "Distribution of dynanmic assignment state by group only",
      DynamicAssignmentState.TYPE.get(),
      new IEntityPropertyInfo[] {
        DynamicAssignmentState.GROUPONLY_PROP.get()});
  }

  /**
   * Turns property infos into physical column names and JDBC types from the entity's table
   * metadata, then builds the request with the selected columns also used as the order-by columns.
   */
  private void addSingleTableDistribution(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap, String description, IEntityType entity, IEntityPropertyInfo[] selectColumns){
    DataModel dm = getDatabase().getDataModel();
    String[] columnNames = new String[selectColumns.length];
    JdbcType[] columnTypes = new JdbcType[selectColumns.length];
    for (int i = 0; i < selectColumns.length; i++){
      columnNames[i] = getColumnName(selectColumns[i]);
      // The JDBC type comes from the column's persistent data type, so the result type matches
      // what is stored in the table.
      columnTypes[i] = dm.getDBTable(entity).getTableMetadata().getColumn(selectColumns[i]).getDataType().asPersistentDataType().getJdbcType();
    }
    addSingleTableDistribution(distMap, description, entity, columnNames, columnTypes, columnNames);
  }

  /**
   * Builds "SELECT cols, count(*) FROM table GROUP BY cols [ORDER BY cols ASC]" and one request
   * whose headers and types are the given ones plus a final "Count" of type INTEGER. A null or
   * empty orderByColumns leaves out the ORDER BY.
   */
  private void addSingleTableDistribution(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distMap,
                                          String description,
                                          IEntityType entity,
                                          String[] selectColumns,
                                          JdbcType[] columnTypes,
                                          String[] orderByColumns) {
    DataModel dm = getDatabase().getDataModel();
    DataDistributionType ddType = DataDistributionType.TC_APP_SPECIFIC.get();
    DBTable dbTable = dm.getDBTable( entity );
    List<CustomDataDistributionRequest> requests = new ArrayList<CustomDataDistributionRequest>();
    StringBuilder querySB = new StringBuilder();
    String messageTableName = getTableName( entity );
    // The columns are copied into an ArrayList because Arrays.asList is fixed-size and "Count" is
    // appended to it below.
    List<String> columnNames = new ArrayList<String>(Arrays.asList(selectColumns));
    // The comma-joined list is used in both the select list and GROUP BY, so every selected column
    // is also a grouping column.
    String selectColumnsString = StringUtils.join(columnNames.iterator(), ",");

    querySB.append("SELECT ")
    .append(selectColumnsString)
    .append(", ")
    .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) ")
    .append("FROM ")
    .append(messageTableName)
    .append(" GROUP BY ")
      .append(selectColumnsString);
    if ((orderByColumns != null) && (orderByColumns.length > 0)) {
      querySB.append(" ORDER BY ").append(StringUtils.join(orderByColumns, ",")).append(" ASC");
    }
    columnNames.add("Count");
    List<JdbcType> columnTypesList = new ArrayList<JdbcType>(Arrays.asList(columnTypes));
    columnTypesList.add(JdbcType.INTEGER);
    CustomDataDistributionRequest request = new CustomDataDistributionRequest(
            dbTable.getName(),
            querySB.toString(),
            description,
            columnNames.toArray(new String[columnNames.size()]),
            columnTypesList.toArray(new JdbcType[columnTypesList.size()]),
            ddType, 0, entity);
    requests.add(request);
    _dataDistributionSupport.addRequestsToMap(distMap, dbTable, requests, ddType);
  }

  /**
   * For each given column adds a day-of-month analysis over the whole table and, when the table
   * has a subtype column, a second one broken out by subtype code.
   */
  protected void addDayOfMonthValueAnalysisCustomDataDistributions(IEntityType entityType, List<IColumnPropertyInfo> columns, Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap, boolean includeRowsLoadedFromStagingTables)
  {
    DBTable dbTable = getDatabase().getDataModel().getDBTable(entityType);
    String tableName = dbTable.getName();
    for (IColumnPropertyInfo column : columns) {
      String columnName = getColumnName(column);
      // The day-of-month expression comes from DBSupport for the current database and is passed
      // into the shared query builder.
      String functionStr = getDBSupport().getDayOfMonthSQL(columnName);

      String query = getQueryForDayOfWeekOrMonthValueAnalysis(dbTable, columnName, includeRowsLoadedFromStagingTables, functionStr); 
      String qualifiedName = getQualifiedName(tableName, columnName);
          _dataDistributionSupport.addRequestToMap(distsMap, 
        new CustomDataDistributionRequest(tableName, 
          query,
          "Day of month value analysis for non-null values in " + qualifiedName,
          new String[] {"Day of Month", "Num of Months ", "Total # of rows", "Min # of rows/day of month", "Max # of rows/day of month", "Avg # of rows/day of month"},
          new Class[] {Integer.class, Long.class, Long.class, Long.class, Long.class, BigDecimal.class},
          DataDistributionType.TC_APP_SPECIFIC.get(),
          0,
          entityType),
        DataDistributionType.TC_APP_SPECIFIC.get(),
        getDatabase().getDataModel().getDBTable(entityType));

      // Tables without a subtype column get only the whole-table request.
      if (dbTable.getSubTypeColumn() != null) {
        String subtypeTableName = dbTable.getSubTypeListTable().getName();
        query = getQueryForDayOfWeekOrMonthValueAnalysisBySubtype(dbTable, columnName, subtypeTableName, includeRowsLoadedFromStagingTables, functionStr);
        _dataDistributionSupport.addRequestToMap(distsMap, 
          new CustomDataDistributionRequest(tableName, 
            query,
            "Day of month value analysis for non-null values in " + qualifiedName + " by subtype",
            new String[] {"Subtype", "Day of Month", "Num of Months ", "Total # of rows", "Min # of rows/day of month", "Max # of rows/day of month", "Avg # of rows/day of month"},
            new Class[] {String.class, Integer.class, Long.class, Long.class, Long.class, Long.class, BigDecimal.class},
            DataDistributionType.TC_APP_SPECIFIC.get(), 
            0,
            entityType),
          DataDistributionType.TC_APP_SPECIFIC.get(),
          getDatabase().getDataModel().getDBTable(entityType));
      }
    }
  }

   /**
    * Same shape as the day-of-month method, but buckets by DBSupport's day-of-week expression; the
    * shared query builder still names the bucket column dayofmonth, and only the headers and
    * descriptions differ.
    */
   protected void addDayOfWeekValueAnalysisCustomDataDistributions(IEntityType entityType, List<IColumnPropertyInfo> columns, Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap, boolean includeRowsLoadedFromStagingTables)
  {
    DBTable dbTable = getDatabase().getDataModel().getDBTable(entityType);
    String tableName = dbTable.getName();
    for (IColumnPropertyInfo column : columns) {
      String columnName = getColumnName(column);
      String functionStr = getDBSupport().getDayOfWeekSQL(columnName);

      String query = getQueryForDayOfWeekOrMonthValueAnalysis(dbTable, columnName, includeRowsLoadedFromStagingTables, functionStr); 
      String qualifiedName = getQualifiedName(tableName, columnName);
          _dataDistributionSupport.addRequestToMap(distsMap, 
        new CustomDataDistributionRequest(tableName, 
          query,
          "Day of week value analysis for non-null values in " + qualifiedName,
          new String[] {"Day of Week", "Num of Weeks ", "Total # of rows", "Min # of rows/day of week", "Max # of rows/day of week", "Avg # of rows/day of week"},
          new Class[] {Integer.class, Long.class, Long.class, Long.class, Long.class, BigDecimal.class},
          DataDistributionType.TC_APP_SPECIFIC.get(),
          0,
          entityType),
        DataDistributionType.TC_APP_SPECIFIC.get(),
        getDatabase().getDataModel().getDBTable(entityType));

      if (dbTable.getSubTypeColumn() != null) {
        String subtypeTableName = dbTable.getSubTypeListTable().getName();
        query = getQueryForDayOfWeekOrMonthValueAnalysisBySubtype(dbTable, columnName, subtypeTableName, includeRowsLoadedFromStagingTables, functionStr);
        _dataDistributionSupport.addRequestToMap(distsMap, 
          new CustomDataDistributionRequest(tableName, 
            query,
            "Day of week value analysis for non-null values in " + qualifiedName + " by subtype",
            new String[] {"Subtype", "Day of Week", "Num of Weeks ", "Total # of rows", "Min # of rows/day of week", "Max # of rows/day of week", "Avg # of rows/day of week"},
            new Class[] {String.class, Integer.class, Long.class, Long.class, Long.class, Long.class, BigDecimal.class},
            DataDistributionType.TC_APP_SPECIFIC.get(), 
            0,
            entityType),
          DataDistributionType.TC_APP_SPECIFIC.get(),
          getDatabase().getDataModel().getDBTable(entityType));
      }
    }
  }

  /**
   * The inner query counts rows per (bucket value, calendar date) of the column; the outer query
   * gives, per bucket, the number of dates, total rows, and the min, max and average rows per
   * date. For example, day 15 with 10 rows in January and 20 in February gives (15, 2, 30, 10, 20,
   * 15.00).
   */
  private String getQueryForDayOfWeekOrMonthValueAnalysis(DBTable dbTable, String columnName, boolean includeRowsLoadedFromStagingTables, String functionStr) {
    StringBuilder sb = new StringBuilder();
    // # of days data (that have at least one row for the table) exist.  Min, Max, and Average should be out of this.
    // Rows loaded from staging tables are excluded on loadable tables unless requested.
    sb.append("SELECT dayofmonth, ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), ")
        .append("SUM(count_star), ")
        .append("MIN(count_star), ")
        .append("MAX(count_star), ")
        .append("AVG(CAST(count_star AS DECIMAL(18,2))) ")
      .append("FROM (SELECT ")
      .append(functionStr)
      .append(" dayofmonth, ")
      .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS count_star ")
      .append("FROM ")
      .append(dbTable.getName())
      .append(" WHERE ")
      .append(columnName)
      .append(" IS NOT NULL ");
    // On loadable tables rows with a LoadCommandID are left out unless the caller asks to include
    // them; non-loadable tables are never filtered this way.
    if ((!includeRowsLoadedFromStagingTables) && dbTable.isLoadable()) {
      sb.append("AND LoadCommandID IS NULL ");
    }
    sb.append("GROUP BY ")
      .append(functionStr)
      .append(", ")
      .append(getDBSupport().getDateFromTimestampSQL(columnName))
      .append(") c ")
      .append("GROUP BY dayofmonth");
    return sb.toString();
  }

  /**
   * Same analysis as the whole-table query, with an INNER JOIN to the subtype typelist table on
   * subtype = ID and typecode added to both groupings, so rows whose subtype has no typelist row
   * are not counted.
   */
  private String getQueryForDayOfWeekOrMonthValueAnalysisBySubtype(DBTable dbTable, String columnName, String subtypeTableName, boolean includeRowsLoadedFromStagingTables, String functionStr) {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT typecode, dayofmonth, ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*), ")
        .append("SUM(count_star), ")
        .append("MIN(count_star), ")
        .append("MAX(count_star), ")
        .append("AVG(CAST(count_star AS DECIMAL(18,2))) ")
      .append("FROM (SELECT typecode, ")
        .append(functionStr)
        .append(" dayofmonth, ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS count_star ")
      .append("FROM ")
      .append(dbTable.getName())
      .append(" INNER JOIN ")
      .append(subtypeTableName)
      .append(" ON subtype = ")
      .append(getQualifiedName(subtypeTableName, "ID"))
      .append(" WHERE ")
      .append(columnName)
      .append(" IS NOT NULL ");
    if ((!includeRowsLoadedFromStagingTables) && dbTable.isLoadable()) {
      sb.append("AND LoadCommandID IS NULL ");
    }
    sb.append("GROUP BY typecode, ")
      .append(functionStr)
      .append(", ")
      .append(getDBSupport().getDateFromTimestampSQL(columnName))
      .append(") c ")
      .append("GROUP BY typecode, dayofmonth");
    return sb.toString();
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  /**
   * Extra typelists a subclass wants analysed; called only when both the typelist and the
   * application-specific flags are set.
   */
  protected abstract List<ITypeList> getApplicationSpecificTypeLists();

  //-------------------------- shortcut accessors below

  protected Database getDatabase()
  {
    // Resolved through DatabaseDependencies on every call rather than cached in a field.
    return DatabaseDependencies.getDatabase();
     }

  protected DBSupport getDBSupport()
  {
    return getDatabase().getDBSupport();
  }

  protected String getTypeListTableName( ITypeList tlit )
  {
    // Typelist table names come from the schema constants rather than from table metadata.
    return SchemaConstants.getConstants().getTypeListTableName(tlit);
  }

  protected String getTableName( IEntityType eit )
  {
    return TableMetadata.getTableMetadata( eit ).getTableName();
  }

  protected String getColumnName( IPropertyInfo epi ) {
    // Resolves the physical column name from the property's column metadata.
    return DBColumnMetadata.getColumn( epi ).getColumnName();
  }

  protected String getQualifiedName( String exposedTableName, String columnName) {
    // Plain concatenation of the table name, a dot and the column name; for example ("t", "ID")
    // gives "t.ID".
    return exposedTableName + "." + columnName;
  }

  protected String getQualifiedName( String exposedTableName, IEntityPropertyInfo epi) {
    return exposedTableName + "." + getColumnName(epi);
  }

  /**
   * Builds " subtype IN (id, id, ...) " from the type key IDs of the given type and all its
   * subtypes. For example, a type A with one subtype B gives " subtype IN (idA, idB) ", and a type
   * with no subtypes gives a list of one.
   */
  protected String getRestrictionOnAllSubtypesInHierarchy(IEntityType iet) {
    StringBuilder sb = new StringBuilder();
    sb.append(" subtype IN (").append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(SubtypeKeyUtil.getSubtypeKeyForSubType(iet)));
    for (IEntityType subtype : iet.getAllSubtypes()) {
      sb.append(", ").append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(SubtypeKeyUtil.getSubtypeKeyForSubType(subtype)));
    }
    sb.append(") ");
    return sb.toString();
  }

  /**
   * Per month and year of the start date, analyses the number of days between start and end, using
   * today when endDate is null. The inner query counts rows per (month, year, day count); the
   * outer query gives the number of distinct day counts, total rows, and the min, max, average and
   * standard deviation of the day count. For example, rows with 3, 3 and 5 days in one month give
   * 2 ranges and 3 rows.
   */
  protected void addDateDurationDistributionForSingleTable(
          Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap,
          IEntityType entityType,
          IColumnPropertyInfo startDate,
          IColumnPropertyInfo endDate,
          ITypekeyPropertyInfo typeKeyColumn,
          TypeKey typeKeyValue) {
    // When there is no end column, the end is today's date, built from DBSupport's current
    // timestamp expression.
    String endDaysStr = (endDate != null) ? InternalMethods.asIEntityPropInfoInternal(endDate).getColumnName() :
            getDBSupport().getDateFromTimestampSQL(getDBSupport().getCurrentTimestampExpressionSQL()); 
    // The day difference expression is used both in the select list and in GROUP BY, so the groups
    // match the projected day counts.
    String numDaysStr = getDBSupport().getDiffInDaysSQL(InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName(), endDaysStr);
    String startDayMonthStr = getDBSupport().getDatePart(DatePart.MONTH, InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName());
    StringBuilder sb = new StringBuilder();

    String startDayYearStr = getDBSupport().getDatePart(DatePart.YEAR, InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName());
    sb.append("SELECT mnth MONTH_OF_").append(InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName())
      .append(", yr YEAR_OF_").append(InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName())
      .append(", ").append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) num_date_ranges, ")
      .append("SUM(count_star) num_rows, MIN(numdays), MAX(numdays), ")
      .append("CAST(AVG(numdays) AS DECIMAL(20,2)) AVERAGE_NUMDAYS, ")
      .append("CAST(").append(getDBSupport().getStandardDeviationAggregateName()).append("(numdays) AS DECIMAL(20,2)) STDEV_NUMDAYS ")
      .append("FROM ")
      .append("(")
        .append("SELECT ")
        .append(startDayMonthStr)
        .append(" mnth, ")
        .append(startDayYearStr)
        .append("yr, ")
        .append(numDaysStr)
        .append(" numdays, ")
        .append(AbstractTableDataDistributionSupport.getBigCountFunction()).append("(*) AS count_star ")
        .append("FROM ")
        .append(getDatabase().getDataModel().getDBTable(entityType).getName())
      .append(" WHERE ")
      .append(InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName())
      .append(" IS NOT NULL ");
    // Rows with a null start are always excluded; a null end is excluded only when an end column
    // is given.
    if (endDate != null) {
      sb.append("AND ")
        .append(InternalMethods.asIEntityPropInfoInternal(endDate).getColumnName())
        .append(" IS NOT NULL ");
    }
    // An optional type key filter keeps only rows whose type key column holds the resolved ID of
    // typeKeyValue; typeKeyValue must be non-null whenever typeKeyColumn is.
    if (typeKeyColumn != null) {
      sb.append(" AND ")
              .append(InternalMethods.asIEntityPropInfoInternal(typeKeyColumn).getColumnName())
              .append(" = ")
              .append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeKeyValue));
    }
    sb.append(" GROUP BY ")
        .append(startDayMonthStr)
        .append(", ")
        .append(startDayYearStr)
        .append(", ")
        .append(numDaysStr)
      .append(") c ")
      .append("GROUP BY mnth, yr ")
      .append("ORDER BY yr, mnth");

    String desc = (endDate != null) ? "Analysis of # of days, by month and year, between " + InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName() + " and " + InternalMethods.asIEntityPropInfoInternal(endDate).getColumnName() :
            "Analysis of # of days, by month and year, between " + InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName() + " and today";
    // The description ends with the entity's display name plus "s", with the type key's display
    // name in front when filtering, for example "... for <type key name> <entity name>s".
    desc = desc.concat(" for ").concat((typeKeyColumn != null)
            ? typeKeyValue.getDisplayName() + " "
            : "").concat(entityType.getDisplayName()).concat("s");

    _dataDistributionSupport.addRequestToMap(distsMap, new CustomDataDistributionRequest(
              getDatabase().getDataModel().getDBTable(entityType).getName(),
              sb.toString(),
              desc,
              new String[]{
                "Month of " + InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName(),
                "Year of " + InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName(),
                "Num Date Ranges",
                "Num " + entityType.getDisplayName() + "s",
                "Min Num Days", "Max Num Days",
                "Average Num Days",
                "Std Dev Num Days"},
              new Class[]{Integer.class,
                         Integer.class,
                         BigDecimal.class,
                         BigDecimal.class,
                         BigDecimal.class,
                         BigDecimal.class,
                         BigDecimal.class,
                         BigDecimal.class},
              DataDistributionType.TC_APP_SPECIFIC.get(),
              0,
              entityType),
      DataDistributionType.TC_APP_SPECIFIC.get(),
      getDatabase().getDataModel().getDBTable(entityType));
  }

  /**
   * The query text, column names and column types all come from DBSupport for the current
   * database; this method only builds the description and converts the JDBC types to value classes
   * before registering one request on the MessageHistory table.
   */
  protected void addMillisecondDurationDistributionForMessageHistory(
          Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> distsMap,
          IColumnPropertyInfo startDate,
          IColumnPropertyInfo endDate,
          String descSuffix) {
    // The call passes null for two of its arguments and groups by month and year; the same month
    // and year parts are given when asking for the column names so that the headers match the
    // query.
    String query = getDBSupport().getMillisecondDurationForMessageHistory(startDate, null, endDate, null, DatePart.MONTH, DatePart.YEAR);

    String desc =
      "Analysis of # of milliseconds, by month, year, destination and status, between "
        + InternalMethods.asIEntityPropInfoInternal(startDate).getColumnName() + " and " + InternalMethods.asIEntityPropInfoInternal(endDate).getColumnName() + " (" + descSuffix + ")";

    JdbcType[] jdbcTypes = getDBSupport().getJdbcTypesForMillisecondDurationForMessageHistory();
    Class[] classes = new Class[jdbcTypes.length];
    // One Java class per JDBC type, in the same order, so the column types stay aligned with the
    // column names from DBSupport.
    for (int ctr = 0; ctr < jdbcTypes.length; ctr++) {
      classes[ctr] = jdbcTypes[ctr].getValueClass();
    }
    _dataDistributionSupport.addRequestToMap(distsMap, new CustomDataDistributionRequest(
      getDatabase().getDataModel().getDBTable(MessageHistory.TYPE.get()).getName(),
      query,
      desc,
      getDBSupport().getColumnNamesForMillisecondDurationForMessageHistory(startDate, DatePart.MONTH, DatePart.YEAR),
      classes,
      DataDistributionType.TC_APP_SPECIFIC.get(),
      0,
      MessageHistory.TYPE.get()), DataDistributionType.TC_APP_SPECIFIC.get(), getDatabase().getDataModel().getDBTable(MessageHistory.TYPE.get()));
  }
}
