package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.value.reflect.ReflectAspect;
import com.elnovio.pl.web.value.reflect.ReflectAspectType;
import com.elnovio.pl.web.value.reflect.ReflectElement;
import com.elnovio.pl.web.value.reflect.ReflectElementConfig;
import com.elnovio.pl.web.value.reflect.TypekeyReflectMethod;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Range value (dropdown menu or radio button group, depending of the
 * 'editor' property) widget, initialized by the value of a typekey.
 * The range of possible values can get reset during the validate
 * phase.
 */
public class TypeKeyValueWidget extends RangeValueWidget
{
  /**
   * Create a range value widget.
   *
   * @param config value settings for this widget.
   */
  public TypeKeyValueWidget( TypeKeyValueWidgetConfig config )
  {
    super( config );
  }

  @Override
  protected void onPostCreate(PCFVerificationContext pcfVerificationContext) {
    super.onPostCreate(pcfVerificationContext);
  }

  /**
   * Returns the type list that the model object supports.
   *
   * @return the model object's type list.
   */
  public ITypeList getTypeList() {
    // Resolved lazily on first use and cached, so the typeList expression or value type is
    // evaluated at most once unless setTypeList replaces it.
    if( _typeList == null ) {
      _typeList = resolveTypeList();
    }
    return _typeList;
  }

  public void setTypeList(ITypeList typeList) {
    _typeList = typeList;
  }

  @Override
  protected boolean isModelValueRetired(Object modelValue) {
    return ((TypeKey) modelValue).isRetired();
  }

  /**
   * Get the modelValue out of our model property, and if it is a String code,
   * coerces it to a TypeKey of the type list.
   *
   * @return the modelValue property value.
   */
  @Override
  public Object innerGetModelValue() {
    Object modelValue = super.innerGetModelValue();
    if( modelValue instanceof String ) {
      // A String model value is treated as a typekey code and looked up in the widget's type list,
      // so callers always see a TypeKey for code-valued properties.
      modelValue = getTypeList().getTypeKey((String)modelValue);
    }
    return modelValue;
  }


  /**
   * Used to lookup value range. If we have key filters, then we derive a
   * set of filter tokens from the widget and the the model object. If there
   * are no key filters, we use the model objects typelist.
   *
   * @return the value range.
   */
  protected List<TypeKey> getModelValueRange() {
    List<TypeKey> typeKeys;
    // findKeyFilters also fills _keyFilters, so it must run before the length check reads the
    // field.
    if( findKeyFilters() != null && _keyFilters.length > 0 ) {
      ArrayList<TypeKey> filterKeys = new ArrayList<TypeKey>();
      for( TypeKeyValueWidgetKeyFilter keyFilter : _keyFilters ) {
        // A filter whose owner value cannot be read yields null and is dropped, so the category
        // list may be shorter than the filter array, or empty.
        TypeKey filteredValue = keyFilter.getFilterValue(this);
        if( filteredValue != null ) {
          filterKeys.add(filteredValue);
        }
      }

      TypeKey[] categories = filterKeys.toArray(new TypeKey[filterKeys.size()]);
      typeKeys = getTypeList().getTypeKeysByCategories(categories);
    } else if( getPropertyInfo() instanceof ITypekeyPropInfoInternal) {
      ITypekeyPropInfoInternal propertyInfo = (ITypekeyPropInfoInternal)getPropertyInfo();
      // Valid keys come from the property for its owning entity type; copied into a new list
      // because the result is sorted in place below.
      typeKeys = new ArrayList<TypeKey>(propertyInfo.getValidTypeKeys(((IEntityPropInfoInternal)propertyInfo).getOwnersType()));
    } else{
      typeKeys = new ArrayList<TypeKey>(getTypeList().getTypeKeys());
    }
    // Every branch ends sorted by TypeKey's natural order, so the options order does not depend on
    // which source produced them.
    Collections.sort(typeKeys);
    return typeKeys;
  }

  protected void addImplicitReflectorAspects( List allAspects ) {
    // Adds an OPTIONS reflect aspect only when filtering applies, so dependent widgets re-filter
    // this one's range when their values change.
    TypekeyReflectMethod typeKeyReflectMethod = TypekeyReflectMethod.getTypeKeyFilterMethod(this, findKeyFilters());
    if( typeKeyReflectMethod != null ) {
      allAspects.add(new ReflectAspect(ReflectAspectType.OPTIONS, typeKeyReflectMethod));
    }
  }

  public void secondPassVerify( PCFVerificationContext pcv ) {
    super.secondPassVerify(pcv);
    // Only derive the type list from the value when neither a cached list nor a typeList
    // expression exists; a non-typekey value makes the cast fail and is reported as a verification
    // error rather than aborting verification.
    if( _typeList == null && getConfig().getTypeList() == null ) {
      try {
        _typeList = getTypeListTypeFromValue();
      } catch( ClassCastException cce ) {
        // The value isn't a typekey -- report this problem, but continue
        pcv.addError(this, PLDisplayKeys.Java_Web_PCFVerification_TypekeyValueWidget_ValueMustBeTypekey,
                getConfig().getValueExpression().getRealReturnType());
      }
    }

    if( findKeyFilters() != null ) {
      TypekeyReflectMethod typekeyReflectMethod = TypekeyReflectMethod.getTypeKeyFilterMethod(this, _keyFilters);
      if( typekeyReflectMethod != null ) {
        ReflectElement reflect = getChild(ReflectElement.class);
        if( reflect != null ) {
          // When options are driven by key filters, an explicit valueRange on the Reflect child
          // would conflict with them, so it is flagged as an error.
          if( ((ReflectElementConfig) reflect.getCompiledElement()).getValueRange() != null ) {
            pcv.addError(this,  PLDisplayKeys.Java_Web_PCFVerification_TypekeyValueWidget_IllegalValueRangeOnReflectElement);
          }
        }
      }
    }
  }

  private ITypeList resolveTypeList() {
    ITypeList typeList;
    if( getConfig().getTypeList() != null) {
      typeList = (ITypeList) getConfig().getTypeList().invoke(this);
    } else {
      typeList = getTypeListTypeFromValue();
    }
    return typeList;
  }

  private ITypeList getTypeListTypeFromValue() {
    IType type = getValueType();
    ITypeList typeList;
    if (isMultiSelect()) {
      // For multi-select the value is an array of typekeys, so the list is the array's component
      // type.
      typeList = (ITypeList) TypeSystem.getComponentType(type);
    } else {
      typeList = (ITypeList) type;
    }
    return typeList;
  }

  /**
   * Determines the key filter widgets for this value widget that should provide
   * context for determining both a filtered valueRange as well as a sort order.
   *
   * Passes through to the the appropriate type key filter policy to get out
   * the matching value widgets on the page.
   */
  TypeKeyValueWidgetKeyFilter[] findKeyFilters() {
    // Memoized with a separate flag because null is a valid result; without the flag every call
    // would redo the search when no filters apply.
    if( !_keyFiltersFound ) {
      _keyFiltersFound = true;
      // only bother determining  filtering and sort key pairs if the field
      // for this widget is really filtered and/or sorted
      if( !(getPropertyInfo() instanceof ITypekeyPropInfoInternal)
              || !getValueExpression().hasGSCode() ) {
        return null;
      }

      ITypekeyPropInfoInternal propertyInfo = (ITypekeyPropInfoInternal) getPropertyInfo();
      BeanPath[] beanPaths = propertyInfo.getPathsToFilteringTypeKeys();
      if( beanPaths == null || beanPaths.length == 0 ) {
        return null;
      }
      // Filter paths are resolved relative to the value's owner; for example "policy.State" gives
      // the prefix "policy." and a filter path "Country" gives "policy.Country".
      String pathPrefix = getConfig().getPathMinusLeaf(getValueExpression().getCodeString()) + ".";
      _keyFilters = new TypeKeyValueWidgetKeyFilter[beanPaths.length];
      for( int i = 0; i < beanPaths.length; i++ ) {
        String keyFilterPath = pathPrefix + beanPaths[i].getPathFromRoot();
        TypeKeyValueWidget keyFilterValueWidget = findKeyFilterValueWidget(new KeyFilterValueWidgetFindCriteria(keyFilterPath));
        // The widget found may be null when no matching widget is on the page; the filter still
        // keeps its index into the property's filter paths.
        _keyFilters[i] = new TypeKeyValueWidgetKeyFilter(i, keyFilterValueWidget);
      }
    }
    return _keyFilters;
  }

  @SuppressWarnings({"unchecked"})
  private TypeKeyValueWidget findKeyFilterValueWidget(PCFElementFindCriteria pcfElementFindCriteria) {
    // Searching is bounded by the enclosing iterator entry, so inside a list view only widgets of
    // the same row match; widgets before this one are preferred over those after.
    PCFElement boundaryElement = PCFElementFindUtil.findAncestor(this, IteratorEntryWidget.class);
    TypeKeyValueWidget keyFilterValueWidget = (TypeKeyValueWidget) PCFElementFindUtil.findBefore(this, pcfElementFindCriteria, boundaryElement);
    if( keyFilterValueWidget == null ) {
      keyFilterValueWidget = (TypeKeyValueWidget) PCFElementFindUtil.findAfter(this, pcfElementFindCriteria, boundaryElement);
    }
    return keyFilterValueWidget;
  }

  /**
   * Private class for find criteria to locate a value widget which itself a key filter based on the code string.
   */
  private class KeyFilterValueWidgetFindCriteria implements PCFElementFindCriteria {
    private String _expressionToFind;

    public KeyFilterValueWidgetFindCriteria(String expressionToFind) {
      _expressionToFind = expressionToFind;
    }

    public boolean isMatch(PCFElement pcfElement) {
      if( !(pcfElement instanceof TypeKeyValueWidget) ) {
        return false;
      }
      TypeKeyValueWidget value = (TypeKeyValueWidget) pcfElement;
      // Expressions are matched case-insensitively against the widget's code string.
      return _expressionToFind.equalsIgnoreCase(value.getValueExpression().getCodeString());
    }
  }


  public TypeKeyValueWidgetConfig getConfig() {
    return ((TypeKeyValueWidgetConfig) getCompiledElement());
  }

  private ITypeList _typeList;
  private TypeKeyValueWidgetKeyFilter[] _keyFilters;
  private boolean _keyFiltersFound = false;
}
