package gw.pl.platform.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * The typelist PhoneType describes the type for a phone as it is displayed on the UI.
 */
public final class PhoneType extends TypeKeyImpl {

  /**
   * The typelist is looked up by this name, which must match the typelist definition exactly.
   */
  public static final TypeListTypeReference<PhoneType> TYPE = new TypeListIntrinsicTypeCache<PhoneType>("PhoneType");
  /**
   * Description for PhoneType.TC_CELL:
   * A phone that consumers can use to make and receive phone calls while being mobile.  Also referred to as a mobile
   * phone.
   */
  public static final TypeKeyReference<PhoneType> TC_CELL = new TypeKeyCache<PhoneType>(TYPE, "Cell");
  /**
   * Description for PhoneType.TC_FAX:
   * A device that has the ability to send and/or receive documents as datafiles across telephone communication lines.
   */
  public static final TypeKeyReference<PhoneType> TC_FAX = new TypeKeyCache<PhoneType>(TYPE, "Fax");
  /**
   * Description for PhoneType.TC_GENERIC:
   * A generic phone that could be a cell phone, residence or business phone number.
   */
  public static final TypeKeyReference<PhoneType> TC_GENERIC = new TypeKeyCache<PhoneType>(TYPE, "Generic");
  /**
   * Description for PhoneType.TC_HOME:
   * A phone that is linked to the residence.
   */
  public static final TypeKeyReference<PhoneType> TC_HOME = new TypeKeyCache<PhoneType>(TYPE, "Home");
  /**
   * Description for PhoneType.TC_WORK:
   * A phone number that is linked to the business location of the consumer.
   */
  public static final TypeKeyReference<PhoneType> TC_WORK = new TypeKeyCache<PhoneType>(TYPE, "Work");

  public PhoneType(ITypeList list, String code) {
    super(list, code);
  }

  /**
   * The cast assumes every key in the PhoneType list is a PhoneType.
   */
  public static PhoneType getTypeKey(String code) {
    return (PhoneType) TYPE.get().getTypeKey(code);
  }
  
  public static List<PhoneType> getAllTypeKeys() {
    // The true argument is passed through to the typelist's own key lookup.
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Deserialization returns the registered instance for this code, so typekey identity survives
    // serialization.
    return PhoneType.getTypeKey(getCode());
  }

}
