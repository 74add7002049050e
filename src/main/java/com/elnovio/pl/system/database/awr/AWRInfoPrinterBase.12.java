package com.elnovio.pl.system.database.awr;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSafeNamePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsBySegment;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTable;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTablespaceAndTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleLinkable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryPlanBase;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;

import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AWRInfoPrinterBase {

    static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_BUSY_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Buffer Busy waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata CHAIN_ROW_EXCESS_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Chain Row Excess waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata GC_BUFFER_BUSY_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("GC Buffer Busy waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_RECEIVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Received").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_SERVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Served").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_RECEIVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Received").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_SERVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Served").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ITL_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("ITL waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata LOGICAL_READS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Logical Reads").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata OPTIMIZED_PHYSICAL_READS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimized Physical Reads").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total buffer busy waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total chain row excess waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC buffer busy waits").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CR Blocks Received").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CR Blocks Served").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CU Blocks Received").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CU Blocks Served").withDisplayLength(10).create();
    static final DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_ITL_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total ITL waits").withDisplayLength(10).create();

    private static void printOtherXMLContents(PrintWriter outputFileWriter, OracleQuery query, Collection<? extends OracleQueryPlanBase> plans) throws IOException {
            try {
                outputFileWriter.println("<other_xmls>");
                for (OracleQueryPlanBase plan: plans) {
                    OtherXML otherXML = plan.getOtherXML();
                    if (otherXML != null) {
                        outputFileWriter.println(otherXML.getText());
                    }
                }
                outputFileWriter.println("</other_xmls>");
            } finally {
                outputFileWriter.flush();
                outputFileWriter.close();
            }
        }

    protected static void printIOStatistics(AWRContext context,
                                            OracleCommonInstrumentationSupport ocis,
                                            boolean isAWRSource,
                                            OracleLinkable oracleLinkable,
                                            Collection<IOStatisticsBySegment> objectIOStatistics,
                                            Collection<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics,
                                            Collection<IOStatisticsByTable> tableIOStatistics,
                                            Set<String> referencedTableNames,
                                            String fileDirectory) throws IOException {
        PrintWriter outputFileWriter = null;

        String bySegmentTableTitle = "I/O statistics by segment";
        String bySegmentAnchor = "segment";
        String byTablespaceAndTableTableTitle = "I/O statistics by (tablespace, table)";
        String byTablespaceAndTableAnchor = "tablespaceandtable";
        String byTableTableTitle = "I/O statistics by table";
        String byTableAnchor = "table";
        List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
        anchorPairs.add(new InternalAnchorTextPair(bySegmentAnchor, bySegmentTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(byTablespaceAndTableAnchor, byTablespaceAndTableTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(byTableAnchor, byTableTableTitle));

            // Get the unreferenced tables
            Set<String> unreferencedTableNames = new TreeSet<String>(context.getAllTableNames());
            unreferencedTableNames.removeAll(referencedTableNames);

            String source;
            String fileName;
            if (isAWRSource) {
                source = "AWR";
                fileName = "io.html";
            }
            else {
                source = "V$";
                fileName = "V$io.html";
            }

            try {
                outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(fileDirectory + File.separator + fileName)));
                printHTMLHeader(outputFileWriter, "All tables");

                String headerText ="I/O statistics by (segment), (tablespace, table), (table)";
                printH3(outputFileWriter, headerText);

                printLinksToAnchors(outputFileWriter, anchorPairs);
                List<Object[]> data = new ArrayList<Object[]>();
                for (IOStatisticsBySegment stats: objectIOStatistics) data.add(stats.getObjectArray());
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(5));

                printHTMLTable(ocis, SEGMENT_STATISTICS_FOR_TABLE_MD, outputFileWriter, data, bySegmentTableTitle, bySegmentTableTitle, bySegmentAnchor);

                DBMSInstrumentationQueryResultColumnMetadata[] md = {TABLESPACE_NAME_MD, TABLE_NAME_ASH_EVENTS_MD, LOGICAL_READS_MD, PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD, PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD,
                        RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD, PHYSICAL_WRITES_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD,
                        PHYSICAL_READS_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD,
                        PHYSICAL_WRITES_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD,
                        ITL_WAITS_MD, PERCENTAGE_OF_TOTAL_ITL_WAITS_MD,
                        BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD,
                        CHAIN_ROW_EXCESS_WAITS_MD, PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD,
                        GC_BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD,
                        GC_CR_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD,
                        GC_CR_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD,
                        GC_CU_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD,
                        GC_CU_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD,
                        OPTIMIZED_PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD};
                data = new ArrayList<Object[]>();
                for (IOStatisticsByTablespaceAndTable stats: tableAndTableSpaceIOStatistics) data.add(stats.getObjectArray());
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
                printHTMLTable(ocis, md, outputFileWriter, data, byTablespaceAndTableTableTitle, byTablespaceAndTableTableTitle, byTablespaceAndTableAnchor);

                md = new DBMSInstrumentationQueryResultColumnMetadata[]{TABLE_NAME_ASH_EVENTS_MD, LOGICAL_READS_MD, PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD, PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD,
                        RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD, PHYSICAL_WRITES_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD,
                        PHYSICAL_READS_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD,
                        PHYSICAL_WRITES_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD,
                        ITL_WAITS_MD, PERCENTAGE_OF_TOTAL_ITL_WAITS_MD,
                        BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD,
                        CHAIN_ROW_EXCESS_WAITS_MD, PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD,
                        GC_BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD,
                        GC_CR_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD,
                        GC_CR_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD,
                        GC_CU_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD,
                        GC_CU_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD,
                        OPTIMIZED_PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD};
                data = new ArrayList<Object[]>();
                for (IOStatisticsByTable stats: tableIOStatistics) data.add(stats.getObjectArray());
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
                printHTMLTable(ocis, md, outputFileWriter, data, byTableTableTitle, byTableTableTitle, byTableAnchor);

                String name = "I/O statistics by (segment), (tablespace, table), (table) from " + source + " tables";
                NameValuePair<String, String> valuePair = new NameValuePair<String, String>(name, oracleLinkable.getImmediateTablesDirectory() +
                        "/" + fileName);
                oracleLinkable.addLinkToPage(InstrumentationCategory.IO_INFORMATION_CATEGORY, valuePair);
            }
            catch (IOException ioe) {
                throw new RuntimeException("Unable to create " + fileName + " for i/o", ioe);
            }
            finally {
                if (outputFileWriter != null) {
                    outputFileWriter.flush();
                    outputFileWriter.close();
                }
            }
        }

    static String getDisplayStringForSurroundingAWRInterval(DatabaseSnapshotInfo[] surroundingInterval) {
        StringBuilder sb = new StringBuilder();
        if (surroundingInterval[0] != null) {
            sb.append(surroundingInterval[0].getId());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" - ");
        if (surroundingInterval[1] != null) {
            sb.append(surroundingInterval[1].getId());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" (");
        if (surroundingInterval[0] != null) {
            sb.append(surroundingInterval[0].getSnapTime());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" - ");
        if (surroundingInterval[1] != null) {
            sb.append(surroundingInterval[1].getSnapTime());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(")");
        return sb.toString();
    }

    static LinkToSafeNamePageDisplay linkToASH(OracleInstance oracleInstance, String fileName) {
        return new LinkToSafeNamePageDisplay("../" + oracleInstance.getAshReportDirectory() + "/", fileName);
    }

    public static class InternalAnchorTextPair {
        private String _anchor;
        private String _text;

        public InternalAnchorTextPair(String anchor, String text) {
            _anchor = anchor;
            _text = text;
        }

        public String getAnchor() {
            return _anchor;
        }

        public String getText() {
            return _text;
        }
    }

    protected static class ObjectArrayBigDecimalDescendingComparator implements Comparator {
        private int bdIndex;

        protected ObjectArrayBigDecimalDescendingComparator(int bdIndex) {
            this.bdIndex = bdIndex;
        }

        @Override
        public int compare(Object o1, Object o2) {
            Object[] left = (Object[]) o1;
            Object[] right = (Object[]) o2;
            BigDecimal leftValue = (BigDecimal)left[bdIndex];
            BigDecimal rightValue = (BigDecimal) right[bdIndex];
            return rightValue.compareTo(leftValue);
        }
    }
}
