package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.sqltuningset.DBSQLTuningSetSupport;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.database.typekey.OraSQLTuningSetCaptureOpt;

/**
 * Helper class for Oracle SQL Tuning Sets info pages.
 */

public class OracleSQLTuningSetsHelper
{
  /**
   * Looked up once in the constructor; every action on this helper goes through this same support
   * object.
   */
  private DBSQLTuningSetSupport _dbsqlTuningSetSupport;
  private String _name;
  private String _description;
  private int _timeLimit;
  /**
   * Defaults to 5 so the repeat interval check passes unless the user clears it; the time limit
   * starts at 0 and must be set.
   */
  private int _repeatInterval = 5;
  /**
   * Defaults to the insert option so capture works without the user picking one.
   */
  private OraSQLTuningSetCaptureOpt _captureOption = OraSQLTuningSetCaptureOpt.TC_INSERT.get();
  private String _createdTableName;


  /**
   * Constructor.
   */
  public OracleSQLTuningSetsHelper()
  {
    _dbsqlTuningSetSupport = DatabaseDependencies.getDatabase()
            .getDBSupport()
            .getSQLTuningSetSupport();
  }

  public static boolean dbSupportsSQLTuningSets()
  {
    return DatabaseDependencies.getDatabase().getDBSupport().getSQLTuningSetSupport().supportsSQLTuningSets();
  }


  /**
   * Create a named SQL tuning set with the specified description.
   */
  public void createSQLTuningSet()
  {
    // Only null is rejected; an empty name passes to the database support.
    if(_name == null)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_NameRequiredError);

    if(_description == null)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_DescriptionRequiredError);

    _dbsqlTuningSetSupport.createSQLTuningSet(_name, _description);
  }

  /**
   * Captures the cursor cache for a particular SQL tuning set.
   */
  public void captureCursorCache()
  {
    if(_name == null)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_NameRequiredError);

    if(_captureOption == null)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_CaptureOptionRequired);

    // A zero time limit is rejected, but a negative one is not checked here.
    if(_timeLimit == 0)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_TimeLimitError);

    if(_repeatInterval == 0)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_RepeatIntervalError);

    // The interval may not exceed the limit; e.g. limit 60 with interval 5 passes, limit 3 with
    // interval 5 fails.
    if(_repeatInterval > _timeLimit)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_InvalidRepeatInterval);

    _dbsqlTuningSetSupport.captureCursorCache(_name, _timeLimit, _repeatInterval, _captureOption);
  }

  /**
   * Stores the named SQL tuning set.
   */
  public void storeSQLTuningSet(final String setName)
  {
    // Takes the set name as a parameter rather than using _name, so it can store a set other than
    // the one being edited.
    if(setName == null)
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_NameRequiredError);

    // Kept so the page can show where the set was stored; stays null until a store succeeds.
    _createdTableName = _dbsqlTuningSetSupport.storeSQLTuningSet(setName);
  }

  /**
   * Retrieves the name for this helper.
   *
   * @return name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name for this helper.
   *
   * @param name Name to set.
   */
  public void setName(final String name)
  {
    _name = name;
  }

  /**
   * Retrieves the description for this helper.
   *
   * @return description
   */
  public String getDescription()
  {
    return _description;
  }

  /**
   * Sets the description for this helper.
   *
   * @param description Description to set.
   */
  public void setDescription(final String description)
  {
    _description = description;
  }

  /**
   * Retrieves the time limit for this helper.
   *
   * @return time limit
   */
  public int getTimeLimit()
  {
    return _timeLimit;
  }

  /**
   * Sets the time limit for this helper.
   *
   * @param timeLimit Time limit to set.
   */
  public void setTimeLimit(final int timeLimit)
  {
    _timeLimit = timeLimit;
  }

  /**
   * Retrieves the repeat interval for this helper.
   *
   * @return repeat interval
   */
  public int getRepeatInterval()
  {
    return _repeatInterval;
  }

  /**
   * Sets the repeat interval for this helper.
   *
   * @param repeatInterval Repeat interval to set.
   */
  public void setRepeatInterval(final int repeatInterval)
  {
    _repeatInterval = repeatInterval;
  }

  /**
   * Retrieves the cursor capture option for this helper.
   *
   * @return capture option
   */
  public OraSQLTuningSetCaptureOpt getCaptureOption()
  {
    return _captureOption;
  }

  /**
   * Sets the cursor capture option for this helper.
   *
   * @param captureOption Cursor capture option to set.
   */
  public void setCaptureOption(final OraSQLTuningSetCaptureOpt captureOption)
  {
    _captureOption = captureOption;
  }

  /**
   * Retrieves the name of the table where the resulting cursor cache is stored.
   *
   * @return table name
   */
  public String getCreatedTableName()
  {
    return _createdTableName;
  }
}
