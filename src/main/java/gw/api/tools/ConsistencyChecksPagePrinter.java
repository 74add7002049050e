/*
 * Writes an HTML report of consistency checks into a directory by plugging a consistency-check
 * convertor into the generic check page printer. The convertor reads each check's type, table,
 * description, command and row-identifying query. A null table, description or query becomes an
 * empty string.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.BaseConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.AbstractTable;

import gw.api.database.ConsistencyCheck;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.util.FileUtil;

import java.util.List;

import net.sf.cotta.TDirectory;

public class ConsistencyChecksPagePrinter extends DatabaseCheckPagePrinter<ConsistencyCheck, ConsistencyCheckType> {
  private static String REPORT_NAME = "Consistency Checks";

  public ConsistencyChecksPagePrinter(List checks, TDirectory directory) {
    super(checks, directory);
    // The convertor is a non-static inner class, so it needs this instance and can only be built
    // and passed to init after super has run.
    init(new ConsistencyCheckPrintConvertor());
  }

  @Override
  protected String getTableFilename(String tableName) {
    // The suffix is added before encoding, so the whole name, such as "cc_user_table.html", goes
    // through FileUtil.encodeFileName.
    return FileUtil.encodeFileName(tableName + "_table.html");
  }

  @Override
  protected List getDefaultChecks() {
    // Reads every consistency check defined in the current database data model.
    return DatabaseDependencies.getDatabase().getDataModel().getConsistencyChecks();
  }

  @Override
  protected String getReportName() {
    return REPORT_NAME;
  }

  @Override
  protected String getCheckTypeFilename(String checkCode) {
    // The "_cCheck.html" suffix keeps per-type page names apart from the "_table.html" per-table
    // pages.
    return FileUtil.encodeFileName(checkCode + "_cCheck.html");
  }

  protected class ConsistencyCheckPrintConvertor extends DatabaseCheckPagePrinter<ConsistencyCheck, ConsistencyCheckType>.PrintConvertor<ConsistencyCheck, ConsistencyCheckType> {
    protected ConsistencyCheckPrintConvertor() {
      super();
    }

    public ConsistencyCheckType getType(ConsistencyCheck consistencyCheck) {return consistencyCheck.getConsistencyCheckType();}

    public String getTypeName(ConsistencyCheckType consistencyCheckType) {return consistencyCheckType.getName();}

    public String getTableName(ConsistencyCheck consistencyCheck) {
      AbstractTable abstractTable = consistencyCheck.getAssociatedTable();
      // A check with no associated table yields an empty table name, not null.
      if (abstractTable == null)
        return "";
      else
      return abstractTable.getName();
    }

    public String getDescription(ConsistencyCheck consistencyCheck) {
      String description = consistencyCheck.getDescription();
      return description != null ? description : "";
    }

    public String getCommand(ConsistencyCheck consistencyCheck) {
      // A BaseConsistencyCheck reports its SQL through getSqlString; any other check reports its
      // check command.
      if (consistencyCheck instanceof BaseConsistencyCheck) {
        return consistencyCheck.getSqlString();
      }
      else {
        return consistencyCheck.getCheckCommand();
      }
    }

    public boolean includeQueryToIdentifyRows() {
      // Always true, so the row-identifying query is requested for every check.
      return true;
    }

    public String getQueryToIdentifyRows(ConsistencyCheck consistencyCheck) {
      String identifyRowsQuery = consistencyCheck.getQueryToIdentifyRows();
      return identifyRowsQuery != null? identifyRowsQuery : "";
    }
  }
}
