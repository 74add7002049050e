/*
 * Typekey class for the AssignmentSearchType typelist, with cached references to its Group, Queue
 * and User codes. TYPE resolves the typelist by name, and getTypeKey, getAllTypeKeys and
 * readResolve all look values up through it.
 */
package gw.pl.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AssignmentSearchType extends TypeKeyImpl {
  /**
   * Java serialization calls this after reading an object, and the returned value replaces the
   * deserialized copy. Returning the typelist's own entry for the same code keeps deserialized
   * values in line with the loaded typelist.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }

  public static final TypeListTypeReference<AssignmentSearchType> TYPE = new TypeListIntrinsicTypeCache<AssignmentSearchType>("AssignmentSearchType");

  public static final TypeKeyReference<AssignmentSearchType> TC_GROUP = new TypeKeyCache<AssignmentSearchType>(TYPE, "Group");
  public static final TypeKeyReference<AssignmentSearchType> TC_QUEUE = new TypeKeyCache<AssignmentSearchType>(TYPE, "Queue");
  public static final TypeKeyReference<AssignmentSearchType> TC_USER = new TypeKeyCache<AssignmentSearchType>(TYPE, "User");

  public AssignmentSearchType( ITypeList type, String code ) {
    super( type, code );
  }

  public static AssignmentSearchType getTypeKey( String code ) {
    // The cast relies on this typelist producing AssignmentSearchType instances.
    return (AssignmentSearchType) TYPE.get().getTypeKey( code );
  }

  public static List<AssignmentSearchType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

}
