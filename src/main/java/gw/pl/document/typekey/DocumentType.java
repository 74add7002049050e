/*
 * Typed key for the DocumentType type list, declaring no TC_ constants; codes are resolved at call
 * time through TYPE.get().
 */
package gw.pl.document.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class DocumentType extends TypeKeyImpl {
  public static final TypeListTypeReference<DocumentType> TYPE = new TypeListIntrinsicTypeCache<DocumentType>( "DocumentType" );

  public DocumentType(ITypeList type, String typecode) {
    super(type, typecode);
  }

  public static DocumentType getTypeKey(String typecode) {
    return (DocumentType) TYPE.get().getTypeKey(typecode);
  }

  public static List<DocumentType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
