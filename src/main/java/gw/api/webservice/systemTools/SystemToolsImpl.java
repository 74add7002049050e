/*
 * Implements the system tools web service: server version and runlevel control, logging
 * configuration, active sessions, config checksums, database consistency checks, database
 * statistics, schema verification and performance report batch jobs. Most methods delegate to a
 * dependency locator such as DatabaseDependencies, PLDependencies or ServerDependencies, and turn
 * failures into ServerStateException. Table and check-type arguments are validated first, with
 * "tg."-prefixed group names expanded through a lazily built group map. Inline consistency checks
 * and runlevel changes run through executeInTx, which unwraps transaction failures. Batch
 * submissions first check the runlevel and whether the same work item set is already running.
 */
package gw.api.webservice.systemTools;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.util.Log4JUtil;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DatabaseSchemaVerifier;
import com.elnovio.pl.system.database.TableGroup;
import com.elnovio.pl.system.database.TableGroups;
import com.elnovio.pl.system.database.awr.DBAWRSupport;
import com.elnovio.pl.system.database.awr.OracleAWRSupport;
import com.elnovio.pl.system.database.checker.ConsistCheckRunParms;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.statistics.DBStatisticsPageWriter;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.database.dbstatistics.UpdateStatsRunParms;
import com.elnovio.pl.system.database.workitemset.WorkItemSetUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.RunlevelAdapter;
import com.elnovio.pl.system.server.config.manager.DistributedConfigVerifier;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.server.Runlevel;
import gw.api.tools.DatabaseStatisticsHelper;
import gw.api.tools.MicrosoftDMVPageHelper;
import gw.api.tools.OracleAWRHelper;
import gw.api.tools.PerfDownloadDetail;
import gw.api.tools.PerfReportHelper;
import gw.api.tools.ProcessID;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.RequiredFieldException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.api.webservice.exception.ServerStateException;
import gw.i18n.DateTimeFormat;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.checker.entity.ConsistencyCheckWorkItem;
import gw.pl.checker.entity.DBStatisticsWorkItem;
import gw.pl.community.entity.User;
import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.logging.LoggerFactory;
import gw.pl.util.GWRunnable;
import gw.pl.workitemset.typekey.WorkItemSetState;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.Format;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Level;
import org.slf4j.Logger;

public class SystemToolsImpl implements ISystemTools
{
  /**
   * Marks an entry of a table list as a table group name rather than a table name;
   * convertTableGroupsToTableNames strips it and looks up what follows.
   */
  public static final String TABLEGROUP_PREFIX = "tg.";
  
  @Override
  public ServerVersion getVersion()
  {
    return InitTab.getInstance().getServerVersion();
  }

  public DBConsistencyCheckResult[] checkDatabaseConsistency(final boolean returnAllResults)

      throws ServerStateException
  {
    // One-slot holder: the anonymous runnable cannot assign a local of this method, so it writes
    // its result into element 0, which is read after executeInTx returns.
    final DBConsistencyCheckResult[][] results = new DBConsistencyCheckResult[1][1];

    executeInTx(new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {

        // Passes null for both the table list and the check types, as
        // checkPartialDatabaseConsistency does when its own arguments are null; the localized
        // string is the run description.
        results[0] = DatabaseDependencies.getDatabase().getDataModel().checkDatabaseConsistency( returnAllResults, null, null, PLDisplayKeys.Java_Web_ConsistencyCheck_RunFromSystemTools.localize());
      }
    });

    return results[0];
  }

  public DBConsistencyCheckResult[] checkPartialDatabaseConsistency(final boolean returnAllResults, String[] tablesToCheck, String[] consistencyCheckTypesToCheck)

      throws ServerStateException
  {
    final DBConsistencyCheckResult[][] results = new DBConsistencyCheckResult[1][1];

    // Validation runs before executeInTx, so an unknown or repeated check code, an unknown group
    // or an unknown table fails with ServerStateException without starting the transaction. Null
    // check codes give a null set.
    final Set<ConsistencyCheckType> ccTypes = validateAndConvertCheckTypes(consistencyCheckTypesToCheck);
    
    // Group expansion must come before the lookup on the next line, because "tg." entries are not
    // keys of the table map; for example {"tg.G1", "T2"} becomes the tables of G1 plus T2.
    tablesToCheck = convertTableGroupsToTableNames(tablesToCheck);
    // Each name is looked up exactly as given; a null list stays null.
    final AbstractDBTable[] abstractDBTables = validateAndConvertAbstractTableNames( tablesToCheck );

    executeInTx(new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {

        
          // abstractDBTables and ccTypes are null exactly when the caller passed null for them.
          results[0] = DatabaseDependencies.getDatabase().getDataModel().checkDatabaseConsistency( returnAllResults, abstractDBTables, ccTypes, PLDisplayKeys.Java_Web_ConsistencyCheck_RunFromSystemTools.localize());
      }
    });

    return results[0];
  }

  /**
   * Submits the consistency check batch process for all database tables or the
   * tables given in tablesToCheck, running all checks or the ones given in consistencyCheckTypesToCheck.
   *  
   * @param tablesToCheck an array of table names and/or table group names ("tg." prefix).
   *   if tablesToCheck is null, then all database tables will be checked
   * @param consistencyCheckTypesToCheck - an array of consistency check codes.
   *   if consistencyCheckTypesToCheck is null, then all check types will be run

   * @throws ServerStateException 
   *   if the batch process is already running, the server runlevel is too low, or an argument is invalid
   */
  @Override
  public ProcessID submitDBCCBatchJob(String[] tablesToCheck, String[] consistencyCheckTypesToCheck) throws ServerStateException
  {
    // The gate is skipped when InitTab reports a test run; otherwise any runlevel earlier than
    // DAEMONS is refused before anything is validated.
    if (Runlevel.getCurrent().isEarlier(Runlevel.DAEMONS) && !InitTab.isRunningTests())
    {
      throw new ServerStateException("The Consistency Checker process is currently paused because the server is at a runlevel lower than \"" + Runlevel.DAEMONS.getLocalizedName() + "\"");
    }
    
    // This early check gives its own message; the start call below can still raise
    // AlreadyRunningException, which is mapped as well.
    if (WorkItemSetUtil.isWorkItemSetRunnning(BatchProcessType.TC_DBCONSISTENCYCHECK.get()))
    {
        throw new ServerStateException("The Consistency Checker process is already in progress");
    }
    
    // Called only for its checks: an unknown or repeated code throws here, and the raw code
    // strings, not the converted set, go into the run parameters.
    validateAndConvertCheckTypes(consistencyCheckTypesToCheck);
    // Only group names are checked here; plain table names are passed on to the run parameters as
    // given.
    tablesToCheck = convertTableGroupsToTableNames(tablesToCheck);
    
    ConsistCheckRunParms consistCheckRunParms = populatedConsistCheckRunParms( tablesToCheck, consistencyCheckTypesToCheck );
      
    ProcessID pid;
    try
    {
      // The run parameters travel as the single element of the argument array, and the returned
      // ProcessID identifies the queued run.
      pid = PLDependencies.getBatchProcessManager().startBatchProcess(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), new Object[]{consistCheckRunParms});
    }
    catch (AlreadyRunningException e)
    {
      throw new ServerStateException("The Consistency Checker batch job is already running");
    }

    return pid;
  }
  
  @Override
  public  WorkItemSetState getDBCCState() throws ServerStateException
  {
    // The status is looked up by the consistency check batch type together with its work item
    // type.
    return WorkItemSetUtil.getWorkItemSetStatus(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), ConsistencyCheckWorkItem.TYPE.get());
  }
  
  /**
   * Performs one runlevel change on its own thread and records any failure in _failed and
   * _failureReason, which the caller reads after join.
   */
  private static class RunLevelThread extends Thread
  {
    /**
     * Set on every failure path inside run; setRunlevelInTx also sets it directly when its wait is
     * interrupted.
     */
    private boolean _failed = false;
    /**
     * External integer runlevel code, as produced by SystemRunlevel.getCode.
     */
    private final int _runLevel;
    /**
     * Stays empty unless a failure supplies a message; that text becomes the ServerStateException
     * message.
     */
    private String _failureReason = "";

    public RunLevelThread( int runLevel)
    {
      this._runLevel = runLevel;
    }

    @Override
    public void run()
    {
      // The frame is popped in the finally block, so it is released even on the early return for
      // an unsettable code.
      ProfilerFrame frame = Profiler.push(ProfilerTag.RUN_LEVEL_THREAD);
      try
      {
        Runlevel desired;
        try
        {
          // Converts the external code to the internal Runlevel; a code with no settable
          // counterpart throws IllegalArgumentException and is reported as "not settable".
          desired = RunlevelAdapter.etoi(_runLevel);
        }
        catch (IllegalArgumentException iae)
        {
          _failed = true;
          _failureReason = "Requested runlevel " + _runLevel + " is not settable";
          return;
        }
        // Asking for the runlevel the server already has counts as a failure, so the caller gets a
        // ServerStateException instead of a silent no-op.
        if (InitTab.getInstance().getRunLevel().equals(desired))
        {
          _failed = true;
          _failureReason = "Server already at runlevel " + _runLevel;
        }
        else
        {
          try
          {
            // A GWLifecycleException from the transition skips the property update and records the
            // exception text as the reason.
            InitTab.getInstance().setRunLevel(desired);
            // After a successful change, record the new runlevel in the server.runlevel property.
            System.setProperty("server.runlevel", Integer.toString(desired.ordinal()));
          }
          catch (GWLifecycleException le)
          {
            _failed = true;
            _failureReason = le.toString();
          }
        }
      }
      finally
      {
        Profiler.pop(frame);
      }
    }
      
    public boolean isFailed()
    {
      return _failed;
    }

    public String getFailureReason()
    {
      return _failureReason;
    }
  }

  @Override
  public void setRunlevel(final SystemRunlevel runLevel) throws ServerStateException
  {
    // A ServerStateException from setRunlevelInTx that reaches executeInTx as the cause of a
    // TransactionException is rethrown unchanged there.
    executeInTx(new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        setRunlevelInTx(runLevel);
      }
    });
  }

  @Override
  public SystemRunlevel getRunlevel()
  {
    // Maps this node's internal runlevel to the web-service enum; convertRunLevel falls back to
    // STARTING for unmatched codes.
    return convertRunLevel( InitTab.getInstance().getRunLevel());
  }

  @Override
  public SystemRunlevel getHighestRunlevel() throws SOAPException
  {
    // Reports the highest runlevel in the cluster's runlevel records rather than this node's own.
    return convertRunLevel( ServerDependencies.getClusteredInitTabComponent().getClusterRunlevels().getHighestRunlevel());
  }

  /**
   * Converts through the external integer code and compares it with three named codes; any other
   * code maps to STARTING, so for example a code matching none of MAINTENANCE, DAEMONS or
   * MULTIUSER returns STARTING.
   */
  private SystemRunlevel convertRunLevel( Runlevel toConvert )
  {
    int rl = RunlevelAdapter.itoe( toConvert );
    SystemRunlevel retVal = SystemRunlevel.STARTING;
    if ( rl == SystemRunlevel.MAINTENANCE.getCode())
    {
      retVal = SystemRunlevel.MAINTENANCE;
    }
    else if ( rl == SystemRunlevel.DAEMONS.getCode())
    {
      retVal = SystemRunlevel.DAEMONS;
    }
    else if ( rl == SystemRunlevel.MULTIUSER.getCode())
    {
      retVal = SystemRunlevel.MULTIUSER;
    }
    return retVal;
  }

  @Override
  public SessionData[] getActiveSessionData() throws SOAPServerException, PermissionException
  {
    // Builds one SessionData per active token, in the order the token manager returns them.
    ServiceToken[] activeServiceTokens = PLDependencies.getServiceTokenManager().getActiveServiceTokens();
    SessionData[] sessionDatas = new SessionData[activeServiceTokens.length];
    for (int i = 0; i < activeServiceTokens.length; i++)
    {
      ServiceToken activeServiceToken = activeServiceTokens[i];
      String userName = null;
      String userId = null;
      // A token without a user ID still yields an entry, with null user ID and name but its
      // session ID.
      if (activeServiceToken.getUserID() != null)
      {
        userId = String.valueOf(activeServiceToken.getUserID().getValue());
        // Loads the user by the token's ID; if no user comes back, the ID is kept and the name
        // stays null.
        User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(activeServiceToken.getUserID());
        if (user != null)
        {
          userName = user.getCredential().getUserName();
        }
      }
      sessionDatas[i] = new SessionData(userId, userName, activeServiceToken.getSessionID());
    }
    return sessionDatas;
  }

  @Override
  public void updateLoggingLevel(String logger, String strLevel) throws SOAPServerException, PermissionException, RequiredFieldException
  {
    // A null logger is rejected here, while a null level falls through to the invalid-level error
    // below because equalsIgnoreCase(null) is false.
    if (logger == null)
    {
      throw new RequiredFieldException("The required field 'logger' was NULL");
    }

    boolean foundLevel = false;
    // Compares case-insensitively against the names of VALID_LEVELS, so "warn" selects Level.WARN;
    // the first match is applied and the loop stops.
    for (Level validLevel : VALID_LEVELS)
    {
      if (validLevel.toString().equalsIgnoreCase(strLevel))
      {
        LoggerFactory.setLevel(logger, validLevel);
        foundLevel = true;
        break;
      }
    }

    // Lists the accepted names in VALID_LEVELS order; for "fine" the message reads "fine is not a
    // valid logging level: INFO, DEBUG, WARN, ERROR, TRACE".
    if (!foundLevel)
    {
      StringBuilder buffer = new StringBuilder();
      for (int i = 0; i < VALID_LEVELS.length; ++i)
      {
        Level validLevel = VALID_LEVELS[i];
        if (i > 0)
        {
          buffer.append(", ");
        }
        buffer.append(validLevel.toString());
      }
      throw new SOAPServerException(strLevel + " is not a valid logging level: " + buffer.toString());
    }
  }

  @Override
  public void reloadLoggingConfig() throws SOAPServerException, PermissionException
  {
    LoggerFactory.configure(Log4JUtil.getLoggingPropsFileFromConfigNoEnv());
  }

  @Override
  public String[] getLoggingCategories()
  {
    // Each category's name is its logger's toString, in the order LoggerCategory supplies them.
    Logger[] loggerCats = LoggerCategory.getCategories();
    String[] retVal = new String[loggerCats.length];
    for (int cntr = 0; cntr < loggerCats.length; cntr++)
    {
      retVal[cntr] = loggerCats[cntr].toString();
    }
    return retVal;
  }

  @Override
  public boolean recalculateFileChecksums() throws SOAPServerException, PermissionException
  {
    // Without a verifier the call returns false and recalculates nothing; true means
    // recalculateChecksums was invoked.
    DistributedConfigVerifier verifier = ServerDependencies.getClusteringComponent().getConfigVerifier();
    if (verifier == null)
    {
      return false;
    }
    verifier.recalculateChecksums();
    return true;
  }

  private void setRunlevelInTx(final SystemRunlevel runLevel) throws ServerStateException
  {
    // Called before the worker thread starts and again after it succeeds; on failure the exception
    // is thrown before the second call.
    ServerDependencies.getTransactionManager().getSession().prepareForExternalCall();

    // The caller blocks in join, so the service call returns only after the change on the worker
    // thread has finished or failed.
    RunLevelThread t = new RunLevelThread(runLevel.getCode());
    try
    {
      t.start();
      t.join();

    }
    catch (InterruptedException e)
    {
      // An interrupt while waiting counts as a failure, with the interrupt's message as the
      // reason; the nested class's fields are written directly.
      t._failed = true;
      t._failureReason = e.getMessage();
    }
    if( t.isFailed() )
    {
      throw new ServerStateException(t.getFailureReason());
    }
    ServerDependencies.getTransactionManager().getSession().prepareForExternalCall();

  }
  /**
   * 
   * Submits the database statistics batch process.
   * 
   * @throws ServerStateException if the batch process is already running or the server runlevel is too low.
   */
  @Override
  public void submitUpdateStats(String description, boolean incremental) throws ServerStateException
  {
    // Same gate as in submitDBCCBatchJob: refused below DAEMONS unless InitTab reports a test run.
    if (Runlevel.getCurrent().isEarlier(Runlevel.DAEMONS) && !InitTab.isRunningTests())
    {
      throw new ServerStateException("The Database Statistics process is currently paused because the server is at a runlevel lower than \"" + Runlevel.DAEMONS.getLocalizedName() + "\"");
    }
    
    if (WorkItemSetUtil.isWorkItemSetRunnning(BatchProcessType.TC_DBSTATS.get()))
    {
        throw new ServerStateException("The Database Statistics process is already in progress");
    }
    
    // A null description leaves the parameter object's default in place, while the incremental
    // flag is always set.
    UpdateStatsRunParms updateStatsRunParms = new UpdateStatsRunParms();
     
    if (description != null) 
    {
      updateStatsRunParms.setDescription(description);
    }
    updateStatsRunParms.setIncremental(incremental);
    
    try
    {
      // The ProcessID from the start call is not kept, so this method returns nothing, unlike
      // submitDBCCBatchJob.
      PLDependencies.getBatchProcessManager().startBatchProcess(BatchProcessType.TC_DBSTATS.get(), new Object[]{updateStatsRunParms});
    }
    catch (AlreadyRunningException e)
    {
      throw new ServerStateException("The Database Statistics batch job is already running");
    }
  }
  
  @Override
  public void cancelUpdateStats() throws ServerStateException
  {
    // Identifies the statistics run by batch type and work item type, and also hands
    // WorkItemSetUtil the DatabaseUpdateStats entity type with its end-time property.
    WorkItemSetUtil.cancelRunAndForceCancelIfNecessary(BatchProcessType.TC_DBSTATS.get(), DBStatisticsWorkItem.TYPE.get(),  DatabaseUpdateStats.TYPE.get(), DatabaseUpdateStats.ENDTIME_PROP.get());
  }
  
  @Override
  public  WorkItemSetState getUpdateStatsState() throws ServerStateException
  {
    return WorkItemSetUtil.getWorkItemSetStatus(BatchProcessType.TC_DBSTATS.get(), DBStatisticsWorkItem.TYPE.get());
  }
  
  /**
   * A null array sets the matching "for all" flag and leaves the selection unset; a non-null
   * array, even an empty one, clears the flag and is stored. Example: tables {"T1"} with null
   * check types gives forAllTables false and forAllCheckTypes true.
   */
  private ConsistCheckRunParms populatedConsistCheckRunParms(String[] tablesToCheck, String[] consistencyCheckTypesToCheck)
  {
    ConsistCheckRunParms consistCheckRunParms = new ConsistCheckRunParms();
    consistCheckRunParms.setRunDescription(PLDisplayKeys.Java_Web_ConsistencyCheck_RunFromSystemToolsAsBatch.localize());

    consistCheckRunParms.setForAllTables(tablesToCheck == null? true : false);
    consistCheckRunParms.setForAllCheckTypes(consistencyCheckTypesToCheck == null? true : false);

    if (tablesToCheck != null)
    {
      consistCheckRunParms.setSelectedTableNames(tablesToCheck);
    }
    if (consistencyCheckTypesToCheck != null)
    {
      consistCheckRunParms.setSelectedCheckTypeCodes(consistencyCheckTypesToCheck);
    }
    return consistCheckRunParms;
  }

  @Override
  public UpdateTableStatisticsData[] getUpdateTableStatisticsData()
  {
     // Returns the full set of update statements from the database's statistics support; the
     // incremental variant below asks for the incremental set.
     UpdateTableStatisticsData[] retVal = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getUpdateDatabaseStatisticsStatements();
    return retVal;
  }

  @Override
  public UpdateTableStatisticsData[] getIncrementalUpdateTableStatisticsData()
  {
   UpdateTableStatisticsData[] retVal = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getIncrementalUpdateDatabaseStatisticsStatements();
  return retVal;
  }

	@Override
	public byte[] reportDatabaseCatalogStatistics() throws ServerStateException {
		// Passing null for all three selections means none is restricted, since each validator
		// returns null for null input.
		return reportPartialDatabaseCatalogStatistics( null, null, null );
	}

	@Override
	public byte[] reportPartialDatabaseCatalogStatistics( String[] selectedTables, String[] selectedStagingTables,
			String[] selectedTypelistTables) throws ServerStateException{
		// Each validator returns null for null input, and that null is passed unchanged to
		// getDatabaseStatistics.
		CaseInsensitiveSet selectedTablesSet = validateAndConvertTableNames( selectedTables );
		CaseInsensitiveSet selectedStagingTablesSet =
				validateAndConvertStagingTableNames( selectedStagingTables );
		CaseInsensitiveSet selectedTypeListTablesSet =
				validateAndConvertTypeListTableNames( selectedTypelistTables );

		return getDBCatalogStatisticsZipFileAsByteArray( selectedTablesSet, selectedStagingTablesSet,
                                                     selectedTypeListTablesSet );
	}

	protected byte[] getDBCatalogStatisticsZipFileAsByteArray( CaseInsensitiveSet selectedTablesSet, CaseInsensitiveSet selectedStagingTablesSet, CaseInsensitiveSet selectedTypeListTablesSet )
			throws ServerStateException
	{
    // Stays an empty array, not null, when retrieval leaves the start time unset.
    byte[] bytes = new byte[0];

    DBCatalogSupport catalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    DatabaseStatistics databaseStatistics = catalogSupport.getDatabaseStatistics( selectedTablesSet,
		  selectedStagingTablesSet, selectedTypeListTablesSet, false, null );

    // Check that the retrieval of statistics succeeded.
		if( databaseStatistics.getStartTime() != null){
			final DBStatisticsPageWriter dbStatisticsPageWriter =
					new DBStatisticsPageWriter( databaseStatistics, new DatabaseStatisticsHelper());

      File zipFile = null;
      try
      {
        // The writer creates the zip file, whose bytes are then copied fully into memory; the
        // stream is closed in its own finally block even if the copy fails.
        zipFile = dbStatisticsPageWriter.downloadDBCatalogStatistics();
        BufferedInputStream zipStream = new BufferedInputStream( new FileInputStream(zipFile));
        try
        {
          bytes = IOUtils.toByteArray(zipStream);
        }
        finally
        {
          zipStream.close();
        }
      }
      catch (IOException e)
      {
        // Failures while writing or reading the zip become a ServerStateException with a localized
        // message carrying the IOException's text.
        throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_IOExceptionCreatingZipFileOfDatabasestatistics.localize(e.getLocalizedMessage()));
      }
      finally
      {
        // Cleanup runs on both success and failure; zipFile is still null if the writer failed
        // before returning it.
        try
        {
          dbStatisticsPageWriter.deleteFiles();
          if (zipFile != null)
          {
            zipFile.delete();
          }
        }
        catch (IOException ignore)
        {
          // failures while deleting the temporary files are ignored
        }
      }
    }
    return bytes;
	}

	/**
	 * Null input returns null. Names resolve through the lowercased key of the data model map, and
	 * unknown names, typelist tables and repeats each throw; because the set stores the canonical
	 * getName(), "Foo" and "FOO" resolve to the same table and the second add fails as a
	 * duplicate.
	 */
	private CaseInsensitiveSet validateAndConvertTableNames( String[] selectedTables ) throws ServerStateException{
		Map<String, AbstractDBTable> abstractTablesMap =
				DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName();
		CaseInsensitiveSet<String> selectedTablesSet = null;
		if (selectedTables != null)
		{
			selectedTablesSet = new CaseInsensitiveSet();
			for( String tableName : selectedTables )
			{
				AbstractDBTable abstractDBTable = abstractTablesMap.get(tableName.toLowerCase());
				if( abstractDBTable == null ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_TableShouldExistInDataModel.localize(tableName));
				}
				if( abstractDBTable instanceof DBTypeListTable){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_TableExistsButShouldNotBeaTypelistTable.localize(tableName));
				}
				boolean success = selectedTablesSet.add( abstractDBTable.getName());
				if( !success ){
					throw new ServerStateException( PLDisplayKeys.Java_Web_ConsistencyCheck_SameTableSpecifiedTwice.localize(tableName));
				}
			}
		}
		return selectedTablesSet;
	}

	private CaseInsensitiveSet validateAndConvertStagingTableNames( String[] selectedStagingTables ) throws ServerStateException{
		Map<String, DBStagingTable> stagingTableMap =
				DatabaseDependencies.getDatabase().getDataModel().getDBStagingTablesByName();
		// Staging names are looked up as given in a CiHashMap copy of the name map, instead of
		// being lowercased as in the other validators.
		CiHashMap<String,DBStagingTable> caseInsensitiveStagingTableMap = new CiHashMap<String, DBStagingTable>(stagingTableMap);
		CaseInsensitiveSet<String> selectedStagingTablesSet = null;
		if (selectedStagingTables != null)
		{
			selectedStagingTablesSet = new CaseInsensitiveSet();
			for( String stagingTableName : selectedStagingTables )
			{
				DBStagingTable dbStagingTable = caseInsensitiveStagingTableMap.get(stagingTableName);
				if( dbStagingTable == null ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_StagingTableShouldExistInDataModel.localize(stagingTableName));
				}
				// Duplicates are detected on the staging table's own name, so two spellings of one
				// table collide.
				boolean success = selectedStagingTablesSet.add( dbStagingTable.getName());
				if( !success ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_SameStagingTableSpecifiedTwice.localize(dbStagingTable));
				}
			}
		}
		return selectedStagingTablesSet;
	}

	/**
	 * Follows validateAndConvertTableNames with the type test inverted: a DBTable is rejected, so
	 * every other AbstractDBTable kind, typelist tables included, is accepted.
	 */
	private CaseInsensitiveSet validateAndConvertTypeListTableNames( String[] selectedTypelistTables ) throws ServerStateException{
		Map<String, AbstractDBTable> abstractTablesMap =
				DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName();
		CaseInsensitiveSet<String> selectedTypeListTablesSet = null;
		if (selectedTypelistTables != null)
		{
			selectedTypeListTablesSet = new CaseInsensitiveSet();
			for( String typeListTable : selectedTypelistTables )
			{
				AbstractDBTable abstractDBTable = abstractTablesMap.get(typeListTable.toLowerCase());
				if( abstractDBTable == null ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_TypelistTableShouldExistInDataModel.localize(typeListTable));
				}
				if( abstractDBTable instanceof DBTable){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_TableExistsButShouldBeATypelistTable.localize(typeListTable));
				}
				boolean success = selectedTypeListTablesSet.add( abstractDBTable.getName());
				if( !success ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_SameTypelistTableSpecifiedTwice.localize(typeListTable));
				}
			}
		}
		return selectedTypeListTablesSet;
	}

	/**
	 * Returns the tables in input order with one slot per name, looking each name up exactly as
	 * given; null input returns null.
	 */
	private AbstractDBTable[] validateAndConvertAbstractTableNames( String[] tablesToCheck ) throws ServerStateException
	{
		AbstractDBTable[] dbTablesToCheck = null;
		Map<String, AbstractDBTable> dbAbstractTableByNameMap =
				DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName();
		if( tablesToCheck != null )
		{
			AbstractDBTable abstractDbTable;
			dbTablesToCheck = new AbstractDBTable[tablesToCheck.length];
			int index = 0;
			for(String tableName: tablesToCheck)
			{
				abstractDbTable = dbAbstractTableByNameMap.get(tableName);
				if( abstractDbTable == null ){
					throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_InvalidTableNamePassed.localize(tableName));
				}
				dbTablesToCheck[index++] = abstractDbTable;
			}
		}
		return dbTablesToCheck;
	}

  /**
  * Converts names of table groups to the table names belonging to these groups.
  *
  * @param  tablesArg - a list of tables names and/or names of table groups
  * @return a list of table names.  This list is the arg list with group names converted     into 
  * their table names.  Duplicate table names are removed.
  * @throws ServerStateException if a group name is invalid.
  */
  String[] convertTableGroupsToTableNames(final String[] tablesArg) throws ServerStateException
  {                                                                                                
    // Collecting into a set keeps each table once, whether it was named directly and also reached
    // through a group, or reached through two groups.
    Set<String> tables = new CaseInsensitiveSet<String>();
    
    if (tablesArg == null)
    {
      // Null passes through, so callers keep their meaning of an unrestricted table list.
      return null;
    }
    
    for (String tableArg : tablesArg)
    {
      if (tableArg.startsWith(TABLEGROUP_PREFIX))
      {
        // An entry that is exactly "tg." has no group name and gets its own error; "tg.G1" yields
        // the group name "G1".
        if (tableArg.length() == TABLEGROUP_PREFIX.length())
        {
          throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_InvalidTableGroupNamePassedEmpty.localize());
        }
        String tableGroupName = tableArg.substring(TABLEGROUP_PREFIX.length());
        // Groups are found by exact name in the cached map.
        TableGroup tableGroup = getTableGroupMap().get(tableGroupName);
        if (tableGroup == null)
        {
          throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_InvalidTableGroupNamePassed.localize(tableGroupName));
        }
        tables.addAll(tableGroup.getTableNames());
      }
      else
      {
        // Plain table names are added as they are, without lookup.
        tables.add(tableArg);
      }
    }
    return tables.toArray(new String[tables.size()]);
  }                                                                                                

  /**
   * Cache from group name to TableGroup; null means it has not been built yet.
   */
  private Map<String, TableGroup> _tableGroupMap = null;

  private Map<String, TableGroup> getTableGroupMap()
  {
    if (_tableGroupMap == null)
    {
      _tableGroupMap = new HashMap<String, TableGroup>();
      for (TableGroup tableGroup : TableGroups.getInstance().getTableGroups())
      {
        _tableGroupMap.put(tableGroup.getName(), tableGroup);
      }
      // Wrapped as unmodifiable once filled; because it is built only once, the groups are those
      // TableGroups held at first use.
      _tableGroupMap = Collections.unmodifiableMap(_tableGroupMap);
    }
    return _tableGroupMap;
  }
  
  void setTableGroupMapForTesting(final Map<String, TableGroup> tableGroupMap)
  {
    // Replaces the cache used by group expansion; passing null makes the next getTableGroupMap
    // call rebuild it from TableGroups.
    _tableGroupMap = tableGroupMap;
  }
  
  /**
  * If consistencyCheckTypesToCheck is null, then return null
  * else validate and return the entire list of check types
  */                        
  private Set<ConsistencyCheckType> validateAndConvertCheckTypes(String[] consistencyCheckTypesToCheck) throws ServerStateException
  {
    // Stays null for null input, while an empty array gives an empty set.
    Set<ConsistencyCheckType> ccTypes = null;
    
    //if null list of consistencyCheckTypesToCheck passed, all consistency checks should be run
    if (consistencyCheckTypesToCheck != null)
    {
      ccTypes = new HashSet<ConsistencyCheckType>();
      for (String ccTypeString : consistencyCheckTypesToCheck)
      {
        // A null result from getTypeKey means the code names no check type.
        ConsistencyCheckType type = ConsistencyCheckType.getTypeKey(ccTypeString);
        if (type == null)
        {
          throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_InvalidConsistencyCheckTypePassed.localize(ccTypeString));
        }
        if (!ccTypes.add(type)) //if was already present
        {
          throw new ServerStateException(PLDisplayKeys.Java_Web_ConsistencyCheck_DuplicateConsistencyCheckTypePassed.localize(ccTypeString));
        }
      }
    }

    return ccTypes;
  } 
  
/**
  * Verify that the current database schema matches what's expected.
  *
  * @return an array of strings describing any discrepancies found
  * @throws SOAPServerException
  * @throws PermissionException
  */
  @Override
  public String[] verifyDatabaseSchema() throws SOAPServerException, PermissionException
{
  // Builds the schema from the live catalog and checks it with a new verifier; an empty result
  // array means no discrepancies were reported.
  Database database = DatabaseDependencies.getDatabase();
  DatabaseSchema ds = database.getDBCatalogSupport().buildDatabaseSchema();
  DatabaseSchemaVerifier verifier = new DatabaseSchemaVerifier();
  List<String> stringList = verifier.verifyDatabaseSchema(ds);
  return stringList.toArray(new String[stringList.size()]);
}
  
  /**
   * Submits the Microsoft DMV report batch job.
   *
   * @param includeDatabaseStatistics true if the database statistics should be included in the report, false otherwise
   *
   * @return ProcessID : the process id of the job.
   */
  @Override
  public ProcessID submitDmvReportBatchJob(boolean includeDatabaseStatistics) throws ServerStateException {
    try {
      // The flag is set on the helper before submitBatch, so the submitted job sees it.
      MicrosoftDMVPageHelper pageHelper = MicrosoftDMVPageHelper.getInstance();
      pageHelper.setIncludeDatabaseStatistics(includeDatabaseStatistics);
      return pageHelper.submitBatch();
    } catch (AlreadyRunningException e) {
      //There is already running an instance of the batch job.
      throw new ServerStateException("DMV report batch job already running.");
    }
  }

  /**
   * Get information about recent AWR snapshots.
   *
   * @param numSnapshots The maximum number of snapshots to return.
   * @throws gw.api.webservice.exception.ServerStateException
   */
  @Override
  public DatabaseSnapshotInfo[] getRecentAWRSnapshotInfo(int numSnapshots) throws ServerStateException {
    // Zero passes this check and gives an empty array below.
    if (numSnapshots < 0) {
      throw new ServerStateException("Please specify a positive number for the count of snapshots: " + numSnapshots);
    }

    DBAWRSupport awrSupport = DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport();
    // Support is decided by the concrete type of the AWR support object; any other implementation
    // is refused.
    if (! (awrSupport instanceof OracleAWRSupport)) {
      throw new ServerStateException("The AWR report is not supported on this database.");
    }
    DatabaseSnapshotInfo[] availableSnapshots = awrSupport.getAvailableSnapshots();
    // Returns the first entries of the list the support supplies: with 10 available and 3
    // requested, 3; with 2 available and 5 requested, 2.
    int numToReturn = Math.min(availableSnapshots.length, numSnapshots);
    return Arrays.copyOf(availableSnapshots, numToReturn);
  }

  /**
   * Oracle only - Submits a batch job generating an Oracle AWR report (Automated Workload Repository).
   *
   * @param   awrReportUserSettings    The settings of the report to generate.
   * @return  The id of the queued batch process.
   * @throws  ServerStateException
   */
  @Override
  public ProcessID submitAwrReportBatchJob(AWRReportUserSettings awrReportUserSettings) throws ServerStateException {

    DBAWRSupport awrSupport = DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport();
    if (! (awrSupport instanceof OracleAWRSupport)) {
      throw new ServerStateException("The Oracle AWR Performance Report is not supported on this database.");
    }

    try {
      // AlreadyRunningException is caught before the general handler so it keeps its own message;
      // any other exception becomes a ServerStateException with only its localized message.
      return new OracleAWRHelper(false).submitBatch(awrReportUserSettings);
    }
    catch (AlreadyRunningException e) {
      throw new ServerStateException("The Oracle AWR Performance Report batch job already running.");
    }
    catch (Exception e) {
      throw new ServerStateException(e.getLocalizedMessage());
    }
  }
  
  @Override
  public String[] getPerfDownloadsInfo(int numDownloads) throws ServerStateException
  {
    if (numDownloads < 0)
    {
      throw new ServerStateException("Please specify a positive number for the count of reports: " + numDownloads);
    }

    PerfDownloadDetail[] perfDownloads = PerfReportHelper.getPerfDownloads();
    // Zero means all: with 7 downloads, 0 gives 7, 3 gives 3 and 20 gives 7.
    numDownloads = numDownloads == 0 ? perfDownloads.length : Math.min(perfDownloads.length, numDownloads);
    String [] downloadInfo = new String[numDownloads];

    // Start and end times both use the short date and short time output format.
    Format dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, DateTimeFormat.SHORT);

    for (int cnt=0; cnt<numDownloads; cnt++)
    {
      Date endTime = perfDownloads[cnt].getEndTime();
      // The numeric status is mapped to its localized description, and a null end time prints as
      // "NULL" instead of being formatted.
      downloadInfo[cnt] = "ID: " + perfDownloads[cnt].getPublicID() + ", " +
                         "Status: " + PerfReportHelper.DBPerfReportStatus.getStatusByValue(perfDownloads[cnt].getStatus()).getDescription().localize() + ", " +
                         "Start: " + dateFormat.format(perfDownloads[cnt].getStartTime()) + ", " +
                         "End: " + (endTime==null?"NULL":dateFormat.format(endTime)) + ", " +
                         "Description: " + perfDownloads[cnt].getDescription();
    }

    return downloadInfo;
  }

  /**
   * Runs the operation inside an ActiveUserTransaction and reports every TransactionException as a
   * ServerStateException.
   */
  private static void executeInTx(final GWRunnable operation) throws ServerStateException
  {
    try
    {
      ServerDependencies.getTransactionManager().execute(new ActiveUserTransaction()
      {
        @Override
        public void run() throws Exception
        {
          operation.run();
        }
      });
    }
    catch (TransactionException e)
    {
      // A ServerStateException cause is rethrown as is so its message reaches the caller; any
      // other cause contributes only its message, and with no cause the transaction exception's
      // own message is used.
      if (e.getCause() instanceof ServerStateException)
        throw (ServerStateException) e.getCause();
      if (e.getCause() != null)
        throw new ServerStateException(e.getCause().getMessage());
      throw new ServerStateException(e.getMessage());
    }
  }
  
 
  /**
   * List of valid logging levels to use when configuring logging.
   */
  private static final Level[] VALID_LEVELS = new Level[]
  	{
	      Level.INFO, Level.DEBUG, Level.WARN, Level.ERROR, Level.TRACE
  	};
}
