package com.elnovio.pl.system.logging;

import com.elnovio.commons.util.Log4JUtil;
import com.elnovio.commons.util.LogFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.GWEnvironmentImpl;

import gw.api.tools.LogViewInfo;
import gw.pl.util.ArgCheck;
import gw.pl.util.FileUtil;
import gw.pl.util.Throw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.helpers.OptionConverter;

/**
 * Utility for viewing logs through the UI.
 */
public class LogViewerUtil
{
  private static final String LOG_FILE_SOURCE_SUFFIX = ".log";
  private static final String LOG_DIRECTORY = "elnovio.logDirectory";
  private static final int DEFAULT_MAX_LINES = 1000;
  private static final int MAX_DEPTH = 32;
  
  /**
   * Load the log for viewing.
   *
   * @param fileName Log file name.
   * @param maxLines Maximum lines to load (after filtering).
   * @param filter   Filter text to select log contents.
   * @return LogViewInfo for log / error.
   */
  public static LogViewInfo createLogInfo( String fileName, int maxLines, String filter )
  {
    String logText = "";  // Log or error text if there was an exception

    try
    {
      logText = readLog( fileName, maxLines, filter );
    }
    catch( RuntimeException e )
    {
      // Any runtime failure, including validation failures thrown from readLog, is shown to the
      // user in place of the log text.
      logText = e.getMessage();
    }

    LogViewInfo info = new LogViewInfo();
    info.setLogText( logText );
    info.setLogFile( fileName );
    info.setMaxLines( maxLines );
    return info;
  }


  /**
   * Get a list of available log files.
   *
   * @return List of log files (with empty entry at index 0), or empty array if log directory not found.
   */
  public static String[] getLogFiles()
  {
    // Create a new result list, add an empty name at index 0, to prompt the user to select a file.
    List results = new ArrayList();
    // Index 0 is left blank so the user is prompted to pick a file; this entry sorts first because
    // the empty string orders before every other name.
    results.add( "" );

    // Determine the log directory
    String logDirectory = lookupLogDirectory();
    
    // A missing log directory gives an empty array, with no blank prompt entry.
    if (logDirectory == null)
      return new String[0];
    
    // Get a list of log files
    File logDir = new File( logDirectory );
    if( logDir == null || !logDir.exists() || !logDir.isDirectory() )
    {
      return new String[0];
    }
    File[] files = logDir.listFiles();

    // Add log files to the result list
    for( int i = 0; i < files.length; i++ )
    {
      File file = files[i];
      String fileName = file.getName();
      // A file matches if ".log" appears anywhere in its name, so rolled files such as "x.log.1"
      // are listed too.
      if( fileName.indexOf( LOG_FILE_SOURCE_SUFFIX ) > -1 )
      {
        results.add( fileName );
      }
    }

    // Sort the list
    Collections.sort( results );

    // Convert the result list to a string array
    return (String[]) results.toArray( new String[results.size()] );
  }


  /**
   * Read the log file.
   *
   * @param logFileName Log file name.
   * @param maxLines    Maximum lines to load (after filtering).
   * @param filter      Filter text to select log contents.
   * @return Log, as a string.
   */
  static String readLog( String logFileName, int maxLines, String filter )
  {
    // Validate the log directory

    String logDirectory = lookupLogDirectory();
    
    Throw.unless( logDirectory != null, PLDisplayKeys.Java_InternalTools_LogViewerUtil_InvalidLogDirectoryNoSet.localize() );
    File logDir = new File( logDirectory );

    Throw.unless( logDir != null && logDir.exists() && logDir.isDirectory(), PLDisplayKeys.Java_InternalTools_LogViewerUtil_InvalidLogDirectory.localize() );

    // Validate the log file

    if( StringUtils.isEmpty( logFileName ) )
    {
      return "";
    }

    // Names containing a path separator are rejected, so only files directly inside the log
    // directory can be read.
    Throw.unless( logFileName.indexOf( '/' ) <= -1 && logFileName.indexOf( '\\' ) <= -1, PLDisplayKeys.Java_InternalTools_LogViewerUtil_InvalidLogFile.localize() );
    File logFile = new File( logDir, logFileName );
    Throw.unless( logFile.exists(), PLDisplayKeys.Java_InternalTools_LogViewerUtil_LogFileNotExists.localize() );

    // Read the "filtered" log

    try
    {
      Reader logReader = FileUtil.getFileReader( logFile );
      return LogFilter.getFilteredString( logReader, maxLines, filter );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e.getClass() + " - " + e.getMessage() );
    }
  }

  static String lookupLogDirectory()
  {
    File logPropFile = getLoggingPropsFile();
    // This check does not return: Throw.unless fails with the message, and the path may be null in
    // that message.
    if( logPropFile == null || !logPropFile.exists() || !FileUtil.isFile( logPropFile ) || !logPropFile.canRead() )
    {
      Throw.unless( PLDisplayKeys.Java_InternalTools_LogViewerUtil_UnableReadLogFile.localize( logPropFile == null ? null : logPropFile.getPath() ) );
    }

    String loggingDir = getLoggingDir( logPropFile );

    return loggingDir;
  }

  static String getLoggingDir( Properties properties )
  {
    ArgCheck.nonNull( properties, "properties" );

    String loggingDir = properties.getProperty( LOG_DIRECTORY );

    //noinspection ConstantConditions
    return loggingDir == null ? null : OptionConverter.substVars( loggingDir, properties );
  }

  static Properties loadLogProperties( InputStream inputStream )
  {
    // System properties act as defaults, so variables in the directory value can refer to JVM
    // properties.
    Properties props = new Properties( System.getProperties() );
    try
    {
      props.load( inputStream );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
    finally
    {
      if( inputStream != null )
      {
        try
        {
          // The stream is always closed, even when the load fails; a close failure replaces any
          // exception from the load.
          inputStream.close();
        }
        catch( IOException e )
        {
          throw new RuntimeException( e );
        }
      }
    }
    return props;
  }

  private static File getLoggingPropsFile()
  {
    return Log4JUtil.getLoggingPropsFileFromConfigWithEnv(new GWEnvironmentImpl());
  }

  private static String getLoggingDir( File logPropertiesFile )
  {
    Properties properties = parseLogPropertiesFile( logPropertiesFile );
    return getLoggingDir( properties );
  }

  private static Properties parseLogPropertiesFile( File logPropertiesFile )
  {
    FileInputStream inputStream = null;
    try
    {
      inputStream = new FileInputStream( logPropertiesFile );
    }
    catch( FileNotFoundException e )
    {
      throw new RuntimeException( e );
    }
    return loadLogProperties( inputStream );
  }

}
