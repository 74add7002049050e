/*
 * Base for CSV result-set listeners that read active session history rows for one Oracle instance.
 * The constructor caches the instance, its numeric ID and that ID as a string, and the instance's
 * own module and module name for subclasses. buildHeaderIndexes resolves every column position
 * from the handler's header map; getASHSample reads columns through those positions. It must
 * therefore run first, or every index is still its default of 0 and all fields are read from the
 * first column.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.csv.CSVResultSetListener;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 *
 * This class is used to capture events from an execution plan listing or active session history listing for a particular instance of Oracle DB.
 */
public abstract class ASHEventListenerBase extends CSVResultSetListener {
  /**
   * Header names are the keys looked up in the handler's header-position map, so each must match a
   * result-set column name exactly.
   */
  protected static final String ACTION = "ACTION";
  protected static final String CLIENT_ID = "CLIENT_ID";
  // User visible description of CPU or Wait for CPU time
  protected static final String CPU_AND_WAIT_FOR_CPU = "CPU + Wait for CPU";
  protected static final String CURRENT_OBJ = "CURRENT_OBJ#";
  protected static final String INSTANCE_NUMBER = "INSTANCE_NUMBER";
  protected static final String MACHINE = "MACHINE";
  protected static final String MODULE_NUMBER = "MODULE";
  protected static final String PROGRAM = "PROGRAM";
  protected static final String SAMPLE_ID = "SAMPLE_ID";
  protected static final String SAMPLE_TIME = "SAMPLE_TIME";
  protected static final String SNAP_ID = "SNAP_ID";
  protected static final String SQL_CHILD_NUMBER = "SQL_CHILD_NUMBER";
  protected static final String SQL_EXEC_ID = "SQL_EXEC_ID";
  protected static final String SQL_ID = "SQL_ID";
  protected static final String SQL_PLAN_HASH_VALUE = "SQL_PLAN_HASH_VALUE";
  protected static final String SQL_PLAN_LINE_ID = "SQL_PLAN_LINE_ID";
  protected static final String SQL_PLAN_OPERATION = "SQL_PLAN_OPERATION";
  protected static final String SQL_PLAN_OPTIONS = "SQL_PLAN_OPTIONS";
  protected static final String WAIT_CLASS = "WAIT_CLASS";
  protected static final String EVENT = "EVENT";
  protected static final String CPU = "CPU";
  /**
   * Column positions within a row, set only by buildHeaderIndexes.
   */
  protected int _actionIndex;
  protected int _clientIDIndex;
  protected int _currentObjIndex;
  protected int _instanceIndex;
  protected int _machineIndex;
  protected int _moduleIndex;
  protected int _programIndex;
  protected int _sampleIDIndex;
  protected int _sampleTimeIndex;
  protected int _snapIDIndex;
  protected int _sqlChildNumberIndex;
  protected int _sqlExecIDIndex;
  protected int _sqlidIndex;
  protected int _sqlPlanHashValueIndex;
  protected int _sqlPlanLineIDIndex;
  protected int _sqlPlanOperationIndex;
  protected int _sqlPlanOptionsIndex;
  protected int _waitClassIndex;
  protected int _waitEventIndex;
  protected int _instanceID;
  protected String _instanceIDString;
  protected OracleInstance _oracleInstance;
  protected String _ourModuleName;
  protected OracleModule _ourModule;

  /**
   * The instance and the module it returns must both be non-null, or a NullPointerException is
   * thrown here.
   */
  public ASHEventListenerBase(OracleInstance oracleInstance) {
    this._oracleInstance = oracleInstance;
    this._instanceID = oracleInstance.getInstanceId();
    this._instanceIDString = Integer.toString(_instanceID);
    this._ourModule = _oracleInstance.getOurModule();
    this._ourModuleName = _ourModule.getName();
  }

  /**
   * Each map lookup returns an Integer that is unboxed into an int field, so a header missing from
   * the result set gives null and a NullPointerException. Every listed column must therefore be
   * present.
   */
  @Override
  public void buildHeaderIndexes() {
    this._actionIndex = _csvResultSetHandler.getHeaderPositionsByName().get(ACTION);
    this._clientIDIndex = _csvResultSetHandler.getHeaderPositionsByName().get(CLIENT_ID);
    this._currentObjIndex = _csvResultSetHandler.getHeaderPositionsByName().get(CURRENT_OBJ);
    this._instanceIndex = _csvResultSetHandler.getHeaderPositionsByName().get(INSTANCE_NUMBER);
    this._machineIndex = _csvResultSetHandler.getHeaderPositionsByName().get(MACHINE);
    this._moduleIndex = _csvResultSetHandler.getHeaderPositionsByName().get(MODULE_NUMBER);
    this._programIndex = _csvResultSetHandler.getHeaderPositionsByName().get(PROGRAM);
    this._sampleIDIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SAMPLE_ID);
    this._sampleTimeIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SAMPLE_TIME);
    this._snapIDIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SNAP_ID);
    this._sqlChildNumberIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_CHILD_NUMBER);
    this._sqlExecIDIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_EXEC_ID);
    this._sqlidIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_ID);
    this._sqlPlanHashValueIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_PLAN_HASH_VALUE);
    this._sqlPlanLineIDIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_PLAN_LINE_ID);
    this._sqlPlanOperationIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_PLAN_OPERATION);
    this._sqlPlanOptionsIndex = _csvResultSetHandler.getHeaderPositionsByName().get(SQL_PLAN_OPTIONS);
    this._waitClassIndex = _csvResultSetHandler.getHeaderPositionsByName().get(WAIT_CLASS);
    this._waitEventIndex = _csvResultSetHandler.getHeaderPositionsByName().get(EVENT);

    // Once the headers are known, the instance is asked for a wait class and an event both named
    // CPU.
    _oracleInstance.createWaitClassAndEvent(CPU, CPU);
  }

  /**
   * The timestamp string must use the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]. A malformed
   * value is caught, its stack trace printed, and a null timestamp is passed on. The sample ID is
   * not guarded: a non-numeric value such as "abc" throws NumberFormatException to the caller,
   * while "12345" becomes a BigDecimal with value 12345 and scale 0.
   */
  ASHSampleTimeAndID getASHSample(String[] row) {
    Date sampleTimestamp = null;
    Timestamp tempTS;

    try {
      tempTS = Timestamp.valueOf(row[_sampleTimeIndex]);
      // Timestamp extends Date, so the parsed value is kept in its subclass form.
      sampleTimestamp = tempTS;

    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }

    BigDecimal sampleID = new BigDecimal(row[_sampleIDIndex]);

    // The instance supplies the sample object for this time and ID pair, so this listener holds no
    // sample state of its own.
    return _oracleInstance.getASHSample(sampleTimestamp, sampleID);
  }
}
