package com.elnovio.commons.metadata.types;

import com.elnovio.commons.entity.type2.IQueryType;

import gw.entity.IEntityType;

import java.util.Set;

/**
 * This class allows to get either an intrinsic entity type or an query intrinsic type.
 */
public interface EntityIntrinsicTypeFactory {
  /**
   * Looks up an entity type by its short name, without the package prefix.
   */
  IEntityType getEntityIntrinsicType(String entityName);

  /**
   * Discards cached types so that later lookups load them again.
   */
  void clear();

  /**
   * Returns all existing entity intrinsic type.
   *
   * @return {@link IEntityType} for all discovered entities.
   */
  Set<IEntityType> getAllEntityTypes();

  /**
   * Returns Query intrinsic type for certain entity.
   *
   * @param entity the {@link IEntityType} for which to get the Query type.
   * @return {@link IQueryType} for the given entity.
   */
  IQueryType getQueryIntrinsicType(IEntityType entity);
}
