/*
 * Writes a static HTML report on the cluster into a directory. The index page shows the current
 * server, the batch server and a table of all known servers. When the helper reports database
 * discovery, the index also links to a page of servers outside the cluster. If the history limit
 * is positive as well, each member row links to that server's history page. Linked pages are
 * written while the index is being built, so their file names are known first. The index itself is
 * written last, and all dates share one formatter.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.tools.ClusterInfoData;
import gw.api.tools.ClusteredServer;
import gw.api.tools.PagePrinter;
import gw.api.util.DateUtil;
import gw.pl.clusterinfo.entity.ClusterMemberData;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import net.sf.cotta.TDirectory;

public class ClusterInfoPagePrinter implements PagePrinter {
  private final ClusterInfoData _helper;
  private final TDirectory _directory;
  private final int _maxHistoryRecords;
  /**
   * DateFormat.getInstance gives the default locale's short date-and-time style. It is shared by
   * every page this printer writes.
   */
  private final DateFormat _df = DateFormat.getInstance();
  /**
   * Read once at construction. It controls both the potential-members link and the history pages.
   */
  private final boolean _jdbcPingEnabled;

  public ClusterInfoPagePrinter(TDirectory directory, ClusterInfoData helper, int maxHistoryRecords) {
    _directory = directory;
    _helper = helper;
    _maxHistoryRecords = maxHistoryRecords;
    _jdbcPingEnabled = helper.isDatabaseDiscoveryUsed();
  }

  /**
   * Sections are added in display order. The outside-nodes page and the history pages are written
   * to disk as a side effect of building this page, before page.print writes index.html.
   */
  public void print() throws IOException {
    String title = PLDisplayKeys.Web_InternalTools_ClusterInfo.localize();
    HTMLPagePrinter page = new HTMLPagePrinter(title, "index.html", _directory);
    page.addChild(new HTMLContentPrinter(title).withTag("h1"));
    printCurrentServerDescription(page);
    printBatchServerDescription(page);
    if (_jdbcPingEnabled) {
      printNodesOutsideTheCluster(page);
    }
    printClusterMembersTable(page);
    addGeneratedDate(page);
    page.print();
  }

  /**
   * With no batch server info, both rows are still printed, with empty values.
   */
  private void printBatchServerDescription(HTMLPagePrinter page) {
    TablePrinter printer = new TablePrinter(PLDisplayKeys.Web_InternalTools_ClusterInfo_BatchServer.localize()).makeUnsortable();
    BatchServerInfo batchServerInfo = _helper.getBatchServerInfo();

    printer.addCells(0, PLDisplayKeys.Web_InternalTools_ClusterInfo_ServerId.localize(),
      batchServerInfo != null ? batchServerInfo.getServerId() : "");
    printer.addCells(1, PLDisplayKeys.Web_InternalTools_ClusterInfo_LogicalName.localize(),
      batchServerInfo != null ? batchServerInfo.getClusterMemberAsString() : "");
    page.addChild(printer);
  }


  private void printCurrentServerDescription(HTMLPagePrinter page) {
    TablePrinter printer = new TablePrinter(PLDisplayKeys.Web_InternalTools_ClusterInfo_AppServerInstance.localize()).makeUnsortable();
    printer.addCells(0, PLDisplayKeys.Web_InternalTools_ClusterInfo_Host.localize(), _helper.getHostName());
    printer.addCells(1, PLDisplayKeys.Web_InternalTools_ClusterInfo_ServerId.localize(), _helper.getServerId());
    printer.addCells(2, PLDisplayKeys.Web_InternalTools_ClusterInfo_LogicalName.localize(), _helper.getClusterAddress());
    page.addChild(printer);
  }

  private void printClusterMembersTable(HTMLPagePrinter page) throws IOException {
    // History links need both a positive record limit and database discovery. For example, a limit
    // of 0 turns them off even when discovery is used.
    boolean printHistory = _maxHistoryRecords > 0 && _jdbcPingEnabled;

    TablePrinter printer = new TablePrinter(PLDisplayKeys.Web_InternalTools_ClusterInfo_Members.localize());
    printer.addColumn(PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerId.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_RunningInClusterNow.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LogicalName.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_RunLevel.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerStarted.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ConnectonStarted.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LastUpdate.localize());

    List<ClusteredServer> servers = _helper.getAllServers();
    for (ClusteredServer server : servers) {
      String historyPageFile = null;
      // Each server's history file is written before its row so the file name can become the link
      // target. A server with no past runs still gets a page with an empty table.
      if (printHistory) {
        historyPageFile = printHistoryPage(server);
      }
      ClusterMemberData member = server.getMember();
      String serverId = server.getServerId();
      // The server id goes in twice: first as the leading addCells argument, then as the visible
      // cell, which is a link when a history file exists. The run level and date columns fall back
      // to empty strings when the server has no member data.
      printer.addCells(serverId,
        historyPageFile != null ? new LinkPrinter(historyPageFile, serverId) : serverId,
        server.isInCluster() ? 
          PLDisplayKeys.Java_NameValueView_Boolean_True.localize() :
          PLDisplayKeys.Java_NameValueView_Boolean_False.localize(),
        server.getLogicalName(),
        member != null ? member.getRunLevel() : "",
        member != null ? _df.format(member.getServerStarted()) : "",
        member != null ? _df.format(member.getConnectionStarted()) : "",
        member != null ? _df.format(member.getLastUpdate()) : "");
    }
    page.addChild(printer);
  }

  /**
   * Writes <serverId>_history.html, passing _maxHistoryRecords to getHistory as the limit. Returns
   * the page's file name so the members table can link to it.
   */
  private String printHistoryPage(ClusteredServer server) throws IOException {
    String title = server.getServerId() + ": " + PLDisplayKeys.Web_InternalTools_ClusterInfo_History.localize();
    HTMLPagePrinter page = new HTMLPagePrinter(title, server.getServerId() + "_history.html", _directory);
    page.addChild(new HTMLContentPrinter(title).withTag("h1"));
    TablePrinter printer = new TablePrinter("").withoutHeader();
    printer.addColumn(PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LogicalName.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LastRunLevel.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerStarted.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerStopped.localize());
    List<ClusterMemberData> historyOfRuns = _helper.getHistory(server.getServerId(), _maxHistoryRecords);
    int i = 0;
    for (ClusterMemberData run : historyOfRuns) {
      // The stop time is derived from the run record and the helper's stale-record timeout. When
      // it is null, the cell stays empty.
      Date stopDate = run.calcServerStopped(_helper.getStaleRecordTimeout());
      // i++ supplies 0, 1, 2 and so on as the leading addCells argument, in the order getHistory
      // returned the runs.
      printer.addCells(i++, run.getLogicalName(), run.getRunLevel(), _df.format(run.getServerStarted()), stopDate != null ? _df.format(stopDate) : "");
    }
    page.addChild(printer);
    addGeneratedDate(page);
    page.print();
    return page.getFilename();
  }

  private void printNodesOutsideTheCluster(HTMLPagePrinter page) throws IOException {
    List<ClusteredServer> nodesOutside = _helper.getPotentialClusterMembers();
    int outsideNodesCount = nodesOutside.size();
    // Nothing is added when the list is empty. One node uses the singular display key. Otherwise
    // the count fills the plural key, so 3 nodes pass 3 to PotentialMembers.
    if (outsideNodesCount > 0) {
      String filename = printPotentialMembersPage(nodesOutside);
      String linkText = outsideNodesCount == 1 ?
        PLDisplayKeys.Web_InternalTools_ClusterInfo_OnePotentialMember.localize() :
        PLDisplayKeys.Web_InternalTools_ClusterInfo_PotentialMembers.localize(outsideNodesCount);
      LinkPrinter link = new LinkPrinter(filename, linkText).withTag("h2");
      page.addChild(link);
    }
  }

  /**
   * Always writes nodesOutsideTheCluster.html with one row per server. It uses the same
   * empty-value fallbacks as the members table but has no in-cluster column.
   */
  private String printPotentialMembersPage(List<ClusteredServer> servers) throws IOException {
    String title = PLDisplayKeys.Web_InternalTools_PotentialMembersOfCluster.localize();
    HTMLPagePrinter page = new HTMLPagePrinter(title, "nodesOutsideTheCluster.html", _directory);
    page.addChild(new HTMLContentPrinter(title).withTag("h1"));
    TablePrinter printer = new TablePrinter("").withoutHeader();
    printer.addColumn(PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerId.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LogicalName.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_RunLevel.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ServerStarted.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_ConnectonStarted.localize(),
      PLDisplayKeys.Web_InternalTools_ClusterInfo_MembersLV_LastUpdate.localize());

    for (ClusteredServer server : servers) {
      ClusterMemberData member = server.getMember();
      printer.addCells(server.getServerId(),
      server.getServerId(), server.getLogicalName(),
        member != null ? member.getRunLevel() : "",
        member != null ? _df.format(member.getServerStarted()) : "",
        member != null ? _df.format(member.getConnectionStarted()) : "",
        member != null ? _df.format(member.getLastUpdate()) : "");
    }
    page.addChild(printer);
    addGeneratedDate(page);
    page.print();
    return page.getFilename();
  }

  /**
   * Stamps the page with the current time from DateUtil, formatted by the shared _df. The label
   * text is fixed English rather than a display key.
   */
  private void addGeneratedDate(HTMLPagePrinter page) {
    page.addChild(new HTMLContentPrinter("Report generated at " + _df.format(DateUtil.currentDate()) + ".").withTag("i"));
  }
}
