/*
 * Tags rows reached through an ownership cycle that starts at one table. The traversal is handed
 * to OwnershipCycleUtil.maybeVisitOwnershipCycle, with a callback for each kind of step. Each
 * callback reuses TagAction's static helpers. It selects rows of the next table whose related rows
 * already carry the current partition, sets the partition on them, adds the count to the
 * per-thread tally, and reports whether anything was tagged. The tally lives in TagAction's
 * thread-local map, so initTagCount must have run on the calling thread.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.domain.archiving.ArchiveBatchProcessAction;
import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.TableLinkInfo;
import com.elnovio.pl.system.database.Query;

import gw.api.profiler.ProfilerTag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Action for tagging a table with the given filter
 * condition.
 */
public class TagTableAction implements ArchiveBatchProcessAction {

    private static final Map<String, ProfilerTag> PROFILER_TAGS = new ConcurrentHashMap<String, ProfilerTag>();

    private static final Lock LOCK = new ReentrantLock();

    private final TableInfo _tableInfo;

    public TagTableAction(TableInfo tableInfo) {
        _tableInfo = tableInfo;
    }

    @Override
    public void act() {
        OwnershipCycleUtil.maybeVisitOwnershipCycle(_tableInfo, new OwnershipCycleUtil.ITagOperation() {

            @Override
            public boolean operate(final TableLinkInfo tableLinkInfoFromParent) {
                // Parent-to-child step: the parent is matched by partition, never by root ID as in
                // TagAction.act.
                final int count = TagAction.tagChildThroughLink(tableLinkInfoFromParent, TagAction.filterByTagColumn());
                TagAction.incrementTagCount(tableLinkInfoFromParent.getChildTable().getEntityType(), count);
                // Reports to the traversal whether this step tagged any rows.
                return count > 0;
            }

            @Override
            public boolean operateOnContactContactInFKDirection(final TableLinkInfo linkInfo) {
                // Follows the foreign key from the From table to the To table and tags To rows
                // whose referencing From rows are already tagged.
                final Query query = linkInfo.createQueryToSelectToTableBasedOnFromTable(TagAction.filterByTagColumn());
                final int count = TagAction.tagThroughLink(linkInfo.getTo(), query);
                TagAction.incrementTagCount(linkInfo.getTo().getEntityType(), count);
                return count > 0;
            }

            @Override
            public boolean operateOnContactContactInReverseFKDirection(final TableLinkInfo linkInfo) {
                // Reverse direction: tags From rows whose referenced To rows are already tagged.
                final Query query = linkInfo.createQueryToSelectFromTableBasedOnToTable(TagAction.filterByTagColumn());
                final int count = TagAction.tagThroughLink(linkInfo.getFrom(), query);
                TagAction.incrementTagCount(linkInfo.getFrom().getEntityType(), count);
                return count > 0;
            }
        });
    }

    @Override
    public ProfilerTag getProfilerTag() {
        // Keyed by the entity's relative name, so every action for the same table shares one
        // profiler tag.
        return ArchiveBatchProcessActionProfilerTagUtil.getProfilerTag(_tableInfo.getEntityType().getRelativeName(),
                PROFILER_TAGS, LOCK, "TagTable_", "Tag table: ");
    }

}
