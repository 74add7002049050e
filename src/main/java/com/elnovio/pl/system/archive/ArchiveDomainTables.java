/*
 * Builds the lists of ArchiveBatchProcessAction objects that archive one root's domain data, based
 * on the table graph that DomainGraphSupport provides. The tagging actions walk that graph and
 * stamp rows with the current archive partition, producing one action per followed link and one
 * per table. Other factories produce actions that write XML, mark the root info row as archived,
 * delete archived rows in the graph's delete order, and clear the partition on tables the domain
 * retains. The factory methods do no database work themselves: each returned action does its work
 * only in act() and reports a ProfilerTag for timing.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.domain.archiving.ArchiveBatchProcessAction;
import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.domain.archiving.GraphVisitor;
import com.elnovio.pl.domain.archiving.TableGraph;
import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.TableLinkInfo;
import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.importing.XmlExporter;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.extract.entity.Extractable;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArchiveDomainTables {
  private static final ProfilerTag TAG_ROOT_TABLE_TAG = new ProfilerTag("TagRootTable");
  private static final ProfilerTag MARK_ROOT_INFO_AS_ARCHIVED_TAG = new ProfilerTag("MarkRootInfoAsArchived");
  public static final ProfilerTag GENERATE_XML_ACTION_TAG = new ProfilerTag("ArchiveGenerateXMLAction");
  public static final ProfilerTag EXPORT_XML_ACTION_TAG = new ProfilerTag("ArchiveExportXMLAction");
  public static final ProfilerTag RESET_ARCHIVE_PARTITION_TAG = new ProfilerTag("ResetArchivePartition");


  /**
   * Domain description supplying the table graph, the root info type and link, and the rule for
   * which entity types are retained.
   */
  private final DomainGraphSupport _controllerDomain;

  public ArchiveDomainTables( DomainGraphSupport domainGraphSupport ) {
    _controllerDomain = domainGraphSupport;
  }

  /**
   * Returns tagging actions in the order the graph visit reports them: a TagAction for each
   * followed link and a TagTableAction for each table once its links have been visited.
   */
  public List<ArchiveBatchProcessAction> actionsToTagDomainRows(final KeyableBean root) {
    TableGraph graph = _controllerDomain.getDomainGraph();

    final TableInfo rootInfoTable = graph.getTableByType(_controllerDomain.getRootInfoType());
    final List<ArchiveBatchProcessAction> actions = new ArrayList<ArchiveBatchProcessAction>();

    GraphVisitor tagVisitor = new GraphVisitor() {
      public void followLink(TableLinkInfo link) {
        // Don't follow links coming out of the root info table
        if (isCrossDomainLink(link, rootInfoTable)) {
          return;
        }
        actions.add(actionToTagChildFromParent(link, root));
      }

      public void visitTableAfterLinks(TableInfo table) {
        actions.add(actionToTagTable(table));
      }
    };

    graph.visit(tagVisitor);

    return actions;
  }

  /**
   * A link counts as cross-domain only when it starts at the root info table; links that point
   * into that table are still followed.
   */
  private static boolean isCrossDomainLink(TableLinkInfo link, TableInfo rootInfoTable) {
    return link.getFrom().equals(rootInfoTable);
  }

  /**
   * Detaches the root info row from its root in the database and marks the object archived; the
   * row is matched by ID with retired rows included.
   */
  public ArchiveBatchProcessAction actionToMarkRootInfoAsArchived(final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act() {
        // Clear the link from this root info row to its root
        IEntityType rootInfoType = rootInfo.getIntrinsicType();
        Query query = new QueryImpl(rootInfoType);
        Map<IEntityPropertyInfo, Object> columnToUpdate = new HashMap<IEntityPropertyInfo, Object>();
        ILinkPropertyInfo linkFromRootInfoToRoot = _controllerDomain.getLinkFromRootInfoToRoot();
        // When the domain defines no such link, the map stays empty and the update is still issued
        // with it.
        if (linkFromRootInfoToRoot != null) {
          columnToUpdate.put(linkFromRootInfoToRoot, null);
        }
        query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
        query.getPrimaryTableObject().getRestriction().compareEquals(KeyableBean.ID_DYNPROP.get(rootInfoType), ((KeyableBean) rootInfo).getID(), true);
        DatabaseDependencies.getDatabaseEntityWriter().update(columnToUpdate, query);
        // The update above also touches retired beans, so version conflicts are ignored on commit.
        ServerDependencies.getTransactionManager().getSession().getBundle().getCommitOptions().setIgnoreVersionConflicts(true);
        // After the database update, the in-memory object is marked archived, and its root
        // reference is cleared unless the root info is its own root.
        InternalMethods.asRootInfoInternal( rootInfo ).markArchived();
        if ( rootInfo != InternalMethods.asRootInfoInternal( rootInfo).getRoot() ) {
          InternalMethods.asRootInfoInternal( rootInfo).setRoot(null);
        }
        // Let the domain update the root info object on archive
        _controllerDomain.updateRootInfoObjectOnArchive(rootInfo);
      }

      public ProfilerTag getProfilerTag() {
        return MARK_ROOT_INFO_AS_ARCHIVED_TAG;
      }
    };
  }

  /**
   * Creates one DeleteAction per table in the graph's delete order, skipping entity types the
   * domain retains, so retained tables keep their rows.
   */
  public List<ArchiveBatchProcessAction> actionsToDeleteArchivedData(KeyableBean root ) {
    List<ArchiveBatchProcessAction> deleteActions = new ArrayList<ArchiveBatchProcessAction>();
    TableGraph graph = _controllerDomain.getDomainGraph();
    for (TableInfo tableInfo : graph.getTablesInDeleteOrder()) {
      if ( !_controllerDomain.retainEntity( tableInfo.getEntityType() ) ) {
        deleteActions.add(actionToDeleteArchivedData(tableInfo, root ) );
      }
    }

    return deleteActions;
  }

  private DeleteAction actionToDeleteArchivedData( TableInfo tableInfo, KeyableBean root ) {
    return new DeleteAction( tableInfo.getEntityType(),
                                    root );
  }

  /**
   * Stamps the root row itself with the current archive partition, matching by ID with retired
   * rows included, then adds one to the tag count for the root's type.
   */
  public ArchiveBatchProcessAction tagRootTable(final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act() {
        Extractable root = InternalMethods.asRootInfoInternal(rootInfo).getRoot();
        UpdateBuilder update = new UpdateBuilder(root.getIntrinsicType());
        update.set(Extractable.ARCHIVEPARTITION_DYNPROP.get(root.getIntrinsicType()), ExtractableImpl.getPartition());
        update.getQuery().compare(KeyableBean.ID_DYNPROP.get(root.getIntrinsicType()), Relop.Equals, ((KeyableBean) root).getID());
        update.getQuery().withFindRetired(true);
        update.execute();
        TagAction.incrementTagCount(root.getIntrinsicType(), 1);
      }

      public ProfilerTag getProfilerTag() {
        return TAG_ROOT_TABLE_TAG;
      }
    };
  }

  /**
   * The partition is read when the action runs, not when it is created, so the XML is written for
   * whatever partition is current at act() time.
   */
  public ArchiveBatchProcessAction actionToGenerateXml(final XmlExporter archiveXml, final RootInfo rootInfo) {
    return new ArchiveBatchProcessAction() {
      public void act() {
        final Long partition = ExtractableImpl.getPartition();
        ArchivingUtil.archive(archiveXml, rootInfo, partition);
      }

      public ProfilerTag getProfilerTag() {
        return GENERATE_XML_ACTION_TAG;
      }
    };
  }

  /**
   * Clears the archive partition column on every retained entity type for rows stamped with the
   * current partition, reversing the tagging for tables whose rows are not deleted.
   */
  public ArchiveBatchProcessAction actionToResetArchivePartitionOnRetainedTables() {
    return new ArchiveBatchProcessAction() {
      public void act() {
        final Long partition = ExtractableImpl.getPartition();
        ProfilerFrame nextTag = Profiler.push( RESET_ARCHIVE_PARTITION_TAG );
        try {
          // Takes the domain support from PLDependencies rather than from this instance's
          // _controllerDomain.
          DomainGraphSupport dgs = PLDependencies.getDomainGraphSupport();
          TableGraph domainGraph = dgs.getDomainGraph();
          for( TableInfo ti : domainGraph.getAllTables() )
          {
            IEntityType type = ti.getEntityType();
            if( dgs.retainEntity( type ) )
            {
              IColumnPropertyInfo archiveCol = Extractable.ARCHIVEPARTITION_DYNPROP.get( type );
              UpdateBuilder update = new UpdateBuilder( type );
              update.set( archiveCol, null );
              // Only rows holding the current partition value are reset; rows from other
              // partitions are left alone, and retired rows are included.
              update.getQuery().compare( archiveCol, Relop.Equals, partition );
              update.getQuery().withFindRetired( true );
              update.execute();
            }
          }
        }
        finally {
          Profiler.pop( nextTag );
        }
      }

      public ProfilerTag getProfilerTag() {
        return RESET_ARCHIVE_PARTITION_TAG;
      }
    };
  }

  /**
   * Each followed link becomes a TagAction built from the link and the root being archived.
   */
  private ArchiveBatchProcessAction actionToTagChildFromParent( TableLinkInfo tableLink, KeyableBean root ) {
    return new TagAction( tableLink, root );
  }

  private ArchiveBatchProcessAction actionToTagTable( TableInfo tableInfo ) {
    return new TagTableAction( tableInfo );
  }

}
