/*
 * Typekey class for the AssignmentSelectionType typelist, holding cached references for its
 * FromList and FromSearch codes. Every lookup, including the one made on deserialization, goes
 * through the typelist that TYPE resolves by name.
 */
package gw.pl.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AssignmentSelectionType extends TypeKeyImpl {
  /**
   * During deserialization this swaps the newly read object for the entry the typelist returns for
   * its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }

  public static final TypeListTypeReference<AssignmentSelectionType> TYPE = new TypeListIntrinsicTypeCache<AssignmentSelectionType>("AssignmentSelectionType");

  /**
   * Each constant holds the typelist reference and a code string; the code is resolved against
   * that typelist, not stored as a finished value.
   */
  public static final TypeKeyReference<AssignmentSelectionType> TC_FROMLIST = new TypeKeyCache<AssignmentSelectionType>(TYPE, "FromList");
  public static final TypeKeyReference<AssignmentSelectionType> TC_FROMSEARCH = new TypeKeyCache<AssignmentSelectionType>(TYPE, "FromSearch");

  public AssignmentSelectionType( ITypeList type, String code ) {
    super( type, code );
  }

  public static AssignmentSelectionType getTypeKey( String code ) {
    return (AssignmentSelectionType) TYPE.get().getTypeKey( code );
  }

  public static List<AssignmentSelectionType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

}
