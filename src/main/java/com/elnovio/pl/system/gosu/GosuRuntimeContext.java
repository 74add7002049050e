package com.elnovio.pl.system.gosu;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;

import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;

/**
 * Setup things necessary to properly load Gosu Classes.
 */
public class GosuRuntimeContext {
  /**
   * Must be paired with clearThreadLocalContext on the same thread, since the symbol table is
   * pushed onto a stack.
   */
  public static void setupThreadLocalContext(ISymbolTable symbolTable) {
    TypeSystem.pushSymTableCtx(symbolTable);

    final ISymbol thisSymbol = symbolTable.getThisSymbolFromStackOrMap();
    if (thisSymbol == null) {
      // No "this" in the symbol table: clear the thread local bundle provider
      ThreadLocalBundleProvider.set((BundleProvider) null);
    } else {
      // When "this" is present, its value must be an IGosuObject, or the cast fails.
      final IGosuObject thisObject = (IGosuObject) thisSymbol.getValue();
      ThreadLocalBundleProvider.set(thisObject);
    }
  }

  /**
   * Cleanup runs in reverse order of setup: the bundle provider first, then the symbol table is
   * popped.
   */
  public static void clearThreadLocalContext() {
    ThreadLocalBundleProvider.clear();
    TypeSystem.popSymTableCtx();
  }
}
