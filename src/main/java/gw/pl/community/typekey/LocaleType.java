/*
 * Typed access to the LocaleType typelist with no TC_ constants, so every key is reached by code
 * through getTypeKey or through getAllTypeKeys, both resolving the list via TYPE.get();
 * readResolve maps a deserialized key back to the one looked up by its code.
 */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Final typekey class for the "LocaleType" typelist.
 */
public final class LocaleType extends TypeKeyImpl {

  public static final TypeListTypeReference<LocaleType> TYPE = new TypeListIntrinsicTypeCache<LocaleType>("LocaleType");

  public LocaleType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static LocaleType getTypeKey(final String code) {
    return (LocaleType) TYPE.get().getTypeKey(code);
  }

  public static List<LocaleType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
