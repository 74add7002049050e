/*
 * Typed keys for the type list named "SampleColor". Each TC_ constant binds TYPE to one code, and
 * its name is that code upper-cased after a TC_ prefix. Lookups by code, the full key list and
 * deserialization all resolve through TYPE.get(), so callers receive the instances the list holds.
 */
package gw.pl.sample.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Define colors that can be used by any code to locate a color category.
 */
public final class SampleColor extends TypeKeyImpl
{
  public static final TypeListTypeReference <SampleColor> TYPE                = new TypeListIntrinsicTypeCache<>( "SampleColor" );

  /**
   * The code string is lower case while the constant name repeats it in upper case, so "1589ff"
   * becomes TC_1589FF.
   */
  public static final TypeKeyReference <SampleColor>      TC_000000           = new TypeKeyCache<>( TYPE, "000000" );
  public static final TypeKeyReference <SampleColor>      TC_00FF00         = new TypeKeyCache<>( TYPE, "00ff00" );
  public static final TypeKeyReference <SampleColor>      TC_1589FF           = new TypeKeyCache<>( TYPE, "1589ff" );
  public static final TypeKeyReference <SampleColor>      TC_FF0000         = new TypeKeyCache<>( TYPE, "ff0000" );
  public static final TypeKeyReference <SampleColor>      TC_FF00FF         = new TypeKeyCache<>( TYPE, "ff00ff" );
  public static final TypeKeyReference <SampleColor>      TC_FF8040           = new TypeKeyCache<>( TYPE, "ff8040" );
  public static final TypeKeyReference <SampleColor>      TC_FFFFFF         = new TypeKeyCache<>( TYPE, "ffffff" );

  public SampleColor( ITypeList type, String code )
  {
    super( type, code );
  }

  public static SampleColor getTypeKey( String code )
  {
    // The list's result is cast to SampleColor, so a key of another class would throw
    // ClassCastException here.
    return (SampleColor) TYPE.get().getTypeKey( code );
  }

  public static List<SampleColor> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Swaps a deserialized copy for the list's own key with the same code, so a color read back
    // from a stream is not a separate object.
    return getTypeKey( getCode() );
  }
}
