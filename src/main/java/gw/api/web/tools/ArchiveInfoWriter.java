/*
 * Builds an HTML "Archive Info" report page inside the given directory, made of tables built from
 * archive counts, the archive source plugin's status and per-datamodel-version summaries. print()
 * creates one ArchiveCountSummary and passes it to the overview table and, when a last run date
 * exists, to the detail sections. The detail-list tables also write one extra linked HTML page per
 * entry with a positive count into the same directory. Each table-building method returns a
 * Printable that print() adds to the page in order before printing the page.
 */
package gw.api.web.tools;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.Printable;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.archiving.ArchiveCountSummary;
import gw.api.archiving.ArchiveCountSummaryByDatamodelVersion;
import gw.api.archiving.ArchiveCountSummarySinceLastRun;
import gw.api.archiving.ArchiveDetailsData;
import gw.api.archiving.ArchiveExcludedBecauseOfFailureDetails;
import gw.api.archiving.ArchiveExcludedBecauseOfRulesDetails;
import gw.api.archiving.ArchiveSkippedDetails;
import gw.api.archiving.ArchivedSummary;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.domain.DisplayKey;
import gw.api.util.UltraFastDateFormat;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.RootInfo;
import gw.plugin.Plugins;
import gw.plugin.archiving.ArchiveSourceInfo;
import gw.plugin.archiving.IArchiveSource;

import java.io.IOException;
import java.util.List;

import net.sf.cotta.TDirectory;

public class ArchiveInfoWriter {

  /**
   * Output directory that receives the main page and every linked detail page.
   */
  private TDirectory _directory;

  public ArchiveInfoWriter(TDirectory directory) {
    _directory = directory;
  }

  /**
   * Writes ArchiveInfo.html, and possibly detail pages, into _directory; any IOException from a
   * detail page or the main page is passed to the caller.
   */
  public void print() throws IOException {
    HTMLPagePrinter page = new HTMLPagePrinter("Archive Info", "ArchiveInfo.html", _directory);

    page.addChild(new HTMLContentPrinter(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Overview")).withTag("H1"));
    // One summary instance feeds the overview table, the archived detail table and all three
    // detail-list builders, so they all read the same counts.
    ArchiveCountSummary archiveCountSummary = new ArchiveCountSummary();
    page.addChild(printArchiveInfoOverview(archiveCountSummary));
    page.addChild(printArchiveSourceInformation());
    page.addChild(printArchiveSummaryByDatamodelVersion());

    ArchiveCountSummarySinceLastRun archiveCountSummarySinceLastRun = new ArchiveCountSummarySinceLastRun();
    // The run heading and the four detail sections appear only when there is a last run date;
    // without one the page ends after the datamodel version table.
    if (archiveCountSummarySinceLastRun.getLastRunDate() != null) {
      page.addChild(new HTMLContentPrinter(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Last24Hours", archiveCountSummarySinceLastRun.getLastRunDate(), archiveCountSummarySinceLastRun.getProcessId())).withTag("H1"));
      page.addChild(printArchiveDetailData(archiveCountSummary));

      // Each details object is built from the shared summary and supplies both the rows and the
      // column label for its section.
      ArchiveSkippedDetails archiveSkippedDetails = new ArchiveSkippedDetails(archiveCountSummary);
      List<ArchiveDetailsData> archiveDetailsDataList = archiveSkippedDetails.getDetailsData();
      page.addChild(printArchiveDetailDataList(archiveDetailsDataList,
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Skipped"),
        archiveSkippedDetails.getLabel(),
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.NoneSkipped")));
      ArchiveExcludedBecauseOfRulesDetails archiveExcludedBecauseOfRulesDetails = new ArchiveExcludedBecauseOfRulesDetails(archiveCountSummary);
      archiveDetailsDataList = archiveExcludedBecauseOfRulesDetails.getDetailsData();
      page.addChild(printArchiveDetailDataList(archiveDetailsDataList,
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfRules"),
        archiveExcludedBecauseOfRulesDetails.getLabel(),
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.NoneExcludedBecauseOfRules")));
      ArchiveExcludedBecauseOfFailureDetails archiveExcludedBecauseOfFailureDetails = new ArchiveExcludedBecauseOfFailureDetails(archiveCountSummary);
      archiveDetailsDataList = archiveExcludedBecauseOfFailureDetails.getDetailsData();
      page.addChild(printArchiveDetailDataList(archiveDetailsDataList,
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfFailure"),
        archiveExcludedBecauseOfFailureDetails.getLabel(),
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.NoneExcludedBecauseOfFailure")));
    }

    // Printing happens only after all children are added; detail pages have already been written
    // by this point.
    page.print();
  }

  /**
   * One-row table of the four totals, with headers shown and sorting turned off.
   */
  private Printable printArchiveInfoOverview(ArchiveCountSummary archiveCountSummary) {
    TablePrinter table = new TablePrinter("");
    table.makeUnsortable();
    table.alwaysDoHeaders();
    table.addColumn(
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.EntitiesArchived"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.EntitiesSkipped"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfRules"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfFailure")
    );

    table.addCells(
      0,
      archiveCountSummary.getArchivedCount(),
      archiveCountSummary.getSkippedCount(),
      archiveCountSummary.getExcludedBecauseOfRulesCount(),
      archiveCountSummary.getExcludedBecauseOfFailureCount()
    );

    return table;
  }

  /**
   * Reads the current status from the IArchiveSource plugin and shows it as a single row.
   */
  private Printable printArchiveSourceInformation() {
    TablePrinter table = new TablePrinter(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SourceInfo"));
    table.makeUnsortable();
    table.alwaysDoHeaders();

    IArchiveSource plugin = Plugins.get(IArchiveSource.class);
    ArchiveSourceInfo archiveSourceInfo = plugin.getStatus();

    table.addColumn(
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SourceInfo.asof"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SourceInfo.storeStatus"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SourceInfo.restoreStatus"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SourceInfo.deleteStatus")
    );

    // The as-of time uses a 12-hour clock with an AM/PM marker, for example 03/14/2024 02:05 PM.
    table.addCells(
      0,
      UltraFastDateFormat.getInstance("MM/dd/yyyy hh:mm a").format(archiveSourceInfo.getAsOf()),
      archiveSourceInfo.getStoreStatus(),
      archiveSourceInfo.getRetrieveStatus(),
      archiveSourceInfo.getDeleteStatus()
    );

    return table;
  }

  private Printable printArchiveSummaryByDatamodelVersion() {
    TablePrinter table = new TablePrinter(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.SummaryTitle"));
    table.makeUnsortable();
    table.alwaysDoHeaders();
    table.addColumn(
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Version"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.EarliestDate"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.LatestDate"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Archived"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfRules"),
      DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.ExcludedBecauseOfFailure")
    );

    // Unrestricted query, so the table gets one row for every UpgradeDatamodelInfo record.
    Query<UpgradeDatamodelInfo> query = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());

    IQueryBeanResult<UpgradeDatamodelInfo> results = query.select();
    for (UpgradeDatamodelInfo upgradeDatamodelInfo : results) {
      ArchiveCountSummaryByDatamodelVersion info = new ArchiveCountSummaryByDatamodelVersion(upgradeDatamodelInfo);
      // Dates are formatted as MM/dd/yyyy and left blank when null; the counts are converted to
      // strings.
      table.addCells(
        info.getVersionString(),
        info.getVersionString(),
        info.getEarliestDate() != null ? UltraFastDateFormat.getInstance("MM/dd/yyyy").format(info.getEarliestDate()) : "",
        info.getLatestDate() != null ? UltraFastDateFormat.getInstance("MM/dd/yyyy").format(info.getLatestDate()) : "",
        Integer.toString(info.getArchivedCount()),
        Integer.toString(info.getExcludedBecauseOfRulesCount()),
        Integer.toString(info.getExcludedBecauseOfFailureCount())
      );
    }

    return table;
  }

  /**
   * When the archived count is zero, the table has only a "None archived" header and no rows.
   */
  private Printable printArchiveDetailData(ArchiveCountSummary archiveCountSummary) {
    TablePrinter table = new TablePrinter(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.EntitiesArchived"));
    table.makeUnsortable();
    table.alwaysDoHeaders();
    if (archiveCountSummary.getArchivedCount() == 0) {
      table.addColumn("None archived");
    } else {
      table.addColumn(
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Count"),
        DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.EntitiesArchived")
      );
      table.addCells(0, archiveCountSummary.getArchivedCount(), ArchivedSummary.getAllArchivedAsString());
    }

    return table;
  }

  /**
   * Builds one category table from a details list; an empty list yields a table whose only header
   * is nolabel.
   */
  private Printable printArchiveDetailDataList(List<ArchiveDetailsData> archiveDetailsDataList, String title, String label, String nolabel) throws IOException {
    TablePrinter table = new TablePrinter(title);
    table.makeUnsortable();
    table.alwaysDoHeaders();
    if (archiveDetailsDataList.isEmpty()) {
      table.addColumn(nolabel);
    } else {
      table.addColumn(DisplayKey.getDisplayKeyValue("Web.ServerTools.ArchiveInfo.Count"), label);

      // The index advances only for entries that get a link, so counts [3, 0, 5] under title T
      // produce files T_0.html and T_1.html.
      int detailIndex = 0;
      for (ArchiveDetailsData detailData : archiveDetailsDataList) {
        if (detailData.getCount() > 0) {
          // Each linked row in a category points to its own file, title + "_" + a running index +
          // ".html", so every entry with a positive count keeps its own roots on disk.
          String filename = title + "_" + detailIndex++ + ".html";
          table.addCells(0, new LinkPrinter(filename, Integer.toString(detailData.getCount())), detailData.getDescription());
          // Writes the linked page right away, while the category table is still being built.
          printDetailData(title, filename, label, detailData);
        } else {
          // Entries with a zero or negative count are shown as plain numbers with no link and no
          // detail page.
          table.addCells(0, detailData.getCount(), detailData.getDescription());
        }
      }
    }

    return table;
  }

  /**
   * Writes one detail page named filename into _directory, listing every RootInfo row returned by
   * the entry's query.
   */
  private void printDetailData(String title, String filename, String label, ArchiveDetailsData detailData) throws IOException {
    HTMLPagePrinter page = new HTMLPagePrinter(title, filename, _directory);

    IQueryBeanResult<RootInfo> rootInfos = detailData.getQueryForRootInfos().select();
    TablePrinter table = new TablePrinter(title);

    // The header reuses title for the root column and label for the column holding archive failure
    // details.
    table.addColumn(title, label);
    for (RootInfo rootInfo : rootInfos) {
      // Each row shows the domain graph support's informational string for the root, next to that
      // root's archive failure details.
      table.addCells(0, PLDependencies.getDomainGraphSupport().getInformationalString(rootInfo), rootInfo.getArchiveFailureDetails());
    }

    page.addChild(table);
    page.print();
  }

}
