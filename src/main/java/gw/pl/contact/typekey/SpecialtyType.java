/*
 * Models specialty type values as type list keys, found by code or listed in full through the list
 * TYPE supplies; readResolve maps read copies back through the same lookup.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class SpecialtyType extends TypeKeyImpl {
  public static final TypeListTypeReference<SpecialtyType> TYPE = new TypeListIntrinsicTypeCache<SpecialtyType>("SpecialtyType");

  public SpecialtyType( ITypeList type, String code ) {
    super( type, code );
  }

  public static SpecialtyType getTypeKey( String code ) {
    return (SpecialtyType) TYPE.get().getTypeKey( code );
  }

  public static List<SpecialtyType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
