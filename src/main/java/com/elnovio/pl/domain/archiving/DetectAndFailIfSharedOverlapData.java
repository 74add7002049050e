/*
 * Checks every overlap table of the domain graph before an archive batch. For each link into an
 * overlap entity, it queries rows of the linking type whose target carries the current archive
 * partition and skips linking rows that are in that same partition. It throws
 * InvalidStateForArchiveException at the first remaining reference that DomainGraphSupport does
 * not accept as safe.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.InvalidStateForArchiveException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Stops archiving when a row of an overlap table tagged for the current partition is still
 * referenced by a row that stays behind, unless the domain declares that reference safe.
 */
public class DetectAndFailIfSharedOverlapData implements ArchiveBatchProcessAction {

  private static final ProfilerTag PROFILER_TAG = new ProfilerTag("DetectAndFailIfSharedOverlapData");

  public DetectAndFailIfSharedOverlapData() {
  }

  @Override
  public void act() {
    DomainGraphSupport support = PLDependencies.getDomainGraphSupport();
    Long partition = ExtractableImpl.getPartition();
    for (TableInfo overlapTable : support.getDomainGraph().getOverlapTables()) {
      IEntityType overlapType = overlapTable.getEntityType();
      EntityInfo overlapInfo = EntityUniverse.getInstance().getEntityInfo(overlapType);
      // An overlap entity type with no EntityInfo in the universe has no known incoming links, so
      // its table is skipped.
      if (overlapInfo == null) {
        continue;
      }
      for (EntityLinkInfo link : overlapInfo.getReferencesToMe()) {
        IEntityType fromType = link.getLinkFrom().getEntityType();
        ILinkPropertyInfo linkProperty = link.getPropertyInfo();
        Query query = Queries.createQuery(fromType);
        // The join follows the link to the overlap entity and keeps only linking rows whose
        // target's archive partition equals the current one.
        query.join(linkProperty)
            .compare(Extractable.ARCHIVEPARTITION_DYNPROP.get(overlapType), Relop.Equals, partition);
        for (Object row : query.select()) {
          KeyableBean fromBean = (KeyableBean) row;
          // Example with partition 7: a linking row also tagged 7 is skipped. A row tagged 3, or a
          // row of a type that is not Extractable, stays behind and goes to the safety check.
          if (isInPartition(fromBean, fromType, partition)) {
            continue;
          }
          Key target = (Key) ((BeanProxy) fromBean).getRawFieldValue(linkProperty);
          if (!support.isSafeOverlapEntry(fromBean, linkProperty, target)) {
            throw new InvalidStateForArchiveException(
                PLDisplayKeys.Java_Archive_State_SkipThisTime.localize(overlapType.getName(), fromType.getName() + "." + linkProperty.getName()), true);
          }
        }
      }
    }
  }

  private static boolean isInPartition(KeyableBean bean, IEntityType type, Long partition) {
    // Types that do not extend Extractable have no archive partition, so their rows always count
    // as outside it.
    if (!Extractable.TYPE.get().isAssignableFrom(type)) {
      return false;
    }
    Object beanPartition = ((BeanProxy) bean).getFieldValue(Extractable.ARCHIVEPARTITION_DYNPROP.get(type));
    // When the current partition is null, every linking row counts as outside it and is checked.
    return partition != null && partition.equals(beanPartition);
  }

  @Override
  public ProfilerTag getProfilerTag() {
    return PROFILER_TAG;
  }
}
