/*
 * Gives read access to a template's identifying and type strings, its validity dates, keywords and
 * required permission, its free-form metadata, and its named context objects and form fields
 * together with the expressions that supply their values. Only the modification date can be set.
 * STANDARD_METADATA_NAMES is built once from the shared descriptor's constants and cannot be
 * changed, so callers can tell a template's own metadata names from the standard ones by testing
 * membership.
 */
package gw.plugin.document;

import com.elnovio.commons.docmgmt.template.DocumentTemplateDescriptor;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes a document template: its identity and type, the metadata properties documents made
 * from it get, the context objects it needs and the form fields it fills.
 */
@PublishInGosu
public interface IDocumentTemplateDescriptor {

  /**
   * The (lower case) names of the metadata properties every descriptor has; the other metadata
   * properties are the template's own.
   */
  Set<String> STANDARD_METADATA_NAMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
      DocumentTemplateDescriptor.TEMPLATEID, DocumentTemplateDescriptor.NAME, DocumentTemplateDescriptor.IDENTIFIER,
      DocumentTemplateDescriptor.SCOPE, DocumentTemplateDescriptor.PASSWORD, DocumentTemplateDescriptor.DESCRIPTION,
      DocumentTemplateDescriptor.SECTION, DocumentTemplateDescriptor.TYPE, DocumentTemplateDescriptor.MIMETYPE,
      DocumentTemplateDescriptor.DOCUMENTPRODUCTIONTYPE, DocumentTemplateDescriptor.DATEMODIFIED,
      DocumentTemplateDescriptor.DATEEFFECTIVE, DocumentTemplateDescriptor.DATEEXPIRES, DocumentTemplateDescriptor.KEYWORDS,
      DocumentTemplateDescriptor.REQUIREDPERMISSION, DocumentTemplateDescriptor.SECURITYTYPE,
      DocumentTemplateDescriptor.REQUIREDSYMBOLS)));

  String getTemplateId();

  String getName();

  /**
   * An overload of getName that takes the locale in which to give the name.
   */
  String getName(ILocale locale);

  String getIdentifier();

  String getScope();

  String getDescription();

  String getPassword();

  String getDocumentProductionType();

  String getTemplateType();

  String getMimeType();

  Date getDateModified();

  void setDateModified(Date dateModified);

  Date getDateEffective();

  Date getDateExpiration();

  String[] getKeywords();

  String getRequiredPermission();

  String getDefaultSecurityType();

  /**
   * Each name returned is a key for getMetadataPropertyValue.
   */
  String[] getMetadataPropertyNames();

  Object getMetadataPropertyValue(String propName);

  /**
   * Each name returned is the key for the getContextObject lookups below.
   */
  String[] getContextObjectNames();

  String getContextObjectType(String objName);

  boolean getContextObjectAllowsNull(String objName);

  String getContextObjectDisplayName(String objName);

  String getContextObjectDefaultValueExpression(String objName);

  String getContextObjectPossibleValuesExpression(String objName);

  /**
   * Each name returned is the key for getFormFieldValueExpression and getFormFieldDisplayValue.
   */
  String[] getFormFieldNames();

  String getFormFieldValueExpression(String fieldName);

  String getFormFieldDisplayValue(String fieldName, Object value);

  ILocale getLocale();

  ILocale getLanguage();
}
