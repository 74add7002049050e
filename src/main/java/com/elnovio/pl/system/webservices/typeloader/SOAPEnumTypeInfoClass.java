/*
 * Describes the members that Gosu sees on a SOAPEnumType: one read-only static property per enum
 * value, five methods and no constructors. Every property and method, and the type itself, carries
 * the same deprecation reason. Each call to a getDeclared method rebuilds its list from the owning
 * type's current values, and both the property accessors and the fromCode handler hand back
 * SOAPEnum objects held by that type.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.parser.CICS;
import gw.lang.reflect.FeatureManagerTypeInfoBase;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SOAPEnumTypeInfoClass extends FeatureManagerTypeInfoBase<CICS> {
  private final SOAPEnumType _type;

  public SOAPEnumTypeInfoClass(SOAPEnumType ownersType) {
    super(ownersType);
    _type = ownersType;
  }

  @Override
  public List<? extends IPropertyInfo> getDeclaredProperties() {
    List<IEnumValue> enumValues = _type.getEnumValues();
    // The array is sized from the value count and filled in value order, so properties follow WSDL
    // order.
    IPropertyInfo[] props = new IPropertyInfo[enumValues.size()];

    int idx = 0;
    for (IEnumValue enumValue : enumValues) {
      // The cast holds because SOAPEnumType builds only SOAPEnum instances.
      final SOAPEnum soapEnum = ((SOAPEnum)enumValue);
      // A value with code "RED" becomes a static property RED, typed as the owning enum type. Its
      // accessor ignores ctx and always returns that same captured SOAPEnum.
      props[idx++] = new PropertyInfoBuilder().
          withName(enumValue.getCode()).
          withType(TypeSystem.getOrCreateTypeReference(_type)).
          withWritable(false).
          withStatic(true).
          withDescription(soapEnum.getDocumentation()).
          withDeprecated("RPCE services are deprecated and should be replaced by WSI").
          withAccessor(new IPropertyAccessor() {
            public Object getValue(Object ctx) {
              return soapEnum;
            }

            // Writes are rejected at runtime as well as being declared non-writable above.
            public void setValue(Object ctx, Object value) {
              throw new UnsupportedOperationException();
            }
          }).
          build(this);
    }
    return Arrays.asList(props);
  }

  @Override
  public List<? extends IMethodInfo> getDeclaredMethods() {
    List<IMethodInfo> methods = new ArrayList<IMethodInfo>();

    // equals, hashCode and toString take their signatures from Object, and toCode takes its
    // signature from SOAPEnum.
    methods.add(new MethodInfoBuilder().
        like(Object.class, "equals", Object.class).
        withDeprecated("RPCE services are deprecated and should be replaced by WSI").
        build(this));

    methods.add(new MethodInfoBuilder().
        like(Object.class, "hashCode").
        withDeprecated("RPCE services are deprecated and should be replaced by WSI").
        build(this));

    methods.add(new MethodInfoBuilder().
          like(Object.class, "toString").
          withDeprecated("RPCE services are deprecated and should be replaced by WSI").
          build(this));

    methods.add(new MethodInfoBuilder().
        like(SOAPEnum.class, "toCode").
        withDeprecated("RPCE services are deprecated and should be replaced by WSI").
        build(this));

    // The static fromCode(String) delegates to SOAPEnumType.fromCode, so an unknown code yields
    // null. A non-String first argument fails the cast with ClassCastException.
    methods.add(new MethodInfoBuilder().
        withName("fromCode").
        withParameters(
            new ParameterInfoBuilder().withName("code").withType(String.class)).
        withStatic().withDeprecated("RPCE services are deprecated and should be replaced by WSI").
        withReturnType(TypeSystem.getOrCreateTypeReference(_type)).
        withCallHandler(new IMethodCallHandler() {
          public Object handleCall(Object ctx, Object... args) {
            return _type.fromCode((String)args[0]);
          }
        }).
        build(this));

    return methods;
  }

  @Override
  public List<? extends IConstructorInfo> getDeclaredConstructors() {
    // With no constructors, values are reached only through the static properties or fromCode.
    return Collections.emptyList();
  }

  @Override
  public boolean isDeprecated() {
    return true;
  }

  @Override
  public String getDeprecatedReason() {
    return "RPCE services are deprecated and should be replaced by WSI";
  }
}
