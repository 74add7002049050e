/*
 * Typekey class for the JurisdictionType typelist. TYPE resolves the list by name. Lookups by
 * code, the full key list and readResolve all read from that one resolved list.
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class JurisdictionType extends TypeKeyImpl {
  public static final TypeListTypeReference<JurisdictionType> TYPE = new TypeListIntrinsicTypeCache<JurisdictionType>("JurisdictionType");

  public JurisdictionType(ITypeList type, String code) {
    super(type, code);
  }

  public static JurisdictionType getTypeKey(String code) {
    return (JurisdictionType) TYPE.get().getTypeKey(code);
  }

  public static List<JurisdictionType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this, so a deserialized key is replaced by the list's instance with
   * the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
