package com.elnovio.pl.domain.archiving;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;

/**
 * Collects the cross-graph links of the entity universe: links that are paired with a field
 * holding the public ID of their target, named after the link with the suffix "PublicID". When
 * the target is archived the link is cleared and the paired field keeps its public ID, so the link
 * can be restored later.
 */
final class CrossGraphSupport {
  /**
   * Example: a link named Policy pairs with the column PolicyPublicID.
   */
  static final String PUBLIC_ID_SUFFIX = "PublicID";

  private CrossGraphSupport() {
  }

  static CrossGraphLinks collectCrossGraphData() {
    CrossGraphLinks links = new CrossGraphLinks();
    for (EntityInfo entityInfo : EntityUniverse.getInstance().getAllEntities()) {
      IEntityType ownerType = entityInfo.getEntityType();
      for (EntityLinkInfo linkInfo : entityInfo.getReferencesFromMe()) {
        ILinkPropertyInfo link = linkInfo.getPropertyInfo();
        // Compared by identity, so only the declaring type's own entry is taken.
        if (link.getOwnersType() != ownerType) {
          // Links declared on a supertype are collected once, for that supertype.
          continue;
        }
        IPropertyInfo paired = ownerType.getTypeInfo().getProperty(link.getName() + PUBLIC_ID_SUFFIX);
        // No paired property means an ordinary link, not a cross-graph one.
        if (paired == null) {
          continue;
        }
        // The paired property must be a plain column. A link property, or one that is not an
        // entity property, is recorded as an error and collection goes on.
        if (!(paired instanceof IEntityPropertyInfo) || paired instanceof ILinkPropertyInfo) {
          links.addError(ownerType.getName() + "." + paired.getName() + " must be a column to hold the public ID for link " + link.getName());
          continue;
        }
        links.addCrossGraphLink(entityInfo, link, (IEntityPropertyInfo) paired);
      }
    }
    return links;
  }
}
