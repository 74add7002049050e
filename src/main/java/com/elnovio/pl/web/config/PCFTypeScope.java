/*
 * Root symbol scope of a PCF type, with no parent scope: configs add public and static callable
 * methods and Java interfaces to it while the type is generated, and PCFType reads the interfaces
 * back after declaration compile.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ScriptPartId;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public class PCFTypeScope extends PCFSymbolScope {

  private List<IType> _interfaces;
  private IPCFType _type;

  public PCFTypeScope( IPCFType type ) {
    super( null );
    _interfaces = new ArrayList<IType>( 2 );
    _type = type;
  }

  public IPCFType getPCFType() {
    return _type;
  }

  /**
   * When inner classes are locked, asserts the owning type is still NotCompiled or DeclCompiling,
   * so members are only added before declaration compile finishes.
   */
  protected void assertNotCompiled() {
    if(areInnerClassesLocked()) {
      assert _type.getCompilationState().equals( IPCFType.CompilationState.NotCompiled ) || _type.getCompilationState().equals( IPCFType.CompilationState.DeclCompiling ) :
        "Type " + _type.getName() + " is already compiled";
    }
  }

  protected IScriptPartId getScriptPartId() {
    return new ScriptPartId(_type, null);
  }

  public void addPublicStaticMethod(PCFElementConfig config, String methodName, String returnType, String[] argTypes, IMethodCallHandler callHandler, Annotation... annotations) {
    addStaticCallableMethod(config, methodName, returnType, argTypes, callHandler, annotations);
  }

  public void addPublicMethod(PCFElementConfig config, String methodName, String returnType, String[] argTypes, IMethodCallHandler callHandler, Annotation... annotations) {
    addCallableMethod(config, methodName, returnType, argTypes, callHandler, annotations);
  }

  public void addInterface(Class<?> aClass) {
    // Interfaces are stored as type-system types, and getInterfaces returns this same list.
    _interfaces.add(TypeSystem.get(aClass));
  }

  List<IType> getInterfaces() {
    return _interfaces;
  }

}
