/*
 * Typed key for the DocumentSecurityType type list, with no predefined code constants; keys are
 * fetched by code or as a full list through TYPE.get() at call time.
 */
package gw.pl.document.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class DocumentSecurityType extends TypeKeyImpl {
  public static final TypeListTypeReference<DocumentSecurityType> TYPE = new TypeListIntrinsicTypeCache<DocumentSecurityType>( "DocumentSecurityType" );

  public DocumentSecurityType(ITypeList type, String typecode) {
    super(type, typecode);
  }

  /**
   * Narrows the lookup result with a cast, which throws ClassCastException if the type list
   * returns a different key class.
   */
  public static DocumentSecurityType getTypeKey(String typecode) {
    return (DocumentSecurityType) TYPE.get().getTypeKey(typecode);
  }

  public static List<DocumentSecurityType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
