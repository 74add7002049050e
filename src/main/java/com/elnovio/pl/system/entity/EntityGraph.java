/*
 * Builds a graph of entity types reachable from one root type, with one Type node per entity type
 * kept in _types. The constructor calls buildGraph, which registers a node and then follows three
 * kinds of relation: foreign keys that point at the type, array properties declared on it, and
 * properties whose associated property is a one-to-one array or link. getAllEdges and
 * getAllEntities read the finished map. getContainedEntities runs a separate walk that does not
 * use the map.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEventType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *    Parent  ---<>-- Child --- related --> entity
 */
public class EntityGraph {
  private IEntityType _type;
  private Map<IEntityType, Type> _types;

  /**
   * The whole graph is built eagerly here, so the public accessors below only read the finished
   * _types map.
   */
  public EntityGraph(IEntityType type) {
    _type = type;
    _types = new HashMap<IEntityType, Type>();
    buildGraph(_type);
  }

  public Set<IEntityType> getContainedEntities() {
    Set<IEntityType> retVal = new HashSet<IEntityType>();
    collectType(_type, retVal);
    return retVal;
  }

  /**
   * Depth-first walk toward owners. For each type it gathers the owner type of every array
   * declared on it and the entity of every foreign key that points to it, then recurses into each.
   * The visited set both collects the result and stops cycles, so a type that leads back to an
   * already visited one ends that branch.
   */
  private void collectType(IEntityType entityType, Set<IEntityType> visitedTypes) {
    if (!visitedTypes.contains(entityType)) {
      visitedTypes.add(entityType);

      IEventType eventType = InternalMethods.asIEntityTypeInternal(entityType).getEventType();

      List<IEntityType> allReferences = new ArrayList<IEntityType>();

      for (IArrayPropInfoInternal arrayPropInfoInternal : arrayReferencesFrom(entityType)) {
        allReferences.add(arrayPropInfoInternal.getOwnersType());
      }

      @SuppressWarnings("unchecked") Collection<ForeignKeyNode> links = eventType.getLinksToMe(true);
      for (ForeignKeyNode link : links) {
        // A foreign key node gives only an entity name, so the type is looked up by its full name
        // with the entity. prefix added.
        IEntityType ownersIntrinsicType = (IEntityType) TypeSystem.getByFullName("entity." + link.getEntityName());
        allReferences.add(ownersIntrinsicType);
      }

      for (IEntityType fromType : allReferences) {
        collectType(fromType, visitedTypes);
      }
    }
  }

  private Type buildGraph(IEntityType entity) {
    // The node is stored in _types before the collect calls run. That is what ends recursion on
    // cyclic relations: a second buildGraph call for the same type returns this node instead of
    // exploring it again.
    Type type = _types.get(entity);
    if (type == null) {
      type = new Type(entity);
      _types.put(entity, type);
      collectLinkTo(type);
      collectArrayFrom(type);
      collectOneToOneTo(type);
    }
    return type;
  }

  /**
   * A link with several one-to-one associated arrays leads to one addOrUpdateReference call per
   * match, all on the same target node.
   */
  private void collectOneToOneTo(Type type) {
    IEntityType toEntity = type.getEntity();

    Iterator<IEntityPropInfoInternal> iterator = ((IEntityTypeInternal) toEntity).getEntityProperties();

    while (iterator.hasNext()) {
      IEntityPropertyInfo info = iterator.next();
      List<? extends IEntityPropertyInfo> associatedProperties = getAssociatedProperties(info);
      for (IEntityPropertyInfo associated : associatedProperties) {
        if ((InternalMethods.asIQueryablePropertyInfoInternal(associated).isArray() && InternalMethods.asIEntityPropInfoInternal(associated).asArray().isOneToOneArray()) ||
            (InternalMethods.asIQueryablePropertyInfoInternal(associated).isLink() && InternalMethods.asIEntityPropInfoInternal(associated).asLink().isOneToOneLink())) {
          Type fromType = buildGraph((IEntityType) info.getFeatureType());
          type.addOrUpdateReference(fromType, false);
        }
      }
    }
  }

  /**
   * A link maps to its associated arrays, and an array maps to its single associated property or
   * to an empty list when it has none. Any other property maps to an empty list, so callers can
   * loop without null checks.
   */
  private List<? extends IEntityPropertyInfo> getAssociatedProperties(IEntityPropertyInfo property) {
    List<? extends IEntityPropertyInfo> result;
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
      result = InternalMethods.asIEntityPropInfoInternal(property).asLink().getAssociatedArrays();
    } else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      IEntityPropertyInfo associated = InternalMethods.asIEntityPropInfoInternal(property).asArray().getAssociatedProperty();
      if (associated == null) {
        result = Collections.emptyList();
      } else {
        result = Collections.singletonList(associated);
      }
    } else {
      result = Collections.emptyList();
    }
    return result;
  }

  /**
   * getLinksToMe(true) lists the foreign keys that reference this type. Each referencing entity
   * becomes a node and gets an edge with false as the flag.
   */
  private void collectLinkTo(Type type) {
    IEventType eventType = InternalMethods.asIEntityTypeInternal(type.getEntity()).getEventType();
    @SuppressWarnings("unchecked") Collection<ForeignKeyNode> links = eventType.getLinksToMe(true);
    for (ForeignKeyNode link : links) {
      IEntityType fromTypeEntity = (IEntityType) TypeSystem.getByFullName("entity." + link.getEntityName());
      Type fromType = buildGraph(fromTypeEntity);
      type.addOrUpdateReference(fromType, false);
    }
  }

  /**
   * Each array declared on the type adds an edge from its component entity type, flagged true,
   * unlike the link and one-to-one edges.
   */
  private void collectArrayFrom(Type type) {
    for (IArrayPropInfoInternal info : arrayReferencesFrom(type.getEntity())) {
      IEntityType from = info.asArray().getComponentEntityType();
      Type fromType = buildGraph(from);
      type.addOrUpdateReference(fromType, true);
    }
  }

  /**
   * Scans only the properties from getDMFileProperties and keeps those that are arrays, returned
   * as array views.
   */
  private Collection<IArrayPropInfoInternal> arrayReferencesFrom(IEntityType entityType) {
    List<IArrayPropInfoInternal> list = new ArrayList<IArrayPropInfoInternal>();
    for (
        Iterator iterator = ((IEntityTypeInternal) entityType).getDMFileProperties();
        iterator.hasNext();
        ) {
      IEntityPropInfoInternal info = (IEntityPropInfoInternal) iterator.next();
      if (info.isArray()) {
        list.add(info.asArray());
      }
    }
    return list;
  }

  /**
   * Edges are gathered from the incoming references of every node in map iteration order, so the
   * order of the list is not fixed.
   */
  public List getAllEdges() {
    List<TypeReference> edges = new ArrayList<TypeReference>();
    for (Type type : _types.values()) {
      edges.addAll(type.getIncomingReferences());
    }
    return edges;
  }

  public Collection getAllEntities() {
    // Returns the map's key set directly rather than a copy.
    return _types.keySet();
  }
}
