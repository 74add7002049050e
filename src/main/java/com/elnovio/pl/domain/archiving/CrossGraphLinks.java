package com.elnovio.pl.domain.archiving;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maintains collection of cross graph links for processing during the pre-archiving of root updates.
 *
 */
public class CrossGraphLinks {

  /**
   * Cross-graph links keyed by owner type.
   * Map:  (Key) Root entity TC -> (Value) Map of type -> cross-graph links
   * Map:    (Key) Type TC      -> (Value) List of cross-graph link / publicid pairs
   */
  private Map<IEntityType,Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>> _crossGraphByOwnerType =
    new HashMap<IEntityType,Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>>();

  /**
   * Cross-graph links keyed by target type.
   * Map:  (Key) Root entity TC -> (Value) Map of type -> cross-graph links
   * Map:    (Key) Type TC      -> (Value) List of link / publicid pairs
   */
  private Map<IEntityType,Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>> _crossGraphByTargetType =
    new HashMap<IEntityType,Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>>();

  /**
   * Errors are collected, not thrown, so a search can report every problem found.
   */
  private List<String> _errors = new ArrayList<String>();

  /**
   * Gets the list of any errors that occurred during cross graph search
   *
   * @return List of errors, or an empty list if there are no errors.
   */
  public List<String> getErrors() {
    // Returns the live list, so callers can modify it.
    return _errors;
  }

  public void addError(String error) {
    _errors.add(error);
  }

  /**
   * Each link is recorded twice: once under the owner's root type and type, and once under the
   * target type, which comes from the link's feature type.
   */
  public void addCrossGraphLink(EntityInfo ownerEntityInfo,
                                ILinkPropertyInfo ownerLinkInfo,
                                IEntityPropertyInfo targetPublicIDInfo) {
    addCrossGraphLinkByType(_crossGraphByOwnerType, ownerEntityInfo.getEntityType().getRootType(), ownerEntityInfo.getEntityType(), ownerLinkInfo, targetPublicIDInfo);

    IEntityType targetType = (IEntityType) ownerLinkInfo.getFeatureType();
    addCrossGraphLinkByType(_crossGraphByTargetType, targetType.getRootType(), targetType, ownerLinkInfo, targetPublicIDInfo);
  }

  /**
   * Checks only the owner map; both maps are filled together, so this also covers the target map.
   */
  public boolean hasCrossGraphLinks() {
    return _crossGraphByOwnerType.size() > 0;
  }

  //
  // Accessors for Cross-Graph Links By Owner Type
  //

  public Set<IEntityType> getRootTypesFromCrossGraphByOwnerType() {
    return Collections.unmodifiableSet(_crossGraphByOwnerType.keySet());
  }
  
  /**
   * Throws NullPointerException if rootType has no entries; take rootType from
   * getRootTypesFromCrossGraphByOwnerType.
   */
  public Set<IEntityType> getTypesFromCrossGraphByOwnerRootType(IEntityType rootType) {
    return Collections.unmodifiableSet(_crossGraphByOwnerType.get(rootType).keySet());  
  }

  /**
   * Looks up by ownerType's root type, then by ownerType; a type with no links causes a
   * NullPointerException.
   */
  public List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>> getCrossGraphInfoByOwnerType(IEntityType ownerType) {
    return Collections.unmodifiableList(_crossGraphByOwnerType.get(ownerType.getRootType()).get(ownerType));
  }

  //
  // Accessors for Cross-Graph Links By Target Type
  //

  public Set<IEntityType> getRootTypesFromCrossGraphByTargetType() {
    return Collections.unmodifiableSet(_crossGraphByTargetType.keySet());
  }

  public Set<IEntityType> getTypesFromCrossGraphByTargetRootType(IEntityType rootType) {
    return Collections.unmodifiableSet(_crossGraphByTargetType.get(rootType).keySet());
  }

  /**
   * Despite the parameter name, this takes a target type and looks it up by its root type.
   */
  public List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>> getCrossGraphInfoByTargetType(IEntityType ownerType) {
    return Collections.unmodifiableList(_crossGraphByTargetType.get(ownerType.getRootType()).get(ownerType));
  }

  //
  // Internal
  //

  private void addCrossGraphLinkByType(Map<IEntityType,Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>> crossGraph,
                                       IEntityType rootType,
                                       IEntityType type,
                                       ILinkPropertyInfo linkPropertyInfo,
                                       IEntityPropertyInfo publicIDPropertyInfo) {
    // Creates the inner map and list on first use, then appends. Duplicate pairs are kept: adding
    // the same link twice gives a list of two.
    List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>> crossTagPairs;
    if (crossGraph.containsKey(rootType)) {
      Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>> graphByType = crossGraph.get(rootType);
      if (graphByType.containsKey(type)) {
        crossTagPairs = graphByType.get(type);
      } else {
        crossTagPairs = new ArrayList<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>();
        graphByType.put(type, crossTagPairs);
      }
    } else {
      Map<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>> graphByType = new HashMap<IEntityType,List<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>>();
      crossGraph.put(rootType, graphByType);
      crossTagPairs = new ArrayList<Pair<ILinkPropertyInfo,IEntityPropertyInfo>>();
      graphByType.put(type, crossTagPairs);
    }
    crossTagPairs.add(new Pair<ILinkPropertyInfo,IEntityPropertyInfo>(linkPropertyInfo, publicIDPropertyInfo));
  }
}
