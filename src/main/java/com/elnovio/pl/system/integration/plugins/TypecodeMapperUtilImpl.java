/*
 * Looks up typecodes by alias and aliases by typecode, returning typecodes as external TypeKey
 * objects. Alias lookups go to the platform TypecodeMapper. The internal codes it returns are
 * resolved against the typelist's intrinsic type, and those keys pass through the external class
 * converter. setTypecodeMapperUtilImpl hands an instance to the TypecodeMapperUtil base class.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;

import gw.api.util.TypecodeMapper;
import gw.entity.ITypeList;
import gw.pl.external.typelist.TypeKey;
import gw.plugin.util.TypecodeMapperUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

class TypecodeMapperUtilImpl extends TypecodeMapperUtil {

  /**
   * Package-private, so only code in this package can register an instance.
   */
  static void setTypecodeMapperUtilImpl(TypecodeMapperUtilImpl mapperUtil) {
    TypecodeMapperUtil.setTypecodeMapperUtil(mapperUtil);
  }

  public TypecodeMapperUtilImpl() {
  }

  /**
   * Returns every key of the named typelist, keeping the order of getTypeKeys.
   */
  public TypeKey[] getTypelistValues(String typelistName) {
    ITypeList typeList = getTypeList(typelistName);
    List typeKeys = typeList.getTypeKeys();
    return convertToExternal(typeKeys, typeList);
  }

  public TypeKey[] getInternalCodesByAlias(String typelist, String namespace, String alias) {
    String[] codes = getTypeCodeMapper().getInternalCodesByAlias(typelist, namespace, alias);
    ITypeList list = getTypeList(typelist);
    List typeKeys = new ArrayList();
    // Resolves each code in the mapper's order, so codes {"a","b"} give two keys in that order. An
    // empty codes array gives an empty array.
    for (int i = 0; i < codes.length; i++) {
      typeKeys.add(list.getTypeKey(codes[i]));
    }
    return convertToExternal(typeKeys, list);
  }

  public TypeKey getInternalCodeByAlias(String typelist, String namespace, String alias) {
    TypeKey extTypeKey = null;
    String code = getTypeCodeMapper().getInternalCodeByAlias(typelist, namespace, alias);
    // A null code means no mapping for this alias, and the method then returns null instead of a
    // key.
    if (code != null) {
      ITypeList list = getTypeList(typelist);
      gw.entity.TypeKey typeKey = list.getTypeKey(code);
      extTypeKey = convertToExternal(typeKey);
    }
    return extTypeKey;
  }

  public String[] getAliasesByInternalCode(String typelist, String namespace, String code) {
    return getTypeCodeMapper().getAliasesByInternalCode(typelist, namespace, code);
  }

  public String getAliasByInternalCode(String typelist, String namespace, String code) {
    return getTypeCodeMapper().getAliasByInternalCode(typelist, namespace, code);
  }

  private ITypeList getTypeList(String typelist) {
    return MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(typelist);
  }

  private TypecodeMapper getTypeCodeMapper() {
    return gw.api.util.TypecodeMapperUtil.getTypecodeMapper();
  }

  private ExternalClassConverter getConverter() {
    return PLDependencies.getExternalClassConverter();
  }

  private TypeKey convertToExternal(gw.entity.TypeKey typeKey) {
    ExternalClassConverter converter = getConverter();
    // The converter works on an argument array paired with target classes, so the key goes in a
    // one-element array and element 0 is the result.
    return (TypeKey) converter.convertToExternal(
        new Object[]{typeKey}, new Class[]{TypeKey.class})[0];
  }

  private TypeKey[] convertToExternal(List typeKeys, ITypeList typelist) {
    ExternalClassConverter converter = PLDependencies.getExternalClassConverter();
    List list = (List) converter.convertToExternal(
        new Object[]{typeKeys}, new Class[]{List.class})[0];
    Class extClass = converter.getExternalClassIdentifier().getExternalClass(typelist);
    // The array's component type is the typelist's own external class, not plain TypeKey. The cast
    // to TypeKey[] holds only if that class is a TypeKey type.
    return (TypeKey[]) list.toArray(
        (Object[]) Array.newInstance(extClass, list.size()));
  }

}
