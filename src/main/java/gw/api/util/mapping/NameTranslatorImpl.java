/*
 * Translates entity, typelist and typecode names from a source namespace to a target one using a
 * DataMapping loaded from a file. When no mapping exists, each lookup falls back to the source
 * name. It also chooses the field mapper for each property of an entity type. Fields registered
 * with addFieldToIgnore get the null mapper, and that registration also applies to subtypes.
 * Otherwise it uses the mapping's mapper for the type or its nearest supertype, with the identity
 * mapper at the root. The ignore registry is shared mutable state, so fields must be registered
 * before getFieldMapper is called for them.
 */
package gw.api.util.mapping;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.ClassUtils;
import org.xml.sax.SAXException;

public class NameTranslatorImpl implements NameTranslator {
  private IFieldMapper _nullFieldMapper;
  private IFieldMapper _identityFieldMapper;
  private DataMapping _dataMapping;
  protected String _targetNamespace;
  /**
   * Maps each IType to a List of field names; a name can appear more than once, which is harmless
   * because lookups only use contains.
   */
  private HashMap _fieldsToIgnoreByEntityType;
  private static final String TYPECODE_PREFIX = "TC_";

  public NameTranslatorImpl(File file, String sourceNamespace, String targetNamespace, IFieldMapper nullFieldMapper, IFieldMapper identityFieldMapper) throws IOException, SAXException, ParserConfigurationException {
    _targetNamespace = targetNamespace;
    _dataMapping = new DataMapping(file, sourceNamespace, targetNamespace);
    _fieldsToIgnoreByEntityType = new HashMap();
    _nullFieldMapper = nullFieldMapper;
    _identityFieldMapper = identityFieldMapper;
  }

  public NameTranslatorImpl(File file, String sourceNamespace, String targetNamespace) throws IOException, SAXException, ParserConfigurationException {
    this(file, sourceNamespace, targetNamespace, new NullFieldMapper(), IdentityFieldMapper.getINSTANCE());
  }

  /**
   * The package part is stripped first, so "a.b.Policy" is looked up as "Policy" and is returned
   * as "Policy" when unmapped.
   */
  public String translateEntityName(String entityName) {
    String sourceEntityName = ClassUtils.getShortClassName(entityName);
    String targetEntityName = _dataMapping.getTargetEntityName(sourceEntityName);
    return targetEntityName == null ? sourceEntityName : targetEntityName;
  }

  public String translateTypelistName(String typelistName) {
    String sourceTypelistName = ClassUtils.getShortClassName(typelistName);
    String targetTypelistName = _dataMapping.getTargetTypeList(sourceTypelistName);
    return targetTypelistName == null ? sourceTypelistName : targetTypelistName;
  }

  public String translateTypeCode(String typeList, String typeCode) {
    return translateTypeCode(typeList, typeCode, true);
  }

  /**
   * The prefix is stripped before lookup and added back afterwards: with no mapping, "TC_open"
   * becomes "open" and returns as "TC_open", or as "open" when usePrefix is false. A null typeCode
   * is passed to the lookup as is and gets no prefix.
   */
  public String translateTypeCode(String typeList, String typeCode, boolean usePrefix) {
    if (typeCode != null && typeCode.startsWith(TYPECODE_PREFIX)) {
      typeCode = typeCode.substring(TYPECODE_PREFIX.length());
    }

    String targetTypeCode = _dataMapping.getTargetTypeCode(typeList, typeCode);
    String result = targetTypeCode == null ? typeCode : targetTypeCode;

    if (result != null && usePrefix) {
      result = TYPECODE_PREFIX + result;
    }

    return result;
  }

  /**
   * The target type is the target namespace joined with the translated short name. Any lookup
   * failure becomes a UserDisplayableException whose localized message names the source type.
   */
  public IType translateClass(IType sourceClass) {
    String className = sourceClass.getRelativeName();
    String targetName = translateEntityName(className);
    try {
      return TypeSystem.getByFullName(_targetNamespace + "." + targetName);
    } catch (Exception e) {
      throw new UserDisplayableException(
          PLDisplayKeys.Java_Integration_NameTranslator_CannotTranslate.
          localize(sourceClass.getName()), e.getCause());
    }
  }

  public IFieldMapper getFieldMapper(IType entity, IPropertyInfo propertyInfo) {
    return getFieldMapper(entity, propertyInfo.getName());
  }

  /**
   * Walks up the supertype chain until a mapper is found, so a mapping declared on a parent entity
   * serves every subtype that declares none.
   */
  public IFieldMapper getFieldMapper(IType entity, String propertyName) {
    if (isIgnoreField(entity, propertyName))
      return _nullFieldMapper;

    IFieldMapper fieldMapper = _dataMapping.getFieldMapper(entity.getRelativeName(), propertyName);
    if (fieldMapper == null) {
      IType superEntity = entity.getSupertype();
      if (superEntity == null)
        fieldMapper = _identityFieldMapper;
      else
        fieldMapper = getFieldMapper(superEntity, propertyName);
    }
    return fieldMapper;
  }

  public void addFieldToIgnore(IType entity, String fieldName) {
    List list = (List) _fieldsToIgnoreByEntityType.get(entity);
    if (list == null) {
      list = new ArrayList();
    }
    list.add(fieldName);
    _fieldsToIgnoreByEntityType.put(entity, list);
  }

  /**
   * Checks the type and then each supertype in turn, so a field ignored on a parent is ignored on
   * all its subtypes.
   */
  private boolean isIgnoreField(IType entity, String fieldName) {
    List list = (List) _fieldsToIgnoreByEntityType.get(entity);
    if (list != null && list.contains(fieldName))
      return true;

    IType superType = entity.getSupertype();
    if (superType != null)
      return isIgnoreField(superType, fieldName);

    return false;
  }
}
