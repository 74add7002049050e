/*
 * Models marital status values as keys of one type list. Static lookups go through the list that
 * TYPE supplies, and deserialization is routed back to the same lookup.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class MaritalStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<MaritalStatus> TYPE = new TypeListIntrinsicTypeCache<MaritalStatus>("MaritalStatus");

  public MaritalStatus( ITypeList type, String code ) {
    super( type, code );
  }

  public static MaritalStatus getTypeKey( String code ) {
    return (MaritalStatus) TYPE.get().getTypeKey( code );
  }

  public static List<MaritalStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    // Java serialization uses this return value in place of the object it has just read, so a read
    // copy becomes the key found for its code.
    return getTypeKey( getCode() );
  }
}
