/*
 * Pairs a symbol's type with its value, as returned by SymbolProvider lookups.
 */
package gw.document;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;

@PublishInGosu
public interface Symbol {

  IType getType();

  Object getValue();

}
