/*
 * Holds the page settings for Microsoft JDBC driver tracing, namely level, log file location and
 * formatter. It passes them in one call to the SQL Server database support and returns that call's
 * messages as a string array. The support object is fetched only when the current database is SQL
 * Server.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.MicrosoftSupport;

import java.util.List;
import java.util.logging.Level;

public class MicrosoftDriverLoggingPageHelper
{
  private MicrosoftSupport _msSupport = null;

  private String _loggingLevel = "FINEST";
  private String _logFileLocation = "c:/temp/msjdbctrace%u.log";
  private String _formatter = "Simple";

  public MicrosoftDriverLoggingPageHelper()
  {
    Database database = DatabaseDependencies.getDatabase();
    // On any other database type _msSupport stays null, so the cast to MicrosoftSupport is made
    // only where it applies.
    if (supportsMicrosoftDriverLogging())
    {
      _msSupport = (MicrosoftSupport) database.getDBSupport();
    }
  }

  public static boolean supportsMicrosoftDriverLogging()
  {
    return DBType.getCurrentType().isSQLServer();
  }

  /**
   * The offered names come from java.util.logging levels, and the default "FINEST" is one of them.
   */
  public String[] getAvailableLoggingLevels()
  {
    return new String[]{Level.FINE.getName(),
        Level.FINER.getName(),
        Level.FINEST.getName(),
        Level.ALL.getName(),
        Level.OFF.getName()
    };
  }

  public String[] getAvailableLoggingFormatters()
  {
    return new String[]{"Simple","XML"};
  }

  public String getLoggingLevel()
  {
    return _loggingLevel;
  }

  public void setLoggingLevel(String loggingLevel)
  {
    this._loggingLevel = loggingLevel;
  }

  public String getLogFileLocation()
  {
    return _logFileLocation;
  }

  public void setLogFileLocation(String logFileLocation)
  {
    this._logFileLocation = logFileLocation;
  }

  public String getFormatter()
  {
    return _formatter;
  }

  public void setFormatter(String formatter)
  {
    this._formatter = formatter;
  }

  public String[] setMicrosoftJdbcDriverLogging()
  {
    List<String> msgList;
    try
    {
      msgList = _msSupport.setMSJdbcDriverLogging(_loggingLevel, _logFileLocation, _formatter);
    }
    catch (RuntimeException e)
    {
      return new String[] {e.getMessage()};
    }

    return msgList.toArray(new String[msgList.size()]);
  }
}
