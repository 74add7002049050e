/*
 * Typed key for the DocumentSection type list; it defines no cached TC_ constants, so callers
 * reach its codes only through getTypeKey or getAllTypeKeys.
 */
package gw.pl.document.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class DocumentSection extends TypeKeyImpl {
  public static final TypeListTypeReference<DocumentSection> TYPE = new TypeListIntrinsicTypeCache<DocumentSection>( "DocumentSection" );

  public DocumentSection(ITypeList type, String typecode) {
    super(type, typecode);
  }

  public static DocumentSection getTypeKey(String typecode) {
    return (DocumentSection) TYPE.get().getTypeKey(typecode);
  }

  public static List<DocumentSection> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook: the object read from a stream is dropped in favour of the key looked up by
   * its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
