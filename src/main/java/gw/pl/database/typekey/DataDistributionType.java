/*
 * Defines three distribution codes as cached references on the shared TYPE and maps code strings
 * back to instances through the list it yields; readResolve keeps deserialized keys tied to the
 * list's own instances.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DataDistributionType extends TypeKeyImpl
{
  public static final TypeListTypeReference<DataDistributionType> TYPE = new TypeListIntrinsicTypeCache<DataDistributionType>("DataDistributionType");

  public static final TypeKeyReference<DataDistributionType> TC_ADHOC = new TypeKeyCache<DataDistributionType>(TYPE, "adhoc");
  public static final TypeKeyReference<DataDistributionType> TC_APP_SPECIFIC = new TypeKeyCache<DataDistributionType>(TYPE, "app_specific");
  public static final TypeKeyReference<DataDistributionType> TC_ASSIGNABLE = new TypeKeyCache<DataDistributionType>(TYPE, "assignable");

  public DataDistributionType(ITypeList type, String code)
  {
    super(type, code);
  }

  public static DataDistributionType getTypeKey( String code )
  {
    // The cast is checked only at run time: a key of another class from the list throws
    // ClassCastException, while a null result passes through unchanged.
    return (DataDistributionType) TYPE.get().getTypeKey( code );  
  }

  public static List<DataDistributionType> getAllTypeKeys()
  {
    // Passes true to getTypeKeys and returns its result directly; the type list decides what that
    // flag selects.
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
