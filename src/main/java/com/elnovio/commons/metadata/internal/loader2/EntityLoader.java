package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import java.util.Set;

/**
 * Interface allowing fetching of a single entity by name on demand
 */
public interface EntityLoader {
  /**
   * @return set of all entity names
   */
  Set<String> getEntityNames();

  /**
   * @param entityName name of entity to retrieve
   * @return the entity node for the entity
   */
  EntityNodeBase getEntity(CharSequence entityName);
}
