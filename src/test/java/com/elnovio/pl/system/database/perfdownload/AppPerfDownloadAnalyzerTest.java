/*
 * Builds a performance download in memory with the snapshot writer, writes its bytes to a
 * temporary file and runs the analyzer's command-line entry point on it. The writer gets one
 * data-model snapshot, with a single table, column and primary-key index, and one query result.
 * finish then returns the bytes saved as download.zip. The analyzer takes the download path and
 * the output directory as its two arguments. The test expects an index.html mentioning both the
 * index name and the query text, plus a CSV named after the query result.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.collector.ClientType;
import com.elnovio.pl.perfdownload.platform.collector.PDClientCallback;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryResult;
import com.elnovio.pl.perfdownload.platform.collector.PDSnapshotWriter;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMColumn;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMIndex;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMTable;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

public class AppPerfDownloadAnalyzerTest {
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void writesHtmlReportOfDownload() throws Exception {
    // The anonymous callback answers with fixed values: an APP client, version 1.0 and the epoch
    // as snapshot time, so nothing depends on the clock.
    PDSnapshotWriter writer = new PDSnapshotWriter("MicrosoftDMV", new PDClientCallback() {
      public ClientType getClientType() { return ClientType.APP; }
      public Map<String, String> getClientVersion() { return Collections.singletonMap("version", "1.0"); }
      public Date getTimeSnapshotTaken() { return new Date(0); }
    });
    writer.writeDatamodel(new DatamodelSnapshot(Arrays.asList(new DMTable("pc_user", DMTable.TableType.MAIN,
        Arrays.asList(new DMColumn("ID", DMColumn.DMJdbcType.BIGINT, DMColumn.RIConstraint.NONE)),
        Arrays.asList(new DMIndex("pc_user_PK", Arrays.asList(new DMIndex.KeyColumnInfo("ID", true)), "Primary Key", 1)),
        Collections.<String>emptyList(), Collections.<String>emptyList()))));
    // The result is named querystats, which the final assertion expects as table_querystats.csv.
    // Its one row pairs a count of 42 with the query text the report must show.
    writer.writeQueryResult(new PDQueryResult("querystats", "SELECT 1", Arrays.asList("execution_count", "querytext"),
        Arrays.<List<Object>>asList(Arrays.<Object>asList(42L, "SELECT * FROM pc_user"))));
    File download = _folder.newFile("download.zip");
    Files.write(download.toPath(), writer.finish());
    // The output directory is only named here, not created; the analyzer has to produce it along
    // with index.html.
    File out = new File(_folder.getRoot(), "report");

    AppPerfDownloadAnalyzer.main(new String[]{download.getPath(), out.getPath()});

    // The report is read as UTF-8 and searched as plain text for the two values fed to the writer.
    String html = new String(Files.readAllBytes(new File(out, "index.html").toPath()), StandardCharsets.UTF_8);
    assertTrue(html.contains("pc_user_PK"));
    assertTrue(html.contains("SELECT * FROM pc_user"));
    assertTrue(new File(out, "table_querystats.csv").isFile());
  }
}
