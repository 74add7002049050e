/*
 * Defines the PrintFormat typelist key, which declares no named codes, so this class reaches
 * values only by code lookup or through the full list from TYPE.
 */
package gw.pl.print.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * This is typelist PrintFormat
 */
public final class PrintFormat extends TypeKeyImpl {

  public static final TypeListTypeReference<PrintFormat> TYPE = new TypeListIntrinsicTypeCache<PrintFormat>("PrintFormat");

  public PrintFormat(ITypeList list, String code) {
    super(list, code);
  }

  public static PrintFormat getTypeKey(String code) {
    return (PrintFormat) TYPE.get().getTypeKey(code);
  }
  
  public static List<PrintFormat> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Swaps a deserialized instance for the one the typelist returns for its code.
    return PrintFormat.getTypeKey(getCode());
  }

}
