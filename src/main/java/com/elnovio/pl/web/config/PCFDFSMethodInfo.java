/*
 * Presents a page-level dynamic function symbol as a Gosu reflection method, keeping only a
 * reduced copy of the symbol built by GosuShop. Parameter types, return type, name and modifiers
 * are read from that reduced symbol. Calls go through it with a null first argument added in
 * front. updateFunctionSymbol swaps the reduced symbol in place, so later lookups and
 * already-created call handlers see the new definition.
 */
package com.elnovio.pl.web.config;

import gw.lang.GosuShop;
import gw.lang.javadoc.IDocRef;
import gw.lang.javadoc.IParamNode;
import gw.lang.javadoc.JavaHasParams;
import gw.lang.parser.IDynamicFunctionSymbol;
import gw.lang.parser.IReducedDynamicFunctionSymbol;
import gw.lang.parser.IReducedSymbol;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodInfoBase;
import gw.lang.reflect.Modifier;
import gw.lang.reflect.SimpleParameterInfo;

import java.util.Collections;
import java.util.List;

public class PCFDFSMethodInfo extends MethodInfoBase implements JavaHasParams
{
  /**
   * Replaced by updateFunctionSymbol. The getters and the call handler read it when they run, but
   * getDocsForParam captures one argument symbol at the moment it is called.
   */
  private IReducedDynamicFunctionSymbol _symbol;

  public PCFDFSMethodInfo( PCFTypeInfo container, IDynamicFunctionSymbol symbol )
  {
    super(container);
    _symbol = GosuShop.createReducedDynamicFunctionSymbol(symbol);
  }

  public IParameterInfo[] getParameters()
  {
    List<IReducedSymbol> args = _symbol.getArgs();
    // One SimpleParameterInfo per declared argument, indexed by position; a function with no
    // arguments yields an empty array.
    IParameterInfo[] params = new IParameterInfo[args.size()];
    for( int i = 0; i < args.size(); i++ )
    {
      IType argType = args.get( i ).getType();
      params[i] = new SimpleParameterInfo(this, argType, i);
    }
    return params;
  }

  public IType getReturnType()
  {
    return _symbol.getReturnType();
  }

  public IMethodCallHandler getCallHandler()
  {
    // A new handler is built on each request, and it reads _symbol when called rather than when
    // created.
    return new IMethodCallHandler() {
      public Object handleCall(Object ctx, Object... args)
      {
        IType instanceType = getOwnersType();
        // isValid is called only for its effect on the owner type; its boolean result is
        // discarded.
        instanceType.isValid();
        // prepend a null context argument before invoking the page-scope _symbol
        if (args == null) {
          // A null varargs array becomes a one-element array holding only the null, so the symbol
          // still receives its leading slot.
          args = new Object[]{null};
        }
        else {
          Object[] originalArgs = args;
          // Example: args {a, b} become {null, a, b}; the values are copied into a new array and
          // the caller's array is left as it was.
          args = new Object[originalArgs.length + 1];
          args[0] = null;
          System.arraycopy(originalArgs, 0, args, 1, originalArgs.length);
        }
        return _symbol.invoke(args);
      }
    };
  }

  public boolean isStatic()
  {
    return _symbol.isStatic();
  }

  public boolean isPublic()
  {
    // Public exactly when static, so a non-static page function reports itself non-public.
    return isStatic();
  }

  public boolean isPrivate() {
    return Modifier.isPrivate(_symbol.getModifiers());
  }

  public String getName()
  {
    return _symbol.getName();
  }

  public String getDisplayName()
  {
    return _symbol.getDisplayName();
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public void updateFunctionSymbol(IDynamicFunctionSymbol symbol)
  {
    _symbol = GosuShop.createReducedDynamicFunctionSymbol(symbol);
  }

  public IDocRef<IParamNode> getDocsForParam(final int paramIndex) {
    // The argument is looked up here, not in get(), so an index outside the argument list fails at
    // this call.
    final IReducedSymbol arg = _symbol.getArgs().get(paramIndex);
    return new IDocRef<IParamNode>() {

      @Override
      public IParamNode get() {
        // A new node is built on each get(). Its description is always null and every setter
        // discards its input, so the node only reports the argument's name and type.
        return new IParamNode() {
          @Override
          public String getDescription() {
            return null;
          }
          @Override
          public void setDescription(String s) {
          }
          @Override
          public String getName() {
            return arg.getName();
          }
          @Override
          public void setName(String name) {
          }
          @Override
          public String getType() {
            // Reports the type's name string, not the IType itself.
            return arg.getType().getName();
          }
          @Override
          public void setType(String name) {
          }
        };
      }
    };
  }
}
