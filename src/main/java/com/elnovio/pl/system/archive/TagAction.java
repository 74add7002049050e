/*
 * Marks rows for archiving by setting their archive partition column to the current partition,
 * moving from a parent table to a child table along one link. A per-thread map counts tagged rows
 * per root entity type. act tags the child only when the parent's count is positive and then adds
 * the rows it tagged to the child's count. Within a thread that has called initTagCount, a parent
 * must therefore be tagged before its children. The root bean's table is matched by ID, and other
 * parents by their partition value. The static helpers are shared with TagTableAction.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.archiving.ArchiveBatchProcessAction;
import com.elnovio.pl.domain.archiving.TableFilter;
import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.TableLinkInfo;
import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;

import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Action for tagging a child table along a link with the given filter
 * condition.
 */
public class TagAction implements ArchiveBatchProcessAction {

  /**
   * Profiler tags are cached per link description; the map and LOCK are handed to the shared
   * utility.
   */
  private static final Map<String, ProfilerTag> PROFILER_TAGS = new ConcurrentHashMap<String, ProfilerTag>();

  private static final Lock LOCK = new ReentrantLock();

  /**
   * Keyed by the root type's relative name, so all subtypes of one root share a counter. The map
   * is null until initTagCount runs on the thread and again after resetTagCount. The increment and
   * get methods dereference it, so they throw a NullPointerException in that state.
   */
  private static final ThreadLocal<Map<String, MutableInt>> TAG_COUNT
          = new ThreadLocal<Map<String, MutableInt>>();

  private KeyableBean _root;
  private final TableLinkInfo _tableLinkInfo;

  public static void initTagCount() {
    TAG_COUNT.set(new HashMap<String, MutableInt>());
  }

  public static void resetTagCount() {
    TAG_COUNT.set(null);
  }

  public static void incrementTagCount(final IEntityType entityType, final int count) {
    // Example: tagging 3 rows of one subtype and then 4 of another under the same root leaves that
    // root's counter at 7.
    MutableInt mutableInt = TAG_COUNT.get().get(entityType.getRootType().getRelativeName());
    if (mutableInt == null) {
      mutableInt = new MutableInt(count);
      TAG_COUNT.get().put(entityType.getRootType().getRelativeName(), mutableInt);
    } else {
      // The counter is updated in place, so the map entry never needs to be replaced.
      mutableInt._innerValue = mutableInt._innerValue + count;
    }
  }

  public static int getTagCount(final IEntityType entityType) {
    assert entityType != null;
    final MutableInt ref = TAG_COUNT.get().get(entityType.getRootType().getRelativeName());
    return ref == null ? 0 : ref._innerValue;
  }

  public TagAction(TableLinkInfo tableLinkInfo, KeyableBean root) {
    _tableLinkInfo = tableLinkInfo;
    _root = root;

    verifyTables(tableLinkInfo);
  }

  @Override
  public void act() {
    assert !_tableLinkInfo.isOwnershipCycleLink() :
            "Visitor should not be visiting ownership cycle links and hence " +
                    "we should not attempt to tag those links";

    // A zero count means no parent rows carry the partition, so no child row can match and the
    // update is skipped.
    final int parentCount = getTagCount(_tableLinkInfo.getParentTable().getEntityType());

    if (parentCount > 0) {
      // Rows of the root bean's own table are found by the bean's ID. Deeper parents are found by
      // rows already stamped with the current partition.
      final TableFilter parentTableFilter = _tableLinkInfo.getParentTable().getEntityType().equals(_root.getIntrinsicType())
              ? filterByID() : filterByTagColumn();

      final int count = tagChildThroughLink(_tableLinkInfo, parentTableFilter);

      incrementTagCount(_tableLinkInfo.getChildTable().getEntityType(), count);
    }
  }

  static int tagChildThroughLink(final TableLinkInfo tableLinkInfo, final TableFilter parentTableFilter) {
    final Query query = tableLinkInfo.createQueryToSelectChildTableBasedOnParentTable(parentTableFilter);
    return tagThroughLink(tableLinkInfo.getChildTable(), query);
  }

  static int tagThroughLink(final TableInfo targetTable, final Query query) {
    final Map<IEntityPropertyInfo, Long> columnToUpdate = new HashMap<IEntityPropertyInfo, Long>();

    // The column to set is resolved on the target table's entity type, while the added restriction
    // below uses the query's type.
    columnToUpdate.put(Extractable.ARCHIVEPARTITION_DYNPROP.get(targetTable.getEntityType()),
            ExtractableImpl.getPartition());

    final Restriction restriction = query.getPrimaryTableObject().getRestriction();
    // Adds an OR sub-restriction on the query's primary table that compares the partition column
    // with null. The single update then sets the current partition on the matched rows and returns
    // how many it changed.
    restriction.createOrRestriction().compare(Extractable.ARCHIVEPARTITION_DYNPROP.get(query.getQueryType()),
            Relop.EQ_RELOP, null, true);

    return DatabaseDependencies.getDatabaseEntityWriter().update(columnToUpdate, query);
  }

  @Override
  public ProfilerTag getProfilerTag() {
    // The link's string form is the cache key, so links that print the same share one profiler
    // tag.
    return ArchiveBatchProcessActionProfilerTagUtil.getProfilerTag(_tableLinkInfo.toString(),
            PROFILER_TAGS, LOCK, "TagByLink_", "Tag by link: ");
  }

  private static final class MutableInt {
    public int _innerValue;

    public MutableInt(int innerValue) {
      _innerValue = innerValue;
    }
  }

  private TableFilter filterByID() {
    return new TableFilter() {
      public void applyFilter(TableObject table, IEntityType entity) {
        // Matches the root bean's row by ID on whichever table object the filter is applied to.
        table.getRestriction().compareEquals(Keyable.ID_DYNPROP.get(entity), _root.getID(), true);
      }
    };
  }

  public static TableFilter filterByTagColumn() {
    return new TableFilter() {
      public void applyFilter(TableObject table, IEntityType entity) {
        // Matches rows already stamped with the current partition, i.e. rows tagged earlier in
        // this run.
        table.getRestriction().compareEquals(Extractable.ARCHIVEPARTITION_DYNPROP.get(entity), ExtractableImpl.getPartition(), true);
      }
    };
  }

  private void verifyTables(TableLinkInfo link) {
    // Both ends of the link are checked for extractability as soon as the action is constructed,
    // before act can run.
    EntityNotExtractableException.verifyExtractable(link.getFrom());
    EntityNotExtractableException.verifyExtractable(link.getTo());
  }

}
