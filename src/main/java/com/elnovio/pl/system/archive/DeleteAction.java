/*
 * Deletes rows of one extractable entity type during archiving. act removes the root's own row by
 * its ID when the type is exactly the root's type, and otherwise every row whose archive partition
 * equals the current partition, retired rows included. The type is checked for extractability in
 * the constructor, and the profiler tag comes from the shared helper with the "Delete_" prefix.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.domain.archiving.ArchiveBatchProcessAction;
import com.elnovio.pl.domain.extract.impl.ExtractableImpl;
import com.elnovio.pl.system.database.query.DeleteBuilder;

import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class DeleteAction implements ArchiveBatchProcessAction {

  private static final Map<String, ProfilerTag> PROFILER_TAGS = new ConcurrentHashMap<String, ProfilerTag>();
  private static final Lock LOCK = new ReentrantLock();
  private final IEntityType _entity;
  /**
   * Used by act only to pick the branch and to supply the ID of the row to delete.
   */
  private KeyableBean _root;

  public DeleteAction(IEntityType entity, KeyableBean root) {
    _entity = entity;
    _root = root;
    // Runs after both fields are set, so an instance is created only once the type has been
    // checked.
    EntityNotExtractableException.verifyExtractable(entity);
  }

  @Override
  public void act() {
    IColumnPropertyInfo archivePartitionProperty = Extractable.ARCHIVEPARTITION_DYNPROP.get(_entity);
    DeleteBuilder deleteBuilder = new DeleteBuilder(_entity);
    // Exact type equality: only the root's own type is deleted by ID, and any other type, subtypes
    // and supertypes included, is deleted by partition.
    if (_entity.equals(_root.getIntrinsicType())) {
      // special case for the root bean: delete it by its ID
      deleteBuilder.getQuery().compare(Keyable.ID_DYNPROP.get(_entity), Relop.Equals, _root.getID());
    } else {
      // The partition value is read from ExtractableImpl.getPartition() each time act runs.
      deleteBuilder.getQuery().compare(archivePartitionProperty, Relop.Equals, ExtractableImpl.getPartition());
    }
    deleteBuilder.getQuery().withFindRetired(true); //Include entities that are marked as retired.
    deleteBuilder.execute();
  }

  @Override
  public ProfilerTag getProfilerTag() {
    // The helper gets this class's own tag map and lock, separate from the ones in ArchivingUtil.
    return ArchiveBatchProcessActionProfilerTagUtil.getProfilerTag(_entity.getRelativeName(),
            PROFILER_TAGS,
            LOCK,
            "Delete_",
            "Delete bean marked as ready for extract: ");
  }

  @Override
  public String toString() {
    return "Delete:" + _entity.getName();
  }
}
