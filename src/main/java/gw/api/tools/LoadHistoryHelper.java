/*
 * Builds a downloadable HTML report of one load command's history and streams it to the client as
 * a zip. The report has an index page with a summary table and links to category pages:
 * parameters, steps and their operations, row counts, integrity checks, inserts, callbacks,
 * statistics commands and table encryptions. download sets the output directory and
 * renderLoadHistoryInfo then sets the report title; the page renderers read both fields, so that
 * order must hold. Each page renderer returns a file base name, the caller appends ".html" to
 * build the link, and each page links back to its parent, so the pages form a tree under
 * index.html. The class also exposes the step tree, duration values, a database capability check
 * and deletion of a load command.
 */
package gw.api.tools;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.IQueryBeanResult;
import gw.api.util.StringUtil;
import gw.api.web.AbstractPageHelperImpl;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadEncryptChunk;
import gw.pl.staging.entity.LoadEncryptTable;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadParameter;
import gw.pl.staging.entity.LoadRowCount;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.UpdateDBStatisticsCommand;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Page helper whose public methods serve a load-history page. The two instance fields carry state
 * from download through the whole render chain, and each download overwrites them.
 */
public class LoadHistoryHelper  extends AbstractPageHelperImpl {
  /**
   * Pattern for every timestamp in the report: month/day/year with a 24-hour clock down to
   * milliseconds.
   */
  private static final String LOADHISTORYDATEFORMAT = "MM/dd/yyyy HH:mm:ss.SSS";  
  /**
   * Output directory for the report pages. It is null until download sets it to LoadHistoryInfo
   * under the webapp temp directory, and every page renderer writes its file there.
   */
  private String _loadHistoryInfoDir = null;
  /**
   * Localized report title, set by renderLoadHistoryInfo before any sub-page is rendered. Every
   * sub-page reuses it as its title and top heading.
   */
  private String _reportTitle = null;
  /**
   * Returns the command's steps flattened into depth-first, parent-before-children order. Each
   * step is wrapped with its nesting level and an indented type label for display. Top-level steps
   * are those whose parent step ID is null; they hang off a sentinel root stored under the null
   * key.
   */
  public LoadStepDisplayable[] getStepsInHierarchicalOrder(LoadCommand loadCommand)  { 
    LoadStep[] steps = loadCommand.getSteps();
    // Indexes displayables by step ID, so each step's parent is found with one lookup on its
    // parent step ID.
    Map<Key, LoadStepDisplayable> stepMap = new HashMap<Key, LoadStepDisplayable>();
    for (LoadStep step : steps) {
      LoadStepDisplayable loadStepDisplayable = new LoadStepDisplayable(step);
      stepMap.put(step.getID(), loadStepDisplayable); 
    }
    // Sentinel root with no step. Top-level steps have a null parent ID, so the lookup below
    // returns this node and they become its children; its null step also ends the level walk.
    stepMap.put(null, new LoadStepDisplayable(null));
    
    
    // Build hierarchical map
    for (LoadStepDisplayable stepDisplayable : stepMap.values()) {
      LoadStep loadStep = stepDisplayable.getLoadStep();
      // Skips the sentinel, which has neither a step nor a parent.
      if(loadStep != null) {
        // Attaches the step to its parent. Sibling order is whatever the displayable's sorted
        // children set imposes.
        LoadStepDisplayable parent = stepMap.get(InternalMethods.asLoadStepInternal(loadStep).getParentStepID());
        parent.addChild(stepDisplayable);
        // Counts ancestors up to the sentinel. A top-level step meets the sentinel at once and
        // stays at level 0. A step whose parent is top-level first finds that parent (level 1) and
        // then the sentinel, so it stops at 1.
        int level = 0;
        while(parent.getLoadStep() != null) {
          level += 1;
          parent = stepMap.get(InternalMethods.asLoadStepInternal(parent.getLoadStep()).getParentStepID());
        }
        stepDisplayable.setLevel(level);

        // Prefixes one " + " per level. At level 2 a type name X becomes " +  + X", which gives
        // the steps table its visual indent.
        String dispStepType = stepDisplayable.getLoadStep().getStepType().getUnlocalizedName();
        for (int i = 0; i < level; i++) {
          dispStepType = " + " + dispStepType;          
        }
        stepDisplayable.setDispStepType(dispStepType);
      }
    }
    
    // Create array
    List<LoadStepDisplayable> loadStepDisplayables = new ArrayList<LoadStepDisplayable>(steps.length);
    // The walk starts from the sentinel's children, so the sentinel itself never appears in the
    // result.
    SortedSet ssroot = stepMap.get(null).getChildren();
    for (Object n : ssroot) {
      addNodeAndChildren((LoadStepDisplayable) n, loadStepDisplayables);
    }       
    // toArray fills the given array when the list fits in it; the list holds one entry for each
    // step linked under the root.
    LoadStepDisplayable[] returnSteps = loadStepDisplayables.toArray(new LoadStepDisplayable[steps.length]);   
    
    return returnSteps;
  }
  
  /**
   * Pre-order walk: it appends the node before recursing into its children. Each parent therefore
   * precedes its whole subtree, and the level prefixes read as an indented outline.
   */
  private void addNodeAndChildren(LoadStepDisplayable loadStepDisplayable, List<LoadStepDisplayable> loadStepDisplayables) {
    loadStepDisplayables.add(loadStepDisplayable);
    for (Object l : loadStepDisplayable.getChildren()) {
      addNodeAndChildren((LoadStepDisplayable) l, loadStepDisplayables);
    }    
  }
  /**
   * Elapsed time in seconds, rounded up to the next tenth and returned as a Double. Returns the
   * text "Did not complete" when either time is missing. Table code that casts cells to String
   * uses getDurationString instead.
   */
  public Object getDuration(Date startTime, Date endTime) {
    Double d = null;
    if ((startTime != null) && (endTime != null)) {
      // Converts milliseconds to tenths of a second, rounds up, then converts to seconds. 1234 ms
      // gives 12.34, then ceil 13.0, then 1.3; an exact 1200 ms stays 1.2.
      d = Math.ceil((endTime.getTime() - startTime.getTime())/100.0)/10.0;
    } 
    // The Object return lets a table cell hold either the number or the fallback text.
    Object retString = d;

    if (retString == null) {
      retString = "Did not complete";
    }
    return retString;
  }
  /**
   * Same rounding as getDuration, but the result is always a String. The step, operation and
   * callback tables cast every cell value to String before writing it.
   */
  public String getDurationString(Date startTime, Date endTime) {
    Double d = null;
    if ((startTime != null) && (endTime != null)) {
      d = Math.ceil((endTime.getTime() - startTime.getTime())/100.0)/10.0;
    } 
    // Double.toString gives the plain decimal form, for example 1.3 for 1234 ms.
    String retString = (d != null)?d.toString():"Did not complete";
    
    return retString;
 }
  /**
   * Asks the current database's support layer whether it can report block counts for table loads.
   * renderRowCounts uses the answer to choose between its six-column and four-column layouts.
   */
  public boolean supportsBlockCountReporting(){
    return DatabaseDependencies.getDatabase().getDBSupport().supportsTableLoadBlockCountReporting();
  }
  /**
   * Deletes the command in a fresh bundle and commits at once, so the removal is persisted when
   * this returns, unless commit throws.
   */
  public void delete(LoadCommand loadCommand) {
    Bundle bundle = new EntityBundleImpl();
    bundle.delete(loadCommand);
    bundle.commit();
  }
  
  /**
   * Builds the report in a LoadHistoryInfo folder under the webapp temp directory and zips it to
   * LoadHistoryInfo.zip beside it. It then streams the zip to the client and removes both the
   * folder and the zip.
   */
  public void download(LoadCommand loadCommand) throws RuntimeException {
    String tempLoadHistoryDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    // Must be set before renderLoadHistoryInfo runs, since every page renderer writes under this
    // directory.
    _loadHistoryInfoDir = tempLoadHistoryDir + File.separator + "LoadHistoryInfo";
    renderLoadHistoryInfo(loadCommand);
    String zipFileName = tempLoadHistoryDir + File.separator + "LoadHistoryInfo.zip";
    // Zips the whole folder only after all pages are written. The zip file sits next to the folder
    // rather than inside it.
    ZipUtil.zipDirectory(_loadHistoryInfoDir, zipFileName, true);
    File zipFile = new File(zipFileName);
    try {
      // Sends the zip as the HTTP response under its own file name with a zip content type. An
      // IOException is rethrown unchecked with its cause.
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Could not write file to HTTP response.", e);
    }
    finally {
      // Runs after both a successful and a failed send, so the temp folder and the zip do not pile
      // up between downloads.
      FileUtil.deleteDirectoryRecursively(_loadHistoryInfoDir);
      zipFile.delete();      
    }   
  }
  
  /**
   * Writes index.html: the title heading, a one-row summary table, then a bullet list of links.
   * There is one link per non-empty category, and its text is the category name with its count,
   * for example "Steps 4". Each category page is rendered before its link is written, since the
   * link needs the file name the renderer returns.
   */
  private void renderLoadHistoryInfo(LoadCommand loadCommand) throws RuntimeException {
    try {
      // Creates the output folder and copies the sort-table script into it, next to the pages that
      // use sortable tables.
      DatabaseHTMLSupport.createDirectory(_loadHistoryInfoDir);
      SortTableJavaScriptUtil.copyJsFileToTarget(_loadHistoryInfoDir);
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ "index.html"));
      // The title must be set here, before any sub-page renderer runs, because they all read
      // _reportTitle.
      _reportTitle = PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistoryInfo.localize();
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h2><a name=\"TOP\">" + _reportTitle + "</a></h2>");
      
      renderLoadHistoryBaseInfo(loadCommand, writer);

     

      
      writer.write("<ul>");
        LoadParameter[] parameterNameValuePairs = loadCommand.getParameterNameValuePairs();
        // Every category is guarded by a length check, so a renderer's null return for an empty
        // array never reaches an href.
        if (parameterNameValuePairs.length != 0) {
          String paramsHeader = "Parameters " + Integer.toString(parameterNameValuePairs.length);
          String paramsFilename = renderParams(parameterNameValuePairs, paramsHeader); 
          writer.write("<li><a href=\""+paramsFilename + ".html"+"\">"+paramsHeader+"</a></li>");
         }
        
        // Steps come from the same tree walk the page uses, so the steps page lists them indented
        // in parent-before-child order.
        LoadStepDisplayable[] stepsInHierarchicalOrder = getStepsInHierarchicalOrder(loadCommand);
        if (stepsInHierarchicalOrder.length != 0) {
          String stepsHeader = "Steps "+ Integer.toString(stepsInHierarchicalOrder.length);
          String parentFilename = renderStepsAndOps(stepsInHierarchicalOrder, stepsHeader); 
          writer.write("<li><a href=\""+parentFilename + ".html"+"\">"+stepsHeader+"</a></li>");
          
         }
 
        LoadRowCount[] rowCounts = loadCommand.getRowCounts();
        if (rowCounts.length != 0) {
          String rowCountHeader = "Row Counts "+ Integer.toString(rowCounts.length);
          String rowCountsFilename = renderRowCounts(rowCounts, rowCountHeader); 
          writer.write("<li><a href=\""+rowCountsFilename + ".html"+"\">"+rowCountHeader+"</a></li>");         
         }     
        
        LoadIntegrityCheck[] integrityChecks = loadCommand.getIntegrityChecks();
        if (integrityChecks.length != 0) {
          String integrityChecksHeader = "Integrity Checks  "+ Integer.toString(integrityChecks.length);
          String integrityChecksFilename = renderIntegrityChecks(integrityChecks, integrityChecksHeader); 
          writer.write("<li><a href=\""+ integrityChecksFilename + ".html"+"\">"+integrityChecksHeader+"</a></li>");         
         }
        LoadInsertSelect[] inserts = loadCommand.getInsertSelects();
        if (inserts.length != 0) {
          String insertsHeader = "Inserts "+ Integer.toString(inserts.length);
          String insertsFilename = renderInserts(inserts, insertsHeader); 
          writer.write("<li><a href=\""+insertsFilename + ".html"+"\">"+insertsHeader+"</a></li>");         
         }          
        LoadCallback[] callbacks = loadCommand.getCallbacks();
        if (callbacks.length != 0) {
          String callbacksHeader = "Callbacks "+ Integer.toString(callbacks.length);
          // Callbacks pass index.html as their back link explicitly; the other top-level renderers
          // hard-code it.
          String callbacksFilename = renderCallbacks(callbacks, callbacksHeader, "index.html"); 
          writer.write("<li><a href=\""+callbacksFilename + ".html"+"\">"+callbacksHeader+"</a></li>");         
         }         

        UpdateDBStatisticsCommand[] updateDBStatisticsCommands = 
          loadCommand.getUpdateDBStatisticsCommands();
        if (updateDBStatisticsCommands.length != 0) {
          String statisticsCommandsHeader = "Statistics Commands "+ Integer.toString(updateDBStatisticsCommands.length);
          String statisticsCommandsFilename = renderStatisticsCommands(updateDBStatisticsCommands, statisticsCommandsHeader); 
          writer.write("<li><a href=\""+statisticsCommandsFilename + ".html"+"\">"+statisticsCommandsHeader+"</a></li>");         
         }   
        LoadEncryptTable[] encryptTables = loadCommand.getEncryptTables();
        if (encryptTables.length != 0) {
          String tableEncryptsHeader = "Table Encrypts "+ Integer.toString(encryptTables.length);
          String tableEncryptsFilename = renderTableEncrpts(encryptTables, tableEncryptsHeader); 
          writer.write("<li><a href=\""+tableEncryptsFilename + ".html"+"\">"+tableEncryptsHeader+"</a></li>");         
         } 
      writer.write("</ul>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();

    } catch (IOException e) {
      // Any IOException while writing the pages is printed and rethrown unchecked, which aborts
      // download before the zip step.
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }    
  }
  
  /**
   * Writes the seven-column summary table for the command straight into the index page's writer
   * rather than onto a page of its own.
   */
  private void renderLoadHistoryBaseInfo(LoadCommand loadCommand, BufferedWriter writer) {
    DatabaseParameterSet indexInfoSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_OperationType.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ErrorCount.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_CallingUser.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Description.localize());
    indexInfoSet.setName("Load History Information");
    // A single row. The end time and description show "NULL" when absent, and the duration is
    // either a number or "Did not complete", which the Object array allows.
    Object[] params = new Object[] {loadCommand.getCommandType().getUnlocalizedName(),
                                    StringUtil.formatDate(loadCommand.getStartTime(), LOADHISTORYDATEFORMAT),
                                    loadCommand.getEndTime() == null ? "NULL": StringUtil.formatDate(loadCommand.getEndTime(),LOADHISTORYDATEFORMAT ),
                                    getDuration(loadCommand.getStartTime(), loadCommand.getEndTime()),
                                    loadCommand.getErrorCount(),
                                    loadCommand.getCallingUser().getDisplayName(),
                                    loadCommand.getDescription() == null ? "NULL": loadCommand.getDescription()};
    indexInfoSet.add(params);
    // Writes into the index writer passed in; renderLoadHistoryInfo flushes and closes it
    // afterwards.
    DatabaseHTMLSupport.renderOneTable(indexInfoSet, writer);   
  }
  /**
   * Builds a two-column name/value table and renders it as its own page linking back to
   * index.html. Returns the page's base name, or null for an empty array.
   */
  private String renderParams(LoadParameter[] parameterNameValuePairs, String header) throws RuntimeException {
    if (0 == parameterNameValuePairs.length) return null;
    DatabaseParameterSet paramsInfoSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ParameterName.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ParameterValue.localize());
    paramsInfoSet.setName(header);
    for (LoadParameter pair : parameterNameValuePairs) {
      // A null parameter value shows as "NULL", so no cell is left empty.
      String[] rowData = new String[] {
          pair.getParameterName(),
          pair.getParameterValue() == null ? "NULL": pair.getParameterValue()};       
      paramsInfoSet.add(rowData);
    }
    return DatabaseHTMLSupport.renderOneTableOnOnePage(paramsInfoSet, _loadHistoryInfoDir, "index.html", _reportTitle);
  }
  /**
   * Writes the steps page with one sortable row per step. The first column holds the indented type
   * label, which links to that step's operations page when the step has operations. Returns the
   * encoded base name that index.html links to and that operations pages use as their back link.
   */
  private String renderStepsAndOps(LoadStepDisplayable[] stepsInHierarchicalOrder, String header) throws RuntimeException {
    if (0 == stepsInHierarchicalOrder.length) return null;
    // The header, for example "Steps 4", is made into a valid file name and then encoded. That one
    // string names the file on disk, the link from index.html and the back link of each operations
    // page.
    String encodedFileName = FileUtil.encodeFileName(DatabaseHTMLSupport.makeValidFilename(header));
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ encodedFileName+".html"));
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + _reportTitle + "</a></h3>");
      writer.write("<a href=\"index.html\">back</a>");
      writer.write("<h4>" + header + "</h4>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, header);
      String[] headerCells = new String[] {
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StepType.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_NumberOps.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),    
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(), 
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize()           
                                                   };
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, headerCells);
      
      // Rows follow the hierarchical order passed in, so the indent prefixes line up under their
      // parents.
      for (LoadStepDisplayable loadStepDisplayable : stepsInHierarchicalOrder) {
        LoadStep step = loadStepDisplayable.getLoadStep();
        // Counts the step's ordered operations; a step with zero gets a plain cell and no
        // operations page.
        int numOps = step.getOrderedOps().getCount();
        Object[] attributeValues = new Object[] {
            loadStepDisplayable.getDispStepType(),
            Integer.toString(numOps),
            step.getExecutionOrder().toString(),
            step.getStartTime() == null ? "NULL": StringUtil.formatDate(step.getStartTime(), LOADHISTORYDATEFORMAT ),
            step.getEndTime() == null ? "NULL": StringUtil.formatDate(step.getEndTime(), LOADHISTORYDATEFORMAT),
            getDurationString(step.getStartTime(), step.getEndTime())

                                               };
        TableRenderUtil.printTableRowStart(writer);
        // Only column 0 can carry a link. Every value in this row is a String, which the casts
        // depend on.
        for (int k=0; k < attributeValues.length; k++) {
          if ((k==0) && (numOps > 0 )) {
            String opHeader = PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Operations.localize(new String[] {step.getStepType().getDisplayName()});
            // Renders the step's operations page now, inside the row loop, so its file exists
            // before the zip is built. This page's own name becomes that page's back link.
            String opsFilename = renderOpsForStep(opHeader, step, encodedFileName+".html");
            // The link text is the indented type label; the href is the operations page name plus
            // .html.
            TableRenderUtil.printTableCellWithLink(writer, null, null, opsFilename + ".html", (String) attributeValues[k]);                
          } else {
            DatabaseHTMLSupport.writeDatabaseCell(writer, (String)attributeValues[k]);                
          }
        }
        TableRenderUtil.printTableRowEnd(writer);
      }      
      // Closes the table before the top link and the end of the page.
      TableRenderUtil.printTableEnd(writer);
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();      
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }       
    return encodedFileName;
  }
  /**
   * Writes one step's operations page, with a twelve-column row per operation in the order the
   * step's ordered-ops query returns. Returns the page's encoded base name.
   */
  private String renderOpsForStep(String header, LoadStep step, String linkback) {
    // The step's ID keeps the file of each step apart, since steps of the same type share a header.
    String encodedFileName = FileUtil.encodeFileName(DatabaseHTMLSupport.makeValidFilename(header + " " + step.getID()));
    IQueryBeanResult orderedOps = step.getOrderedOps();
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ encodedFileName+".html"));
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + _reportTitle + "</a></h3>");
      // The back link leads to the steps page, whose name the caller passes in.
      writer.write("<a href=\""+linkback+"\">back</a>");
      writer.write("<h4>" + header + "</h4>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, header);
      String[] headerCells = new String[] {
          PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseTableInfo_Rows_Table.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),    
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(), 
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),             
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_AffectedRowCount.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ErrorCount.localize(),       
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_LowestID.localize(),       
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_HighestID.localize(),       
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_IntegrityChecksNoCount.localize(),  
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_InsertSelectsNoCount.localize(),  
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_CallbacksNoCount.localize()  

                                                    };
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, headerCells);      
      for (Object orderedOp : orderedOps) {
        LoadOperation op = (LoadOperation) orderedOp;
        // These four child counts decide whether the table name links to a detail page.
        // Update-statistics selects can trigger the link but have no column of their own on this
        // page.
        int numIntegrityChecks = op.getIntegrityChecks().length;
        int numInsertSelects = op.getInsertSelects().length;
        int numUpdateStatisticsSelects = op.getUpdateStatisticsSelects().length;
        int numCallbacks = op.getCallbacks().length;
        
        // Twelve values, matching the twelve header cells. Nullable counts and IDs show "NULL",
        // and every value is a String for the casts below.
        Object[] attributeValues = new Object[] {
            op.getTableName(),
            op.getExecutionOrder().toString(),
            StringUtil.formatDate(op.getStartTime(), LOADHISTORYDATEFORMAT),
            op.getEndTime() == null ? "NULL": StringUtil.formatDate(op.getEndTime(), LOADHISTORYDATEFORMAT),
            getDurationString(op.getStartTime(), op.getEndTime()),            
            op.getAffectedRowCount() == null ? "NULL": op.getAffectedRowCount().toString(),
            op.getErrorCount() == null ? "NULL":op.getErrorCount().toString(),
            op.getLowestID() == null ? "NULL":op.getLowestID().toString(),
            op.getHighestID() == null ? "NULL":op.getHighestID().toString(),
            Integer.toString(numIntegrityChecks),      
            Integer.toString(numInsertSelects),   
            Integer.toString(numCallbacks)    
                                               };
        TableRenderUtil.printTableRowStart(writer);
        for (int k=0; k < attributeValues.length; k++) {
          // Links only when the operation has at least one integrity check, insert select,
          // statistics select or callback; otherwise the detail page would have no tables.
          if ((k==0) && ((numIntegrityChecks > 0) || (numInsertSelects > 0) || (numUpdateStatisticsSelects > 0) || (numCallbacks > 0))) {
            // The detail file name comes from the table name plus the step type and the
            // operation's ID, so each operation gets a file of its own.
            String opDetailHeader = PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_OperationDetails.localize(new String[] {op.getTableName(), step.getStepType().getUnlocalizedName()});
            // The detail page gets this operations page as its back link.
            String opDetailsFilename = renderOpDetails(opDetailHeader, op, encodedFileName+".html");
            TableRenderUtil.printTableCellWithLink(writer, null, null, opDetailsFilename + ".html", (String) attributeValues[k]);                
          } else {
            DatabaseHTMLSupport.writeDatabaseCell(writer, (String)attributeValues[k]);                
          }
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();      
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }       
    return encodedFileName;
  }
  /**
   * Writes an operation's detail page with up to four stacked tables, in this order: integrity
   * checks, insert selects, callbacks, update-statistics selects. Each table appears only when
   * that kind has entries. The ID suffix keeps two operations apart when they share a table name
   * and step type.
   */
  private String renderOpDetails(String header, LoadOperation op, String linkback) {
    String encodedFileName = FileUtil.encodeFileName(DatabaseHTMLSupport.makeValidFilename(header + " " + op.getID()));
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ encodedFileName+".html"));
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + _reportTitle + "</a></h3>");
      writer.write("<a href=\""+linkback+"\">back</a>");
      writer.write("<h4>" + header + "</h4>");
      LoadIntegrityCheck[] integrityChecks = op.getIntegrityChecks();
      if (integrityChecks.length > 0) {
        // Reuses the table builders of the top-level integrity-check and insert pages, so the
        // columns match across pages.
        DatabaseParameterSet icSet = genIntegrityChecksDBParamSet("Integrity Checks", integrityChecks); 
        DatabaseHTMLSupport.renderOneTable(icSet, writer);             
      }
      LoadInsertSelect[] insertSelects = op.getInsertSelects();
      if (insertSelects.length > 0) {
        DatabaseParameterSet isSet = genInsertSelects("Insert Selects", insertSelects); 
        DatabaseHTMLSupport.renderOneTable(isSet, writer);             
      }      
      LoadCallback[] callbacks = op.getCallbacks();
      if (callbacks.length > 0) {
        // Callbacks are drawn inline, with this detail page as the back link of their results
        // pages.
        genCallbacksTable(writer, PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_CallbacksNoCount.localize() , callbacks, encodedFileName+".html");                 
      }         
      LoadUpdateStatisticsSelect[] updateStatisticsSelects = op.getUpdateStatisticsSelects();
      if (updateStatisticsSelects.length > 0) {
        // Statistics selects get their own two-column table, which only detail pages show.
        DatabaseParameterSet  ussSet = genUpdateStatisticsSelects("Update Statistics Selects", updateStatisticsSelects); 
        DatabaseHTMLSupport.renderOneTable(ussSet, writer);             
      }
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();  
      
      
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }      
    return encodedFileName;
    
  }
  /**
   * Renders the row-count page, linking back to index.html. The column layout depends on whether
   * the database reports block counts.
   */
  private String renderRowCounts(LoadRowCount[] rowCounts,String header) {
    if (0 == rowCounts.length) return null;
    DatabaseParameterSet rowCountSet;
    if (supportsBlockCountReporting()) {
      rowCountSet = new DatabaseParameterSet(
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableName.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableRowCount.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableBlockCount.localize(),        
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SourceTableName.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SourceTableRowCount.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SourceTableBlockCount.localize());

    } else {
      rowCountSet = new DatabaseParameterSet(
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableName.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableRowCount.localize(),        
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SourceTableName.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SourceTableRowCount.localize());
      
    }

    rowCountSet.setName(header);
    for (LoadRowCount rowCount : rowCounts) {
      String[] rowData;
      // The capability is asked again for each row. Each row must have as many cells as the header
      // chosen above, so both answers have to agree.
      if (supportsBlockCountReporting()) {
        rowData = new String[] {
            rowCount.getStagingTableName(),
            rowCount.getStagingRowCount() == null ? "NULL": rowCount.getStagingRowCount().toString(),
            rowCount.getStagingBlockCount() == null ? "NULL": rowCount.getStagingBlockCount().toString(),
            rowCount.getSourceTableName(),
            rowCount.getSourceRowCount() == null ? "NULL":rowCount.getSourceRowCount().toString(),
            rowCount.getSourceBlockCount() == null ? "NULL": rowCount.getSourceBlockCount().toString()};       
      } else {
        rowData = new String[] {
            rowCount.getStagingTableName(),
            rowCount.getStagingRowCount() == null ? "NULL": rowCount.getStagingRowCount().toString(),
            rowCount.getSourceTableName(),
            rowCount.getSourceRowCount() == null ? "NULL":rowCount.getSourceRowCount().toString()};              
      }
      rowCountSet.add(rowData);
    }
    return DatabaseHTMLSupport.renderOneTableOnOnePage(rowCountSet, _loadHistoryInfoDir, "index.html", _reportTitle);
  }
  /**
   * Writes the table-encryption page with one row per encrypted table. Its last column is the
   * chunk count, which links to a chunk-details page when non-zero. Returns the file base name
   * used by index.html and by the chunk page's back link.
   */
  private String renderTableEncrpts(LoadEncryptTable[] encryptTables, String header) {
    String filename = DatabaseHTMLSupport.makeValidFilename(header);
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ filename+".html"));
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + _reportTitle + "</a></h3>");
      writer.write("<a href=\"index.html\">back</a>");
      writer.write("<h4>" + header + "</h4>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, header);
      String[] headerCells = new String[] {
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableName.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ColumnsEncrypted.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SelectStmt.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_UpdateStmt.localize(),       
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SizeofTimedChunk.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_AffectedRowCount.localize(),
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),    
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(), 
          PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),                
          PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_EncryptChunks.localize()   
                                                   };
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, headerCells);
      for (LoadEncryptTable encryptTable : encryptTables) {
        // The chunk query is counted here and iterated later by renderEncryptTableDetails, so one
        // result feeds both the count cell and the details page.
        IQueryBeanResult<LoadEncryptChunk> encryptChunkQueryProcessor = encryptTable.findLoadEncryptChunksInTimeOrder();
        int numEncryptChunks = encryptChunkQueryProcessor.getCount();
        Object[] attributeValues = new Object[] {
            encryptTable.getTableName(),
            encryptTable.getColumnsToEncrypt(),
            encryptTable.getSelectStmt(),
            encryptTable.getUpdateStmt(),
            Integer.toString(encryptTable.getSizeOfTimedChuck().intValue()),
            Integer.toString(encryptTable.getAffectedRowCount().intValue()),
            StringUtil.formatDate(encryptTable.getStartTime(), LOADHISTORYDATEFORMAT),
            encryptTable.getEndTime() == null ? "NULL": StringUtil.formatDate(encryptTable.getEndTime(), LOADHISTORYDATEFORMAT),
            getDuration(encryptTable.getStartTime(), encryptTable.getEndTime()),                    
            Integer.toString(numEncryptChunks)
                                               };
        TableRenderUtil.printTableRowStart(writer);
        for (int k=0; k < attributeValues.length; k++) {
          // Index 9 is the chunk-count column, the last of the ten. Its value is always an
          // Integer.toString result, so the cast below holds.
          if ((k==9) && (numEncryptChunks > 0)) {
            String opDetailHeader = "Table Encryption Results Details for Table " +encryptTable.getTableName();
            // The chunk page is written before the linking cell, with this encryption page as its
            // back link.
            String encryptTableDetailsFilename = renderEncryptTableDetails(opDetailHeader, encryptChunkQueryProcessor, filename + ".html");            
            TableRenderUtil.printTableCellWithLink(writer, null, null, encryptTableDetailsFilename + ".html", (String) attributeValues[k]);                
          } else {
            // Written without a String cast, since the duration cell comes from getDuration and
            // may be a Double.
            DatabaseHTMLSupport.writeDatabaseCell(writer, attributeValues[k]);                
          }
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();      
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }    
    return filename;
  }
  /**
   * Renders the chunks of one encrypted table on their own page, in the query's time order,
   * linking back to the encryption page. Returns the page's base name.
   */
  private String renderEncryptTableDetails(String header, IQueryBeanResult<LoadEncryptChunk> encryptChunkQueryProcessor, String linkback) {
    DatabaseParameterSet encryptTableChunksSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_ChunkSize.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize()
    ); 
    encryptTableChunksSet.setName(header);   
    // Four null widths, one per column.
    encryptTableChunksSet.setWidths(new String[] {null, null, null, null});
    for (LoadEncryptChunk encryptChunk : encryptChunkQueryProcessor) {
      Object[] rowData = new Object[] {
          encryptChunk.getChunkSize(),
          StringUtil.formatDate(encryptChunk.getStartTime(), LOADHISTORYDATEFORMAT),
          encryptChunk.getEndTime() == null ? "NULL": StringUtil.formatDate(encryptChunk.getEndTime(), LOADHISTORYDATEFORMAT),
          getDuration(encryptChunk.getStartTime(), encryptChunk.getEndTime())
      };
      encryptTableChunksSet.add(rowData);      
    }
    // The back link is the encryption page name passed in, not index.html.
    return DatabaseHTMLSupport.renderOneTableOnOnePage(encryptTableChunksSet, _loadHistoryInfoDir, linkback, _reportTitle);    
  }
  /**
   * Renders the command's own integrity checks as the top-level integrity-check page. Returns null
   * for an empty array.
   */
  private String renderIntegrityChecks(LoadIntegrityCheck[] integrityChecks, String header) {
    if (0 == integrityChecks.length) return null;
    DatabaseParameterSet integrityChecksSet = genIntegrityChecksDBParamSet(header, integrityChecks);
    return DatabaseHTMLSupport.renderOneTableOnOnePage(integrityChecksSet, _loadHistoryInfoDir, "index.html", _reportTitle);
  }
  /**
   * Builds the eight-column integrity-check table shared by the top-level page and the operation
   * detail pages.
   */
  private DatabaseParameterSet genIntegrityChecksDBParamSet(String header, LoadIntegrityCheck[] integrityChecks) {
    DatabaseParameterSet integrityChecksSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableName.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_LoadIntegrityCheckType.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Query.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Description.localize()
    ); 
    integrityChecksSet.setName(header);   
    // Eight widths for eight columns; the query column gets the most room.
    integrityChecksSet.setWidths(new String[] {null, null, "50", "50", null, "100", "400", "50"});
    
    for (LoadIntegrityCheck integrityCheck : integrityChecks) {
      // The execution order goes in as its own object rather than a string. A missing end time,
      // query or description shows "NULL".
      Object[] rowData = new Object[] {
          integrityCheck.getStagingTableName(),
          integrityCheck.getExecutionOrder(),
          StringUtil.formatDate(integrityCheck.getStartTime(), LOADHISTORYDATEFORMAT),
          integrityCheck.getEndTime() == null ? "NULL": StringUtil.formatDate(integrityCheck.getEndTime(), LOADHISTORYDATEFORMAT),
          getDuration(integrityCheck.getStartTime(), integrityCheck.getEndTime()),
          integrityCheck.getLoadIntegrityCheckType().getUnlocalizedName(),
          integrityCheck.getQuery() == null ? "NULL": integrityCheck.getQuery(),
          integrityCheck.getDescription() == null ? "NULL": integrityCheck.getDescription()
      };
      integrityChecksSet.add(rowData);
    }
    return integrityChecksSet;
  }
  /**
   * Renders the command's insert selects on one page linking back to index.html. Returns null for
   * an empty array.
   */
  private String renderInserts(LoadInsertSelect[] inserts, String header) {
    if (0 == inserts.length) return null;
    DatabaseParameterSet insertsSet = genInsertSelects(header, inserts);
    return DatabaseHTMLSupport.renderOneTableOnOnePage(insertsSet, _loadHistoryInfoDir, "index.html", _reportTitle);    
  }
  /**
   * Builds the seven-column insert-select table shared by the top-level page and the operation
   * detail pages.
   */
  private DatabaseParameterSet genInsertSelects(String header, LoadInsertSelect[] inserts) {
    DatabaseParameterSet insertsSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StagingTableName.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_AffectedRowCount.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Query.localize()
    ); 
    insertsSet.setName(header);      
    // Seven widths for seven columns; the query column gets the most room.
    insertsSet.setWidths(new String[] {null, "10", "50", "50", "10", "10", "700"});
    for (LoadInsertSelect insert : inserts) {
      Object[] rowData = new Object[] {
          insert.getLoadOperation().getTableName(),
          insert.getExecutionOrder(),
          StringUtil.formatDate(insert.getStartTime(), LOADHISTORYDATEFORMAT),
          insert.getEndTime() == null ? "NULL": StringUtil.formatDate(insert.getEndTime(), LOADHISTORYDATEFORMAT),
          getDuration(insert.getStartTime(), insert.getEndTime()),
          insert.getAffectedRowCount(),
          insert.getQuery() == null ? "NULL" : insert.getQuery()
      };
      insertsSet.add(rowData);
    }
    return insertsSet;
  }

  /**
   * Builds the two-column table of update-statistics selects shown on operation detail pages. A
   * null query shows as "NULL".
   */
  private DatabaseParameterSet genUpdateStatisticsSelects(String header, LoadUpdateStatisticsSelect[] selects) {
    DatabaseParameterSet selectsSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Query.localize()
    ); 
    selectsSet.setName(header);   
    selectsSet.setWidths(new String[] {null, "10", "700"});
    for (LoadUpdateStatisticsSelect select : selects) {
      Object[] rowData = new Object[] {
          select.getExecutionOrder(),
          select.getQuery() == null ? "NULL": select.getQuery()
      };
      selectsSet.add(rowData);
    }
    return selectsSet;
  }
  /**
   * Writes the top-level callbacks page around genCallbacksTable and returns its base name. The
   * page's own name is passed down, so callback results pages link back to it.
   */
  private String renderCallbacks(LoadCallback[] callbacks, String header, String linkback) {
    String filename = DatabaseHTMLSupport.makeValidFilename(header);
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_loadHistoryInfoDir+File.separator+ filename+".html"));
      HTMLSupport.writeHTMLHeader(writer,
          null, _reportTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + _reportTitle + "</a></h3>");
      writer.write("<a href=\""+linkback+"\">back</a>");
      writer.write("<h4>" + header + "</h4>");      
      genCallbacksTable(writer, header, callbacks, filename+".html");
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();      
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info", e);      
    }       
    return filename;    
  }
  /**
   * Writes the eight-column sortable callback table into an already open writer. Both the
   * callbacks page and the operation detail pages use it, and write errors propagate to the
   * caller.
   */
  private void genCallbacksTable(BufferedWriter writer, String header, LoadCallback[] callbacks, String linkback) throws IOException {
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, header);
    String[] headerCells = new String[] {
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_CallbackName.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_NumResults.localize(),       
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_TimeType.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),    
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(), 
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Description.localize()
    };
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, headerCells);    
    for (LoadCallback callback : callbacks) {
      // Results are fetched once, then counted and, when any exist, handed to the results page.
      LoadCallbackResult[] callbackResults = callback.getCallbackResults();
      int numCallbackResults = callbackResults.length;
      Object[] attributeValues = new Object[] {
          callback.getName(),
          Integer.toString(numCallbackResults),                
          callback.getExecutionTime().getUnlocalizedName(),
          callback.getExecutionOrder().toString(),
          StringUtil.formatDate(callback.getStartTime(), LOADHISTORYDATEFORMAT),
          callback.getEndTime() == null ? "NULL": StringUtil.formatDate(callback.getEndTime(), LOADHISTORYDATEFORMAT),
          getDurationString(callback.getStartTime(), callback.getEndTime()),
          callback.getDescription() == null ? "NULL":callback.getDescription()
                                             };
      TableRenderUtil.printTableRowStart(writer);
      for (int k=0; k < attributeValues.length; k++) {
        if ((k==0) && (numCallbackResults > 0 )) {
          // The results file name comes from the callback name, its execution time and its ID,
          // so each callback gets a file of its own.
          String detheader = "Callback Results Details for Callback " + callback.getName() + " " + callback.getExecutionTime().getUnlocalizedName();
          // The results page is written before the linking cell, so the link target exists.
          // linkback names the page that holds this table.
          String opDetailsFilename = renderCallbackResults(callbackResults, detheader, callback.getID(), linkback);    
          TableRenderUtil.printTableCellWithLink(writer, null, null, opDetailsFilename + ".html", (String) attributeValues[k]);                
        } else {
          DatabaseHTMLSupport.writeDatabaseCell(writer, (String)attributeValues[k]);                
        }
      }
      TableRenderUtil.printTableRowEnd(writer);
    }    
  }
  /**
   * Renders one callback's results on their own page, linking back to the page that holds the
   * callback table. Returns the page's base name.
   */
  private String renderCallbackResults(LoadCallbackResult[] callbackResults, String header, Key callbackID, String linkback) {
    DatabaseParameterSet callbackResultsSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_CallbackResultName.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_ExecutionOrder.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_StartTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_EndTime.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Duration.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_AffectedRowCount.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_Query.localize()
    );        
    callbackResultsSet.setName(header);
    // Only the render name carries the callback ID; the visible name stays the plain header.
    callbackResultsSet.setRenderName(header + " " + callbackID);
    callbackResultsSet.setWidths(null);
    for (LoadCallbackResult callbackResult : callbackResults) {
      // The affected row count and SQL text go in as stored, with no "NULL" substitution.
      Object[] rowData = new Object[] {
          callbackResult.getName(),
          callbackResult.getExecutionOrder().toString(),
          StringUtil.formatDate(callbackResult.getStartTime(), LOADHISTORYDATEFORMAT),
          callbackResult.getEndTime() == null ? "NULL": StringUtil.formatDate(callbackResult.getEndTime(), LOADHISTORYDATEFORMAT),
          getDuration(callbackResult.getStartTime(), callbackResult.getEndTime()),
          callbackResult.getAffectedRowCount(),  
          callbackResult.getSQLText()
      };
      callbackResultsSet.add(rowData);      
    }
    return DatabaseHTMLSupport.renderOneTableOnOnePage(callbackResultsSet, _loadHistoryInfoDir, linkback, _reportTitle);    
    
  }
  /**
   * Renders the command's statistics commands as a two-column page of table name and SQL, giving
   * the SQL column a width of 800. Returns null for an empty array.
   */
  private String renderStatisticsCommands(UpdateDBStatisticsCommand[] updateDBStatisticsCommands, String header) {
    if (0 == updateDBStatisticsCommands.length) return null;
    DatabaseParameterSet statisticsCommandsSet = new DatabaseParameterSet(
        PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseTableInfo_Rows_Table.localize(),
        PLDisplayKeys.Web_InternalTools_InfoPages_LoadHistory_SQLCommand.localize()
    ); 
    statisticsCommandsSet.setName(header);
    statisticsCommandsSet.setWidths(new String[] {null, "800"});
    for (UpdateDBStatisticsCommand updateDBStatisticsCommand : updateDBStatisticsCommands) {
      String[] rowData = new String[] {
          updateDBStatisticsCommand.getTableName(),
          updateDBStatisticsCommand.getStatsCommand()
      };
      statisticsCommandsSet.add(rowData);
    }
    
    // The page links back to index.html and uses the shared report title.
    return DatabaseHTMLSupport.renderOneTableOnOnePage(statisticsCommandsSet, _loadHistoryInfoDir, "index.html", _reportTitle); 

  }
}
