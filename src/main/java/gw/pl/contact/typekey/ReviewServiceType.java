/*
 * Models review service type values as type list keys with one named constant for the other code,
 * alongside lookup by code, a full listing and a deserialization hook.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReviewServiceType extends TypeKeyImpl {
  public static final TypeListTypeReference<ReviewServiceType> TYPE = new TypeListIntrinsicTypeCache<ReviewServiceType>("ReviewServiceType");

  /**
   * Only this code has a constant; any other code is reached by passing its string to getTypeKey.
   */
  public static final TypeKeyReference<ReviewServiceType> TC_OTHER = new TypeKeyCache<ReviewServiceType>(TYPE, "other");

  public ReviewServiceType( ITypeList type, String code ) {
    super( type, code );
  }

  public static ReviewServiceType getTypeKey( String code ) {
    return (ReviewServiceType) TYPE.get().getTypeKey( code );
  }

  public static List<ReviewServiceType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
