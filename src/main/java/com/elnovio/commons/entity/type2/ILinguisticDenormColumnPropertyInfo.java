package com.elnovio.commons.entity.type2;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;

/**
 * Column property that also exposes one further entity property through getSourceProperty.
 */
public interface ILinguisticDenormColumnPropertyInfo extends IColumnPropertyInfo {
  IEntityPropertyInfo getSourceProperty();
}
