/*
 * Refers to a typelist by name. Its identifier is the typelist loader's prefix followed by that
 * name, and IntrinsicTypeCache resolves it lazily.
 */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.entity.type2.TypelistTypeLoader;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.persistence.type.TypeListTypeReference;

public class TypeListIntrinsicTypeCache<T extends TypeKey> extends IntrinsicTypeCache implements TypeListTypeReference<T> {
  private String _identifier;

  public TypeListIntrinsicTypeCache(String typelistName) {
    _identifier = TypelistTypeLoader.TYPELIST_PREFIX + typelistName;
  }

  protected String getIdentifier() {
    return _identifier;
  }

  public ITypeList<T> get() {
    // Unchecked cast: the element type T is not verified against the typelist actually found.
    return (ITypeList<T>) super.getType();
  }
}
