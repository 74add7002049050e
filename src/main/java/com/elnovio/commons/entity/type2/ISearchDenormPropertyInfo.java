package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;

/**
 * Entity property that exposes two further entity properties as its sources.
 */
public interface ISearchDenormPropertyInfo extends IEntityPropertyInfo {
  IEntityPropertyInfo getSourceObjectProperty();
  IEntityPropertyInfo getSourceProperty();
}
