/*
 * Two small checks. A null source parses to the shared empty fragment even with optimization off.
 * A read-only wrapper around a symbol set shows the wrapped symbols' values through its symbol
 * table.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.ParserOptions;
import gw.lang.reflect.java.JavaTypes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ExpressionSourceTest {

  @Test
  public void aNullSourceParsesToTheEmptyFragmentWithoutOptimization() throws Exception {
    // assertSame requires the singleton itself, not merely an equal fragment.
    assertSame(EmptyExecutableFragment.INSTANCE, ExecutableFragmentParser.parseFragment(
        ExecutableFragmentParser.ParseMode.EXPRESSION, null, null, new ParserOptions().withShouldOptimize(false)));
  }

  @Test
  public void aReadOnlyViewsSymbolTableHoldsTheWrappedSymbols() {
    // One String-typed symbol, name, holding Ada.
    SymbolSet symbols = new SymbolSet("name", JavaTypes.STRING(), "Ada");
    assertEquals("Ada", new ReadOnlySymbolSet(symbols).getSymbolTable().getSymbol("name").getValue());
  }
}
