/*
 * Records, for one persistent entity type, which links leave it and which arrive at it, and sorts
 * each by whether this type is the owner or the child side of the link. EntityUniverse creates one
 * instance per type and calls addLink on both end nodes of every link it finds. It then calls
 * addLink again on subtypes with copies of links that target their supertypes. Equality rests on
 * the entity type alone, so a node can be found in sets and maps by its type.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;

import java.util.HashSet;
import java.util.Set;

class EntityInfo {

  private final IEntityType _entityType;

  /**
   * All entity links that come from this entity (_entityType) or from a supertype of this entity
   * The entity link references that go from me
   */
  private final Set<EntityLinkInfo> _referencesFromMe;

  /**
   * All entity links that refer to this entity (_entityType) or to a supertype of this entity
   * The entity link references that point to me
   */
  private final Set<EntityLinkInfo> _referencesToMe;

  /**
   * All entity links that come from any owner.
   */
  private final Set<EntityLinkInfo> _linksFromOwners;

  /**
   * All entity links that go to any owned entity.
   */
  private final Set<EntityLinkInfo> _linksToOwnedChildren;

  EntityInfo(IEntityType entityType) {
    _entityType = entityType;
    _referencesFromMe = new HashSet<EntityLinkInfo>();
    _referencesToMe = new HashSet<EntityLinkInfo>();
    _linksFromOwners = new HashSet<EntityLinkInfo>();
    _linksToOwnedChildren = new HashSet<EntityLinkInfo>();
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  /**
   * Each getter returns the live internal set, not a copy, so callers see later addLink calls and
   * any change they make alters this node.
   */
  public Set<EntityLinkInfo> getReferencesFromMe() {
    return _referencesFromMe;
  }

  public Set<EntityLinkInfo> getReferencesToMe() {
    return _referencesToMe;
  }

  public Set<EntityLinkInfo> getLinksFromOwners() {
    return _linksFromOwners;
  }

  public Set<EntityLinkInfo> getLinksToOwnedChildren() {
    return _linksToOwnedChildren;
  }

  /**
   * Files one link into the sets. The same link object is passed to both of its end nodes, and the
   * sets drop duplicates, so filing one link twice on one node has no effect.
   */
  void addLink(EntityLinkInfo entityLinkInfo) {
    // When the domain graph support rejects this property for this type, the link is dropped
    // silently with no error.
    if(PLDependencies.getDomainGraphSupport().visitLink(_entityType,entityLinkInfo.getPropertyInfo())) {
      // The from-end is tested first, so a link whose two ends are both assignable from this type
      // is filed only as a link leaving this node.
      if (entityLinkInfo.getLinkFrom().getEntityType().isAssignableFrom(getEntityType())) {
        EntityGraphConstructor.log(
            "Adding \"from\" link ", entityLinkInfo.getPropertyInfo().getDisplayName(),
            " from ", entityLinkInfo.getLinkFrom().getEntityType().getDisplayName(),
            " to ", entityLinkInfo.getLinkTo().getEntityType().getDisplayName(),
            " onto ", _entityType.getDisplayName()
        );
        assert (entityLinkInfo.getPropertyInfo().getOwnersType().isAssignableFrom(_entityType));
        _referencesFromMe.add(entityLinkInfo);
        // Here this node is the link's source, so it is the owner when the owner holds the column
        // (to owned children) and the child otherwise (from owners).
        if (entityLinkInfo.isOwnerPointingToChild()) {
          _linksToOwnedChildren.add(entityLinkInfo);
        } else {
          _linksFromOwners.add(entityLinkInfo);
        }
      } else if (entityLinkInfo.getLinkTo().getEntityType().isAssignableFrom(getEntityType())) {
        EntityGraphConstructor.log(
            "Adding \"to\" link ", entityLinkInfo.getPropertyInfo().getDisplayName(),
            " from ", entityLinkInfo.getLinkFrom().getEntityType().getDisplayName(),
            " to ", entityLinkInfo.getLinkTo().getEntityType().getDisplayName(),
            " onto ", _entityType.getDisplayName()
        );
        assert (_entityType.isAssignableFrom(entityLinkInfo.getPropertyInfo().getFeatureType()));
        _referencesToMe.add(entityLinkInfo);
        // Mirror of the source case: the target is the child when the owner points to it,
        // otherwise it is the owner.
        if (entityLinkInfo.isOwnerPointingToChild()) {
          _linksFromOwners.add(entityLinkInfo);
        } else {
          _linksToOwnedChildren.add(entityLinkInfo);
        }
      } else {
        // A link that touches neither this type nor any of its supertypes is a caller error.
        throw new IllegalArgumentException("EntityLinkInfo " +
            entityLinkInfo.getPropertyInfo().getDisplayName() +
            " from " + entityLinkInfo.getLinkFrom().getEntityType().getDisplayName() +
            " to " + entityLinkInfo.getLinkTo().getEntityType().getDisplayName() +
            " is not related to " + _entityType.getDisplayName()
        );
      }
    }
  }

  /**
   * Two nodes are equal exactly when their entity types are equal; the link sets are ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    EntityInfo that = (EntityInfo) o;

    if (!_entityType.equals(that._entityType)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return _entityType.hashCode();
  }
}
