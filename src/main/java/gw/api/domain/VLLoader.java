/*
 * Batch loaders for effective-dated version lists. allVersions groups the lists by entity type,
 * calls the implementation once per type, and merges each type's map from list to versions into
 * one result map. loadArrays passes straight through to the implementation.
 */
package gw.api.domain;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.elnovio.pl.system.entity.proxy.EffDatedVersionListImpl;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Collection;
import java.util.List;
import java.util.Map;

@PublishInGosu
public class VLLoader {
  public static Map<EffDatedVersionList, List<EffDated>> allVersions(List<EffDatedVersionList> VLs, boolean filterZeroWidth) {
    Map<EffDatedVersionList, List<EffDated>> result = Maps.newHashMap();
    // Multimaps.index keeps each list under its type in input order. For example, lists of types
    // A, B, A give A→[first, third] and B→[second]. A null list in VLs fails here.
    Map<IEntityType, Collection<EffDatedVersionList>> VLsByType = Multimaps.index(VLs, byEntityType()).asMap();
    for (Map.Entry<IEntityType, Collection<EffDatedVersionList>> typedVLs : VLsByType.entrySet()) {
      // Each entity type makes one implementation call with all of that type's lists. Because the
      // groups have distinct types, their results are merged into the one map.
      result.putAll(EffDatedVersionListImpl.allVersions(filterZeroWidth, typedVLs.getKey(), typedVLs.getValue()));
    }
    return result;
  }

  public static List<EffDatedVersionList> loadArrays(List<EffDatedVersionList> VLs, IArrayPropertyInfo arrayProp) {
    return EffDatedVersionListImpl.getArrays(VLs, arrayProp, true);
  }

  private static Function<EffDatedVersionList, IEntityType> byEntityType() {
    return TYPE_OF_ENTITY;
  }

  private static final Function<EffDatedVersionList, IEntityType> TYPE_OF_ENTITY = new Function<EffDatedVersionList, IEntityType>() {
    @Override
    public IEntityType apply(EffDatedVersionList VL) {
      // The type comes from the fixed ID of the list's key, so lists for different entities of the
      // same type land in one group.
      return VL.getKey().getFixedId().getType();
    }
  };
}
