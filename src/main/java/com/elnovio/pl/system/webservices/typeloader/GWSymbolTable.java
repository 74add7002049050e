/*
 * Sets up an Axis WSDL symbol table with reference setting off and quiet output, and lets callers
 * clear its DOM extension-base cache.
 */
package com.elnovio.pl.system.webservices.typeloader;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.SymbolTable;

public class GWSymbolTable extends SymbolTable {
  public GWSymbolTable(BaseTypeMapping btm) {
    super(btm, true, false, false);
    setShouldSetReferences(false);
    setQuiet(true);
  }

  public void clearStupidDOMCache() {
    super.node2ExtensionBase.clear();
  }
}
