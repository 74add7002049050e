/*
 * Models name suffix values as type list keys; both static methods read the list through TYPE on
 * each call rather than keeping their own copy.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class NameSuffix extends TypeKeyImpl {
  public static final TypeListTypeReference<NameSuffix> TYPE = new TypeListIntrinsicTypeCache<NameSuffix>("NameSuffix");

  public NameSuffix( ITypeList type, String code ) {
    super( type, code );
  }

  public static NameSuffix getTypeKey( String code ) {
    return (NameSuffix) TYPE.get().getTypeKey( code );
  }

  public static List<NameSuffix> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    // Resolving by code means a deserialized suffix is replaced by the instance the list hands
    // out.
    return getTypeKey( getCode() );
  }
}
