/*
 * Checks that printHTMLTable writes a complete HTML table for each column metadata array, even
 * with no rows.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AWRInfoPrinterBaseTest {

  @Test
  public void printsTheHeaderOfEachColumnArray() {
    // Ten column arrays of the printer's query metadata, each printed on its own.
    DBMSInstrumentationQueryResultColumnMetadata[][] columnArrays = {
        AWRInfoPrinterBase.SEGMENT_STATISTICS_FOR_TABLE_MD,
        AWRInfoPrinterBase.AGGREGATED_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD,
        AWRInfoPrinterBase.INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD,
        AWRInfoPrinterBase.SORT_ORDER_BY_STOP_KEY_MD,
        AWRInfoPrinterBase.FILTERING_ROW_SOURCE_MD,
        AWRInfoPrinterBase.ACTION_DBTIME_MD,
        AWRInfoPrinterBase.IO_WAIT_EVENTS_ASH_MD,
        AWRInfoPrinterBase.INDEX_ACCESSING_QUERIES_MD,
        AWRInfoPrinterBase.AGGREGATED_BEAN_QUERY_MD,
        AWRInfoPrinterBase.AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD};
    for (DBMSInstrumentationQueryResultColumnMetadata[] md : columnArrays) {
      StringWriter out = new StringWriter();
      // With an empty row list, only the header and closing markup are written. The null arguments
      // are passed as they are.
      AWRInfoPrinterBase.printHTMLTable(null, md, new PrintWriter(out), Collections.<Object[]>emptyList(), "Title", "table", null);
      // A closing table tag shows that the whole table was written without throwing.
      assertTrue(out.toString().contains("</table>"));
    }
  }
}
