/*
 * Maps a name to a Symbol; LocationSymbolProvider returns null for unknown names.
 */
package gw.document;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SymbolProvider {

  Symbol getSymbol(String name);

}
