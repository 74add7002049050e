/*
 * Picks an entity source typekey from a list, preferring one whose single category is the internal
 * source type, and classifies a typekey as internal or external by that category.
 */
package com.elnovio.pl.system.typelist;

import gw.entity.TypeKey;
import gw.pl.database.typekey.EntitySourceType;
import gw.pl.util.Assert;

import java.util.List;

public abstract class EntitySourceTypeUtil {

  public static TypeKey pickInternalSource(List sources) {
    // A one-element list is returned as is, with no retired or category check.
    if (sources.size() == 1) {
      return (TypeKey)sources.get(0);
    }
    else {
      TypeKey internal = null;
      TypeKey external = null;
      // Retired keys are skipped; the scan stops at the first internal key, otherwise the last
      // external one wins, and an empty or all-retired list gives null.
      for (int i = 0; internal == null && i < sources.size(); i++) {
        TypeKey source = (TypeKey)sources.get(i);
        if (! source.isRetired()) {
          if (isInternalSource(source)) {
            internal = source;
          }
          else {
            external = source;
          }
        }
      }
      return internal != null ? internal : external;
    }
  }

  public static boolean isInternalSource(TypeKey source) {
    TypeKey[] categories = source.getCategories();
    Assert.check(categories.length == 1 ? null :
                 "Typekey " + source + " does not have exactly 1 category");
    Assert.check(categories[0] instanceof EntitySourceType ? null :
                 "The category of " + source + " is not of type EntitySourceType");
    EntitySourceType type = (EntitySourceType)categories[0];
    boolean res = false;
    if (EntitySourceType.TC_INTERNAL.get().equals(type)) {
      res = true;
    }
    else if (! EntitySourceType.TC_EXTERNAL.get().equals(type)) {
      Assert.check("Unknown EntitySourceType value: " + type);
    }
    return res;
  }
}
