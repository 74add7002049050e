/*
 * Wraps a Gosu source string and turns it into a cached IExecutableFragment that can be
 * type-checked or evaluated against a caller's symbol table. Both getType and execute go through
 * getOrCompileGetExpression, which parses once per type-system refresh checksum and keeps the
 * result in _getExpression. When the checksum changes, the cache is dropped and the next call
 * parses again. execute places the symbol table in a thread-local runtime context while it runs
 * and removes it in a finally block. Parse failures surface as InvalidExpressionException, and
 * getValue unwraps evaluation errors so a UserDisplayableException hidden under reflection
 * wrappers reaches the caller directly.
 */
package com.elnovio.pl.system.expression;

import com.elnovio.pl.system.gosu.GosuRuntimeContext;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IStatement;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class GosuExpression {
  private String _expression;
  private ITypeUsesMap _usesMap;

  /**
   * Holds the TypeSystem refresh checksum recorded by the last clear(). Like the cached fragment,
   * it is transient, so Java serialization skips it.
   */
  private transient int _mdChecksum = 0;
  /**
   * Lazily parsed fragment shared by every caller of this instance; clear() sets it back to null.
   */
  private transient IExecutableFragment _getExpression = null;
  // ----------------------------  constructors  --------------------------------------------------------------------
  public GosuExpression(String expression) {
    // Starts from a copy of the type system's default uses map rather than the shared instance
    // itself.
    this(expression, TypeSystem.getDefaultTypeUsesMap().copy());
  }

  public GosuExpression(String expression, ITypeUsesMap usesMap) {
    _expression = expression;
    _usesMap = usesMap;
  }

  public String getExpressionString() {
    return _expression;
  }

  public Object getValue(final ISymbolTable symbolTable) {
    try {
      return execute(symbolTable);
    } catch (IEvaluationException ex) {
      // getRootErr walks past InvocationTargetException layers, so the exception thrown inside the
      // invoked code is examined rather than its reflection wrapper.
      Throwable t = getRootErr(ex);
      // Throw web exceptiontypes as-is--w/o  stuffing in another exception type
      if (t instanceof UserDisplayableException) {
        throw (UserDisplayableException) t;
      }
      // Any other root cause is ignored here, and the original evaluation exception is rethrown
      // unchanged.
      throw ex;
    }
  }

  public String getPathMinusLeaf() {
    // Example: "user.address.city" gives "user.address". A string with no dot, or whose only dot
    // is at index 0 such as ".x", comes back whole.
    int indexOfDot = _expression.lastIndexOf('.');
    if (indexOfDot > 0) {
      return _expression.substring(0, indexOfDot);
    } else {
      return _expression;
    }
  }

  /**
   * Returns the type of object referenced by this expression.  Returns null if the type is unknown/unknowable.
   */
  public IType getType(final ISymbolTable symTable) {
    try {
      // Compiles on first use, then returns the fragment's static type, which some fragment kinds
      // report as null.
      IExecutableFragment res = getOrCompileGetExpression(symTable);
      return res.getType();
    } catch (ParseResultsException e) {
      throw new InvalidExpressionException(this, e);
    }
  }

  public Object execute(final ISymbolTable symbolTable) {
    // The context is set before compiling, so both parsing and evaluation run with it in place.
    // The finally below removes it even when either step throws.
    setupThreadLocalContext(symbolTable);
    try {
      IExecutableFragment fragment = getOrCompileGetExpression(symbolTable);
      // The fragment was compiled against lightweight copies of the symbols; here the real table
      // is wrapped as an external symbol map to supply the values.
      return fragment.evaluate(new ExternalSymbolMapSymbolTableWrapper(symbolTable));
    } catch (ParseResultsException e1) {
      throw new InvalidExpressionException(this, e1);
    } finally {
      clearThreadLocalContext();
    }
  }

  public boolean isEmpty() {
    return StringUtils.isEmpty(_expression);
  }

  public void verify(final ISymbolTable symbols) throws InvalidExpressionException {
    // Verification is only a compile: on success the fragment stays cached, and on failure
    // InvalidExpressionException is thrown.
    getType(symbols);
  }


  private boolean _compilingExpression = false;

  /**
   * Double-checked lazy initialisation: the unsynchronized read serves the cached case, and the
   * second read inside the lock stops two threads from both parsing. The parse uses
   * ParseMode.BOTH, the compiled Gosu class symbol table and this expression's uses map. The
   * caller's symbols only feed the temporary table that is pushed as the type system's symbol
   * context.
   */
  public IExecutableFragment getOrCompileGetExpression(ISymbolTable symbols ) throws ParseResultsException {
    // Runs before the cache read, so a refreshed type system forces a new parse.
    checkForMDChange();
    IExecutableFragment res = _getExpression;
    if (res == null) {
      synchronized (this) {
        res = _getExpression;
        if (res == null) {
          // run expression through a temporary copy of the symbol table
          symbols = copySymbolsIntoThreadLocalTempTable(symbols);

          // The finally pairs this push with a pop, so the context stack stays balanced when
          // parsing throws.
          TypeSystem.pushSymTableCtx(symbols);
          try {
            if (_compilingExpression) {
              res = ExecutableFragmentParser.parseFragment(ExecutableFragmentParser.ParseMode.BOTH, _expression, TypeSystem.getCompiledGosuClassSymbolTable(), new ParserOptions().withTypeUsesMap(_usesMap));
              _getExpression = res;
            } else {
              try {
                _compilingExpression = true;
                res = ExecutableFragmentParser.parseFragment(ExecutableFragmentParser.ParseMode.BOTH, _expression, TypeSystem.getCompiledGosuClassSymbolTable(), new ParserOptions().withTypeUsesMap(_usesMap));
                _getExpression = res;
              } finally {
                _compilingExpression = false;
              }
            }
          } finally {
            TypeSystem.popSymTableCtx();
          }

        }
      }
    }
    return res;
  }

  private ISymbolTable copySymbolsIntoThreadLocalTempTable( final ISymbolTable table) {
    // Each symbol is replaced by its lightweight reference, and that reference's dynamic symbol
    // table is pointed at the compiled Gosu class table. An empty input table yields an empty
    // temporary table.
    StandardSymbolTable tempTable = new StandardSymbolTable();
    Collection symbols = table.getSymbols().values();
    for (Object s : symbols) {
      ISymbol symbolCopy = ((ISymbol)s).getLightWeightReference();
      tempTable.putSymbol(symbolCopy);
      symbolCopy.setDynamicSymbolTable(TypeSystem.getCompiledGosuClassSymbolTable());
    }
    return tempTable;
  }

  private void checkForMDChange() {
    // Any mismatch, whether higher or lower, clears the cache and records the current checksum.
    if (_mdChecksum != TypeSystem.getRefreshChecksum()) {
      clear();
    }
  }

  /**
   * Also records the current checksum, so later checks pass until the type system refreshes again.
   * Subclasses can call it to force a new parse.
   */
  protected void clear() {
    _getExpression = null;
    _mdChecksum = TypeSystem.getRefreshChecksum();
  }

  protected void setupThreadLocalContext(ISymbolTable symbolTable) {
    GosuRuntimeContext.setupThreadLocalContext(symbolTable);
  }

  protected void clearThreadLocalContext() {
    GosuRuntimeContext.clearThreadLocalContext();
  }

  /**
   * Example: an IEvaluationException caused by an InvocationTargetException, which is caused by a
   * UserDisplayableException. The loop moves from the InvocationTargetException to the
   * UserDisplayableException, whose cause is not an InvocationTargetException, and stops there. If
   * e has no cause, e itself is returned.
   */
  protected static Throwable getRootErr(final IEvaluationException e) {
    Throwable t = e.getCause();
    while (t != null && (t instanceof InvocationTargetException || t.getCause() instanceof InvocationTargetException)) {
      t = t.getCause();
    }
    return t == null ? e : t;
  }

  public String toString() {
    return _expression;
  }

  /**
   * An EmptyExecutableFragment counts as empty, and so does a parsed-element fragment whose root
   * is null or is a statement without content. Every other fragment returns false.
   */
  public static boolean isEmptyExpression(final IExecutableFragment fragment) {
    if (fragment instanceof EmptyExecutableFragment) {
      return true;
    }
    if (fragment instanceof GosuParsedElementExecutableFragment) {
      IParsedElement rootParsedElement = ((GosuParsedElementExecutableFragment) fragment).getRootParsedElement();
      return rootParsedElement == null || (rootParsedElement instanceof IStatement && !((IStatement)rootParsedElement).hasContent());
    }
    return false;
  }
}
