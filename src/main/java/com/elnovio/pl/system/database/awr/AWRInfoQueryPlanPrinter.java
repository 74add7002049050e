/*
 * Writes per-query output files into the instance's details directory. One kind is plain-text row
 * source plan files, with the query pretty-printed when its text is known. The other is an HTML
 * page per query that holds a resource usage table and, for each child plan, one table covering
 * all executions and one covering the last execution. printDetailedRowSourcePlansFromVDollarTables
 * walks every query of the instance. printRowSourcePlans handles only queries with a given plan
 * type and appends SQL*Plus scripts built by printSQLPlusPage from each parsed peeked-bind plan.
 * Each HTML table is filled from Object[] rows whose positions must match the column metadata
 * passed with them, and every file is flushed and closed in a finally block.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRBindVariable;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.ParsedAWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.ParsedVDollarPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDVDollarResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;

import gw.pl.util.FileUtil;
import gw.pl.util.HTMLEscapeUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class AWRInfoQueryPlanPrinter extends AWRInfoPrinterBase {
  /**
   * Writes the peeked bind row source plan and the detailed row source plans from the V$ tables
   * for each query of the given instance.
   *
   * @param oracleAWRSupport the AWR support used when printing the HTML tables
   * @param context the context info
   * @param oracleInstance the oracle instance to retrieve query info from
   * @throws IOException if one of the output files won't write
   */
  protected static void printDetailedRowSourcePlansFromVDollarTables(OracleAWRSupport oracleAWRSupport,
                                                                    AWRContext context,
                                                                    OracleInstance oracleInstance)
                                                                    throws IOException {
    // Each query can produce up to two files, both placed at targetDirectory/detailsDir/fileName:
    // a text peeked-bind plan and an HTML detailed plan.
    for( OracleQuery oracleQuery : oracleInstance.getQueries() ) {
      String sqlid = oracleQuery.getSQLID();
      String queryText = oracleQuery.getQueryText();

      RowSourcePlanType rspt = RowSourcePlanType.PEEKED_BINDS_V$;
      // The text file is written only when the query has a V$ peeked-bind plan, and the cast needs
      // that plan type to yield a VDollarPeekedBindRowSourcePlan.
      if( oracleQuery.getRowSourcePlan( rspt ) != null ) {
        VDollarPeekedBindRowSourcePlan rsp = (VDollarPeekedBindRowSourcePlan) oracleQuery.getRowSourcePlan( rspt );
        // For sqlid "abc" the name is "queryabc" followed by the plan type's suffix, a dot and its
        // extension.
        String fileName = "query" + sqlid + rspt.getFileNameSuffix() + "." + rspt.getFileNameExtension();
        PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter(
          FileUtil.getFileWriter( context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + fileName ) ) );
        try {
          // Without query text, only the plan heading and plan text are written.
          if( queryText != null ) {
            outputFileWriter.println( "Query for " + sqlid + ": " );
            outputFileWriter.println( SQLUtil.prettyPrintSQL( queryText, false ) );
            outputFileWriter.println();
          }
          outputFileWriter.println( "Row Source Plan:" );
          outputFileWriter.println( rsp.getText() );
        }
        finally {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }

      Collection<VDollarTablesFullRowSourcePlan> fullRowSourcePlans = oracleQuery.getFullRowSourcePlans();
      // A query with no full plans gets no HTML page, but the text file above may already have
      // been written for it.
      if( fullRowSourcePlans.size() == 0 ) {
        // no data - don't print anything
        continue;
      }

      // For sqlid "abc" this gives "queryabcdetailedplan.html", so it cannot clash with the text
      // file name built from the plan type.
      String fileName = "query" + sqlid + "detailedplan.html";
      PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter(
        FileUtil.getFileWriter( context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + fileName ) ) );
      try {
        String titlePrefix = "Detailed Row Source Plan for ";
        if( queryText != null ) {
          String title = titlePrefix + sqlid;
          printHTMLHeader( outputFileWriter, title );
          printH3( outputFileWriter, title );
          outputFileWriter.println( SQLUtil.prettyPrintSQL( queryText, true ) );
          outputFileWriter.println();
        }
        else {
          // Without query text the page gets only the header and heading, with no SQL below them.
          String title = titlePrefix + "for unknown query";
          printHTMLHeader( outputFileWriter, title );
          printH3( outputFileWriter, title );
        }

        List<SQLIDVDollarResourceUsage> resourceUsages = oracleQuery.getSQLIDVDollarResourceUsages();
        if( resourceUsages.size() > 0 ) {
          // Orders entries by plan hash value ascending, then by plan child number. A null hash on
          // the left argument sorts it first; otherwise a null hash on the right argument sorts
          // the right one first.
          Comparator<SQLIDVDollarResourceUsage> comparator = new Comparator<SQLIDVDollarResourceUsage>() {
            public int compare( SQLIDVDollarResourceUsage o1, SQLIDVDollarResourceUsage o2 ) {
              BigDecimal phv1 = o1.getPlanHashValue();
              if( phv1 == null ) {
                return -1;
              }
              BigDecimal phv2 = o2.getPlanHashValue();
              if( phv2 == null ) {
                return 1;
              }
              int phvCompare = phv1.compareTo( phv2 );
              if( phvCompare != 0 ) {
                return phvCompare;
              }
              return o1.getPlanChildNumber().compareTo( o2.getPlanChildNumber() );
            }
          };

          // Collections.sort reorders the list object returned by getSQLIDVDollarResourceUsages in
          // place.
          Collections.sort( resourceUsages, comparator );

          String resourceUsageTableTitle = "Resource Usage From Full Row Source Plan From V$ Tables";
          String resourceUsageTableAnchor = "resourceusage";

          // column order must match V$_ROW_SOURCE_PLAN_RESOURCE_USAGE_MD
          List<Object[]> data = new ArrayList<Object[]>();
          // Each usage becomes one row, and an array position selects the column in
          // V$_ROW_SOURCE_PLAN_RESOURCE_USAGE_MD. Adding, removing or moving a getter here needs
          // the same change in that metadata.
          for( SQLIDVDollarResourceUsage resourceUsage : resourceUsages ) {
            data.add( new Object[]{
              resourceUsage.getPlanHashValue(), resourceUsage.getPlanChildNumber(),
              resourceUsage.getNumQueryExecutions(), resourceUsage.getBufferGets(), resourceUsage.getBufferGetsPerExecution(), resourceUsage.getDiskReads(), resourceUsage.getDiskReadsPerExecution(),
              resourceUsage.getDirectWrites(), resourceUsage.getDirectWritesPerExecution(), resourceUsage.getRowsProcessed(), resourceUsage.getRowsProcessedPerExecution(),
              resourceUsage.getCpuTime(), resourceUsage.getCpuTimeInMillisecondsPerExecution(), resourceUsage.getElapsedTime(), resourceUsage.getElapsedTimeInMillisecondsPerExecution(),
              resourceUsage.getConcurrencyWaitTime(), resourceUsage.getConcurrencyWaitTimeInMillisecondsPerExecution(),
              resourceUsage.getClusterWaitTime(), resourceUsage.getClusterWaitTimeInMillisecondsPerExecution(),
              resourceUsage.getUserIOWaitTime(), resourceUsage.getUserIOWaitTimeInMillisecondsPerExecution(),
              resourceUsage.getJavaExecTime(), resourceUsage.getJavaExecTimeInMillisecondsPerExecution(),
              resourceUsage.getPlsqlExecTime(), resourceUsage.getPlsqlExecTimeInMillisecondsPerExecution(),
              resourceUsage.getOptimizerCost(), resourceUsage.getOutlineCategory(), resourceUsage.getOutlineSID(),
              resourceUsage.getSqlProfile(), resourceUsage.getLastActiveTime(), resourceUsage.getLoadedVersions(),
              resourceUsage.getLoads(), resourceUsage.getFirstLoadTime(), resourceUsage.getLastLoadTime()
              } );
          }
          printHTMLTable( oracleAWRSupport, V$_ROW_SOURCE_PLAN_RESOURCE_USAGE_MD, outputFileWriter, data,
                          resourceUsageTableTitle, resourceUsageTableTitle, resourceUsageTableAnchor );
        }


        // Copies the plans into a new list so they can be sorted without reordering the query's
        // own collection.
        List<VDollarTablesFullRowSourcePlan> sortedFRSPs = new ArrayList<VDollarTablesFullRowSourcePlan>();
        sortedFRSPs.addAll( fullRowSourcePlans );
        // Uses the same rule as the resource usage comparator, keyed on getChildNumber: hash value
        // first, then child number, with nulls handled the same way.
        Comparator<VDollarTablesFullRowSourcePlan> comparator = new Comparator<VDollarTablesFullRowSourcePlan>() {
          public int compare( VDollarTablesFullRowSourcePlan o1, VDollarTablesFullRowSourcePlan o2 ) {
            BigDecimal phv1 = o1.getPlanHashValue();
            if( phv1 == null ) {
              return -1;
            }
            BigDecimal phv2 = o2.getPlanHashValue();
            if( phv2 == null ) {
              return 1;
            }
            int phvCompare = phv1.compareTo( phv2 );
            if( phvCompare != 0 ) {
              return phvCompare;
            }
            return o1.getChildNumber().compareTo( o2.getChildNumber() );
          }
        };
        Collections.sort( sortedFRSPs, comparator );

        // ctr counts only the plans that are actually printed. The pre-increment makes the first
        // heading "Plan #1:", and plans skipped for having no row sources take no number.
        int ctr = 0;
        for( VDollarTablesFullRowSourcePlan fullRSP : sortedFRSPs ) {
          Collection<VDollarTablesFullRowSource> orderedRowSources = fullRSP.getOrderedRowSources();
          if( orderedRowSources.size() == 0 ) {
            continue;
          }
          
          String textLine = "Plan #"  + ++ctr + ":"; 
          printH3( outputFileWriter, textLine );
          
          ParsedVDollarPeekedBindRowSourcePlan peekedBindRowSourcePlan = null;
          // The V$ peeked-bind plan is fetched again for each child and matched to that child's
          // plan hash value. Children that share a hash therefore list the same peeked binds.
          VDollarPeekedBindRowSourcePlan rsp = (VDollarPeekedBindRowSourcePlan) oracleQuery.getRowSourcePlan( RowSourcePlanType.PEEKED_BINDS_V$ );
          if( rsp != null ) {
            peekedBindRowSourcePlan = rsp.getParsedPlan( fullRSP.getPlanHashValue() );
          }
          List<String> listItems = new ArrayList<String>();
          // The list always holds the hash value and timestamp, followed by one item per peeked
          // bind string when a parsed plan matched.
          listItems.add( "Plan hash value: " + fullRSP.getPlanHashValue() );
          listItems.add( "Timestamp: " + fullRSP.getTimestamp() );
          if( peekedBindRowSourcePlan != null ) {
            List<String> bindVariableStrings = peekedBindRowSourcePlan.getBindVariableStrings();
            for( String peekedBindString : bindVariableStrings ) {
              listItems.add( "Peeked Bind Variable " + peekedBindString );
            }
          }
          printHTMLList( outputFileWriter, listItems );

          // Each reason for a child cursor is carried as column metadata, and the list shows each
          // reason by that metadata's name.
          Set<DBMSInstrumentationQueryResultColumnMetadata> sharedCursorTrueSet = fullRSP.getReasonsForChildCursorsMetadata();
          if( sharedCursorTrueSet.size() > 0 ) {
            printH3( outputFileWriter, "Reason(s) for Child Cursor (from gv$sql_shared_cursor):" );
            List<String> sharedCursorItems = new ArrayList<String>();
            for( DBMSInstrumentationQueryResultColumnMetadata metadata : sharedCursorTrueSet ) {
              sharedCursorItems.add( metadata.getName() );
            }
            printHTMLList( outputFileWriter, sharedCursorItems );
          }          

          // Builds a suffix of ", name = value" pairs for each non-null flag and stays empty when
          // all three are null. For example, reoptimizable true with the others null gives the
          // title "... (Child # 0, is_reoptimizable = true)".
          StringBuilder adaptiveSB = new StringBuilder();

          Boolean reoptimizable = fullRSP.isReoptimizable();
          Boolean resolvedAdaptivePlan = fullRSP.isResolvedAdaptivePlan();
          String reason = fullRSP.getReason();
          if( reoptimizable != null || resolvedAdaptivePlan != null || reason != null ) {
            if( reoptimizable != null ) {
              adaptiveSB.append( ", is_reoptimizable = " ).append( reoptimizable.toString() );
            }
            if( resolvedAdaptivePlan != null ) {
              adaptiveSB.append( ", is_resolved_adaptive_plan = " ).append( resolvedAdaptivePlan.toString() );
            }
            if( reason != null ) {
              // Only the free-text reason is HTML-escaped; the two flags print as true or false.
              adaptiveSB.append( ", reason = " ).append( HTMLEscapeUtil.escape( reason ) );
            }
          }

          String planTableTitle = "Full Row Source Plan From V$ Tables - All Executions (Child # " + fullRSP.getChildNumber() + adaptiveSB.toString() + ")";
          // Child 2 gives the anchor "childnumberall2", and the last-execution table below uses
          // "childnumberlast2", so the two tables of a child get different anchors.
          String planTableAnchor = "childnumberall" + fullRSP.getChildNumber();

          // column order must match V$_DETAILED_ROW_SOURCE_PLAN_ALL_EXECUTIONS_MD
          List<Object[]> data = new ArrayList<Object[]>();
          for( VDollarTablesFullRowSource rs : orderedRowSources ) {
            String operation = rs.getOperation();
            // Any operation whose text contains "INDEX" has its object name replaced by the
            // context's display string for that index when the map holds one. Otherwise the raw
            // object name is kept.
            boolean indexAccess = operation != null && operation.indexOf( "INDEX" ) != -1;
            String objectName = rs.getObjectName();
            if( indexAccess ) {
              String displayString = context.getIndexNameToDisplayStringMap().get( objectName );
              if( displayString != null ) {
                objectName = displayString;
              }
            }

            // Column order must match V$_DETAILED_ROW_SOURCE_PLAN_ALL_EXECUTIONS_MD. The replaced
            // objectName is used here, not rs.getObjectName().
            data.add( new Object[]{
              rs.getRowSourceID(),
              rs.getIndentedOperationAndOptions( true ),
              rs.getIDsOfChildrenAsString(),
              objectName,
              rs.getStarts(),
              rs.getCardinality(),
              rs.getRsOutputRows(),
              rs.getRsOutputRowsPerStart(),
              rs.getRsOutputRowsPerExecution(),
              rs.getEstimatedTime(),
              rs.getRsElapsedTime(),
              rs.getRsCRBufferGets(),
              rs.getRsCRBufferGetsPerStart(),
              rs.getRsCRBufferGetsPerExecution(),
              rs.getRsReads(),
              rs.getRsReadsPerStart(),
              rs.getRsReadsPerExecution(),
              rs.getRatioOfCRBufferGetsToPhysicalReads(),
              rs.getRsCUBufferGets(),
              rs.getRsCUBufferGetsPerStart(),
              rs.getRsCUBufferGetsPerExecution(),
              rs.getRsWrites(),
              rs.getRsWritesPerStart(),
              rs.getRsWritesPerExecution(),
              rs.getCost(),
              rs.getCpuCost(),
              rs.getIoCost(),
              rs.getBytes(),
              rs.getExecutions(),
              rs.getSearchColumns(),
              rs.getRsMaxTempsegSize(),
              rs.getRsTotalExecutions(),
              rs.getRsOptimalExecutions(),
              rs.getRsOnePassExecutions(),
              rs.getRsMultipassesExecutions(),
              rs.getAccessPredicates(),
              rs.getFilterPredicates(),
              rs.getProjection()
            } );
          }
          printHTMLTable( oracleAWRSupport, V$_DETAILED_ROW_SOURCE_PLAN_ALL_EXECUTIONS_MD, outputFileWriter, data,
                          planTableTitle, planTableTitle, planTableAnchor );

          // The second table reuses the same ordered row sources with last-execution figures. Its
          // title has no adaptive suffix.
          planTableTitle = "Full Row Source Plan From V$ Tables - Last Execution (Child # " + fullRSP.getChildNumber() + ")";
          planTableAnchor = "childnumberlast" + fullRSP.getChildNumber();

          // column order must match V$_DETAILED_ROW_SOURCE_PLAN_LAST_EXECUTION_MD
          data = new ArrayList<Object[]>();
          // Repeats the index display-name substitution so both tables show the same object names.
          for( VDollarTablesFullRowSource rs : orderedRowSources ) {
            String operation = rs.getOperation();
            boolean indexAccess = operation != null && operation.indexOf( "INDEX" ) != -1;
            String objectName = rs.getObjectName();
            if( indexAccess ) {
              String displayString = context.getIndexNameToDisplayStringMap().get( objectName );
              if( displayString != null ) {
                objectName = displayString;
              }
            }
            data.add( new Object[]{
              rs.getRowSourceID(),
              rs.getIndentedOperationAndOptions( true ),
              rs.getIDsOfChildrenAsString(),
              objectName,
              rs.getLastStarts(),
              rs.getCardinality(),
              rs.getRsLastOutputRows(),
              rs.getEstimatedTime(),
              rs.getRsLastElapsedTime(),
              rs.getRsLastCRBufferGets(),
              rs.getRsLastReads(),
              rs.getRatioOfLastCRBufferGetsToPhyiscalReads(),
              rs.getRsLastCUBufferGets(),
              rs.getRsLastWrites(),
              rs.getCost(),
              rs.getCpuCost(),
              rs.getIoCost(),
              rs.getBytes(),
              rs.getSearchColumns(),
              rs.getRsLastTempsegSize(),
              rs.getAccessPredicates(),
              rs.getFilterPredicates(),
              rs.getProjection()
            } );
          }
          printHTMLTable( oracleAWRSupport, V$_DETAILED_ROW_SOURCE_PLAN_LAST_EXECUTION_MD, outputFileWriter, data,
                          planTableTitle, planTableTitle, planTableAnchor );
        }
      }
      finally {
        // Flushing and closing in finally releases the file even when a getter or printer throws
        // partway through.
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Writes one text file per query that has a plan of type rspt: the query, the plan text, then a
   * SQL*Plus script for each parsed plan. The cast below needs rspt's plans to be
   * AWRPeekedBindRowSourcePlan instances, or it throws ClassCastException.
   */
  protected static void printRowSourcePlans( AWRContext context, RowSourcePlanType rspt, OracleInstance oracleInstance ) throws IOException {
    List<OracleQuery> queries = oracleInstance.getAllQueriesWithRowSourcePlanType( rspt );
    for( OracleQuery query : queries ) {
      String sqlid = query.getSQLID();
      String queryText = query.getQueryText();
      String fileName = "query" + sqlid + rspt.getFileNameSuffix() + "." + rspt.getFileNameExtension();
      PrintWriter outputFileWriter = new PrintWriter( new BufferedWriter(
        FileUtil.getFileWriter( context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + fileName ) ) );
      try {
        if( queryText != null ) {
          outputFileWriter.println( "Query for " + sqlid + ": " );
          outputFileWriter.println( SQLUtil.prettyPrintSQL( queryText, false ) );
          outputFileWriter.println();
        }
        outputFileWriter.println( "Row Source Plan:" );
        outputFileWriter.println( query.getRowSourcePlan( rspt ).getText() );

        AWRPeekedBindRowSourcePlan rsp = (AWRPeekedBindRowSourcePlan) query.getRowSourcePlan( rspt );
        List<ParsedAWRPeekedBindRowSourcePlan> parsedRspPlans = rsp.getParsedPlans();
        // the SQL*Plus script needs the query text
        if( queryText != null ) {
          // Every parsed plan appends its own script to the same file, one after another, each
          // framed by dashed lines.
          for( ParsedAWRPeekedBindRowSourcePlan prsp : parsedRspPlans ) {
            outputFileWriter.println( printSQLPlusPage( queryText, prsp ) );
          }
        }
      }
      finally {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Builds one SQL*Plus script from the header comments, the session settings, a declaration per
   * bind string, one begin/end block assigning all values, the query with its binds renamed, and a
   * DISPLAY_CURSOR call. A bind at position 1 yields "variable a1 <type>;" and ":a1 := <value>;".
   */
  private static String printSQLPlusPage( String queryText, ParsedAWRPeekedBindRowSourcePlan prsp ) {
    StringBuilder fullText = new StringBuilder();
    StringBuilder newqueryText = new StringBuilder();
    List<String> bindVarStrings = prsp.getBindVariableStrings();
    List<AWRBindVariable> vars = new ArrayList<AWRBindVariable>();

    fullText.append( "\n" ).append( "---------------------------------------------------------------" ).append( "\n" );
    fullText.append( "-- SQL Script with Peeked Bind Variables --" ).append( "\n\n" );
    fullText.append( "-- Note that the timestamp values may not be correct and will have to be verified with other pages. Some bind values could also be missing." ).append( "\n" );
    fullText.append( "-- Timestamp variables are defined as characters. Database parameters changed at session level are not indicated here." ).append( "\n" );
    fullText.append( "-- The execution plan and statistics will be printed after the SQL statement execution. Ensure that the plan matches the one chosen by the application. " ).append( "\n" );
    fullText.append( "-- If statistics_level is set to ALL below, ALLSTATS will also show time, logical reads, actual rows, etc for each step in the execution path." ).append( "\n" );
    fullText.append( "\n" );
    fullText.append( "-- You can also enable events 10046 and 10053 below." ).append( "\n" );
    fullText.append( "-- The resultant trace file name will contain a string which matches the identifier set here - GWSQL by default." ).append( "\n" );

    fullText.append( "\n" );
    fullText.append( "-- alter system flush shared_pool;" ).append( "\n" );
    fullText.append( "-- alter system flush buffer_cache;" ).append( "\n" );
    fullText.append( "alter session set statistics_level = ALL;" ).append( "\n" );
    fullText.append( "-- alter session set events '10046 trace name context forever, level 12'; " ).append( "\n" );
    fullText.append( "-- alter session set events '10053 trace name context forever, level 1'; " ).append( "\n" );
    fullText.append( "-- alter session set tracefile_identifier=GWsql; " ).append( "\n" );
    fullText.append( "\n" );

    // The variables are collected first so that every assignment lands in a single begin/end block
    // placed after all the declarations.
    for( String bindVar : bindVarStrings ) {
      AWRBindVariable awrBindVar = new AWRBindVariable( bindVar );
      vars.add( awrBindVar );
      fullText.append( "variable a" + awrBindVar.getVariablePosition() + " " + awrBindVar.getVariableDataType() + ";" ).append( "\n" );
    }
    fullText.append( "\n" ).append( "begin" ).append( "\n" );
    for( AWRBindVariable var : vars ) {
      fullText.append( ":a" + var.getVariablePosition() + " := " + var.getVariableValue() + ";" ).append( "\n" );
    }
    fullText.append( "end;" ).append( "\n" ).append( "/" ).append( "\n" );

    //every ":" in the queryText is replaced with ":a" so that the bind positions refer to the variables declared above
    String delims = "[:]+";
    // The pattern splits on each run of colons, so "::" is treated like ":". For example, "where a
    // = :1 and b = :2" splits into "where a = ", "1 and b = " and "2", which rebuild as "where a =
    // :a1 and b = :a2".
    String[] tokens = queryText.split( delims );
    for( int i = 0; i < tokens.length; i++ ) {
      newqueryText.append( tokens[i] );
      // ":a" goes only between tokens, never after the last one.
      if( i < tokens.length - 1 ) {
        newqueryText.append( ":a" );
      }
    }
    fullText.append( SQLUtil.prettyPrintSQL( newqueryText.toString(), false ) );
    fullText.append( ";\n\n" );
    // With a null sql_id and child number, DBMS_XPLAN.DISPLAY_CURSOR shows the last statement run
    // in the session, here the query above. 'ALLSTATS LAST' reports its figures for that single
    // execution.
    fullText.append( "SELECT * FROM TABLE(DBMS_XPLAN.DISPLAY_CURSOR(null, null, 'ALLSTATS LAST')); " ).append( "\n" );
    fullText.append( "-- alter session set events '10046 trace name context off'; " ).append( "\n" );
    fullText.append( "-- alter session set events '10053 trace name context off'; " ).append( "\n" );
    fullText.append( "--------------------------------------------------------------" ).append( "\n" );
    return fullText.toString();
  }
}
