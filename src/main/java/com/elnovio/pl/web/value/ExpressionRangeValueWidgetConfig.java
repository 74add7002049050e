/*
 * Configures a widget whose value is picked from a range given by an expression, and checks at
 * verification time that the range fits the value. It holds three compiled expressions and a sort
 * flag. Each expression names, through dependsOn, the expression it is compiled after: value, then
 * value range, then option label. Both label expressions take one argument, VALUE, typed by
 * getOptionType. After the definition compiles, onVerifyAfterDefnCompile checks the range's type
 * against the value's type, using isMultiselectType to tell single from multi-select. It also
 * forbids multi-select under a RangeRadioInput parent.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;

import gw.api.database.IQueryBeanResult;
import gw.config.CommonServices;
import gw.lang.parser.exceptions.ParseIssue;
import gw.lang.reflect.IPlaceholder;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ExpressionRangeValueWidgetConfig extends RangeValueWidgetConfig
{
  /**
   * Returns the list of options. It is compiled after the value expression, so the value's type is
   * known when the range is checked against it.
   */
  protected NoArgExpression _valueRange = new NoArgExpression(this, "valueRange", "Object") {

    public BaseMethod dependsOn() {
      return _value;
    }

    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);
    }

  };

  /**
   * Evaluated once per option, with the option bound as VALUE and typed by getOptionType. It is
   * compiled after the range, which that type depends on.
   */
  private final OneArgExpression _optionLabel = new OneArgExpression(this, "optionLabel", "String") {
    public BaseMethod dependsOn() {
      return _valueRange;
    }

    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setArgName("VALUE");
      setArgType(getOptionType());
    }

  };

  private final OneArgExpression _optionGroupLabel = new OneArgExpression(this, "optionGroupLabel", "String") {

    public BaseMethod dependsOn() {
      return _value;
    }

    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setArgName("VALUE");
      setArgType(getOptionType());
    }

  };

  /**
   * Only stored and read back through isSortValueRange.
   */
  private boolean _sortValueRange;

  public ExpressionRangeValueWidgetConfig()
  {
    setElementClass(ExpressionRangeValueWidget.class);
  }

  public void setValueRange(String valueRangeExpression)
  {
    _valueRange.set(valueRangeExpression);
  }

  public void setValueRange(BaseMethodCall valueRange)
  {
    _valueRange.set(valueRange);
  }

  public void setOptionLabel(String optionLabelExpression)
  {
    _optionLabel.set(optionLabelExpression);
  }

  public void setOptionGroupLabel(String optionGroupLabel)
  {
    _optionGroupLabel.set(optionGroupLabel);
  }

  public void setSortValueRange(boolean sortValueRange)
  {
    _sortValueRange = sortValueRange;
  }

  public BaseMethodCall getOptionLabel()
  {
    return _optionLabel.get();
  }

  public BaseMethodCall getOptionGroupLabel()
  {
    return _optionGroupLabel.get();
  }

  public boolean isSortValueRange()
  {
    return _sortValueRange;
  }

  public BaseMethodCall getValueRange()
  {
    return _valueRange.get();
  }

  public boolean isMultiSelect()
  {
    // Either expression may be unset; the null it yields makes isMultiselectType return false.
    return isMultiselectType(getNullSafeRealReturnType(_valueRange.get()),
                             getNullSafeRealReturnType(getValueExpression()));
  }

  private IType getNullSafeRealReturnType( BaseMethodCall methodRef )
  {
    return methodRef != null ? methodRef.getRealReturnType() : null;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);

    //verify the settings against the return types of the controls
    BaseMethodCall valueExpr = getValueExpression();
    // Without a value expression, no range checks run, not even the required-range check.
    if (valueExpr != null)
    {
      IType valueReturnType = valueExpr.getRealReturnType();
      if (getValueRange() == null)
      {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ExpressionRangeValueWidget_MustHaveRangeValue);
      }
      else
      {
        IType type = getValueRange().getRealReturnType();
        // For an array range in multi-select, the whole array type is matched against the
        // array-typed value. Otherwise the element type is matched against the value.
        if( type.isArray() )
        {
          if (isMultiSelect())
          {
            verifyValueRangeComponentType(context, valueReturnType, type);
          }
          else
          {
            IType rangeComponentType = type.getComponentType();
            verifyValueRangeComponentType(context, valueReturnType, rangeComponentType);
          }
        }
        else if(type instanceof IQueryType)
        {
          IType rangeComponentType = ((IQueryType)type).getEntityType();
          if(isMultiSelect())
          {
            // In multi-select the value is an array, so it is matched against an array of the
            // query's entity type.
            verifyValueRangeComponentType(context, valueReturnType, rangeComponentType.getArrayType());
          }
          else
          {
            verifyValueRangeComponentType(context, valueReturnType, rangeComponentType);
          }
        }
        else
        {
          // Lists, query bean results and unresolved placeholders are accepted without an element
          // check. Any other single type is an error.
          if ( !TypeSystem.get( List.class ).isAssignableFrom( type ) &&
               !TypeSystem.get( IQueryBeanResult.class ).isAssignableFrom( type ) &&
               !(type instanceof IPlaceholder && ((IPlaceholder)type).isPlaceholder()) )
          {
            context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ExpressionRangeValueWidget_ExpectedCollectionValueType, type);
          }
        }
      }
    }

    // The parent's node name may be null; StringUtils.equals then returns false.
    if (StringUtils.equals(getParent().getNodeName(), "RangeRadioInput")) {
      if (isMultiSelect()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ExpressionRangeValueWidget_IllegalRangeRadio);
      }
    }
  }

  private void verifyValueRangeComponentType(PCFVerificationContext context, IType valueType, IType rangeComponentType)
  {
    // Nothing is checked when either type is unknown.
    if (valueType != null && rangeComponentType != null ) {
      try {
        // Reports through a ParseIssue when the types can't be compared; the catch turns that into
        // a verification error naming both types.
        CommonServices.getCoercionManager().verifyTypesComparable(valueType, rangeComponentType, false);
        if (!valueType.isAssignableFrom(rangeComponentType)) {

        }
      }
      catch (ParseIssue parseIssue) {
        context.addError(this,
                         PLDisplayKeys.Java_Web_PCFVerification_ExpressionRangeValueWidget_IllegalValueRange,
                         rangeComponentType, valueType);
      }
    }
  }

  /**
   * Multi-select means the value is an array whose type can't hold a single range element. Value
   * String[] with range String[]: String[] can't hold String, so the widget is multi-select. With
   * range String[][], each element is a String[] that the value can hold, so it is single-select.
   */
  public static boolean isMultiselectType(IType rangeType, IType valueType)
  {
    boolean rangeIsArrays = false;
    if( rangeType != null && valueType != null )
    {
      if( rangeType.isArray() )
      {
        rangeIsArrays = valueType.isAssignableFrom(rangeType.getComponentType()) ;
      }
      else if(rangeType instanceof IQueryType)
      {
        rangeIsArrays = valueType.isAssignableFrom(((IQueryType)rangeType).getEntityType());
      }
    }

    return valueType != null && valueType.isArray() && !rangeIsArrays;
  }


}
