// Stand-in for the scripting language's runtime (not the maker's code): a function symbol: a name, a function type, arguments and a body.
package gw.lang.parser;

import gw.lang.reflect.IFunctionType;
import gw.lang.reflect.IType;

import java.util.List;

public class DynamicFunctionSymbol extends Symbol implements IDynamicFunctionSymbol {
  private final ISymbolTable _symbolTable;
  private final List<ISymbol> _args;
  private final IExpression _body;
  private boolean _static;

  public DynamicFunctionSymbol(ISymbolTable symbolTable, String name, IFunctionType type, List<ISymbol> args, IExpression body) {
    super(name, (gw.lang.reflect.IType) (Object) type, body);
    _symbolTable = symbolTable;
    _args = args;
    _body = body;
  }

  public List<ISymbol> getArgs() {
    return _args;
  }

  public IType getReturnType() {
    return ((IFunctionType) getType()).getReturnType();
  }

  public boolean isStatic() {
    return _static;
  }

  public void setStatic(boolean isStatic) {
    _static = isStatic;
  }

  public ISymbolTable getSymbolTable() {
    return _symbolTable;
  }

  /** Evaluates the body; the arguments are not bound, since no script is compiled. */
  public Object invoke(Object[] args) {
    return _body == null ? null : _body.evaluate();
  }

  public IReducedDynamicFunctionSymbol reduce() {
    return new ReducedDynamicFunctionSymbol(this);
  }
}
