/*
 * Represents a typelist element in the typelists namespace as an XML node, with its attributes
 * declared as static declarations and read or written through the inherited attribute accessors.
 * Java package names are built from the metadata properties, and the customer-extension and
 * platform flags choose which packages apply. Validation results are cached on the node. The first
 * call to either validation getter runs the registry's typelist validation, which reports problems
 * through addError. invalidate clears the cache so the next getter runs validation again.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.ExtensionAware;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.commons.metadata.internal.validator.ErrorNodeFactory;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorInfo;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IEntityValidatableNode;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;

import gw.util.fingerprint.FP64;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class TypelistNode extends TypelistNodeBase
  implements IEntityValidatableNode, ExtensionAware
{
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/typelists", "typelist");

  public static final XMLAttributeDeclaration<Boolean> FINAL = XMLNodeMetadataBuilder.attribute("final", Boolean.class)
    .withDefault("false")
    .withDescription("True if this type list cannot be extended; the default value is false.  A final type list will generate static constants for the values.")
    .build();

  /**
   * Assigned in the static block at the end of the class, like PLATFORM and TABLE_NAME, so it is
   * null only while the class is still initializing.
   */
  public static final XMLAttributeDeclaration<String> SUBPACKAGE;

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
    .required().withDescription("Description of the typelist.").build();

  public static final XMLAttributeDeclaration<Boolean> PLATFORM;

  public static final XMLAttributeDeclaration<String> TABLE_NAME;

  /**
   * Created on the first addError; null means no error has been recorded. Each addError appends to
   * this list and to _validationErrorInfos, so the two lists stay the same length and in the same
   * order.
   */
  private List<String> _validationErrors;
  private List<ValidationErrorInfo> _validationErrorInfos;
  /**
   * Set to true before the validator runs, so a getter called again during validation returns the
   * partial lists instead of starting validation again.
   */
  private boolean _validated;
  /**
   * When true, the Java package list narrows to the extension package alone, whatever the platform
   * attribute says.
   */
  private boolean _extension;

  /**
   * Extends the fingerprint with this typelist's XML, so any change to the typelist changes it.
   */
  public void fingerprint( FP64 fingerprint ) {
    fingerprint.extend( asUTFString() );
  }

  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  // We override this so that we can use covariant return
  public TypelistNode clone() {
    TypelistNode copy = (TypelistNode) super.clone();
    copy._validated = _validated;
    // New lists keep the copy's errors independent, so errors added to either node later do not
    // show up in the other.
    copy._validationErrors = _validationErrors == null ? null : new ArrayList<>(_validationErrors);
    copy._validationErrorInfos = _validationErrorInfos == null ? null : new ArrayList<>(_validationErrorInfos);
    copy._extension = _extension;
    return copy;
  }

  public String getDesc() {
    return getAttributeValue(DESC);
  }

  public boolean isFinal() { return Boolean.valueOf(getAttributeValue(FINAL)); }

  public String getTableName() {
    String tableName = getAttributeValue(TABLE_NAME);
    // Without a tableName attribute the typelist name is used, so a typelist named "Region" with
    // no tableName gets the table name "Region".
    return tableName == null ? getName() : tableName;
  }

  public boolean isSubtype() {
    // True only when an entity with exactly this typelist's name is loaded and that entity is a
    // subtype root.
    EntityNodeBase entity = MetadataLoader.getInstance().getEntity(getName());
    return entity != null && entity.isSubtypeRoot();
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public void setFinal(boolean bFinal) {
    setAttributeValue(FINAL, String.valueOf(bFinal));
  }

  public void setDesc(String desc) {
    setAttributeValue(DESC, desc);
  }

  public String getJavaClassName() {
    // Takes the first package in the list: the extension package for an extension, the platform
    // package for a platform typelist, and otherwise the app package.
    return getJavaPackageNames().get(0) + "." + getName();
  }

  public List<String> getJavaPackageNames() {
    List<String> result;
    // The order of the list matters because getJavaClassName uses its first element: extension
    // gives one package, non-platform gives app then extension, and platform gives platform, app,
    // then extension.
    if (isExtension()) {
      result = Collections.singletonList(getExtensionPackage());
    } else if (!isPlatform()) {
      result = Arrays.asList(getAppPackage(), getExtensionPackage());
    } else {
      result = Arrays.asList(getPlatformPackage(), getAppPackage(), getExtensionPackage());
    }
    return result;
  }

  private String getPlatformPackage() {
    MetadataProperties metadataProperties = MetadataDependencies.getMetadataProperties();

    // With prefix "a.b" and no subpackage attribute, this yields "a.b." plus the platform default
    // subpackage plus ".typekey". A subpackage attribute of "billing" gives "a.b.billing.typekey".
    return metadataProperties.getPlatformPublicPackagePrefix() + "." +
            getSubpackage(metadataProperties.getPlatformDefaultSubpackage()) + ".typekey";
  }

  private String getAppPackage() {
    MetadataProperties metadataProperties = MetadataDependencies.getMetadataProperties();

    return metadataProperties.getAppPublicPackagePrefix() + "." +
            getSubpackage(metadataProperties.getAppDefaultSubpackage()) + ".typekey";
  }

  private String getExtensionPackage() {
    MetadataProperties metadataProperties = MetadataDependencies.getMetadataProperties();

    return metadataProperties.getExtensionPublicPackagePrefix() + "." +
            getSubpackage(metadataProperties.getExtensionDefaultSubpackage()) + ".typekey";
  }

  private String getSubpackage(String defaultSubpackage) {
    String subpackage = getSubpackage();
    // A subpackage attribute on the node overrides the default for all three package kinds at
    // once.
    return subpackage == null ? defaultSubpackage : subpackage;
  }

  public boolean isPlatform() {
    return Boolean.valueOf(getAttributeValue(PLATFORM));
  }

  private boolean isExtension() {
    return _extension;
  }

  /**
   * Only records the problem; the severity is not used to decide anything here.
   */
  public void addError(ValidationErrorSeverity severity, int errorCode, String errorMessage, PLXMLNode location, ErrorNodeFactory errorNodeFactory) {
    if (_validationErrors == null) {
      _validationErrors = new ArrayList<String>();
    }
    _validationErrors.add(errorMessage);

    if (_validationErrorInfos == null) {
      _validationErrorInfos = new ArrayList<ValidationErrorInfo>();
    }
    _validationErrorInfos.add(new ValidationErrorInfo(severity, errorCode, errorMessage, location, errorNodeFactory));
  }

  public List<String> getValidationErrors() {
    // Validation runs at most once until invalidate is called, no matter which of the two getters
    // is called first.
    if (!_validated) {
      _validated = true;
      MetadataValidatorRegistry.getInstance().validateTypelist(this);
    }
    // Returns the node's own list, not a copy, so a change made by the caller changes the recorded
    // errors.
    return _validationErrors == null ? Collections.<String>emptyList() : _validationErrors;
  }

  public List<ValidationErrorInfo> getValidationErrorInfos() {
    if (!_validated) {
      _validated = true;
      MetadataValidatorRegistry.getInstance().validateTypelist(this);
    }
    return _validationErrorInfos == null ? Collections.<ValidationErrorInfo>emptyList() : _validationErrorInfos;
  }

  /**
   * Clears both lists and the flag, so the next getter runs validation from scratch.
   */
  public void invalidate() {
    _validationErrors = null;
    _validationErrorInfos = null;
    _validated = false;
  }

  public void internalSetValidated() {
    // Marks the node as validated without running the validator, so the getters return only the
    // errors added so far.
    _validated = true;
  }

  public String getExternalClassName() {
    ExternalClassConverter classConverter = PLDependencies.getExternalClassConverter();
    // Returns null when no external class converter is registered in the dependencies.
    if (classConverter == null) {
      return null;
    }
    // Maps the typelist's type name, as built by EntityUtil from the name, through the converter's
    // external class identifier.
    return classConverter.getExternalClassIdentifier().getExternalName(EntityUtil.getTypelistTypeName(getName()));
  }

  public String getSubpackage() {
    return getAttributeValue(SUBPACKAGE);
  }

  public void setCustomerExtension(boolean extension) {
    _extension = extension;
  }

   /**
    * Reads the same flag that the private isExtension uses to choose package names.
    */
   public boolean isCustomerExtension() {
    return _extension;
  }

  static {
    SUBPACKAGE = XMLNodeMetadataBuilder.attribute("subpackage", String.class).asSubType("nmtoken")
     .withDescription("Sub-package to which the class corresponding to this entity belongs.").build();

    PLATFORM = XMLNodeMetadataBuilder.attribute("platform", Boolean.class).withDefault("false")
     .withDescription("Whether this is a platform typelist.").build();

    TABLE_NAME = XMLNodeMetadataBuilder.attribute("tableName", String.class)
     .withDescription("Optional name to use for the typelist table. If unspecified the name will be used.").build();
  }
}
