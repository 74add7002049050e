/*
 * Typed key for the DocumentStatusType type list, with cached references for the approved,
 * approving, draft, filed and final codes. The TC_ constants are built from TYPE, getTypeKey and
 * getAllTypeKeys resolve TYPE when called, and readResolve maps a deserialized key back through
 * getTypeKey.
 */
package gw.pl.document.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DocumentStatusType extends TypeKeyImpl {
  /**
   * Must stay above the five TC_ constants: static fields initialize top to bottom, and each
   * TypeKeyCache receives TYPE as its first argument.
   */
  public static final TypeListTypeReference<DocumentStatusType> TYPE = new TypeListIntrinsicTypeCache<DocumentStatusType>( "DocumentStatusType" );

  public static final TypeKeyReference<DocumentStatusType> TC_APPROVED = new TypeKeyCache<DocumentStatusType>( TYPE, "approved" );
  public static final TypeKeyReference<DocumentStatusType> TC_APPROVING = new TypeKeyCache<DocumentStatusType>( TYPE, "approving" );
  public static final TypeKeyReference<DocumentStatusType> TC_DRAFT = new TypeKeyCache<DocumentStatusType>( TYPE, "draft" );
  public static final TypeKeyReference<DocumentStatusType> TC_FILED = new TypeKeyCache<DocumentStatusType>( TYPE, "filed" );
  public static final TypeKeyReference<DocumentStatusType> TC_FINAL = new TypeKeyCache<DocumentStatusType>( TYPE, "final" );

public DocumentStatusType(ITypeList type, String typecode) {
    super(type, typecode);
  }

  public static DocumentStatusType getTypeKey(String typecode) {
    return (DocumentStatusType) TYPE.get().getTypeKey(typecode);
  }

  public static List<DocumentStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
