/*
 * Typed key for the "ExternalToolType" type list, with cached references for the codes "adobe",
 * "ie" and "word". Lookups resolve the list through TYPE each time, and deserialization returns
 * the listed instance matching the code.
 */
package gw.pl.activity.typekey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * @typekey ExternalToolType
 */
 final public class ExternalToolType extends com.elnovio.commons.typelist.TypeKeyImpl {

  public ExternalToolType(ITypeList typeList, String code) {
    super(typeList, code);
  }

  public static final TypeListTypeReference<ExternalToolType> TYPE = new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache<>("ExternalToolType");


  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ExternalToolType> TC_ADOBE = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "adobe");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ExternalToolType> TC_IE = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "ie");

  /**
  * @see TypeKeyReference
  */
  public static final TypeKeyReference<ExternalToolType> TC_WORD = new com.elnovio.commons.metadata.types.TypeKeyCache<>(TYPE, "word");

  /**
   * Takes the same code strings the constants use, e.g. "word" rather than "TC_WORD"; a key of
   * another class would fail the cast.
   */
  public static ExternalToolType getTypeKey(String code) {
    return (ExternalToolType) TYPE.get().getTypeKey(code);
  }

  /**
   * Reads the whole list through TYPE on each call.
   */
  public static List<ExternalToolType> getAllTypeKeys() {
  return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return this.getTypeKey(getCode());
  }

}
