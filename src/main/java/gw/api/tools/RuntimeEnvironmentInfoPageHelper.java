/*
 * Gathers diagnostics about the running server for an internal info page. getSystemInfo shells out
 * to OS tools and reads Linux /proc files to build a text report. download builds a zipped
 * snapshot through a collector and streams it to the HTTP client, with a callback supplying
 * version, client type and database time. Other helpers build key/value tables of version
 * properties, JVM system properties and environment variables. They also write command output or
 * file contents into a directory as DOS line-ended text. Failures are turned into readable error
 * text in the output rather than thrown, except when the HTTP write fails.
 */
package gw.api.tools;

import com.elnovio.pl.perfdownload.platform.collector.ClientType;
import com.elnovio.pl.perfdownload.platform.collector.InfoDownloadHelper;
import com.elnovio.pl.perfdownload.platform.collector.runtime.RuntimeEnvironmentInfoDownloadClientCallback;
import com.elnovio.pl.perfdownload.platform.collector.runtime.RuntimeInfoEnvironmentCollector;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;
import gw.lang.PublishInGosu;
import gw.pl.util.GwOutputProcessor;
import gw.pl.util.LineBreakUtil;
import gw.util.OSPlatform;
import gw.util.process.ProcessRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;

import org.apache.commons.io.FileUtils;

/**
 * Helper for the Runtime Environment Info page.
 */
@PublishInGosu
public class RuntimeEnvironmentInfoPageHelper
{
  /**
   * Shared by the anonymous output processors below, which convert captured text to DOS line
   * endings as they write it.
   */
  final LineBreakUtil _lineBreakUtil = new LineBreakUtil();

  /**
   * Read in this order and appended after the dmidecode output, each under its own path heading.
   */
  private static final String[] INTERESTING_PROC_FILES = new String[] {
      "/proc/version",
      "/proc/uptime",
      "/proc/cpuinfo",
      "/proc/meminfo",
      "/proc/modules",
      "/proc/self/mounts",
      "/proc/self/cmdline"
  };

  /**
   * Returns system information about the current OS.  This relies on directly executing a systeminfo-like command and
   * returning its output so may not be particularly efficient.
   */

  public String getSystemInfo()
  {
    // Stays empty on platforms that are neither Linux nor Windows, so those callers get "".
    String sysInfo = "";
    if( OSPlatform.isLinux() )
    {
      StringBuilder info = new StringBuilder();
      try
      {
        File dmidecode = new File( "/usr/sbin/dmidecode" );
        // Checked up front so a missing or non-executable binary gives a clear note instead of an
        // exec failure.
        if( !dmidecode.exists() || !dmidecode.canExecute() )
        {
          info.append( "\n*** Cannot run dmidecode: not installed or no permission\n\n" );
        }
        else
        {
          info.append( ProcessRunner.exec( "/usr/sbin/dmidecode" ) );
        }
      }
      catch( Exception e )
      {
        info.append( "\n*** Error executing dmidecode: " ).append( e.toString() ).append( "\n\n" );
      }
      for( String file : INTERESTING_PROC_FILES )
      {
        info.append( "\n\n" ).append( file ).append( ":\n" ).append( tryToGetFile( file ) );
      }
      // Files such as /proc/self/cmdline separate arguments with NUL characters, which are swapped
      // for spaces so the text displays.
      sysInfo = info.toString().replace( (char) 0, ' ' ); // replace any embedded NULLs
    }
    else if( OSPlatform.isWindows() )
    {
      try
      {
        // Runs systeminfo with the JVM's file.encoding charset so its console output decodes
        // correctly; any failure returns the exception text as the report.
        return ProcessRunner.execWithCharset(
                getCommandLineCharsetForCurrentLocale(),
                "%WINDIR%\\system32\\systeminfo.exe" );
      }
      catch( Exception e )
      {
        return e.toString();
      }
    }
    return sysInfo;
  }

  private String getCommandLineCharsetForCurrentLocale()
  {
    return System.getProperty( "file.encoding" );
  }

  private Object tryToGetFile( String fileName )
  {
    return tryToGetFile( fileName, true );
  }

  /**
   * With humanReadableErrors set, a missing file, an unreadable file or a read exception each
   * return an explanatory message. Otherwise each returns null, which lets tryToPrintFile skip the
   * file silently.
   */
  private String tryToGetFile( String fileName, boolean humanReadableErrors )
  {
    try
    {
      File file = new File( fileName );
      if( !file.exists() )
      {
        if( humanReadableErrors )
        {
          return "Cannot read " + fileName + ", file does not exist.\n";
        }
        else
        {
          return null;
        }
      }
      if( !file.canRead() )
      {
        if( humanReadableErrors )
        {
          return "Cannot read " + fileName + ", does not have read permission.\n";
        }
        else
        {
          return null;
        }
      }
      return FileUtils.readFileToString( file );
    }
    catch( Exception e )
    {
      if( humanReadableErrors )
      {
        return "*** Error reading " + fileName + ":" + e.toString();
      }
      return null;
    }
  }

  /**
   * Downloads a zipped snapshot of runtime environment info to the client.
   */

  public void download()
  {
    // The callback is passed to the collector's snapshot process. The snapshot time comes from the
    // database clock rather than the local JVM clock.
    byte[] zipBytes = InfoDownloadHelper.takeSnapshot(
        new RuntimeInfoEnvironmentCollector(),
        new RuntimeEnvironmentInfoDownloadClientCallback()
        {
          public Map<String, String> getClientVersion()
          {
            return RuntimeEnvironmentInfoPageHelper.getClientVersion();
          }

          public ClientType getClientType()
          {
            return ClientType.APP;
          }

          public Date getTimeSnapshotTaken()
          {
            return DatabaseDependencies.getDatabase().getCurrentTimeFromDatabase();
          }
        } );

    try
    {
      WebFileUtil.copyStreamToClient( "application/x-zip-compressed",
          "RuntimeEnvironmentInfo.zip",
          new ByteArrayInputStream( zipBytes ), zipBytes.length );
    }
    catch( IOException e )
    {
      // An I/O failure while streaming the response is rethrown unchecked with its cause kept.
      throw new RuntimeException( "Could not write file to HTTP response.", e );
    }
  }

  public static Map<String, String> getClientVersion()
  {
    Map<String, String> map = new HashMap<String, String>();
    for( Object key : Version.getPropertyKeys() )
    {
      Object value = Version.getPropertyValue( key.toString() );
      // Null version values are stored as empty strings so the map never holds null values.
      map.put( key.toString(), value == null ? "" : value.toString() );
    }
    return map;
  }


  private DatabaseParameterSet getGWVersionAsDBParamSet()
  {
    DatabaseParameterSet propertySet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Key.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Value.localize()
    );
    propertySet.setName( PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_VersionProperties.localize() );
    // Per-column escape flags: false for the key column and true for the value column.
    propertySet.setEscapeContents( new boolean[]{false, true} );
    Object[] keys = Version.getPropertyKeys();
    for( Object o : keys )
    {
      String key = o.toString();
      propertySet.add( key, Version.getPropertyValue( key ) );
    }
    // Reads the schema version from the live database and adds two more rows after the version
    // properties, so this method needs a working database connection.
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase( DatabaseDependencies.getDatabase() );
    propertySet.add( "Application Schema Version", schemaVersion.getApplicationMinorVersion() );
    propertySet.add( "Platform Schema Version", schemaVersion.getPlatformMinorVersion() );

    return propertySet;
  }


  private DatabaseParameterSet getPropertiesAsDBParamSet()
  {
    DatabaseParameterSet propertySet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Key.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Value.localize()
    );
    propertySet.setName( PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_SystemProperties.localize() );
    propertySet.setEscapeContents( new boolean[]{false, true} );
    Properties sysProps = System.getProperties();
    for( Map.Entry<Object, Object> entry : sysProps.entrySet() )
    {
      // Both key and value are converted with toString, which expects neither to be null.
      propertySet.add( entry.getKey().toString(), entry.getValue().toString() );
    }
    return propertySet;
  }

  private DatabaseParameterSet getEnvironmentAsDBParamSet()
  {
    DatabaseParameterSet propertySet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Key.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Value.localize()
    );
    propertySet.setName( PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_EnvironmentVariables.localize() );
    propertySet.setEscapeContents( new boolean[]{false, true} );
    Map<String, String> env = System.getenv();
    for( Map.Entry<String, String> entry : env.entrySet() )
    {
      propertySet.add( entry.getKey(), entry.getValue() );
    }
    return propertySet;
  }

  /**
   * If the full path exists but is not executable, a permission message is recorded instead of the
   * output. If the full path is missing, the bare name is run instead. Any exception becomes an
   * error line. The trimmed result is written to "<execNoPath>.txt".
   */
  private void tryToExecuteAndPrint( TDirectory directory, String executablePath, final String execNoPath )
      throws TIoException
  {
    String temp;
    String cs = getCommandLineCharsetForCurrentLocale();
    try
    {
      File toExec = new File( executablePath );
      if( toExec.exists() )
      {
        if( !toExec.canExecute() )
        {
          temp = "Permissions don't allow us to execute " + executablePath;
        }
        else
        {
          temp = ProcessRunner.execWithCharset( cs, executablePath );
        }
      }
      else
      {
        temp = ProcessRunner.execWithCharset( cs, execNoPath );
      }
    }
    catch( Exception e )
    {
      temp = "*** Error executing " + execNoPath + ": " + e.toString();
    }
    temp = temp.trim();
    final StringReader result = new StringReader( temp );
    directory.file( execNoPath + ".txt" ).write( new GwOutputProcessor()
    {
      public void write( Writer writer )
          throws IOException
      {
        _lineBreakUtil.convertStream( result, writer, LineBreakUtil.TextFileFormat.DOS );
      }
    } );
  }

  private void tryToPrintFile( TDirectory directory, String fileName )
      throws IOException
  {
    String fileData = tryToGetFile( fileName, false );
    // Missing, unreadable or whitespace-only files produce no output file at all.
    if( fileData == null || fileData.trim().length() < 1 )
    {
      return;
    }

    // The file path, such as /proc/meminfo, is passed through escapeTextFileName to form the
    // output file name.
    String cleanFileName = DatabaseHTMLSupport.escapeTextFileName( fileName );
    final StringReader result = new StringReader( fileData );
    directory.file( cleanFileName ).write( new GwOutputProcessor()
    {
      @Override
      public void write( Writer writer )
          throws IOException
      {
        _lineBreakUtil.convertStream( result, writer, LineBreakUtil.TextFileFormat.DOS );
      }
    } );
  }

  public static Object[] getVersionPropertyKeys()
  {
    return Version.getPropertyKeys();
  }

  public static Object getVersionPropertyValue( String s )
  {
    return Version.getPropertyValue( s );
  }

  /**
   * Tries LANG first, then lowercase lang, and returns "" if neither is set or the environment
   * cannot be read.
   */
  private String getLanguageEnvironmentVariable()
  {
    try
    {
      String envLang = System.getenv( "LANG" );
      if( envLang != null )
      {
        return envLang;
      }
      envLang = System.getenv( "lang" );
      if( envLang == null )
      {
        return "";
      }
      return envLang;
    }
    catch( SecurityException e )
    {
      // Couldn't access env vars.  Return an empty string.
      return "";
    }
  }
}
