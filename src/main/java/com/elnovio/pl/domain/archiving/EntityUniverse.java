/*
 * Builds and caches, as a lazily created singleton, the graph of EntityInfo nodes for persistent
 * entity types. Work item, message and message history types, along with instrumentation tables,
 * are left out. The constructor fills the type-to-node map first, and initializeLinks then wires
 * the links, because link targets are looked up in that map. The first linking pass connects each
 * database link column to both of its ends. The second pass copies the links that point to each
 * supertype onto its subtypes.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class EntityUniverse {

  /**
   * Shared cache; clear() drops it so the next getInstance call rebuilds it from current metadata.
   */
  private static EntityUniverse INSTANCE;

  private final Map<IEntityType, EntityInfo> _map;

  /**
   * Builds on first use. The finally block logs the end of the build even when construction or
   * linking throws.
   */
  public static EntityUniverse getInstance() {
    if (INSTANCE == null) {
      try {
        EntityGraphConstructor.log("***** Universal set of entities: Building *****");
        INSTANCE = new EntityUniverse();
        INSTANCE.initializeLinks();
      } finally {
        EntityGraphConstructor.log("***** Universal set of entities: Done building *****");
      }
    }
    return INSTANCE;
  }

  public static void clear() {
    INSTANCE = null;
  }

  private EntityUniverse() {
    _map = new HashMap<IEntityType, EntityInfo>();
    Set<IEntityType> allEntityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    for (IEntityType entityType : allEntityTypes) {
      // Non-persistent types have no table and cannot take part in the graph.
      if (!(InternalMethods.asIEntityTypeInternal(entityType).isPersistent())) {
        continue;
      }
      if (WorkItem.TYPE.get().isAssignableFrom(entityType)) {
        continue;
      } else if (Message.TYPE.get().isAssignableFrom(entityType)) {
        continue;
      } else if (MessageHistory.TYPE.get().isAssignableFrom(entityType)) {
        continue;
      } else if (TableMetadata.getTableMetadata(entityType).isInstrumentationTable()) {
        continue;
      } else {
        _map.put(entityType, new EntityInfo(entityType));
      }
    }
  }

  public Collection<EntityInfo> getAllEntities() {
    return _map.values();
  }

  /**
   * The first pass has to finish before the second, because the second reads the references-to-me
   * sets that the first pass fills.
   */
  private void initializeLinks() {
    for (EntityInfo entityInfo : _map.values()) {
      for (
          IPropertyInfo propertyInfo
          :
          entityInfo.getEntityType().getTypeInfo().getProperties()
          ) {
        if (propertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal) propertyInfo;
          if (entityPropertyInfo.isLink()) {
            // Links with no database column are skipped, since only stored foreign keys can
            // connect rows.
            if (!entityPropertyInfo.isColumnInDb()) {
              continue;
            }
            ILinkPropertyInfo linkEntityPropInfo = entityPropertyInfo.asLink();
            if (shouldTraverse(linkEntityPropInfo)) {
              EntityInfo toEntityInfo = _map.get((IEntityType) linkEntityPropInfo.getFeatureType());
              if (toEntityInfo != null) {   // null if the target entity was left out of the universe
                EntityLinkInfo entityLinkInfo = new EntityLinkInfo(
                    entityInfo,
                    toEntityInfo,
                    linkEntityPropInfo);
                // The same link object goes to both ends, so the source files it as outgoing and
                // the target as incoming.
                entityInfo.addLink(entityLinkInfo);
                toEntityInfo.addLink(entityLinkInfo);
              }
            }
          }
        }
      }
    }

    // Build references for supertypes by walking each entity's supertype chain.
    for (EntityInfo entityInfo : _map.values()) {

      // Walk towards the top of the supertype hierarchy
      for (IEntityType superType = (IEntityType) entityInfo.getEntityType().getSupertype(); superType != null; superType = (IEntityType) superType.getSupertype()) {
        // Walks up the supertype chain so that a subtype also receives links that target any of
        // its ancestors.
        EntityInfo superEntityInfo = _map.get(superType);

        // Re-add the references that point to the supertype, with the supertype as the target.
        for (EntityLinkInfo entityLinkInfo : superEntityInfo.getReferencesToMe()) {
          // The copy keeps the source and the property but uses the supertype node as its target.
          EntityLinkInfo newEntityLinkInfo = new EntityLinkInfo(
              entityLinkInfo.getLinkFrom(),
              superEntityInfo,
              entityLinkInfo.getPropertyInfo());

          entityInfo.addLink(newEntityLinkInfo);
        }
      }
    }
  }

  /**
   * Create-user and update-user links on editable types are never followed, so audit columns add
   * no edges to the graph.
   */
  public static boolean shouldTraverse(ILinkPropertyInfo entityLinkPropertyInfo) {
    IEntityType fromEntityType = entityLinkPropertyInfo.getOwnersType();
    if (InternalMethods.asIEntityTypeInternal(fromEntityType).isEditable()) {
      if (Editable.CREATEUSER_DYNPROP.get(fromEntityType).equals(entityLinkPropertyInfo)) {
        return false;
      }
      if (Editable.UPDATEUSER_DYNPROP.get(fromEntityType).equals(entityLinkPropertyInfo)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null for types that were left out of the universe.
   */
  public EntityInfo getEntityInfo(IEntityType entityType) {
    return _map.get(entityType);
  }
}
