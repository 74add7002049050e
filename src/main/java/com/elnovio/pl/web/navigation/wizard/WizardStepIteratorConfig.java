/*
 * Configures a wizard step iterator from a "value" expression that must produce an array, plus an
 * "entryType" whose fallback depends on that value. When no entry type is set, the fallback
 * resolver uses the array's component type, or Object when the value is missing or not an array.
 * After the definition compiles, verification reports an error if a value expression is present
 * but its real return type is not an array.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseTypeExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

public class WizardStepIteratorConfig extends WidgetConfig
{
  private NoArgExpression _value = new NoArgExpression(this, "value", "Object");

  /**
   * Ties the entry type to _value through dependsOn, and the fallback resolver below reads that
   * same value expression's return type.
   */
  protected final BaseTypeExpression _entryType = new BaseTypeExpression(this, "entryType") {
    @Override
    public BaseMethod dependsOn() {
      return _value;
    }

    @Override
    public ILazyTypeResolver getAlternativeTypeIfNull() {
      return new ILazyTypeResolver() {
        @Override
        public IType getType() {
          IType type;
          // Example: a value returning Foo[] gives Foo, while one returning a List, or no value at
          // all, gives Object.
          if (getValue() != null && getValue().getRealReturnType().isArray()) {
            type = getValue().getRealReturnType().getComponentType();
          } else {
            type = JavaTypes.OBJECT();
          }
          return type;
        }
      };
    }
  };

  public void setType(String type) {
    _entryType.set(type);
  }

  public BaseMethodCall getValue() {
    return _value.get();
  }

  public BaseMethodCall getEntryTypeExpresson() {
    return _entryType.get();
  }

  public void setValue(String value) {
    _value.set(value);
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context); 

    BaseMethodCall valueExpr = getValue();
    if (valueExpr != null) {
      if (! valueExpr.getRealReturnType().isArray()) {
        PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_WizardStepIterator_IllegalValue);
      }
    }
  }
}
