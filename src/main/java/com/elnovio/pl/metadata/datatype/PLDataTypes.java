/*
 * Builds IDataType values by name. Each static method pairs a fixed type-name string with a map of
 * string parameters and passes both to DataTypes.get. Overloads that take arguments copy each
 * non-null argument into a Guava ImmutableMap under a fixed key, converting it with
 * String.valueOf, so a null argument leaves its key out entirely. The no-argument overloads pass
 * Collections.emptyMap instead. The class holds no state and its methods never call one another,
 * so calls may come in any order. Only decimal, localizedstring and varchar take a primitive int,
 * which is always written into the map.
 */
package com.elnovio.pl.metadata.datatype;

import com.google.common.collect.ImmutableMap;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;

/**
 * Holds only static factory methods and no fields. Each result depends solely on the arguments
 * given and on what DataTypes.get returns for them.
 */
public class PLDataTypes {
  /**
   * Private and empty so no instance can be created from outside. No instance member exists that
   * an instance could use.
   */
  private PLDataTypes() {
    // pure static methods only, please
  }

  /**
   * Builds the parameters for account from five optional settings, each skipped when null.
   * account(null, null, null, null, null) therefore builds an empty ImmutableMap, which equals the
   * map account() passes under the Map.equals contract.
   */
  public static IDataType account(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    // Guava's builder keeps insertion order and fails on duplicate keys at build time. Duplicates
    // cannot occur here because each key is put at most once per call.
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    // This null check is required, not optional: ImmutableMap.Builder.put throws
    // NullPointerException on a null value, so a null must be filtered out rather than stored.
    if(validator != null){
      // validator is already a String, so String.valueOf returns it unchanged. The call only keeps
      // this line in the same form as the non-String settings below.
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      // An Integer is rendered in decimal: logicalSize 30 becomes "30" and -1 becomes "-1". No
      // range check is made before the value is stored.
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      // A Boolean becomes "true" or "false". Passing Boolean.FALSE still adds the key, whereas
      // passing null leaves it out, so false and null produce different maps.
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    // The name string selects the type in DataTypes.get. With only validator "V" and logicalSize
    // 30 given, the map sent is {validator=V, logicalSize=30}, in that insertion order.
    return DataTypes.get("account", mapBuilder.build());
  }

  /**
   * Passes the JDK's shared immutable empty map rather than building a new one. No keys at all
   * accompany the name.
   */
  public static IDataType account(){
    return DataTypes.get("account", java.util.Collections.emptyMap());
  }

  /**
   * Same five optional settings as account, added in the fixed order validator, logicalSize,
   * encryption, trimwhitespace, linguistic. Only the type name at the end differs.
   */
  public static IDataType addressline(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      // With encryption true and trimwhitespace false, both keys are added, as encryption=true and
      // trimwhitespace=false, because neither argument is null.
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("addressline", mapBuilder.build());
  }

  /**
   * Sends addressline with no parameters. The result matches the five-argument form called with
   * all nulls as far as map contents go.
   */
  public static IDataType addressline(){
    return DataTypes.get("addressline", java.util.Collections.emptyMap());
  }

  /**
   * Only a validator can be set. bit(null) builds an empty map, so it passes DataTypes.get a map
   * equal to the one bit() passes.
   */
  public static IDataType bit(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("bit", mapBuilder.build());
  }

  public static IDataType bit(){
    return DataTypes.get("bit", java.util.Collections.emptyMap());
  }

  /**
   * blob has no argument-taking overload, so it is always requested with an empty parameter map.
   */
  public static IDataType blob(){
    return DataTypes.get("blob", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings in the standard order. Changing the key spellings here would alter what
   * DataTypes.get receives, because map keys compare case-sensitively.
   */
  public static IDataType claimnumber(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      // This method makes no check on the value: Integer.MAX_VALUE would be sent as "2147483647"
      // and zero as "0".
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("claimnumber", mapBuilder.build());
  }

  /**
   * No-argument form of claimnumber, with an empty map.
   */
  public static IDataType claimnumber(){
    return DataTypes.get("claimnumber", java.util.Collections.emptyMap());
  }

  /**
   * Follows the same pattern as account. Each of the five Boxed arguments may be null
   * independently, so 2^5 = 32 key combinations are possible.
   */
  public static IDataType companyname(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    // If every argument was null, build() returns an empty ImmutableMap rather than null, so
    // DataTypes.get always receives a map.
    return DataTypes.get("companyname", mapBuilder.build());
  }

  public static IDataType companyname(){
    return DataTypes.get("companyname", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings, as in account, but passed under the type name contactidentifier.
   */
  public static IDataType contactidentifier(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("contactidentifier", mapBuilder.build());
  }

  /**
   * Empty-map form of contactidentifier.
   */
  public static IDataType contactidentifier(){
    return DataTypes.get("contactidentifier", java.util.Collections.emptyMap());
  }

  /**
   * Same five-setting pattern. The arguments carry no defaults here: anything left null is simply
   * absent from the map.
   */
  public static IDataType creditcardnumber(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      // encryption is a Boolean rather than a boolean, which is what lets callers omit the key by
      // passing null.
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("creditcardnumber", mapBuilder.build());
  }

  /**
   * Empty-map form of creditcardnumber.
   */
  public static IDataType creditcardnumber(){
    return DataTypes.get("creditcardnumber", java.util.Collections.emptyMap());
  }

  /**
   * Takes two optional Strings, validator and currencyProperty. None of the size or Boolean
   * settings apply to this type.
   */
  public static IDataType currencyamount(final String validator, final String currencyProperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    // The key is spelled currencyProperty with a capital P, unlike countryproperty in postalcode
    // and localizedstring. The exact spelling must be kept, since keys compare case-sensitively.
    if(currencyProperty != null) {
      mapBuilder.put("currencyProperty", String.valueOf(currencyProperty));
    }
    return DataTypes.get("currencyamount", mapBuilder.build());
  }

  /**
   * Empty-map form of currencyamount.
   */
  public static IDataType currencyamount(){
    return DataTypes.get("currencyamount", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory. A null validator gives an empty map.
   */
  public static IDataType dateonly(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("dateonly", mapBuilder.build());
  }

  /**
   * Equivalent in map contents to dateonly(null).
   */
  public static IDataType dateonly(){
    return DataTypes.get("dateonly", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for datetime, with the same null rule as bit.
   */
  public static IDataType datetime(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("datetime", mapBuilder.build());
  }

  public static IDataType datetime(){
    return DataTypes.get("datetime", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory. With validator "V" the map is {validator=V}.
   */
  public static IDataType daysworkedweek(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("daysworkedweek", mapBuilder.build());
  }

  public static IDataType daysworkedweek(){
    return DataTypes.get("daysworkedweek", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for dbstat.
   */
  public static IDataType dbstat(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("dbstat", mapBuilder.build());
  }

  public static IDataType dbstat(){
    return DataTypes.get("dbstat", java.util.Collections.emptyMap());
  }

  /**
   * precision and scale are primitive ints, so unlike validator they cannot be null and are always
   * written. decimal(null, 10, 2) yields {precision=10, scale=2}.
   */
  public static IDataType decimal(final String validator, final int precision, final int scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    // Put after validator, so when a validator is present the map iterates as validator,
    // precision, scale.
    mapBuilder.put("precision", String.valueOf(precision));
    mapBuilder.put("scale", String.valueOf(scale));
    return DataTypes.get("decimal", mapBuilder.build());
  }

  /**
   * There is no no-argument decimal overload, so every decimal request carries precision and
   * scale. decimal(10, 2) builds a map equal to decimal(null, 10, 2).
   */
  public static IDataType decimal(final int precision, final int scale){
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    mapBuilder.put("precision", String.valueOf(precision));
    // No range or relation check is made. A scale larger than the precision, or a negative number
    // such as -1 (sent as "-1"), reaches DataTypes.get as given.
    mapBuilder.put("scale", String.valueOf(scale));
    return DataTypes.get("decimal", mapBuilder.build());
  }

  /**
   * Five optional settings under the name driverlicense.
   */
  public static IDataType driverlicense(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("driverlicense", mapBuilder.build());
  }

  public static IDataType driverlicense(){
    return DataTypes.get("driverlicense", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name duns.
   */
  public static IDataType duns(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("duns", mapBuilder.build());
  }

  public static IDataType duns(){
    return DataTypes.get("duns", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name employmentclassification, added in the usual fixed
   * order.
   */
  public static IDataType employmentclassification(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("employmentclassification", mapBuilder.build());
  }

  public static IDataType employmentclassification(){
    return DataTypes.get("employmentclassification", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for exchangerate.
   */
  public static IDataType exchangerate(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("exchangerate", mapBuilder.build());
  }

  public static IDataType exchangerate(){
    return DataTypes.get("exchangerate", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for exmod.
   */
  public static IDataType exmod(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("exmod", mapBuilder.build());
  }

  public static IDataType exmod(){
    return DataTypes.get("exmod", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name firstname.
   */
  public static IDataType firstname(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("firstname", mapBuilder.build());
  }

  public static IDataType firstname(){
    return DataTypes.get("firstname", java.util.Collections.emptyMap());
  }

  /**
   * No parameters can be set for foreignkey; only this empty-map form exists.
   */
  public static IDataType foreignkey(){
    return DataTypes.get("foreignkey", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for hoursworkedday.
   */
  public static IDataType hoursworkedday(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("hoursworkedday", mapBuilder.build());
  }

  public static IDataType hoursworkedday(){
    return DataTypes.get("hoursworkedday", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for integer. Note this has no bounds keys, unlike decimal's precision
   * and scale.
   */
  public static IDataType integer(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("integer", mapBuilder.build());
  }

  public static IDataType integer(){
    return DataTypes.get("integer", java.util.Collections.emptyMap());
  }

  /**
   * Only a no-argument form exists for this name. The nonpersistentjapaneseimperialdate type below
   * additionally accepts a validator.
   */
  public static IDataType japaneseimperialdate(){
    return DataTypes.get("japaneseimperialdate", java.util.Collections.emptyMap());
  }

  /**
   * Parameterless; key is always requested with an empty map.
   */
  public static IDataType key(){
    return DataTypes.get("key", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name lastname.
   */
  public static IDataType lastname(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("lastname", mapBuilder.build());
  }

  public static IDataType lastname(){
    return DataTypes.get("lastname", java.util.Collections.emptyMap());
  }

  /**
   * size is a primitive int and always written, while encryption, trimwhitespace and
   * countryproperty are optional. This type uses the key size rather than logicalSize and has no
   * linguistic setting.
   */
  public static IDataType localizedstring(final String validator, final int size, final Boolean encryption, final Boolean trimwhitespace, final String countryproperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    // Placed between validator and encryption. With validator absent, the map begins with size,
    // e.g. {size=60, countryproperty=C}.
    mapBuilder.put("size", String.valueOf(size));
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    // countryproperty is all lower case here, matching postalcode.
    if(countryproperty != null) {
      mapBuilder.put("countryproperty", String.valueOf(countryproperty));
    }
    return DataTypes.get("localizedstring", mapBuilder.build());
  }

  /**
   * Omits encryption and trimwhitespace. The five-argument overload called with those two as null
   * builds an equal map; for example, validator null, size 60 and countryproperty null give
   * {size=60} either way.
   */
  public static IDataType localizedstring(final String validator, final int size, final String countryproperty){
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    mapBuilder.put("size", String.valueOf(size));
    if(countryproperty != null) {
      mapBuilder.put("countryproperty", String.valueOf(countryproperty));
    }
    return DataTypes.get("localizedstring", mapBuilder.build());
  }

  /**
   * Validator-only factory for lockingcolumn.
   */
  public static IDataType lockingcolumn(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("lockingcolumn", mapBuilder.build());
  }

  public static IDataType lockingcolumn(){
    return DataTypes.get("lockingcolumn", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for longint.
   */
  public static IDataType longint(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("longint", mapBuilder.build());
  }

  public static IDataType longint(){
    return DataTypes.get("longint", java.util.Collections.emptyMap());
  }

  /**
   * Accepts only validator, logicalSize and trimwhitespace. There is no encryption or linguistic
   * parameter, so those keys never appear for longtext.
   */
  public static IDataType longtext(final String validator, final Integer logicalSize, final Boolean trimwhitespace) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    return DataTypes.get("longtext", mapBuilder.build());
  }

  /**
   * Empty-map form of longtext.
   */
  public static IDataType longtext(){
    return DataTypes.get("longtext", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name mediumtext.
   */
  public static IDataType mediumtext(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("mediumtext", mapBuilder.build());
  }

  public static IDataType mediumtext(){
    return DataTypes.get("mediumtext", java.util.Collections.emptyMap());
  }

  /**
   * Unlike decimal, precision and scale are boxed Integers here and each is optional. money(null,
   * 12, null) gives {precision=12} with no scale key.
   */
  public static IDataType money(final String validator, final Integer precision, final Integer scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(precision != null){
      mapBuilder.put("precision", String.valueOf(precision));
    }
    if(scale != null){
      mapBuilder.put("scale", String.valueOf(scale));
    }
    return DataTypes.get("money", mapBuilder.build());
  }

  /**
   * Sends money with no precision or scale at all, something decimal's overloads cannot do.
   */
  public static IDataType money(){
    return DataTypes.get("money", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for monthlyfrequency.
   */
  public static IDataType monthlyfrequency(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("monthlyfrequency", mapBuilder.build());
  }

  public static IDataType monthlyfrequency(){
    return DataTypes.get("monthlyfrequency", java.util.Collections.emptyMap());
  }

  /**
   * Same optional validator, precision and scale as money, stored under the same keys but with the
   * name negativemoney.
   */
  public static IDataType negativemoney(final String validator, final Integer precision, final Integer scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(precision != null){
      mapBuilder.put("precision", String.valueOf(precision));
    }
    if(scale != null){
      mapBuilder.put("scale", String.valueOf(scale));
    }
    return DataTypes.get("negativemoney", mapBuilder.build());
  }

  public static IDataType negativemoney(){
    return DataTypes.get("negativemoney", java.util.Collections.emptyMap());
  }

  /**
   * Same two optional Strings as currencyamount, with the key again spelled currencyProperty.
   */
  public static IDataType nonnegativecurrencyamount(final String validator, final String currencyProperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(currencyProperty != null){
      mapBuilder.put("currencyProperty", String.valueOf(currencyProperty));
    }
    return DataTypes.get("nonnegativecurrencyamount", mapBuilder.build());
  }

  public static IDataType nonnegativecurrencyamount(){
    return DataTypes.get("nonnegativecurrencyamount", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for nonnegativeinteger.
   */
  public static IDataType nonnegativeinteger(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("nonnegativeinteger", mapBuilder.build());
  }

  public static IDataType nonnegativeinteger(){
    return DataTypes.get("nonnegativeinteger", java.util.Collections.emptyMap());
  }

  /**
   * Optional precision and scale, as in money. For example, (null, null, 2) gives {scale=2}.
   */
  public static IDataType nonnegativemoney(final String validator, final Integer precision, final Integer scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(precision != null){
      mapBuilder.put("precision", String.valueOf(precision));
    }
    if(scale != null){
      mapBuilder.put("scale", String.valueOf(scale));
    }
    return DataTypes.get("nonnegativemoney", mapBuilder.build());
  }

  public static IDataType nonnegativemoney(){
    return DataTypes.get("nonnegativemoney", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory. Its parameterless counterpart follows.
   */
  public static IDataType nonpersistentjapaneseimperialdate(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("nonpersistentjapaneseimperialdate", mapBuilder.build());
  }

  public static IDataType nonpersistentjapaneseimperialdate(){
    return DataTypes.get("nonpersistentjapaneseimperialdate", java.util.Collections.emptyMap());
  }

  /**
   * Optional validator, precision and scale under the name nonpositivemoney.
   */
  public static IDataType nonpositivemoney(final String validator, final Integer precision, final Integer scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(precision != null){
      mapBuilder.put("precision", String.valueOf(precision));
    }
    if(scale != null){
      mapBuilder.put("scale", String.valueOf(scale));
    }
    return DataTypes.get("nonpositivemoney", mapBuilder.build());
  }

  public static IDataType nonpositivemoney(){
    return DataTypes.get("nonpositivemoney", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for normalizedexchangerate.
   */
  public static IDataType normalizedexchangerate(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("normalizedexchangerate", mapBuilder.build());
  }

  public static IDataType normalizedexchangerate(){
    return DataTypes.get("normalizedexchangerate", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for pastdatetime.
   */
  public static IDataType pastdatetime(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("pastdatetime", mapBuilder.build());
  }

  public static IDataType pastdatetime(){
    return DataTypes.get("pastdatetime", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name patterncode.
   */
  public static IDataType patterncode(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("patterncode", mapBuilder.build());
  }

  public static IDataType patterncode(){
    return DataTypes.get("patterncode", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for percentage.
   */
  public static IDataType percentage(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("percentage", mapBuilder.build());
  }

  public static IDataType percentage(){
    return DataTypes.get("percentage", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for percentagedec, separate from percentage above.
   */
  public static IDataType percentagedec(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("percentagedec", mapBuilder.build());
  }

  public static IDataType percentagedec(){
    return DataTypes.get("percentagedec", java.util.Collections.emptyMap());
  }

  /**
   * Extends the five shared settings with two optional String keys, phonecountrycodeProperty and
   * extensionProperty, so the map can hold up to seven entries.
   */
  public static IDataType phone(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic, final String phonecountrycodeProperty, final String extensionProperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    // These two property keys are added after the shared settings, so they come last in iteration
    // order.
    if(phonecountrycodeProperty != null) {
      mapBuilder.put("phonecountrycodeProperty", String.valueOf(phonecountrycodeProperty));
    }
    if(extensionProperty != null){
      mapBuilder.put("extensionProperty", String.valueOf(extensionProperty));
    }
    // With only linguistic false and extensionProperty "E" set, the map is {linguistic=false,
    // extensionProperty=E}.
    return DataTypes.get("phone", mapBuilder.build());
  }

  public static IDataType phone(){
    return DataTypes.get("phone", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name policynumber.
   */
  public static IDataType policynumber(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("policynumber", mapBuilder.build());
  }

  public static IDataType policynumber(){
    return DataTypes.get("policynumber", java.util.Collections.emptyMap());
  }

  /**
   * Optional validator and currencyProperty, as in currencyamount, under the name
   * positivecurrencyamount.
   */
  public static IDataType positivecurrencyamount(final String validator, final String currencyProperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(currencyProperty != null){
      mapBuilder.put("currencyProperty", String.valueOf(currencyProperty));
    }
    return DataTypes.get("positivecurrencyamount", mapBuilder.build());
  }

  public static IDataType positivecurrencyamount(){
    return DataTypes.get("positivecurrencyamount", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for positiveinteger.
   */
  public static IDataType positiveinteger(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("positiveinteger", mapBuilder.build());
  }

  public static IDataType positiveinteger(){
    return DataTypes.get("positiveinteger", java.util.Collections.emptyMap());
  }

  /**
   * Optional validator, precision and scale under the name positivemoney.
   */
  public static IDataType positivemoney(final String validator, final Integer precision, final Integer scale) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(precision != null){
      mapBuilder.put("precision", String.valueOf(precision));
    }
    if(scale != null){
      mapBuilder.put("scale", String.valueOf(scale));
    }
    return DataTypes.get("positivemoney", mapBuilder.build());
  }

  public static IDataType positivemoney(){
    return DataTypes.get("positivemoney", java.util.Collections.emptyMap());
  }

  /**
   * Adds an optional countryproperty key after the five shared settings, so up to six entries are
   * possible. The key spelling matches localizedstring, not the currency types.
   */
  public static IDataType postalcode(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic, final String countryproperty) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    if(countryproperty != null) {
      mapBuilder.put("countryproperty", String.valueOf(countryproperty));
    }
    return DataTypes.get("postalcode", mapBuilder.build());
  }

  /**
   * Empty-map form of postalcode, with no countryproperty key.
   */
  public static IDataType postalcode(){
    return DataTypes.get("postalcode", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for prorationfactor.
   */
  public static IDataType prorationfactor(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("prorationfactor", mapBuilder.build());
  }

  public static IDataType prorationfactor(){
    return DataTypes.get("prorationfactor", java.util.Collections.emptyMap());
  }

  /**
   * publicid takes no parameters here.
   */
  public static IDataType publicid(){
    return DataTypes.get("publicid", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for rate.
   */
  public static IDataType rate(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("rate", mapBuilder.build());
  }

  public static IDataType rate(){
    return DataTypes.get("rate", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for ratinglinebasisamount.
   */
  public static IDataType ratinglinebasisamount(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("ratinglinebasisamount", mapBuilder.build());
  }

  public static IDataType ratinglinebasisamount(){
    return DataTypes.get("ratinglinebasisamount", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for risk.
   */
  public static IDataType risk(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("risk", mapBuilder.build());
  }

  public static IDataType risk(){
    return DataTypes.get("risk", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name shorttext, unlike text and longtext, which accept only
   * three.
   */
  public static IDataType shorttext(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("shorttext", mapBuilder.build());
  }

  public static IDataType shorttext(){
    return DataTypes.get("shorttext", java.util.Collections.emptyMap());
  }

  /**
   * softentityreference takes no parameters.
   */
  public static IDataType softentityreference(){
    return DataTypes.get("softentityreference", java.util.Collections.emptyMap());
  }

  /**
   * spatialpoint and spatialpolygon below are both requested only with an empty map.
   */
  public static IDataType spatialpoint(){
    return DataTypes.get("spatialpoint", java.util.Collections.emptyMap());
  }

  public static IDataType spatialpolygon(){
    return DataTypes.get("spatialpolygon", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for speed.
   */
  public static IDataType speed(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("speed", mapBuilder.build());
  }

  public static IDataType speed(){
    return DataTypes.get("speed", java.util.Collections.emptyMap());
  }

  /**
   * sqlidentifier takes no parameters.
   */
  public static IDataType sqlidentifier(){
    return DataTypes.get("sqlidentifier", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name ssn.
   */
  public static IDataType ssn(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("ssn", mapBuilder.build());
  }

  public static IDataType ssn(){
    return DataTypes.get("ssn", java.util.Collections.emptyMap());
  }

  /**
   * Same three optional settings as longtext: validator, logicalSize and trimwhitespace.
   * text(null, 100, true) gives {logicalSize=100, trimwhitespace=true}.
   */
  public static IDataType text(final String validator, final Integer logicalSize, final Boolean trimwhitespace) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    return DataTypes.get("text", mapBuilder.build());
  }

  public static IDataType text(){
    return DataTypes.get("text", java.util.Collections.emptyMap());
  }

  /**
   * typekey and typelistkey below are parameterless.
   */
  public static IDataType typekey(){
    return DataTypes.get("typekey", java.util.Collections.emptyMap());
  }

  public static IDataType typelistkey(){
    return DataTypes.get("typelistkey", java.util.Collections.emptyMap());
  }

  /**
   * Unlike decimal, no precision or scale is sent. The only form passes an empty map.
   */
  public static IDataType unlimiteddecimal(){
    return DataTypes.get("unlimiteddecimal", java.util.Collections.emptyMap());
  }

  /**
   * varbinary takes no parameters.
   */
  public static IDataType varbinary(){
    return DataTypes.get("varbinary", java.util.Collections.emptyMap());
  }

  /**
   * size is required and written first, so it always leads the map. logicalSize is a separate
   * optional key, so varchar(50, null, 40, null, null, null) carries both size=50 and
   * logicalSize=40.
   */
  public static IDataType varchar(final int size, final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    // Stored before any null checks, so even when every optional argument is null the map still
    // has exactly one entry.
    mapBuilder.put("size", String.valueOf(size));
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("varchar", mapBuilder.build());
  }

  /**
   * The smallest varchar request: varchar(50) yields {size=50}, equal to the six-argument form
   * called with 50 and five nulls.
   */
  public static IDataType varchar(final int size){
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    mapBuilder.put("size", String.valueOf(size));
    return DataTypes.get("varchar", mapBuilder.build());
  }

  /**
   * version takes no parameters.
   */
  public static IDataType version(){
    return DataTypes.get("version", java.util.Collections.emptyMap());
  }

  /**
   * Five optional settings under the name vin.
   */
  public static IDataType vin(final String validator, final Integer logicalSize, final Boolean encryption, final Boolean trimwhitespace, final Boolean linguistic) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    if(logicalSize != null){
      mapBuilder.put("logicalSize", String.valueOf(logicalSize));
    }
    if(encryption != null){
      mapBuilder.put("encryption", String.valueOf(encryption));
    }
    if(trimwhitespace != null){
      mapBuilder.put("trimwhitespace", String.valueOf(trimwhitespace));
    }
    if(linguistic != null){
      mapBuilder.put("linguistic", String.valueOf(linguistic));
    }
    return DataTypes.get("vin", mapBuilder.build());
  }

  public static IDataType vin(){
    return DataTypes.get("vin", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for weeklyfrequency.
   */
  public static IDataType weeklyfrequency(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("weeklyfrequency", mapBuilder.build());
  }

  public static IDataType weeklyfrequency(){
    return DataTypes.get("weeklyfrequency", java.util.Collections.emptyMap());
  }

  /**
   * Validator-only factory for year. year(null) and year() pass equal empty maps.
   */
  public static IDataType year(final String validator) {
    final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();
    if(validator != null){
      mapBuilder.put("validator", String.valueOf(validator));
    }
    return DataTypes.get("year", mapBuilder.build());
  }

  public static IDataType year(){
    return DataTypes.get("year", java.util.Collections.emptyMap());
  }
}
