/*
 * Declares the import service published to Gosu. It loads XML or CSV data into the database and
 * returns an ImportResults report, converts CSV to XML and XML to CSV, and rebuilds role
 * privileges. ImportToolsImpl below implements it, running a CSV import by first converting the
 * CSV to XML and then importing that XML.
 */
package gw.api.webservice.importTools;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface IImportTools {

  public abstract ImportResults importXmlData(String xmlData) throws DataConversionException, SOAPException, PermissionException;

  public abstract ImportResults importXmlDataAsByteArray(byte[] xmlData) throws DataConversionException, SOAPException, PermissionException;

  /**
   * The data set and both boolean flags are passed to the CSV converter as its data set and its
   * two ignore settings.
   */
  public abstract ImportResults importCsvData(String csvData, int dataSet, boolean ignoreNullConstraintViolations, boolean ignoreAllErrors)
  throws DataConversionException, SOAPException, PermissionException;

  public abstract String csvToXml(String csvData, boolean ignoreNullViolations, boolean ignoreAllErrors)
  throws SOAPServerException, SOAPException, PermissionException;

  public abstract String csvToXml(String csvData, int dataSet, boolean ignoreNullViolations, boolean ignoreAllErrors)
  throws SOAPServerException, SOAPException, PermissionException;
  
  public abstract String xmlToCsv(String xmlData)
        throws SOAPException, PermissionException;

  public abstract void rebuildRolePrivileges() throws SOAPException, SOAPServerException;
}
