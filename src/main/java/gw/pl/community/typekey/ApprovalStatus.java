package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code ApprovalStatus} type keys.
 *
 * @see TypeKeyImpl
 */
public final class ApprovalStatus extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<ApprovalStatus> TYPE = new TypeListIntrinsicTypeCache<ApprovalStatus>("ApprovalStatus");

  /**
   * Type-safe reference to the {@code approved} type key.<br/><br/>
   */
  public static final TypeKeyReference<ApprovalStatus> TC_APPROVED = new TypeKeyCache<ApprovalStatus>(TYPE, "approved");

  /**
   * Type-safe reference to the {@code rejected} type key.<br/><br/>
   */
  public static final TypeKeyReference<ApprovalStatus> TC_REJECTED = new TypeKeyCache<ApprovalStatus>(TYPE, "rejected");

  /**
   * Type-safe reference to the {@code unapproved} type key.<br/><br/>
   */
  public static final TypeKeyReference<ApprovalStatus> TC_UNAPPROVED = new TypeKeyCache<ApprovalStatus>(TYPE, "unapproved");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public ApprovalStatus(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Instances are meant to be looked up
    // through TYPE rather than built by callers.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static ApprovalStatus getTypeKey(String code) {
    // The cast assumes the ApprovalStatus type list holds only ApprovalStatus keys. If it held any
    // other class, this would throw ClassCastException.
    return (ApprovalStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<ApprovalStatus> getAllTypeKeys() {
      // The argument true goes to the type list unchanged. The list's element type follows the
      // generic binding of TYPE.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * This Java serialization hook swaps a deserialized copy for the loaded key with the same code.
   * That keeps identity checks against TC_APPROVED and the others valid after a round trip.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
