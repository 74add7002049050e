/*
 * Builds archive XML documents for a root and reads them back. exportGraph and the public
 * createArchive load the root's entity graph instance, hand all its beans to an XmlExporter, and
 * exportGraph then passes the finished stream to the IArchiveSource plugin for storage. archive
 * instead queries every domain-graph table for rows carrying a given archive partition value.
 * restore fetches a stored document through the same plugin, upgrades it, imports it into a
 * caller-supplied bundle and records a failure status for the stage that threw. A thread-local map
 * in _context is created with createArchivingContext, and the same caller must clear it with
 * clearArchivingContext.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.domain.archiving.TableGraph;
import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.upgrade.ArchivedDocumentUpgrader;
import com.elnovio.pl.domain.extract.impl.EntityGraphInstance;
import com.elnovio.pl.domain.extract.impl.RootInfoImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.archiving.XmlExporterXmlWriterForArchiving;
import gw.api.archiving.upgrade.Issue;
import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.importing.ImportingUtil;
import gw.api.importing.XmlExporter;
import gw.api.importing.graph.Graph;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.DateUtil;
import gw.api.util.Logger;
import gw.entity.IEntityType;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.archive.typekey.ArchiveFinalStatus;
import gw.pl.extract.entity.Extractable;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.purge.typekey.ArchiveState;
import gw.pl.util.ExceptionUtil;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.namespace.QName;

public class ArchivingUtil {

  public static final String DISPLAY_NAME_PROPERTY_NAME = "display-name";
  public static final String PUBLIC_ID_PROPERTY_NAME = "public-id";
  public static final String DATABASE_ID_PROPERTY_NAME = "db-id";
  /**
   * PROFILER_TAGS and LOCK are handed to ArchiveBatchProcessActionProfilerTagUtil on every
   * getProfilerTag call; this class never reads them itself.
   */
  private static final Map<String, ProfilerTag> PROFILER_TAGS = new ConcurrentHashMap<String, ProfilerTag>();
  private static final Lock LOCK = new ReentrantLock();
  public static final ProfilerTag CREATE_XML_TAG = new ProfilerTag("ArchiveExportCreateXML");

  private ArchivingUtil() {
  }

  /**
   * Gives the per-table tag, built from the entity's relative name with the "Create_" prefix, that
   * the partition-based createArchive pushes around each table's export.
   */
  public static ProfilerTag getProfilerTag(TableInfo table) {
    return ArchiveBatchProcessActionProfilerTagUtil.getProfilerTag(table.getEntityType().getRelativeName(),
            PROFILER_TAGS, LOCK, "Create_", "Create domain graph for archive: ");
  }

  /**
   * If you create an ArchivingContext in this thread, you will be responsible for calling clearArchivingContext
   */
  public static Map<String, Object> createArchivingContext() {
    // Replaces any map this thread already held, so data put into an earlier context is dropped;
    // the returned map is the instance now stored.
    _context.set(new HashMap<String, Object>());
    return _context.get();
  }

  public static void clearArchivingContext() {
    // Sets the slot to null so the map stops being reachable from this thread's _context.
    _context.set(null);
  }

  /**
   * Creates an XML representation and stores it (via IArchiveSource).
   * @param ri RootInfo
   */
  public static void exportGraph(RootInfo ri) {
    // An IOException from creating or storing the document is rethrown wrapped in an unchecked
    // RuntimeException.
    try {

      XmlExporter exporter;
      // Building the XML is profiled under CREATE_XML_TAG and storing under STORE_XML_TAG, so the
      // two costs appear as separate frames.
      ProfilerFrame pf1 = Profiler.push(CREATE_XML_TAG);
      try {
        exporter = new XmlExporterXmlWriterForArchiving();
        createArchive(ri, exporter);
      } finally {
        Profiler.pop(pf1);
      }
      ProfilerFrame pf2 = Profiler.push(gw.api.archiving.ArchivingUtil.STORE_XML_TAG);
      try {
        IArchiveSource plugin = Plugins.get(IArchiveSource.class);
        // The plugin reads the exporter's stream, so this must follow createArchive, which has
        // already called finishExport.
        plugin.store(exporter.getInputStream(), ri);
      } finally {
        Profiler.pop(pf2);
      }
      // Runs after store returns, because the stream handed to the plugin comes from this
      // exporter.
      exporter.releaseResources();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Exports a graph bounded for a specific partition-Id.
   */
  public static void archive(XmlExporter exporter, RootInfo ri, long archivePartition) {
    // Only builds the document into the caller's exporter; unlike exportGraph it neither stores it
    // nor releases the exporter's resources.
    ProfilerFrame pf1 = Profiler.push(CREATE_XML_TAG);
    try {
      createArchive(ri, archivePartition, exporter);
    } finally {
      Profiler.pop(pf1);
    }
  }

  /**
   * Exports *all* beans found by the DomainGraph for partition Id.
   */
  private static void createArchive(RootInfo ri, long archivePartition, XmlExporter exporter) {
    exporter.setAttributeValue( ARCHIVING_VER_ATTRIB, gw.api.archiving.ArchivingUtil.getArchivingSchemaVersion() );

    KeyableBean root = (KeyableBean) InternalMethods.asRootInfoInternal(ri).getRoot();
    // Registers the root's ID under the name "root", which the root-ref attribute names; restore
    // later reads the imported root from the key "root".
    exporter.addId(root.getID(), "root");
    exporter.setAttributeValue(ROOT_REF_ATTRIB, "root");
    // The current date goes through the XML schema mapping for Date to get its storage string;
    // this path does not set the RootInfo's archive date.
    Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(JavaTypes.DATE());
    XmlSimpleValueFactory factory = pair.getSecond();
    exporter.setAttributeValue(ARCHIVE_DATE_ATTRIB, factory.gosuValueToStorageValue(DateUtil.currentDate()).getStringValue());
    DomainGraphSupport dgs = PLDependencies.getDomainGraphSupport();
    // Every table in the domain graph is queried, each under its own profiler frame; a table with
    // no rows in the partition adds no elements.
    for (TableInfo table : dgs.getDomainGraph().getAllTables()) {
      ProfilerFrame frame = Profiler.push(getProfilerTag(table));
      try {
        int count = createElements(archivePartition, exporter, table);
        setCounterValueIfInstrumented(table, count);
      } finally {
        Profiler.pop(frame);
      }
    }
    exporter.finishExport(ri.getBundle());
  }

  /**
   * Selects all rows of the table's entity type whose archive partition equals archivePartition,
   * retired rows included, writes one element per bean and returns how many there were. With 3
   * matching rows it creates 3 elements, logs once and returns 3; with none it logs nothing and
   * returns 0.
   */
  private static int createElements(long archivePartition, XmlExporter exporter, TableInfo table) {
    IEntityType entityType = table.getEntityType();
    Query q = Queries.createQuery(entityType);
    q.withFindRetired(true);
    q.compare(Extractable.ARCHIVEPARTITION_DYNPROP.get(entityType), Relop.Equals, archivePartition);
    IQueryBeanResult result = q.select();
    // Results are read with the global bean cache bypassed.
    result.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);

    int count = 0;
    for (Object aResult : result) {
      count++;
      KeyableBean bean = (KeyableBean) aResult;
      exporter.createElement(bean);
    }
    if (count > 0) {
      Logger.ARCHIVING.debug("element generated for entity " + table.getEntityName() +
          " (" + count + " in total)");
    }
    return count;
  }

  private static void setCounterValueIfInstrumented(TableInfo table, int count) {
    // Only when the elnovio profiler is active for this thread is a "<table name> Row Count"
    // counter set on its current frame.
    if (com.elnovio.commons.profiler.Profiler.isProfilerEnabledForThisThread()) {
      com.elnovio.commons.profiler.Profiler.peek().setCounterValue(table.getMetadata().getTableName() + " Row Count", count);
    }
  }

  /**
   * Entity-oriented archiving.
   * Stores the objects in the way they link to each other.
   * @param ri rootInfo
   * @param exporter exporter
   */
  public static void createArchive(RootInfo ri, XmlExporter exporter) {
    // A missing archive date is filled with today's date before it is written, so the document and
    // the RootInfo carry the same value; an existing date is kept.
    if (ri.getArchiveDate() == null)
      ri.setArchiveDate(DateUtil.currentDate());

    exporter.setAttributeValue( ARCHIVING_VER_ATTRIB, gw.api.archiving.ArchivingUtil.getArchivingSchemaVersion() );

    TableGraph dg = PLDependencies.getDomainGraphSupport().getDomainGraph();

    KeyableBean root = (KeyableBean) InternalMethods.asRootInfoInternal(ri).getRoot();
    // Loads the root's graph instance from the domain graph; all its beans are added to the
    // exporter before the root ID is registered and execute runs.
    EntityGraphInstance graphInstance = dg.loadGraphInstance(root);

    exporter.addAll(graphInstance.getAllBeans());

    exporter.addId(root.getID(), "root");

    exporter.setAttributeValue(ROOT_REF_ATTRIB, "root");
    Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(JavaTypes.DATE());
    XmlSimpleValueFactory factory = pair.getSecond();
    exporter.setAttributeValue(ARCHIVE_DATE_ATTRIB, factory.gosuValueToStorageValue(ri.getArchiveDate()).getStringValue());

    // execute runs only after the beans, the root ID and every attribute are set, and finishExport
    // closes the document last.
    exporter.execute();

    exporter.finishExport(ri.getBundle());
  }

  public static final String ARCHIVE_DATE_ATTRIB = "archive-date";
  public static final String ROOT_REF_ATTRIB = "root-ref";
  public static final String ARCHIVING_VER_ATTRIB = "archiving-schema-version";
  public static final ProfilerTag VALIDATE_LINKS_TAG = new ProfilerTag("ArchiveValidateLinks");


  /**
   * Returns the plugin's stream as given; the profiler frame covers only the plugin call.
   */
  private static InputStream retrieveDocument(RootInfo rootInfo) {
    ProfilerFrame profilerFrame = Profiler.push(RETRIEVE_XML_TAG);
    try {
      IArchiveSource plugin = Plugins.get(IArchiveSource.class);
      return plugin.retrieve(rootInfo);
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private static final ProfilerTag RETRIEVE_XML_TAG = new ProfilerTag("ArchiveRetrieveXML");
  private static final ProfilerTag IMPORT_XML_TAG = new ProfilerTag("ArchiveImportXML");
  public static final String UPGRADER_ISSUES = "ArchivedDocumentUpgrader.issues";

  /**
   * Per-thread map set by createArchivingContext; it stays null on a thread until that method is
   * called.
   */
  public static ThreadLocal<Map<String, Object>> _context = new ThreadLocal<Map<String, Object>>();

  /**
   * Needs the root in the ARCHIVED state, moves it to RETRIEVING, then fetches, upgrades and
   * imports the document into bundle and returns the bean imported under "root". finalStatus names
   * the stage in progress, so a failure is recorded against the stage that threw.
   */
  public static KeyableBean restore(RootInfo rootInfo, EntityBundleImpl bundle) {
    Throwable thrown = null;
    ArchiveFinalStatus finalStatus = null;
    try {
      if (!ArchiveState.TC_ARCHIVED.get().equals(rootInfo.getArchiveState())) {
        throw new IllegalStateException(PLDependencies.getDomainGraphSupport().getInformationalString(rootInfo)
                + ": Root is not archived."
        );
      }
      // The state changes before retrieval; a failure from here until finalStatus is set leaves no
      // final status recorded.
      rootInfo.setArchiveState(ArchiveState.TC_RETRIEVING.get());
      
      InputStream documentInputStream = retrieveDocument(rootInfo);

      // Each status is assigned before the step it names, so an exception from upgrade is recorded
      // as FAILEDUPGRADE and one from import as FAILEDIMPORT.
      finalStatus = ArchiveFinalStatus.TC_FAILEDUPGRADE.get();
      ArchivedDocumentUpgrader upgrader = new ArchivedDocumentUpgrader();
      Pair<Graph, List<Issue>> upgradeData = upgrader.upgrade(rootInfo, documentInputStream);
      // Upgrade issues are stored under UPGRADER_ISSUES in the context returned by the public
      // gw.api ArchivingUtil.
      gw.api.archiving.ArchivingUtil.getArchivingContext().put(UPGRADER_ISSUES, upgradeData.getSecond());

      finalStatus = ArchiveFinalStatus.TC_FAILEDIMPORT.get();
      KeyableBean root;
      ProfilerFrame pf = Profiler.push(IMPORT_XML_TAG);
      try {
        Map<String, KeyableBean> map = ImportingUtil.processImport(upgradeData.getFirst(),
                PLDependencies.getDomainGraphSupport().getImportingUtilHelper(rootInfo),
                true,
                bundle);
        // The key "root" matches the ID name that both export paths register for the root bean.
        root = map.get("root");
        // Runs inside the import frame, after the import has finished and the root bean is known.
        handleGracefulFailure(rootInfo, root, upgradeData.getSecond());
      } finally {
        Profiler.pop(pf);
      }
      return root;
    } catch (Throwable e) {
      thrown = e;
      Logger.ARCHIVING.debug("On " + rootInfo.getPublicIDOfRoot(), e);
      ExceptionUtil.throwUnchecked(e);
      return null;
    } finally {
      // The final status is recorded only on failure and only once a stage has set it; the
      // IllegalStateException for a root that is not archived leaves finalStatus null, so nothing
      // is recorded.
      if (finalStatus != null && thrown != null) {
        RootInfoImpl.restoreFinally(rootInfo, finalStatus, thrown);
      }
    }
  }

  private static void handleGracefulFailure(RootInfo rootInfo, KeyableBean rootBean, List<Issue> issues) {
    // issues must not be null; an empty list skips the plugin entirely.
    if (!issues.isEmpty()) {
      IArchiveSource plugin = Plugins.get(IArchiveSource.class);
      plugin.handleUpgradeIssues(rootInfo, rootBean, issues);
    }
  }
}
