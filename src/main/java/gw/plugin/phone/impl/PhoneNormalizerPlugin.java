package gw.plugin.phone.impl;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elnovio.pl.domain.archiving.upgrade.ArchivedDocumentUpgradeContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.util.phonenumber.GWPhoneNumberUtil;

import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.archiving.upgrade.IArchivedTypekeySet;
import gw.api.util.PhoneUtil;
import gw.api.util.phone.EntityPhoneMapper;
import gw.api.util.phone.GWPhoneNumberImpl;
import gw.api.util.phone.PhoneColumnProperties;
import gw.entity.IEntityType;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.phone.IPhoneNormalizerPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's phone normalizer: numbers are read with the phone number library against the
 * default phone country, and a stored number is normalized into its country code, national
 * significant number and extension columns. The phone columns are those of the platform's
 * contacts (home, work and fax phone of Contact, cell phone of Person), keyed by their root type.
 */
public class PhoneNormalizerPlugin implements IPhoneNormalizerPlugin {

  private static final int MAXIMUM_EXTENSION_LENGTH = 4;
  private static final int BUNDLE_SIZE = 100;
  private static final int WORK_ITEM_PARTITION_SIZE = 100;

  private final Map<IEntityType, List<EntityPhoneMapper>> _entityPhoneMappers = new LinkedHashMap<IEntityType, List<EntityPhoneMapper>>();

  public PhoneNormalizerPlugin() {
    // Lookups go by root type, so Person's cell phone mapper is placed in Contact's list;
    // normalizePhoneNumbersInBean then skips it for contacts that are not Person.
    IEntityType contact = Contact.TYPE.get();
    IEntityType person = Person.TYPE.get();
    List<EntityPhoneMapper> contactMappers = new ArrayList<EntityPhoneMapper>();
    contactMappers.add(new EntityPhoneMapper(contact)
            .withColumns(columns(contact, "HomePhoneCountry", "HomePhone", "HomePhoneExtension"))
            .withColumns(columns(contact, "WorkPhoneCountry", "WorkPhone", "WorkPhoneExtension"))
            .withColumns(columns(contact, "FaxPhoneCountry", "FaxPhone", "FaxPhoneExtension")));
    contactMappers.add(new EntityPhoneMapper(person)
            .withColumns(columns(person, "CellPhoneCountry", "CellPhone", "CellPhoneExtension")));
    // Only Contact is a key, so any other root type gets an empty mapper list.
    _entityPhoneMappers.put(contact, Collections.unmodifiableList(contactMappers));
  }

  private static PhoneColumnProperties columns(IEntityType type, String countryCode, String number, String extension) {
    return new PhoneColumnProperties(new PropertyReference(type, countryCode), new PropertyReference(type, number), new PropertyReference(type, extension));
  }

  /**
   * A possible number (read against the default phone country) with no extension in it.
   */
  @Override
  public boolean isPossibleNumber(String value) {
    Phonenumber.PhoneNumber number = parse(value);
    // A number that carries an extension is rejected here; isPossibleNumberWithExtension accepts
    // one.
    return number != null && !number.hasExtension();
  }

  @Override
  public boolean isPossibleNumberWithExtension(String value) {
    Phonenumber.PhoneNumber number = parse(value);
    // An extension may be absent, but one that is present must be 1 to 4 digits.
    return number != null && (!number.hasExtension() || isValidExtension(number.getExtension()));
  }

  @Override
  public boolean isValidExtension(String value) {
    // Null, empty or longer than 4 characters fails. For example, "123" passes and "12345" does
    // not.
    if (value == null || value.length() == 0 || value.length() > MAXIMUM_EXTENSION_LENGTH) {
      return false;
    }
    for (int i = 0; i < value.length(); i++) {
      // Character.isDigit accepts any Unicode digit, not only ASCII 0 to 9.
      if (!Character.isDigit(value.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int getMaximumExtensionLength() {
    return MAXIMUM_EXTENSION_LENGTH;
  }

  /**
   * The normal form is the number in E.164 (for example "+15550109999"), with ";ext=" and the
   * extension when it has one.
   */
  @Override
  public String normalizeNumberIfPossible(String value, boolean generateStackTraceOnError) {
    try {
      // This parses directly rather than through parse(), so the NumberParseException can be
      // logged with its stack trace.
      Phonenumber.PhoneNumber number = util().parse(value, PhoneUtil.getDefaultPhoneCountryCode().getCode());
      if (util().isPossibleNumber(number)) {
        String normal = util().format(number, PhoneNumberFormat.E164);
        // For example, "+15550109999;ext=12".
        return number.hasExtension() ? normal + ";ext=" + number.getExtension() : normal;
      }
      // A number that parses but is not possible is logged and falls through to returning the
      // value unchanged.
      PLLoggerCategory.GLOBALIZATION_PHONE_NORMALIZER.error("Phone cannot be normalized: " + value);
    } catch (NumberParseException e) {
      // The stack trace is logged only for a parse failure, and only when it was asked for.
      if (generateStackTraceOnError) {
        PLLoggerCategory.GLOBALIZATION_PHONE_NORMALIZER.error("Phone cannot be normalized: " + value, e);
      } else {
        PLLoggerCategory.GLOBALIZATION_PHONE_NORMALIZER.error("Phone cannot be normalized: " + value);
      }
    }
    return value;
  }

  @Override
  public Map<IEntityType, List<EntityPhoneMapper>> getEntityPhoneMapperEntries() {
    return Collections.unmodifiableMap(_entityPhoneMappers);
  }

  @Override
  public List<EntityPhoneMapper> getEntityPhoneMapperForIEntityType(IEntityType type) {
    List<EntityPhoneMapper> mappers = _entityPhoneMappers.get(type);
    return mappers != null ? mappers : Collections.<EntityPhoneMapper>emptyList();
  }

  /**
   * Rewrites each phone of the bean whose number is set while its country code is missing or
   * unparseable: read against the default phone country, the number gets its country code, its
   * national significant number and, when it carried one, its extension; a value that is no
   * possible number keeps its text and gets the country code unparseable.
   */
  @Override
  public void normalizePhoneNumbersInBean(KeyableBean bean) {
    IEntityType beanType = bean.getIntrinsicType();
    // Mappers are listed under the root type, so each one is checked below against the actual type
    // of the bean.
    for (EntityPhoneMapper mapper : getEntityPhoneMapperForIEntityType(beanType.getRootType())) {
      if (!mapper.getEntityType().isAssignableFrom(beanType)) {
        continue;
      }
      for (PhoneColumnProperties columns : mapper.getColumnList()) {
        String value = columns.getPhoneNumber().get(bean);
        PhoneCountryCode country = columns.getPhoneCountryCode().get(bean);
        // Skips a phone with no number, and one whose country code is already set to something
        // other than unparseable; an unparseable phone is tried again on every run.
        if (value == null || (country != null && country != PhoneCountryCode.TC_UNPARSEABLE.get())) {
          continue;
        }
        Phonenumber.PhoneNumber number = parse(value);
        if (number == null) {
          // The number text is left untouched so it can be tried again later.
          columns.getPhoneCountryCode().set(bean, PhoneCountryCode.TC_UNPARSEABLE.get());
          continue;
        }
        GWPhoneNumberImpl phone = new GWPhoneNumberImpl(number);
        columns.getPhoneCountryCode().set(bean, phone.getCountryCode());
        columns.getPhoneNumber().set(bean, phone.getNationalNumber());
        // With no extension in the number, the extension column keeps its current value.
        if (phone.getExtension() != null) {
          columns.getPhoneExtension().set(bean, phone.getExtension());
        }
      }
    }
  }

  /**
   * The same rewrite as normalizePhoneNumbersInBean, on an archived entity's properties.
   */
  @Override
  public void normalizePhoneNumbersInArchive(IArchivedEntity entity, List<PhoneColumnProperties> columnProperties) {
    // Archived typekeys come from the active upgrade context, because live typekeys cannot be
    // stored on an archived entity.
    IArchivedTypekeySet countries = ArchivedDocumentUpgradeContext.getActiveContext().getArchivedTypekeySet(PhoneCountryCode.TYPE.get().getRelativeName());
    for (PhoneColumnProperties columns : columnProperties) {
      String numberProperty = columns.getPhoneNumber().getPropertyName();
      String countryProperty = columns.getPhoneCountryCode().getPropertyName();
      // A property that is absent counts the same as a null number.
      if (!entity.hasPropertyValue(numberProperty) || entity.getPropertyValue(numberProperty) == null) {
        continue;
      }
      // An absent country property counts as a missing country code, like null in the bean
      // version.
      IArchivedTypekey country = entity.hasPropertyValue(countryProperty) ? (IArchivedTypekey) entity.getPropertyValue(countryProperty) : null;
      // Codes are compared as strings, because an archived typekey is not a live typekey.
      if (country != null && !PhoneCountryCode.TC_UNPARSEABLE.get().getCode().equals(country.getTypecode())) {
        continue;
      }
      Phonenumber.PhoneNumber number = parse(entity.getPropertyValue(numberProperty).toString());
      if (number == null) {
        entity.updatePropertyValue(countryProperty, countries.findTypekey(PhoneCountryCode.TC_UNPARSEABLE.get().getCode()));
        continue;
      }
      GWPhoneNumberImpl phone = new GWPhoneNumberImpl(number);
      entity.updatePropertyValue(countryProperty, countries.findTypekey(phone.getCountryCode().getCode()));
      entity.updatePropertyValue(numberProperty, phone.getNationalNumber());
      if (phone.getExtension() != null) {
        entity.updatePropertyValue(columns.getPhoneExtension().getPropertyName(), phone.getExtension());
      }
    }
  }

  @Override
  public int getBundleSize() {
    return BUNDLE_SIZE;
  }

  @Override
  public int getWorkItemPartitionSize() {
    return WORK_ITEM_PARTITION_SIZE;
  }

  private static PhoneNumberUtil util() {
    return GWPhoneNumberUtil.getInstance();
  }

  /**
   * Reads the value against the default phone country; null when it is no possible phone number.
   */
  private static Phonenumber.PhoneNumber parse(String value) {
    try {
      Phonenumber.PhoneNumber number = util().parse(value, PhoneUtil.getDefaultPhoneCountryCode().getCode());
      // A number that parses but is not possible also gives null, so callers treat both cases as
      // unparseable.
      return util().isPossibleNumber(number) ? number : null;
    } catch (NumberParseException e) {
      return null;
    }
  }
}
