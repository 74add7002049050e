/*
 * Immutable bundle of the property, method and constructor builders that a custom type-info
 * generator returns for one entity. Each factory method fills one or two of the lists and leaves
 * the rest empty. add() merges two bundles into a new one and changes neither. The constructor
 * copies every input into a Guava ImmutableList, so later changes to the caller's collections
 * don't show up here.
 */
package com.elnovio.commons.metadata.internal.typeinfo2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;

import java.util.Collections;
import java.util.List;

public class TypeInfoData
{
  private final List<PropertyInfoBuilder> _propertyBuilders;
  private final List<MethodInfoBuilder> _methodBuilders;
  private final List<ConstructorInfoBuilder> _constructorBuilders;

  /**
   * A single instance is shared by every empty() call, which works because its lists are
   * immutable.
   */
  private static final TypeInfoData EMPTY = new TypeInfoData(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

  public static TypeInfoData empty()
  {
    return EMPTY;
  }

  public static TypeInfoData fromProperties(Iterable<? extends PropertyInfoBuilder> propertyBuilders)
  {
    return new TypeInfoData(propertyBuilders, Collections.emptyList(), Collections.emptyList());
  }

  public static TypeInfoData fromConstructors(Iterable<? extends ConstructorInfoBuilder> constructorBuilders)
  {
    return new TypeInfoData(Collections.emptyList(), Collections.emptyList(), constructorBuilders);
  }


  public static TypeInfoData fromMethods(Iterable<? extends MethodInfoBuilder> methodBuilders)
  {
    return new TypeInfoData(Collections.emptyList(), methodBuilders, Collections.emptyList());
  }

  public static TypeInfoData fromMethodsAndConstructors(Iterable<? extends MethodInfoBuilder> methodBuilders,
                                                        Iterable<? extends ConstructorInfoBuilder> constructorBuilders)
  {
    return new TypeInfoData(Collections.emptyList(), methodBuilders, constructorBuilders);
  }

  public static TypeInfoData fromPropertiesAndMethods(Iterable<? extends PropertyInfoBuilder> propertyBuilders, Iterable<? extends MethodInfoBuilder> methodBuilders)
  {
    return new TypeInfoData(propertyBuilders, methodBuilders, Collections.emptyList());
  }

  public TypeInfoData add(TypeInfoData data)
  {
    // Merges list by list, with this bundle's builders first. For example, 2 properties plus 1
    // property gives 3, in that order. Iterables.concat gives a lazy view, but the constructor
    // copies it at once.
    return new TypeInfoData(Iterables.concat(_propertyBuilders, data._propertyBuilders), Iterables.concat(_methodBuilders, data._methodBuilders), Iterables.concat(_constructorBuilders, data._constructorBuilders));
  }

  private TypeInfoData(Iterable<? extends PropertyInfoBuilder> propertyBuilders, Iterable<? extends MethodInfoBuilder> methodBuilders, Iterable<? extends ConstructorInfoBuilder> constructorBuilders)
  {
    // ImmutableList.copyOf throws NullPointerException on a null element, so every builder passed
    // in must be non-null.
    _methodBuilders    = ImmutableList.copyOf(methodBuilders);
    _propertyBuilders  = ImmutableList.copyOf(propertyBuilders);
    _constructorBuilders = ImmutableList.copyOf(constructorBuilders);
  }

  public List<PropertyInfoBuilder> getPropertyBuilders()
  {
    // The returned lists are immutable, so callers cannot add builders through them.
    return _propertyBuilders;
  }

  public List<MethodInfoBuilder> getMethodBuilders()
  {
    return _methodBuilders;
  }


  public List<ConstructorInfoBuilder> getConstructorBuilders()
  {
    return _constructorBuilders;
  }
}
