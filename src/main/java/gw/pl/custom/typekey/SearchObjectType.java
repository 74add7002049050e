/*
 * Looks up keys of the typelist named "SearchObjectType" by code or as a full list, each time
 * through TYPE.get(). Deserialized copies are replaced by the list's key for the same code.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Type keys for the kinds of objects that can be searched.
 */
public final class SearchObjectType extends TypeKeyImpl
{

  public SearchObjectType( ITypeList type,  String code){
    super(type, code);
  }
  public static final TypeListTypeReference<SearchObjectType> TYPE = new TypeListIntrinsicTypeCache<SearchObjectType>("SearchObjectType");


  public static SearchObjectType getTypeKey(String code)
  {
    // The cast only holds while the list named in TYPE returns SearchObjectType instances; any
    // other class throws ClassCastException.
    return (SearchObjectType) TYPE.get().getTypeKey(code);
  }


  public static List<SearchObjectType> getAllTypeKeys()
  {
    // Forwards true unchanged; the list decides which keys that flag admits.
    return TYPE.get().getTypeKeys( true );
  }


  @Override
  protected Object readResolve()
  {
    // Replaces a deserialized copy with the list's own instance for its code.
    return getTypeKey( getCode() );
  }
}
