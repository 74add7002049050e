/*
 * Gives typed lookup by code into the ComponentType typelist, with no predeclared TC_ constants,
 * so every key is reached through getTypeKey or getAllTypeKeys.
 */
package gw.pl.parameter.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Final typekey class for the "ComponentType" typelist.
 */
public final class ComponentType extends TypeKeyImpl {

  public static final TypeListTypeReference<ComponentType> TYPE = new TypeListIntrinsicTypeCache<ComponentType>("ComponentType");

  public ComponentType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ComponentType getTypeKey(final String code) {
    return (ComponentType) TYPE.get().getTypeKey(code);
  }

  public static List<ComponentType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // After deserialization, replaces the copy just read with the typelist's own key for the same
    // code.
    return getTypeKey(getCode());
  }
}
