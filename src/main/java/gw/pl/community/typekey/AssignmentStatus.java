package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code AssignmentStatus} type keys.
 *
 * @see TypeKeyImpl
 */
public final class AssignmentStatus extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<AssignmentStatus> TYPE = new TypeListIntrinsicTypeCache<AssignmentStatus>("AssignmentStatus");

  /**
   * Type-safe reference to the {@code assigned} type key.<br/><br/>
   */
  public static final TypeKeyReference<AssignmentStatus> TC_ASSIGNED = new TypeKeyCache<AssignmentStatus>(TYPE, "assigned");

  /**
   * Type-safe reference to the {@code manual} type key.<br/><br/>
   */
  public static final TypeKeyReference<AssignmentStatus> TC_MANUAL = new TypeKeyCache<AssignmentStatus>(TYPE, "manual");

  /**
   * Type-safe reference to the {@code pendingassignment} type key.<br/><br/>
   */
  public static final TypeKeyReference<AssignmentStatus> TC_PENDINGASSIGNMENT = new TypeKeyCache<AssignmentStatus>(TYPE, "pendingassignment");

  /**
   * Type-safe reference to the {@code unassigned} type key.<br/><br/>
   */
  public static final TypeKeyReference<AssignmentStatus> TC_UNASSIGNED = new TypeKeyCache<AssignmentStatus>(TYPE, "unassigned");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public AssignmentStatus(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Shared instances come from TYPE, not from
    // direct construction.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static AssignmentStatus getTypeKey(String code) {
    // Looks the code up in the loaded AssignmentStatus list. The cast fails with
    // ClassCastException if that list ever holds another key class.
    return (AssignmentStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<AssignmentStatus> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type comes from the generic binding
      // of TYPE.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * After deserialization, this returns the key loaded under the same code instead of the new
   * copy. Identity comparisons with TC_ASSIGNED, TC_MANUAL and the rest therefore stay true.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
