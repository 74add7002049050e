/*
 * Reads and writes one language's copy of a localized string property on a BeanProxy. The wrapped
 * property's matching value is a LanguageType, and its name is the parent property's name followed
 * by one separator and the language code. Get and set pass the language and the parent property to
 * the bean. For queries, the default application language maps to the parent column and any other
 * language to the wrapped property.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.util.LocaleUtil;
import gw.entity.IAssociativeArrayCustomAccessor;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.typekey.LanguageType;

public class LocalizedPropertyAccessor implements IAssociativeArrayCustomAccessor
{
  private ArrayAssociationPropertyInfo _property;

  public LocalizedPropertyAccessor(ArrayAssociationPropertyInfo property) {
    _property = property;
  }

    public Object getValue(Object ctx) {
    BeanProxy bean = (BeanProxy) ctx;
    return bean.getLocalizedFieldValue(
          LocaleUtil.toLanguage(getLocale()),
          getParentProperty()
    );
  }

    public void setValue(Object ctx, Object value) {
    BeanProxy bean = (BeanProxy) ctx;
    bean.setLocalizedFieldValue(
          LocaleUtil.toLanguage(getLocale()),
          getParentProperty(),
          value
    );
  }

  private   IEntityPropertyInfo getParentProperty()
  {
    String typekeyCode = getLocaleCode();
    // For the name Name_fr_FR and the code fr_FR, 5+1 characters are cut, leaving Name, which is
    // then looked up on the owner's type info.
    IPropertyInfo parentPropertyAccessor = _property.getOwnersType().getTypeInfo().getProperty(
          _property.getName().substring(0, _property.getName().length() - (typekeyCode.length() + 1)) //+1 for underscore
    );
    return (IEntityPropertyInfo) parentPropertyAccessor;
  }

    public IType getPropertyType() {
    return JavaTypes.STRING();
  }

  public QueryColumnBeanPath getIdentityBeanPath() {
    // An array property takes its parent array's feature type, otherwise the component entity type
    // is used. Either way, that type's Value property forms the identity path.
    IType componentType = _property.isArray() ?
      _property.getParentArray().getFeatureType() :
      InternalMethods.asIArrayPropInfoInternal(_property.getParentArray()).getComponentEntityType();
    return new QueryColumnBeanPath(
        (IEntityPropertyInfo) componentType.getTypeInfo().getProperty("Value")
        );
  }

  // The default application language maps to the parent property itself
  public IQueryablePropertyInfo maybeGetDenormalizedColumn() {
    String typecode = getLocaleCode();
    if (typecode.equals(PLDependencies.getLanguages().getDefaultApplicationLanguage().getCode())) {
      return getParentProperty();
    } else {
      return _property;
    }
  }

  private String getLocaleCode() {
    return getLocale().getCode();
  }

  private LanguageType getLocale()
  {
    // The cast requires the matching value to be a LanguageType. Any other value throws
    // ClassCastException.
    return (LanguageType) _property.getMatchingValue();
  }
}
