/*
 * Wraps a parsed document template descriptor and exposes its fields through the plugin descriptor
 * interface. read validates an XML stream against the schema located by getXSDLocation and stores
 * the parsed object, which every getter and write then delegate to, so read or localize must run
 * before any of them. localize makes sibling instances that share one parsed object but carry
 * their own locale. write turns the shared object back into XML.
 */
package gw.plugin.document.impl;

import com.elnovio.commons.docmgmt.template.DocumentTemplateDescriptor;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.api.system.PLConfigParameters;
import gw.api.util.DocumentTemplateDescriptorParser;
import gw.i18n.ILocale;
import gw.pl.util.xml.DOMWriter;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XMLDocumentTemplateDescriptor implements IDocumentTemplateDescriptor {
  /**
   * The XML type name of the template descriptors.
   */
  public static final String XSI_TYPE = "template-descriptor";

  /**
   * The filename for the document-template.xsd.
   */
  public static final String XSD_FILENAME = "document-template.xsd";

  /**
   * Returns the current absolute path to the document template XSD file.
   * @return The canonical path of the XSD file
   */
  public static String getXSDLocation() {
    // A blank config value falls back to the default schema name, so with the parameter unset the
    // result is the first existing document-templates directory plus a separator plus
    // "document-template.xsd".
    String filename = PLConfigParameters.DocumentTemplateDescriptorXSDLocation.getValue();
    if (StringUtils.isEmpty(filename)) {
      filename = XSD_FILENAME;
    }
    try {
      // Only the first directory that exists is used, and getCanonicalPath's IOException is
      // rethrown unchecked so callers need no throws clause.
      return PLConfigResourceKeys.DOCUMENT_TEMPLATES.getDir().resolveFilesThatExist().get(0).getCanonicalPath() + File.separator + filename;
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Assigned only in localize, and read leaves it as it is; getLocale, getLanguage and the
   * two-argument form of getFormFieldDisplayValue all use it.
   */
  private ILocale _locale;

  /**
   * Set by read or shared by localize; every getter and write dereference it.
   */
  private DocumentTemplateDescriptor _templateDescriptor;

  /**
   * Creates a document template descriptor parser, and then parses the provided
   * input stream for the descriptor.
   *
   * @param inputStream The document template descriptor XML
   */
  public void read(InputStream inputStream) {
    ConfigParser parser = new DocumentTemplateDescriptorParser();
    String xsdLocation = getXSDLocation();
    InputStream xsdStream = null;
    if ( ! StringUtils.isEmpty(xsdLocation)) {
      try {
        // The schema stream is opened by this method and closed in the finally block below,
        // whether parsing succeeds or fails.
        xsdStream = new FileInputStream(xsdLocation);
      }
      catch (Exception e) {
        // Any failure to open the schema file becomes an unchecked exception whose message names
        // the path that was tried.
        throw new RuntimeException("Unable to find " + XSD_FILENAME + "; the location specified by the DocumentTemplateDescriptorXSDLocation config parameter was: " + xsdLocation);
      }
    }
    try {
      // Validates the caller's XML against the schema and casts the result to the descriptor type.
      // The caller's input stream is not closed here.
      _templateDescriptor = (DocumentTemplateDescriptor) parser.parse(inputStream, xsdStream,DocumentTemplateDescriptor.class.getPackage().getName(), "unknown template", null);
    }
    finally {
      if (xsdStream != null) {
        try {
          // A failure while closing the schema is swallowed so it cannot hide an exception thrown
          // by the parse.
          xsdStream.close();
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Generates the XML for the loaded descriptor and writes it to the given
   * output target.
   *
   */
  public void write(OutputStream outputTarget) {
    Document doc = DOMWriter.create();
    // The root node is built from the shared parsed descriptor, so it reflects changes made
    // through setDateModified.
    Node rootNode = _templateDescriptor.createNode(doc);
    doc.appendChild(rootNode);
    DOMWriter.write(doc, StreamUtil.getOutputStreamWriter(outputTarget), true);
  }

  @Override
  public String getTemplateId() {
    return _templateDescriptor.getTemplateid();
  }

  @Override
  public String getName() {
    // Uses the current language from the locale provider, not this instance's locale.
    return getName (MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
  }

  @Override
  public String getName(ILocale locale) {
    return _templateDescriptor.getName(locale);
  }

  @Override
  public String getIdentifier() {
    return _templateDescriptor.getIdentifier();
  }

  @Override
  public String getScope() {
    return _templateDescriptor.getScope();
  }

  @Override
  public String getDescription() {
    return getDescription(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
  }

  public String getDescription(ILocale locale) {
    return _templateDescriptor.getDescription(locale);
  }

  @Override
  public String getPassword() {
    return _templateDescriptor.getPassword();
  }

  @Override
  public String getDocumentProductionType() {
    return _templateDescriptor.getProductiontype();
  }

  @Override
  public String getTemplateType() {
    return _templateDescriptor.getType();
  }

  @Override
  public String getMimeType() {
    return _templateDescriptor.getMimetype();
  }

  @Override
  public Date getDateModified() {
    return _templateDescriptor.getDatemodified();
  }

  @Override
  public void setDateModified(Date dateModified) {
    _templateDescriptor.setDatemodified(dateModified);
  }

  @Override
  public Date getDateEffective() {
    return _templateDescriptor.getDateeffective();
  }

  @Override
  public Date getDateExpiration() {
    return _templateDescriptor.getDateexpires();
  }

  @Override
  public String[] getKeywords() {
    return _templateDescriptor.getKeywordArray();
  }

  @Override
  public String getRequiredPermission() {
    return _templateDescriptor.getRequiredPermission();
  }

  @Override
  public String getDefaultSecurityType() {
    return _templateDescriptor.getDefaultSecurityType();
  }

  @Override
  public String[] getMetadataPropertyNames() {
    // Copies the descriptor's name collection into a new array, so changing the array does not
    // affect the descriptor.
    return _templateDescriptor.getMetadataPropertyNames().toArray (new String[_templateDescriptor.getMetadataPropertyNames().size()]);
  }

  @Override
  public Object getMetadataPropertyValue(String propName) {
    return _templateDescriptor.getMetadataPropertyValue(propName);
  }

  @Override
  public String[] getContextObjectNames() {
    return _templateDescriptor.getContextObjectNames().toArray (new String[_templateDescriptor.getContextObjectNames().size()]);
  }

  @Override
  public String getContextObjectType(String objName) {
    return _templateDescriptor.getTypeForContextObject(objName);
  }

  @Override
  public boolean getContextObjectAllowsNull(String objName) {
    return _templateDescriptor.getContextObjectAllowsNull(objName);
  }

  @Override
  public String getContextObjectDisplayName(String objName) {
    return getContextObjectDisplayName(objName, MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
  }

  public String getContextObjectDisplayName(String objName, ILocale locale) {
    return _templateDescriptor.getDisplayNameForContextObject(objName, locale);
  }

  @Override
  public String getContextObjectDefaultValueExpression(String objName) {
    return _templateDescriptor.getDefaultValueForContextObject(objName);
  }

  @Override
  public String getContextObjectPossibleValuesExpression(String objName) {
    return _templateDescriptor.getPossibleValuesForContextObject(objName);
  }

  @Override
  public String[] getFormFieldNames() {
    Collection<String> names =_templateDescriptor.getFormFieldNames();
    return names.toArray (new String[names.size()]);
  }

  @Override
  public String getFormFieldValueExpression(String fieldName) {
    return _templateDescriptor.getFormFieldValueExpression(fieldName);
  }

  @Override
  public String getFormFieldDisplayValue(String fieldName, Object value) {
    // Unlike getName and getDescription, this uses the instance locale set by localize, not the
    // current language.
    return getFormFieldDisplayValue(fieldName, value, _locale);
  }

  public String getFormFieldDisplayValue(String fieldName, Object value, ILocale locale) {
    return _templateDescriptor.getFormFieldDisplayValue(fieldName, value, locale);
  }

  @Override
  public ILocale getLocale() {
    return _locale;
  }

  /**
   * Returns the locale for this document template descriptor
   * @return The document template's locale
   */
  @Override
  public ILocale getLanguage() {
    return _locale;
  }

  /**
   * Returns the properties where the metadata is different between this item metadata the passed metadata
   */
  protected List<String> getMetadataDifferences(XMLDocumentTemplateDescriptor desc) {
    // Only names listed on this descriptor are compared, so a property that exists only on desc is
    // never reported.
    List<String> diffProps = new ArrayList<String>();

    String[] propNames = this.getMetadataPropertyNames();
    for (String propName : propNames) {
      Object propValue = getMetadataPropertyValue(propName);
      // Null-safe comparison: a null here differs only when desc has a non-null value. For
      // example, null against "x" is added, and "1" against "1" is not.
      if (propValue == null) {
        if (desc.getMetadataPropertyValue(propName) != null) {
          diffProps.add(propName);
        }
      } else if (! propValue.equals(desc.getMetadataPropertyValue(propName))) {
        diffProps.add(propName);
      }
    }
    return diffProps;
  }

  @Override
  public String toString() {
    // Appends the template id to Object's default class-and-hash text, giving something like
    // "XMLDocumentTemplateDescriptor@1a2b:letter1".
    return super.toString() + ":" + this.getTemplateId();
  }

  /**
   * Returns a new descriptor sharing this template descriptor, set to the given locale.
   */
  public XMLDocumentTemplateDescriptor localize(ILocale locale) {
    XMLDocumentTemplateDescriptor descriptor = new XMLDocumentTemplateDescriptor();
    descriptor._locale = locale;
    // The parsed descriptor is shared, not copied, so setDateModified on either instance is seen
    // by both and by write.
    descriptor._templateDescriptor = _templateDescriptor;
    return descriptor;
  }
}
