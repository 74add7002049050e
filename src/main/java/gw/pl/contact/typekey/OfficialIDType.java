/*
 * Typed access to the OfficialIDType typelist, which has no TC_ constants, so keys come only from
 * getTypeKey by code or from getAllTypeKeys, both through TYPE.get().
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Final typekey class for the "OfficialIDType" typelist.
 */
public final class OfficialIDType extends TypeKeyImpl {

  public static final TypeListTypeReference<OfficialIDType> TYPE = new TypeListIntrinsicTypeCache<OfficialIDType>("OfficialIDType");

  public OfficialIDType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static OfficialIDType getTypeKey(final String code) {
    return (OfficialIDType) TYPE.get().getTypeKey(code);
  }

  public static List<OfficialIDType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * After deserialization Java keeps this method's result, the key found by code, instead of the
   * copy read from the stream.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
