/*
 * Builds a graph of entity types starting from one root, using Type nodes kept in _types and keyed
 * by entity type. buildGraph creates each node once, then visits the type's properties and adds an
 * edge to the type on the other side of each property that passes isAReferenceToMe; the edge is
 * flagged when the property is an array. addChildren then pulls in every entity type whose
 * supertype chain reaches a node already in the graph, and links each such ancestor node to it.
 * getAllEdges and getAllEntities read the finished map.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;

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
public class EntityGraphV2 {
  private Map _types;


  public EntityGraphV2(IEntityType entityIntrinsicType) {
    _types = new HashMap();
    buildGraph(entityIntrinsicType);
    addChildren();
  }

  /**
   * The candidate set starts as every known entity type and shrinks as types join the graph.
   */
  private void addChildren() {
    Set all = new HashSet(MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes());
    // repeat until no further subtype of a graph node is found
    while (addChildren(all)) {}
  }

  /**
   * In one pass, a candidate with at least one ancestor node in the graph is removed, built with
   * its own property edges, and given an edge from each such ancestor. The method returns true if
   * anything was added, because new nodes may be ancestors of candidates already skipped in this
   * pass. Example: with A in the graph, B extends A and C extends B, C gets an edge from A, and
   * from B only if B was added before C.
   */
  private boolean addChildren(Set candidate) {
    boolean foundNewNode = false;
    Iterator i = candidate.iterator();
    while (i.hasNext()) {
      IEntityType entityType = (IEntityType) i.next();
      List parentsInGraph = findParentsInGraph(entityType);
      if (parentsInGraph.isEmpty()) continue;
      foundNewNode = true;
      i.remove();
      Type childType = buildGraph(entityType);
      for (Iterator iterator = parentsInGraph.iterator(); iterator.hasNext(); ) {
        Type parentType = (Type) iterator.next();
        parentType.addOrUpdateReference(childType,false);
      }
    }
    return foundNewNode;
  }

  /**
   * Walks the whole supertype chain, not just the direct parent, and collects every ancestor that
   * already has a node. An empty list means the type is not yet tied to the graph.
   */
  private List findParentsInGraph(IEntityType entityType) {
    List list = new ArrayList();
    for (IEntityType parent = (IEntityType) entityType.getSupertype(); parent != null; parent = (IEntityType) parent.getSupertype()) {
      Type type = (Type) _types.get(parent);
      if(type != null) {
        list.add(type);
      }
    }
    return list;
  }

  /**
   * Registering the node before visitProperties keeps recursion from looping when types refer to
   * each other.
   */
  private Type buildGraph(IEntityType entity) {
    Type type = (Type) _types.get(entity);
    if (type == null) {
      type = new Type(entity);
      _types.put( entity, type );
      visitProperties(type);
    }
    return type;
  }

  private void visitProperties(Type type) {
    Iterator<IEntityPropInfoInternal> iterator = ((IEntityTypeInternal) type.getEntity()).getEntityProperties();
    while( iterator.hasNext()) {
      IEntityPropInfoInternal propertyInfo = iterator.next();
      if (type.getName().equals("entity.Claim")) {
        System.out.println(propertyInfo + " - "+getAssociatedProperties(propertyInfo));
      }
      if (isAReferenceToMe(propertyInfo)) {
        Type from = getTypeFromOtherSide(propertyInfo);
        type.addOrUpdateReference(from, propertyInfo.isArray());
      }
    }
  }

  /**
   * An array counts as soon as it has an associated property; an array with none gives an empty
   * list and returns false. A link counts when one of its associated arrays is a link or is
   * one-to-one.
   */
  private boolean isAReferenceToMe(IEntityPropInfoInternal propertyInfo) {
    if(!propertyInfo.isNonDenormColumnOrArrayOrLink()) return false;

    List<? extends IEntityPropertyInfo> associatedProperties = getAssociatedProperties(propertyInfo);
    for (IEntityPropertyInfo association : associatedProperties) {
      if (propertyInfo.isArray()) return true;

      if (association != null) {
        if (InternalMethods.asIQueryablePropertyInfoInternal(association).isLink() || isOneToOne(association)) {
          return true;
        }
      }
    }
    return false;
  }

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

  private boolean isOneToOne(IEntityPropertyInfo association) {
    return (InternalMethods.asIQueryablePropertyInfoInternal(association).isArray() && InternalMethods.asIEntityPropInfoInternal(association).asArray().isOneToOneArray()) ||
        (InternalMethods.asIQueryablePropertyInfoInternal(association).isLink() && InternalMethods.asIEntityPropInfoInternal(association).asLink().isOneToOneLink());
  }

  private Type getTypeFromOtherSide(IEntityPropertyInfo propertyInfo) {
    IType propertyType = propertyInfo.getFeatureType();
    // An array-typed property is unwrapped to its component type, so the node is keyed by the
    // entity type itself.
    IEntityType entityType = propertyType.isArray() ? (IEntityType)propertyType.getComponentType() : (IEntityType)propertyType;
    return buildGraph(entityType);
  }

  /**
   * Concatenates each node's incoming references; the order follows the map's iteration order.
   */
  public List getAllEdges() {
    List list = new ArrayList();
    for (Iterator iterator = _types.values().iterator(); iterator.hasNext(); ) {
      Type type = (Type) iterator.next();
      list.addAll(type.getIncomingReferences());
    }
    return list;
  }

  public Collection getAllEntities() {
    // Returns the live key set of _types, not a copy.
    return _types.keySet();
  }
}
