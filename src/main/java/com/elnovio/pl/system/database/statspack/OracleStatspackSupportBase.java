/*
 * Exports database performance snapshot data as a zipped folder of HTML reports, text files and
 * SQL scripts. downloadInfo runs the steps in order. It clears and rebuilds the target directory,
 * copies the table-sorting script, runs every query group and writes pages cross-referencing
 * tables, indexes and query plans, then writes subclass files and zips the directory. Subclasses
 * supply the SQL text, column metadata, plan lookups and folder layout through the abstract hooks.
 * The context's id-value set is the shared state: query rows, the constants check and plan probing
 * all add to or read it, so the order inside processQueries matters.
 */
package com.elnovio.pl.system.database.statspack;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryConstants;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryGroup;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.HTMLCell;
import com.elnovio.pl.system.database.dbmsinstrumentation.IDedQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;
import gw.pl.util.StaticInt;
import gw.util.StreamUtil;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;

/**
 * Concrete subclasses fill in the abstract hooks; this class fixes the order of steps and renders
 * the shared index, table and constants pages.
 */
public abstract class OracleStatspackSupportBase implements OracleCommonInstrumentationSupport
{
  /**
   * Subfolder of the target directory that receives queryplan.sql; it is only created here if
   * getSubDirectoryNames lists it.
   */
  protected static final String SQL_SCRIPTS_SUBDIR = "sqlscripts";
  /**
   * Subfolder holding footer.tmp; like the scripts folder, it must come from getSubDirectoryNames
   * to be created before writing.
   */
  protected static final String TMP_SUBDIR = "tmp";

  /**
   * Names of the index and table pages written under getDetailsDir by the private writeIndexes and
   * writeTables.
   */
  private static final String ALL_INDEXES_HTML = "allIndexes.html";
  private static final String ALL_TABLES_HTML = "allTables.html";
  private static final String TRACKED_INDEXES_HTML = "trackedIndexes.html";
  
  protected static final String QUERY_PLAN_SQL = "queryplan.sql";
  /**
   * Scratch file collecting output from processQueryGroup plus second copies of the index and
   * table pages written with useRelativePath false.
   */
  protected static final String FOOTER_TMP = "footer.tmp";

  /**
   * Kept only for subclasses through getSid; nothing in this class reads it.
   */
  private String _sid;

  public OracleStatspackSupportBase( String sid )
  {
    _sid = sid;
  }

  protected String getSid()
  {
    return _sid;
  }

  /**
   * Reads four columns per row in the order int id, timestamp, string, timestamp and builds one
   * DatabaseSnapshotInfo per row, passing null as the second constructor argument. On a
   * DBException the array is never allocated, so callers get null rather than an empty array.
   */
  public DatabaseSnapshotInfo[] getAvailableSnapshots()
  {
    DatabaseSnapshotInfo[] snapshots = null;

    try
    {
      String sql = getSnapshotIdentificationQuery();
      // The class array must match the select list of getSnapshotIdentificationQuery column by
      // column, because each row is cast by position below.
      @SuppressWarnings({"unchecked"})
      List<Object[]> rows = getDatabase().read( new Class[]{
        Integer.class,
        Timestamp.class,
        String.class,
        Timestamp.class
      }, sql );

      snapshots = new DatabaseSnapshotInfo[rows.size()];

      for( int ctr = 0; ctr < snapshots.length; ctr++ )
      {
        final Object[] row = rows.get( ctr );
        snapshots[ctr] = new DatabaseSnapshotInfo( ( (Integer)row[0] ).intValue(),
          null,
          (Date)row[1],
          (String)row[2],
          (Date)row[3] );
      }
    }
    catch( DBException e )
    {
      // not treated as an error; no snapshots are returned
    }

    return snapshots;
  }

  /**
   * Subfolders that are deleted recursively and recreated empty on every download, so nothing from
   * a previous run survives in them.
   */
  protected abstract String[] getSubDirectoryNames();

  /**
   * Names deleted from the root of the target directory before a run; only consulted when that
   * directory already exists.
   */
  protected abstract String[] getFileNamesToDelete();

  protected abstract void createReadMe( String targetDirectory );

  /**
   * Called after all queries, the constants check and plan probing, so the context already holds
   * every collected id value.
   */
  protected abstract void writeSpecificFiles( OracleInstrumentationContextBase context );

  /**
   * Builds the export and returns the zip file. specificDirectories are folders under the target
   * directory that get their own copy of the sort script. The context is created with 100 as its
   * last argument, and processQueries also uses 100 as maxRows.
   */
  protected File downloadInfo( int beginSnap, int endSnap, boolean probeV$Tables, String[] specificDirectories )
  {
    // Runs before anything reads the data model, so the index names used for plan lookups and page
    // rows are the synchronized ones.
    synchIndexNamesInDataModelToOnDiskNames();

    // The path depends only on getFunctionalityName, so every download of the same subclass reuses
    // and cleans the same directory.
    String targetDirectory = genTargetDirectory();
    final OracleInstrumentationContextBase context = new OracleInstrumentationContextBase( beginSnap, endSnap, probeV$Tables,
      targetDirectory, 100 );
    // Must precede every write: it removes leftovers from an earlier run and makes the folders
    // that later steps write into.
    createDirectoryStructure( targetDirectory, getSubDirectoryNames(), getFileNamesToDelete() );
    createReadMe( targetDirectory );
    copyJSFile( targetDirectory, specificDirectories );

    processQueries( context, beginSnap, endSnap, targetDirectory );

    writeSpecificFiles( context );

    String zipFile = genZipFilePath( context );
    // The archive is written beside the target directory, not inside it. Its name carries the
    // snapshot range, for example begin 12 and end 15 give a name ending in InfoFrom12To15.zip.
    ZipUtil.zipDirectory( targetDirectory, zipFile, true );
    File f = new File( zipFile );
    // Existence is only logged; a missing zip is not reported as an error, so the returned File
    // may not exist.
    PLLoggerCategory.APPLICATION.info( "File " + zipFile + " exists? " + f.exists() );
    return f;
  }

  /**
   * Copies the sort script into the root and into each listed subfolder. A TIoException is turned
   * into a DBException carrying the failing path.
   */
  protected void copyJSFile( String targetDirectory, String[] specificDirectories )
  {
    try
    {
      final TDirectory targetTDirectory = TFileFactory.physicalDir( targetDirectory );
      SortTableJavaScriptUtil.copyJsFileToTarget( targetTDirectory );
      for ( String specificDirectory : specificDirectories )
      {
        SortTableJavaScriptUtil.copyJsFileToTarget( targetTDirectory.dir( specificDirectory ) );
      }
    }
    catch( TIoException e )
    {
      throw new DBException( PLDisplayKeys.Java_Database_UnableToWriteToFile, e.getPath().toPathString(), e.getMessage() );
    }
  }

  /**
   * Order matters. Listed subfolders are deleted first, then the listed files in the root if it
   * exists. Then the root is created with mkdirs, which also creates parents, and finally each
   * subfolder with a single-level mkdir.
   */
  private void createDirectoryStructure( String targetDirectory, String[] subdirs, String[] filesToDelete )
  {
    for( int ctr = 0; ctr < subdirs.length; ctr++ )
    {
      String subdir = subdirs[ctr];
      File subDirectory = new File( targetDirectory + File.separator + subdir );
      if( subDirectory.exists() )
      {
        FileUtil.deleteDirectoryRecursively( subDirectory );
      }
    }

    File rootDirectory = new File( targetDirectory );
    if( rootDirectory.exists() )
    {
      deleteFiles( filesToDelete, targetDirectory );
    }

    // Fails only when the root is absent and cannot be created; an existing root is reused.
    if( ( !rootDirectory.exists() ) && ( !rootDirectory.mkdirs() ) )
    {
      throw new DBException( PLDisplayKeys.Java_Database_UnableToCreateDir, rootDirectory.getAbsolutePath() );
    }

    // createSubDir makes one level per call, so a nested name such as "a/b" only works if "a"
    // appears earlier in subdirs.
    for( int ctr = 0; ctr < subdirs.length; ctr++ )
    {
      createSubDir( rootDirectory, subdirs[ctr] );
    }
  }

  /**
   * The delete result is ignored, so names that do not exist, or cannot be removed, are skipped
   * silently.
   */
  protected void deleteFiles( String[] filesToDelete, String targetDirectory )
  {
    for( int ctr = 0; ctr < filesToDelete.length; ctr++ )
    {
      String fileName = filesToDelete[ctr];
      File file = new File( targetDirectory + File.separator + fileName );
      file.delete();
    }
  }

  protected abstract DBMSInstrumentationQueryGroup getTopQueryByTypeGroup( OracleInstrumentationContextBase context,
    String typeName,
    int maxRows, String pattern );

  protected abstract DBMSInstrumentationQueryGroup getTopQueryByPlanTypeGroup( OracleInstrumentationContextBase context, String planTypeName,
    int maxRows, String pattern );

  protected abstract DBMSInstrumentationQueryGroup getTopQueryByPlanAndOptionsTypeGroup( OracleInstrumentationContextBase context,
                                                                                        String planTypeName, int maxRows, String planType, String options );

  protected abstract DBMSInstrumentationQueryGroup getTopQueryGroup( OracleInstrumentationContextBase context, int maxRows );

  protected abstract DBMSInstrumentationQueryGroup getZeroRowsQueryGroup( OracleInstrumentationContextBase context );

  protected abstract DBMSInstrumentationQueryGroup getBetween0And1RowQueryGroup( OracleInstrumentationContextBase context );

  /**
   * Returns a raw List whose elements are appended to the group list. Each element must be a
   * DBMSInstrumentationQueryGroup, or the typed toArray in getQueryGroups throws
   * ArrayStoreException.
   */
  protected abstract List getNonIDValueQueryGroup( OracleInstrumentationContextBase context, int maxRows );

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getBaseMetadataForIDValueQueries( String idValueName );

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getExtendedMetadataForIDValueQueries( String idValueName );

  /**
   * Receives the shared footer writer in addition to the context; it is called once per group in
   * getQueryGroups order.
   */
  protected abstract void processQueryGroup( OracleInstrumentationContextBase context, DBMSInstrumentationQueryGroup group,
                            PrintWriter tmpFileWriter ) throws IOException;

  /**
   * The three plan hooks fill the list passed in. Each element must be an Object[] whose first
   * entry is the plan id, because addPlanIdsToSet and writeIndexes read only entry 0.
   */
  protected abstract void getPlansUsingIndex( OracleInstrumentationContextBase context, DBColumnBasedIndex idx, List plansUsingIndex );

  protected abstract void getPlansUsingPrimaryKey( OracleInstrumentationContextBase context, DBPrimaryKey primaryKey, List plansUsingPrimaryKey );

  protected abstract void getPlansUsingTable( OracleInstrumentationContextBase context, AbstractTable table, List plansAccessingTable );

  /**
   * Called after all query groups have run. Its text becomes sqlscripts/queryplan.sql.
   */
  protected abstract String getQueryPlanSQLScript(OracleInstrumentationContextBase context);

  /**
   * The snapshot arguments are already held by the context. Any IOException from the query run is
   * rethrown unchecked, so a failure stops downloadInfo before the zip is made.
   */
  protected void processQueries( final OracleInstrumentationContextBase context, int beginSnap, int endSnap,
                                 String targetDirectory )
  {
    try
    {
      processQueries( context, 100 );
      // Written after processQueries, so the script is generated once the context is fully
      // populated.
      writeFile( targetDirectory + "/" + SQL_SCRIPTS_SUBDIR + "/" + QUERY_PLAN_SQL,
                 getQueryPlanSQLScript( context ) );
    }
    catch( IOException e )
    {
      throw new RuntimeException( "Unable to process instrumentation queries", e );
    }
  }

  /**
   * Groups come out in a fixed order: top queries, zero-row queries, between-zero-and-one-row
   * queries, then one group per entry in each pattern table, then the non-ID groups. For example,
   * two type patterns, three plan patterns and one plan-and-options pattern give 3 + 2 + 3 + 1 = 9
   * groups before the non-ID ones.
   */
  protected DBMSInstrumentationQueryGroup[] getQueryGroups( final OracleInstrumentationContextBase context, int maxRows )
  {
    List groups = new ArrayList();
    groups.add( getTopQueryGroup( context, maxRows ) );
    groups.add( getZeroRowsQueryGroup( context ) );
    groups.add( getBetween0And1RowQueryGroup( context ) );
    String[][] patternGroups = DBMSInstrumentationQueryConstants.STATSPACK_QUERYTYPE_PATTERN_GROUPS;

    for( int ctr = 0; ctr < patternGroups.length; ctr++ )
    {
      String[] patternGroup = patternGroups[ctr];
      // Each type pattern entry holds a display name at index 0 and a pattern at index 1; the
      // other pattern tables are read the same way.
      groups.add( getTopQueryByTypeGroup( context, patternGroup[0], maxRows, patternGroup[1] ) );
    }
    
    String[][] planGroups = DBMSInstrumentationQueryConstants.PLANTYPE_PATTERN_GROUPS;

    for( int ctr = 0; ctr < planGroups.length; ctr++ )
    {
      String[] planGroup = planGroups[ctr];
      groups.add( getTopQueryByPlanTypeGroup( context, planGroup[0], maxRows, planGroup[1] ) );
    }

    String[][] planAndOptionsGroups = DBMSInstrumentationQueryConstants.PLANANDOPTIONTYPE_PATTERN_GROUPS;

    for( int ctr = 0; ctr < planAndOptionsGroups.length; ctr++ )
    {
      String[] planAndOptionsGroup = planAndOptionsGroups[ctr];
      // Plan-and-options entries hold three values: name, plan type and options, in that order.
      groups.add( getTopQueryByPlanAndOptionsTypeGroup( context, planAndOptionsGroup[0], maxRows, planAndOptionsGroup[1], planAndOptionsGroup[2] ) );
    }


    groups.addAll( getNonIDValueQueryGroup( context, maxRows ) );

    return (DBMSInstrumentationQueryGroup[])groups.toArray( new DBMSInstrumentationQueryGroup[groups.size()] );
  }

  /**
   * Opens footer.tmp under the tmp subfolder and shares it with every step. The finally block
   * closes it even when a step throws, so the buffered output is flushed either way.
   */
  protected void processQueries( final OracleInstrumentationContextBase context, int maxRows ) throws IOException
  {
    PrintWriter tmpFileWriter = new PrintWriter( new BufferedWriter( FileUtil.getFileWriter( context.getTargetDirectory() + "/" +
                                                                                            TMP_SUBDIR + "/" +
                                                                                            FOOTER_TMP ) ) );
    try
    {
      DBMSInstrumentationQueryGroup[] groups = getQueryGroups( context, maxRows );

      for( int ctr = 0; ctr < groups.length; ctr++ )
      {
        DBMSInstrumentationQueryGroup group = groups[ctr];
        processQueryGroup( context, group, tmpFileWriter );
      }

      // The constants step adds IDs that the plan probing in the tables-and-indexes step reads.
      findPotentialConstantProblems( context );

      // Also writes the index and table pages, both to their own files and to the footer, and may
      // probe detailed plans.
      processTablesAndIndexes( context, tmpFileWriter );
    }
    finally
    {
      StreamUtil.close( tmpFileWriter );
    }
  }
  
  /**
   * Flags queries containing quotes that share their quoted-token count, unquoted-token count and
   * processed text from TokenizedParameterizedQuery. Matching sets are written to
   * potentialForBindVariables.html, and some of their ids are added to the context id set so the
   * later plan probing covers them.
   */
  private void findPotentialConstantProblems( OracleInstrumentationContextBase context )
    throws IOException
  {
    List allQueryStrings = getAllQueryStringsContainingSingleQuotes( context );
    List allPotentialProblems = new ArrayList();
    
    // With no candidate queries the method returns before opening the output file, so
    // potentialForBindVariables.html is not created.
    if ( allQueryStrings.size() == 0 )
    {
      return;
    }
    
    // group queries by number of quoted tokens, then by number of unquoted tokens
    Map numQuotedTokensMap = new TreeMap();
    
    for ( int queryCtr = 0; queryCtr < allQueryStrings.size(); queryCtr++ )
    {
      IDedQuery query = (IDedQuery)allQueryStrings.get( queryCtr );
      final String aQuery = query.getQuery();
      
      TokenizedParameterizedQuery tokenized = new TokenizedParameterizedQuery( query );
      
      // Counts are boxed through StaticInt so they can key the TreeMaps, which iterate in
      // ascending count order.
      Integer numQuotedTokens = StaticInt.get( tokenized.getNumQuotedTokens() );
      
      Map numUnquotedTokensMap = (Map)numQuotedTokensMap.get( numQuotedTokens );
      
      if ( numUnquotedTokensMap == null )
      {
        numUnquotedTokensMap = new TreeMap();
        numQuotedTokensMap.put( numQuotedTokens, numUnquotedTokensMap );
      }
      
      Integer numUnquotedTokens = StaticInt.get( tokenized.getNumUnquotedTokens() );
      
      List candidates = (List)numUnquotedTokensMap.get( numUnquotedTokens );
      
      if ( candidates == null )
      {
        candidates = new ArrayList();
        numUnquotedTokensMap.put( numUnquotedTokens, candidates );
      }
      
      candidates.add( tokenized );
    }
    
    Iterator quotedIterator = numQuotedTokensMap.keySet().iterator();
    
    String title;
    Set allIdValues = context.getAllIdValueSet();
    
    while ( quotedIterator.hasNext() )
    {
      Integer numQuotedTokens = (Integer)quotedIterator.next();
      Map numUnquotedTokensMap = (Map)numQuotedTokensMap.get( numQuotedTokens );
      Iterator unquotedIterator = numUnquotedTokensMap.keySet().iterator();
      
      while ( unquotedIterator.hasNext() )
      {
        Integer numUnquotedTokens = (Integer)unquotedIterator.next();
        List candidates = (List)numUnquotedTokensMap.get( numUnquotedTokens );
        // A fresh map per count bucket means only queries with identical token counts are compared
        // by processed text.
        Map queryMap = new HashMap();
        
        for ( int qryCtr = 0; qryCtr < candidates.size(); qryCtr++ )
        {
          TokenizedParameterizedQuery tpq = (TokenizedParameterizedQuery)candidates.get( qryCtr );
          String processedQuery = tpq.getProcessedQuery();
          List matches = (List)queryMap.get( processedQuery );
          
          if ( matches == null )
          {
            matches = new ArrayList();
            queryMap.put( processedQuery, matches );
          }
          else if ( matches.size() == 1 )
          {
            allPotentialProblems.add( matches );
            allIdValues.add( tpq.getQuery().getId() );
          }
          
          matches.add( tpq );
        }
      }
    }

    title = "Potential problems with constants";

    // The page goes under getDetailsDir, next to the per-query plan files its links point to.
    PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter( FileUtil.getFileWriter( context.getTargetDirectory() + "/" +
                                                                                                getDetailsDir() + "/" + "potentialForBindVariables.html" ) ) );

    try
    {
      HTMLSupport.writeHTMLHeader( outputFileWriter, null, "AWR Report Potential for Bind Variables", true, null );

      new HTMLContentPrinter( title ).withTag( "H3" ).print( outputFileWriter );

      String[] columnTitles = {"Query Plan", "Query"};

      for ( int problemCtr = 0; problemCtr < allPotentialProblems.size(); problemCtr++ )
      {
        // Tables are numbered from 1 in the order problems were recorded; the title also serves as
        // the HTML id.
        String tableTitle = "Query " + ( problemCtr + 1 );
        outputFileWriter.println( "<table class=\"sortable\" id=\"" + tableTitle +
                                  "\" border=\"5\"><tr>" );
  
        for( int i = 0; i < columnTitles.length; i++ )
        {
          String columnTitle = columnTitles[i];
          outputFileWriter.print( "<td><strong>" + columnTitle + "</strong></td>" );
        }
  
        outputFileWriter.println( "\n</tr>" );
        
        List problemList = (List)allPotentialProblems.get( problemCtr );
        
        for ( int matchCtr = 0; matchCtr < problemList.size(); matchCtr++ )
        {
          TokenizedParameterizedQuery tpq = (TokenizedParameterizedQuery)problemList.get( matchCtr );
          // The id is wrapped in a Set, the same shape passed for the plan columns in writeTables.
          Set planSet = new HashSet();
          planSet.add( tpq.getQuery().getId() );
          
          HTMLCell[] cells = new HTMLCell[]
          {
            new HTMLCell( this, planSet, null, null, true ),
            new HTMLCell( this, tpq.getQuery().getQuery(), null, null, true )
          };
          
          displayHTMLCells( cells, outputFileWriter, true );
        }
        
        outputFileWriter.print( "</table>\n" );
      }
      
      // Only closes body and html; the opening tags come from writeHTMLHeader.
      outputFileWriter.println( "</body>\n</html>" );
    }
    finally
    {
      StreamUtil.close(outputFileWriter);
    }
  }

  /**
   * Elements must be IDedQuery, because findPotentialConstantProblems casts each one.
   */
  protected abstract List getAllQueryStringsContainingSingleQuotes( OracleInstrumentationContextBase context );
  
  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageByActionMD();

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageBySQLIDMD();

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageByParsingActionAndSQLIDMD();

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeByActionMD();

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeBySQLIDMD();

  protected abstract DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeBySQLIDAndActionMD();

  /**
   * Keys are query ids and values are Lists of String plan lines; probeV$Tables casts both that
   * way.
   */
  protected abstract Map getDetailedPlanMap( OracleInstrumentationContextBase context );

  protected abstract List getDetailedPlanList( OracleInstrumentationContextBase context );

  /**
   * Does one plan lookup per table, per column-based index and per primary key, storing each
   * result list in a map keyed by that data-model object. The writers later fetch the tables again
   * and look them up in these maps, so the lookups rely on getDBTables returning the same or equal
   * objects each time.
   */
  private void processTablesAndIndexes( final OracleInstrumentationContextBase context, PrintWriter tmpFileWriter )
    throws IOException
  {
    final DBTable[] dbTables = getDatabase().getDataModel().getDBTables();
    Map plansByIndex = new HashMap();
    Map plansByPrimaryKey = new HashMap();
    Map plansByTable = new HashMap();
    Map indexesByTable = new HashMap();

    for( int tabCtr = 0; tabCtr < dbTables.length; tabCtr++ )
    {
      DBTable dbTable = dbTables[tabCtr];
      ArrayList plansAccessingTable = new ArrayList();
      plansByTable.put( dbTable, plansAccessingTable );
      getPlansUsingTable( context, dbTable, plansAccessingTable );
      DBColumnBasedIndex[] columnBasedIndexes = dbTable.getColumnBasedIndexes();

      List indexes = new ArrayList();
      indexesByTable.put( dbTable, indexes );

      for( int idxCtr = 0; idxCtr < columnBasedIndexes.length; idxCtr++ )
      {
        DBColumnBasedIndex index = columnBasedIndexes[idxCtr];
        indexes.add( index );
        ArrayList plansUsingIndex = new ArrayList();
        plansByIndex.put( index, plansUsingIndex );
        getPlansUsingIndex( context, index, plansUsingIndex );
      }

      DBPrimaryKey primaryKey = dbTable.getPrimaryKey();

      // Tables without a primary key get no entry in plansByPrimaryKey; the writers check
      // getPrimaryKey before looking it up.
      if( primaryKey != null )
      {
        ArrayList plansUsingPrimaryKey = new ArrayList();
        plansByPrimaryKey.put( primaryKey, plansUsingPrimaryKey );
        getPlansUsingPrimaryKey( context, primaryKey, plansUsingPrimaryKey );
      }
    }

    // The all-indexes page is written first, then the tracked-indexes page, then the tables page,
    // each also appended to the footer.
    writeIndexes( context, tmpFileWriter, indexesByTable, true, plansByIndex, plansByPrimaryKey );
    writeIndexes( context, tmpFileWriter, indexesByTable, false, plansByIndex, plansByPrimaryKey );
    writeTables( context, tmpFileWriter, indexesByTable, plansByIndex, plansByPrimaryKey, plansByTable );

    // Runs last, after query rows and findPotentialConstantProblems have added their ids, so every
    // flagged query can get a detailed plan file.
    if( context.isProbeGV$Tables() )
    {
      probeV$Tables( context );
    }
  }

  /**
   * For every id that is both in the detailed plan map and in the context id set, writes a text
   * file with the formatted SQL and then each plan line. For example, id 42 gives query42V$.txt in
   * the details folder. Ids missing from either source produce no file.
   */
  private void probeV$Tables( OracleInstrumentationContextBase context )
    throws IOException
  {
    Set allIdValueSet = context.getAllIdValueSet();
    Map detailedPlanMap = getDetailedPlanMap( context );
    Iterator iterator = detailedPlanMap.keySet().iterator();

    while( iterator.hasNext() )
    {
      Object id = iterator.next();
      if( !allIdValueSet.contains( id ) )
      {
        continue;
      }

      // The SQL text is taken as of the end snapshot, the same snapshot used for plan checks.
      String query = getSQLText( id, context.getEndSnapID() );
      List planRows = (List)detailedPlanMap.get( id );
      String fileName = "query" + id + "V$.txt";

      PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter( FileUtil.getFileWriter( context.getTargetDirectory() + "/" +
                                                                                                  getDetailsDir() + "/" + fileName ) ) );

      try
      {
        outputFileWriter.println( "Query for " + id + ": " );
        outputFileWriter.println( SQLUtil.prettyPrintSQL( query, false ) );
        outputFileWriter.println();
        outputFileWriter.println( "Detailed Plan:" );

        for( int ctr = 0; ctr < planRows.size(); ctr++ )
        {
          String planRow = (String)planRows.get( ctr );
          outputFileWriter.println( planRow );
        }
      }
      finally
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Writes allTables.html with relative links, then the same content to the footer with paths
   * prefixed by the details folder. Only the standalone file gets the closing body and html tags.
   */
  private void writeTables( OracleInstrumentationContextBase context, PrintWriter tmpFileWriter, Map indexesByTable, Map plansByIndex,
    Map plansByPrimaryKey, Map plansByTable )
    throws IOException
  {
    String fileName = ALL_TABLES_HTML;

    PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter( FileUtil.getFileWriter( context.getTargetDirectory() + "/" +
                                                                                                getDetailsDir() + "/" + fileName ) ) );

    try
    {
      writeTables( outputFileWriter, plansByTable, indexesByTable, plansByIndex, plansByPrimaryKey, true );
      outputFileWriter.println( "</body>\n</html>" );
    }
    finally
    {
      outputFileWriter.flush();
      outputFileWriter.close();
    }

    writeTables( tmpFileWriter, plansByTable, indexesByTable, plansByIndex, plansByPrimaryKey, false );
  }

  /**
   * For each table, compares plans reaching the table with plans reaching any of its indexes, the
   * primary key included. With table plans {1, 2} and index plans {2, 3}, the three plan columns
   * show {1}, {2} and {3}.
   */
  private void writeTables( PrintWriter outputFileWriter, Map plansByTable, Map indexesByTable, Map plansByIndex, Map plansByPrimaryKey,
                            boolean useRelativePath )
  {
    DBTable[] dbTables = getDatabase().getDataModel().getDBTables();

    String title = "All Tables";
    HTMLSupport.writeHTMLHeader( outputFileWriter, null, "AWR Report " + title, true, null );

    new HTMLContentPrinter( title ).withTag( "H3" ).print( outputFileWriter );

    String[] columnTitles = {"Table Name", "Indexes", "Query Plans (table only)", "Query Plans (table and index)", "Query plans (indexes only)"};
    Set idValueSet = new HashSet();
    idValueSet.add( StaticInt.get( 2 ) );
    idValueSet.add( StaticInt.get( 3 ) );
    idValueSet.add( StaticInt.get( 4 ) );

    outputFileWriter.println( "<table class=\"sortable\" id=\"" + title +
                              "\" border=\"5\"><tr>" );

    for( int i = 0; i < columnTitles.length; i++ )
    {
      String columnTitle = columnTitles[i];
      outputFileWriter.print( "<td><strong>" + columnTitle + "</strong></td>" );
    }

    outputFileWriter.println( "\n</tr>" );

    for( int tabCtr = 0; tabCtr < dbTables.length; tabCtr++ )
    {
      DBTable dbTable = dbTables[tabCtr];
      Set tablePlanSet = new HashSet();
      Set indexPlanSet = new HashSet();
      List tablePlanList = (List)plansByTable.get( dbTable );
      addPlanIdsToSet( tablePlanSet, tablePlanList );
      StringBuilder indexSB = new StringBuilder();
      DBPrimaryKey primaryKey = dbTable.getPrimaryKey();

      if( primaryKey != null )
      {
        // The primary key is listed first and tagged [ID]. Each index follows as name plus its key
        // columns, giving text like PK_T[ID], IDX_A[COL1, COL2].
        indexSB.append( primaryKey.getIndexName() ).append( "[ID]" );
        List primaryKeyPlans = (List)plansByPrimaryKey.get( primaryKey );
        addPlanIdsToSet( indexPlanSet, primaryKeyPlans );
      }

      List allIndexes = (List)indexesByTable.get( dbTable );

      for( int idxCtr = 0; idxCtr < allIndexes.size(); idxCtr++ )
      {
        DBColumnBasedIndex index = (DBColumnBasedIndex)allIndexes.get( idxCtr );
        DBKeyColumn[] keyColumns = index.getKeyColumns();

        if( indexSB.length() > 0 )
        {
          indexSB.append( ", " );
        }

        indexSB.append( index.getName() );
        indexSB.append( "[" );

        for( int keyCtr = 0; keyCtr < keyColumns.length; keyCtr++ )
        {
          DBKeyColumn keyColumn = keyColumns[keyCtr];

          if( keyCtr > 0 )
          {
            indexSB.append( ", " );
          }

          indexSB.append( keyColumn.getName() );
        }

        indexSB.append( "]" );
        List indexPlans = (List)plansByIndex.get( index );
        addPlanIdsToSet( indexPlanSet, indexPlans );
      }

      // The three sets are built from fresh copies, so tablePlanSet and indexPlanSet stay
      // unchanged for the later set operations.
      Set tableOnlyPlanSet = new HashSet();
      tableOnlyPlanSet.addAll( tablePlanSet );
      tableOnlyPlanSet.removeAll( indexPlanSet );
      Set indexOnlyPlanSet = new HashSet();
      indexOnlyPlanSet.addAll( indexPlanSet );
      indexOnlyPlanSet.removeAll( tablePlanSet );
      Set tableAndIndexPlanSet = new HashSet();
      tableAndIndexPlanSet.addAll( tablePlanSet );
      tableAndIndexPlanSet.retainAll( indexPlanSet );

      HTMLCell[] cells = new HTMLCell[]
      {
        new HTMLCell( this, dbTable.getName(), dbTable.getName(), null, true ),
        new HTMLCell( this, indexSB.toString(), null, null, true ),
        new HTMLCell( this, tableOnlyPlanSet, null, null, true ),
        new HTMLCell( this, tableAndIndexPlanSet, null, null, true ),
        new HTMLCell( this, indexOnlyPlanSet, null, null, true )
      };

      displayHTMLCells( cells, outputFileWriter, useRelativePath );
    }

    outputFileWriter.println( "</table>" );
  }

  /**
   * Takes entry 0 of each plan row. Because the target is a Set, a plan reported twice is shown
   * once.
   */
  private void addPlanIdsToSet( Set planSet, List planList )
  {
    for( int ctr = 0; ctr < planList.size(); ctr++ )
    {
      Object[] objects = (Object[])planList.get( ctr );
      planSet.add( objects[0] );
    }
  }

  /**
   * Same two-step pattern as writeTables. printAllIndexes picks between allIndexes.html and
   * trackedIndexes.html and is passed on unchanged.
   */
  private void writeIndexes( OracleInstrumentationContextBase context, PrintWriter tmpFileWriter, Map indexesByTable, boolean printAllIndexes,
    Map plansByIndex, Map plansByPrimaryKey )
    throws IOException
  {
    String fileName = printAllIndexes ? ALL_INDEXES_HTML : TRACKED_INDEXES_HTML;

    PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter( FileUtil.getFileWriter( context.getTargetDirectory() + "/" +
                                                                                                getDetailsDir() + "/" + fileName ) ) );

    try
    {
      writeIndexes( printAllIndexes, outputFileWriter, indexesByTable, plansByIndex, plansByPrimaryKey, true );
      outputFileWriter.println( "</body>\n</html>" );
    }
    finally
    {
      outputFileWriter.flush();
      outputFileWriter.close();
    }

    writeIndexes( printAllIndexes, tmpFileWriter, indexesByTable, plansByIndex, plansByPrimaryKey, false );
  }

  /**
   * In all-indexes mode each table shows its primary key row, if any, followed by every
   * column-based index. In tracked mode only indexes with isTrackUsage are shown, and the primary
   * key is left out. Plan ids come from Lists here, so unlike writeTables they keep duplicates and
   * lookup order.
   */
  private void writeIndexes( boolean printAllIndexes, PrintWriter outputFileWriter, Map indexesByTable, Map plansByIndex, Map plansByPrimaryKey,
                             boolean useRelativePath )
  {
    DBTable[] dbTables = getDatabase().getDataModel().getDBTables();

    String title = printAllIndexes ? "All Indexes" : "Tracked Indexes";
    HTMLSupport.writeHTMLHeader( outputFileWriter, null, "AWR Report " + title, true, null );

    new HTMLContentPrinter( title ).withTag( "H3" ).print( outputFileWriter );

    String[] columnTitles = {"Table Name", "Index Name", "Key Columns", "Description", "Query Plans"};
    outputFileWriter.println( "<table class=\"sortable\" id=\"" + title + "\" border=\"5\"><tr>" );

    for( int i = 0; i < columnTitles.length; i++ )
    {
      String columnTitle = columnTitles[i];
      outputFileWriter.print( "<td><strong>" + columnTitle + "</strong></td>" );
    }

    outputFileWriter.println( "\n</tr>" );

    for( int tabCtr = 0; tabCtr < dbTables.length; tabCtr++ )
    {
      DBTable dbTable = dbTables[tabCtr];

      List indexes;
      List allIndexes = (List)indexesByTable.get( dbTable );

      indexes = null;

      if( printAllIndexes )
      {
        indexes = allIndexes;
        DBPrimaryKey primaryKey = dbTable.getPrimaryKey();

        if( primaryKey != null )
        {
          List queryPlanRows = (List)plansByPrimaryKey.get( primaryKey );
          List queryPlans = new ArrayList();

          for( int planRowCtr = 0; planRowCtr < queryPlanRows.size(); planRowCtr++ )
          {
            Object[] queryPlanRow = (Object[])queryPlanRows.get( planRowCtr );
            queryPlans.add( queryPlanRow[0] );
          }

          HTMLCell[] cells = new HTMLCell[]
          {
            new HTMLCell( this, dbTable.getName(), null, null, true ),
            new HTMLCell( this, primaryKey.getIndexName(), primaryKey.getIndexName(), null, true ),
            new HTMLCell( this, "[ID]", null, null, true ),
            new HTMLCell( this, "Primary key on " + dbTable.getName(), null, null, true ),
            new HTMLCell( this, queryPlans, null, null, true )
          };

          displayHTMLCells( cells, outputFileWriter, useRelativePath );
        }
      }
      else
      {
        indexes = new ArrayList();

        for( int idxCtr = 0; idxCtr < allIndexes.size(); idxCtr++ )
        {
          DBColumnBasedIndex index = (DBColumnBasedIndex)allIndexes.get( idxCtr );
          if( index.isTrackUsage() )
          {
            indexes.add( index );
          }
        }
      }

      // Tables with nothing to list are skipped. In all-indexes mode, a table whose only index is
      // its primary key has already had that row written.
      if( indexes.size() == 0 )
      {
        continue;
      }

      for( int idxCtr = 0; idxCtr < indexes.size(); idxCtr++ )
      {
        DBColumnBasedIndex index = (DBColumnBasedIndex)indexes.get( idxCtr );
        DBKeyColumn[] keyColumns = index.getKeyColumns();
        StringBuilder key = new StringBuilder();
        key.append( "[" );

        for( int keyCtr = 0; keyCtr < keyColumns.length; keyCtr++ )
        {
          DBKeyColumn keyColumn = keyColumns[keyCtr];

          if( keyCtr > 0 )
          {
            key.append( ", " );
          }

          key.append( keyColumn.getName() );
        }

        key.append( "]" );
        List queryPlanRows = (List)plansByIndex.get( index );
        List queryPlans = new ArrayList();

        for( int planRowCtr = 0; planRowCtr < queryPlanRows.size(); planRowCtr++ )
        {
          Object[] queryPlanRow = (Object[])queryPlanRows.get( planRowCtr );
          queryPlans.add( queryPlanRow[0] );
        }

        HTMLCell[] cells = new HTMLCell[]
        {
          new HTMLCell( this, dbTable.getName(), null, null, true ),
          new HTMLCell( this, index.getName(), index.getName(), null, true ),
          new HTMLCell( this, key.toString(), null, null, true ),
          new HTMLCell( this, index.getDescription(), null, null, true ),
          new HTMLCell( this, queryPlans, null, null, true )
        };

        displayHTMLCells( cells, outputFileWriter, useRelativePath );
      }
    }

    outputFileWriter.println( "</table>" );
  }

  /**
   * Makes every BigDecimal column use one scale across all rows, so values line up. The first pass
   * finds the largest positive scale per column; the second widens each non-null value to it. For
   * example, 1.5, 2.25 and 3 become 1.50, 2.25 and 3.00. Columns whose values all have scale zero
   * or less are left as they are.
   */
  protected void normalizeScalesWithinResults( List rows, DBMSInstrumentationQuery query )
  {
    if( !query.containsBigDecimalColumn() )
    {
      return;
    }

    Map scaleMap = new HashMap();

    DBMSInstrumentationQueryResultColumnMetadata[] resultColumnMetadata = query.getBaseResultColumnMetadata();

    // BitSet.length returns the highest set bit plus one, so the row loops stop after the last
    // BigDecimal column.
    BitSet bitSet = new BitSet( resultColumnMetadata.length );

    for( int ctr = 0; ctr < resultColumnMetadata.length; ctr++ )
    {
      DBMSInstrumentationQueryResultColumnMetadata column = resultColumnMetadata[ctr];

      if( column.getClazz().equals( BigDecimal.class ) )
      {
        bitSet.set( ctr );
        scaleMap.put( StaticInt.get( ctr ), StaticInt.get( 0 ) );
      }
    }

    for( int rowCtr = 0; rowCtr < rows.size(); rowCtr++ )
    {
      Object[] row = (Object[])rows.get( rowCtr );

      for( int colCtr = 0; colCtr < bitSet.length(); colCtr++ )
      {
        if( bitSet.get( colCtr ) )
        {
          if( row[colCtr] != null )
          {
            BigDecimal value = (BigDecimal)row[colCtr];

            if( value.scale() > 0 )
            {
              Integer maxScale = (Integer)scaleMap.get( StaticInt.get( colCtr ) );

              if( maxScale.intValue() < value.scale() )
              {
                scaleMap.put( StaticInt.get( colCtr ), StaticInt.get( value.scale() ) );
              }
            }
          }
        }
      }
    }

    for( int rowCtr = 0; rowCtr < rows.size(); rowCtr++ )
    {
      Object[] row = (Object[])rows.get( rowCtr );

      for( int colCtr = 0; colCtr < bitSet.length(); colCtr++ )
      {
        if( bitSet.get( colCtr ) )
        {
          Integer maxScale = (Integer)scaleMap.get( StaticInt.get( colCtr ) );

          if( maxScale.intValue() > 0 )
          {
            if( row[colCtr] != null )
            {
              // setScale without a rounding mode is safe here, because the target scale is never
              // below the value's own positive scale and widening needs no rounding.
              row[colCtr] = ( (BigDecimal)row[colCtr] ).setScale( maxScale.intValue() );
            }
          }
        }
      }
    }
  }

  /**
   * When sqlFileWriter is not null, first writes the query's description lines as SQL comments,
   * with " by execution" added to the last line when byExecution is true, then the SQL followed by
   * a semicolon. It then runs convertedQuery and renders the rows. divisor only sets the header's
   * withDivisor flag, true for any value other than 1; values are not divided here.
   */
  protected void processQuery( OracleInstrumentationContextBase context, PrintWriter sqlFileWriter, DBMSInstrumentationQuery query, boolean byExecution,
                               String convertedQuery, PrintWriter outputFileWriter, int divisor, String units, boolean relativePath )
  {
    if( sqlFileWriter != null )
    {
      String[] queryDescs = query.getQueryDescription();

      for( int ctr = 0; ctr < queryDescs.length; ctr++ )
      {
        String queryDesc = queryDescs[ctr];

        if( ctr == queryDescs.length - 1 )
        {
          sqlFileWriter.println( "-- " + queryDesc + ( byExecution ? " by execution" : "" ) );
        }
        else
        {
          sqlFileWriter.println( "-- " + queryDesc );
        }
      }

      sqlFileWriter.println( convertedQuery + ";" );
      sqlFileWriter.println();
    }

    @SuppressWarnings({"unchecked"})
    List<Object[]> rows = getDatabase().read( query.getClasses(), convertedQuery );

    if ( query.returnsIDValue() )
    {
      processRowsWithIDValue( context, rows, query, outputFileWriter, byExecution, divisor != 1, units, relativePath );
    }
    else
    {
      processRowsWithoutIDValue( rows, query, outputFileWriter, relativePath );
    }
  }

  /**
   * Rows without an id column get scale normalization and no links, because displayRow is given -1
   * as the id column.
   */
  private void processRowsWithoutIDValue( List<Object[]> rows, DBMSInstrumentationQuery query, PrintWriter outputFileWriter, boolean relativePath )
  {
    query.displayHeader( outputFileWriter, false, false, null );

    normalizeScalesWithinResults( rows, query );

    for( Object[] row : rows )
    {
      displayRow( row, query.getBaseResultColumnMetadata(), outputFileWriter, -1, relativePath );
    }

    query.displayFooter( outputFileWriter );
  }

  /**
   * For each row, a plan check against the end snapshot decides two things. When the plan exists,
   * the row's id values join the context set and the id cell becomes a link; otherwise no link is
   * made. The SQL text is appended as an extra last cell, so the extended metadata must have one
   * more entry than the query's result columns.
   */
  private void processRowsWithIDValue( OracleInstrumentationContextBase context, List<Object[]> rows, DBMSInstrumentationQuery query,
                                       PrintWriter outputFileWriter, boolean byExecution, boolean withDivisor, String units, boolean relativePath )
  {
    query.displayHeader( outputFileWriter, byExecution, withDivisor, units );

    for( Object[] row : rows )
    {
      // Read again for every row, because the local copy is set to -1 whenever the previous row
      // had no plan.
      int idValueColumn = query.getIdValueColumn();
      Object idValue = row[idValueColumn];

      if( queryPlanContainedInTables( idValue, context.getEndSnapID() ) )
      {
        query.addIDValuesToSet( row, context.getAllIdValueSet() );
      }
      else
      {
        idValueColumn = -1;
      }

      Object[] newRow = new Object[row.length + 1];

      for( int ctr = 0; ctr < row.length; ctr++ )
      {
        newRow[ctr] = row[ctr];
      }

      // Fetched for every row, whether or not a plan was found.
      newRow[row.length] = getSQLText( idValue, context.getEndSnapID() );
      row = newRow;

      displayRow( row, query.getExtendedResultColumnMetadata(), outputFileWriter, idValueColumn, relativePath );
    }

    query.displayFooter( outputFileWriter );
  }

  protected abstract String getSQLText( Object idValue, int endSnap );

  /**
   * Numeric columns, judged by the metadata's value class, are right-aligned. The id column links
   * to query<id>.<extension>, prefixed with the details folder when relativePath is false.
   * BigDecimal values are rounded half-up to the metadata scale, so 2.345 at scale 2 shows 2.35.
   * Null cells show <NULL>, escaped for HTML.
   */
  private void displayRow( Object[] row, DBMSInstrumentationQueryResultColumnMetadata[] rcMetadata, PrintWriter writer, int idValueColumn, boolean relativePath )
  {
    writer.print( "<tr>" );

    for( int i = 0; i < row.length; i++ )
    {
      Object o = row[i];
      writer.print( "<td" );

      if( Number.class.isAssignableFrom( rcMetadata[i].getClazz().getValueClass() ) )
      {
        writer.print( " align=\"right\"" );
      }

      writer.print( ">" );

      if( i == idValueColumn )
      {
        // Uses o.toString without a null check, so a linked id cell must not be null.
        writer.print( "<a href=\"" + ( ( !relativePath ) ? getDetailsDir() + "/" : "" ) + "query" + o.toString() + "." + getQueryPlanLinkExtension() + "\">" );
      }

      if( o instanceof BigDecimal )
      {
        o = ( (BigDecimal)o ).setScale( rcMetadata[i].getScale(), BigDecimal.ROUND_HALF_UP );
      }

      writer.print( o != null ? o.toString() : "&lt;NULL&gt;" );

      if( i == idValueColumn )
      {
        writer.print( "</a>" );
      }

      writer.print( "</td>" );
    }

    writer.println( "</tr>" );
  }

  /**
   * Each cell renders its own markup given relativePath; this method only adds the row tags.
   */
  protected void displayHTMLCells( HTMLCell[] cells, PrintWriter writer, boolean relativePath )
  {
    writer.print( "<tr>" );

    for( int i = 0; i < cells.length; i++ )
    {
      HTMLCell cell = cells[i];
      writer.print( cell.getHTMLString( relativePath ) );
    }

    writer.println( "</tr>" );
  }

  /**
   * Runs the subclass's count query and reports true only for a count above zero.
   */
  private boolean queryPlanContainedInTables( Object idValue, int endSnap )
  {
    String query = getQueryToSeeIfPlanExistsForEndSnapshot( idValue, endSnap );

    Integer count = getDatabase().selectInteger( query );

    return count.intValue() > 0;
  }

  protected abstract String getQueryToSeeIfPlanExistsForEndSnapshot( Object idValue, int endSnap );

  /**
   * For example, maxRows 10, typeName "selects" and columnToSum "executions" give "Get the top 10
   * queries (selects) by total number of executions".
   */
  protected String getTopQueriesByTypeDescription( int maxRows, String typeName, String columnToSum )
  {
    return "Get the top " + maxRows + " queries (" + typeName + ") by total number of " + columnToSum;
  }

  /**
   * The result is the webapp temp directory plus the functionality name plus "Info"; the zip path
   * in genZipFilePath is built from the same parts.
   */
  protected String genTargetDirectory()
  {
    return ServletProperties.getWebappContextTempDir()
      .getAbsolutePath() + File.separator + getFunctionalityName() + "Info";
  }

  protected String genZipFilePath( OracleInstrumentationContextBase context )
  {
    return ServletProperties.getWebappContextTempDir()
      .getAbsolutePath() +
      File.separator + getFunctionalityName() +
      "InfoFrom" + Integer.toString( context.getBeginSnapID() ) +
      "To" + Integer.toString( context.getEndSnapID() ) +
      ".zip";
  }

  /**
   * For begin 12 and end 15 this gives "_12_15".
   */
  protected String getSnapshotFileSuffix( OracleInstrumentationContextBase context )
  {
    return "_" + context.getBeginSnapID() + "_" + context.getEndSnapID();
  }

  /**
   * An existing folder is accepted; creation uses single-level mkdir, and a failure becomes a
   * DBException naming the absolute path.
   */
  protected void createSubDir( File rootDirectory, String subdir )
  {
    File subdirFile = new File( rootDirectory, subdir );
    if( !subdirFile.exists() && !subdirFile.mkdir() )
    {
      throw new DBException( PLDisplayKeys.Java_Database_UnableToCreateDir, subdirFile.getAbsolutePath() );
    }
  }

  /**
   * Converts an IOException into a DBException carrying the file name and the cause's message.
   */
  protected void writeFile( String fileName, String contents )
  {
    try
    {
      FileUtil.write( new File( fileName ), contents );
    }
    catch( IOException e )
    {
      throw new DBException( PLDisplayKeys.Java_Database_UnableToWriteToFile, fileName, e.getMessage() );
    }
  }

  protected void synchIndexNamesInDataModelToOnDiskNames()
  {
    getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames( null, false );
  }

  /**
   * Looked up again on every call rather than cached, so each step uses whatever
   * DatabaseDependencies returns at that moment.
   */
  protected Database getDatabase()
  {
    return DatabaseDependencies.getDatabase();
  }
}
