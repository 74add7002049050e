package com.elnovio.pl.system.archive;

import com.elnovio.pl.domain.archiving.TableInfo;

import gw.entity.IEntityType;
import gw.pl.extract.entity.Extractable;

/**
 * Thrown when archiving is asked to act on an entity that cannot be extracted, i.e. is not Extractable.
 */
public class EntityNotExtractableException extends RuntimeException {

  public EntityNotExtractableException(IEntityType entityType) {
    // The type must not be null, since its name goes into the message.
    super("Entity " + entityType.getName() + " is not extractable");
  }

  /**
   * @throws EntityNotExtractableException if the entity is not extractable
   */
  public static void verifyExtractable(IEntityType entityType) {
    // This is an assignability test, so any subtype of Extractable passes too.
    if (!Extractable.TYPE.get().isAssignableFrom(entityType)) {
      throw new EntityNotExtractableException(entityType);
    }
  }

  public static void verifyExtractable(TableInfo table) {
    // Checks the table's entity type.
    verifyExtractable(table.getEntityType());
  }
}
