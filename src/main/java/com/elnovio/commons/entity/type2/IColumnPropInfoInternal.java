/*
 * Extends both IEntityPropInfoInternal and IColumnPropertyInfo with column flags, an array
 * property, per-locale and per-language queryable properties, and a second column property.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.i18n.ILocale;

public interface IColumnPropInfoInternal extends IEntityPropInfoInternal, IColumnPropertyInfo {
  boolean isScalable();

  boolean isIgnoreForEvents();

  boolean hasLocalization();

  IArrayPropInfoInternal getLocalizationArray();

  IQueryablePropertyInfo getPropertyForCurrentLocale();

  /**
   * Same result type as getPropertyForCurrentLocale, but the locale is given explicitly.
   */
  IQueryablePropertyInfo getPropertyForLocale(ILocale locale);

  IQueryablePropertyInfo getPropertyForCurrentLanguage();

  boolean isSupportsLinguisticSearch();

  IColumnPropertyInfo getLinguisticDenormColumn();
}
