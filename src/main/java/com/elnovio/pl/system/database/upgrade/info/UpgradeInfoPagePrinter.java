/*
 * Builds a browsable HTML report of one database upgrade and packs it, with the raw profiler data
 * and any DBMS dumps, into an in-memory zip. The data comes either from an UpgradeInstance and its
 * upgrade tables, or from a zipped profiler stack alone. In the second case the row-count,
 * table-registry and storage-comparison pages are left out. print() creates the builder factory
 * and module builder, then builds nested container pages, per-table statement pages, the summary
 * page and the optional pages in a fixed order, because later pages link to earlier ones through
 * the shared maps. getReport() and getReportByteLength() return the zip bytes only after print()
 * has run.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppBuilderFactory;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModule;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModuleBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlHeaderBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlListBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPageBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanel;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanelSetBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPrintableChunk;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlStringLiteral;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTable;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnOperation;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnSortType;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTextPanelBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.InMemoryZipHtmlAppBuilderOutputHandler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.IQueryBeanResult;
import gw.api.profiler.ProfilerStack;
import gw.api.tools.AWRSnapshotHelper;
import gw.api.util.StringUtil;
import gw.datatype.JdbcType;
import gw.lang.Blob;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;
import gw.util.Pair;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * Each instance holds mutable state that print() fills in: the builder factory, the module
 * builder, the per-table map and the report bytes. The package-visible helpers below all go
 * through _builderFactory, which only print() sets.
 */
public class UpgradeInfoPagePrinter {
    private static final String UPGRADE_ROW_COUNTS = "Upgrade Row Counts";
    private static final String TABLE_REGISTRY = "Table Registry";
    private static final String DATABASE_PARAMETERS = "Database Parameters";
    private static final String RAW_PROFILER_DATA = "Raw Profiler Data";
    private static final String PROFILER_DATA_FILE_NAME = "profilerdata.gwprof";
    private static final String UPGRADE_DATABASE_STORAGE_INFO = "Upgrade Database Storage Info";
    private static final String UPGRADE_INSTANCE_TITLE = "Upgrade Instance";
    /**
     * Placeholder shown for values that were never captured, such as null row counts, or a missing
     * source version in a report built only from profiler data.
     */
    private static final String NOT_RECORDED = "<Not recorded>";

    private static final String START_TIME = "Start Time";
    private static final String END_TIME = "End Time";
    private static final String DURATION_SEC = "Duration (sec)";
    private static final String DURATION_PERCENT = "Duration (%)";
    private static final String DEFERRED_UPGRADE = "Deferred Upgrade Completed";
    /**
     * Pattern for start and end time cells: two-digit month, day and year, then hours in 24-hour
     * form, minutes and seconds.
     */
    static final String UPGRADEINFODATEFORMAT =  "MM/dd/yy HH:mm:ss";

    private static final String TABLE_NAME = "Table Name";
    private static final String AWR_SNAPSHOTS = "AWR Snapshots";
    static final String SOURCE_LABEL = "Source";

    // Set only when the report is built from an upgrade instance; null when it is built from profiler data alone.
    private final UpgradeInstance _upgradeInstance;

    /**
     * Built from either the upgrade instance or the profiler stack. It is the root container
     * passed to buildPagesForContainerInfo, and it supplies versions, durations, AWR settings,
     * parameter sets, DBMS dumps and skipped statistics SQL.
     */
    private final UpgradeInstanceInfo _upgradeInstanceInfo;
    /**
     * Zipped profiler bytes, copied unchanged into the report by writeProfilerData under
     * PROFILER_DATA_FILE_NAME.
     */
    private final Blob _profilerData;
    /**
     * Created fresh in print() and null until then; every builder used below comes from it.
     */
    private HtmlAppBuilderFactory _builderFactory;
    /**
     * Maps each table name to its statements container. buildPageForStatementsPerTable fills it;
     * the suggestions panel and every table-name column read it to turn a name into a link.
     */
    private final Map<String, StatementsPerTableContainer> _tableNameToPage;
    /**
     * Records the page built for each container so getContainerToPage() can return it; the assert
     * in buildPagesForContainerInfo keeps each container to a single page.
     */
    private final Map<IUpgradeInfoContainer, HtmlPage> _containerToPage;
    /**
     * Created by buildPages(); every main and secondary page of the report is added to this one
     * module.
     */
    private HtmlAppModuleBuilder _moduleBuilder;
    /**
     * Finished zip bytes, set only at the end of print().
     */
    private byte[] _report;
    /**
     * Set while the summary page is built, as an unmodifiable list; it stays null until print()
     * runs.
     */
    private List<StatementsPerTableContainer> _tablesWithSuggestionsForPerfImprovement;

    /*
     * Builds the report from an upgrade instance whose upgrade tables are present in the database.
     */
    public UpgradeInfoPagePrinter(UpgradeInstance upgradeInstance) throws IOException {
        _upgradeInstance = upgradeInstance;
        _upgradeInstanceInfo = new UpgradeInstanceInfo(upgradeInstance);
        // The profiler data stored on the instance is kept as it is, for the raw-data link and the
        // copy written into the zip.
        _profilerData = _upgradeInstance.getProfilerData();
        _tableNameToPage = new HashMap<String, StatementsPerTableContainer>();
        _containerToPage = new HashMap<IUpgradeInfoContainer, HtmlPage>();
    }


    /**
     * Uses the content of the input stream (zipped profiler data) to read a Elnovio profiler stack, from which
     * the report is built.  Sections that need the upgrade tables (row counts, table registry, storage
     * comparisons) are omitted.
     */
    public UpgradeInfoPagePrinter(InputStream profilerData) throws IOException {
        _upgradeInstance = null;
        // The whole stream is read into memory first, so the same bytes can be parsed here and
        // later copied unchanged into the report.
        _profilerData = new Blob(StreamUtil.getContent(profilerData));
        try (ZipInputStream zis = new ZipInputStream(_profilerData.toInputStream())) {
            // Moves the zip stream to its first entry; the profiler stack is then read from that
            // entry.
            zis.getNextEntry();
            final ProfilerStack profilerStack = Profiler.readProfilerStack(zis);
            _upgradeInstanceInfo = new UpgradeInstanceInfo(profilerStack);
            _tableNameToPage = new HashMap<String, StatementsPerTableContainer>();
            _containerToPage = new HashMap<IUpgradeInfoContainer, HtmlPage>();
        }
    }

    /**
     * Gives package code the factory this printer builds with; it returns null before print().
     */
    HtmlAppBuilderFactory getBuilderFactory() {
        return _builderFactory;
    }

    /**
     * Live map of container to page, complete only after buildPages() has run inside print().
     */
    Map<IUpgradeInfoContainer, HtmlPage> getContainerToPage() {
        return _containerToPage;
    }

    public void print() throws IOException {
        // Pages are written into this in-memory zip handler, and writeOutZipFile later adds more
        // entries to the same zip.
        final InMemoryZipHtmlAppBuilderOutputHandler outputHandler = new InMemoryZipHtmlAppBuilderOutputHandler();

        _builderFactory = new HtmlAppBuilderFactory();
        HtmlAppBuilder appBuilder = _builderFactory.newAppBuilder();
        appBuilder.withConsoleLogging(false);
        appBuilder.withName("Upgrade Info");
        appBuilder.withOutputHandler(outputHandler);
        // buildPages() also sets _moduleBuilder and fills the page maps, so it must run after the
        // factory is created above.
        appBuilder.addModule(buildPages());
        // Building the app writes the pages through outputHandler; the profiler data and dumps are
        // added only afterwards, and the zip is closed last.
        appBuilder.build();

        ByteArrayOutputStream baos = writeOutZipFile(outputHandler);
        _report = baos.toByteArray();
    }  
    
    /**
     * Each call returns a new stream over the same bytes, so the report can be read more than
     * once; print() must run first, because only it sets _report.
     */
    public InputStream getReport() {
        return new ByteArrayInputStream(_report);
    }

    /**
     * Size of the zip in bytes; like getReport(), it needs print() to have run.
     */
    public int getReportByteLength() {
        return _report.length;
    }

    private HtmlAppModule buildPages() {
        _moduleBuilder = _builderFactory.newAppModuleBuilder().withName("Upgrade Info");

        // Container pages are built first: each nested container gets its page set here, and the
        // summary page's Details link and the link columns read those pages.
        buildPagesForContainerInfo(_upgradeInstanceInfo);
        // Per-table pages must exist before the summary page, which analyzes the containers in
        // _tableNameToPage for suggestions. They must also exist before the row-count and registry
        // pages, whose table-name columns link to them.
        buildPageForStatementsPerTable();
        _moduleBuilder.addPage(buildSummaryPage());

        // These three pages query the upgrade tables through _upgradeInstance, so a report built
        // from profiler data alone skips them.
        if (_upgradeInstance != null) {
            maybeBuildUpgradeRowCounts();
            maybeBuildUpgradeTableRegistries();
            maybeBuildUpgradeStorageComparisons();
        }
        // The remaining pages depend only on _upgradeInstanceInfo. Each one builds nothing when
        // its data is empty or when AWR download is off.
        maybeBuildUpgradeDBParameterSets();
        maybeBuildSkippedUpdateStats();
        maybeBuildAWRSnapshots();

        return _moduleBuilder.build();
    }

    private ByteArrayOutputStream writeOutZipFile(final InMemoryZipHtmlAppBuilderOutputHandler outputHandler) throws IOException {
        // The raw profiler data and then the DBMS dumps are added as entries after the HTML pages;
        // close() comes last so they are in the zip before its bytes are taken.
        writeProfilerData(outputHandler);
        copyDBMSDumps(outputHandler);
        outputHandler.close();
        return outputHandler.getByteArrayOutputStream();
    }

    private void copyDBMSDumps(final InMemoryZipHtmlAppBuilderOutputHandler outputHandler) throws IOException {
        // Each dump is unpacked into its own subdirectory of the report, named by
        // UpgradeVersionTriggerInfo.getDBMSDumpSubdirectory.
        for (UpgradeVTDBMSDump dbmsDump : _upgradeInstanceInfo.getDbmsDumps()) {
            dbmsDump.copyUnzippedContents(outputHandler.getZipOutputStream(), UpgradeVersionTriggerInfo.getDBMSDumpSubdirectory(dbmsDump));
        }
    }

    private void buildPageForStatementsPerTable() {
        // Creates one container per table name from the instance info and lets it build its pages
        // with this printer passed in. The container is then stored under the table name so
        // table-name columns elsewhere can link to it.
        for (Map.Entry<String, List<UpgradeStatementInfo>> entry : _upgradeInstanceInfo.getTableNameToStatements().entrySet()) {
            final String tableName = entry.getKey();
            final StatementsPerTableContainer container = new StatementsPerTableContainer(tableName, entry.getValue());
            container.buildPagesForContainerInfo(this);
            _tableNameToPage.put(tableName, container);
        }
    }

    /**
     * Overload with no custom panel, used for the root container and for the recursion into nested
     * containers.
     */
    private <T extends IUpgradeInfoElement<T>> void buildPagesForContainerInfo(IUpgradeInfoContainer<T> container) {
        buildPagesForContainerInfo(container, null);
    }

    <T extends IUpgradeInfoElement<T>> void buildPagesForContainerInfo(IUpgradeInfoContainer<T> container, HtmlPanel customPanel) {
        // A container with no children gets no page and no setPage call, so link columns for it
        // fall back to plain text while its getPage() stays null.
        final List<T> children = container.getChildren();
        if (children.isEmpty()) {
            return;
        }

        final String title = container.getContainmentTitle();
        final HtmlTableBuilder<T> tableBuilder = _builderFactory.newTableBuilder().withName(title);
        // The first child stands in for all of them: it picks the columns, decides whether to
        // recurse and decides whether a pie chart is drawn, so every child is expected to be of
        // the same kind.
        final T element = children.get(0);
        // Columns from the container are added before the element's own columns.
        container.addColumnsBasedOnContainer(this, _upgradeInstanceInfo, tableBuilder);
        element.addColumns(this, _upgradeInstanceInfo, tableBuilder);
        tableBuilder.withData(children);
        // Above 1000 rows, infinite scrolling is turned off and pagination is given with page
        // sizes 25, 100 and 250.
        if (children.size() > 1000) {
            tableBuilder.withInfiniteScrolling(false).withPagination(
                    Arrays.asList(new Pair<Integer,String>(25,"25"), new Pair<Integer,String>(100,"100"), new Pair<Integer,String>(250,"250")));
        }

        // recursively process children that are IUpgradeInfoContainers
        if (element instanceof IUpgradeInfoContainer) {
            // The recursion runs before tableBuilder.build() below, so each child container
            // already has its page set when this table's link columns call getPage().
            for (final IUpgradeInfoElement child : children) {
                buildPagesForContainerInfo((IUpgradeInfoContainer) child);
            }
        }

        final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();
        // An optional panel from the caller is placed before the table.
        if (customPanel != null) {
            panelSetBuilder.addPanel(customPanel);
        }
        panelSetBuilder.addPanel(tableBuilder.build());

        // A duration chart is drawn only when the elements provide start and end times. Children
        // whose duration is null are left out of the chart data.
        if (element instanceof IStartAndEndTimeProvider) {
            final List<Pair<String,Number>> data = new ArrayList<Pair<String, Number>>();
            for (IUpgradeInfoElement child : children) {
                final Integer execDurationInSeconds = ((IStartAndEndTimeProvider)child).getExecDurationInSeconds();
               if (execDurationInSeconds != null) {
                    data.add(new Pair<String, Number>(child.getLabel(), execDurationInSeconds));
               }
            }
            // The pie keeps at most the top 15 entries, measured in seconds. Its name is the title
            // plus "pie", so it differs from the table, which is named with the title alone.
            panelSetBuilder.addPanel(_builderFactory.newPieChartBuilder()
                    .withName(title+"pie").withTitle(false).withUnitOfMeasure("s").withTopN(15)
                    .withData(data).build());
        }

        final HtmlPage page = _builderFactory.newPageBuilder().withPageName(title).withPanel(panelSetBuilder.build()).build();
        // Added as a secondary page of the module, unlike the summary and optional pages, which
        // use addPage.
        _moduleBuilder.addSecondaryPage(page);
        // Setting the page on the container is what makes addLinkToChildrenPage show this
        // container's label as a link in its parent's table.
        container.setPage(page);
        // When assertions are on, building pages twice for the same container fails here.
        assert !_containerToPage.containsKey(container);
        _containerToPage.put(container, page);
    }

    private HtmlPage buildSummaryPage() {
        final HtmlPageBuilder pageBuilder = _builderFactory.newPageBuilder();

        pageBuilder.withPageName(UPGRADE_INSTANCE_TITLE).withTopAnchor(true);

        final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();

        // Panels in order: the instance table, the upgrade configuration, the suggestions (null
        // when there are none) and the additional-information links.
        panelSetBuilder
                .addPanel(buildUpgradeInstancePanel())
                .addPanel(buildDatabaseUpgradeConfigurationPanel())
                .addPanel(maybeBuildPerfSuggestionsInfoPanel())
                .addPanel(buildAdditionalInfoPanel());
        pageBuilder.withPanel(panelSetBuilder.build());

        return pageBuilder.build();
    }

    /**
     * Filled while print() builds the summary page; before that it is null.
     */
    public List<StatementsPerTableContainer> getTablesWithSuggestionsForPerfImprovement() {
        return _tablesWithSuggestionsForPerfImprovement;
    }

    private HtmlPanel maybeBuildPerfSuggestionsInfoPanel() {
        // The list is stored in the field before the emptiness check, so after print() the getter
        // returns an empty list rather than null when no table has suggestions.
        final List<StatementsPerTableContainer> tablesWithSuggestionsForPerfImprovement =
                new ArrayList<StatementsPerTableContainer>();
        // A table is kept when its analyze() returns at least one result.
        for (StatementsPerTableContainer tableContainer : _tableNameToPage.values()) {
            if (!tableContainer.analyze().isEmpty()) {
                tablesWithSuggestionsForPerfImprovement.add(tableContainer);
            }
        }
        _tablesWithSuggestionsForPerfImprovement = Collections.unmodifiableList(tablesWithSuggestionsForPerfImprovement);

        // With no suggestions, no panel is built and null goes back to buildSummaryPage.
        if (_tablesWithSuggestionsForPerfImprovement.isEmpty()) {
            return null;
        }

        final List<Pair<String, String>> suggestions = new ArrayList<Pair<String, String>>();
        for (StatementsPerTableContainer  tableContainer : _tablesWithSuggestionsForPerfImprovement) {
            // One row per analysis result, so a table with three results gives three rows that all
            // carry its name.
            for (StatementsPerTableContainer.AnalysisResult analysisResult : tableContainer.analyze()) {
                suggestions.add(new Pair<String, String>(tableContainer.getTableName(), analysisResult.getMessage()));
            }
        }
        // HashMap iteration order is arbitrary, so rows are sorted by table name. Collections.sort
        // is stable, so each table's suggestions keep the order analyze() gave them.
        Collections.sort(suggestions, new Comparator<Pair<String, String>>() {
            public int compare(Pair<String, String> p1, Pair<String, String> p2) {
                return p1.getFirst().compareTo(p2.getFirst());
            }
        });

        // Two columns: the table name, linked to that table's page through buildTableNameColumn,
        // and the message text.
        HtmlTableBuilder<Pair<String,String>> tableBuilder = _builderFactory
                .newTableBuilder()
                .withTitle(true)
                .withName("Potential Performance Improvements")
                .addColumn(buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<Pair<String, String>>() {
                    public String getValue(Pair<String, String> pair) {
                        return pair.getFirst();
                    }
                }))
                .addColumn(buildSimpleColumn("Suggestion", new HtmlSimpleTableColumnOperationBuilder.Operation<Pair<String, String>>() {
                    public String getValue(Pair<String, String> pair) {
                        return pair.getSecond();
                    }
                }))
                .withData(suggestions);
        return tableBuilder.build();
    }

    /**
     * Text panel with one link to the raw profiler file. The URL is "../" plus the same name
     * writeProfilerData writes, so the two must change together.
     */
    private HtmlPanel buildAdditionalInfoPanel() {
        return _builderFactory.newTextPanelBuilder()
                .addHeader(
                        _builderFactory
                                .newHeaderBuilder()
                                .withHeaderSize(2)
                                .withText("Additional Information")
                                .build())
                .addList(
                        _builderFactory
                                .newListBuilder()
                                .withType(HtmlListBuilder.Type.unordered)
                                .addLink(
                                        _builderFactory
                                                .newLinkBuilder()
                                                .withLinkText(RAW_PROFILER_DATA)
                                                .withLinkURL("../" + PROFILER_DATA_FILE_NAME)
                                                .build()
                                )
                                .build()
                )
                .build();
    }

    private void writeProfilerData(final InMemoryZipHtmlAppBuilderOutputHandler outputHandler) throws IOException {
        // Writes the stored zipped profiler bytes unchanged as a zip entry named
        // PROFILER_DATA_FILE_NAME.
        StreamUtil.copy(_profilerData.toInputStream(), outputHandler.getOutputStream(PROFILER_DATA_FILE_NAME));
    }

    /**
     * Summary block made of explanatory paragraphs followed by a one-row table describing the
     * whole upgrade.
     */
    private HtmlPanel buildUpgradeInstancePanel() {
        final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();
        final HtmlTextPanelBuilder textPanel = _builderFactory.newTextPanelBuilder();
        textPanel.addHeader(
                _builderFactory
                        .newHeaderBuilder()
                        .withHeaderSize(2)
                        .withText(UPGRADE_INSTANCE_TITLE)
                        .build()
        )
                .addParagraph("Size values will be displayed as three columns:  before, after and difference.  " +
                        "If differences are detected in other, definitional, values, the before value will be shown in parentheses.")
                .addParagraph("Version numbers are given as: (platform major version, platform minor version, " +
                        "application major version, application minor version, extensions version).")
                .addParagraph("The upgrade time can be analyzed in greater detail by using the " +
                        "Elnovio Profiler tool.");

        // The only row is _upgradeInstanceInfo (see withData below). The columns are source and
        // target version, an optional AWR range, times and durations, an optional deferred-upgrade
        // flag and a Details link.
        final HtmlTableBuilder<UpgradeInstanceInfo> upgradeInstanceTableBuilder = _builderFactory.newTableBuilder();
        upgradeInstanceTableBuilder
                .withName(UPGRADE_INSTANCE_TITLE).withFooter(false).withTitle(false)
                .addColumn(
                        buildSimpleColumn("Source Version",
                        "The version before the database upgrade",
                        new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeInstanceInfo>() {
                            @Override
                            public String getValue(UpgradeInstanceInfo tableObject) {
                                // Version parts are passed in a fixed order: platform major and
                                // minor, application major and minor, then extensions.
                                return getVersionInfoCell(
                                        tableObject.getSourcePlMajorVersion(),
                                        tableObject.getSourcePlMinorVersion(),
                                        tableObject.getSourceAppMajorVersion(),
                                        tableObject.getSourceAppMinorVersion(),
                                        tableObject.getSourceExtensionsVersion()
                                );
                            }
                        })
                )
                .addColumn(
                        buildSimpleColumn("Target Version",
                        "The version after the database upgrade",
                        new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeInstanceInfo>() {
                            @Override
                            public String getValue(UpgradeInstanceInfo tableObject) {
                                return getVersionInfoCell(
                                        tableObject.getTargetPlMajorVersion(),
                                        tableObject.getTargetPlMinorVersion(),
                                        tableObject.getTargetAppMajorVersion(),
                                        tableObject.getTargetAppMinorVersion(),
                                        tableObject.getTargetExtensionsVersion());
                            }
                        })
                );
        // The AWR column, present only when AWR download is on, is added before the time columns.
        maybeAddAWRColumn(upgradeInstanceTableBuilder);
        addStartEndAndDurationColumns(upgradeInstanceTableBuilder);
        // The deferred-upgrade state is shown only for a report built from an upgrade instance.
        if (_upgradeInstance != null) {
            upgradeInstanceTableBuilder
                    .addColumn(buildSimpleColumn(DEFERRED_UPGRADE, new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeInstanceInfo>() {
                        public String getValue(UpgradeInstanceInfo upgradeInstanceInfo) {
                            final Boolean deferredUpgradeCompleted = upgradeInstanceInfo.isDeferredUpgradeCompleted();
                            return deferredUpgradeCompleted ? "Yes" : "No";
                        }
                    }));
        }
        upgradeInstanceTableBuilder.addColumn(
                _builderFactory.newTableColumnBuilder()
                        .withLabel("Details")
                        .withSortable(false)
                        .withSearchable(false)
                        .withOperation(
                                new HtmlTableColumnOperation<UpgradeInstanceInfo>() {
                                    public HtmlPrintableChunk getColumnValue(UpgradeInstanceInfo tableObject) {
                                        // The cell reads the field _upgradeInstanceInfo rather
                                        // than tableObject; they are the same object, because it
                                        // is the table's only row. With no phases the cell is
                                        // plain text; otherwise it links to the page stored on the
                                        // instance info by setPage.
                                        if (_upgradeInstanceInfo.getPhases().isEmpty()) {
                                            return _builderFactory.newStringLiteral("No details");
                                        }
                                        return _builderFactory.newLinkBuilder()
                                                .withLinkText("Details")
                                                .withLinkPage(_upgradeInstanceInfo.getPage())
                                                .build();
                                    }

                                    public boolean shouldHighlight(UpgradeInstanceInfo tableObject) {
                                        return false;
                                    }

                                    public String getColumnTooltip(UpgradeInstanceInfo tableObject) {
                                        return null;
                                    }
                                }
                        ).build()
        ).withData(Arrays.asList(_upgradeInstanceInfo));

        return panelSetBuilder.addPanel(textPanel.build()).addPanel(upgradeInstanceTableBuilder.build()).build();
    }

    /**
     * A null plMinor is taken to mean no version was recorded, and the asserts check that the
     * other parts are null too. A profiler-only report then shows NOT_RECORDED, while an upgrade
     * instance shows "<new database>". Otherwise each part goes through getVersionString, so (10,
     * 2, 9, 0, null) gives "(10, 2, 9, 0, <Not recorded>)".
     */
    private String getVersionInfoCell(
            Integer plMajor, Integer plMinor, Integer appMajor, Integer appMinor, Integer extensions) {
        if (plMinor == null) {
            assert plMajor == null;
            assert appMajor == null;
            assert appMinor == null;
            assert extensions == null;
            if (_upgradeInstance == null) {
                return NOT_RECORDED;
            }
            return "<" + "new database" + ">";
        }

        return "(" + getVersionString(plMajor) + ", " + getVersionString(plMinor) + ", " +
                getVersionString(appMajor) + ", " + getVersionString(appMinor) + ", " +
                getVersionString(extensions) + ")";
    }

    /**
     * A null part prints as "<Not recorded>", the same text as NOT_RECORDED.
     */
    private String getVersionString(Integer data) {
        return data == null ?  "<Not recorded>" : data.toString();
    }

    private HtmlPanel buildDatabaseUpgradeConfigurationPanel() {
        // The Diamond form is checked before the Emerald form; when neither was captured, a header
        // with "Data not captured" is shown instead.
        if (_upgradeInstanceInfo.isUpgradeConfigurationFromDiamond()) {
            return buildDatabaseUpgradeConfigurationPanelForDiamond();
        }
        if (_upgradeInstanceInfo.isUpgradeConfigurationFromEmerald()) {
            return buildDatabaseUpgradeConfigurationPanelForEmerald();
        }
        return new HtmlTextPanelBuilder().addHeader(
                new HtmlHeaderBuilder()
                        .withHeaderSize(2)
                        .withText(PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseUpgradeConfiguration.localize())
                        .build()
        ).addParagraph("Data not captured").build();
    }

    private HtmlPanel buildDatabaseUpgradeConfigurationPanelForDiamond() {
        // Each pair is one row: the attribute name in the first column and its value in the
        // second.
        final List<Pair<String,String>> capturedUpgradeConfiguration =
                _upgradeInstanceInfo.getUpgradeConfigurationFromDiamond();
        return new HtmlTableBuilder()
                .withTitle(true)
                .withName(PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseUpgradeConfiguration.localize())
                .addColumn(
                        new HtmlTableColumnBuilder().withLabel(PLDisplayKeys.Java_DatabaseParameters_Attribute.localize())
                                .withOperation(
                                        new HtmlSimpleTableColumnOperationBuilder()
                                                .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<Pair<String,String>>() {
                                                    public String getValue(Pair<String, String> tableObject) {
                                                        return tableObject.getFirst();
                                                    }
                                                })
                                                .build()
                                )
                                .build()
                )
                .addColumn(
                        new HtmlTableColumnBuilder().withLabel(PLDisplayKeys.Java_DatabaseParameters_AttributeValue.localize())
                                .withOperation(
                                        new HtmlSimpleTableColumnOperationBuilder()
                                                .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<Pair<String, String>>() {
                                                    public String getValue(Pair<String, String> tableObject) {
                                                        return tableObject.getSecond();
                                                    }
                                                })
                                                .build()

                                )
                                .build()
                )
                .withData(capturedUpgradeConfiguration)
                .build();
    }

    /**
     * Main page of row counts per table, built only when the upgrade instance has row-count
     * records.
     */
    private void maybeBuildUpgradeRowCounts() {
        final IQueryBeanResult<UpgradeRowCount> upgradeRowCounts = _upgradeInstance.findUpgradeRowCounts();
        if (!upgradeRowCounts.isEmpty()) {
            final HtmlTableBuilder<UpgradeRowCount> tableBuilder = _builderFactory.newTableBuilder().withName(UPGRADE_ROW_COUNTS)
                    .addColumn(buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeRowCount>() {
                        public String getValue(UpgradeRowCount tableObject) {
                            return tableObject.getTableName();
                        }
                    }))
                    .addColumn(buildSimpleColumn("Row Count Before Upgrade", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeRowCount>() {
                        public String getValue(UpgradeRowCount tableObject) {
                            // Null counts show NOT_RECORDED instead of an empty cell; the same
                            // holds for the after and change columns.
                            return getValueAsStringOrNotRecordedIfNull(tableObject.getRowCountBeforeUpgrade());
                        }
                    }))
                    .addColumn(buildSimpleColumn("Row Count After Upgrade", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeRowCount>() {
                        public String getValue(UpgradeRowCount tableObject) {
                            return getValueAsStringOrNotRecordedIfNull(tableObject.getRowCountAfterUpgrade());
                        }
                    }))
                    .addColumn(buildSimpleColumn("Row Count Change", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeRowCount>() {
                        public String getValue(UpgradeRowCount tableObject) {
                            return getValueAsStringOrNotRecordedIfNull(tableObject.getRowCountChange());
                        }
                    }));
            // The query result is copied into a list presized with getCount(), so the table
            // receives a List of the rows.
            final List<UpgradeRowCount> rowCounts = new ArrayList<UpgradeRowCount>(upgradeRowCounts.getCount());
            for (UpgradeRowCount rowCount : upgradeRowCounts) {
                rowCounts.add(rowCount);
            }
            tableBuilder.withData(rowCounts);
            _moduleBuilder.addPage(_builderFactory.newPageBuilder().withPageName(UPGRADE_ROW_COUNTS)
                    .withPanel(tableBuilder.build()).build());
        }
    }

    private HtmlPanel buildDatabaseUpgradeConfigurationPanelForEmerald() {
        // Each row is a list of three strings: attribute name, value and default. The value cell
        // is highlighted when value and default differ, so the row ["x", "4", "8"] highlights "4".
        // None of the three columns can be sorted.
        final UpgradeDatabaseParameterSet capturedUpgradeConfiguration = _upgradeInstanceInfo.getUpgradeConfigurationFromEmerald();
        return new HtmlTableBuilder()
                .withTitle(true)
                .withName(PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseUpgradeConfiguration.localize())
                .addColumn(new HtmlTableColumnBuilder()
                        .withLabel(PLDisplayKeys.Java_DatabaseParameters_Attribute.localize())
                        .withOperation(new HtmlSimpleTableColumnOperationBuilder()
                                .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<List<String>>() {
                                    public String getValue(List<String> tableObject) {
                                        return tableObject.get(0);
                                    }
                                }).build())
                        .withSortable(false)
                        .build())
                .addColumn(new HtmlTableColumnBuilder()
                        .withLabel(PLDisplayKeys.Java_DatabaseParameters_AttributeValue.localize())
                        .withOperation(new HtmlTableColumnOperation<List<String>>() {
                            public HtmlPrintableChunk getColumnValue(List<String> tableObject) {
                                return new HtmlStringLiteral(tableObject.get(1));
                            }

                            public boolean shouldHighlight(List<String> tableObject) {
                                // Uses String.equals, so values that differ only in text, such as
                                // "4" and "04", count as different.
                                return !tableObject.get(1).equals(tableObject.get(2));
                            }

                            public String getColumnTooltip(List<String> tableObject) {
                                return null;
                            }
                        })
                        .withSortable(false)
                        .build())
                .addColumn(new HtmlTableColumnBuilder()
                        .withLabel(PLDisplayKeys.Java_DatabaseParameters_DefaultAttributeValue.localize())
                        .withOperation(new HtmlSimpleTableColumnOperationBuilder()
                                .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<List<String>>() {
                                    public String getValue(List<String> tableObject) {
                                        return tableObject.get(2);
                                    }
                                }).build())
                        .withSortable(false)
                        .build())
                .withData(capturedUpgradeConfiguration.getRows())
                .build();
    }

    /**
     * Used by the row-count columns: null becomes NOT_RECORDED, and any other value becomes its
     * decimal text.
     */
    private String getValueAsStringOrNotRecordedIfNull(final Integer value) {
        return value == null ? NOT_RECORDED : value.toString();
    }

    /**
     * Main page of the table registry: the table name, linked when a statements container exists,
     * and the ID names before and after the upgrade. It is built only when the query returns rows.
     */
    private void maybeBuildUpgradeTableRegistries() {
        final IQueryBeanResult<UpgradeTableRegistry> upgradeTableRegistries = _upgradeInstance.findUpgradeTableRegistries();
        if (!upgradeTableRegistries.isEmpty()) {
            final HtmlTableBuilder<UpgradeTableRegistry> tableBuilder = _builderFactory.newTableBuilder().withName(TABLE_REGISTRY)
                    .addColumn(buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeTableRegistry>() {
                        public String getValue(UpgradeTableRegistry tableObject) {
                            return tableObject.getTableName();
                        }
                    }))
                    .addColumn(buildSimpleColumn("ID Name Before Upgrade", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeTableRegistry>() {
                        public String getValue(UpgradeTableRegistry tableObject) {
                            return tableObject.getIDNameBeforeUpgrade();
                        }
                    }))
                    .addColumn(buildSimpleColumn("ID Name After Upgrade", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeTableRegistry>() {
                        public String getValue(UpgradeTableRegistry tableObject) {
                            return tableObject.getIDNameAfterUpgrade();
                        }
                    }));
            final List<UpgradeTableRegistry> registries = new ArrayList<UpgradeTableRegistry>(upgradeTableRegistries.getCount());
            for (UpgradeTableRegistry registry : upgradeTableRegistries) {
                registries.add(registry);
            }
            tableBuilder.withData(registries);
            _moduleBuilder.addPage(_builderFactory.newPageBuilder().withPageName(TABLE_REGISTRY)
                    .withPanel(tableBuilder.build()).build());
        }
    }

    private void maybeBuildUpgradeDBParameterSets() {
        final List<UpgradeDatabaseParameterSet> upgradeDBParameterSets = _upgradeInstanceInfo.getDatabaseParameterSets();
        // With no parameter sets, no Database Parameters page is built.
        if (!upgradeDBParameterSets.isEmpty()) {
            final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();

            final HtmlListBuilder listBuilder = _builderFactory.newListBuilder().withType(HtmlListBuilder.Type.unordered);
            final int parameterSetCount = upgradeDBParameterSets.size();
            // First loop: the index gets one link per non-empty set, pointing to the anchor "SET"
            // plus the set's position in the full list. Positions count empty sets too, so sets [A
            // (empty), B] produce just "#SET1" for B, which still matches the anchor written for B
            // below.
            for (int i = 0; i < parameterSetCount; i++) {
                final UpgradeDatabaseParameterSet parameterSet = upgradeDBParameterSets.get(i);
                if (!parameterSet.getRows().isEmpty()) {
                    listBuilder.addLink(_builderFactory.newLinkBuilder()
                            .withLinkURL("#" + "SET" + i).withLinkText(parameterSet.getName())
                            .build());
                }
            }
            final HtmlTextPanelBuilder textBuilder =_builderFactory.newTextPanelBuilder()
                    .addHeader(_builderFactory.newHeaderBuilder().withHeaderSize(2).withText(DATABASE_PARAMETERS).build())
                    .addList(listBuilder.build());
            panelSetBuilder.addPanel(textBuilder.build());
            final HtmlPanelSetBuilder dbpsPanelSetBuilder = _builderFactory.newPanelSetBuilder();
            final int dbpsCount = upgradeDBParameterSets.size();
            // Second loop: every set gets an anchor, empty or not, so anchor numbers stay equal to
            // list positions. A table and a back-to-top link follow only when
            // renderOneDBParameterSet drew something.
            for (int i = 0; i < dbpsCount; i++) {
                final UpgradeDatabaseParameterSet parameterSet = upgradeDBParameterSets.get(i);
                dbpsPanelSetBuilder.addPanel(_builderFactory.newTextPanelBuilder().addAnchor(
                        _builderFactory.newAnchorBuilder().withAnchorName("SET" + i).build()
                ).build());
                if (renderOneDBParameterSet(dbpsPanelSetBuilder, parameterSet)) {
                    // add link back to top of page
                    dbpsPanelSetBuilder.addPanel(
                            _builderFactory.newTextPanelBuilder().addLinkBackToTopOfPage("top").build()
                    );
                }
            }

            // The page stacks the index panel above the anchored tables vertically;
            // withTopAnchor(true) provides the "top" target used by the back-to-top links.
            _moduleBuilder.addPage(_builderFactory.newPageBuilder().withPageName(DATABASE_PARAMETERS)
                    .withTopAnchor(true)
                    .withPanel(_builderFactory.newPanelSetBuilder().withType(HtmlPanelSetBuilder.Type.vertical)
                            .addPanel(panelSetBuilder.build()).addPanel(dbpsPanelSetBuilder.build()).build())
                    .build());
        }
    }

    /**
     * Adds a table for the set to the panel set and returns true; a set with no rows adds nothing
     * and returns false.
     */
    private boolean renderOneDBParameterSet(
            HtmlPanelSetBuilder dbpsPanelSetBuilder, UpgradeDatabaseParameterSet parameterSet) {
        final List<List<String>> paramSetRows = parameterSet.getRows();

        if (!paramSetRows.isEmpty()) {
            final HtmlTableBuilder<List<String>> tableBuilder = _builderFactory.newTableBuilder().withName(parameterSet.getName());
            final List<String> headers = parameterSet.getHeaders();
            // Finds the columns holding the attribute value and its default by matching localized
            // header labels; the asserts reject a label that appears twice.
            Integer attributeValueColumnIndex = null;
            final String attributeLabel = PLDisplayKeys.Java_DatabaseParameters_AttributeValue.localize();
            Integer defaultValueColumnIndex = null;
            final String defaultLabel = PLDisplayKeys.Java_DatabaseParameters_DefaultAttributeValue.localize();
            for (int i = 0, headerCount = headers.size(); i < headerCount; i++) {
                final String header = headers.get(i);
                if (attributeLabel.equals(header)) {
                    assert attributeValueColumnIndex == null;
                    attributeValueColumnIndex = i;
                } else if (defaultLabel.equals(header)) {
                    assert defaultValueColumnIndex == null;
                    defaultValueColumnIndex = i;
                }
            }
            // One unsortable column per header, each cell taken from its row by position. Only the
            // value column can highlight, and only when both labels were found and the row's value
            // differs from its default. If the labels sit at positions 1 and 2, the row [p, 10,
            // 20] highlights cell 1 and [p, 10, 10] does not.
            for (int i = 0, headerColumnCount = headers.size(); i < headerColumnCount; i++) {
                final String header = headers.get(i);
                final int finalColumnIndex = i;
                // Copied into final locals because the anonymous class can only capture
                // effectively final variables, and these indexes were reassigned above.
                final Integer finalDefaultValueColumnIndex = defaultValueColumnIndex;
                final Integer finalAttributeValueColumnIndex = attributeValueColumnIndex;
                tableBuilder.addColumn(
                        new HtmlTableColumnBuilder().withLabel(header).withOperation(
                                new HtmlTableColumnOperation<List<String>>() {
                                    public HtmlPrintableChunk getColumnValue(List<String> tableObject) {
                                        return new HtmlStringLiteral(tableObject.get(finalColumnIndex));
                                    }

                                    public boolean shouldHighlight(List<String> tableObject) {
                                        if (finalDefaultValueColumnIndex == null || finalAttributeValueColumnIndex == null) {
                                            return false;
                                        }
                                        if (finalAttributeValueColumnIndex == finalColumnIndex) {
                                            return !tableObject.get(finalColumnIndex).equals(tableObject.get(finalDefaultValueColumnIndex));
                                        }
                                        return false;
                                    }

                                    public String getColumnTooltip(List<String> tableObject) {
                                        return null;
                                    }
                                }
                        ).withSortable(false).build()
                );
            }

            tableBuilder.withData(paramSetRows);
            dbpsPanelSetBuilder.addPanel(tableBuilder.build());
            return true;
        }
        return false;
    }

    private void maybeBuildUpgradeStorageComparisons() {
        // Storage comparisons come from the upgrade instance; an empty array builds nothing.
        final DatabaseParameterSet[] storageSets = _upgradeInstance.getUpgradeStorageComparisons();
        if (storageSets.length > 0) {
            final HtmlListBuilder storageSetsListBuilder = _builderFactory.newListBuilder();
            // Each set gets a secondary page: a header with its name and a table with one column
            // per attribute name, each cell picked from its value row by position, with null cells
            // left null. The main storage page then lists one link per set, in array order.
            for (final DatabaseParameterSet storageSet : storageSets) {
                final String storageSetName = storageSet.getName();
                final HtmlTextPanelBuilder textPanelBuilder = _builderFactory.newTextPanelBuilder();
                textPanelBuilder.addHeader(_builderFactory.newHeaderBuilder().withHeaderSize(2).withText(storageSetName).build());
                final HtmlTableBuilder<Object[]> tableBuilder = _builderFactory.newTableBuilder();
                final String[] attributeNames = storageSet.getAttributeNames();
                for (int i = 0, attributeNamesLength = attributeNames.length; i < attributeNamesLength; i++) {
                    final int finalI = i;
                    final String attributeName = attributeNames[i];
                    tableBuilder.addColumn(buildSimpleColumn(attributeName, new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object cell = tableObject[finalI];
                            return cell == null ? null : cell.toString();
                        }
                    }));
                }
                tableBuilder.withData(storageSet.getAttributeValues());
                final HtmlPageBuilder pageBuilder = _builderFactory
                        .newPageBuilder().withPageName(storageSetName)
                        .withPanel(_builderFactory
                                .newPanelSetBuilder()
                                .addPanel(textPanelBuilder.build())
                                .addPanel(tableBuilder.build())
                                .build()
                        );
                final HtmlPage page = pageBuilder.build();
                _moduleBuilder.addSecondaryPage(page);
                storageSetsListBuilder.addLink(_builderFactory.newLinkBuilder()
                        .withLinkText(storageSetName).withLinkPage(page).build());
            }
            _moduleBuilder.addPage(_builderFactory
                    .newPageBuilder()
                    .withPageName(UPGRADE_DATABASE_STORAGE_INFO)
                    .withPanel(_builderFactory.newTextPanelBuilder().addList(storageSetsListBuilder.build()).build())
                    .build()
            );
        }
    }

    /**
     * Lists update-statistics SQL statements recorded as skipped, one unordered-list item each, on
     * their own main page when there are any.
     */
    private void maybeBuildSkippedUpdateStats() {
        final List<String> updateStatsSQLs = _upgradeInstanceInfo.getUpdateStatsSQLs();

        if (!updateStatsSQLs.isEmpty()) {
            final HtmlListBuilder listBuilder = _builderFactory.newListBuilder().withType(HtmlListBuilder.Type.unordered);
            for (String updateStatsSQL : updateStatsSQLs) {
                listBuilder.addStringLiteral(updateStatsSQL);
            }
            _moduleBuilder.addPage(_builderFactory
                    .newPageBuilder()
                    .withPageName("Skipped Update Stats SQL")
                    .withPanel(_builderFactory.newTextPanelBuilder().addList(listBuilder.build()).build())
                    .build()
            );
        }
    }

    <CT extends IUpgradeInfoElement<CT>, T extends IUpgradeInfoContainer<CT>> void addLinkToChildrenPage(
            HtmlTableBuilder<T> tableBuilder, final String label, final HtmlSimpleTableColumnOperationBuilder.Operation<T> operation) {
        // Overload without a sort type; it passes null to the four-argument version.
        addLinkToChildrenPage(tableBuilder, label, null, operation);
    }

    <CT extends IUpgradeInfoElement<CT>, T extends IUpgradeInfoContainer<CT>> void addLinkToChildrenPage(
            HtmlTableBuilder<T> tableBuilder, final String label, final HtmlTableColumnSortType sortType, final HtmlSimpleTableColumnOperationBuilder.Operation<T> operation) {
        // Sortable, searchable column whose text comes from operation. The text becomes a link to
        // the container's page when one is set; otherwise, as for a container with no children, it
        // is plain text.
        tableBuilder.addColumn(
                _builderFactory.newTableColumnBuilder().withLabel(label).withSortable(true).withSortType(sortType).withSearchable(true).withOperation(
                        new HtmlTableColumnOperation<T>() {
                            public HtmlPrintableChunk getColumnValue(T tableObject) {
                                final String text = operation.getValue(tableObject);
                                if (tableObject.getPage() == null) {
                                    return _builderFactory.newStringLiteral(text);
                                } else {
                                    return _builderFactory.newLinkBuilder().withLinkText(text).withLinkPage(tableObject.getPage()).build();
                                }
                            }

                            public boolean shouldHighlight(T tableObject) {
                                return false;
                            }

                            public String getColumnTooltip(T tableObject) {
                                return null;
                            }
                        }
                ).build()
        );
    }

    <T extends IStartAndEndTimeProvider> void maybeAddAWRColumn(HtmlTableBuilder<T> tableBuilder) {
        // Only when AWR download is on. Each cell asks the AWR helper for the snapshot range that
        // covers the row's start and end times.
        if (_upgradeInstanceInfo.isDownloadAWR()) {
            tableBuilder
                    .addColumn(_builderFactory
                            .newTableColumnBuilder()
                            .withLabel("AWR_SNAPSHOTS")
                            .withTooltip("The range of AWR snapshot ids that wrap this duration")
                            .withOperation(_builderFactory.newSimpleTableColumnOperationBuilder().withOperation(
                                    new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                                        public String getValue(T tableObject) {
                                            return _upgradeInstanceInfo.getAWRHelper().getAWRSnapshotRange(
                                                    tableObject.getStartTime(),
                                                    tableObject.getEndTime()
                                            );
                                        }
                                    }
                            ).build())
                            .build()
                    );
        }
    }

    <T extends IStartAndEndTimeProvider> void addStartEndAndDurationColumns(HtmlTableBuilder<T> tableBuilder) {
        // The default overload includes the percentage column.
        addStartEndAndDurationColumns(tableBuilder, true);
    }

    <T extends IStartAndEndTimeProvider> void addStartEndAndDurationColumns(
            HtmlTableBuilder<T> tableBuilder, boolean includeDurationPercent) {
        // Start and end cells are empty strings when the time is null.
        tableBuilder
                .addColumn(buildSimpleColumn(START_TIME, new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                    public String getValue(T tableObject) {
                        final Date startTime = tableObject.getStartTime();
                        if (startTime == null) {
                            return "";
                        }
                        return StringUtil.formatDate(startTime, UPGRADEINFODATEFORMAT);
                    }
                }))
                .addColumn(buildSimpleColumn(END_TIME, new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                    public String getValue(T tableObject) {
                        final Date endTime = tableObject.getEndTime();
                        if (endTime == null) {
                            return "";
                        }
                        return StringUtil.formatDate(endTime, UPGRADEINFODATEFORMAT);
                    }
                }))
                .addColumn(
                        _builderFactory.newTableColumnBuilder().withLabel(DURATION_SEC).withOperation(
                                _builderFactory.newSimpleTableColumnOperationBuilder()
                                        .withTooltip(new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                                            // The tooltip shows "< 1" for a zero-second duration
                                            // while the cell shows "0"; a null duration leaves
                                            // both empty.
                                            public String getValue(T tableObject) {
                                                Integer execDurationInSeconds = tableObject.getExecDurationInSeconds();
                                                return execDurationInSeconds == null ? "" : execDurationInSeconds == 0 ? "< 1" : execDurationInSeconds.toString();
                                            }
                                        })
                                        .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                                            public String getValue(T tableObject) {
                                                Integer execDurationInSeconds = tableObject.getExecDurationInSeconds();
                                                return execDurationInSeconds == null ? "" : execDurationInSeconds.toString();
                                            }
                                        })
                                        .build()
                        ).build()
                );
        // Percentage is the row's seconds over its parent container's total analyzed seconds,
        // times 100; it is empty when either value is missing or the total is 0. For example, 7 s
        // of a 40 s total gives 17.5, rounded half up to "18" in the cell and "17.500" in the
        // tooltip.
        if (includeDurationPercent) {
            tableBuilder.addColumn(
                    _builderFactory.newTableColumnBuilder().withLabel(DURATION_PERCENT).withOperation(
                            _builderFactory.newSimpleTableColumnOperationBuilder()
                                    .withTooltip(new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                                        public String getValue(T tableObject) {
                                            final Integer execDurationInSeconds = tableObject.getExecDurationInSeconds();
                                            if (execDurationInSeconds == null) {
                                                return "";
                                            }
                                            final Integer totalDuration = tableObject.getTotalAnalyzedDurationOfParentContainer();
                                            if (totalDuration == null || totalDuration == 0) {
                                                return "";
                                            }

                                            // The cast applies to the product before dividing, so
                                            // 700 / 40 gives 17.5 rather than 17.
                                            double percent = (double) (execDurationInSeconds * 100) / totalDuration;

                                            // show 3 decimal places
                                            final BigDecimal percentBD = BigDecimal.valueOf(percent).setScale(3, RoundingMode.HALF_UP);
                                            return percentBD.toPlainString();
                                        }
                                    })
                                    .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<T>() {
                                        public String getValue(T tableObject) {
                                            final Integer execDurationInSeconds = tableObject.getExecDurationInSeconds();
                                            if (execDurationInSeconds == null) {
                                                return "";
                                            }
                                            final Integer totalDuration = tableObject.getTotalAnalyzedDurationOfParentContainer();
                                            if (totalDuration == null || totalDuration == 0) {
                                                return "";
                                            }

                                            double percent = (double) (execDurationInSeconds * 100) / totalDuration;

                                            // show 0 decimal places
                                            final BigDecimal percentBD = BigDecimal.valueOf(percent).setScale(0, RoundingMode.HALF_UP);
                                            return percentBD.toPlainString();
                                        }
                                    })
                                    .build()
                    ).build()
            );
        }
    }

    /**
     * Main page listing the AWR snapshots of the upgrade period, queried live from
     * dba_hist_snapshot, built only when AWR download is on.
     */
    private void maybeBuildAWRSnapshots() {
        if (_upgradeInstanceInfo.isDownloadAWR()) {
            /*
            Columns of dba_hist_snapshot:

            SNAP_ID                         NOT NULL NUMBER
            DBID                            NOT NULL NUMBER
            INSTANCE_NUMBER                 NOT NULL NUMBER
            BEGIN_INTERVAL_TIME                      TIMESTAMP(3)
            END_INTERVAL_TIME                        TIMESTAMP(3)
            STARTUP_TIME                             TIMESTAMP(3)
            FLUSH_ELAPSED                            INTERVAL DAY(5) TO SECOND(1)
            SNAP_LEVEL                               NUMBER
            ERROR_COUNT                              NUMBER
            SNAPFLAG                                 NUMBER
            SNAPTIME                                 DATE
            BEGIN_INTERVAL_TIME_TZONE       NOT NULL NUMBER
            END_INTERVAL_TIME_TZONE         NOT NULL NUMBER
            STARTUP_TIME_TZONE              NOT NULL NUMBER
             */
            final HtmlTableBuilder<Object[]> tableBuilder = _builderFactory.newTableBuilder().withName(AWR_SNAPSHOTS);
            // Column indexes 0 to 6 follow the SELECT list below, from snap_id to instance_number,
            // so the two must change together.
            tableBuilder
                    .addColumn(buildSimpleColumn("Snapshot ID", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[0];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("Begin Interval Time", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[1];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("End Interval Time", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[2];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("Startup Time", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[3];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("Snapshot Level", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[4];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("DBID", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[5];
                            return value == null ? null : value.toString();
                        }
                    }))
                    .addColumn(buildSimpleColumn("InstanceNumber", new HtmlSimpleTableColumnOperationBuilder.Operation<Object[]>() {
                        public String getValue(Object[] tableObject) {
                            final Object value = tableObject[6];
                            return value == null ? null : value.toString();
                        }
                    }));
            // Asks the AWR helper for the snapshot ids that bracket the upgrade's start and end
            // times.
            final AWRSnapshotHelper.SnapshotRange snapshotRange = _upgradeInstanceInfo.getAWRHelper().getSnapshotRangeForPeriod(
                    _upgradeInstanceInfo.getStartTime(), _upgradeInstanceInfo.getEndTime()
            );
            final Integer beforeSnapshot = snapshotRange.getStartSnapshotId();
            final Integer afterSnapshot = snapshotRange.getEndSnapshotId();

            final StringBuilder whereClause = new StringBuilder();
            // With both ids known the clause is BETWEEN; with one known it is >= or <=; with
            // neither, the method returns and no AWR page is built. Ids 120 and 125 give "WHERE
            // snap_id BETWEEN 120 AND 125 ORDER BY snap_id".
            if (beforeSnapshot != null) {
                if (afterSnapshot != null) {
                    whereClause.append("WHERE snap_id BETWEEN ").append(beforeSnapshot).append(" AND ").append(afterSnapshot);
                } else {
                    whereClause.append("WHERE snap_id >= ").append(beforeSnapshot);
                }
            } else if (afterSnapshot != null) {
                whereClause.append("WHERE snap_id <= ").append(afterSnapshot);
            } else {
                return;
            }
            // The trailing space separates the WHERE clause from the ORDER BY appended below.
            whereClause.append(" ");
            final String sql = "SELECT " + "snap_id, begin_interval_time," +
                    " end_interval_time, startup_time, snap_level, dbid, instance_number" + " FROM " +
                    "dba_hist_snapshot" + " " + whereClause +
                    "ORDER BY snap_id";
            // Seven JDBC types, one per selected column in the same order: TIMESTAMP for the three
            // time columns and VARCHAR for the rest.
            final List<Object[]> results = DatabaseDependencies.getDatabase().read(
                    new JdbcType[] {JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP,
                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR},
                    sql);
            tableBuilder.withData(results);
            _moduleBuilder.addPage(_builderFactory.newPageBuilder().withPageName(AWR_SNAPSHOTS).withPanel(tableBuilder.build()).build());
        }
    }

    <T> HtmlTable.Column<T> buildTableNameColumn(final HtmlSimpleTableColumnOperationBuilder.Operation<T> getTableNameOperation) {
        // The cell is the table name, linked to that table's statements page when _tableNameToPage
        // holds a container for it. Otherwise it is plain text, as in a profiler-only report or
        // for a table with no recorded statements.
        return _builderFactory.newTableColumnBuilder()
                .withLabel(TABLE_NAME)
                .withOperation(new HtmlTableColumnOperation<T>() {
                    public HtmlPrintableChunk getColumnValue(T tableObject) {
                        final String tableName = getTableNameOperation.getValue(tableObject);
                        final StatementsPerTableContainer container = _tableNameToPage.get(tableName);
                        // may be null when building a report based only on profiler data
                        if (container == null) {
                            return _builderFactory.newStringLiteral(tableName);
                        }

                        HtmlPage page = container.getPage();
                        return _builderFactory.newLinkBuilder().withLinkText(tableName).withLinkPage(page).build();
                    }

                    public boolean shouldHighlight(Object tableObject) {
                        return false;
                    }

                    public String getColumnTooltip(Object tableObject) {
                        return null;
                    }
                }).build();
    }

    <T> HtmlTable.Column<T> buildSimpleColumn(String label, HtmlSimpleTableColumnOperationBuilder.Operation<T> operation) {
        // Overload without a tooltip; it passes null.
        return buildSimpleColumn(label, null, operation);
    }

    <T> HtmlTable.Column<T> buildSimpleColumn(String label, String tooltip, HtmlSimpleTableColumnOperationBuilder.Operation<T> operation) {
        // Plain-text column built from a label, an optional tooltip and a simple operation that
        // maps each row to its cell string.
        return _builderFactory.newTableColumnBuilder()
                .withLabel(label)
                .withTooltip(tooltip)
                .withOperation(_builderFactory.newSimpleTableColumnOperationBuilder().withOperation(operation).build())
                .build();
    }
}
