package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.currency.CurrencyTypeNode;
import com.ibm.icu.util.Currency;

/**
 * A currency of the Currency typelist with its configuration: the storage scale is the number of
 * fraction digits its amounts are stored with. A currency without configuration, or whose
 * configuration leaves the scale out, takes the ISO default fraction digits of its code (2 for a
 * code that is not an ISO code).
 */
public class GWCurrencyType {

  private static final int DEFAULT_STORAGE_SCALE = 2;

  private final String _code;
  private final int _storageScale;

  public GWCurrencyType(CurrencyTypeNode typeNode) {
    _code = typeNode.getCode();
    Integer storageScale = typeNode.getStorageScale();
    // An explicit scale, even 0, wins over the code's default digits.
    _storageScale = storageScale != null ? storageScale : getDefaultStorageScale(_code);
  }

  public GWCurrencyType(String code) {
    _code = code;
    _storageScale = getDefaultStorageScale(code);
  }

  private static int getDefaultStorageScale(String code) {
    try {
      return Currency.getInstance(code).getDefaultFractionDigits();
    } catch (IllegalArgumentException e) {
      // Only IllegalArgumentException falls back to 2. Other exceptions propagate.
      return DEFAULT_STORAGE_SCALE;
    }
  }

  public String getCode() {
    return _code;
  }

  public int getStorageScale() {
    return _storageScale;
  }

  @Override
  public String toString() {
    // Shows only the code, without the storage scale.
    return _code;
  }
}
