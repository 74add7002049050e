/*
 * Turns the profiler data of one database upgrade run into a tree of phase, step, version-action,
 * encryption and statement records for report pages. Construction walks the frames of the first
 * profiler stack recursively. Tag names and the current phase decide which record a frame becomes.
 * Phase frames replace placeholders in a map seeded from the execution-time typekeys, and database
 * frames become statement records that are also indexed by table name. During the walk two fields
 * carry state between calls: the last step-type record, so that consecutive same-named steps
 * merge, and the statement type set by builder frames. Getters read the UpgradeInstance when one
 * exists; otherwise they derive values from the root stack.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;

import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerTag;
import gw.api.tools.AWRSnapshotHelper;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;
import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;
import gw.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the top container in the upgrade report: its children are the phases, and it also
 * exposes database parameter sets, configuration pairs, statistics SQL, per-table statements and
 * dumps.
 */
final class UpgradeInstanceInfo implements IUpgradeInfoContainer<UpgradePhaseInfo>, IUpgradeInstanceInfo {
  /**
   * Null only when built from a bare profiler stack; every getter that checks it then falls back
   * to the root stack.
   */
  private final UpgradeInstance _upgradeInstance;
  private final boolean _isDownloadAWR;
  private final AWRSnapshotHelper _awrHelper;
  /**
   * The start time of this stack is the base that every frame offset is added to when computing
   * start and end dates; it is null when the instance has no profiler stacks, and then no frames
   * are walked.
   */
  private final ProfilerStack _rootStack;
  private final List<UpgradeDatabaseParameterSet> _databaseParameterSets;
  /**
   * Filled from the properties of the configuration frame; only String-valued entries are kept,
   * and they keep the map's iteration order.
   */
  private final List<Pair<String, String>> _upgradeConfigurationFromDiamond;
  /**
   * Assigned at most once, asserted in processDatabaseParameterSet, by the parameter set whose
   * frame carries the "DatabaseParameterSetUpgrade" property; that set is also added to
   * _databaseParameterSets.
   */
  private UpgradeDatabaseParameterSet _upgradeConfigurationFromEmerald;
  /**
   * Keyed by phase typecode. The map is linked, so iteration follows the typekey order used when
   * it was seeded, even after a real phase frame replaces a placeholder.
   */
  private final Map<String, UpgradePhaseInfo> _phases;
  /**
   * Collects statements from every phase under their table name, in visit order; statements
   * without a table name are not indexed here.
   */
  private final Map<String, List<UpgradeStatementInfo>> _tableNameToStatements;
  private final List<String> _updateStatsSQLs;
  /**
   * Keyed by version action name; when two dumps share a name, the later one in getDBMSDumps
   * replaces the earlier.
   */
  private final Map<String, UpgradeVTDBMSDump> _dbmsDumps;
  private HtmlPage _childPage;
  /**
   * Kept across calls so that consecutive EXECUTE_STEP frames with the same step name are grouped
   * under one step-type record.
   */
  private UpgradeTypeOfStepInfo _lastTypeOfStepInfo;

  /**
   * Builds the helper only when the instance asks for AWR download, walks only the first profiler
   * stack, and wraps the dump map so callers cannot change it.
   */
  public UpgradeInstanceInfo(UpgradeInstance upgradeInstance) throws IOException {
    _upgradeInstance = upgradeInstance;
    _isDownloadAWR = _upgradeInstance.isDownloadAWR();
    if (_isDownloadAWR) {
      _awrHelper = new AWRSnapshotHelper();
    } else {
      _awrHelper = null;
    }
    _databaseParameterSets = new ArrayList<UpgradeDatabaseParameterSet>();
    _upgradeConfigurationFromDiamond = new ArrayList<Pair<String, String>>();
    _phases = createInitialPhasesMap();
    _tableNameToStatements = new HashMap<String, List<UpgradeStatementInfo>>();
    _updateStatsSQLs = new ArrayList<String>();
    // The maps and lists above must exist before visitStack, because the walk fills them, and
    // _rootStack must be set first because the start and end dates of frames read it.
    ProfilerStack[] profilerStacks = upgradeInstance.getProfilerStacks();
    if (profilerStacks.length > 0) {
      _rootStack = profilerStacks[0];
      visitStack(_rootStack);
    } else {
      _rootStack = null;
    }
    Map<String, UpgradeVTDBMSDump> dbmsDumps = new HashMap<String, UpgradeVTDBMSDump>();
    for (UpgradeVTDBMSDump dbmsDump : upgradeInstance.getDBMSDumps()) {
      dbmsDumps.put(dbmsDump.getVersionActionName(), dbmsDump);
    }
    _dbmsDumps = Collections.unmodifiableMap(dbmsDumps);
  }

  /**
   * Used when only a profiler stack is at hand: there is no AWR helper and no dump, and the stack
   * is dereferenced at once, so it must not be null.
   */
  UpgradeInstanceInfo(ProfilerStack profilerStack) throws IOException {
    _upgradeInstance = null;
    _isDownloadAWR = false;
    _awrHelper = null;
    _databaseParameterSets = new ArrayList<UpgradeDatabaseParameterSet>();
    _upgradeConfigurationFromDiamond = new ArrayList<Pair<String, String>>();
    _phases = createInitialPhasesMap();
    _tableNameToStatements = new HashMap<String, List<UpgradeStatementInfo>>();
    _updateStatsSQLs = new ArrayList<String>();
    _rootStack = profilerStack;
    visitStack(profilerStack);
    _dbmsDumps = Collections.emptyMap();
  }

  /**
   * Seeds one placeholder per typekey, with null start and end, so that phases with no profiler
   * frame still appear. getPhases expects retired entries in this map. Placeholders receive this
   * object while it is still being constructed.
   */
  private Map<String, UpgradePhaseInfo> createInitialPhasesMap() {
    Map<String, UpgradePhaseInfo> phases = new LinkedHashMap<String, UpgradePhaseInfo>();
    for (UpgradeExecutionTimeType uett : UpgradeExecutionTimeType.TYPE.get().getTypeKeys(true)) {
      phases.put(uett.getCode(), new UpgradePhaseInfo(this, uett, null, null));
    }
    // Bootstrap is removed after seeding, so a bootstrap phase frame, if any, would be added again
    // at the end of the map order by processPhaseFrame.
    phases.remove(UpgradeExecutionTimeType.TC_BOOTSTRAP.get().getCode());  // skip bootstrap phase
    return phases;
  }

  public boolean isDownloadAWR() {
    return _isDownloadAWR;
  }

  public AWRSnapshotHelper getAWRHelper() {
    return _awrHelper;
  }

  public List<UpgradeDatabaseParameterSet> getDatabaseParameterSets() {
    return _databaseParameterSets;
  }
  
  public List<Pair<String, String>> getUpgradeConfigurationFromDiamond() {
    return _upgradeConfigurationFromDiamond;
  }

  public boolean isUpgradeConfigurationFromDiamond() {
    return !_upgradeConfigurationFromDiamond.isEmpty();
  }

  public UpgradeDatabaseParameterSet getUpgradeConfigurationFromEmerald() {
    return _upgradeConfigurationFromEmerald;
  }

  public boolean isUpgradeConfigurationFromEmerald() {
    return _upgradeConfigurationFromEmerald != null;
  }
  
  /**
   * Drops retired phases that never got a start time, meaning placeholders of retired codes, and
   * numbers the rest from 1 in map order. It then sorts by typekey comparison. Each call resets
   * the phase numbers. Example: map order A, retired placeholder R, B gives A=1, B=2.
   */
  public List<UpgradePhaseInfo> getPhases() {
    int phaseNumber = 1;
    List<UpgradePhaseInfo> phases = new ArrayList<UpgradePhaseInfo>(_phases.size());
    for (UpgradePhaseInfo phaseInfo : _phases.values()) {
      if (phaseInfo.getPhase().isRetired() && phaseInfo.getStartTime() == null) {
        continue;
      }
      phaseInfo.setPhaseNumber(phaseNumber++);
      phases.add(phaseInfo);
    }
    Collections.sort(phases, new Comparator<UpgradePhaseInfo>() {
      public int compare(UpgradePhaseInfo o1, UpgradePhaseInfo o2) {
        return o1.getPhase().compareTo(o2.getPhase());
      }
    });
    return phases;
  }
  
  public List<String> getUpdateStatsSQLs() {
    return _updateStatsSQLs;
  }

  /**
   * The container interface treats the phases as children, so each call renumbers and re-sorts
   * them.
   */
  public List<UpgradePhaseInfo> getChildren() {
    return getPhases();
  }

  public Map<String, List<UpgradeStatementInfo>> getTableNameToStatements() {
    return _tableNameToStatements;
  }

  /**
   * Only the entry point frame is passed on; the recursion reaches every frame below it.
   */
  private void visitStack(ProfilerStack stack) throws IOException {
    ProfilerFrame frame = stack.getEntryPointFrame();
    processProfilerFrame(frame);
  }
 
  /**
   * Dispatch before any phase is known. A phase frame switches its subtree to the phase-aware
   * overload, the configuration frame is consumed without visiting its children, and any other
   * frame is searched for phases below it.
   */
  private void processProfilerFrame(ProfilerFrame frame) {
    if (frame.getTag().getName().equals(UpgradeProfilerConstants.PHASE_TAG.getName())) {
      UpgradePhaseInfo phaseInfo = processPhaseFrame(frame);
      for (ProfilerFrame child : frame.getChildren()) {
        processProfilerFrame(child, phaseInfo);
      }
    } else if (frame.getTag().getName().equals(UpgradeProfilerConstants.UPGRADE_CONFIGURATION_TAG.getName())) {
      processUpgradeConfigurationFromDiamond(frame);
    } else {
      for (ProfilerFrame child : frame.getChildren()) {
        processProfilerFrame(child);
      }
    }    
  }

  private void processUpgradeConfigurationFromDiamond(ProfilerFrame frame) {
    for (Map.Entry<String, Object> entry : frame.getPropertiesAndCounters().entrySet()) {
      if (entry.getValue() instanceof String) {
        _upgradeConfigurationFromDiamond.add(new Pair<String, String>(entry.getKey(), (String) entry.getValue()));
      }
    }
  }

  /**
   * Creates a phase record with real times and stores it under its typecode, replacing the
   * placeholder; a second frame with the same typecode would replace the first. The typekey is
   * only asserted non-null when assertions are enabled.
   */
  private UpgradePhaseInfo processPhaseFrame(ProfilerFrame frame) {
    String upgradePhaseTypecode = frame.getPropertyValue("TypecodeOfUpgradePhase");
    UpgradeExecutionTimeType uett = UpgradeExecutionTimeType.getTypeKey(upgradePhaseTypecode);
    assert uett != null;
    UpgradePhaseInfo phaseInfo = new UpgradePhaseInfo(this, uett, getStartTime(frame), getEndTime(frame));
    _phases.put(upgradePhaseTypecode, phaseInfo);
    return phaseInfo;
  }

  /**
   * Phase-aware dispatch. For the step, encryption and version-action phases, the walk descends
   * until it meets the frame kind that phase expects. In the parameter phase, frames that are not
   * parameter sets are ignored together with their subtrees. In the gen-steps phase, every direct
   * child of the phase frame becomes its own record. Frames in other phases are ignored.
   */
  private void processProfilerFrame(ProfilerFrame frame, UpgradePhaseInfo phaseInfo) {
    if (phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_EXECUTESTEPS.get()) {
      if (frame.getTag().getName().equals(UpgradeProfilerConstants.EXECUTE_STEP.getName())) {
        _lastTypeOfStepInfo = processTypeOfStepFrame(frame, phaseInfo, _lastTypeOfStepInfo);
      } else {
        for (ProfilerFrame child : frame.getChildren()) {
          processProfilerFrame(child, phaseInfo);
        }
      }        
    } else if (phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_ENCRYPTDECRYPT.get()) {
      if (frame.hasProperty("TableNameToEncrypt")) {
        processEncryptStepFrame(frame, phaseInfo);
      } else {
        for (ProfilerFrame child : frame.getChildren()) {
          processProfilerFrame(child, phaseInfo);
        }
      }
    } else if (phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_VTBEFORESCHEMADIFF.get() ||
               phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_VTAFTERSCHEMADIFF.get() ||
               phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_VERSIONCHECKS.get() ||
               phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_CUSTOMPREUPGRADE.get() ||
               phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_CUSTOMPOSTUPGRADE.get() ||
               phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_CUSTOMVERSIONCHECKS.get()) {
      if (frame.getTag().getName().equals(UpgradeProfilerConstants.EXECUTE_VERSION_ACTION.getName())) {
        processExecuteVersionActionFrame(frame, phaseInfo);
      } else {
        for (ProfilerFrame child : frame.getChildren()) {
          processProfilerFrame(child, phaseInfo);
        }
      }
    } else if (phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_DBPARAMETERS.get()) {
      if (frame.getTag().getName().equals(UpgradeProfilerConstants.DATABASE_PARAMETER_SET_TAG.getName())) {
        processDatabaseParameterSet(frame);
      }
    } else if (phaseInfo.getPhase() == UpgradeExecutionTimeType.TC_GENSTEPS.get()) {
      processGenStepsFrame(frame, phaseInfo);
    }
  }

  /**
   * A null table name is passed, so each statement looks for its table among its own and its
   * ancestor frames.
   */
  private void processGenStepsFrame(ProfilerFrame frame, UpgradePhaseInfo<UpgradeGenStepsInfo> phaseInfo) {
    UpgradeGenStepsInfo upgradeGenStepsInfo = new UpgradeGenStepsInfo(frame);
    phaseInfo.addChild(upgradeGenStepsInfo);
    processProfilerFrame(frame, null, upgradeGenStepsInfo);
  }

  /**
   * Header children add column headers; each row child starts a row and appends one value per
   * column grandchild. Children with other tags are skipped, and the finished set is always added
   * to the list, even when it is the upgrade configuration.
   */
  private void processDatabaseParameterSet(ProfilerFrame frame) {
    UpgradeDatabaseParameterSetBuilder builder = new UpgradeDatabaseParameterSetBuilder();
    boolean upgradeConfig = frame.hasProperty("DatabaseParameterSetUpgrade");
    builder.withName(frame.getPropertyValue("DatabaseParameterSetName"));
    for (ProfilerFrame child : frame.getChildren()) {
      if (child.getTag().getName().equals(UpgradeProfilerConstants.DATABASE_PARAMETER_HEADER_TAG.getName())) {
        builder.addHeader(child.getPropertyValue("DatabaseParameterHeaderName"));
      } else if (child.getTag().getName().equals(UpgradeProfilerConstants.DATABASE_PARAMETER_ROW_TAG.getName())) {
        builder.newRow();
        for (ProfilerFrame grandChild : child.getChildren()) {
          assert grandChild.getTag().getName().equals(UpgradeProfilerConstants.DATABASE_PARAMETER_COL_TAG.getName()) :
              grandChild.getTag().getName();
          builder.addColValue(grandChild.getPropertyValue("DatabaseParameterColValue"));
        }
      }
    }
    UpgradeDatabaseParameterSet databaseParameterSet = builder.build();
    if (upgradeConfig) {
      assert _upgradeConfigurationFromEmerald == null;
      _upgradeConfigurationFromEmerald = databaseParameterSet;
    }
    _databaseParameterSets.add(databaseParameterSet);
  }

  /**
   * Version-action children go to the statement walk with no table name; builder frames found
   * there set the statement type of the statements below them.
   */
  private void processExecuteVersionActionFrame(ProfilerFrame frame, UpgradePhaseInfo<UpgradeVersionTriggerInfo> phaseInfo) {
    UpgradeVersionTriggerInfo versionTriggerInfo = new UpgradeVersionTriggerInfo(phaseInfo,
        frame.getPropertyValue("NameOfVersionAction"), frame.getPropertyValue("DescriptionOfVersionAction"),
        getStartTime(frame), getEndTime(frame));
    phaseInfo.addChild(versionTriggerInfo);
    for (ProfilerFrame child : frame.getChildren()) {
      processProfilerFrame(child, null, versionTriggerInfo);
    }
  }

  /**
   * Only adjacent frames merge. Example: step names A, A, B, A give three step-type records, A
   * (two steps), B and A, because the last record is compared by name only.
   */
  private UpgradeTypeOfStepInfo processTypeOfStepFrame(ProfilerFrame frame,
      UpgradePhaseInfo<UpgradeTypeOfStepInfo> phaseInfo, UpgradeTypeOfStepInfo lastTypeOfStepInfo) {
    String stepName = frame.getPropertyValue("NameOfStep");
    UpgradeTypeOfStepInfo typeOfStepInfo;
    if (lastTypeOfStepInfo != null && stepName.equals(lastTypeOfStepInfo.getName())) {
      typeOfStepInfo = lastTypeOfStepInfo;
    } else {
      typeOfStepInfo = new UpgradeTypeOfStepInfo(phaseInfo, stepName);
      phaseInfo.addChild(typeOfStepInfo);
    }
    processStepFrame(frame, typeOfStepInfo);
    return typeOfStepInfo;
  }

  /**
   * Passes the step's table name down, so statements under a step use it instead of searching the
   * frame ancestry.
   */
  private void processStepFrame(ProfilerFrame frame, UpgradeTypeOfStepInfo typeOfStepInfo) {
    UpgradeStepInfo stepInfo = new UpgradeStepInfo(typeOfStepInfo, frame.getCounterValue("NumOfStep"),
        frame.getPropertyValue("TableNameInStep"), frame.getPropertyValue("ColumnNameInStep"),
        frame.getPropertyValue("OtherInfoInStep"), frame.getPropertyValue("Reason"),
        getStartTime(frame), getEndTime(frame));
    typeOfStepInfo.addStep(stepInfo);
    for (ProfilerFrame child : frame.getChildren()) {
      processProfilerFrame(child, stepInfo.getTableName(), stepInfo);
    }
  }

  /**
   * The first stats entry comes from the encrypt frame's own counters and describes the update
   * statement; per-column entries come from its direct children.
   */
  private void processEncryptStepFrame(ProfilerFrame frame, UpgradePhaseInfo<UpgradeEncryptStepInfo> phaseInfo) {
    UpgradeEncryptStepInfo encryptStepInfo = new UpgradeEncryptStepInfo(phaseInfo,
        frame.getPropertyValue("TableNameToEncrypt"), frame.getPropertyValue("ColumnsToEncrypt"),
        frame.getPropertyValue("ColumnsToDecrypt"), frame.getCounterValue("RowsAffected"),
        getStartTime(frame), getEndTime(frame), frame.getPropertyValue("SelectStatement"),
        frame.getPropertyValue("UpdateStatement"), frame.getCounterValue("SizeOfUpdateChunk"));
    phaseInfo.addChild(encryptStepInfo);
    UpgradeEncryptStatsInfo updateStatementInfo = new UpgradeEncryptStatsInfo(encryptStepInfo,
        "Update statement", frame.getCounterValue("Count"), frame.getCounterValue("Sum"),
        frame.getCounterValue("SumSqr"), frame.getCounterValue("Max"));
    encryptStepInfo.addUpgradeEncryptStats(updateStatementInfo);
    for (ProfilerFrame child : frame.getChildren()) {
      processProfilerFrame(child, encryptStepInfo);
    }
  }

  /**
   * Only direct children tagged ENCRYPT_COLUMN_STATISTICS add entries; other children and anything
   * deeper are ignored.
   */
  private void processProfilerFrame(ProfilerFrame frame, UpgradeEncryptStepInfo encryptStepInfo) {
    if (frame.getTag().getName().equals(UpgradeProfilerConstants.ENCRYPT_COLUMN_STATISTICS.getName())) {
      String columnName = frame.getPropertyValue("ColumnName");
      UpgradeEncryptStatsInfo encryptStatsInfo = new UpgradeEncryptStatsInfo(encryptStepInfo,
          "Encryption operation for column " + columnName, frame.getCounterValue("Count"),
          frame.getCounterValue("Sum"), frame.getCounterValue("SumSqr"), frame.getCounterValue("Max"));
      encryptStepInfo.addUpgradeEncryptStats(encryptStatsInfo);
    }
  }

  /**
   * Shared walk state: set while the walk is inside an update or insert-select builder frame under
   * a version action, and cleared after that frame's children are done.
   */
  private StatementType _statementType = null;  

  /**
   * Statement-level walk. Database frames become statement records, skipped-statistics frames add
   * SQL, and any other frame is a container whose children are walked with the same table name and
   * parent.
   */
  private <PT> void processProfilerFrame(ProfilerFrame frame, String tableName, UpgradeStatementInfoContainer<PT> parent) {
    if (ProfilerTag.isDBTag(frame.getTag())) {
      // Looks up the nearest frame, itself or an ancestor, that has TableName, stopping at a
      // version action frame; the found name is also passed on to later recursion only through
      // this call.
      if (tableName == null) {
        tableName = getFirstPropertyValue(frame, "TableName");
      }
      int counterValue;
      // Frames without a Rows counter are recorded with zero rows.
      if (frame.hasCounter("Rows")) {
        counterValue = frame.getCounterValue("Rows");
      } else {
        counterValue = 0;
      }
      String sql = frame.getPropertyValue("Sql");
      StatementType statementType;
      // Only the first seven characters are compared, case-insensitively, so an SQL string shorter
      // than "SELECT " is not treated as a query; queries get no statement type,
      // while other statements take the type of the enclosing update or insert-select builder
      // frame.
      if (sql.regionMatches(true, 0, "SELECT ", 0, "SELECT ".length())) {
        statementType = null;
      } else {
        statementType = _statementType;
      }
      UpgradeStatementInfo<PT> statementInfo = new UpgradeStatementInfo(parent, statementType, tableName, sql,
          frame.getPropertyValue("Values"), getFirstPropertyValue(frame, "QueryDescription"),
          counterValue, getStartTime(frame), getEndTime(frame));
      // Statements with no table name are still attached to their parent but are not indexed.
      if (tableName != null) {
        List<UpgradeStatementInfo> statementList = _tableNameToStatements.get(tableName);
        if (statementList == null) {
          statementList = new ArrayList<UpgradeStatementInfo>();
          _tableNameToStatements.put(tableName, statementList);
        }
        statementList.add(statementInfo);
      }
      parent.addStatement(statementInfo);
    } else if (frame.getTag().getName().equals(UpgradeProfilerConstants.UPDATE_STATS_SKIPPED_TAG.getName())) {
        String sql = frame.getPropertyValue("StatisticsSQL");
        if (sql != null) {
          if (sql.charAt(0) == '{') {
            assert sql.charAt(sql.length() - 1) == '}' : sql;
            sql = sql.substring(1, sql.length() - 2);
          }
          sql = sql + ";";
          _updateStatsSQLs.add(sql);
        }
    } else {
      // Builder tags are recognized only when the parent record is a version trigger; in other
      // parents the statement type stays as it is.
      if (parent instanceof UpgradeVersionTriggerInfo) {
        if (frame.getTag().getName().equals(IBeforeUpgradeUpdateBuilder.UPDATE_PROFILER_TAG.getName())) {
          _statementType = StatementType.Update;
        } else if (frame.getTag().getName().equals(IBeforeUpgradeInsertSelectBuilder.INSERT_SELECT_PROFILER_TAG.getName())) {
          _statementType = StatementType.InsertSelect;
        }
      }
      for (ProfilerFrame child : frame.getChildren()) {
        processProfilerFrame(child, tableName, parent);
      }
      // Reset after the children, so statements visited later outside this frame do not inherit
      // its type.
      _statementType = null;
    }
  }

  /**
   * Frame offsets are relative to the root stack start. Example: root start 1,000,000 ms and
   * offset 2,500 give 1,002,500; with elapsed 400, getEndTime gives 1,002,900.
   */
  private Date getStartTime(ProfilerFrame frame) {
    return new Date(_rootStack.getStartTime() + frame.getOffset());
  }

  private Date getEndTime(ProfilerFrame frame) {
    return new Date(_rootStack.getStartTime() + frame.getOffset() + frame.getElapsedTime());
  }

  /**
   * Returns null when no dump has that version action name.
   */
  public UpgradeVTDBMSDump getDBMSDump(String versionActionName) {
    return _dbmsDumps.get(versionActionName);
  }

  public Collection<UpgradeVTDBMSDump> getDbmsDumps() {
    return _dbmsDumps.values();
  }

  public String getContainmentTitle() {
    return "Phases";
  }

  public HtmlPage getPage() {
    return _childPage;
  }
  
  /**
   * The page may be set only once, asserted when assertions are enabled.
   */
  public void setPage(HtmlPage page) {
    assert _childPage == null;
    _childPage = page;
  }

  /**
   * Without an instance, the run starts when the root stack starts.
   */
  public Date getStartTime() {
    if (_upgradeInstance == null) {
      return new Date(_rootStack.getStartTime());
    }
    return _upgradeInstance.getStartTime();
  }

  public Date getEndTime() {
    if (_upgradeInstance == null) {
      return new Date(_rootStack.getStartTime() + _rootStack.getTotalElapsedTime());
    }
    return _upgradeInstance.getEndTime();
  }

  /**
   * Without an instance, rounds the stack's milliseconds half up to seconds. Example: 2,499 gives
   * 2 and 2,500 gives 3.
   */
  public Integer getExecDurationInSeconds() {
    if (_upgradeInstance == null) {
      return _rootStack.getTotalElapsedTime() / 1000 + (_rootStack.getTotalElapsedTime() % 1000 >= 500 ? 1 : 0);
    }
    return _upgradeInstance.getExecDurationInSeconds();
  }

  /**
   * For this top container, the parent duration is its own run time.
   */
  public Integer getTotalAnalyzedDurationOfParentContainer() {
    return getExecDurationInSeconds();
  }
  
  /**
   * Without an instance, each version getter reads a named property of the root entry-point frame
   * through getVersionValue.
   */
  public Integer getSourcePlMajorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("SOURCE_PL_MAJOR_VERSION");
    }
    return _upgradeInstance.getSourcePlMajorVersion();
  }

  public Integer getSourcePlMinorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("SOURCE_PL_MINOR_VERSION");
    }
    return _upgradeInstance.getSourcePlMinorVersion();
  }

  public Integer getSourceAppMajorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("SOURCE_APP_MAJOR_VERSION");
    }
    return _upgradeInstance.getSourceAppMajorVersion();
  }

  public Integer getSourceAppMinorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("SOURCE_APP_MINOR_VERSION");
    }
    return _upgradeInstance.getSourceAppMinorVersion();
  }

  public Integer getSourceExtensionsVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("SOURCE_EXTENSIONS_VERSION");
    }
    return _upgradeInstance.getSourceExtensionsVersion();
  }

  public Integer getTargetPlMajorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("TARGET_PL_MAJOR_VERSION");
    }
    return _upgradeInstance.getTargetPlMajorVersion();
  }

  public Integer getTargetPlMinorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("TARGET_PL_MINOR_VERSION");
    }
    return _upgradeInstance.getTargetPlMinorVersion();
  }

  public Integer getTargetAppMajorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("TARGET_APP_MAJOR_VERSION");
    }
    return _upgradeInstance.getTargetAppMajorVersion();
  }

  public Integer getTargetAppMinorVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("TARGET_APP_MINOR_VERSION");
    }
    return _upgradeInstance.getTargetAppMinorVersion();
  }

  public Integer getTargetExtensionsVersion() {
    if (_upgradeInstance == null) {
      return getVersionValue("TARGET_EXTENSIONS_VERSION");
    }
    return _upgradeInstance.getTargetExtensionsVersion();
  }

  /**
   * A missing property gives null; a present but non-numeric value makes Integer.parseInt throw
   * NumberFormatException.
   */
  private Integer getVersionValue(String property) {
    String value = _rootStack.getEntryPointFrame().getPropertyValue(property);
    if (value == null) {
      return null;
    }
    return Integer.parseInt(value);
  }

  /**
   * In bare-stack mode there is nothing to read this flag from, so the result is null rather than
   * false.
   */
  public Boolean isDeferredUpgradeCompleted() {
    if (_upgradeInstance == null) {
      return null;
    }
    return _upgradeInstance.isDefdTasksCompleted();
  }

  /**
   * Searches the frame and then its ancestors for the property. A version action frame is a
   * boundary: reaching it returns null even if it has the property. Example: statement, then
   * builder, then action gives null unless the statement or builder has the property.
   */
  private String getFirstPropertyValue(ProfilerFrame frame, String property) {
    if (frame.getTag().getName().equals(UpgradeProfilerConstants.EXECUTE_VERSION_ACTION.getName())) {
      return null;
    }
    if (frame.hasProperty(property)) {
      return frame.getPropertyValue(property);
    }
    if (frame.getParent() != null) {
      return getFirstPropertyValue(frame.getParent(), property);
    }
    return null;
  }

  /**
   * Adds no columns for this container type.
   */
  public void addColumnsBasedOnContainer(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradePhaseInfo> tableBuilder) {
  }
}
