package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.graph.Link;
import com.elnovio.pl.system.graph.LinkFactory;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEventType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Contains a graph from all TopLevelObjects to all non-TopLevelObjects it is possible to store.
 */
public class GraphToTopLevelObjects extends TopLevelEntityGraph {
  /** Map of non-TopLevelObject IEntityTypes to one or more chains of links connecting it to a TopLevelObject. */
  private final Map<IEntityType, List<Chain>> _nonTopLevelClassDataToPathsFromTopLevelClassData = new HashMap<>();

  /**
   * The steps run in order: links per owning type, then every chain starting at a top-level type,
   * then the index by target type. Each step uses the result of the one before.
   */
  GraphToTopLevelObjects(LinkFactory linkFactory) {
    final Map<IEntityType, Collection<Link>> linksByOwnerMap = createLinksByOwner(linkFactory);
    final Collection<Chain> chains = createChains(linkFactory, linksByOwnerMap);
    createPathsToTopLevelObjects(chains);
  }

  @Override
  public String toString() {
    SortedMap<String, List<Chain>> sortedMap = new TreeMap<String, List<Chain>>();
    for (Map.Entry<IEntityType, List<Chain>> entry : _nonTopLevelClassDataToPathsFromTopLevelClassData.entrySet()) {
      List<Chain> links = new ArrayList<Chain>(entry.getValue());
      Collections.sort(links, new Comparator<Chain>() {
        public int compare(Chain chain1, Chain chain2) {
          return chain1.toString().compareTo(chain2.toString());
        }
      });
      sortedMap.put(entry.getKey().getRelativeName(), links);
    }
    return CollectionUtil.toNewlineDelimitedString(sortedMap);
  }

  public Map<IEntityType, List<Chain>> getNonTopLevelClassDataToPathsFromTopLevelClassData() {
    return Collections.unmodifiableMap(_nonTopLevelClassDataToPathsFromTopLevelClassData);
  }

  /**
   * Returns the chains of links that connect the given non-TopLevelObject to TopLevelObjects.
   *
   * @param nonTopLevelClassData An entity type that is NOT a TopLevelObject entity type.
   * @return All chains leading to the nonTopLevelClassData from some TopLevelObject, or an
   *         empty list if there are none.
   * @throws IllegalArgumentException if the given class data is a TopLevelObject. For
   * such a class data there is no "path to a TopLevelObject" because a TopLevelObject is already
   * by definition a top-level object.
   */
  @Override
  public List<Chain> getChainsToTopLevelObjects(IEntityType nonTopLevelClassData) {
    IEventType eventType = InternalMethods.asIEntityTypeInternal(nonTopLevelClassData).getEventType();
    if (eventType.shouldFireEvents()) {
      throw new IllegalArgumentException(
          "getChainsToTopLevelObjects must be called with a non-TopLevelObject class data; got " + nonTopLevelClassData);
    }
    List<Chain> links = _nonTopLevelClassDataToPathsFromTopLevelClassData.get(nonTopLevelClassData);
    return links == null ? Collections.<Chain>emptyList() : links;
  }

  @Override
  protected boolean isContainerUnmodified(Bundle bundle, Key containerId) {
    BeanStatus statusInBundle = InternalMethods.asBundleInternal(bundle).getStatusInBundle(containerId);
    if (statusInBundle == null ||
        statusInBundle == BeanStatus.READ ||
        (statusInBundle == BeanStatus.UPDATE &&
            !EventRelevantFieldsChangedPredicate.getInstance().evaluate(InternalMethods.asBundleInternal(bundle).getBeanInBundle(containerId)))) {
      return true;
    }
    return false;
  }

  /**
   * Creates a mapping between keyable entity types that are not ignored for events and the set of
   * links that emanate from that entity type or any of its subtypes.
   *
   * @param linkFactory The LinkFactory used to construct the Links
   * @return The mapping of entity types to relationships
   */
  private Map<IEntityType, Collection<Link>> createLinksByOwner(LinkFactory linkFactory) {
    final Map<IEntityType, Collection<Link>> map = new HashMap<IEntityType, Collection<Link>>();

    for (IEntityType o : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      final IEntityTypeInternal type = (IEntityTypeInternal)o;
      if (!type.isKeyable()) {
        continue;
      }
      if (type.isIgnoreForEvents()) {
        continue;
      }
      HashSet<Link> links = new HashSet<Link>();
      addLinksFromType(links, linkFactory, type);
      // Links declared on subtypes are merged under the supertype, so a chain through the
      // supertype covers links that only its subtypes own.
      for (IEntityType subtype : type.getAllSubtypes()) {
        addLinksFromType(links, linkFactory, subtype);
      }
      map.put(type, links);
    }
    return map;
  }

  /**
   * Given an entity type and a set of links, adds all legal links from the given entity type
   * into the given set of links.
   *
   * @param links       A set of links that this method can update with new links
   * @param linkFactory A link factory for creating link objects
   * @param type        An entity type whose links will be considered for inclusion in the set of links
   */
  private void addLinksFromType(HashSet<Link> links, LinkFactory linkFactory, IEntityType type) {
    for (IEntityPropertyInfo property : EntityUtil.getEntityProperties(type)) {
      if (includeProperty(property)) {
        links.add(linkFactory.createLink(property));
      }
    }
  }

  private boolean includeProperty(IEntityPropertyInfo property) {
    boolean result;
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
      ILinkPropInfoInternal fk = InternalMethods.asIEntityPropInfoInternal(property).asLink();

      // Only plain foreign keys to non-top-level, non-ignored types are kept. Keys backing arrays,
      // virtual keys and effective-dated keys are excluded.
      result = !fk.isIgnoreForEvents() &&
          !fk.hasAssociatedArrays() &&
          !fk.isVirtual() &&
          !fk.isEffDated() &&
          isLegalTargetType((IEntityTypeInternal)fk.getFeatureType());
    } else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      // effdated arrays are not included
      IArrayPropInfoInternal array = InternalMethods.asIEntityPropInfoInternal(property).asArray();

      result = !array.isIgnoreForEvents() &&
          !array.isEffDated() &&
          isLegalTargetType((IEntityTypeInternal)array.getComponentEntityType());
    } else {
      result = false;
    }

    return result;
  }

  private boolean isLegalTargetType(IEntityTypeInternal targetType) {
    return !targetType.getEventType().shouldFireEvents() &&
        !targetType.isIgnoreForEvents();
  }

  /**
   * Registers each chain under the target type of its last link and under all subtypes of that target type.
   *
   * @param chains All possible chains of links emanating from a TopLevelObject.
   */
  private void createPathsToTopLevelObjects(Collection<Chain> chains) {
    // A chain registered under a target type is also registered under each of its subtypes, so a
    // lookup by a bean's concrete subtype finds it.
    for (Chain chain : chains) {
      IEntityType targetType = chain.getLast().getTargetType();
      addChainToType(chain, targetType);
      for (IEntityType subtype : targetType.getAllSubtypes()) {
        addChainToType(chain, subtype);
      }
    }
  }

  private void addChainToType(Chain chain, IEntityType targetType) {
    List<Chain> chainsToType = _nonTopLevelClassDataToPathsFromTopLevelClassData.get(targetType);
    if (chainsToType == null) {
      chainsToType = new ArrayList<Chain>();
      _nonTopLevelClassDataToPathsFromTopLevelClassData.put(targetType, chainsToType);
    }
    chainsToType.add(chain);
  }

  /**
   * Uses the given map as the basis for constructing chains of links from all TopLevelObjects.
   *
   * @param linkFactory      A link factory for creating chains
   * @param linksByOwnerMap  A map of entity types to the links that originate from it as used for
   *                         creating a chain
   * @return A collection of chains
   */
  private Collection<Chain> createChains(LinkFactory linkFactory, Map<IEntityType, Collection<Link>> linksByOwnerMap) {
    HashSet<Chain> chains = new HashSet<Chain>();
    // Chains start only at top-level types. Non-top-level types appear in the map only as steps to
    // extend chains from.
    for (Map.Entry<IEntityType, Collection<Link>> entry : linksByOwnerMap.entrySet()) {
      IEntityType type = entry.getKey();
      if (InternalMethods.asIEntityTypeInternal(type).getEventType().shouldFireEvents()) {
        for (Link link : entry.getValue()) {
          Chain chain = linkFactory.createChain(link);
          buildChains(chain, chains, linksByOwnerMap);
        }
      }
    }
    return chains;
  }

  /**
   * Adds the given chain to the set of chains, then extends a copy of it by each link leaving its
   * target type that the chain does not already contain, and repeats the process for every extended chain.
   *
   * @param chain         A chain to be added and extended.
   * @param chains        The set of available chains. It's modified, so, the caller should pass a new set if it
   *                      does not want its given reference modified.
   * @param linksBySource A map which indicates which links can be used to extend a chain for a
   *                      given source type.
   * @throws IllegalStateException if no links are known for the target type of the chain
   */
  private void buildChains(Chain chain, Collection<Chain> chains, Map<IEntityType, Collection<Link>> linksBySource) {
    // Every prefix chain is kept, not just the longest ones. Because a chain never reuses a link
    // it already holds, cycles in the graph do end, but the number of chains can grow quickly with
    // the number of links.
    chains.add(chain);
    Collection<Link> linksFromTarget = linksBySource.get(chain.getLast().getTargetType());
    // Every legal target type is keyable and not ignored, so it should have an entry, even an
    // empty one. A missing entry means the link metadata is inconsistent.
    if (linksFromTarget == null) {
      throw new IllegalStateException("No links found for target type of chain " + chain);
    }
    for (Link link : linksFromTarget) {
      if (chain.hasLink(link)) {
        continue;
      }
      Chain subChain = chain.cloneChain().add(link);
      buildChains(subChain, chains, linksBySource);
    }
  }
}
