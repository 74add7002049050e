package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IFeatureInfo;

/**
 * FeatureRefFactory.create returns any IEntityPropertyInfoRef unchanged rather than wrapping it
 * again.
 */
public interface IEntityPropertyInfoRef extends IFeatureInfo {
  public IFeatureInfo getFeature();
}
