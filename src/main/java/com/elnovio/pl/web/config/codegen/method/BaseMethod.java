/*
 * Base for a method-valued attribute of a PCF element config. It registers itself with its parent
 * config and keeps the attribute name, the parent and the current call in a MethodMetadata object.
 * set turns attribute text into a call: empty text clears it, "true" or "false" in any case maps
 * to a shared fake boolean call, and any other text becomes a Gosu call bound back to this method.
 * generateMethodCall asks the call to generate its code and records any dependsOn link in the
 * scope.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.IMethodDependency;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * A method attribute of a PCF element config.  Holds the owning config, the attribute name and the method call that
 * implements it.
 *
 */
public abstract class BaseMethod implements Serializable, IMethodDependency {

  /**
   * Built by the overridable createMetadata during field initialisation, before the constructor
   * body runs, so subclasses such as NArgExpression get their own metadata type; trim may later
   * set it to null.
   */
  private MethodMetadata _metadata = createMetadata();

  public BaseMethod( PCFElementConfig parentConfig, CharSequence realAttribute) {
    _metadata._parentConfig = parentConfig;
    // A null parent is allowed, as in the shared NULL instances, and then nothing is registered.
    if (parentConfig != null) {
      parentConfig.addMethod(this);
    }
    _metadata._realAttribute = realAttribute;
  }

  @Override
  public BaseMethodCall get() {
    return _metadata == null ? null : _metadata._expression;
  }

  /**
   * Metadata is released only when no call is set; get, getAttributeName and toString check for
   * the null that results.
   */
  public void trim() {
    if (_metadata != null && _metadata._expression == null) {
      _metadata = null;
    }
  }

  public void updateMethodPtr() {
    // Only an anonymous method behind a Gosu call holds precompile data, and the current argument
    // names, types, body and return type are copied into it, so a changed return type such as one
    // from BaseExpression.setReturnType reaches the compiler.
    if (get() instanceof GosuMethodCall && ((GosuMethodCall)get()).getMethodPtr() instanceof AnonymousMethod) {
      AnonymousMethod mp = (AnonymousMethod)((GosuMethodCall)get()).getMethodPtr();
      mp.getPreCompileData().argNames = getArgNames();
      mp.getPreCompileData().setArgTypes(getArgTypes());
      mp.getPreCompileData().body = get().getCodeString();
      mp.getPreCompileData().returnType = getReturnType() == null ? null : getReturnType().toString();
    }
  }

  // A BaseMethod can implement the dependsOn callback to indicate that its expression
  // depends on the other BaseMethod.
  public BaseMethod dependsOn() {
    return null;
  }

  /*
   * Called when a dependency of this expression has been compiled.
   */
  public void dependencyDefnCompiled(PCFSymbolScope scope) {
  }

  @Override
  public void beforeDefnCompile() {
    
  }

  @Override
  public boolean compileAfterChildren() {
    return false;
  }

  /**
   * Constant-valued call: invoke returns the stored value whatever the arguments are, and the code
   * string is the value's text, or "null".
   */
  public static class FakeValueBaseMethod extends AbstractMethodCall {
    private Object _value;
    private IType _type;

    private FakeValueBaseMethod(Object value, IType type) {
      _value = value;
      _type = type;
    }

    @Override
    public AbstractMethodCall cloneCall() {
      return new FakeValueBaseMethod(_value, _type);
    }

    @Override
    public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
      return _value;
    }

    @Override
    public String getCodeString() {
      return _value == null ? "null" : _value.toString();
    }

    @Override
    public IType getRealReturnType() {
      return _type;
    }
  }

  private static final BaseMethodCall TRUE = new FakeValueBaseMethod(Boolean.TRUE, JavaTypes.pBOOLEAN());

  private static final BaseMethodCall FALSE = new FakeValueBaseMethod(Boolean.FALSE, JavaTypes.pBOOLEAN());

  public AnonymousMethod.IOffsetTranslator getOffsetTranslator() {
    return null;
  }

  public boolean shouldParticipateInRefactorOrAddErrors() {
    return true;
  }

  public void set(String test) {
    if (StringUtils.isEmpty(test)) {
      _metadata._expression = null;
    } else if (test.equalsIgnoreCase("true")) {
      // For "TRUE" or "True" the shared TRUE instance is stored; it stays unbound because
      // setMethod ignores fake value calls.
      _metadata._expression = TRUE;
    } else if (test.equalsIgnoreCase("false")) {
      _metadata._expression = FALSE;
    } else {
      _metadata._expression = makeMethodCall(test);
      // update the method metadata with its reverse mapping
      ((AbstractMethodCall) _metadata._expression).setMethod(this);
    }
  }

  protected GosuMethodCall makeMethodCall(String test) {
    return new GosuMethodCall(test);
  }  

  public void set(BaseMethodCall methodCall) {
    if (methodCall instanceof AbstractMethodCall) {
      AbstractMethodCall amc = ((AbstractMethodCall) methodCall);
      // A call already bound to another method is cloned so that each method owns its own call; an
      // unbound call is adopted as it is.
      if (amc._method != null) {
        amc = amc.cloneCall();
      }
      _metadata._expression = amc;
      amc.setMethod(this);
    } else {
      _metadata._expression = methodCall;
    }
  }

  protected MethodMetadata createMetadata() {
    return new MethodMetadata();
  }

  public void setRealAttribute(CharSequence realAttribute) {
    _metadata._realAttribute = realAttribute;
  }

  protected MethodMetadata getMetadata() {
    return _metadata;
  }

  public CharSequence getAttributeName() {
    return _metadata == null ? null : _metadata._realAttribute;
  }
  
  /**
   * Returns an instance of this kind of method that has no expression.
   */
  public abstract BaseMethod getNullInstance();

  protected static class MethodMetadata {

    private CharSequence _realAttribute;
    private PCFElementConfig _parentConfig;
    protected BaseMethodCall _expression;
    public CharSequence _returnType; // method return type

  }

  public PCFElementConfig getConfig() {
    return _metadata._parentConfig;
  }

  public abstract CharSequence[] getArgNames();
  public abstract CharSequence[] getArgTypes();

  public void generateMethodCall(PCFElementConfig pcfElementConfig, PCFSymbolScope scope) {
    BaseMethodCall baseMethodCall = get();
    if (baseMethodCall != null) {
      baseMethodCall.generateMethodCall(pcfElementConfig, scope);
    }

    BaseMethod depends = dependsOn();
    if (depends != null) {
      scope.addDependency(this, depends);
    }
  }

  public abstract CharSequence getReturnType();

  @Override
  public String toString() {
    return _metadata == null ? "<method cleared>" : getConfig().toString() + "." + getAttributeName();
  }
}
