/*
 * Typed access to the GeocodeStatus typelist: six TC_ constants cover the codes city, exact,
 * failure, none, postalcode and street, and every lookup goes through TYPE.get(). readResolve ties
 * deserialized keys back to the typelist by looking them up again by code.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "GeocodeStatus" typelist.
 */
public final class GeocodeStatus extends TypeKeyImpl {

  /**
   * Static fields initialize top to bottom, so this must stay above the constants that take it.
   */
  public static final TypeListTypeReference<GeocodeStatus> TYPE = new TypeListIntrinsicTypeCache<GeocodeStatus>("GeocodeStatus");

  public static final TypeKeyReference<GeocodeStatus> TC_CITY = new TypeKeyCache<GeocodeStatus>(TYPE, "city");
  public static final TypeKeyReference<GeocodeStatus> TC_EXACT = new TypeKeyCache<GeocodeStatus>(TYPE, "exact");
  public static final TypeKeyReference<GeocodeStatus> TC_FAILURE = new TypeKeyCache<GeocodeStatus>(TYPE, "failure");
  public static final TypeKeyReference<GeocodeStatus> TC_NONE = new TypeKeyCache<GeocodeStatus>(TYPE, "none");
  public static final TypeKeyReference<GeocodeStatus> TC_POSTALCODE = new TypeKeyCache<GeocodeStatus>(TYPE, "postalcode");
  public static final TypeKeyReference<GeocodeStatus> TC_STREET = new TypeKeyCache<GeocodeStatus>(TYPE, "street");

  public GeocodeStatus(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Codes are lower case, e.g. "postalcode" for TC_POSTALCODE; the cast fails with
   * ClassCastException on a key of another class.
   */
  public static GeocodeStatus getTypeKey(final String code) {
    return (GeocodeStatus) TYPE.get().getTypeKey(code);
  }

  public static List<GeocodeStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Called by Java serialization; its return value replaces the deserialized instance.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
