/*
 * Writes the cluster-wide HTML report pages for a group of database instances: index pages for
 * actions and tables, resource usage by instance, one summary page per query type, one page per
 * query, ASH wait summaries and a bean analysis page. Most entry points open a PrintWriter under
 * the context's target directory, print a header and then one or more tables through
 * printHTMLTable, whose column metadata array must match the Object[] rows position by position.
 * Each finished page is registered with racCluster.addLinkToPage under an InstrumentationCategory.
 * Cluster pages add up counts over every OracleInstance and link down to per-instance pages
 * through relative "../" paths, so file names on both levels must agree.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitClass;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSafeFileNameableImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.RACIntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorInMemoryCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorOnDiskCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;

import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stateless holder of static page writers; the column metadata constants, directory getters and
 * printing helpers it uses come from AWRInfoPrinterBase, and all state lives in the AWRContext and
 * the RACIntervalBasedOracleCluster passed in.
 */
public class AWRInfoRACClusterPrinter
    extends AWRInfoPrinterBase
{

  public static void printSummaryPagesForSnapshots(AWRContext context,
                                                   RACIntervalBasedOracleCluster racCluster,
                                                   OracleCommonInstrumentationSupport ocis) throws IOException {
  }

  /**
   * Writes one page per cluster action, then the actions index page with two tables (where each
   * action was found, and in which instances), and registers the index with a count summary. The
   * cluster actions are walked twice, once for the first table's rows and once for the instance
   * matrix, so both tables list actions in the order that collection yields.
   */
  public static void printSummaryAndIndividualPagesForActions(AWRContext context,
                                                              RACIntervalBasedOracleCluster racCluster,
                                                              OracleCommonInstrumentationSupport ocis) throws IOException {
    // Tallies for the summary comment. An action found in AWR and ASH but not in the V$ tables
    // adds one to numInAWR, numInASH and numInBothAWRAndASH, and nothing to numInVDollarTables.
    int numInAWR = 0;
    int numInASH = 0;
    int numInVDollarTables = 0;
    int numInBothAWRAndASH = 0;
    // Each row is {action, inAWR, inASH, inV$}, matching the four columns ACTION_MD, AWR_MD,
    // ASH_MD and V$_TABLES_MD built below.
    List<Object[]> foundInData = new ArrayList<Object[]>();
    for (OracleClusterAction oracleClusterAction : racCluster.getAllOracleClusterActions()) {
      // The per-action page is written before the tallies and outside the try block, so an
      // IOException from it leaves this method unwrapped and the index page is never written.
      printIndividualActionPage(context, ocis, racCluster, oracleClusterAction);
      boolean foundInASH = oracleClusterAction.isFoundInASH();
      if (foundInASH) {
        numInASH++;
      }
      boolean foundInAWR = oracleClusterAction.isFoundInAWR();
      if (foundInAWR) {
        numInAWR++;
        if (oracleClusterAction.isFoundInASH()) {
          // Counted only inside the AWR branch, so this is the overlap of the two sources; an
          // action found only in ASH never reaches it.
          numInBothAWRAndASH++;
        }
      }
      boolean foundInVDollarTables = oracleClusterAction.isFoundInVDollarTables();
      if (foundInVDollarTables) {
        numInVDollarTables++;
      }
      foundInData.add(new Object[]{oracleClusterAction, foundInAWR, foundInASH, foundInVDollarTables});
    }

    PrintWriter outputFileWriter = null;
    try {
      String instrumentationWhereFoundTableTitle = "Actions Found in AWR and/or ASH and/or V$ tables";
      String instrumentationWhereFoundTableAnchor = "instrumentationwherefound";

      String instanceWhereFoundTableTitle = "Instances in Which the Actions Were Found";
      String instanceWhereFoundTableAnchor = "instancewherefound";

      List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
      anchorPairs.add(new InternalAnchorTextPair(instrumentationWhereFoundTableAnchor, instrumentationWhereFoundTableTitle));
      anchorPairs.add(new InternalAnchorTextPair(instanceWhereFoundTableAnchor, instanceWhereFoundTableTitle));

      // The index sits in the same actions directory as the per-action pages written by
      // printIndividualActionPage, so its table entries can refer to them by bare file name.
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getActionDirectory() + File.separator + "index.html")));
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "All actions", true, null);
      new HTMLContentPrinter("All actions").withTag("H3").print(outputFileWriter);
      // The anchor links go above the tables; each anchor string must be the same as the one later
      // passed to printHTMLTable, or the link goes nowhere on the page.
      printLinksToAnchors(outputFileWriter, anchorPairs);

      DBMSInstrumentationQueryResultColumnMetadata[] actionFoundInMD = new DBMSInstrumentationQueryResultColumnMetadata[] {
          ACTION_MD, AWR_MD, ASH_MD, V$_TABLES_MD
      };
      // Rows keep the action collection's order; unlike the ASH tables this one is not sorted.
      printHTMLTable(ocis, actionFoundInMD, outputFileWriter, foundInData, instrumentationWhereFoundTableTitle, instrumentationWhereFoundTableTitle, instrumentationWhereFoundTableAnchor);

      // Builds one bit column per instance after the action column. The data loop at 117 walks the
      // same allInstances collection, so column k+1 belongs to instance k only while that
      // collection yields the same order on both passes. With three instances the table has four
      // columns, and an action present only on the second instance gives {action, false, true,
      // false}.
      Collection<OracleInstance> allInstances = racCluster.getAllOracleInstances();
      List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
      mdList.add(ACTION_MD);
      for (OracleInstance oracleInstance : allInstances) {
        mdList.add(DBMSInstrumentationQueryResultColumnMetadata.bit(oracleInstance.getInstanceName()).withDisplayLength(20).create());        
      }
      // Reuses the variable for the second table; the rows of the first table have already been
      // printed, so they are not needed again.
      foundInData = new ArrayList<Object[]>();
      for (OracleClusterAction oracleClusterAction : racCluster.getAllOracleClusterActions()) {
        Object[] dataArray = new Object[mdList.size()];
        dataArray[0] = oracleClusterAction;
        foundInData.add(dataArray);
        int index = 1;
        for (OracleInstance oracleInstance : allInstances) {
          OracleAction oracleAction = oracleClusterAction.getInstanceAction(oracleInstance);
          // A null instance action means that instance never saw the action; the cell holds a
          // Boolean, not the action.
          dataArray[index++] = (oracleAction != null);
        }
      }
      DBMSInstrumentationQueryResultColumnMetadata[] md = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]);
      printHTMLTable(ocis, md, outputFileWriter, foundInData, instanceWhereFoundTableTitle, instanceWhereFoundTableTitle, instanceWhereFoundTableAnchor);      

      List<String> comments = new ArrayList<String>();
      // For example, 5 AWR hits, 3 ASH hits, 2 of them in both and 1 in the V$ tables give "5 in
      // AWR, 3 in ASH, 2 in both AWR and ASH, 1 in V$ table."
      String comment = numInAWR + " in AWR, " + numInASH + " in ASH, " + numInBothAWRAndASH + " in both AWR and ASH, " + numInVDollarTables + " in V$ table.";
      comments.add(comment);
      // The link path uses "/" rather than File.separator because it is written into a page as a
      // relative URL, not used to open a file.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("All actions", getActionDirectory() + "/index.html", comments);
      racCluster.addLinkToPage(InstrumentationCategory.ACTIONS_CATEGORY, tuple);  
    } catch (IOException ioe) {
      // The IOException is turned into an unchecked exception, so callers see a RuntimeException
      // with the cause attached even though the method also declares IOException.
      throw new RuntimeException("Unable to create index.html for actions",ioe);
    } finally {
      // The writer is still null when opening the file failed, so the finally block has nothing to
      // close in that case.
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Print a summary page of wait events, wait classes, actions, end users and modules
   * ordered by their time found in ASH.
   */
  protected static void printWaitEventSummary(OracleCommonInstrumentationSupport ocis,
                                              AWRContext context,
                                              RACIntervalBasedOracleCluster racCluster) throws IOException {

    String waitEventsAggregatedAcrossAllDimensionsTitle = "Wait Events Aggregated Across All Dimensions From ASH";
    String waitEventsAggregatedAcrossAllDimensionsAnchor = "waiteventsaggregatedacrossalldimensions";

    String waitClassTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Wait Classes Aggregated Across All Dimensions";
    String waitClassTimeAggregatedAcrossAllDimensionsAnchor = "waitclassesaggregatedacrossalldimensions";

    String actionTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Actions Aggregated Across All Dimensions";
    String actionTimeAggregatedAcrossAllDimensionsAnchor = "actionsaggregatedacrossalldimensions";

    String clientIDTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for End Users Aggregated Across All Dimensions (Wait Time > 1% of Total)";
    String clientIDTimeAggregatedAcrossAllDimensionsAnchor = "clientidssaggregatedacrossalldimensions";


    String moduleTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Modules Aggregated Across All Dimensions";
    String moduleTimeAggregatedAcrossAllDimensionsAnchor = "modulesaggregatedacrossalldimensions";

    // The order of this list sets the order of the links at the top of the page; the tables below
    // are printed in the same order, wait events first and modules last.
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(waitEventsAggregatedAcrossAllDimensionsAnchor, waitEventsAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(waitClassTimeAggregatedAcrossAllDimensionsAnchor, waitClassTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(actionTimeAggregatedAcrossAllDimensionsAnchor, actionTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(clientIDTimeAggregatedAcrossAllDimensionsAnchor, clientIDTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(moduleTimeAggregatedAcrossAllDimensionsAnchor, moduleTimeAggregatedAcrossAllDimensionsTitle));
    

    PrintWriter outputFileWriter = null;
    // Each map is keyed by name and holds the count added up over all instances, so an event seen
    // on several instances becomes a single row.
    Map<String, Integer> waitEventCounts = new HashMap<String, Integer>();
    // Keeps the wait class seen with an event the first time it appears; later instances do not
    // overwrite it, so an event reported under two classes shows the first one.
    Map<String, String> waitEventsToWaitClass = new HashMap<String, String>();
    Map<String, Integer> waitClassCounts = new HashMap<String, Integer>();
    Map<String, Integer> actionCounts = new HashMap<String, Integer>();
    Map<String, Integer> identifierCounts = new HashMap<String, Integer>();
    Map<String, Integer> moduleCounts = new HashMap<String, Integer>();
    // Only wait event counts go into this total, and it is the denominator for every percentage on
    // the page, including those of actions, end users and modules.
    int totalCounts = 0;
    // An array so that the index ctr picks the same instance when filling the row cells and when
    // naming the per-instance columns in the metadata.
    OracleInstance[] instances =
      racCluster.getAllOracleInstances().toArray(new OracleInstance[0]);
    for (OracleInstance oracleInstance : instances) {
      for (ASHWaitEvent waitEvent : oracleInstance.getFoundASHWaitEvents()) {
        String waitEventName = waitEvent.getName();
        // Event counts add up across instances: count 4 on the first instance and 6 on the second
        // leave 10 in waitEventCounts, and both also go into the class count and totalCounts.
        Integer instanceCount = waitEvent.getCount();
        String waitClassName = waitEvent.getWaitClass().getName();
        Integer count = waitEventCounts.get(waitEventName);
        if (count == null) {
          waitEventCounts.put(waitEventName, instanceCount);
          waitEventsToWaitClass.put(waitEventName, waitClassName);
        } else {
          waitEventCounts.put(waitEventName, count+instanceCount);
        }
        count = waitClassCounts.get(waitClassName);
        if (count == null) {
          waitClassCounts.put(waitClassName, instanceCount);
        } else {
          waitClassCounts.put(waitClassName, count+instanceCount);
        }
        totalCounts += instanceCount;
      }
      for (OracleAction action : oracleInstance.getActions()) {
        // Actions with no wait events are skipped, so they never get a row in the action table.
        int occurrences = action.getNumWaitEvents();
        if (occurrences != 0) {
          Integer currActionCount =  actionCounts.get(action.getName());;
          if (currActionCount == null) {
              actionCounts.put(action.getName(), occurrences);
          } else {
              actionCounts.put(action.getName(),currActionCount+occurrences);
          }
        }
      }

      // End-user counts are merged the same way as event counts; a key whose value is null adds
      // nothing.
      for (String identifier : oracleInstance.getIdentifierCounts().keySet())
      {
          Integer instanceIdentifierCount = oracleInstance.getIdentifierCounts().get(identifier);
          if(instanceIdentifierCount != null)
          {
              Integer currIdentifierCount = identifierCounts.get(identifier);;
              if (currIdentifierCount == null)
              {
                  identifierCounts.put(identifier, instanceIdentifierCount);
              }
              else
              {
                  identifierCounts.put(identifier, currIdentifierCount + instanceIdentifierCount);
              }
         }
     }
    
      // Module counts are merged the same way; modules are later listed without any percentage
      // cut-off.
      for (String module : oracleInstance.getAshEventsByModule().keySet())
      {
          Integer instanceModuleCount = oracleInstance.getAshEventsByModule().get(module);
          if(instanceModuleCount != null)
          {
              Integer currModuleCount = moduleCounts.get(module);;
              if (currModuleCount == null)
              {
                  moduleCounts.put(module, instanceModuleCount);
              }
              else
              {
                  moduleCounts.put(module, currModuleCount + instanceModuleCount);
              }
         }
     }
    
    }

    // Sample counts become seconds by multiplying by the context's ASH disk filter ratio; 1200
    // samples with a ratio of 10 give 12000 seconds of total wait time.
    BigDecimal totalWaitTime = (new BigDecimal(totalCounts)).multiply(context.getAshDiskFilterRatio());

    // The per-event and per-class pages are written before the index page, so they exist even if
    // the index cannot be written later.
    printIndividualWaitClassAndEventsPages(ocis, context, racCluster, waitEventCounts,
                                           waitClassCounts);
    try {
      
      
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getASHReportsDirectory() + File.separator + "index.html")));
      String pageTitle = "ASH Wait Event Summary Information";
      printHTMLHeader(outputFileWriter, pageTitle);      
      printH3(outputFileWriter, pageTitle);
      printLinksToAnchors(outputFileWriter, anchorPairs);


      List<Object[]> data = new ArrayList<Object[]>();
      // Sets the width of each row; it equals instances.length as long as the cluster's instance
      // collection does not change in between.
      int numInstances = racCluster.getAllOracleInstances().size();

      // Row layout for wait events: 0 name, 1 class, 2 wait time, 3 percent, 4 null-SQLID wait
      // time, 5 count, 6 null-SQLID count, 7 to 6+n per-instance wait time, 7+n first sample, 8+n
      // last sample, 9+n interval. The metadata built at 319 follows the same positions, so a new
      // column means shifting offsets in both places.
      for (String waitEventName : waitEventCounts.keySet()) {
        Integer count = waitEventCounts.get(waitEventName);
        BigDecimal waitTime = (new BigDecimal(count)).multiply(context.getAshDiskFilterRatio());
        String waitClassName = waitEventsToWaitClass.get(waitEventName);
        // Percent of total wait time rounded to two places, HALF_UP: a wait time of 300 against a
        // total of 1200 gives 300 × 100 / 1200 = 25.00.
        BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalWaitTime, 2, RoundingMode.HALF_UP);
        int numNullSQLIDs = 0;
        Date firstSampleTime = null;
        Date lastSampleTime = null;
        Object[] elements = new Object[10+numInstances];
        elements[0] = waitEventName;
        elements[1] = waitClassName;
        elements[2] = waitTime;
        elements[3] = percent;
        elements[5] = count;
        for (int ctr = 0; ctr < numInstances; ctr++) {
          // The event is looked up on every instance, including ones where it never occurred, and
          // the result is dereferenced straight away, so this lookup has to return an object for
          // any name; only a null count is turned into zero on the next lines.
          ASHWaitEvent waitEvent = instances[ctr].getASHWaitEvent(waitEventName);
          Integer numInstanceEvents = waitEvent.getCount();
          numNullSQLIDs += waitEvent.getNullSQLIDCount();
          BigDecimal instanceWaitTime = 
            (numInstanceEvents != null) ? (new BigDecimal(numInstanceEvents)).multiply(context.getAshDiskFilterRatio()) : BigDecimal.ZERO;
          elements[7+ctr] = instanceWaitTime;
          Date waitEventFirstSampleTime = waitEvent.getFirstSampleTime();
          Date waitEventLastSampleTime = waitEvent.getLastSampleTime();
          // Keeps the earliest first sample and the latest last sample across instances; a null
          // from one instance is stepped over once a value is held. Instances starting at 10:05
          // and 10:02 leave 10:02.
          if (firstSampleTime == null) {
            firstSampleTime = waitEventFirstSampleTime;
          } else {
            if (waitEventFirstSampleTime != null) {
              if (firstSampleTime.after(waitEventFirstSampleTime)) {
                firstSampleTime = waitEventFirstSampleTime;
              }
            }
          }
          if (lastSampleTime == null) {
            lastSampleTime = waitEventLastSampleTime;
          } else {
            if (waitEventLastSampleTime != null) {
              if (lastSampleTime.before(waitEventLastSampleTime)) {
                lastSampleTime = waitEventLastSampleTime;
              }
            }
          }
        }

        // The null-SQLID count is scaled by the same ratio as the other times, so the seconds and
        // count columns stay in proportion.
        elements[4] = (new BigDecimal(numNullSQLIDs)).multiply(context.getAshDiskFilterRatio());
        elements[6] = numNullSQLIDs;
        elements[7+numInstances] = firstSampleTime;
        elements[8+numInstances] = lastSampleTime;
        // Interval in seconds, three places, HALF_EVEN: 90500 ms between first and last sample
        // gives 90.500. The cell stays null when either end is unknown.
        if ((firstSampleTime != null) && (lastSampleTime != null)) {
          elements[9+numInstances] = (new BigDecimal(lastSampleTime.getTime() - firstSampleTime.getTime())).divide(AWRInfoBuilder.DECIMAL_1000, 3, RoundingMode.HALF_EVEN);
        }
        data.add(elements);
      }
      // Column metadata for the wait event rows; positions must mirror the element indexes filled
      // above.
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[10 + numInstances];
      md[0] = WAIT_EVENT_MD;
      md[1] = WAIT_CLASS_MD;
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[3] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[4] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for Null SQLID (sec)").withDisplayLength(20).create();
      md[5] = NUM_WAIT_EVENTS_MD;
      md[6] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Wait Events with Null SQLID").withDisplayLength(20).create();
      for (int ctr = 0; ctr < numInstances; ctr++) {
          md[7+ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for " + instances[ctr].getInstanceName() + " (sec)").withDisplayLength(20).create(); 
      }
      md[7+numInstances] = 
        DBMSInstrumentationQueryResultColumnMetadata.timestamp("First Sample Time for Action").withDisplayLength(22).create();
      md[8+numInstances] = 
        DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Sample Time for Action").withDisplayLength(22).create();
      md[9+numInstances] = 
        DBMSInstrumentationQueryResultColumnMetadata.decimal("Sample Time Interval (sec)").withDisplayLength(20).create();

      // Sorts descending on index 2, the total wait time, so the costliest events come first.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));

      printHTMLTable(ocis, md, outputFileWriter, data, waitEventsAggregatedAcrossAllDimensionsTitle, waitEventsAggregatedAcrossAllDimensionsTitle, waitEventsAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // Wait class rows: 0 name, 1 wait time, 2 percent, 3 count, then one per-instance wait time
      // from index 4, matching the metadata at 362.
      for (String waitClassName : waitClassCounts.keySet()) {
        Integer count = waitClassCounts.get(waitClassName);
        BigDecimal waitTime = (new BigDecimal(count)).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalWaitTime, 2, RoundingMode.HALF_UP);
  
        Object[] elements = new Object[4+numInstances];
        elements[0] = waitClassName;
        elements[1] = waitTime;
        elements[2] = percent;
        elements[3] = count;
        for (int ctr = 0; ctr < numInstances; ctr++) {
          // As with events, the class lookup on each instance must return an object even where the
          // class was never seen; only a null count becomes zero.
          Integer numInstanceEvents = instances[ctr].getASHWaitClass(waitClassName).getCount();
          BigDecimal instanceWaitTime = 
            (numInstanceEvents != null) ? (new BigDecimal(numInstanceEvents)).multiply(context.getAshDiskFilterRatio()) : BigDecimal.ZERO;
          elements[4+ctr] = instanceWaitTime;
        }
        data.add(elements);
      }


      md = new DBMSInstrumentationQueryResultColumnMetadata[4+numInstances];
      md[0] = WAIT_CLASS_MD;
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[3] = NUM_WAIT_EVENTS_MD;
      for (int ctr = 0; ctr < numInstances; ctr++) {
          md[4+ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for " + instances[ctr].getInstanceName() + " (sec)").withDisplayLength(20).create();
      }

      // Wait class rows keep the wait time at index 1, so the sort key differs from the event
      // table's.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));

      printHTMLTable(ocis, md, outputFileWriter, data, waitClassTimeAggregatedAcrossAllDimensionsTitle, waitClassTimeAggregatedAcrossAllDimensionsTitle, waitClassTimeAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // Action rows: 0 name, 1 wait time, 2 percent, 3 null-SQLID wait time, 4 count, 5 null-SQLID
      // count, 6 to 5+n per-instance time, 6+n first sample, 7+n last sample, 8+n interval, 9+n
      // multiple raw actions flag. This layout differs from the wait event row, so the metadata at
      // 439 uses its own offsets.
      for (String actionName : actionCounts.keySet()) {
          Integer count = actionCounts.get(actionName);
          BigDecimal waitTime = (new BigDecimal(count)).multiply(context.getAshDiskFilterRatio());
          BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalWaitTime, 2, RoundingMode.HALF_UP);

          Object[] elements = new Object[10+numInstances];
          elements[0] = actionName;
          elements[1] = waitTime;
          elements[2] = percent;
          elements[4] = count;
          int numNullSQLIDs = 0;
          Date firstSampleTime = null;
          Date lastSampleTime = null;
          boolean multipleRawActions = false;
          for (int ctr = 0; ctr < numInstances; ctr++) {
            int occurrences = 0;
            // Per-instance cells use getActionForOurModule, while the totals at 202 come from
            // getActions, so the two figures are gathered through different lookups.
            OracleAction action = instances[ctr].getActionForOurModule(actionName);
              
            if (action != null)
            {
               occurrences += action.getNumWaitEvents();
               numNullSQLIDs += action.getNullSQLIDWaitEventCount();
               
               Date actionFirstSampleTime = action.getFirstSampleTime();
               Date actionLastSampleTime = action.getLastSampleTime();
               if (firstSampleTime == null) {
                 firstSampleTime = actionFirstSampleTime;
               } else {
                 if (actionFirstSampleTime != null) {
                   if (firstSampleTime.after(actionFirstSampleTime)) {
                     firstSampleTime = actionFirstSampleTime;
                   }
                 }
               }
               if (lastSampleTime == null) {
                 lastSampleTime = actionLastSampleTime;
               } else {
                 if (actionLastSampleTime != null) {
                   if (lastSampleTime.before(actionLastSampleTime)) {
                     lastSampleTime = actionLastSampleTime;
                   }
                 }
               }
               // The flag turns true once any instance's action holds more than one raw action
               // name, and stays true.
               multipleRawActions = multipleRawActions | (action.getWaitEventCountsByRawActionName().size() > 1);
            }

            // A missing action on an instance gives a zero time rather than an empty cell.
            BigDecimal instanceWaitTime =
              (new BigDecimal(occurrences)).multiply(context.getAshDiskFilterRatio());
            elements[6+ctr] = instanceWaitTime;
          }

          elements[3] = (new BigDecimal(numNullSQLIDs)).multiply(context.getAshDiskFilterRatio());
          elements[5] = numNullSQLIDs;
          elements[6+numInstances] = firstSampleTime;
          elements[7+numInstances] = lastSampleTime;
          elements[9+numInstances] = multipleRawActions;
          if ((firstSampleTime != null) && (lastSampleTime != null)) {
            elements[8+numInstances] = (new BigDecimal(lastSampleTime.getTime() - firstSampleTime.getTime())).divide(AWRInfoBuilder.DECIMAL_1000, 3, RoundingMode.HALF_EVEN);
          }
          data.add(elements);
        }


        md = new DBMSInstrumentationQueryResultColumnMetadata[10+numInstances];
        md[0] = ACTION_MD;
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time (sec)").withDisplayLength(20).create();
        md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
        md[3] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for Null SQLID (sec)").withDisplayLength(20).create();
        md[4] = NUM_WAIT_EVENTS_MD;
        md[5] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Wait Events with Null SQLID").withDisplayLength(20).create();
        for (int ctr = 0; ctr < numInstances; ctr++) {
            md[6+ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for " + instances[ctr].getInstanceName() + " (sec)").withDisplayLength(20).create(); 
        }
        md[6+numInstances] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("First Sample Time for Action").withDisplayLength(22).create();
        md[7+numInstances] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Sample Time for Action").withDisplayLength(22).create();
        md[8+numInstances] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Sample Time Interval (sec)").withDisplayLength(20).create();
        md[9+numInstances] = DBMSInstrumentationQueryResultColumnMetadata.bool("Multiple Raw Actions").withDisplayLength(20).create();

        // Sorts descending on index 1, the action's total wait time.
        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));

        printHTMLTable(ocis, md, outputFileWriter, data, actionTimeAggregatedAcrossAllDimensionsTitle, actionTimeAggregatedAcrossAllDimensionsTitle, actionTimeAggregatedAcrossAllDimensionsAnchor);


        data = new ArrayList<Object[]>();
        // Cut-off in percent for the end-user table. The comparison is strict and uses the percent
        // already rounded to two places, so 1.004% rounds to 1.00 and is dropped, while 1.01% is
        // kept.
        BigDecimal threshold = new BigDecimal(1);
        data = new ArrayList<Object[]>();
        for (String identifier : identifierCounts.keySet()) {
          Integer count = identifierCounts.get(identifier);
          BigDecimal waitTime = (new BigDecimal(count)).multiply(context.getAshDiskFilterRatio());
          BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalWaitTime, 2, RoundingMode.HALF_UP);          
          // only include those who were involved in more than 1% of the wait times
          if (percent.compareTo(threshold) > 0) {
            Object[] elements = new Object[4+numInstances];
            elements[0] = identifier;
            elements[1] = waitTime;
            elements[2] = percent;
            elements[3] = count;
            for (int ctr = 0; ctr < numInstances; ctr++) {
              // An end user not seen on an instance shows zero seconds for that instance.
              Integer numInstanceEvents = instances[ctr].getIdentifierCounts().get(identifier);
              BigDecimal instanceWaitTime = 
                (numInstanceEvents != null) ? (new BigDecimal(numInstanceEvents)).multiply(context.getAshDiskFilterRatio()) : BigDecimal.ZERO;
              elements[4+ctr] = instanceWaitTime;
            }
            data.add(elements);
          }
        }


        md = new DBMSInstrumentationQueryResultColumnMetadata[4+numInstances];
        md[0] = IDENTIFIER_MD;
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time (sec)").withDisplayLength(20).create();
        md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
        md[3] = NUM_WAIT_EVENTS_MD;
        for (int ctr = 0; ctr < numInstances; ctr++) {
            md[4+ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for " + instances[ctr].getInstanceName() + " (sec)").withDisplayLength(20).create();
        }

        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));

        printHTMLTable(ocis, md, outputFileWriter, data, clientIDTimeAggregatedAcrossAllDimensionsTitle, clientIDTimeAggregatedAcrossAllDimensionsTitle, clientIDTimeAggregatedAcrossAllDimensionsAnchor);
    
        //module stuff
      
        data = new ArrayList<Object[]>();
        // Module rows share the end-user layout but have no cut-off, so every module with a count
        // gets a row.
        for (String module : moduleCounts.keySet()) {
          Integer count = moduleCounts.get(module);
          BigDecimal waitTime = (new BigDecimal(count)).multiply(context.getAshDiskFilterRatio());
          BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalWaitTime, 2, RoundingMode.HALF_UP);

          Object[] elements = new Object[4+numInstances];
          elements[0] = module;
          elements[1] = waitTime;
          elements[2] = percent;
          elements[3] = count;
          for (int ctr = 0; ctr < numInstances; ctr++) {
            Integer numInstanceEvents = instances[ctr].getAshEventsByModule().get(module);
            BigDecimal instanceWaitTime = 
              (numInstanceEvents != null) ? (new BigDecimal(numInstanceEvents)).multiply(context.getAshDiskFilterRatio()) : BigDecimal.ZERO;
            elements[4+ctr] = instanceWaitTime;
          }
          data.add(elements);
        }

 
        md = new DBMSInstrumentationQueryResultColumnMetadata[4+numInstances];
        md[0] = MODULE_MD;
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time (sec)").withDisplayLength(20).create();
        md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
        md[3] = NUM_WAIT_EVENTS_MD;
        for (int ctr = 0; ctr < numInstances; ctr++) {
            md[4+ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Wait Time for " + instances[ctr].getInstanceName() + " (sec)").withDisplayLength(20).create();
        }

        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));

        printHTMLTable(ocis, md, outputFileWriter, data, moduleTimeAggregatedAcrossAllDimensionsTitle, moduleTimeAggregatedAcrossAllDimensionsTitle, moduleTimeAggregatedAcrossAllDimensionsAnchor);
        
      // The ASH summary registers with an empty comment list, unlike the actions and tables index
      // pages, which carry counts.
      List<String> comments = new ArrayList<String>();      
      NameValueCommentsTuple tuple = new NameValueCommentsTuple(pageTitle, getASHReportsDirectory() + "/index.html", comments);
      racCluster.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple); 
      
  
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for ASH",ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

  }
  
  /**
   * Only registers a link; no file is written here, so the page named
   * awrRACReport_<begin>_<end>.html has to be produced elsewhere under that exact name. Snap IDs
   * 100 and 110 give awrRACReport_100_110.html.
   */
  public static void addLinkToAWRRACReport(AWRContext context, RACIntervalBasedOracleCluster racCluster) {
      String pageTitle = "AWR RAC report for interval(" + context.getBeginSnapID() + ", " + context.getEndSnapID() + ") (" + context.getBeginSnap().getSnapTime() + ", " + context.getEndSnap().getSnapTime() + ")";
      String pageName = "awrRACReport_" + context.getBeginSnapID() + "_" + context.getEndSnapID() + ".html";
      NameValueCommentsTuple tuple = new NameValueCommentsTuple(pageTitle, pageName, Collections.<String>emptyList());
      racCluster.addLinkToPage(InstrumentationCategory.AWR_REPORTS_CATEGORY, tuple);
  }

  /**
   * Writes one page per wait event and one per wait class, each listing links to the same-named
   * page in every instance that had a nonzero count. The names come from the keys of the maps
   * built in printWaitEventSummary, so only events and classes seen in some instance get a page.
   */
  private static void printIndividualWaitClassAndEventsPages(OracleCommonInstrumentationSupport ocis,
                                                             AWRContext context,
                                                             RACIntervalBasedOracleCluster racCluster,
                                                             Map<String, Integer> waitEventCounts,
                                                             Map<String, Integer> waitClassCounts) throws IOException {

    for (String waitEventName : waitEventCounts.keySet()) {
      PrintWriter outputFileWriter = null;
      String safeName = null;
      try {
        // Set inside the try so the error message can name the file when opening it fails.
        safeName = ASHWaitEvent.getSafeNameForFile(waitEventName);
        outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getASHReportsDirectory() + File.separator + safeName + ".html")));
        String pageTitle = "Info for Wait Event: " + waitEventName;
        printHTMLHeader(outputFileWriter, pageTitle);      
        printH3(outputFileWriter, pageTitle);
        List<String> listItems = new ArrayList<String>();
        for (OracleInstance instance : racCluster.getAllOracleInstances()) {
          ASHWaitEvent waitEvent = instance.getASHWaitEvent(waitEventName);
          // Instances whose count is zero get no link, so the list is empty when no instance had a
          // count above zero.
          if (waitEvent.getCount() == 0)
          {
              continue;
          }
          // The link climbs one level with ".." and then goes into the instance's ASH report
          // directory, reusing the same safe file name, so per-instance pages must be written
          // under that name. It is built with File.separator, so the href uses the platform's
          // separator.
          String link = ".." + File.separator + instance.getAshReportDirectory() + File.separator + safeName + ".html";          
          StringBuilder sb = new StringBuilder();
          sb.append("<a href=\"").append(link).append("\">");
          sb.append(instance.getInstanceName());
          sb.append("</a>");
          listItems.add(sb.toString());
        }
        printHTMLList(outputFileWriter, listItems);
  
  
      } catch (IOException ioe) {
        throw new RuntimeException("Unable to create " + safeName + ".html for ASH",ioe);
      } finally {
        if (outputFileWriter != null) {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }

    for (String waitClassName : waitClassCounts.keySet()) {
      PrintWriter outputFileWriter = null;
      String safeName = null;
      try {
        // Class pages use ASHWaitClass's safe-name rule, and they are written into the same
        // directory as the event pages.
        safeName = ASHWaitClass.getSafeNameForFile(waitClassName);
        outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getASHReportsDirectory() + File.separator + safeName + ".html")));
        String pageTitle = "Info for Wait Class: " + waitClassName;
        printHTMLHeader(outputFileWriter, pageTitle);      
        printH3(outputFileWriter, pageTitle);
        List<String> listItems = new ArrayList<String>();
        for (OracleInstance instance : racCluster.getAllOracleInstances()) {
          ASHWaitClass waitClass = instance.getASHWaitClass(waitClassName);
          if (waitClass.getCount() == 0)
          {
              continue;
          }
          String link = ".." + File.separator + instance.getAshReportDirectory() + File.separator + safeName + ".html";          
          StringBuilder sb = new StringBuilder();
          sb.append("<a href=\"").append(link).append("\">");
          sb.append(instance.getInstanceName());
          sb.append("</a>");
          listItems.add(sb.toString());
        }
        printHTMLList(outputFileWriter, listItems);
      } catch (IOException ioe) {
        throw new RuntimeException("Unable to create " + safeName + ".html for ASH",ioe);
      } finally {
        if (outputFileWriter != null) {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }


  }

  /**
   * Writes the tables index, with links to referenced and to unreferenced tables, registers it
   * with the two counts, and then writes one page per cluster table.
   */
  protected static void printTablePages(AWRContext context,
                                        RACIntervalBasedOracleCluster racCluster,
                                        OracleCommonInstrumentationSupport ocis) throws IOException {



    PrintWriter outputFileWriter = null;
    Set<String> referencedTableNames = racCluster.getAllReferencedTableNames();

    // Copying into a TreeSet keeps the context's collection untouched by removeAll and sorts the
    // names. All tables {A, B, C} with B referenced leave {A, C}.
    Set<String> unreferencedTableNames = new TreeSet<String>(context.getAllTableNames());
    unreferencedTableNames.removeAll(referencedTableNames);

    try {
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getTablesDirectory() + File.separator + "index.html")));
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "All tables", true, null);
      new HTMLContentPrinter("All tables").withTag("H3").print(outputFileWriter);
      printLinksToEachTablePage(context, outputFileWriter, "All referenced tables", referencedTableNames);
      printLinksToEachTablePage(context, outputFileWriter, "All unreferenced tables", unreferencedTableNames);

      List<String> comments = new ArrayList<String>();
      // With one referenced and two unreferenced tables this reads "1 referenced tables, 2
      // unreferenced tables".
      String comment = referencedTableNames.size() + " referenced tables, " + unreferencedTableNames.size() + " unreferenced tables";
      comments.add(comment);
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("All tables", getTablesDirectory() + "/index.html", comments);
      racCluster.addLinkToPage(InstrumentationCategory.TABLE_TYPE_CATEGORY, tuple);

    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for tables",ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    // Per-table pages are written only after the index is closed, and an IOException from them
    // propagates unwrapped, as the method declares.
    for (OracleClusterTable table : racCluster.getAllOracleClusterTables()) {
      printTablePage(context, ocis, racCluster, table);
    }

  }

  /**
   * Writes a single page with one resource usage row per instance and registers it under the
   * instance category.
   */
  protected static void printClusterResourceUsageByInstance(AWRContext context,
                                                            RACIntervalBasedOracleCluster racCluster,
                                                            OracleCommonInstrumentationSupport ocis) throws IOException {
    PrintWriter outputFileWriter = null;
    try {

      // Joins with "/" rather than File.separator, unlike most other paths in this class.
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + "/" +
                                   "clusterresourcebyinstance.html")));
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "All instances", true, null);
      new HTMLContentPrinter("All instances").withTag("H3").print(outputFileWriter);


      List<String> comments = new ArrayList<String>();
      // The link is registered before the table is written, so it stays registered even when a
      // later step throws.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("All instances", "clusterresourcebyinstance.html", comments);
      racCluster.addLinkToPage(InstrumentationCategory.INSTANCE_CATEGORY, tuple);

      String awrTableTitle = "Resource Usage Aggregated by Instance";
      String awrTableAnchor = "awrresourceusagebyInstance";
      List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
      printLinksToAnchors(outputFileWriter, anchorPairs);
      anchorPairs.add(new InternalAnchorTextPair(awrTableAnchor, awrTableTitle));
      List<Object[]> data = new ArrayList<Object[]>();
      // Each row holds the instance name and 30 usage values, 31 cells in all, in the order of
      // AWR_CLUSTER_RESOURCE_USAGE_AGG_BY_INSTANCE_MD; a cell added or moved here must also change
      // there. The trailing comma in the initializer is legal Java and adds no cell.
      for (OracleInstance oracleInstance : racCluster.getAllOracleInstances()) {
        AWRQueryResourceUsage ru = oracleInstance.getInstanceResourceUsage();
        data.add(new Object[] { oracleInstance.getInstanceName(), 
          ru.getNumExecutions(), ru.getElapsedTimeInSeconds(), ru.getElapsedTimePerExecutionInMilliseconds(),                                                                          
          ru.getCpuTimeInSeconds(), ru.getCPUTimePerExecutionInMilliseconds(), ru.getNumDiskReads(), ru.getNumDiskReadsPerExecution(),
          ru.getNumBufferGets(), ru.getNumBufferGetsPerExecution(), ru.getNumDirectWrites(), ru.getNumDirectWritesPerExecution(), 
          ru.getNumOptimizedPhysicalReads(), ru.getNumOptimizedPhysicalReadsPerExecution(), 
          ru.getUserIOTimeInSeconds(), ru.getUserIOTimePerExecutionInMilliseconds(), 
          ru.getConcurrencyTimeInSeconds(), ru.getConcurrencyTimePerExecutionInMilliseconds(), 
          ru.getApplicationTimeInSeconds(), ru.getApplicationTimePerExecutionInMilliseconds(),
          ru.getClusterTimeInSeconds(), ru.getClusterTimePerExecutionInMilliseconds(),
          ru.getDbTime(),          
          ru.getNumRowsProcessed(), ru.getNumRowsProcessedPerExecution(), ru.getNumCellUncompressedBytes(),
          ru.getNumCellUncompressedBytesPerExecution(), ru.getNumIOOffloadReturnBytes(), ru.getNumIOOffloadReturnBytesPerExecution(),
          ru.getNumIOInterconnectBytes(), ru.getNumIOInterconnectBytesPerExecution(),    
         });
      }

      printHTMLTable(ocis, AWR_CLUSTER_RESOURCE_USAGE_AGG_BY_INSTANCE_MD, outputFileWriter, data, awrTableTitle, awrTableTitle, awrTableAnchor);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create clusterresourcebyinstance.html for instance",ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

  }

  /**
   * Writes one table's cluster page: a header and a list of links to the matching page of every
   * instance that has this table. A table without a name gets no page.
   */
  private static void printTablePage(AWRContext context,
                                     OracleCommonInstrumentationSupport ocis,
                                     RACIntervalBasedOracleCluster racCluster,
                                     OracleClusterTable table) throws IOException {
    String tableName = table.getName();
    if (tableName == null)
    {
      return;
    }
    String pageTitle = "Info for table " + tableName;
    // The same encoded name is used for this file and for the link into each instance's tables
    // directory, so per-instance table pages must be named the same way.
    String encodedFileName = "table" + FileUtil.encodeFileName(OracleSafeFileNameableImpl.getSafeNameForFile(tableName)) + ".html";
    // The writer is opened before the try, so a failure to open it propagates as IOException, and
    // the finally block only runs once a writer exists.
    PrintWriter outputFileWriter =
      new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getTablesDirectory() + File.separator + encodedFileName)));


    String indexesTableTitle = "Indexes on Table " + tableName;
    String indexesTableAnchor = "indexes";
    String resourceUsageTableTitle = "Resource Usage of Queries Accessing Table " + tableName + " Aggregated by SQLID";
    String resourceUsageTableAnchor = "resourceusage";
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(indexesTableAnchor, indexesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(resourceUsageTableAnchor, resourceUsageTableTitle));

    try {
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, pageTitle, true, null);
      new HTMLContentPrinter(pageTitle).withTag("H3").print(outputFileWriter);

      List<String> listItems = new ArrayList<String>();
      for (OracleInstance instance : racCluster.getAllOracleInstances()) {
        // Only instances with their own copy of the table get a link.
        if (table.getInstanceTable(instance) != null) {
          String link = ".." + File.separator + instance.getTablesDirectory() + File.separator + encodedFileName;
          StringBuilder sb = new StringBuilder();
          sb.append("<a href=\"").append(link).append("\">");
          sb.append(instance.getInstanceName());
          sb.append("</a>");
          listItems.add(sb.toString());
        }
      }
      printHTMLList(outputFileWriter, listItems);
      // This page closes its body and html tags itself after the list.
      outputFileWriter.println("</body>\n" +
         "</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Writes one action's cluster page: a header and links to the same-named page in each instance
   * where the action occurs. It is called by printSummaryAndIndividualPagesForActions before the
   * action is counted.
   */
  private static void printIndividualActionPage(AWRContext context,
                                                OracleCommonInstrumentationSupport ocis,
                                                RACIntervalBasedOracleCluster racCluster,
                                                OracleClusterAction oracleClusterAction) throws IOException {
    String actionName = oracleClusterAction.getName();
    String pageTitle = "Info for action " + actionName;
    // The file name comes from the action's own safe name and is encoded once more, and the
    // instance links reuse it, so both levels must agree on it.
    String encodedFileName = "action" + FileUtil.encodeFileName(oracleClusterAction.getSafeNameForFile()) + ".html";
    PrintWriter outputFileWriter =
      new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getActionDirectory() + File.separator + encodedFileName)));

    try {
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, pageTitle, true, null);
      new HTMLContentPrinter(pageTitle).withTag("H3").print(outputFileWriter);

      List<String> listItems = new ArrayList<String>();
      for (OracleInstance instance : racCluster.getAllOracleInstances()) {
        OracleAction action = oracleClusterAction.getInstanceAction(instance);
        if (action != null) {
          String link = ".." + File.separator + instance.getActionDirectory() + File.separator + encodedFileName;
          StringBuilder sb = new StringBuilder();
          sb.append("<a href=\"").append(link).append("\">");
          sb.append(instance.getInstanceName());
          sb.append("</a>");
          listItems.add(sb.toString());
        }
      }
      printHTMLList(outputFileWriter, listItems);
      outputFileWriter.println("</body>\n" +
         "</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Puts every cluster query into each query type group it belongs to, which may be more than one,
   * writes one summary page per type, and then opens aggregatedQueries.html and registers a link
   * to it under the resource usage category.
   */
  public static void printSummaryPagesForClusterQueries(AWRContext context,
                                                        RACIntervalBasedOracleCluster racCluster,
                                                        OracleCommonInstrumentationSupport oracleAWRSupport) throws IOException {

    AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_CLUSTER_QUERY_TYPE_RESULTS;
    Map<AWRQueryTypeResults, List<OracleClusterQuery>> qtrToQueries = 
      new HashMap<AWRQueryTypeResults, List<OracleClusterQuery>>();
    // Every type gets a list up front, so the lookup at 826 never returns null and a type with no
    // queries still gets a page.
    for (AWRQueryTypeResults qtr : queryTypeResults) {
      qtrToQueries.put(qtr, new ArrayList<OracleClusterQuery>());
    }    

    Collection<OracleClusterQuery> oracleClusterQueries = racCluster.getAllOracleClusterQueries();

    // group the queries by the query type results they belong to
    for (OracleClusterQuery oracleClusterQuery : oracleClusterQueries) {
      for (AWRQueryTypeResults qtr : queryTypeResults) {
        if (oracleClusterQuery.belongsToQueryTypeResult(qtr)) {
          qtrToQueries.get(qtr).add(oracleClusterQuery);
        }
      }
    }

    // finally summarize the queries for each category
    printSummaryPagesForClusterQueries(context, oracleAWRSupport, racCluster, qtrToQueries);
    PrintWriter outputFileWriter = null;
    try {
      // Opening the writer creates or truncates aggregatedQueries.html in the cluster query
      // directory.
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + racCluster.getQueryDirectory() + File.separator + "aggregatedQueries.html")));
      List<String> comments = new ArrayList<String>();      
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("Resource Usage Aggregated by query type", racCluster.getQueryDirectory() + "/aggregatedQueries.html", comments);
      racCluster.addLinkToPage(InstrumentationCategory.RESOURCE_USAGE_CATEGORY, tuple); 
      
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create aggregatedQueries.html for queries",ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }    
  }

  /**
   * For each query type, counts where its queries were found, collects the flagged types for the
   * key, and writes the type's page with an AWR usage table and an ASH estimated DB time table
   * before registering it under the type's own category.
   */
  private static void printSummaryPagesForClusterQueries(AWRContext context,
                                                         OracleCommonInstrumentationSupport ocis,
                                                         RACIntervalBasedOracleCluster racCluster,
                                                         Map<AWRQueryTypeResults, List<OracleClusterQuery>> qtrToQueries) throws IOException {

    AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_CLUSTER_QUERY_TYPE_RESULTS;
    // Three columns matching the {SQLID, aggregated DB time, query text} rows built at 909.
    DBMSInstrumentationQueryResultColumnMetadata[] ashMD = new DBMSInstrumentationQueryResultColumnMetadata[] {SQLID_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, SQL_TEXT_MD};
    DBMSInstrumentationQueryResultColumnMetadata[] whereFoundMD = new DBMSInstrumentationQueryResultColumnMetadata[] {SQLID_MD, AWR_MD, ASH_MD, V$_TABLES_MD, SQL_TEXT_MD};

    String awrTableTitle = "Resource Usage Aggregated by SQLID";
    String awrTableAnchor = "awrresourceusagebysqlid";

    String estimatedDBTimeTableTitle = "Estimated DB Time Aggregated by SQLID";
    String estimatedDBTimeTableAnchor = "estimateddbtime";


    for (AWRQueryTypeResults qtr : queryTypeResults) {
      PrintWriter outputFileWriter = null;
      int numInAWRAndASH = 0;
      int numInASH = 0;
      int numInV$Tables = 0;
      int numInAWR = 0;
      // A TreeSet ordered by abbreviation; two types that share an abbreviation count as one
      // entry, so the key lists each abbreviation once.
      Set<AWRQueryTypeResults> flaggedQTRs = new TreeSet<AWRQueryTypeResults>(new Comparator() {
        public int compare(Object o1, Object o2) {
          AWRQueryTypeResults qtr1 = (AWRQueryTypeResults)o1;
          AWRQueryTypeResults qtr2 = (AWRQueryTypeResults)o2;
          
          return qtr1.getFlaggedAbbreviation().compareTo(qtr2.getFlaggedAbbreviation());
        }
      });
      // Counters are per type: a query that falls in two types is counted on both pages.
      for (OracleClusterQuery oracleClusterQuery : qtrToQueries.get(qtr)) {
        if (oracleClusterQuery.isFoundInAWR()) {
          numInAWR++;
          if (oracleClusterQuery.isFoundInASH()) {
            numInAWRAndASH++;
          }
        }
        if (oracleClusterQuery.isFoundInASH()) {
          numInASH++;
        }
        if (oracleClusterQuery.isFoundInVDollarTables()) {
          numInV$Tables++;
        }
        // Collects the flagged types of every query on this page, so the key covers all
        // abbreviations that can appear in the table.
        flaggedQTRs.addAll(oracleClusterQuery.getFlaggedQueryTypeResultsOrderedByAbbrev());
      }

      try {
        outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + racCluster.getQueryDirectory() + File.separator + qtr.getFileName())));
        HTMLSupport.writeHTMLHeader(outputFileWriter, null, qtr.getHtmlHeader(), true, null);
        new HTMLContentPrinter(qtr.getH3String()).withTag("H3").print(outputFileWriter);
        // The key is printed only when at least one query on the page is flagged.
        if (flaggedQTRs.size() > 0) {
          listFlaggedSetsKey(flaggedQTRs, outputFileWriter);
        }
        printAWRResourceUsageForClusterQueries(ocis, awrTableTitle, awrTableAnchor, outputFileWriter, qtrToQueries.get(qtr));
        List<Object[]> data = new ArrayList<Object[]>();
        for (OracleClusterQuery oracleClusterQuery : qtrToQueries.get(qtr)) {
          // Queries not found in ASH have no estimated DB time, so they are left out of the second
          // table.
          if (!oracleClusterQuery.isFoundInASH()) {
            continue;
          }
          data.add(new Object[] {oracleClusterQuery.getSQLID(), oracleClusterQuery.getAggregatedDBTime(), oracleClusterQuery.getQueryText()});
        }
        printHTMLTable(ocis, ashMD, outputFileWriter, data, estimatedDBTimeTableTitle, estimatedDBTimeTableTitle, estimatedDBTimeTableAnchor);

        List<String> comments = new ArrayList<String>();
        // For example "4 in AWR, 3 in ASH, 2 in both AWR and ASH and 1 in the V$ tables".
        String comment = numInAWR + " in AWR, " + numInASH + " in ASH, " + numInAWRAndASH + " in both AWR and ASH and " + numInV$Tables + " in the V$ tables";
        comments.add(comment);
        NameValueCommentsTuple tuple = new NameValueCommentsTuple(qtr.getHtmlHeader(), racCluster.getQueryDirectory() + "/" + qtr.getFileName(), comments);
        racCluster.addLinkToPage(qtr.getInstrumentationCategory(), tuple);

      } catch (IOException ioe) {
        throw new RuntimeException("Unable to create " + qtr.getFileName() + " for queries",ioe);
      } finally {
        if (outputFileWriter != null) {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }
  }

  /**
   * Writes a page for every cluster query; the OracleAWRSupport argument is passed where an
   * OracleCommonInstrumentationSupport is expected.
   */
  public static void printAllIndividualQueryPagesForCluster(AWRContext context,
                                                            RACIntervalBasedOracleCluster racCluster,
                                                            OracleAWRSupport oracleAWRSupport) throws IOException {
    for (OracleClusterQuery oracleClusterQuery : racCluster.getAllOracleClusterQueries()) {    
      printIndividualQueryPageForCluster(context, racCluster, oracleClusterQuery, oracleAWRSupport);
    }
  }

  /**
   * Writes query<sqlid>.html in the cluster query directory: text, where found, whether plans
   * differ, the flag key, child cursor reasons, SQL Monitor tables, AWR usage tables and, last,
   * estimated DB time.
   */
  private static void printIndividualQueryPageForCluster(AWRContext context,
                                                         RACIntervalBasedOracleCluster racCluster,
                                                         OracleClusterQuery oracleClusterQuery, 
                                                         OracleCommonInstrumentationSupport ocis) throws IOException {
    String sqlid = oracleClusterQuery.getSQLID();
    String pageTitle = "Info for query " + sqlid;
    String fileName = "query" + sqlid + ".html";

    String awrTableTitle = "Aggregated AWR Resource Usage";
    String awrTableAnchor = "aggregateawrresourceusage";

    String awrInstanceTableTitle = "AWR Resource Usage per Instance";
    String awrInstanceTableAnchor = "awrresourceusageperinstance";

    PrintWriter outputFileWriter =
      new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(getFullPathToClusterQueryDirectory(context, racCluster) + File.separator + fileName)));
    try {
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, pageTitle, true, null);
      new HTMLContentPrinter(pageTitle).withTag("H3").print(outputFileWriter);

      String text = oracleClusterQuery.getQueryText();
      // Query text is printed only when present and non-empty.
      if (text != null && text.length() > 0) {
        String ppText =  oracleClusterQuery.getPrettyPrintedQueryText(true);
        outputFileWriter.println("Text:");
        outputFileWriter.println(ppText);

      }
      int numInstancesInCluster = racCluster.getAllOracleInstances().size();
      int numInstancesForQuery = oracleClusterQuery.getInstanceQueries().size();

      outputFileWriter.println("<ul>");
      StringBuilder sb = new StringBuilder();
      // Compares instance counts only: a query on 2 instances of a 3-instance cluster prints
      // "Found in 2 instance(s) in 3 instance RAC cluster".
      if (numInstancesForQuery == numInstancesInCluster) {
        sb.append("Found in all instances within RAC cluster");
      } else {
        sb.append("Found in ").append(numInstancesForQuery).append(" instance(s) in ").append(numInstancesInCluster).append(" instance RAC cluster");
      }
      outputFileWriter.println("<li>");
      outputFileWriter.println(sb.toString());
      outputFileWriter.println("</li>");
      // Plan comparison is shown only for queries found in AWR.
      if (oracleClusterQuery.isFoundInAWR()) {
        sb = new StringBuilder();
        if (oracleClusterQuery.awrQueryPlansDifferBetweenInstances()) {
          sb.append("AWR query plans differ between instances");
        } else {
          sb.append("AWR query plans do not differ between instances");
        }
        outputFileWriter.println("<li>");
        outputFileWriter.println(sb.toString());
        outputFileWriter.println("</li>");
      }
      outputFileWriter.println("</ul>");
      Collection<AWRQueryTypeResults> awrQueryTypeResults = oracleClusterQuery.getFlaggedQueryTypeResultsOrderedByAbbrev();

      // Unlike the type summary pages, the key is printed here even when the query has no flagged
      // types.
      listFlaggedSetsKey(awrQueryTypeResults, outputFileWriter);

      String reasonsForChildCursors = oracleClusterQuery.getReasonsForChildCursorsAsDisplayString();
      // An empty string skips the section, so the getter is expected to return a string, never
      // null.
      if (reasonsForChildCursors.length() > 0) {
        printH3(outputFileWriter, "Reasons for child cursors:");
        printHTMLList(outputFileWriter, Collections.singleton(reasonsForChildCursors));      
      } 

      if (oracleClusterQuery.getInMemorySQLMonitorCapturedExecutions().size() > 0) {
        printInMemorySQLMonitorInfoForClusterQuery(context, oracleClusterQuery, ocis, sqlid, outputFileWriter);
      }

      if (oracleClusterQuery.getOnDiskSQLMonitorCapturedExecutions().size() > 0) {
        printOnDiskSQLMonitorInfoForClusterQuery(context, oracleClusterQuery, ocis, sqlid, outputFileWriter);
      }      

      if (oracleClusterQuery.isFoundInAWR()) {
        List<Object[]> data = new ArrayList<Object[]>();
        AWRQueryResourceUsage ru = oracleClusterQuery.getAggregatedAWRResourceUsage();
        // One aggregated row of 35 cells, the last being the number of instances running the
        // query, in the order of AGGREGATED_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD.
        data.add(new Object[] {ru.getNumExecutions(), ru.getElapsedTimeInSeconds(), ru.getElapsedTimePerExecutionInMilliseconds(), 
                               ru.getCpuTimeInSeconds(), ru.getCPUTimePerExecutionInMilliseconds(), ru.getNumDiskReads(), ru.getNumDiskReadsPerExecution(),
                               ru.getNumBufferGets(), ru.getNumBufferGetsPerExecution(), ru.getNumDirectWrites(), ru.getNumDirectWritesPerExecution(), 
                               ru.getNumOptimizedPhysicalReads(), ru.getNumOptimizedPhysicalReadsPerExecution(), 
                               ru.getUserIOTimeInSeconds(), ru.getUserIOTimePerExecutionInMilliseconds(), 
                               ru.getConcurrencyTimeInSeconds(), ru.getConcurrencyTimePerExecutionInMilliseconds(), 
                               ru.getApplicationTimeInSeconds(), ru.getApplicationTimePerExecutionInMilliseconds(),
                               ru.getJavaTimeInSeconds(), ru.getJavaTimePerExecutionInMilliseconds(),
                               ru.getPlsqlTimeInSeconds(), ru.getPlsqlTimePerExecutionInMilliseconds(),
                               ru.getClusterTimeInSeconds(), ru.getClusterTimePerExecutionInMilliseconds(),
                               oracleClusterQuery.getAggregatedDBTime(),
                               ru.getNumRowsProcessed(), ru.getNumRowsProcessedPerExecution(), ru.getNumCellUncompressedBytes(),
                               ru.getNumCellUncompressedBytesPerExecution(), ru.getNumIOOffloadReturnBytes(), ru.getNumIOOffloadReturnBytesPerExecution(),
                               ru.getNumIOInterconnectBytes(), ru.getNumIOInterconnectBytesPerExecution(),
                               oracleClusterQuery.getInstanceQueries().size(),
                              });

        printHTMLTable(ocis, AGGREGATED_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD, outputFileWriter, data, awrTableTitle, awrTableTitle, awrTableAnchor);

        data = new ArrayList<Object[]>();
        for (OracleQuery oracleQuery : oracleClusterQuery.getInstanceQueries()) {
          if (oracleQuery.isFoundInAWR()) {
            // The plans outside the interval are the AWR total minus those in the interval: 5
            // plans in all with 2 in the interval gives 3.
            int totalNumberOfPlansFoundInAWR = oracleQuery.getTotalNumberOfPlansFoundInAWR();
            int numQueryPlansInInterval =  oracleQuery.getAWRQueryPlansFromInterval().size();
            // Counts distinct plan hash values among the full row source plans; BigDecimal
            // equality includes scale, so 1 and 1.0 would count as two.
            Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
            for (VDollarTablesFullRowSourcePlan fullRowSourcePlan : oracleQuery.getFullRowSourcePlans()) {
              planHashValues.add(fullRowSourcePlan.getPlanHashValue());
            }
            ru = oracleQuery.getAWRAggregatedQueryResourceUsage();
            // Null when there are no flags, the bare abbreviation when there is one, and the
            // collection's text form such as "[A, B]" when there are several.
            String flaggedAbbreviations = null;
            Collection<String> sortedFlaggedAbbreviations = oracleQuery.getSortedFlaggedAbbreviations();
            if (sortedFlaggedAbbreviations.size() == 1)
            {
                flaggedAbbreviations = sortedFlaggedAbbreviations.iterator().next();
            }
            else if (sortedFlaggedAbbreviations.size() > 1)
            {
                flaggedAbbreviations = sortedFlaggedAbbreviations.toString();
            }

            // The row order must follow INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD; the
            // query object sits at indexes 1 and 4. The maximum sampled time is turned into whole
            // milliseconds with HALF_UP, so 1.2345 becomes 1235.
            data.add(new Object[] {flaggedAbbreviations,
                                  oracleQuery,
                                  ru.getProfile(),
                                  ru.getOutline(),
                                  oracleQuery,
                                  oracleQuery.getOtherActionNames(),
                                  ru.getNumExecutions(), ru.getElapsedTimeInSeconds(), ru.getElapsedTimePerExecutionInMilliseconds(), 
                                  oracleQuery.getRawMaxSampledTime().multiply(AWRInfoBuilder.DECIMAL_1000).setScale(0, RoundingMode.HALF_UP),
                                  ru.getCpuTimeInSeconds(), ru.getCPUTimePerExecutionInMilliseconds(), ru.getNumDiskReads(), ru.getNumDiskReadsPerExecution(),
                                  ru.getNumBufferGets(), ru.getNumBufferGetsPerExecution(), ru.getNumDirectWrites(), ru.getNumDirectWritesPerExecution(), 
                                  ru.getNumOptimizedPhysicalReads(), ru.getNumOptimizedPhysicalReadsPerExecution(), 
                                  ru.getUserIOTimeInSeconds(), ru.getUserIOTimePerExecutionInMilliseconds(), 
                                  ru.getConcurrencyTimeInSeconds(), ru.getConcurrencyTimePerExecutionInMilliseconds(), 
                                  ru.getApplicationTimeInSeconds(), ru.getApplicationTimePerExecutionInMilliseconds(),
                                  ru.getClusterTimeInSeconds(), ru.getClusterTimePerExecutionInMilliseconds(),
                                  ru.getJavaTimeInSeconds(), ru.getJavaTimePerExecutionInMilliseconds(),
                                  ru.getPlsqlTimeInSeconds(), ru.getPlsqlTimePerExecutionInMilliseconds(),
                                  oracleQuery.getDBTime(),
                                  ru.getNumRowsProcessed(), ru.getNumRowsProcessedPerExecution(), 
                                  ru.getNumLoadsDelta(), ru.getNumLoadsTotal(), numQueryPlansInInterval, 
                                  totalNumberOfPlansFoundInAWR, (totalNumberOfPlansFoundInAWR-numQueryPlansInInterval), planHashValues.size(), oracleQuery.getFullRowSourcePlans().size(), oracleQuery.getReasonsForChildCursorsAsDisplayString(),
                                  ru.getNumInvalidations(), ru.getVersionCount(),
                                  ru.getNumCellUncompressedBytes(),
                                  ru.getNumCellUncompressedBytesPerExecution(), ru.getNumIOOffloadReturnBytes(), ru.getNumIOOffloadReturnBytesPerExecution(),
                                  ru.getNumIOInterconnectBytes(), ru.getNumIOInterconnectBytesPerExecution(),
                                 });
          }
        }    
        printHTMLTable(ocis, INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD, outputFileWriter, data, awrInstanceTableTitle, awrInstanceTableTitle, awrInstanceTableAnchor);
      }

      // Runs whether or not the query is in AWR; the called method shows nothing unless the query
      // was found in ASH.
      printDBTimeForOracleClusterQuery(context, ocis, oracleClusterQuery, outputFileWriter);
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Builds the AWR table of a query type page: one row per cluster query found in AWR, with
   * flagged abbreviations merged from every instance, the largest per-instance maximum sampled
   * time in milliseconds and the sum of sampled executions.
   */
  private static void printAWRResourceUsageForClusterQueries(OracleCommonInstrumentationSupport ocis, String awrTableTitle, 
                                                             String awrTableAnchor, 
                                                             PrintWriter outputFileWriter, 
                                                             Collection<OracleClusterQuery> oracleClusterQueries) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (OracleClusterQuery oracleClusterQuery : oracleClusterQueries) {
      if (!oracleClusterQuery.isFoundInAWR()) {
        continue;
      }
      String flaggedAbbreviations = null;
      Set<String> sortedFlaggedAbbreviations = new TreeSet<String>();      
      // Starting at zero means an instance's value must be above zero to replace it.
      BigDecimal maxSampledTimeInMilliseconds = BigDecimal.ZERO;
      int numSampledExecutions = 0;
      for (OracleQuery oracleQuery : oracleClusterQuery.getInstanceQueries()) {
        sortedFlaggedAbbreviations.addAll(oracleQuery.getSortedFlaggedAbbreviations());
        // Converted to whole milliseconds before comparing: instances with 0.8 s and 1.25 s give
        // 800 and 1250, so 1250 is kept.
        BigDecimal thisMaxSampledTime = 
          oracleQuery.getRawMaxSampledTime().multiply(AWRInfoBuilder.DECIMAL_1000).setScale(0, RoundingMode.HALF_UP);
        if (thisMaxSampledTime.compareTo(maxSampledTimeInMilliseconds) > 0) {
          maxSampledTimeInMilliseconds = thisMaxSampledTime;
        }
        numSampledExecutions += oracleQuery.getNumSampledExecutions();
      }
      // Same rule as the per-instance table: null with no flags, the single abbreviation, or the
      // sorted set's text form.
      if (sortedFlaggedAbbreviations.size() == 1) {
        flaggedAbbreviations = sortedFlaggedAbbreviations.iterator().next();
      } else if (sortedFlaggedAbbreviations.size() > 1)
      {
          flaggedAbbreviations = sortedFlaggedAbbreviations.toString();
      }

      AWRQueryResourceUsage ru = oracleClusterQuery.getAggregatedAWRResourceUsage();

      data.add(new Object[] {flaggedAbbreviations,
                             oracleClusterQuery.getSQLID(), 
                             ru.getNumExecutions(), ru.getElapsedTimeInSeconds(), ru.getElapsedTimePerExecutionInMilliseconds(), numSampledExecutions,
                             maxSampledTimeInMilliseconds,
                             ru.getCpuTimeInSeconds(), ru.getCPUTimePerExecutionInMilliseconds(), ru.getNumDiskReads(), ru.getNumDiskReadsPerExecution(),
                             ru.getNumBufferGets(), ru.getNumBufferGetsPerExecution(), ru.getNumDirectWrites(), ru.getNumDirectWritesPerExecution(), 
                             ru.getNumOptimizedPhysicalReads(), ru.getNumOptimizedPhysicalReadsPerExecution(), 
                             ru.getUserIOTimeInSeconds(), ru.getUserIOTimePerExecutionInMilliseconds(), 
                             ru.getConcurrencyTimeInSeconds(), ru.getConcurrencyTimePerExecutionInMilliseconds(), 
                             ru.getApplicationTimeInSeconds(), ru.getApplicationTimePerExecutionInMilliseconds(),
                             ru.getClusterTimeInSeconds(), ru.getClusterTimePerExecutionInMilliseconds(),
                             oracleClusterQuery.getAggregatedDBTime(),
                             ru.getNumRowsProcessed(), ru.getNumRowsProcessedPerExecution(), ru.getNumCellUncompressedBytes(),
                             ru.getNumCellUncompressedBytesPerExecution(), ru.getNumIOOffloadReturnBytes(), ru.getNumIOOffloadReturnBytesPerExecution(),
                             ru.getNumIOInterconnectBytes(), ru.getNumIOInterconnectBytesPerExecution(),
                             oracleClusterQuery.getInstanceQueries().size(),
                             oracleClusterQuery.getQueryText()});

    }

    // Index 3 is the elapsed time in seconds (after flags, SQLID and executions), so the queries
    // that took longest come first.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(3));

    printHTMLTable(ocis, AWR_CLUSTER_RESOURCE_USAGE_MD, outputFileWriter, data, awrTableTitle, awrTableTitle, awrTableAnchor);
  }

  private static void printDBTimeForOracleClusterQuery(AWRContext context, OracleCommonInstrumentationSupport ocis, 
                                                       OracleClusterQuery oracleClusterQuery, 
                                                       PrintWriter outputFileWriter) throws IOException{
    // Both DB time tables appear only for queries found in ASH; the second lists each instance
    // query with its own DB time.
    if (oracleClusterQuery.isFoundInASH()) {
      String tableTitle = "Estimated DB Time for query across cluster";
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]
           {DB_TIME_MD};
      List<Object[]> data = new ArrayList<Object[]>();
      data.add(new Object[] {oracleClusterQuery.getAggregatedDBTime()});
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, "estimateddbtimecluster");

      tableTitle = "Estimated DB Time for query on each node in cluster";
      data = new ArrayList<Object[]>();
      for (OracleQuery oracleQuery : oracleClusterQuery.getInstanceQueries()) {
        data.add(new Object[] {oracleQuery, oracleQuery.getDBTime()});
      }
      printHTMLTable(ocis, INSTANCE_DBTIME_MD, outputFileWriter, data, tableTitle, tableTitle, "estimateddbtimenodes");

    }
  }

  private static String getFullPathToClusterQueryDirectory(AWRContext context,
                                                           RACIntervalBasedOracleCluster racCluster) {
    return context.getTargetDirectory() + File.separator + racCluster.getQueryDirectory();
  }

  /**
   * Prints a table of SQL Monitor executions held in memory, one row per execution, sorted by
   * refresh count. The 30 metadata entries are added in the same order as the 30 values in each
   * row, so a column added to one list must be added to the other at the same place.
   */
  private static void printInMemorySQLMonitorInfoForClusterQuery(AWRContext context,
                                                                 OracleClusterQuery oracleClusterQuery,
                                                                 OracleCommonInstrumentationSupport ocis,
                                                                 String sqlid,
                                                                 PrintWriter outputFileWriter)
    throws IOException {
    List<SQLMonitorInMemoryCapturedExecution> sqlMonitorInMemoryCapturedExecutions =
      oracleClusterQuery.getInMemorySQLMonitorCapturedExecutions();
    int numCaptured = sqlMonitorInMemoryCapturedExecutions.size();
    // Picks singular or plural for the title: 1 gives "1 Execution captured by in memory SQL
    // Monitor:", 3 gives "3 Executions captured by ...".
    String executions = (numCaptured == 1) ? " Execution " : " Executions ";
    String title =
      numCaptured + executions + "captured by in memory SQL Monitor:";
    List<Object[]> data = new ArrayList<Object[]>();
    List<DBMSInstrumentationQueryResultColumnMetadata> mdList =
      new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();

    mdList.add(SQLID_INSTANCE_MD);
    mdList.add(SQL_EXEC_ID_MD);
    mdList.add(ACTION_MD);
    mdList.add(CLIENT_IDENTIFIER_MD);
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Status of Execution").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Execution Start Time").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("First Refresh Time").tertiary().create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Refresh Time").tertiary().create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Refresh Count").tertiary().create());
    mdList.add(ELAPSED_TIME_SECONDS_MD);
    mdList.add(CPU_TIME_SECONDS_MD);
    
    mdList.add(USER_IO_WAIT_TIME_SECONDS_MD);
    mdList.add(QUEUING_TIME_SECONDS_MD);
    mdList.add(APPLICATION_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(CONCURRENCY_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(CLUSTER_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(PLSQL_EXEC_TIME_IN_SECONDS_MD);
    mdList.add(JAVA_EXEC_TIME_IN_SECONDS_MD);
    mdList.add(PHYSICAL_READ_REQUESTS_MD);
    mdList.add(DISK_READS_MD);
    mdList.add(PHYSICAL_READ_BYTES_MD);
    mdList.add(LOGICAL_READS_MD);
    mdList.add(DIRECT_WRITES_MD);
    mdList.add(IO_INTERCONNECT_BYTES_MD);
    mdList.add(PHYSICAL_WRITE_REQUESTS_MD);
    mdList.add(PHYSICAL_WRITE_BYTES_MD);
    mdList.add(FETCHES_MD);
    mdList.add(PLAN_HASH_VALUE_MD);

    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Values").create());
    mdList.add(IN_MEMORY_SQL_MONITOR_REPORT_WITH_SIMPLE_LINK_MD);

    for (SQLMonitorInMemoryCapturedExecution execution : sqlMonitorInMemoryCapturedExecutions) {

      // The last cell is a path under the owning instance's queries directory; the SQL ID and the
      // exec ID are joined with nothing between them, so SQL ID "abc" and exec ID 17 give
      // "...query_inmemory_SQLMONITOR_abc17".
      data.add(new Object[] {
               execution.getOracleQuery(),
               execution.getSqlExecID(),
               execution.getAction(),
               execution.getClientIdentifier(),
               execution.getStatus(),
               execution.getSqlExecStart(),
               execution.getFirstRefreshTime(),
               execution.getLastRefreshTime(),
               execution.getRefreshCount(),
               execution.getElapsedTimeInSeconds(),
               execution.getCpuTimeInSeconds(),
               execution.getUserIOWaitTimeInSeconds(),
               execution.getQueuingTimeInSeconds(),
               execution.getApplicationWaitTimeInSeconds(),
               execution.getConcurrencyWaitTimeInSeconds(),
               execution.getClusterWaitTimeInSeconds(),
               execution.getPlsqlExecTimeInSeconds(),
               execution.getJavaExecTimeInSeconds(),
               execution.getPhysicalReadRequests(),
               execution.getDiskReads(),
               execution.getPhysicalReadBytes(),
               execution.getBufferGets(),
               execution.getDirectWrites(),
               execution.getIoInterconnectBytes(),
               execution.getPhysicalWriteRequests(),
               execution.getPhysicalWriteBytes(),
               execution.getFetches(),
               execution.getSqlPlanHashValue(),
               execution.getBindsXML(),
               "instance_" + execution.getOracleQuery().getOracleInstance().getInstanceName() + File.separator + getQueriesDirectory() + File.separator + "query_inmemory_SQLMONITOR_" + sqlid + execution.getSqlExecID()});

    }

    // Index 8 is the refresh count, so the executions refreshed most often come first.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(8));    
    printHTMLTable(ocis,
                   mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[0]),
                   outputFileWriter, data, title, title,
                   "executionscapturedbyinmemorysqlmonitor");
  }

  /**
   * Prints a table of SQL Monitor reports stored on disk, one row per execution in the order
   * returned by the query; each row's nine values follow the nine metadata entries, ending with
   * the path of the instance-level report.
   */
  private static void printOnDiskSQLMonitorInfoForClusterQuery(AWRContext context,
                                                               OracleClusterQuery oracleClusterQuery,
                                                               OracleCommonInstrumentationSupport ocis,
                                                               String sqlid,
                                                               PrintWriter outputFileWriter) throws IOException  {
      List<SQLMonitorOnDiskCapturedExecution> sqlMonitorOnDiskCapturedExecutions =
        oracleClusterQuery.getOnDiskSQLMonitorCapturedExecutions();
      int numCaptured = sqlMonitorOnDiskCapturedExecutions.size();
      String executions = (numCaptured == 1) ? " Execution " : " Executions ";
      String title =
        numCaptured + executions + "captured by SQL Monitor (on disk):";
      List<Object[]> data = new ArrayList<Object[]>();



      List<DBMSInstrumentationQueryResultColumnMetadata> mdList =
        new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();

      mdList.add(SQL_EXEC_ID_MD);
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Key3").create());
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Report ID").create());
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Session ID").create()); 
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Period Start Time").create());
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Period End Time").create());
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Generation Time").create());

      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Report Parameters").tertiary().create());
      mdList.add(ON_DISK_SQL_MONITOR_REPORT_MD);

      for (SQLMonitorOnDiskCapturedExecution execution : sqlMonitorOnDiskCapturedExecutions) {
        // The report path follows the in-memory pattern but with the ondisk prefix, again joining
        // SQL ID and exec ID directly.
        data.add(new Object[] {
                 execution.getSqlExecID(),
                 execution.getKey3(),
                 execution.getReportID(),
                 execution.getSessionID(),
                 execution.getPeriodStartTime(),
                 execution.getPeriodEndTime(),
                 execution.getGenerationTime(),
                 execution.getReportParameters(),
                 "instance_" + execution.getOracleQuery().getOracleInstance().getInstanceName() + File.separator + getQueriesDirectory() + File.separator + "query_ondisk_SQLMONITOR_" + sqlid + execution.getSqlExecID()});

      }
      printHTMLTable(ocis, 
                     mdList.toArray(mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[0])), 
                     outputFileWriter, data, title, title,
                     "executionscapturedbyondisksqlmonitor");      
  }

  /**
   * Writes BeanAnalysis.html in the cluster's summary info directory with one row per table that
   * loaded beans or keys, and registers it under the application analysis category.
   */
  protected static void printBeanAnalysis(OracleCommonInstrumentationSupport ocis,
                                          AWRContext context,
                                          RACIntervalBasedOracleCluster racCluster) throws IOException {

    PrintWriter outputFileWriter = null;
    List<Object[]> data = new ArrayList<Object[]>();
    try {
      outputFileWriter = new PrintWriter( new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + racCluster.getSummaryInfoDirectory() + "/" +
                                  "BeanAnalysis.html")));
      printHTMLHeader(outputFileWriter, "Bean Analysis");
      data = new ArrayList<Object[]>();
      for (OracleClusterTable oracleClusterTable : racCluster.getAllOracleClusterTables()) {
        // A table is listed when either count differs from zero. BigDecimal.equals also compares
        // scale, so a zero stored as 0.0 is not equal to BigDecimal.ZERO and its table would be
        // listed.
        if ((!oracleClusterTable.getNumberOfBeansLoaded().equals(BigDecimal.ZERO)) || 
            (!oracleClusterTable.getTotalNumberOfKeysLoadedDirectlyOrThroughArrays().equals(BigDecimal.ZERO))) {
          // Ten cells per row, in the same order as the ten entries of md at 1368, from table name
          // through rows deleted.
          data.add(new Object[] {oracleClusterTable.getName(), 
                                 oracleClusterTable.getNumberOfBeansLoaded(),
                                 oracleClusterTable.getTotalNumberOfKeysLoadedDirectlyOrThroughArrays(),
                                 oracleClusterTable.getNumberOfKeysLoadedDirectly(),
                                 oracleClusterTable.getNumberOfArrayKeysLoaded(),
                                 oracleClusterTable.getNumberOfArrayMPKeysLoaded(),
                                 oracleClusterTable.getNumberOfViewBeanKeysLoaded(),
                                 oracleClusterTable.getNumberOfRowsInserted(), oracleClusterTable.getNumberOfRowsUpdated(),
                                 oracleClusterTable.getNumberOfRowsDeleted()});                              
        }
      } 

      DBMSInstrumentationQueryResultColumnMetadata numBeansLoadedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Beans Loaded").create();
      DBMSInstrumentationQueryResultColumnMetadata numTotalKeysLoadedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Total Num Keys Loaded").withHint("Keys loaded directly or through arrays").create();        
      DBMSInstrumentationQueryResultColumnMetadata numKeysLoadedDirectlyMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Total Num Keys Loaded Directly").withHint("Keys loaded directly").create();        
      DBMSInstrumentationQueryResultColumnMetadata numArrayKeysLoadedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Array Keys Loaded").withHint("Keys loaded through arrays").create();
      DBMSInstrumentationQueryResultColumnMetadata numArrayMPKeysLoadedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Array MP Keys Loaded").withHint("Keys loaded through array MPs").create();               
      DBMSInstrumentationQueryResultColumnMetadata numViewBeanKeysLoadedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num View Bean Keys Loaded").withHint("Keys loaded through View Beans").create();               

      DBMSInstrumentationQueryResultColumnMetadata numRowsInsertedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Rows Inserted").create();        
      DBMSInstrumentationQueryResultColumnMetadata numRowsUpdatedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Rows Updated").create();        
      DBMSInstrumentationQueryResultColumnMetadata numRowsDeletedMD =
        DBMSInstrumentationQueryResultColumnMetadata.integer("Num Rows Deleted").create();      

      DBMSInstrumentationQueryResultColumnMetadata numBeanLoadsMD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Num Distinct Bean Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numDirectLoadsMD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Num Distinct Direct Key Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numArrayLoadsMD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Num Distinct Array Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numArrayMPBeanLoadsMD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Num Array MP Bean Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numViewBeanLoadsMD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Num Distinct View Bean Key Load Queries").create();                            

      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[] 
           {TABLE_NAME_MD, 
            numBeansLoadedMD,
            numTotalKeysLoadedMD, numKeysLoadedDirectlyMD, numArrayKeysLoadedMD, 
            numArrayMPKeysLoadedMD,                          
            numViewBeanKeysLoadedMD, 
            numRowsInsertedMD, numRowsUpdatedMD, numRowsDeletedMD};
      printHTMLTable(ocis, md, outputFileWriter, data, "Bean Analysis", "Bean Analysis", "beananalysisbytable");
      // This page is registered with a plain NameValuePair that carries no comment list, unlike
      // the other pages in this class.
      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Bean Analysis", racCluster.getSummaryInfoDirectory() + "/BeanAnalysis.html");
      racCluster.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);     


    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create BeanAnalysis.html for bean analysis",ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

  }
    
}
