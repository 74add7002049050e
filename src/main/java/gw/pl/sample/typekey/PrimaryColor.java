/*
 * Typed keys for the type list named "PrimaryColor". TYPE refers to that list by name, and each
 * TC_ constant pairs TYPE with one code. The static lookups and readResolve all go through
 * TYPE.get(), so keys are resolved by code against the list's own instances.
 */
package gw.pl.sample.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PrimaryColor extends TypeKeyImpl
{
  public static final TypeListTypeReference <PrimaryColor> TYPE = new TypeListIntrinsicTypeCache<>( "PrimaryColor" );

  public static final TypeKeyReference <PrimaryColor> TC_0000FF = new TypeKeyCache<>( TYPE, "0000ff" );
  public static final TypeKeyReference <PrimaryColor> TC_00FF00 = new TypeKeyCache<>( TYPE, "00ff00" );
  public static final TypeKeyReference <PrimaryColor> TC_FF0000 = new TypeKeyCache<>( TYPE, "ff0000" );

  public PrimaryColor( ITypeList type, String code )
  {
    super( type, code );
  }

  public static PrimaryColor getTypeKey( String code )
  {
    // The cast relies on the "PrimaryColor" list building PrimaryColor keys; a key of any other
    // class would throw ClassCastException here.
    return (PrimaryColor) TYPE.get().getTypeKey( code );
  }

  public static List<PrimaryColor> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Serialization hook that replaces the freshly read copy with the list's instance for the same
    // code.
    return getTypeKey( getCode() );
  }
}
