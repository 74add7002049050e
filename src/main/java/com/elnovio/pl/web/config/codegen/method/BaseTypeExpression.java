/*
 * Method attribute whose text names a type rather than code. set wraps non-empty text in a
 * TypeExpressionCall, and the declared return type is that call's code string. The attribute takes
 * no arguments. When no text is set, generateMethodCall can substitute a call whose real type
 * comes from getAlternativeTypeIfNull, falling back to the error type.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import org.apache.commons.lang.StringUtils;

public class BaseTypeExpression extends BaseMethod {

  /**
   * Shared empty instance with no parent config, whose get always returns null.
   */
  private static final BaseTypeExpression NULL = new BaseTypeExpression(null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  public ILazyTypeResolver getAlternativeTypeIfNull() {
    return null;
  }

  public BaseTypeExpression(PCFElementConfig parentConfig, CharSequence realAttribute) {
    super(parentConfig, realAttribute);
  }

  @Override
  public BaseMethod getNullInstance() {
    return NULL;
  }

  @Override
  public CharSequence[] getArgNames() {
    return new CharSequence[0];
  }

  @Override
  public CharSequence[] getArgTypes() {
    return new CharSequence[0];
  }

  @Override
  public CharSequence getReturnType() {
    return get() == null ? null : get().getCodeString();
  }

  @Override
  public void set( String test ) {
    if (StringUtils.isEmpty(test)) {
      getMetadata()._expression = null;
    } else {
      getMetadata()._expression = new TypeExpressionCall(test);
      ((TypeExpressionCall)getMetadata()._expression).setMethod(this);
    }
  }

  @Override
  public void generateMethodCall(PCFElementConfig pcfElementConfig, PCFSymbolScope scope) {
    if (get() == null) {
      // The base returns null, so nothing is substituted unless a subclass supplies a resolver;
      // the type is resolved lazily, each time the real return type is asked for.
      final ILazyTypeResolver aresType = getAlternativeTypeIfNull();
      if (aresType != null) {
        set(new JavaMethodCall(null) {
          @Override
          public IType getRealReturnType() {
            IType type = aresType.getType();
            if (type == null) {
              type = TypeSystem.getErrorType();
            }
            return type;
          }
        });
      }
    }
    super.generateMethodCall(pcfElementConfig, scope);
  }
}
