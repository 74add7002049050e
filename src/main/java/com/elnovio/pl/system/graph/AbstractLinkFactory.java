/*
 * Maps an entity property to the right kind of link and leaves building each kind to subclasses. A
 * one-to-one link becomes a virtual array link over its array property, and a foreign key owned by
 * a non-keyable type becomes a join array link. Any other non-virtual foreign key becomes a
 * foreign key link, and an array property becomes a virtual array link.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

public abstract class AbstractLinkFactory implements LinkFactory
{
  public Link createLink(IEntityPropertyInfo linkData) {
    Link link;
    if (InternalMethods.asIQueryablePropertyInfoInternal(linkData).isLink()) {
      ILinkPropInfoInternal fkData = InternalMethods.asIEntityPropInfoInternal(linkData).asLink();
      // Virtual foreign keys are rejected unless they are one-to-one. One-to-one keys are handled
      // below through their array property.
      if (fkData.isVirtual() && !fkData.isOneToOneLink()) {
        throw new IllegalArgumentException("createLink cannot be called on virtual FK: \"" + fkData + "\"");
      }
      IEntityType fkDataType = fkData.getOwnersType();
      if (fkData.isOneToOneLink()) {
        link = createVirtualArrayLink(((IOneToOnePropInfoInternal) fkData.asOneToOne()).getArrayProperty());
      }
      else if (!InternalMethods.asIEntityTypeInternal(fkDataType).isKeyable()) {
        boolean hasArrayReferences = TableMetadata.getTableMetadata(fkDataType).hasArrayReferencesToThis();
        // When the owner's table has no array references to it, no link is built and createLink
        // returns null, so callers must handle null.
        link = !hasArrayReferences ? null : createJoinArrayLink(fkData);
      }
      else {
        link = createForeignKeyLink(fkData);
      }
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(linkData).isArray()) {
      IArrayPropertyInfo arrayData = InternalMethods.asIEntityPropInfoInternal(linkData).asArray();
      link = createVirtualArrayLink(arrayData);
    }
    else {
      throw new IllegalArgumentException("createLink called on unknown link data: \"" + linkData + "\"");
    }
    return link;
  }

  /**
   * DBLinkFactory overrides this to return a chain type that matches its links.
   */
  public Chain createChain(Link first) {
    return new Chain(this, first);
  }

  protected abstract Link createJoinArrayLink(ILinkPropertyInfo fkData);

  protected abstract Link createForeignKeyLink(ILinkPropertyInfo fkData);

  protected abstract Link createVirtualArrayLink(IArrayPropertyInfo arrayData);
}
