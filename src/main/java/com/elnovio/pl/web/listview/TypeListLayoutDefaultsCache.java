/*
 * Computes default column widths for a type list column from the longest display name among its
 * type keys in the current language, and caches the result per type list name and language code.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.render.DataType;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeListLayoutDefaultsCache
{
  /**
   * Keyed by type list name, then by language code, with an empty string standing in when no
   * current language is set.
   */
  private static Map<String, Map<String, ColumnLayoutDefaults>> _cachedValues = new ConcurrentHashMap<>();

  public static ColumnLayoutDefaults getLayoutDefaultsForTypeList(ITypeList typeList) {
    Map<String, ColumnLayoutDefaults> mapByLanguage = _cachedValues.get(typeList.getName());
    if (mapByLanguage == null) {
      mapByLanguage = new ConcurrentHashMap<>();
      _cachedValues.put(typeList.getName(), mapByLanguage);
    }
    GWLanguage currentLanguage = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    ColumnLayoutDefaults layoutDefaults = mapByLanguage.get(currentLanguage == null ? "" : currentLanguage.getCode());
    if (layoutDefaults == null) {
      layoutDefaults = computeLayoutDefaultsForTypeList(typeList, currentLanguage);
      mapByLanguage.put(currentLanguage == null ? "" : currentLanguage.getCode(), layoutDefaults);
    }
    return layoutDefaults;
  }

  private static ColumnLayoutDefaults computeLayoutDefaultsForTypeList(ITypeList typeList, GWLanguage language) {
    List<TypeKey> typeKeys = typeList.getTypeKeys(false);
    int maxLength = 0;
    for (TypeKey typeKey : typeKeys) {
      maxLength = Math.max(maxLength, computeKeyLength(typeKey, language));
    }
    // Read-only width is capped at 150 and editable width is at least 80, so a longest name of 5
    // characters gives 53 and 80.
    int readOnlyWidth = Math.min(maxLength, 150);
    int editableWidth = Math.max(readOnlyWidth, 80);
    return ColumnLayoutDefaults.forLayout(DataType.typeKeyList, readOnlyWidth, editableWidth, WidgetAlignment.LEFT);
  }

  private static int computeKeyLength(TypeKey typeKey, GWLanguage language) {
    String name = typeKey.getDisplayName(language);
    // Estimates width as 13 plus 8 per character, so a 10-character name gives 93.
    return 13 + (int)(8.0D * name.length());
  }
}
