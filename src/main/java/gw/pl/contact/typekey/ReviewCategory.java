/*
 * Models review category values as type list keys with a single named constant for the general
 * code, plus lookup by code, a full listing and a deserialization hook.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReviewCategory extends TypeKeyImpl {
  public static final TypeListTypeReference<ReviewCategory> TYPE = new TypeListIntrinsicTypeCache<ReviewCategory>("ReviewCategory");

  public static final TypeKeyReference<ReviewCategory> TC_GENERAL = new TypeKeyCache<ReviewCategory>(TYPE, "general");

  public ReviewCategory( ITypeList type, String code ) {
    super( type, code );
  }

  public static ReviewCategory getTypeKey( String code ) {
    return (ReviewCategory) TYPE.get().getTypeKey( code );
  }

  public static List<ReviewCategory> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    // A deserialized category is swapped for the key that getTypeKey finds under the same code.
    return getTypeKey( getCode() );
  }
}
