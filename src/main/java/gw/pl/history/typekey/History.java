/*
 * Typed access to the History type list, whose keys extend SubtypeKey instead of TypeKeyImpl; its
 * one predefined code, History, matches the list's own name.
 */
package gw.pl.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class History extends SubtypeKey {

  public static final TypeListTypeReference<History> TYPE = new TypeListIntrinsicTypeCache<>("History");

  /**
   * Built from TYPE, so it must stay declared below it, because static fields initialize in
   * textual order.
   */
  public static final TypeKeyReference<History> TC_HISTORY = new TypeKeyCache<>(TYPE, "History");

  public History(ITypeList type, String code) {
    super(type, code);
  }

  public static History getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<History> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
