/*
 * Collects every stored chain whose first link starts at the given top-level type or one of its
 * supertypes. It rejects types that do not fire events, then scans the graph held by the database
 * services.
 */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.entity.IEventType;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GraphToTopLevelObjectsUtil {

  /**
   * For a given top level object retrieve the chains whose first link starts at a type
   * assignable from this object.
   */
  public static Set<Chain> getChainsByTopLevelObject(IEntityType topLevelObject) {
    // Only event-firing types are accepted, since only they start chains.
    IEventType eventType = InternalMethods.asIEntityTypeInternal(topLevelObject).getEventType();
    if (!eventType.shouldFireEvents()) {
      throw new IllegalArgumentException(
              "getChainsByTopLevelObject must be called with a topLevelObject class data; got " + topLevelObject);
    }

    GraphToTopLevelObjects graphToTopLevelObjects = DatabaseDependencies.getDatabaseServices().getGraphToTopLevelObjects();
    Set<Chain> chainSet = new HashSet<Chain>();

    // The map registers each chain under its target type and every subtype of it, so the same
    // chain object can appear in several lists. The set keeps it once.
    Map<IEntityType, List<Chain>> topLevelClasses = graphToTopLevelObjects.getNonTopLevelClassDataToPathsFromTopLevelClassData();
    for (Map.Entry<IEntityType, List<Chain>> topLevelEntry : topLevelClasses.entrySet()) {
      for (Chain chain : topLevelEntry.getValue()) {
        IEntityType sourceType = chain.getFirst().getSourceType();
        // Using isAssignableFrom also matches chains declared on a supertype, so a subtype gets
        // its parent's chains too.
        if (sourceType.isAssignableFrom(topLevelObject)) {
          chainSet.add(chain);
        }
      }
    }
    return chainSet;
  }
}
