package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This class provides type-safe access to {@code LoadFactorType} type keys.
 *
 * @see TypeKeyImpl
 */
public final class LoadFactorType extends TypeKeyImpl {

  /**
   * The type reference for the type this class represents.
   */
  public static final TypeListTypeReference<LoadFactorType> TYPE = new TypeListIntrinsicTypeCache<LoadFactorType>("LoadFactorType");

  /**
   * Type-safe reference to the {@code loadfactoradmin} type key.<br/><br/>
   */
  public static final TypeKeyReference<LoadFactorType> TC_LOADFACTORADMIN = new TypeKeyCache<LoadFactorType>(TYPE, "loadfactoradmin");

  /**
   * Type-safe reference to the {@code loadfactorview} type key.<br/><br/>
   */
  public static final TypeKeyReference<LoadFactorType> TC_LOADFACTORVIEW = new TypeKeyCache<LoadFactorType>(TYPE, "loadfactorview");

  /**
   * Constructor.
   *
   * @param type the type list for this type key
   * @param code the code for this type key
   */
  public LoadFactorType(ITypeList type, String code) {
    // Only passes the type list and code to TypeKeyImpl. Shared instances are reached through TYPE
    // and the TC_ constants.
    super(type, code);
  }

  /**
   * Gets a loaded type key of this type by looking up the code.
   *
   * @param code the code
   *
   * @return the type key
   */
  public static LoadFactorType getTypeKey(String code) {
    // Casts the looked-up key to LoadFactorType. The cast throws ClassCastException if the list
    // holds another class.
    return (LoadFactorType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all type keys in this type.
   * @return a list of all type keys
   */
  public static List<LoadFactorType> getAllTypeKeys() {
      // The flag true is passed through unchanged. The element type follows TYPE's generic
      // binding.
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization yields the loaded key for getCode(), not the copy. That keeps == against
   * TC_LOADFACTORADMIN and TC_LOADFACTORVIEW true.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
