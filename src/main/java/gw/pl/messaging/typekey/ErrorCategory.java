/*
 * Typed access to the ErrorCategory type list, the type Message.reportError takes to classify a
 * failure; it defines no predefined codes, so callers look keys up by code through TYPE.get().
 */
package gw.pl.messaging.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class ErrorCategory extends TypeKeyImpl {

  public static final TypeListTypeReference<ErrorCategory> TYPE = new TypeListIntrinsicTypeCache<>("ErrorCategory");

  public ErrorCategory(ITypeList type, String code) {
    super(type, code);
  }

  public static ErrorCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ErrorCategory> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  /**
   * Deserialization yields the looked-up key for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
