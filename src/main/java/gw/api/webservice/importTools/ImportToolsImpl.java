/*
 * Runs data imports for the web service. CSV is converted to XML, the XML is parsed into an entity
 * bundle and the bundle is committed. The inserted and updated beans then become an ImportResults
 * with per-entity counts and per-bean details. Most public entry points install thread-wide commit
 * options and remove them in a finally block; these options ignore bean change events and version
 * conflicts and use the current SOAP transaction ID. rebuildRolePrivileges reuses the same
 * CSV-to-XML path on the configured role privilege file, then deletes stored privileges that the
 * file did not load.
 */
package gw.api.webservice.importTools;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.exim.CsvToXml;
import com.elnovio.pl.system.exim.PublicIdFinderImpl;
import com.elnovio.pl.system.exim.XMLImport;
import com.elnovio.pl.system.exim.XmlToCsv;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.security.RolePrivilegeFinder;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;
import com.elnovio.pl.system.webservices.axis.EntitySOAPDeserializer;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.RequiredFieldException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.util.FileUtil;
import gw.pl.util.StaticInt;
import gw.pl.util.csv.CSVParser;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Utility tools for use in importing data into the database.
 */
public class ImportToolsImpl implements IImportTools {

  /**
   * Markers for a CDATA-wrapped payload, which importXmlData removes before parsing.
   */
  public static final String CDATA_START = "<![CDATA[";
  public static final String CDATA_END = "]]>";

  public static final int DEFAULT_ATTACHMENT_SIZE = 8 * 1024;
  public static final String RESOURCES_DIR = "resources";

  /**
   * Imports the certain data formatted as an xml.
   *
   * @param xmlData Data to be imported in the XML format.
   * @return ImportResults details about the imported data.
   */
  public ImportResults importXmlData(String xmlData) throws RequiredFieldException {
    // Null or empty input is rejected before the try block, so the RequiredFieldException reaches
    // the caller instead of becoming a failed result.
    if (xmlData == null || xmlData.length() == 0) {
      throw new RequiredFieldException("Required field xmlData is null or empty.");
    }
    ImportResults results = null;
    try {
      setCommitOptions();
      // Only the prefix is tested; the first 9 and the last 3 characters are then removed, so
      // "<![CDATA[<a/>]]>" becomes "<a/>".
      if (xmlData.startsWith(CDATA_START)) {
        xmlData = xmlData.substring(CDATA_START.length(), xmlData.length() - CDATA_END.length());
      }
      results = importXMLBlobAndCommit(xmlData);
    }
    catch (Throwable t) {
      // Failures that commitImportedBundle has not already handled become a result with ok false.
      // Its single error log entry holds the message followed by the stack trace.
      PLLoggerCategory.IMPORT.warn("Exception in ImportToolsImpl.importXmlData", t);
      results = new ImportResults();
      results.setOk(false);
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      results.setErrorLog(new String[]{t.getMessage() + "\n" + sw.toString()});
      // Database errors are passed on to the client.
      if (t instanceof DBException) {
        // A DBException is rethrown after the failed result is built, so that result is dropped
        // and the caller sees the exception; clearCommitOptions still runs in finally.
        throw (DBException) t;
      }
    }
    finally {
      clearCommitOptions();
    }
    return results;
  }

  /**
   * Imports data  the xml format
   *
   * @param xmlData Xml data that needs to be imported.
   * @return ImportResults
   */
  public ImportResults importXmlDataAsByteArray(byte[] xmlData) throws DataConversionException, SOAPException, PermissionException {
    // Applies the same empty check as importXmlData, then decodes the bytes to a String and
    // imports them through importXmlData, so failures other than DBException come back as a failed
    // result.
    if (xmlData == null || xmlData.length == 0) {
      throw new RequiredFieldException("Required field 'xmlData' is null or empty");
    }
    ImportResults results = null;
    try {
      setCommitOptions();
      results = importXmlData(StreamUtil.toString(xmlData));
    }
    finally {
      clearCommitOptions();
    }
    return results;
  }

  /**
   * Imports data formatted as comma separated values.
   *
   * @param csvData               Data in csv format.
   * @param dataSet               The data set.
   */
  public ImportResults importCsvData(String csvData, int dataSet, boolean ignoreNullConstraintViolations, boolean ignoreAllErrors) throws DataConversionException, SOAPException, PermissionException {
    // Only null is rejected here; an empty CSV is still converted, and if the resulting XML is
    // empty, importXmlData rejects it with RequiredFieldException.
    if (csvData == null) {
      throw new RequiredFieldException("Required field 'csvData' is null.");
    }
    return importXmlData(csvToXml(csvData, dataSet, ignoreNullConstraintViolations, ignoreAllErrors));
  }

  /**
   * Converts comma separated values format into xml format.
   *
   * @param csvData String The CSV data.
   * @return String Xml data.
   */
  public String csvToXml(String csvData, boolean ignoreNullViolations, boolean ignoreAllErrors) throws SOAPServerException, RequiredFieldException {
    // Converts with the converter's default data set; CsvToXml writes into an in-memory stream
    // that is then decoded as UTF-8.
    CsvToXml csvToXml = new CsvToXml();
    CSVParser csvParser = new CSVParser(csvData);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    String result = null;
    csvToXml.setIgnoreNullConstraintViolations(ignoreNullViolations);
    csvToXml.setIgnoreAllErrors(ignoreAllErrors);
    try {
      setCommitOptions();
      csvToXml.csvToXml(csvParser, baos);
      result = baos.toString("UTF-8");
    }
    catch (IOException e) {
      // I/O failures from the converter reach the client as a SOAPServerException carrying only
      // the exception's toString text.
      throw new SOAPServerException(e.toString());
    }
    finally {
      clearCommitOptions();
    }
    return result;
  }

  /**
   * Converts comma separated values format into xml format.
   *
   * @param csvData String The CSV data.
   * @param dataSet int The data set.
   * @return String Xml data.
   */
  public String csvToXml(String csvData, int dataSet, boolean ignoreNullViolations, boolean ignoreAllErrors) throws SOAPServerException {
    setCommitOptions();
    CsvToXml csvToXml = new CsvToXml();
    // The given data set goes to the converter; the rest of the flow matches the overload above,
    // including UTF-8 decoding and IOException wrapping.
    csvToXml.setDataSet(dataSet);
    CSVParser csvParser = new CSVParser(csvData);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    csvToXml.setDataSet(dataSet);
    csvToXml.setIgnoreNullConstraintViolations(ignoreNullViolations);
    csvToXml.setIgnoreAllErrors(ignoreAllErrors);
    String result = null;
    try {
      csvToXml.csvToXml(csvParser, baos);
      result = baos.toString("UTF-8");
    }
    catch (IOException e) {
      throw new SOAPServerException(e.toString());
    }
    finally {
      clearCommitOptions();
    }
    return result;
  }

  /**
   * Commit options are not touched here; a null xmlData makes the StringReader constructor throw
   * NullPointerException.
   */
  public String xmlToCsv(String xmlData) {
    return XmlToCsv.xmlToCsv(new StringReader(xmlData));
  }

  /**
   * Rebuilds the role/privilege tables by deleting any privileges that should not exist.
   */
  public void rebuildRolePrivileges() throws SOAPServerException {
    // Loads privileges from the configured file into a fresh bundle, deletes every stored
    // RolePrivilege that the bundle does not hold, and commits both changes together.
    try {
      setCommitOptions();
      EntityBundleImpl bundle = new EntityBundleImpl();
      try {
        // importDataFile requires SOAP_ADMIN permission and throws UpgradeException for a missing
        // or unreadable file; an IOException is turned into SOAPServerException.
        importDataFile(bundle, PLConfigResourceKeys.ROLE_PRIVILEGES_FILE.getFile());
      }
      catch (IOException e) {
        throw new SOAPServerException(e.toString());
      }
      // Delete old role privileges
      RolePrivilegeFinder finder = PLDependencies.getRolePrivilegeFinder();
      Iterator it = finder.findAll().iterator();
      while (it.hasNext()) {
        RolePrivilege oldPrivilege = (RolePrivilege) it.next();
        // Presence is judged by bean ID within the bundle, so a stored privilege survives only if
        // the import brought that same bean into the bundle.
        if (bundle.getBeanInBundle(oldPrivilege.getID()) == null) {
          bundle.delete(oldPrivilege);
        }
      }
      // Inserts and deletions commit together; no ImportResults is built, so only exceptions
      // report problems to the caller.
      bundle.commit();
    }
    finally {
      clearCommitOptions();
    }
  }

  protected boolean isRunPreUpdateRulesOnImport() {
    return true;
  }

  /**
   * Sets the options for the whole thread and also on the bundle the SOAP deserializer made for
   * this call, if there is one. Every caller pairs this with clearCommitOptions in a finally
   * block.
   */
  private void setCommitOptions() {
    CommitOptions commitOptions = new CommitOptions();
    commitOptions.setIgnoreBeanChangeEvents(true);
    commitOptions.setIgnoreVersionConflicts(true);
    commitOptions.setTransactionId(SOAPAuthAndContextHandler.getCurrentTransactionId());

    CommitOptions.setThreadCommitOptions(commitOptions);
    EntityBundleImpl bundle = EntitySOAPDeserializer.getInvocationBundle();
    if (bundle != null) {
      bundle.setCommitOptions(commitOptions);
    }
  }

  private void clearCommitOptions() {
    // Clears both the thread-local bundle and the thread commit options so later work on the same
    // thread does not inherit them.
    ThreadLocalBundleProvider.clear();
    CommitOptions.clearThreadCommitOptions();
  }

  private ImportResults importXMLBlobAndCommit(String xmlBlob) {
    // The start time is taken before parsing, so the reported parse time includes
    // XMLImport.importXmlBlob.
    long startTime = System.currentTimeMillis();
    com.elnovio.pl.system.exim.ImportResults importResults = XMLImport.importXmlBlob(xmlBlob);
    // A null import result is passed on as a null bundle and a null error log, which
    // commitImportedBundle reports as "Import element not found."
    return commitImportedBundle(importResults == null ? null : importResults.getBundle(),
            importResults == null ? null : importResults.getErrorLog(), startTime);
  }

  /**
   * When errorLog is non-null, bundle must be an EntityBundleImpl or the cast throws; a null
   * bundle instead fails inside the try and ends up as a commit error entry.
   */
  public ImportResults commitImportedBundle(Bundle bundle, String[] errorLog, long startTime) {
    long commitTime = System.currentTimeMillis();
    ImportResults results = new ImportResults();
    // A null error log, not an empty one, signals that no import happened; an empty log with a
    // good commit still produces a successful result.
    if (errorLog == null) {
      errorLog = new String[]{"Import element not found."};
      buildFailedResults(results, errorLog);
    }
    else {
      EntityBundleImpl entityBundle = (EntityBundleImpl) bundle;
      ChangedBeans bundleResults = null;
      try {
        bundleResults = entityBundle.commitAndGetBeans();
      }
      catch (Throwable t) {
        PLLoggerCategory.IMPORT.warn("Error during import", t);
        // Commit failures are appended, not thrown: a 2-line log becomes a 3-entry array whose
        // last entry names the exception class and message. bundleResults stays null, so the
        // failed branch below is taken.
        String[] newErrors = new String[errorLog.length + 1];
        System.arraycopy(errorLog, 0, newErrors, 0, errorLog.length);
        newErrors[errorLog.length] = "Error committing data: " + t.getClass() + t.getMessage();
        errorLog = newErrors;
      }
      // Logging only; both the error lines and the per-entity counts are written at info level.
      if (getLogger().isInfoEnabled()) {
        logErrors(errorLog);
        logBundleResults(bundleResults);
      }
      if (bundleResults != null) {
        buildResults(results, errorLog, bundleResults.getInsertedBeans(), bundleResults.getUpdatedBeans());
      }
      else {
        buildFailedResults(results, errorLog);
      }
    }
    long stopTime = System.currentTimeMillis();
    // Example: a start at 1000 ms, a commit beginning at 1040 and an end at 1100 give a parse time
    // of 40 ms and a write time of 60 ms.
    results.setParseTime(commitTime - startTime);
    results.setWriteTime(stopTime - commitTime);
    return results;
  }

  /**
   * Inserted summaries and details come before updated ones because of the call order; ok is set
   * true even when the error log is not empty.
   */
  private void buildResults(ImportResults results, String[] errorLog, List inserted, List updated) {
    results.setErrorLog(errorLog);
    List summaryList = new ArrayList();
    List detailList = new ArrayList();
    parseMarkers(ImportResults.INSERTED, summaryList, detailList, inserted);
    parseMarkers(ImportResults.UPDATED, summaryList, detailList, updated);
    results.setSummaries((ImportResultSummary[]) summaryList.toArray(new ImportResultSummary[summaryList.size()]));
    results.setDetails((ImportResultDetail[]) detailList.toArray(new ImportResultDetail[detailList.size()]));
    results.setOk(true);
  }

  private void buildFailedResults(ImportResults results, String[] errorLog) {
    results.setErrorLog(errorLog);
    results.setSummaries(new ImportResultSummary[0]);
    results.setDetails(new ImportResultDetail[0]);
    results.setOk(false);
  }

  /**
   * Adds one detail per bean, with the public ID as the external ID and a null source, and one
   * summary per entity name. Three inserted beans, two of entity A and one of B, give three
   * details and the summaries A=2 and B=1. Summary order follows HashMap iteration, so it is
   * unspecified.
   */
  private void parseMarkers(int resultType, List summaryList, List detailList, List results) {
    HashMap resultMap = new HashMap();
    for (int i = 0; i < results.size(); i++) {
      KeyableBean bean = (KeyableBean) results.get(i);
      String entityName = bean.getID().getRootType().getRelativeName();
      Integer count = (Integer) resultMap.get(entityName);
      // Build the summary
      if (count == null) {
        count = new Integer(0);
      }
      count = new Integer(count.intValue() + 1);
      resultMap.put(entityName, count);
      // Build the details
      detailList.add(buildResultDetail(bean.getID().getValue(), bean.getPublicID(), null, entityName, resultType));
    }
    // Now add the summary list
    Iterator i = resultMap.keySet().iterator();
    while (i.hasNext()) {
      String entityName = (String) i.next();
      Integer count = (Integer) resultMap.get(entityName);
      summaryList.add(buildResultSummary(count.intValue(), entityName, resultType));
    }
  }

  private ImportResultDetail buildResultDetail(long internalID, String externalID, String externalSource, String entityName, int type) {
    ImportResultDetail detail = new ImportResultDetail();
    detail.setInternalID(internalID);
    detail.setExternalID(externalID);
    detail.setExternalSource(externalSource);
    detail.setEntityName(entityName);
    detail.setType(type);
    return detail;
  }

  private ImportResultSummary buildResultSummary(int count, String entityName, int type) {
    ImportResultSummary summary = new ImportResultSummary();
    summary.setCount(count);
    summary.setEntityName(entityName);
    summary.setType(type);
    return summary;
  }

  /**
   * Holds the SOAP_ADMIN permission check for the duration of the import and clears it in finally,
   * even when the file check throws.
   */
  private void importDataFile(EntityBundleImpl bundle, File file) throws IOException {
    PermCheck.setAndCheck(null, UserBasePermissionKeys.SOAP_ADMIN);
    try {
      if (!file.exists() || !file.canRead()) {
        throw new UpgradeException("Required default data file " + file.getName() + " could not be found or read");
      }
      // Parse and load the default data from the upgrade file
      getLogger().info( "Importing file " + file.getName());
      CsvToXml csvToXml = new CsvToXml();
      OutputStream baos = new ByteArrayOutputStream();
      // The file goes through the same CSV-to-XML converter with its default data set, and the XML
      // is buffered in memory before being parsed into the caller's bundle without a commit.
      csvToXml.csvToXml(new CSVParser(FileUtil.getFileReader(file)), baos);
      // Passing false means parse errors are only logged, so rebuildRolePrivileges goes on to
      // delete and commit even after errors.
      processXMLImport(bundle, new StringReader(baos.toString()), false);
    }
    finally {
      PermCheck.clear();
    }
  }

  /**
   * Every error line is logged at error level; with failOnError true, any error aborts with
   * UpgradeException after logging.
   */
  private void processXMLImport(EntityBundleImpl bundle, Reader in, boolean failOnError) {
    com.elnovio.pl.system.exim.ImportResults results = XMLImport.importXML(bundle, in, new PublicIdFinderImpl());
    String[] errors = results.getErrorLog();
    for (String error : errors) {
      getLogger().error(error);
    }
    if (errors.length > 0 && failOnError) {
      throw new UpgradeException("Could not upgrade system data.  Errors should have been given");
    }
  }

  private void logErrors(String[] errorLog) {
    for (String anErrorLog : errorLog) {
      getLogger().info(anErrorLog);
    }
  }

  private void logBundleResults(ChangedBeans results) {
    if (results != null) {
      logBeans("Inserted", results.getInsertedBeans());
      logBeans("Updated", results.getUpdatedBeans());
    }
  }

  /**
   * Returns early for an empty list, so nothing is logged for that kind; otherwise writes one info
   * line per entity, made of the kind, the count and the entity name, such as "Inserted 2 "
   * followed by the name.
   */
  private void logBeans(String resultType, List changedBeans) {
    if (changedBeans.isEmpty()) {
      return;
    }

    HashMap resultMap = new HashMap();
    for (Object changedBean : changedBeans) {
      KeyableBean bean = ((KeyableBean) changedBean);
      String entityName = bean.getID().getRootType().getRelativeName();
      // See if an entry exists for this entity already.
      Integer count = (Integer) resultMap.get(entityName);
      // If no then initialise one.
      if (count == null) {
        count = StaticInt.get(0);
      }
      // Increment the count.
      resultMap.put(entityName, StaticInt.inc(count));
    }

    Iterator i = resultMap.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry) i.next();
      StringBuilder buf = new StringBuilder();
      buf.append(resultType).append(" ").append(entry.getValue()).append(" ").append(entry.getKey());
      getLogger().info(buf.toString());
    }
  }

  /**
   * All logging in this class goes to the API logger category, except the import warnings, which
   * go to PLLoggerCategory.IMPORT.
   */
  private Logger getLogger() {
    return LoggerCategory.API;
  }

}
