package com.elnovio.pl.system.graph;

import com.google.common.collect.Lists;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An ordered list of links walked from the last link's target back to the first link's source.
 */
public class Chain
{
  /**
   * The links in chain order: each added link's source type must be compatible with the previous link's target type.
   * Traversal starts at the last link and walks back to the first.
   */
  private List<Link> _links;
  private LinkFactory _linkFactory;       // for the convenience of clients

  public Chain(LinkFactory linkFactory, Link first) {
    _linkFactory = linkFactory;
    _links = Lists.newArrayList(first);
  }

  /**
   * Traverse the chain from target to source, collecting ids along the way
   */
  public Set getSourceIds(Key target) {
    // Links are consumed first to last while recursing, so the last link is applied first to the
    // target.
    return getSourceIds(target, _links.iterator());
  }

  /**
   * Returns the source ids, trying to retrieve values from the bundle when possible
   * @param target the target bean whose bundle is used for lookups before doing a DB roundtrip
   * @return the set of source keys for this chain
   */
  public Set getSourceIdsViaBundleIfPossible(KeyableBean target) {
    return getSourceIdsFromBundleIfPossible(target, _links.iterator());
  }

  /**
   * Checks compatibility with the current last link only; earlier links are not rechecked.
   */
  public Chain add(Link link) {
    Link last = getLast();
    IEntityType lastTargetType = last.getTargetType();
    IEntityType nextSourceType = link.getSourceType();
    // The types are compatible if either one is assignable from the other, so links pointing to an entity subtype
    // or supertype can be chained.
    //noinspection unchecked
    if (!lastTargetType.isAssignableFrom(nextSourceType) && !nextSourceType.isAssignableFrom(lastTargetType)) {
      throw new IllegalArgumentException("Link cannot be added to chain: \"" +
                                         last.getTargetType() + "\" is not compatible with \"" + link.getSourceType() + "\"");
    }
    _links.add(link);
    return this;
  }

  public Link getLast() {
    // Never empty after construction, since the constructor stores the first link.
    return _links.get(_links.size() - 1);
  }

  public Link getFirst() {
    return _links.get(0);
  }

  /**
   * Returns null for a chain of length one, since there are no links before the last.
   */
  public Chain getPrefix() {
    Chain prefix = null;
    for (Link link : getAllButLast()) {
      if (prefix == null)
        prefix = _linkFactory.createChain(link);
      else
        prefix.add(link);
    }
    return prefix;
  }

  public int getLength() {
    return _links.size();
  }

  protected List<Link> getAllButLast() {
    return _links.subList(0, _links.size() - 1);
  }

  List<Link> getLinks() {
    return _links;
  }

  private Set<Key> getSourceIdsFromBundleIfPossible(KeyableBean target, Iterator<Link> linkIter) {
    if (!linkIter.hasNext()) {
      // Base case: the innermost recursion returns the starting bean's own id.
      return Collections.singleton(target.getID());
    }
    else {
      Link link = linkIter.next();
      Set<Key> targetIds = getSourceIdsFromBundleIfPossible(target, linkIter);
      Set<Key> result = new HashSet<Key>();
      for (Key targetId : targetIds) {
        // Each intermediate key is loaded through the starting bean's bundle so bundle changes are
        // seen.
        KeyableBean targetBean = target.getBundle().loadBean(targetId);
        for (Object o : link.getSourceIdsFromBundleIfPossible(targetBean)) {
          // Only the keys are kept; the loaded beans are not held on to
          result.add((Key)o);
        }
      }
      return result;
    }
  }

  private Set<Key> getSourceIds(Key target, Iterator<Link> linkIter) {
    if (!linkIter.hasNext()) {
      // Base case: with no links left the target key itself is the only id.
      return Collections.singleton(target);
    }
    else {
      Link link = linkIter.next();
      Set<Key> targetIds = getSourceIds(target, linkIter);
      Set<Key> result = new HashSet<Key>();
      // An empty set at any step empties the whole result.
      for (Key targetId : targetIds) {
        for (Object o : link.getSourceIds(targetId)) {
          result.add((Key)o);
        }
      }
      return result;
    }
  }

  public String toString() {
    return _links.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Chain chain = (Chain) o;
    if (!_links.equals(chain._links)) return false;
    return true;
  }

  public int hashCode() {
    return _links.hashCode();
  }

  public Chain cloneChain() {
    // The factory is handed a null first link; the link list is then replaced with a copy.
    Chain clone = _linkFactory.createChain(null);
    clone._linkFactory = _linkFactory;
    clone._links = new ArrayList(_links);
    return clone;
  }

  public boolean hasLink(Link link) {
    return _links.contains(link);
  }
}
