/*
 * Refers to one type key by its code within a typelist reference, and looks the key up again on
 * every get. equals throws IllegalArgumentException when given a TypeKey. For any other argument
 * it falls back to Object identity.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.TypeKey;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class TypeKeyCache<T extends TypeKey> implements TypeKeyReference<T> {
    private TypeListTypeReference<T> _cache;
    private String _code;

    public TypeKeyCache(TypeListTypeReference<T> cache, String code) {
      _cache = cache;
      _code = code;
    }

    public T getKey() {
      // Nothing is cached here: each call asks the current typelist for the code.
      return _cache.get().getTypeKey(_code);
    }


  public T get() {
    return getKey();
  }
    
    public boolean equals(Object obj) {
      if (obj instanceof TypeKey) {
        throw new IllegalArgumentException("Obvious programming error, cannot compare a type key with a type key cache object");
      }
      return super.equals(obj);
    }
  }
