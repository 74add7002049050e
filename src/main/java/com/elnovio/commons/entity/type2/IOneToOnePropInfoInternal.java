package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IOneToOnePropertyInfo;

/**
 * One-to-one link contract combining ILinkPropInfoInternal and IOneToOnePropertyInfo, plus an
 * array property accessor.
 */
public interface IOneToOnePropInfoInternal extends ILinkPropInfoInternal, IOneToOnePropertyInfo {

  IArrayPropertyInfo getArrayProperty();
}
