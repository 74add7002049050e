/*
 * Resolves an entity type from its fully qualified name through the intrinsic type factory in
 * MetadataDependencies, and creates beans of that type in a bundle. The lookup runs once under a
 * lock and is then kept. An error result is dropped and looked up again on the next get.
 */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.MetadataDependencies;

import gw.entity.IEntityType;
import gw.entity.SubtypeKey;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.type.EntityTypeReference;
import gw.util.concurrent.LockingLazyVar;

public class EntityIntrinsicTypeReference<T extends Bean> implements EntityTypeReference<T> {
  private String _fqn;
  private LockingLazyVar<IType> _reference = new LockingLazyVar<IType>() {
    protected IType init() {
      // Only the part after the last dot reaches the factory, so "entity.Contact" becomes
      // "Contact". A name with no dot is passed whole, because lastIndexOf returns -1.
      return MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(_fqn.substring(_fqn.lastIndexOf('.') + 1));
    }
  };

  public EntityIntrinsicTypeReference(String fqn) {
    _fqn = fqn;
  }

  public IEntityType get() {
    IType intrinsicType = _reference.get();
    // An error type, or a type named entity.ErrorEntity, is cleared and resolved once more. The
    // second result is used whatever it is.
    if (intrinsicType != null && (intrinsicType instanceof IErrorType || "entity.ErrorEntity".equals(intrinsicType.getName()))) {
      _reference.clear();
      intrinsicType = _reference.get();
    }
    // With assertions disabled, a non-entity result fails at the cast with ClassCastException
    // instead; null passes through.
    assert intrinsicType instanceof IEntityType : "type " + _fqn + " is not an entity type when looked up.  It is a " + (intrinsicType == null ? "<null>" : intrinsicType.getClass());
    return (IEntityType) intrinsicType;
  }

  public T newInstance(Bundle bundle) {
    return (T) bundle.newBeanInstance(get());
  }

  /**
   * This overload does not use the referenced type; it creates the subtype key's entity type
   * directly.
   */
  public T newInstance(Bundle bundle, SubtypeKey subtype) {
    return (T) bundle.newBeanInstance(subtype.getEntityType());
  }

  public String getName() {
    return _fqn;
  }
}
