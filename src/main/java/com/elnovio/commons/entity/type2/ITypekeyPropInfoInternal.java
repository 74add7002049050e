/*
 * Contract for a typekey entity property. It exposes the backing typelist by name and as a type,
 * and the keys that are valid for a given entity type. It also gives the bean paths and keyfilters
 * used to filter those keys, keys computed dynamically from a bean or from category keys, the
 * default value and the null rule.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.typelist.TypeKeyComparator;

import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bean;

import java.util.List;

public interface ITypekeyPropInfoInternal extends ITypekeyPropertyInfo, IEntityPropInfoInternal
{
  String getTypeListName();

  ITypeListTypeInternal<?> getTypeList();

  boolean isNonDenormColumnOrArrayOrLink();

  List<? extends TypeKey> getValidTypeKeys( IEntityType entityType );

  BeanPath[] getPathsToFilteringTypeKeys();

  List<? extends TypeKey> getTypeKeys( TypeKeyComparator typeKeyComparator );

  boolean isFiltered();

  boolean isDynamic();

  boolean isSubtypeField();

  List<String> getKeyfilters();

  List<? extends TypeKey> getDynamicTypeKeys( Bean bean );

  List<? extends TypeKey> getDynamicTypeKeys( TypeKey[] categories );

  @Override
  boolean allowNullValue();
  TypeKey getDefaultValue();
}
