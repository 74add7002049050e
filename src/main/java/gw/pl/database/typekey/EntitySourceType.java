/*
 * Gives two codes, external and internal, as cached references on TYPE; getTypeKey and
 * getAllTypeKeys reach keys only through TYPE.get(), and the class keeps no key instances of its
 * own beyond those references.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class EntitySourceType extends TypeKeyImpl
{
  public static final TypeListTypeReference<EntitySourceType> TYPE = new TypeListIntrinsicTypeCache<EntitySourceType>("EntitySourceType");

  public static final TypeKeyReference<EntitySourceType> TC_EXTERNAL = new TypeKeyCache<EntitySourceType>(TYPE, "external");
  public static final TypeKeyReference<EntitySourceType> TC_INTERNAL = new TypeKeyCache<EntitySourceType>(TYPE, "internal");

  public EntitySourceType(ITypeList type, String code)
  {
    super(type, code);
  }

  public static EntitySourceType getTypeKey( String code )
  {
    return (EntitySourceType) TYPE.get().getTypeKey( code );  
  }

  public static List<EntitySourceType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Depends only on getCode() from TypeKeyImpl, so the code is the only state needed to restore
    // a key after deserialization.
    return getTypeKey(getCode());
  }
}
