/*
 * Single-instance cluster for one snapshot interval, carrying the begin and end snapshot IDs and
 * one SystemTableMetadata object. It hands plan building to VDollarSQLHelper and merges the
 * inherited instance and cluster directory name arrays into one list. It also writes a readme that
 * explains how to run the generated SQL script and what each output directory holds.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRInfoPrinter;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 *  Represents a non-RAC OracleCluster object which has its instrumentation data compiled when an interval of
 *  instrumentation data is written.
 */
public class NonRACIntervalBasedOracleClusterImpl extends NonRACOracleClusterImpl implements IntervalBasedOracleCluster
{
  /**
   * These names appear in the readme text below, so renaming one changes the written instructions.
   */
  private static final String SQL_SCRIPTS_SUBDIR = "sqlscripts";
  private static final String ORACLE_SCRIPTS_SQL = "oraclescripts.sql";
  private static final String READ_ME_TXT = "readme.txt";
  private static final String AWRSTATS_SUBDIR = "awrstats";
  private static final String TMP_SUBDIR = "tmp";

  private int _beginSnapID;
  private int _endSnapID;
  /**
   * Created along with the cluster, and the same instance is returned on every call, so all
   * callers share and update one metadata object.
   */
  private SystemTableMetadata _systemTableMetadata = new SystemTableMetadata();

  public NonRACIntervalBasedOracleClusterImpl( int beginSnapID, int endSnapID )
  {
    _beginSnapID = beginSnapID;
    _endSnapID = endSnapID;
  }

  public void buildFullRowSourcePlans( AWRContext awrContext )
  {
    // A new helper is built on each call from getOurModule and is given this cluster together with
    // the AWR context.
    VDollarSQLHelper v$SQLHelper = new VDollarSQLHelper( getOurModule() );
    v$SQLHelper.buildFullRowSourcePlansBasedOnAWRInterval( awrContext, this );
  }

  public int getEndSnapID()
  {
    return _endSnapID;
  }

  public int getBeginSnapID()
  {
    return _beginSnapID;
  }

  public Collection<String> getSubDirectoryNames()
  {
    // Copies the instance names first and the cluster names after them into a new list, so the
    // result can be changed without touching the arrays; names that appear in both arrays are kept
    // twice.
    List<String> list = new ArrayList<String>( Arrays.asList( INSTANCE_SUBDIRS ) );
    list.addAll( Arrays.asList( CLUSTER_SUBDIRS ) );
    return list;
  }

  public Collection<String> getJSDirectoryNames()
  {
    List<String> list = new ArrayList<String>( Arrays.asList( INSTANCE_JSSUBDIRS ) );
    list.addAll( Arrays.asList( CLUSTER_JSSUBDIRS ) );
    return list;
  }

  public void createReadMe( OracleInstrumentationContextBase oracleInstrumentationContext )
  {
    StringBuilder contents = new StringBuilder();
    contents.append(
            "Instructions for generating remaining information (Run from an Oracle installation which has Oracle AWR, ADDM and ASH scripts):\n" )
            .append( "\t1. cd " ).append( SQL_SCRIPTS_SUBDIR ).append( "\n" )
            .append(
                    "\t2. sqlplus <user_with_dba_role__or__select_any_dictionary_&_execute_dbms_workload_repository_privileges>/<password>[@<connect_string>] @" )
            .append( ORACLE_SCRIPTS_SQL ).append( "\n" );
    contents.append( "\n" ).append( "Directory structure after following instructions:\n" ).append(
            "\tCurrent directory:\n" ).append( "\t\t1. " ).append( READ_ME_TXT ).append( "\n" )
            .append( "\t\t2. HTML version of awr report\n" );
    contents.append( "\n" ).append( "\t" ).append( SQL_SCRIPTS_SUBDIR ).append( ":\n" ).append( "\t\t1. " )
            .append( ORACLE_SCRIPTS_SQL ).append( "\n" );
    contents.append( "\n" ).append( "\t" ).append( AWRSTATS_SUBDIR ).append( ":\n" ).append(
            "\t\t1. Query plans\n" ).append( "\t\t2. Results of SQL queries run against dba_hist_XXX and v$ tables\n" );
    contents.append( "\n" ).append( "\t" ).append( TMP_SUBDIR ).append( ":\n" )
            .append( "\t\t1. Temporary files\n" );
    // The readme is written as readme.txt directly under the context's target directory, with the
    // path joined by the platform file separator.
    AWRInfoPrinter.writeFile(
            oracleInstrumentationContext.getTargetDirectory() + File.separator + READ_ME_TXT, contents.toString()
    );
  }

  public SystemTableMetadata getSystemTableMetadata()
  {
    return _systemTableMetadata;
  }
}
