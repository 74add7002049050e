package gw.entity;

import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;

import java.util.Collection;

/**
 * Event-related metadata for an entity: which arrays and foreign keys point at it and which sync
 * events it fires.
 */
public interface IEventType
{
  /**
   * Array nodes whose element type refers back to this entity.
   */
  Collection<? extends IArrayNode> getArraysReferingToMe();

  /**
   * @param arrayLinkOnly If true, only return FKs from arrays which are marked as listening for 'add' and 'removal'
   * @return A list of all FKs from arrays which refer to me
   */
  public Collection<ForeignKeyNode> getLinksToMe(boolean arrayLinkOnly);

  /**
   * Entity type these event settings describe.
   */
  IEntityType getType();

  /**
   * Whether changes to this entity should raise events at all.
   */
  boolean shouldFireEvents();

  /**
   * @return the name of this entity's sync event for add, or null if there isn't one designated
   */
  String getNameOfSyncEventForAdd();

  /**
   * @return the name of this entity's sync event for change, or null if there isn't one designated
   */
  String getNameOfSyncEventForChange();

  /**
   * @return the name of this entity's sync event for removal, or null if there isn't one designated
   */
  String getNameOfSyncEventForRemoval();
}
