/*
 * Queryable property that also reports the entity type owning it.
 */
package gw.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IEntityPropertyInfo extends IQueryablePropertyInfo
{
  IEntityType getOwnersType();
}
