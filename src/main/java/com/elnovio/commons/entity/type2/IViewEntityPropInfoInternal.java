/*
 * Contract shared by view entity properties: column and name flags plus a path.
 */
package com.elnovio.commons.entity.type2;

public interface IViewEntityPropInfoInternal extends IEntityPropInfoInternal
{
  boolean isViewEntityColumn();

  boolean isViewEntityName();

  String getPath();
}
