/*
 * Fluent builder for attribute declarations whose setters keep returning the PCF builder type, so
 * PCF-only calls such as basic() can follow any inherited setter in one chain. The static
 * attribute method is the entry point. Each override calls the superclass setter and casts the
 * result back, a cast that succeeds only if the superclass returns this same builder.
 */
package com.elnovio.pl.web.schema;

import gw.lang.reflect.FeatureCategory;
import gw.lang.reflect.IType;
import gw.xml.parser2.DynamicReturnTypeProvider;
import gw.xml.parser2.InferredSymbolProvider;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Metadata builder whose attribute builders default to the advanced category and return the PCF
 * builder type for chaining. The type parameter names the node class whose declarations an
 * instance builds.
 */
public class PCFXMLNodeMetadataBuilder<N> extends XMLNodeMetadataBuilder<N>
{
  /**
   * Entry point for declaring an attribute; the builder it returns already has its Boolean default
   * applied.
   */
  public static <T> PCFAttributeBuilder<T> attribute(String attributeName, Class<T> attributeType)
  {
    PCFAttributeBuilder<T> attrBuilder = new PCFAttributeBuilder<T>(attributeName, attributeType);
    //Boolean attributes default to "false".
    if (Boolean.class.isAssignableFrom(attributeType)) {
      attrBuilder.withDefault("false");
    }

    return attrBuilder;
  }

  /**
   * Every override here narrows only the return type and adds no behaviour of its own.
   */
  public static class PCFAttributeBuilder<T> extends AttributeBuilder<T>
  {
    public PCFAttributeBuilder(String attributeName, Class<T> attributeType)
    {
      super(attributeName, attributeType);
    }

    public PCFAttributeBuilder<T> asSubType(String subType)
    {
      return (PCFAttributeBuilder<T>) super.asSubType(subType);
    }

    public PCFAttributeBuilder<T> inCategory(FeatureCategory cat)
    {
      return (PCFAttributeBuilder<T>) super.inCategory(cat);
    }

    public PCFAttributeBuilder<T> prohibited()
    {
      return (PCFAttributeBuilder<T>) super.prohibited();
    }

    public PCFAttributeBuilder<T> required()
    {
      return (PCFAttributeBuilder<T>) super.required();
    }

    public PCFAttributeBuilder<T> withCharacterMask(String characterMask)
    {
      return (PCFAttributeBuilder<T>) super.withCharacterMask(characterMask);
    }

    public PCFAttributeBuilder<T> withDefault(String defaultValue)
    {
      return (PCFAttributeBuilder<T>) super.withDefault(defaultValue);
    }

    public PCFAttributeBuilder<T> withDescription(String description)
    {
      return (PCFAttributeBuilder<T>) super.withDescription(description);
    }

    public PCFAttributeBuilder<T> withGosuExpressionType(DynamicReturnTypeProvider returnTypeProvider)
    {
      return (PCFAttributeBuilder<T>) super.withGosuExpressionType(returnTypeProvider);
    }

    public PCFAttributeBuilder<T> withGosuExpressionType(String type)
    {
      return (PCFAttributeBuilder<T>) super.withGosuExpressionType(type);
    }

    public PCFAttributeBuilder<T> withPropertyName(String propertyName)
    {
      return (PCFAttributeBuilder<T>) super.withPropertyName(propertyName);
    }

    public PCFAttributeBuilder<T> withSpecialSymbol(InferredSymbolProvider inferredSymbolProvider)
    {
      return (PCFAttributeBuilder<T>) super.withSpecialSymbol(inferredSymbolProvider);
    }

    public PCFAttributeBuilder<T> withSpecialSymbol(String name, IType type)
    {
      return (PCFAttributeBuilder<T>) super.withSpecialSymbol(name, type);
    }

    /**
     * Shortcut for inCategory(BASIC_PROPS); BASIC_PROPS differs from ADVANCED_PROPS in its name,
     * its number (0 versus 1) and its boolean flag (true versus false).
     */
    public PCFAttributeBuilder<T> basic() {
      return inCategory(BASIC_PROPS);
    }

    /**
     * Goes through this class's inCategory override, the same path as an explicit category call.
     */
    @Override
    protected void setDefaultCategory()
    {
      inCategory(ADVANCED_PROPS);
    }
  }

  /**
   * Static finals, so every builder shares the same two category instances.
   */
  private static final FeatureCategory ADVANCED_PROPS = new FeatureCategory("Advanced properties", 1, false);
  private static final FeatureCategory BASIC_PROPS = new FeatureCategory("Basic properties", 0, true);

}
