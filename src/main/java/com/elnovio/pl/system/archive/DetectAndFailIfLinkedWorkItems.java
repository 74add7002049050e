/*
 * Stops archiving when work items still point at data being archived. It walks every entity type
 * assignable to WorkItem and, for each of its links that is stored as a column and targets an
 * extractable type, queries for work item rows whose linked bean carries the current archive
 * partition. The first such row throws InvalidStateForArchiveException, and the rest of the scan
 * is skipped.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.archiving.ArchiveBatchProcessAction;
import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.system.exception.InvalidStateForArchiveException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.extract.entity.Extractable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Set;

public class DetectAndFailIfLinkedWorkItems implements ArchiveBatchProcessAction {

  private static final ProfilerTag PROFILER_TAG = new ProfilerTag("DetectAndFailIfLinkedworkItems");

  public DetectAndFailIfLinkedWorkItems() {
  }

  @Override
  public void act() {
    // isAssignableFrom also matches WorkItem itself, so the base type and all its subtypes are
    // scanned.
    Set<IEntityType> allEntityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    for (IEntityType entityType : allEntityTypes) {
      if (WorkItem.TYPE.get().isAssignableFrom(entityType)) {
        for (IPropertyInfo propertyInfo : entityType.getTypeInfo().getProperties()) {
          // narrows down - only entity properties
          if (propertyInfo instanceof IEntityPropInfoInternal) {
            IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal) propertyInfo;
            // out of entity properties we need just links stored in the entity table 
            if (entityPropertyInfo.isLink() && entityPropertyInfo.isColumnInDb()) {
              ILinkPropertyInfo linkPropertyInfo = entityPropertyInfo.asLink();
              IEntityType otherType = (IEntityType) linkPropertyInfo.getFeatureType();
              // only links to extractable entities are checked
              if (Extractable.TYPE.get().isAssignableFrom(otherType)) {
                // One query per qualifying link: it joins through the link and filters on the
                // linked type's partition. For instance, if some work item row links to a bean
                // tagged with the current partition, the select is not empty and archiving fails.
                Query q = Queries.createQuery(entityType);
                q.join(linkPropertyInfo)
                        .compare(Extractable.ARCHIVEPARTITION_DYNPROP.get(otherType), Relop.Equals, ExtractableImpl.getPartition());
                // fails if a link found
                if (!q.select().isEmpty()) {
                  throw new InvalidStateForArchiveException(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_SkipBecauseOfWorkItem.localize(), true);
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public ProfilerTag getProfilerTag() {
    // Every instance returns the same static tag.
    return PROFILER_TAG;
  }
}
