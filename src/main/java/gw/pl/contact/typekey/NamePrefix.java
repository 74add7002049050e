/*
 * Models name prefix values as keys of one type list, which are looked up by code or listed in
 * full through the list that TYPE supplies.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class NamePrefix extends TypeKeyImpl {
  public static final TypeListTypeReference<NamePrefix> TYPE = new TypeListIntrinsicTypeCache<NamePrefix>("NamePrefix");

  public NamePrefix( ITypeList type, String code ) {
    super( type, code );
  }

  public static NamePrefix getTypeKey( String code ) {
    // The cast assumes the list returns NamePrefix instances; a key of another class would throw
    // ClassCastException here.
    return (NamePrefix) TYPE.get().getTypeKey( code );
  }

  public static List<NamePrefix> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
