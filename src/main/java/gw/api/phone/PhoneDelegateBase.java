/*
 * Binds phone editing to a bean whose phone number column names, through its data type parameters,
 * sibling country code and extension columns. Call initialize first: it resolves accessors for the
 * three columns and caches a display copy of the number, formatted when a usable country is known.
 * Getters and setters then read and write the bean through those accessors, and the user's default
 * country stands in when the bean holds none. The number handed back to callers is this cached
 * copy, not a fresh read of the bean.
 */
package gw.api.phone;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.api.util.PhoneUtil;
import gw.datatype.IDataType;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.platform.typekey.PhoneType;

import java.util.Map;

public abstract class PhoneDelegateBase implements PhoneFields {

  private Object _bean;
  private PhoneCountryCode _tempPhoneCountry;    // used to hold a value in case of no target bean
  private String _tempNationalSubscriberNumber = null;  // holds the data which get retrieved by getNationalSubscriberNumber
  private IPropertyAccessor _nationalPhoneNumberAccessor;
  private IPropertyAccessor _countryCodeAccessor;
  private IPropertyAccessor _extensionAccessor;
  private IPropertyInfo _nationalPhoneNumberPropInfo;
  private IPropertyInfo _countryCodePropInfo;
  private IPropertyInfo _extensionPropInfo;
  private final static String COUNTRY_CODE_PARAMETER = "phonecountrycodeProperty";
  private final static String EXTENSION_PARAMETER = "extensionProperty";

  public final void initialize(Object value, gw.lang.reflect.features.PropertyReference propRef) {
    initialize(value, propRef.getPropertyInfo());
  }

  public final void initialize(Object value, gw.lang.reflect.IPropertyInfo columnPropertyInfo) {
    _bean = value;
    _tempPhoneCountry = PhoneUtil.getUserDefaultPhoneCountry();

    if (columnPropertyInfo == null) {
      throw new NullPointerException("Cannot pass in null for the column property");
    }

    initializeAccessors(columnPropertyInfo);

    // With a null bean or a null stored number, the cached copy is left as it was, which is null
    // on the first call.
    if (_bean != null && _nationalPhoneNumberAccessor.getValue(_bean) != null) {
      // getCountryCode falls back to the user default, so a bean with no country is formatted with
      // that default, while ZZ or UNPARSEABLE keep the raw text.
      if (PhoneUtil.isViableNumber((String) _nationalPhoneNumberAccessor.getValue(_bean)) && getCountryCode() != null && getCountryCode() != PhoneCountryCode.TC_ZZ.get() && getCountryCode() != PhoneCountryCode.TC_UNPARSEABLE.get()) {
        _tempNationalSubscriberNumber = PhoneUtil.format((String) _nationalPhoneNumberAccessor.getValue(_bean), getCountryCode());
      } else {
        _tempNationalSubscriberNumber = (String) _nationalPhoneNumberAccessor.getValue(_bean);
      }
    }
  }

  private void initializeAccessors(IPropertyInfo mainProperty) {
    _nationalPhoneNumberPropInfo = mainProperty;

    if (mainProperty instanceof IEntityPropInfoInternal) {
      IEntityPropInfoInternal info = ((IEntityPropInfoInternal) mainProperty);
      IDataType dataType = info.getDataType();
      Map<? extends String, ? extends String> parameterMap = dataType.getParameters();
      String countryCodeValue = parameterMap.get(COUNTRY_CODE_PARAMETER);
      String extensionValue = parameterMap.get(EXTENSION_PARAMETER);

      // Both names must be present among the data type parameters, and a missing one fails with
      // NullPointerException before any accessor is set.
      if (countryCodeValue == null || extensionValue == null) {
        throw new NullPointerException("Phone data type column parameters have been misconfigured");
      }

      IEntityType ownerEntityType = ((IEntityPropInfoInternal) mainProperty).getOwnersType();
      ITypeInfo ownerTypeInfo = ownerEntityType.getTypeInfo();

      // The parameter values are property names, looked up on the owning entity type of the phone
      // column.
      _countryCodePropInfo = ownerTypeInfo.getProperty(countryCodeValue);
      _extensionPropInfo = ownerTypeInfo.getProperty(extensionValue);

      if (_countryCodePropInfo == null || _extensionPropInfo == null) {
        throw new NullPointerException("Could not find dependent phone columns");
      }

      _countryCodeAccessor = _countryCodePropInfo.getAccessor();
      _nationalPhoneNumberAccessor = _nationalPhoneNumberPropInfo.getAccessor();
      _extensionAccessor = _extensionPropInfo.getAccessor();
    } else {
      throw new ClassCastException("Cannot cast column property to IEntityPropInfoInternal");
    }
  }


  public PhoneCountryCode getCountryCode() {
    // With no bean, or a null stored country, the default captured in initialize is returned.
    PhoneCountryCode code = _bean != null ? (PhoneCountryCode) _countryCodeAccessor.getValue(_bean) : null;
    code = (code == null) ? _tempPhoneCountry : code;
    return code;
  }

  public void setCountryCode(PhoneCountryCode countryCode) {
    _countryCodeAccessor.setValue(_bean, countryCode);
  }

  public String getNationalSubscriberNumber() {
    return _tempNationalSubscriberNumber;
  }

  public void setNationalSubscriberNumber(String nationalSubscriberNumber) {

    // A null number also clears the stored country, and a non-null number first fills an empty
    // country with the default.
    if (nationalSubscriberNumber == null) {
      _countryCodeAccessor.setValue(_bean, null);
    } else {
      autoSetPhoneCountry();
    }

    _tempNationalSubscriberNumber = nationalSubscriberNumber;

    // This is read back after autoSetPhoneCountry so the check below sees any default it just
    // wrote.
    PhoneCountryCode countryCode = (PhoneCountryCode) _countryCodeAccessor.getValue(_bean);

    // When none of these conditions holds, the raw text is stored only if it is not a viable
    // number with an extension. Such input leaves the bean column unchanged, although the cached
    // copy is still updated above.
    if ((PhoneCountryCode.TC_ZZ.get().equals(countryCode)) || (PhoneCountryCode.TC_UNPARSEABLE.get().equals(countryCode)) || (PhoneUtil.isViableNumber(nationalSubscriberNumber))) {
      _nationalPhoneNumberAccessor.setValue(_bean, nationalSubscriberNumber);
    } else {
      if (!PhoneUtil.isViableNumberWithExtension(nationalSubscriberNumber)) {
        _nationalPhoneNumberAccessor.setValue(_bean, nationalSubscriberNumber);
      }
    }
  }

  public String getExtension() {
    return _bean != null ? (String) _extensionAccessor.getValue(_bean) : null;
  }

  public void setExtension(String extension) {
    _extensionAccessor.setValue(_bean, extension);
  }

  public abstract PhoneType getType();

  public abstract void setType(PhoneType type);

  public String getCountryCodeProperty() {
    return _countryCodePropInfo.getName();
  }

  public String getPhoneProperty() {
    return _nationalPhoneNumberPropInfo.getName();
  }

  public String getExtensionProperty() {
    return _extensionPropInfo.getName();
  }

  public Object getBean() {
    return _bean;
  }

  private void autoSetPhoneCountry() {
    PhoneCountryCode realPhoneCountry = (PhoneCountryCode) _countryCodeAccessor.getValue(_bean);
    // This only fills an empty country and never overwrites an existing one.
    if ((realPhoneCountry == null) && (_tempPhoneCountry != null)) {
      _countryCodeAccessor.setValue(_bean, _tempPhoneCountry);
    }
  }
}
