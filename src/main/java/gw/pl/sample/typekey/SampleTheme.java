/*
 * Typed keys for the type list named "SampleTheme", with two codes bound as TC_ constants. The
 * static lookups and readResolve all resolve through TYPE.get() by code.
 */
package gw.pl.sample.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SampleTheme extends TypeKeyImpl
{
  public static final TypeListTypeReference <SampleTheme> TYPE      = new TypeListIntrinsicTypeCache<>( "SampleTheme" );

  /**
   * Constant names upper-case their code, so "cold" becomes TC_COLD.
   */
  public static final TypeKeyReference <SampleTheme>      TC_COLD    = new TypeKeyCache<>( TYPE, "cold" );
  public static final TypeKeyReference <SampleTheme>      TC_WARM    = new TypeKeyCache<>( TYPE, "warm" );

  public SampleTheme( ITypeList type, String code )
  {
    super( type, code );
  }

  public static SampleTheme getTypeKey( String code )
  {
    return (SampleTheme) TYPE.get().getTypeKey( code );
  }

  public static List<SampleTheme> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Returns the list's instance for this code in place of the deserialized copy.
    return getTypeKey( getCode() );
  }
}
