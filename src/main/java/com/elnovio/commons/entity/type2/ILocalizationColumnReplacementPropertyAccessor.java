package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IPropertyAccessor;

/**
 * A property accessor that also hands out a second accessor through getOriginalAccessor.
 */
public interface ILocalizationColumnReplacementPropertyAccessor extends IPropertyAccessor
{
  IPropertyAccessor getOriginalAccessor();
}
