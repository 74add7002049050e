/*
 * Defines an abstract base for one archiving domain graph: a root entity, its root-info companion,
 * and every table reachable from the root. At startup it validates the lazily built graph, failing
 * configuration on any structural or delegate rule it breaks. At run time it retires or purges a
 * single graph instance, or archives one through a fixed chain of batch actions. That chain tags
 * rows, severs cross-graph links, exports XML, deletes rows and stores the document. The graph and
 * cross-graph caches are shared by every call until stop() clears them. Two thread-locals carry
 * the final archive status and any exception from the actions to the finally block that records
 * them.
 */
package com.elnovio.pl.domain.archiving;

import com.google.common.base.Joiner;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.domain.archive.impl.PurgedRootInfoInternal;
import com.elnovio.pl.domain.extract.impl.EntityGraphInstance;
import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.domain.extract.impl.RootInfoImpl;
import com.elnovio.pl.system.archive.ArchiveDomainTables;
import com.elnovio.pl.system.archive.ArchivingUtil;
import com.elnovio.pl.system.archive.DetectAndFailIfLinkedWorkItems;
import com.elnovio.pl.system.archive.TagAction;
import com.elnovio.pl.system.bundle.BulkPurgeByKeys;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.QueryRowImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.DomainCycleException;
import com.elnovio.pl.system.exception.EntitiesInViolationException;
import com.elnovio.pl.system.exception.InvalidStateForArchiveException;
import com.elnovio.pl.system.graph.GraphValidationException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.transaction.Session;
import com.elnovio.pl.system.transaction.SessionImpl;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.archiving.XmlExporterXmlWriterForArchiving;
import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.importing.ImportingUtilHelper;
import gw.api.importing.XmlExporter;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.RetryableException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.archive.entity.PurgedRootInfo;
import gw.pl.archive.typekey.ArchiveFinalStatus;
import gw.pl.archive.typekey.ArchiveSourceStatus;
import gw.pl.archiving.entity.ArchiveWorkItem;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.exception.GWConfigurationException;
import gw.pl.extract.entity.Extractable;
import gw.pl.extract.entity.RootInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.purge.typekey.ArchiveState;
import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.StaticInt;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.util.Pair;
import gw.util.Predicate;
import gw.util.concurrent.LockingLazyVar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the root-info and root types, the link between them, the root-info query and
 * the page navigation. The class also acts as its own ImportingUtilHelper, so the importing
 * defaults below apply to every root info unless a subclass overrides them.
 */
public abstract class DomainGraphSupport<T extends RootInfo> implements Startable, ImportingUtilHelper {

  /**
   * Profiler tags that label the frames pushed around each archiving phase. The two protected ones
   * are the tags returned by the overridable application hooks at the end of the class.
   */
  private static final ProfilerTag DETERMINE_ELIGIBILITY = new ProfilerTag("DetermineEligibility");
  private static final ProfilerTag PREPARE_FOR_ARCHIVE = new ProfilerTag("PrepareForArchive");
  private static final ProfilerTag PERFORM_ARCHIVE = new ProfilerTag("PerformArchive");
  private static final ProfilerTag POPULATE_DENORM_FIELDS = new ProfilerTag("UpdateInfo");
  protected static final ProfilerTag APPLICATION_RETAINED_ACTION = new ProfilerTag("RetainedAction");
  protected static final ProfilerTag APPLICATION_PREPARE_DOMAIN_GRAPH = new ProfilerTag("PrepareDomainGraph");

  /**
   * Per-thread progress marker for the current archive. It is reset to null at the start, set to
   * FAILEDPRESTORE after preparation, FAILEDSTORE just before storing, FAILEDCOMMIT just after
   * storing and SUCCEEDED once the whole action returns. Whatever value is left is passed to
   * RootInfoImpl.storeFinally, so a store that throws is recorded as FAILEDSTORE.
   */
  private static final ThreadLocal<ArchiveFinalStatus> _archiveFinalStatus = new ThreadLocal<ArchiveFinalStatus>();
  /**
   * Per-thread holder for the exception that ended an archive attempt, set by runArchive or by the
   * outer catch. It is read by storeFinally and cleared in the same finally block, so one
   * attempt's failure never carries over to the next attempt on that thread.
   */
  private static final ThreadLocal<Throwable> _archiveException = new ThreadLocal<Throwable>();

  /**
   * Built on first access from the subclass's root-info and root types, then reused by every
   * validation, retire, purge and archive call. captureGraphConstructionInfo and stop clear it to
   * force a rebuild.
   */
  private final LockingLazyVar<EntityGraph> _domainGraph = new LockingLazyVar<EntityGraph>() {
    @Override
    protected EntityGraph init() {
      return EntityGraphConstructor.constructDomainGraph(
        getRootInfoType(), getRootType());
    }
  };

  /**
   * Static, so all instances share the one set of cross-graph links computed on first use. Only
   * stop() clears it.
   */
  private static final LockingLazyVar<CrossGraphLinks> _crossGraphLinks = new LockingLazyVar<CrossGraphLinks>() {
    @Override
    protected CrossGraphLinks init() {
      return CrossGraphSupport.collectCrossGraphData();
    }
  };
  

  /**
   * Returns this support object for every root info, so the importing callbacks are always the
   * ones defined in this class or a subclass.
   */
  public ImportingUtilHelper getImportingUtilHelper(RootInfo rootInfo) {
    return this;
  }
  
  protected DomainGraphSupport() {
  }

  /**
   * Called from start() only when the subclass returns a link. The link must be declared on the
   * root-info type, point at exactly the root type, and allow null. Each failing condition throws
   * IllegalArgumentException naming the link and the type involved.
   */
  private static void validateRelationship(IEntityType rootInfoType, IEntityType rootType, ILinkPropertyInfo linkFromRootInfoToRoot) {
    ArgCheck.nonNull(rootInfoType, "rootInfoType");
    ArgCheck.nonNull(rootType, "rootType");
    ArgCheck.nonNull(linkFromRootInfoToRoot, "linkFromRootInfoToRoot");
    if (!rootInfoType.equals(linkFromRootInfoToRoot.getOwnersType())) {
      throw new IllegalArgumentException("The given link \"" + linkFromRootInfoToRoot.getDisplayName() +
        "\" is not a link on the root info type \"" + rootInfoType.getDisplayName() + "\"");
    }
    if (!rootType.equals(linkFromRootInfoToRoot.getFeatureType())) {
      throw new IllegalArgumentException("The given link \"" + linkFromRootInfoToRoot.getDisplayName() +
        "\" is not a link to the root type \"" + rootType.getDisplayName() + "\"");
    }
    if (!InternalMethods.asILinkPropInfoInternal(linkFromRootInfoToRoot).allowNullValue()) {
      throw new IllegalArgumentException("The given link \"" + linkFromRootInfoToRoot.getDisplayName() +
        "\" must be nullable");
    }
  }

  public final void captureGraphConstructionInfo(PrintWriter writer) {
    // Rebuild the domain graph from scratch while construction logging goes to the writer
    try {
      EntityGraphConstructor.setLogging(writer);
      // Clearing both the entity universe and the cached graph makes the get() below run graph
      // construction again while logging is pointed at the writer.
      EntityUniverse.clear();
      _domainGraph.clear();
      _domainGraph.get().toTableGraph();
    } finally {
      // Logging is unset in finally so that a construction failure does not leave later
      // constructions writing to this writer.
      EntityGraphConstructor.unsetLogging();
    }
  }

  /**
   * Converts the cached entity graph to a table graph on each call. Most validators and the purge
   * and archive paths go through here rather than through _domainGraph directly.
   */
  public final TableGraph getDomainGraph() {
    return _domainGraph.get().toTableGraph();
  }

  public final CrossGraphLinks getCrossGraphLinks() {
    return _crossGraphLinks.get();
  }

  /**
   * Drops the entity universe and both lazy caches, so the next access rebuilds the graph and the
   * cross-graph links from current metadata.
   */
  @Override
  public void stop() throws Exception {
    EntityUniverse.clear();
    _domainGraph.clear();
    _crossGraphLinks.clear();
  }

  @Override
  public boolean duplicateIsOkay(KeyableBean bean) {
    return false;
  }

  @Override
  public boolean overrideDatabase(KeyableBean bean) {
    return false;
  }

  @Override
  public void setIdOnBean(KeyableBean bean, String id) {
  }

  @Override
  public boolean excludeFromReferenceEntity(IEntityType entityType) {
    return false;
  }

  @Override
  public EffDatedBranch getEffDatedBranchContext() {
    return null;
  }

  /**
   * Default treats no domain type as retained. getReferenceEntities skips retained tables, and
   * addReferenceEntities counts links to retained in-graph types as references.
   */
  public boolean retainEntity(IEntityType entityType) {
    return false;
  }

  @Override
  public KeyableBean findEntityById(IEntityType entityType, String publicId) {
    return null;
  }

  public abstract ILinkPropertyInfo getLinkFromRootInfoToRoot();

  public abstract void updateRootInfoObjectOnArchive(T rootInfo);

  public abstract Query<? extends T> getQueryOnRootInfoForArchivingProcess();

  /**
   * Builds a query on the root-info type whose ID equals a key made from the work item's item
   * value. The query bypasses the global bean cache, so the result reflects the database rather
   * than a cached copy. getOnlyResult expects exactly one matching row.
   */
  public final T getRootInfoFromWorkItem(ArchiveWorkItem workItem) {
    Key key = new Key(getRootInfoType(), workItem.getItem());
    QueryImpl query = new QueryImpl(getRootInfoType());
    query.getPrimaryTableObject().getRestriction().compareEquals(KeyableBean.ID_DYNPROP.get(getRootInfoType()), key, true);
    DBQueryProcessor processor = query.getProcessor();
    processor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    return (T) processor.getOnlyResult();
  }

  public final String getInformationalString(ArchiveWorkItem workItem) {
    return getInformationalString(getRootInfoFromWorkItem(workItem));
  }

  public abstract String getInformationalString(T rootInfo);

  public abstract String getDomainGraphName();

  public abstract IEntityType getRootInfoType();

  public abstract IEntityType getRootType();

  /**
   * Retires the root info first, then, if it still points at a root, every retireable bean in that
   * root's graph instance. A root info with no root only has its own rows deleted.
   */
  public final void retireDomainGraphInstance(T rootInfoBean) {
    retireRootInfo(rootInfoBean);
    if (InternalMethods.asRootInfoInternal(rootInfoBean).getRoot() != null) {
      innerRetireDomainGraphInstance((KeyableBean) InternalMethods.asRootInfoInternal(rootInfoBean).getRoot());
    }
  }

  protected void retireRootInfo(T rootInfoBean) {
    // The keys are collected before anything is deleted, while the root info and its links are
    // still intact.
    List<Pair<IEntityType, List<Key>>> keys = getRootInfoIdsToPurge(rootInfoBean);
    Bundle bundle = rootInfoBean.getBundle();
    bundle.delete((KeyableBean) rootInfoBean);
    // Failure and failure-detail beans are deleted, and their fields are nulled so the deleted
    // root info no longer references them.
    bundle.delete(rootInfoBean.getArchiveFailure());
    rootInfoBean.setArchiveFailure(null);
    bundle.delete(rootInfoBean.getArchiveFailureDetails());
    rootInfoBean.setArchiveFailureDetails(null);
    for( Pair<IEntityType, List<Key>> entry : keys ) {
      for( Key key : entry.getSecond() ) {
        // Keys already marked for delete in this bundle are skipped. This covers the root info and
        // failure beans deleted above if the subclass also lists them, so no bean is deleted
        // twice.
        if (!InternalMethods.asBundleInternal(bundle).isForDelete(key)) {
          KeyableBean bean = bundle.loadBean(key);
          bundle.delete(bean);
        }
      }
    }
  }

  /**
   * Loads every bean in the root's graph instance and deletes only those that are Retireable.
   * Beans of other types are left untouched.
   */
  private void innerRetireDomainGraphInstance(KeyableBean rootBean) {
    validateBeanIsOfRootType(rootBean);
    EntityGraphInstance instance = getDomainGraph().loadGraphInstance(rootBean);
    for (KeyableBean bean : instance.getAllBeans()) {
      if (bean instanceof Retireable) {
        rootBean.getBundle().delete(bean);
      }
    }
  }

  private void validateBeanIsOfRootType(KeyableBean rootBean) {
    // isAssignableFrom accepts subtypes of the graph's single root type. Any other bean type is
    // rejected before the graph instance is loaded.
    if (!getDomainGraph().getSingleRoot().getEntityType().isAssignableFrom(rootBean.getIntrinsicType())) {
      throw new IllegalArgumentException("rootBean (" + rootBean.getIntrinsicType().getRelativeName() + ") is not a root type");
    }
  }

  /**
   * Requires an open session because purges are queued as bulk writes on the session bundle. A
   * null archive state counts as not archived and takes the unarchived path.
   */
  public void purgeDomainGraphInstance(T rootInfo) {
    if (!ServerDependencies.getTransactionManager().isSessionOpen()) {
      throw new IllegalStateException("Purge must be done in a transaction");
    }
    ArchiveState archiveState = rootInfo.getArchiveState();
    boolean isArchived = archiveState != null && archiveState.equals(ArchiveState.TC_ARCHIVED.get());
    if (! isArchived) {
      purgeUnarchivedRoot(rootInfo);
    } else {
      purgeArchivedRoot(rootInfo);
    }
  }

  protected abstract List<Pair<IEntityType, List<Key>>> getRootInfoIdsToPurge(T rootInfo);

  /**
   * Proceeds only when the archive source reports its delete status as AVAILABLE; otherwise it
   * throws and queues nothing. The keys returned by the plugin's updateInfoOnDelete are queued
   * with true as the last BulkPurgeByKeys argument. The subclass's root-info keys are queued with
   * false. A PurgedRootInfo record is added to the same bundle.
   */
  private void purgeArchivedRoot(final T rootInfo) {
    final IArchiveSource plugin = Plugins.get(IArchiveSource.class);
    if (plugin.getStatus().getDeleteStatus().equals(ArchiveSourceStatus.TC_AVAILABLE.get())) {
      EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();

      List<Pair<IEntityType, List<Key>>> keys = getRootInfoIdsToPurge(rootInfo);
      for (Pair<IEntityType, List<Key>> entry : plugin.updateInfoOnDelete(rootInfo)) {
        bundle.addBulkWrite(new BulkPurgeByKeys(entry.getFirst(), new HashSet<Key>(entry.getSecond()),true));
      }
      for (Pair<IEntityType, List<Key>> entry : keys) {
        bundle.addBulkWrite(new BulkPurgeByKeys(entry.getFirst(), new HashSet<Key>(entry.getSecond()),false));
      }
      // The stored document is deleted through the plugin only from the after-commit callback, so
      // database purge and store deletion happen in that order.
      ServerDependencies.getTransactionManager().getSession().getBundle().addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
        @Override
        public void afterCommit(Bundle bundle, boolean commitSucceeded) {
          // Runs only after a successful commit, so a rolled-back purge keeps the stored document.
          if (commitSucceeded) {
            plugin.delete(rootInfo);
          }
        }
      });
      createPurgedRootInfo(bundle, rootInfo);
    } else {
      throw new RuntimeException("Plugin for archive source is not available");
    }
  }

  /**
   * Adds a PurgedRootInfo bean to the bundle that records the purged root info's relative type
   * name and public ID. It is committed with the purge writes and needs no further reference here.
   */
  private void createPurgedRootInfo(EntityBundleImpl bundle, T rootInfo) {
    final KeyableBean rootInfoAsKeyableBean = (KeyableBean) rootInfo;
    PurgedRootInfoInternal purgedRootInfo = (PurgedRootInfoInternal) bundle.newBeanInstance(PurgedRootInfo.TYPE.get());
    purgedRootInfo.setPurgedEntityType(rootInfoAsKeyableBean.getID().getType().getRelativeName());
    purgedRootInfo.setPurgedEntityPublicID(rootInfoAsKeyableBean.getPublicID());
  }

  /**
   * Default answers true for every type, which makes both purge paths pass false as the last
   * BulkPurgeByKeys argument. An override that returns false for a type switches that type's
   * writes to true.
   */
  protected boolean purgeRetiredOnly(IType type) {
    return true;
  }

  /**
   * Queues bulk purges in two passes: first the root-info-side keys from the subclass, then every
   * table of the loaded graph instance in the graph's delete order. Types with no keys are
   * skipped, so no empty write is queued. It ends by adding the PurgedRootInfo record.
   */
  private void purgeUnarchivedRoot(T rootInfo) {
    KeyableBean root = (KeyableBean) InternalMethods.asRootInfoInternal(rootInfo).getRoot();
    EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();

    List<Pair<IEntityType, List<Key>>> keys = getRootInfoIdsToPurge(rootInfo);
    for (Pair<IEntityType, List<Key>> entry : keys) {
      if (entry.getSecond().size() > 0) {
        if (purgeRetiredOnly(entry.getFirst())) {
          bundle.addBulkWrite(new BulkPurgeByKeys(entry.getFirst(), new HashSet<Key>(entry.getSecond()), false));
        } else {
          bundle.addBulkWrite(new BulkPurgeByKeys(entry.getFirst(), new HashSet<Key>(entry.getSecond()), true));
        }
      }
    }

    // The instance is loaded through the root, so the root must still be readable at this point.
    EntityGraphInstance instance = getDomainGraph().loadGraphInstance(root);
    for( TableInfo table : getDomainGraph().getTablesInDeleteOrder() ) {
      IEntityType entityType = table.getEntityType();
      List<KeyableBean> beanList = instance.getBeansByRootType(entityType);
      // For example, three beans of one table type become three keys. These are deduplicated into
      // a HashSet for the bulk write.
      List<Key> idList = beanIdList(beanList);
      if( idList.size() > 0 ) {
        if (purgeRetiredOnly(entityType)) {
          bundle.addBulkWrite(new BulkPurgeByKeys(entityType, new HashSet<Key>(idList), false));
        } else {
          bundle.addBulkWrite(new BulkPurgeByKeys(entityType, new HashSet<Key>(idList), true));
        }
      }
    }

    createPurgedRootInfo(bundle, rootInfo);
  }

  /**
   * The bean must be EventAware, and a transaction manager, session and bundle must all exist, or
   * ArgCheck throws. The bean is reloaded by ID into the session bundle so the event is added to
   * that bundle's copy rather than to the caller's instance.
   */
  public void addAdditionalPurgedEvent(KeyableBean eventAwareBean, String eventName) {
    ArgCheck.isTrue(eventAwareBean instanceof EventAware, "eventAwareBean");
    TransactionManager transactionManager = ServerDependencies.getTransactionManager();
    ArgCheck.nonNull(transactionManager, "transactionManager", "ServerDependencies.getTransactionManager() must be non null");
    Session session = transactionManager.getSession();
    ArgCheck.nonNull(session, "session", "ServerDependencies.getTransactionManager().getSession() must be non null");
    EntityBundleImpl bundle = session.getBundle();
    ArgCheck.nonNull(bundle, "bundle", "ServerDependencies.getTransactionManager().getSession().getBundle() must be non null");
    KeyableBean keyableBean = bundle.loadBean(eventAwareBean.getID());
    ((EventAware) keyableBean).addEvent(eventName);
  }

  /**
   * Keeps the input order and returns an empty list for an empty input.
   */
  protected final List<Key> beanIdList(List<KeyableBean> beanList) {
    ArrayList<Key> idList = new ArrayList<Key>(beanList.size());
    for( KeyableBean bean : beanList ) {
      idList.add(bean.getID());
    }
    return idList;
  }

  /**
   * Validates the link between root info and root only when the subclass provides one, then runs
   * the full graph validation. Elapsed time is logged in finally, so it is reported even when
   * validation fails. A GraphValidationException is wrapped in a GWConfigurationException carrying
   * its detailed message; other exceptions propagate unchanged.
   */
  @Override
  public final void start() throws Exception {
    try {
      long start = System.currentTimeMillis();
      try {
        ILinkPropertyInfo infoToRoot = getLinkFromRootInfoToRoot();
        if (infoToRoot != null) {
          validateRelationship(getRootInfoType(), getRootType(), infoToRoot);
        }
        validate();
      } finally {
        long end = System.currentTimeMillis();
        PLLoggerCategory.ARCHIVING_GRAPH.debug("Archiving graph validation took " + (end - start) + " millis.");
      }
    } catch( GraphValidationException e ) {
      StringBuilder message = new StringBuilder(4096);
      message.append("Archiving graph validation failed. Error details:\n").append(e.getDetailedMessage());
      throw new GWConfigurationException(message.toString(), e);
    }
  }

  /**
   * Each check throws on the first problem it finds, so an earlier failure hides later ones. The
   * type checks run first, then graph-shape checks, then table and reference rules.
   */
  final void validate() {
    validateRootInfoIsRetireable();
    validateRootIsVersionable();
    validateGraphsAreNotPartitioned();

    validateEdgeTablesInDomainGraph();
    validateDomainGraphHasNoCycle();
    validateDomainGraphAndExtractableDelegate();
    validateOverlapTablesHaveOverlapTableDelegate();

    validateDomainTablesAreKeyable();
    validateReferenceEntitiesAreRetireable();
    validateExceptionsToLinksFromOutsideTheDomainGraph();
    validateCrossDomainRelationship();
  }

  private void validateRootInfoIsRetireable() {
    IEntityTypeInternal entityType = (IEntityTypeInternal) getRootInfoType();
    if (! entityType.isRetireable()) {
      String message = "RootInfo " + entityType.getRelativeName() + " must be retireable.";
      throw new GraphValidationException(message);
    }
  }

  private void validateRootIsVersionable() {
    IEntityType entityType = getRootType();
    if (! entityType.isVersionable()) {
      String message = "Root " + entityType.getRelativeName() + " must be versionable.";
      throw new GraphValidationException(message);
    }
  }

  /**
   * Fails when some table of the domain graph cannot be reached from any root.
   */
  private void validateGraphsAreNotPartitioned() {
    visit(getDomainGraph());
  }

  /**
   * Does a depth-first walk from every root, following links in both directions, then reports
   * every table never reached. For example, with roots {A}, a link A to B and an isolated table C,
   * visited is {A, B}. The message then says only 2 tables were visited and lists C. Names are
   * sorted by TableInfo's natural order.
   */
  private static void visit(TableGraph tableGraph) {
    HashSet<TableInfo> visited = new HashSet<TableInfo>();
    for (TableInfo root : tableGraph.getRoots()) {
      visit(root, visited);
    }
    HashSet<TableInfo> nonVisited = new HashSet<TableInfo>(tableGraph.getAllTables());
    nonVisited.removeAll(visited);
    if ( ! nonVisited.isEmpty() ) {
      throwGraphValidationException("The graph is partitioned. Only " + visited.size() + " tables were visited; these were not visited:\n", nonVisited, GET_ENTITY_NAME_FROM_TABLE_INFO_OPERATION);
    }
  }

  /**
   * Recursive, so call depth grows with the length of the longest unvisited chain of links.
   */
  private static void visit(TableInfo tableInfo, Set<TableInfo> visited) {
    visited.add(tableInfo);

    for (TableLinkInfo tableLinkInfo : tableInfo.getLinksFromMe()) {
      TableInfo nextTable = tableLinkInfo.getTo();
      visit(visited, nextTable);
    }
    for (TableLinkInfo tableLinkInfo : tableInfo.getLinksToMe()) {
      TableInfo nextTable = tableLinkInfo.getFrom();
      visit(visited, nextTable);
    }
  }

  /**
   * The visited check is what stops the walk from looping on the cycles created by following links
   * both ways.
   */
  private static void visit(Set<TableInfo> visited, TableInfo nextTable) {
    if (!visited.contains(nextTable)) {
      visit(nextTable, visited);
    }
  }

  /**
   * For each edge table, outgoing links are grouped by target table. A target reached only through
   * ownership-cycle links fails. An edge table with no ownership-cycle link at all also fails,
   * unless its entity type is an edge-table type. For example, links E to X (ownership-cycle) plus
   * E to X (plain) pass; E to X (ownership-cycle) alone throws.
   */
  private void validateEdgeTablesInDomainGraph() {
    for (TableInfo tableInfo : getDomainGraph().getAllTables()) {
      if (tableInfo.isEdgeTable()) {
        boolean foundSomeOwnershipCycleLink = false;
        List<TableLinkInfo> tableLinkInfos = tableInfo.getLinksFromMe();
        Map<TableInfo, Set<TableLinkInfo>> linksPerTarget = new HashMap<TableInfo, Set<TableLinkInfo>>();
        for (TableLinkInfo tableLinkInfo : tableLinkInfos) {
          Set<TableLinkInfo> links = linksPerTarget.get(tableLinkInfo.getTo());
          if (links == null) {
            links = new HashSet<TableLinkInfo>();
            linksPerTarget.put(tableLinkInfo.getTo(), links);
          }
          links.add(tableLinkInfo);
        }
        for (Map.Entry<TableInfo, Set<TableLinkInfo>> entry : linksPerTarget.entrySet()) {
          boolean foundOwnershipCycleLink = false;
          boolean foundNonOwnedLink = false;
          for (TableLinkInfo tableLinkInfo : entry.getValue()) {
            if (tableLinkInfo.isOwnershipCycleLink()) {
              foundOwnershipCycleLink = true;
              foundSomeOwnershipCycleLink = true;
            } else {
              foundNonOwnedLink = true;
            }
          }
          if (foundOwnershipCycleLink && !foundNonOwnedLink) {
            throw new GraphValidationException("Edge table " + tableInfo.getEntityName() + " has ownership cycle foreign key to " + entry.getKey().getEntityName() + " but no non-owned foreign key");
          }
        }
        if (!foundSomeOwnershipCycleLink && !((IEntityTypeInternal) tableInfo.getEntityType()).isEdgeTableType()) {
          throw new GraphValidationException("Edge table " + tableInfo.getEntityName() + " has no ownership cycle foreign keys");
        }
      }
    }

  }

  /**
   * detectCycle returns the offending subgraph, and any non-empty result is thrown inside a
   * DomainCycleException.
   */
  private void validateDomainGraphHasNoCycle() {
    TableGraph cycleInGraph = getDomainGraph().detectCycle();
    if (! cycleInGraph.isEmpty()) {
      throw new DomainCycleException(cycleInGraph);
    }
  }

  private void validateOverlapTablesHaveOverlapTableDelegate() throws GraphValidationException {
    // Reads issues collected on the entity graph itself rather than the table graph. They are
    // reported together, one per line.
    List<String> graphIssues = _domainGraph.get().getGraphIssues();
    if (!graphIssues.isEmpty()) {
      throw new GraphValidationException(Joiner.on('\n').join(graphIssues));
    }
  }
  
  private void validateDomainGraphAndExtractableDelegate() {
    validateGraphAndDelegate(getDomainGraph(), Extractable.TYPE.get(), getDomainGraphName());
  }

  /**
   * Walks every entity in the universe and sorts them into two error sets: graph tables that fail
   * the delegate check, and non-graph entities that carry the delegate. The in-graph set is
   * reported as it is. The out-of-graph set first passes through the subclass filter, so only it
   * can be relaxed. Both messages list tables sorted by entity name.
   */
  private void validateGraphAndDelegate(TableGraph graph, IEntityType delegateType, String graphName) {
    Set<TableMetadata> tablesInGraphWithoutDelegate = new HashSet<TableMetadata>();
    Set<TableMetadata> tablesOutOfGraphWithDelegate = new HashSet<TableMetadata>();
    // Validate that delegate has been applied to appropriate partitioned entities
    for( EntityInfo entityInfo : EntityUniverse.getInstance().getAllEntities() ) {
      if( graph.hasTableForType(entityInfo.getEntityType()) &&
        DomainGraphIssues.implementsDelegateEntity(delegateType, entityInfo.getEntityType(), false) ) {
        // entity is included in the graph but does not implement delegate
        tablesInGraphWithoutDelegate.add(TableMetadata.getTableMetadata(entityInfo.getEntityType()));
      } else if( !graph.hasTableForType(entityInfo.getEntityType()) &&
        DomainGraphIssues.implementsDelegateEntity(delegateType, entityInfo.getEntityType(), true) ) {
        // entity (not interface) implements delegate but is not included in the graph
        tablesOutOfGraphWithDelegate.add(TableMetadata.getTableMetadata(entityInfo.getEntityType()));
      }
    }
    if( !tablesInGraphWithoutDelegate.isEmpty() ) {
      throwGraphValidationException(
          PLDisplayKeys.Java_Archive_GraphConstruction_TableInGraphMustImplementDelegate
            .localize(delegateType.getRelativeName(), graphName), tablesInGraphWithoutDelegate,
          GET_ENTITY_NAME_FROM_TABLE_METADATA_OPERATION, TABLE_METADATA_COMPARATOR);
    }
    filterTablesOutOfGraphWithDelegate(tablesOutOfGraphWithDelegate);
    if( !tablesOutOfGraphWithDelegate.isEmpty() ) {
      throwGraphValidationException(
          PLDisplayKeys.Java_Archive_GraphConstruction_TableOutOfGraphMustNotImplementExtractableDelegate
            .localize(delegateType.getRelativeName(), graphName), tablesOutOfGraphWithDelegate,
          GET_ENTITY_NAME_FROM_TABLE_METADATA_OPERATION, TABLE_METADATA_COMPARATOR);
    }
  }

  /**
   * Hook with no effect by default. An override may remove tables from the set to let them
   * implement the delegate while staying outside the graph.
   */
  protected void filterTablesOutOfGraphWithDelegate(Set<TableMetadata> tablesOutOfGraphWithDelegate) {
  }

  /**
   * Collects every non-keyable domain table and throws once, listing all their entity types.
   */
  private void validateDomainTablesAreKeyable() {
    Collection<TableInfo> nonKeyables = CollectionUtil.select(getDomainGraph().getAllTables(), new Predicate<TableInfo>() {
      public boolean evaluate(TableInfo item) {
        return ! InternalMethods.asIEntityTypeInternal(item.getEntityType()).isKeyable();
      }
    });
    if( ! nonKeyables.isEmpty() ) {
      List<IEntityType> entities = new ArrayList<IEntityType>(nonKeyables.size());
      for( TableInfo nonKeyable : nonKeyables ) {
        entities.add(nonKeyable.getEntityType());
      }
      throw new EntitiesInViolationException("Domain table(s) must be keyable", entities);
    }
  }

  /**
   * Collects every non-retireable type among the reference entities and reports them together.
   */
  void validateReferenceEntitiesAreRetireable() {
    Set<IEntityType> referenceEntities = getReferenceEntities();
    HashSet<IEntityType> nonRetireables = new HashSet<IEntityType>();
    for (IEntityType referenceEntity : referenceEntities) {
      if (!referenceEntity.isRetireable()) {
        nonRetireables.add(referenceEntity);
      }
    }
    if (!nonRetireables.isEmpty()) {
      throw new EntitiesInViolationException("Admin entities referenced by domain graph entities must be retireable", nonRetireables);
    }
  }

  /**
   * Each link the subclass declares as pointing into the domain from outside must have an owner
   * type that is not itself a table of the graph. Every violating owner table is listed.
   */
  private void validateExceptionsToLinksFromOutsideTheDomainGraph() {
    Set<ILinkPropertyInfo> knownLinkswithIssues = getKnownLinksFromOutsideOfDomainPointingToDomain();
    TableGraph domainGraph = getDomainGraph();
    List<TableInfo> errors = new ArrayList<TableInfo>();
    for (ILinkPropertyInfo knownIssue : knownLinkswithIssues) {
      if (domainGraph.hasTableForType(knownIssue.getOwnersType())) {
        errors.add(domainGraph.getTableByType(knownIssue.getOwnersType()));
      }
    }
    if (!errors.isEmpty()) {
      throwGraphValidationException(PLDisplayKeys.Java_Archive_EntityCannotBeInDomainGraph.localize(), errors, GET_ENTITY_NAME_FROM_TABLE_INFO_OPERATION);
    }
  }

  /**
   * Warnings are raised for links whose owner and target are both outside the graph, or whose
   * owner is in the graph but whose target is not. They are logged together and do not stop
   * startup. Errors recorded on the cross-graph links do stop startup with a
   * GraphValidationException. The graph and links consulted here are those of the support
   * registered in PLDependencies.
   */
  private void validateCrossDomainRelationship(){
    CrossGraphLinks crossGraphLinks = getCrossGraphLinks();
    List<String> validationWarnings = new ArrayList<String>();
    if(crossGraphLinks.hasCrossGraphLinks()){
      TableGraph tableGraph = PLDependencies.getDomainGraphSupport().getDomainGraph();
      for(IEntityType ownerRootType : crossGraphLinks.getRootTypesFromCrossGraphByOwnerType()){
        for(IEntityType ownerType : crossGraphLinks.getTypesFromCrossGraphByOwnerRootType(ownerRootType)) {
          for(Pair<ILinkPropertyInfo, IEntityPropertyInfo> linkPropPair : crossGraphLinks.getCrossGraphInfoByOwnerType(ownerType)) {
            ILinkPropertyInfo linkPropertyInfo = linkPropPair.getFirst();
            // A null table for the type means the type is not part of the graph.
            boolean isOwnerTypeInGraph = tableGraph.getTableByType(ownerType) != null;
            IEntityType feautureType = (IEntityType) linkPropertyInfo.getFeatureType();
            boolean isTargetTypeInGraph = tableGraph.getTableByType(feautureType) != null;
            if(!isOwnerTypeInGraph && !isTargetTypeInGraph){
              validationWarnings.add(PLDisplayKeys.Java_CrossGraph_Validation_Warning_UnusedLinkRelationship_BothRefData.localize(
                "CrossDomainPublicID", linkPropertyInfo.getName(), linkPropertyInfo.getOwnersType().getName()));
            }else if(isOwnerTypeInGraph && !isTargetTypeInGraph){
              validationWarnings.add(PLDisplayKeys.Java_CrossGraph_Validation_Warning_UnusedLinkRelationship_GraphDataPointToRefData.localize(
                "CrossDomainPublicID", linkPropertyInfo.getName(), linkPropertyInfo.getOwnersType().getName()));
            }
          }
        }
      }
    }

    if( !validationWarnings.isEmpty() ) {
      PLLoggerCategory.ARCHIVING_GRAPH.warn(validationWarnings.toString());
    }

    if (!PLDependencies.getDomainGraphSupport().getCrossGraphLinks().getErrors().isEmpty()) {
      StringBuilder message = new StringBuilder(PLDisplayKeys.Java_CrossGraph_Validation_Failure.localize());
      message.append("\n").append(Arrays.toString(PLDependencies.getDomainGraphSupport().getCrossGraphLinks().getErrors().toArray()));
      throw new GraphValidationException(message.toString());
    }
  }

  /**
   * Gathers the targets of reference links from every non-retained domain table and all of its
   * subtypes. Retained tables contribute nothing.
   */
  private Set<IEntityType> getReferenceEntities() {
    HashSet<IEntityType> referenceEntities = new HashSet<IEntityType>();
    HashSet<TableInfo> domainTables = new HashSet<TableInfo>(getDomainGraph().getAllTables());
    for (TableInfo table : domainTables) {
      IEntityType rootEntity = table.getEntityType();
      if (! retainEntity(rootEntity)) {
        addReferenceEntities(referenceEntities, rootEntity);
        for( IEntityType subtypeEntity : rootEntity.getAllSubtypes() ) {
          addReferenceEntities(referenceEntities, subtypeEntity);
        }
      }
    }
    return referenceEntities;
  }

  /**
   * A target that is a non-retained table of this graph travels with the graph and is not a
   * reference. A retained in-graph target, or any outside type that is not excluded, is added.
   */
  private void addReferenceEntities(HashSet<IEntityType> referenceEntities, IEntityType domainEntity) {
    EntityInfo entityInfo = EntityUniverse.getInstance().getEntityInfo(domainEntity);
    for (EntityLinkInfo entityLinkInfo : entityInfo.getReferencesFromMe()) {
      IEntityType entityType = entityLinkInfo.getLinkTo().getEntityType();
      // Ignore links to non-retained entities within the domain graph
      if (getDomainGraph().hasTableForType(entityType) && !retainEntity(entityType)) {
        continue;
      }
      // Ignore links to entity types excluded from the reference entities
      if (excludeFromReferenceEntity(entityType)) {
        continue;
      }
      referenceEntities.add(entityType);
    }
  }

  protected abstract Set<ILinkPropertyInfo> getKnownLinksFromOutsideOfDomainPointingToDomain();

  protected abstract void filterExceptionsToUnreachableTables(Set<String> unreachableTableNames);

  /**
   * Sorts the items with the given comparator before formatting them.
   */
  private static <T> void throwGraphValidationException(String title, Collection<T> items, Operation<T> operation, Comparator<T> comparator) {
    List<T> itemsSorted = new ArrayList<T>(items);
    Collections.sort(itemsSorted, comparator);
    throwGraphValidationException(title, operation, itemsSorted);
  }

  /**
   * Variant for naturally ordered items such as TableInfo.
   */
  private static <T extends Comparable> void throwGraphValidationException(String title, Collection<T> items, Operation<T> operation) {
    List<T> itemsSorted = new ArrayList<T>(items);
    Collections.sort(itemsSorted);
    throwGraphValidationException(title, operation, itemsSorted);
  }

  /**
   * Builds the title, then one line per item in the given order, and throws the result as a
   * GraphValidationException.
   */
  private static <T> void throwGraphValidationException(String title, Operation<T> operation, List<T> itemsSorted) {
    StringBuilder message = new StringBuilder(title);
    message.append("\n");
    for( T item : itemsSorted ) {
      operation.appendString(item, message);
      message.append("\n");
    }
    throw new GraphValidationException(message.toString());
  }

  /**
   * Formats one item into the message being built.
   */
  private interface Operation<T> {
    void appendString(T item, StringBuilder str);
  }

  /**
   * Tells graph traversal which links to skip, matching by column name. It skips the BasedOn
   * column on effective-dated and branch types, the FixedID column on effective-dated types, and
   * the PeriodID column on branch types. Every other link is followed.
   */
  public boolean visitLink(IEntityType type, ILinkPropertyInfo propertyInfo) {
    if ((InternalMethods.asIEntityTypeInternal(type).isEffDated() || InternalMethods.asIEntityTypeInternal(type).isEffDatedBranch()) &&
      EffDatedBase.BASEDONID_DYNPROP.getColumnName().equals(InternalMethods.asIEntityPropInfoInternal(propertyInfo).getColumnName())) {
      return false;
    }
    if (InternalMethods.asIEntityTypeInternal(type).isEffDated() &&
      EffDated.FIXEDID_DYNPROP.getColumnName().equals(InternalMethods.asIEntityPropInfoInternal(propertyInfo).getColumnName())) {
      return false;
    }
    if (InternalMethods.asIEntityTypeInternal(type).isEffDatedBranch() &&
      EffDatedBranch.PERIODID_DYNPROP.getColumnName().equals(InternalMethods.asIEntityPropInfoInternal(propertyInfo).getColumnName())) {
      return false;
    }
    return true;
  }

  public abstract void goToPage(T rootInfo);

  /**
   * Appends the entity name, marking edge-table types so they stand out in validation messages.
   */
  private static final Operation<TableInfo> GET_ENTITY_NAME_FROM_TABLE_INFO_OPERATION = new Operation<TableInfo>() {
    @Override
    public void appendString(TableInfo item, StringBuilder str) {
      str.append(item.getEntityName());
      if (((IEntityTypeInternal) item.getEntityType()).isEdgeTableType()) {
        str.append(" (edge foreign key entity)");
      }
    }
  };

  private static final Operation<TableMetadata> GET_ENTITY_NAME_FROM_TABLE_METADATA_OPERATION = new Operation<TableMetadata>() {
    @Override
    public void appendString(TableMetadata item, StringBuilder str) {
      str.append(item.getEntityName());
      if (item.getType().isEdgeTableType()) {
        str.append(" (edge foreign key entity)");
      }
    }
  };

  /**
   * Orders by entity name with String.compareTo, which is case-sensitive.
   */
  private static final Comparator<TableMetadata> TABLE_METADATA_COMPARATOR = new Comparator<TableMetadata>() {
    @Override
    public int compare(TableMetadata o1, TableMetadata o2) {
      return o1.getEntityName().compareTo(o2.getEntityName());
    }
  };

  /**
   * Resolves the type "pcf." plus the given name, finds its go method matching argTypes, and
   * invokes it with a null receiver. The method must be static, and the params must match argTypes
   * in count and order.
   */
  protected final void goToPageWithParameters(String pcfPageRelativeName, IType[] argTypes, Object[] params) {
    IType pcfPage = TypeSystem.getByFullName("pcf." + pcfPageRelativeName);
    IMethodInfo method = pcfPage.getTypeInfo().getMethod("go", argTypes);
    method.getCallHandler().handleCall(null, params);
  }

  /**
   * Default batch process type for this graph; subclasses may return another.
   */
  public BatchProcessType getBatchProcessType() {
    return BatchProcessType.TC_ARCHIVE.get();
  }

  /**
   * Returns without recording anything when the archive store is unavailable. A null or already
   * archived root info is only logged. Otherwise the steps run in order: open the archiving
   * context, prepare, reload the root info, check eligibility on a read-only copy, then run the
   * archive. Failures from the eligibility check are stored and rethrown unchecked. The finally
   * block records the final status only if one was set, then clears the exception and the context.
   */
  public void archiveDomainGraphInstance(RootInfo rootInfo) {
    if( ! PLDependencies.getArchiveOverlord().isStoreAvailable() ) {
      PLLoggerCategory.WORK_QUEUE.info(PLDependencies.getArchiveOverlord().getStoreStatus().getDescription());
      return;
    }
    // Cleared before any work so a status left from an earlier attempt on this thread is never
    // stored for this one.
    _archiveFinalStatus.set(null);
    if (rootInfo != null && !InternalMethods.asRootInfoInternal(rootInfo).isArchived()) {

      ArchivingUtil.createArchivingContext();
      prepareForArchive(rootInfo);
      // The passed instance is replaced by a fresh load by ID through its own bundle before the
      // eligibility check and the archive use it.
      rootInfo = (RootInfo) rootInfo.getBundle().loadBean(((KeyableBean) rootInfo).getID());
      try {
        if( determineEligibility((RootInfo) ReadOnlyBundle.getSharedInstance().add((KeyableBean) rootInfo)) ) {
          runArchive(rootInfo);
        }
      } catch (Throwable e) {
        _archiveException.set(e);
        ExceptionUtil.throwUnchecked(e);
      } finally {
        if (_archiveFinalStatus.get() != null) {
          RootInfoImpl.storeFinally(rootInfo, _archiveFinalStatus.get(), _archiveException.get());
        }
        _archiveException.set(null);
        ArchivingUtil.clearArchivingContext();
      }
    } else {
      PLLoggerCategory.ARCHIVING.warn("Already archived: " + rootInfo);
    }
  }

  /**
   * Hands a read-only copy of the root info to the archive overlord. FAILEDPRESTORE is set only
   * after the overlord returns normally, so a failure there leaves the status null.
   */
  private void prepareForArchive(RootInfo rootInfo) {
    ProfilerFrame profilerFrame = Profiler.push(PREPARE_FOR_ARCHIVE);
    try {
      rootInfo = (RootInfo) ReadOnlyBundle.getSharedInstance().loadBean(((KeyableBean) rootInfo).getID());
      PLDependencies.getArchiveOverlord().prepareForArchive(rootInfo);
      _archiveFinalStatus.set(ArchiveFinalStatus.TC_FAILEDPRESTORE.get());
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Returns true when the eligibility check passes. If a failure is caused by
   * InvalidStateForArchiveException, the outcome is recorded on the root info and false is
   * returned. Any other runtime failure is rethrown.
   */
  private boolean determineEligibility(RootInfo rootInfo) {
    try {
      ProfilerFrame profilerFrame = Profiler.push(DETERMINE_ELIGIBILITY);
      try {
        InternalMethods.asRootInfoInternal(rootInfo).checkArchiveEligibility();
      } finally {
        Profiler.pop(profilerFrame);
      }
    } catch( RuntimeException e ) {
      RuntimeException invalidStateException = checkIfInvalidStateForArchiveException(rootInfo, e);
      if( invalidStateException == null ) return false;
      throw invalidStateException;
    }
    return true;
  }

  /**
   * Looks at the underlying cause. An invalid-state cause is recorded in a new bundle, committed
   * on its own: skip this time when isSkip is set, otherwise exclude because of rules. Null is
   * then returned to mean handled. For any other cause the original exception is returned for the
   * caller to throw or record.
   */
  private RuntimeException checkIfInvalidStateForArchiveException(RootInfo rootInfo, RuntimeException e) {
    Throwable cause = ExceptionUtil.findExceptionCause(e);
    if (cause instanceof InvalidStateForArchiveException) {
      Bundle bundle = new EntityBundleImpl();
      rootInfo = (RootInfo) bundle.loadBean(((KeyableBean) rootInfo).getID());
      if (((InvalidStateForArchiveException) cause).isSkip()) {
        InternalMethods.asRootInfoInternal(rootInfo).skipArchivingThisTime(cause.getMessage());
      } else {
        InternalMethods.asRootInfoInternal(rootInfo).excludeFromArchiveBecauseOfRules(cause.getMessage());
      }
      bundle.commit();
    } else {
      return e;
    }
    return null;
  }

  /**
   * Runs the whole archive in one transaction-wrapped action and never rethrows a runtime failure.
   * Inside, the extract partition is set to the root info's ID value and cleared in finally.
   * Denormalized fields and cross-graph links are updated and flushed, then the tag, export,
   * delete and store actions run in list order. Success sets SUCCEEDED, logs, and evicts the root
   * from the global cache. Failure is logged and stored in the thread-local, then recorded on the
   * root info in a separate bundle.
   */
  private void runArchive(final RootInfo rootInfo) {
    try {
      TagAction.initTagCount();
      ArchiveBatchProcessAction singleAction = ArchiveBackgroundProcessUtil.wrapInTransaction(
            new ArchiveBatchProcessAction() {
              @Override
              public void act() {
                try {
                  ExtractableImpl.setPartition(((KeyableBean) rootInfo).getID().getValue());
                  final Session session = ServerDependencies.getTransactionManager().getSession();
                  // The root info is added to the transaction's bundle so every later action works
                  // on this writable copy.
                  final RootInfo localRootInfo = (RootInfo)session.getBundle().add((KeyableBean) rootInfo);

                  ArchiveBatchProcessAction populateDenormedFields = new ArchiveBatchProcessAction() {
                    public void act() {
                      Versionable rootBean = (Versionable) InternalMethods.asRootInfoInternal(localRootInfo).getRoot();
                      if (!rootBean.equals(rootInfo)) {
                        //keep the copy of the root from RootInfo in-sync if it actually is a different instance
                        InternalMethods.asVersionableInternal(rootBean).setBeanVersion(StaticInt.inc(rootBean.getBeanVersion()));
                      }

                      // Writes the root info's archive fields, then severs cross-graph links
                      // before the flush so both reach the database together.
                      InternalMethods.asRootInfoInternal(localRootInfo).updateInfoOnArchive();

                      updateCrossGraphLinksOnArchive(localRootInfo);
                      // Pre-update rules are switched off for this bundle's commit.
                      ServerDependencies.getTransactionManager().getSession().getBundle().getCommitOptions().setIgnorePreUpdateRules(true);
                      ((SessionImpl) session).flush();
                      // Compares the bean version held by the rootInfo passed to runArchive with
                      // the value now in the database. A difference throws, which aborts the
                      // archive before any tagging action runs.
                      verifyBeanVersionIsAsExpected(rootInfo);
                    }
                    public ProfilerTag getProfilerTag() {
                      return POPULATE_DENORM_FIELDS;
                    }
                  };
                  actOnBatchProcessAction(populateDenormedFields);

                  List<ArchiveBatchProcessAction> actions = actionsToArchiveDomainData(localRootInfo);
                  for (ArchiveBatchProcessAction action : actions) {
                    actOnBatchProcessAction(action);
                  }
                } finally {
                  ExtractableImpl.setPartition(null);
                }
              }
              public ProfilerTag getProfilerTag() {
                return PERFORM_ARCHIVE;
              }
            }
     );

      // The root's key is read before the archive runs, and is used afterwards to evict the root
      // from the global cache.
      Key rootId = ((KeyableBean) InternalMethods.asRootInfoInternal(rootInfo).getRoot()).getID();
      actOnBatchProcessAction(singleAction);
      _archiveFinalStatus.set(ArchiveFinalStatus.TC_SUCCEEDED.get());
      String rootInfoDescription = PLDependencies.getDomainGraphSupport().getInformationalString(rootInfo);
      PLLoggerCategory.ARCHIVING_SUCCESS.info(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_Success.localize(rootInfoDescription));
      PLDependencies.getGlobalCache().evictBean(rootId);
    } catch( RuntimeException e ) {
      String workItemDescription = PLDependencies.getDomainGraphSupport().getInformationalString(rootInfo);
      logExceptionForDebugging(e, workItemDescription);
      _archiveException.set(e);

      // A RetryableException anywhere in the cause chain marks the root info as skipped this time,
      // using the message of that exception's cause. Other failures take the invalid-state path
      // below. In both cases the status last set, for example FAILEDSTORE when storing threw, is
      // what the outer finally records.
      Throwable retryable = ExceptionUtil.findExceptionCause(e, new Class[]{RetryableException.class});
      if( retryable instanceof RetryableException) {
        Bundle bundle = new EntityBundleImpl();
        RootInfo localRootInfo = (RootInfo)bundle.loadBean(((KeyableBean) rootInfo).getID());
        InternalMethods.asRootInfoInternal(localRootInfo).skipArchivingThisTime(retryable.getCause().getMessage());
        bundle.commit();
      } else {
        RuntimeException runtimeException = checkIfInvalidStateForArchiveException(rootInfo, e);
        if (runtimeException != null) {
          // Not an invalid-state error: exclude the root info from archiving because of the failure
          Bundle bundle = new EntityBundleImpl();
          RootInfo localRootInfo = (RootInfo) bundle.loadBean(((KeyableBean) rootInfo).getID());
          InternalMethods.asRootInfoInternal(localRootInfo).excludeFromArchiveBecauseOfFailure(runtimeException);
          bundle.commit();
        } // else the invalid state has already been recorded on the root info
      }
    } finally {
      // Paired with initTagCount at the start, so the count is reset even when the archive fails.
      TagAction.resetTagCount();  // reset the tag count
    }
  }

  /**
   * Loads the archived root's graph instance and adds the root to its bean collection if absent.
   * It then severs links in both directions: first links pointing into the graph, then links
   * leaving it.
   */
  private void updateCrossGraphLinksOnArchive(RootInfo rootInfo) {
    KeyableBean root = (KeyableBean) InternalMethods.asRootInfoInternal(rootInfo).getRoot();
    EntityGraphInstance graphInstance = getDomainGraph().loadGraphInstance(root);
    Collection<KeyableBean> allBeans = graphInstance.getAllBeans();
    // make sure the root is among the graph beans
    if( !allBeans.contains(root) ) {
      allBeans.add(root);
    }
    severCrossGraphLinks(graphInstance);
  }

  private void severCrossGraphLinks(EntityGraphInstance graphInstance) {
    severCrossGraphLinkOnBeansByTargetType(graphInstance);
    severCrossGraphLinkOnBeansByOwnerType(graphInstance);
  }

  /**
   * Loop through all beans in the cross graph for which the link target is within the archived graph;
   * clean-up the link and update the crossDomainPublicId on any outbound
   * beans (that continue to point to an archived bean)
   * @param graphInstance
   */
  private void severCrossGraphLinkOnBeansByTargetType(EntityGraphInstance graphInstance) {
    // For each cross-graph target type with beans in this instance, finds outside beans whose link
    // points at an archived bean. In each such bean it stores the archived bean's public ID in the
    // paired property and nulls the link. For example, an outside bean linking to archived bean P
    // gets P's public ID written and its link cleared. Owners that are themselves in the archived
    // graph are skipped, since they leave with it.
    CrossGraphLinks crossGraphLinks = PLDependencies.getDomainGraphSupport().getCrossGraphLinks();

    for (IEntityType targetCrossGraphRootType : crossGraphLinks.getRootTypesFromCrossGraphByTargetType()) {
      //if Type represents part of the crossgraph - get individual instances (would be asgeneric as the type, or as multile subclases)
      List<Key> crossBeanKeys = graphInstance.getIdsByType(targetCrossGraphRootType);
      if( crossBeanKeys.size() > 0 ) {
        List<KeyableBean> crossBeans = ServerDependencies.getTransactionManager().getSession().getBundle().loadBeans(crossBeanKeys);
        Collection<IEntityType> typesInCrossGraphAssignableToRootType = crossGraphLinks.getTypesFromCrossGraphByTargetRootType(targetCrossGraphRootType);

        for (IEntityType individualCrossGraphTargetType : typesInCrossGraphAssignableToRootType) {

          //get all the cross links that exist for the target portion of the crossgraph
          List<Pair<ILinkPropertyInfo, IEntityPropertyInfo>> crossgrapohLinkPairs = crossGraphLinks.getCrossGraphInfoByTargetType(individualCrossGraphTargetType);

          //for each one of the instances that will be archived out - check to see if it is of a assignable type
          for (KeyableBean bean : crossBeans) {
            IEntityType beanType = bean.getIntrinsicType();

            if(individualCrossGraphTargetType.isAssignableFrom(beanType)){
              for( Pair<ILinkPropertyInfo, IEntityPropertyInfo> pair : crossgrapohLinkPairs) {

                //try and get all the beans that are in outer graph (owner bean within the cross graph)  and are pointing at 'bean'
                IEntityType outerGraphownerType = pair.getFirst().getOwnersType();
                List<Key> innerBeanKeysForIndividualCrossGraphOwner = graphInstance.getIdsByType(outerGraphownerType);

                // One database query per archived bean per link pair, selecting owner beans whose
                // link equals that bean.
                gw.api.database.Query<KeyableBean> q = Queries.createQuery(outerGraphownerType);
                q.compare((IQueryablePropertyInfo) pair.getFirst(), Relop.Equals, bean);
                IQueryBeanResult<KeyableBean> ownerBeansResults = q.select();
                for( KeyableBean beanRetrieved: ownerBeansResults){
                  //skip owner beans that are part of the archived graph themselves
                  if( innerBeanKeysForIndividualCrossGraphOwner.contains(beanRetrieved.getID())) continue;
                  // The owner is copied into the archived bean's bundle so the change is committed
                  // with the archive.
                  KeyableBean retValue = bean.getBundle().add(beanRetrieved);
                  retValue.setFieldValue(pair.getSecond(), bean.getPublicID());
                  retValue.setFieldValue((IEntityPropertyInfo) pair.getFirst(), null);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Loop through all beans in the archived graph that own cross graph links
   * and replace each set link with the crossDomainPublicId value of its target
   * @param graphInstance
   */
  private void severCrossGraphLinkOnBeansByOwnerType(EntityGraphInstance graphInstance) {
    // For each archived bean of a cross-graph owner type, replaces every set link with the
    // target's public ID in the paired property, then nulls the link. Links that are already null
    // are left as they are.
    CrossGraphLinks crossGraphLinks = PLDependencies.getDomainGraphSupport().getCrossGraphLinks();

    for (IEntityType ownerCrossGraphRootType : crossGraphLinks.getRootTypesFromCrossGraphByOwnerType()) {
      //if Type represents part of the crossgraph - get individual instances (would be asgeneric as the type, or as multile subclases)
      List<Key> crossBeanKeys = graphInstance.getIdsByType(ownerCrossGraphRootType);
      if( crossBeanKeys.size() > 0 ) {
        List<KeyableBean> crossBeans = ServerDependencies.getTransactionManager().getSession().getBundle().loadBeans(crossBeanKeys);
        Collection<IEntityType> typesInCrossGraphAssignableToRootType = crossGraphLinks.getTypesFromCrossGraphByOwnerRootType(ownerCrossGraphRootType);

        for (IEntityType individualCrossGraphOwnerType : typesInCrossGraphAssignableToRootType) {

          //get all the cross links that exist for the owner portion of the crossgraph
          List<Pair<ILinkPropertyInfo, IEntityPropertyInfo>> crossgrapohLinkPairs = crossGraphLinks.getCrossGraphInfoByOwnerType(individualCrossGraphOwnerType);

          //for each one of the instances that will be archived out - check to see if it is of a assignable type
          for (KeyableBean bean : crossBeans) {
            IEntityType beanType = bean.getIntrinsicType();

            if(individualCrossGraphOwnerType.isAssignableFrom(beanType)){

              for( Pair<ILinkPropertyInfo, IEntityPropertyInfo> pair : crossgrapohLinkPairs) {
                Object fkentityBean = bean.getFieldValue(pair.getFirst());
                if( fkentityBean != null ) {
                  bean.setFieldValue(pair.getSecond(), ((KeyableBean) fkentityBean).getPublicID());
                  bean.setFieldValue(pair.getFirst(), null);
                }
              }
            }
          }
        }
      }
    }
  }


  /**
   * Wraps a single action in a profiler frame named by the action's tag and pops it even when the
   * action throws.
   */
  private void actOnBatchProcessAction(ArchiveBatchProcessAction action) {
    ProfilerFrame profilerFrame = Profiler.push(action.getProfilerTag());
    try {
      action.act();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  private List<ArchiveBatchProcessAction> actionsToArchiveDomainData(RootInfo rootInfo) {
    // Built from the registered support, so table tagging and deletion follow that support's
    // graph.
    ArchiveDomainTables domainTables = new ArchiveDomainTables(PLDependencies.getDomainGraphSupport());
    List<ArchiveBatchProcessAction> list = new ArrayList<ArchiveBatchProcessAction>();
    // Tag the rootInfo bean for archiving
    list.add(domainTables.tagRootTable(rootInfo));
    // Tag the domain data for archiving
    list.addAll(domainTables.actionsToTagDomainRows((KeyableBean)  InternalMethods.asRootInfoInternal(rootInfo).getRoot()));
    // Detect any issues with archiving and if so fail the archive
    list.add(new DetectAndFailIfLinkedWorkItems());
    // Both detection actions run after tagging and before any export or delete, so a detected
    // problem fails the archive before data is moved.
    list.add(new DetectAndFailIfSharedOverlapData());
    // Export the tagged domain data, delete it and store the exported document
    list.addAll(actionToMoveDomainData(domainTables, rootInfo));
    return list;
  }

  private List<ArchiveBatchProcessAction> actionToMoveDomainData(ArchiveDomainTables domainTables, RootInfo rootInfo) {
    List<ArchiveBatchProcessAction> actions = new ArrayList<ArchiveBatchProcessAction>();
    // One exporter is shared by the XML-generation action and the final store action, so the store
    // sends the document built earlier in the same run. A failure to create it becomes an
    // IllegalStateException before any action is queued.
    XmlExporter archiveXml;
    try {
      archiveXml = new XmlExporterXmlWriterForArchiving();
    } catch( IOException e ) {
      throw new IllegalStateException(e.getMessage(), e);
    }
    //Let the application prepare the domain graph
    actions.add(applicationActionToPrepareDomainGraph(domainTables, rootInfo));
    //Extract Domain Data to XML document
    actions.add(domainTables.actionToGenerateXml(archiveXml, rootInfo));
    //Tag RootInfo bean as archived
    actions.add(domainTables.actionToMarkRootInfoAsArchived(rootInfo));
    //Delete tagged domain data
    actions.addAll(domainTables.actionsToDeleteArchivedData((KeyableBean) InternalMethods.asRootInfoInternal(rootInfo).getRoot()));
    //Deal with tagged rows within the domain graph that need to be retained
    actions.add(applicationActionToDealWithRetainedTables(domainTables, rootInfo));
    //Reset archive partition for retained rows
    actions.add(domainTables.actionToResetArchivePartitionOnRetainedTables());
    //Store document to archive
    actions.add(actionToExportXml(archiveXml, rootInfo));
    return actions;
  }

  /**
   * Selects only the bean-version column for the root info's ID and compares it with the in-memory
   * version using Integer.equals. A mismatch means the row changed between the eligibility check
   * and archiving, and the archive is stopped with an IllegalStateException.
   */
  private void verifyBeanVersionIsAsExpected(RootInfo rootInfo) {
    Integer expectedBeanVersion = ((Versionable) rootInfo).getBeanVersion();
    IEntityType rootInfoEntityType = rootInfo.getIntrinsicType();

    Query q = new QueryImpl(rootInfoEntityType);
    q.getPrimaryTableObject().getRestriction().compareEquals(InternalMethods.asIEntityTypeInternal(rootInfoEntityType).getIDProperty(), ((KeyableBean) rootInfo).getID(), true);
    IQueryResult result = q.getProcessor().select(new QueryColumnBeanPath(Versionable.BEANVERSION_DYNPROP.get(rootInfoEntityType)));
    Integer beanVersionInDB = (Integer) ((QueryRowImpl) result.getOnlyResult()).getColumn(0);

    if (!beanVersionInDB.equals(expectedBeanVersion)) {
      throw new IllegalStateException("RootInfo was changed after checking eligibility, but before archiving is started. Old version: " + expectedBeanVersion + "; new version: " + beanVersionInDB);
    }
  }

  /**
   * The same message is logged at info level while tests run and at debug level otherwise.
   */
  private void logExceptionForDebugging(RuntimeException e, String workItemDescription) {
    if(InitTab.isRunningTests()) {
      PLLoggerCategory.ARCHIVING.info(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_ExceptionOccurred.localize(workItemDescription), e);
    } else {
      PLLoggerCategory.ARCHIVING.debug(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_ExceptionOccurred.localize(workItemDescription), e);
    }
  }

  /**
   * Stores the exported XML stream through the archive source plugin. The status is FAILEDSTORE
   * while the store runs and FAILEDCOMMIT once it returns, so a later commit failure is attributed
   * to the commit. FileNotFoundException becomes IllegalStateException. Exporter resources are
   * released only when the store completes normally.
   */
  private ArchiveBatchProcessAction actionToExportXml(final XmlExporter exporter, final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act(){
        ProfilerFrame profilerFrame = Profiler.push(gw.api.archiving.ArchivingUtil.STORE_XML_TAG);
        try {
          final IArchiveSource plugin = Plugins.get(IArchiveSource.class);
          _archiveFinalStatus.set(ArchiveFinalStatus.TC_FAILEDSTORE.get());
          plugin.store(exporter.getInputStream(), rootInfo);
          _archiveFinalStatus.set(ArchiveFinalStatus.TC_FAILEDCOMMIT.get());
        } catch( FileNotFoundException e ) {
          throw new IllegalStateException(e.getMessage(), e);
        } finally {
          Profiler.pop(profilerFrame);
        }
        exporter.releaseResources();
      }
      public ProfilerTag getProfilerTag() {
        return ArchiveDomainTables.EXPORT_XML_ACTION_TAG;
      }
    };
  }

  /**
   * Hook that does nothing by default. It runs after the tagged data is deleted and before
   * retained tables have their archive partition reset.
   */
  protected ArchiveBatchProcessAction applicationActionToDealWithRetainedTables(ArchiveDomainTables domainTables, final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act(){
      }
      public ProfilerTag getProfilerTag(){
        return APPLICATION_RETAINED_ACTION;
      }
    };
  }

  /**
   * Hook with no effect by default, given the root info, its final status and the cause messages
   * after a restore.
   */
  public void applicationPostRestore(RootInfo info, ArchiveFinalStatus status, List<String> cause) {
  }

  /**
   * Default answers false for every overlap entry; subclasses may accept specific links.
   */
  public boolean isSafeOverlapEntry(KeyableBean fromBean, ILinkPropertyInfo linkProperty, Key key)
  {
    return false;
  }

  /**
   * Hook that does nothing by default. It runs before the XML is generated, so a subclass can
   * adjust the tagged graph that gets exported.
   */
  protected ArchiveBatchProcessAction applicationActionToPrepareDomainGraph(ArchiveDomainTables domainTables, final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act(){
      }
      public ProfilerTag getProfilerTag(){
        return APPLICATION_PREPARE_DOMAIN_GRAPH;
      }
    };
  }
}
