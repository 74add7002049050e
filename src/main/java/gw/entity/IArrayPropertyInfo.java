package gw.entity;

import gw.lang.PublishInGosu;

/**
 * Array properties are entity properties, so they also expose the owning entity type.
 */
@PublishInGosu
public interface IArrayPropertyInfo extends IEntityPropertyInfo
{
  /**
   * @return true if the array is collocated in the DB with owning object
   */
  boolean isOwned();
}
