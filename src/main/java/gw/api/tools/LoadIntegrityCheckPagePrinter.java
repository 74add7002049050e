/*
 * Configures the generic database-check page printer for loader SQL integrity checks, grouped by
 * LoadErrorType. The constructor hands an inner convertor to init, and the base class uses it to
 * pull the type, type name, table, description and command from each check. This subclass also
 * supplies the report name, the encoded file names for check-type and table pages, and a default
 * list of checks. That default list flattens every per-table list returned by the loader support
 * when its second argument is true.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.pl.staging.typekey.LoadErrorType;
import gw.pl.util.FileUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.cotta.TDirectory;

public class LoadIntegrityCheckPagePrinter extends DatabaseCheckPagePrinter<LoaderSQLIntegrityCheck, LoadErrorType>
{
  public LoadIntegrityCheckPagePrinter(List<LoaderSQLIntegrityCheck> checks, TDirectory directory)
  {
    super(checks, directory);
    // Registers the convertor right after the superclass constructor, so it is in place before any
    // printing uses it.
    init(new LoadIntegrityCheckPrintConvertor());
  }

  private static String REPORT_NAME = "Load Integrity Checks";

  protected String getReportName()
  {
    return REPORT_NAME;

  }

  protected String getCheckTypeFilename(String checkType)
  {
    // Suffixes the check type before encoding; for example "Foo" becomes "Foo_liCheck.html" and is
    // then passed through FileUtil.encodeFileName.
    return FileUtil.encodeFileName(checkType + "_liCheck.html");
  }

  protected String getTableFilename(String tableName)
  {
    return FileUtil.encodeFileName(tableName + "_table.html");
  }

  protected List<LoaderSQLIntegrityCheck> getDefaultChecks()
  {
    List<LoaderSQLIntegrityCheck> checks = new ArrayList<LoaderSQLIntegrityCheck>();

    // The map's values are lists of checks; each list is cast to ArrayList and its elements are
    // copied into one flat list.
    Map checksWithAdmin = DatabaseDependencies.getDatabase().getDataModel().getDataModelLoaderSupport().getLoaderIntegrityChecks(null, true);
    Iterator checksWithAdminIt = checksWithAdmin.values().iterator();
    while (checksWithAdminIt.hasNext())
    {
      ArrayList checksForUser = (ArrayList) checksWithAdminIt.next();
      for (Object aChecksForUser : checksForUser)
      {
        LoaderSQLIntegrityCheck loaderSQLIntegrityCheck = (LoaderSQLIntegrityCheck) aChecksForUser;
        checks.add(loaderSQLIntegrityCheck);
      }
    }
    return checks;
  }
  protected class LoadIntegrityCheckPrintConvertor extends DatabaseCheckPagePrinter<LoaderSQLIntegrityCheck, LoadErrorType>.PrintConvertor<LoaderSQLIntegrityCheck, LoadErrorType>
  {

    protected LoadIntegrityCheckPrintConvertor()
    {
    }

    public LoadErrorType getType(LoaderSQLIntegrityCheck check)
    {
      return check.getLoadErrorType();
    }

    public String getTypeName(LoadErrorType type)
    {
      return type.getDisplayName();
    }

    /**
     * Checks with no associated table yield an empty string rather than null.
     */
    public String getTableName(LoaderSQLIntegrityCheck check)
    {
      AbstractTable abstractTable = check.getAssociatedTable();
      if (abstractTable == null)
      {
        return "";
      }
      return abstractTable.getName();
    }

    public String getDescription(LoaderSQLIntegrityCheck check)
    {
      String description = check.getLoadErrorType().getDescription();
      // A missing type description becomes an empty string.
      return description != null? description : "";
    }

    public String getCommand(LoaderSQLIntegrityCheck check)
    {
      // The command shown is the integrity-check query taken from the check's compound check.
      return check.getCompoundIntegrityCheck().getIntegrityCheckQuery();
    }

    /**
     * Returns false, so getQueryToIdentifyRows supplies only an empty placeholder.
     */
    public boolean includeQueryToIdentifyRows()
    {
      return false;
    }

    public String getQueryToIdentifyRows(LoaderSQLIntegrityCheck check)
    {
      return "";
    }
  }
}
