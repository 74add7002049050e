/*
 * Decides, during extension merging, which source node overrides which target node. A static
 * two-level table maps target class to source class to MatchHandler, and it is filled once in the
 * static initializer. overrides reports whether a handler exists for the pair, matches runs that
 * handler, and getOverridingType returns the single source class registered for a target. Lookups
 * key on exact getClass() values, so a subclass of a registered node class finds no entry.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.base.Objects;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ArrayOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnParamNode;
import com.elnovio.commons.metadata.schema.dm2.DescriptionNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.EventNode;
import com.elnovio.commons.metadata.schema.dm2.EventsNode;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldOverrideNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.FullDescriptionNode;
import com.elnovio.commons.metadata.schema.dm2.LocalizedNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyOverrideNode;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.CategorylistNode;
import com.elnovio.commons.metadata.schema.typelists2.ExcludeNode;
import com.elnovio.commons.metadata.schema.typelists2.IncludeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.xml.merger.XMLNodeMatcher;

import gw.xml.parser2.PLXMLNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * Handles matching for merging entity and typelist extensions.
 */
public class EntityXMLNodeMatcher implements XMLNodeMatcher {
  /**
   * Called only after the type pair has been looked up, so implementations cast target and source
   * to the classes they were registered for.
   */
  public interface MatchHandler {
    boolean matches(PLXMLNode target, PLXMLNode source);
  }

  /**
   * Outer key is the target node class and inner key is the source node class. After class
   * initialization no code here modifies the maps.
   */
  private static final Map<Class<? extends PLXMLNode>, Map<Class<? extends PLXMLNode>, MatchHandler>>
    MATCHERS_BY_SOURCE_TYPE_BY_TARGET_TYPE
      = new HashMap<Class<? extends PLXMLNode>, Map<Class<? extends PLXMLNode>, MatchHandler>>();

  static {
    // Field nodes pair with their override node kind and match by field name. Every other entry
    // pairs a node class with itself or, for descriptions, with DescriptionNode.
    map(ColumnNode.class, ColumnOverrideNode.class,
      new FieldOverrideMatchHandler());
    map(ArrayNode.class, ArrayOverrideNode.class,
      new FieldOverrideMatchHandler());
    map(ForeignKeyNode.class, ForeignKeyOverrideNode.class,
      new FieldOverrideMatchHandler());
    map(OneToOneNode.class, OneToOneOverrideNode.class,
        new FieldOverrideMatchHandler());
    map(EdgeForeignKeyNode.class, EdgeForeignKeyOverrideNode.class,
      new FieldOverrideMatchHandler());
    map(TypekeyNode.class, TypekeyOverrideNode.class,
      new FieldOverrideMatchHandler());
    // An AlwaysTrue handler means any DescriptionNode source matches any FullDescriptionNode
    // target: the match depends on the types alone.
    map(FullDescriptionNode.class, DescriptionNode.class,
      new AlwaysTrueMatchHandler());
    map(DescriptionNode.class, DescriptionNode.class,
      new AlwaysTrueMatchHandler());
    map(TypecodeNode.class, TypecodeNode.class,
      new TypecodeMatchHandler());
    map(TypefilterNode.class, TypefilterNode.class,
      new TypefilterMatchHandler());
    map(CategoryNode.class, CategoryNode.class,
      new CategoryMatchHandler());
    map(CategorylistNode.class, CategorylistNode.class,
      new CategoryListMatchHandler());
    map(IncludeNode.class, IncludeNode.class,
      new IncludeMatchHandler());
    map(ExcludeNode.class, ExcludeNode.class,
      new ExcludeMatchHandler());
    map(ColumnParamNode.class, ColumnParamNode.class,
      new ColumnParamMatcher());
    map(EventsNode.class, EventsNode.class,
      new AlwaysTrueMatchHandler());
    map(EventNode.class, EventNode.class,
      new EventMatchHandler());
    map(LocalizedNode.class, LocalizedNode.class,
      new AlwaysTrueMatchHandler());
  }

  /**
   * Creates the inner map on the first registration for a target. Registering the same target and
   * source pair twice keeps only the later handler.
   */
  private static void map(Class<? extends PLXMLNode> targetType, Class<? extends PLXMLNode> sourceType,
                          MatchHandler matchHandler) {
    Map<Class<? extends PLXMLNode>,
      MatchHandler>
      matchersBySourceType = MATCHERS_BY_SOURCE_TYPE_BY_TARGET_TYPE.get(targetType);
    if (matchersBySourceType == null) {
      matchersBySourceType = new HashMap<Class<? extends PLXMLNode>, MatchHandler>();
      MATCHERS_BY_SOURCE_TYPE_BY_TARGET_TYPE.put(targetType,
        matchersBySourceType);
    }
    matchersBySourceType.put(sourceType, matchHandler);
  }

  /**
   * Returns null both when the target class is unregistered and when it is registered but not for
   * this source class.
   */
  public static MatchHandler lookup(
    Class<? extends PLXMLNode> targetType, Class<? extends PLXMLNode> sourceType) {
    Map<Class<? extends PLXMLNode>,
      MatchHandler>
      matchersBySourceType = MATCHERS_BY_SOURCE_TYPE_BY_TARGET_TYPE.get(targetType);
    return matchersBySourceType == null
      ? null
      : matchersBySourceType.get(sourceType);
  }

  /**
   * True only when a handler exists for the exact pair of runtime classes; the handler itself is
   * not run.
   */
  public boolean overrides(PLXMLNode target, PLXMLNode source) {
    return lookup(target.getClass(), source.getClass()) != null;
  }

  /**
   * Returns null for an unregistered target. In the static table each target has exactly one
   * source, for example ColumnNode maps to ColumnOverrideNode. The exceptions are reached only if
   * map registers a second source for a target. An empty inner map cannot arise, because map
   * always adds an entry right after creating one.
   */
  public Class<? extends PLXMLNode> getOverridingType(PLXMLNode target) {
    Class<? extends PLXMLNode> targetType = target.getClass();
    Map<Class<? extends PLXMLNode>, MatchHandler> matchersBySourceType
      = MATCHERS_BY_SOURCE_TYPE_BY_TARGET_TYPE.get(targetType);
    if (matchersBySourceType != null) {
      Set<Class<? extends PLXMLNode>> sourceTypes = matchersBySourceType.keySet();
      if (sourceTypes.size() == 1) {
        return sourceTypes.iterator().next();
      } else {
        if (sourceTypes.size() == 0) {
          throw new IllegalStateException("No overriding type found for " + target.getClass().getName());
        } else {
          throw new IllegalStateException("Multiple overriding types found for " + target.getClass().getName());
        }
      }
    } else {
      return null;
    }
  }

  /**
   * False when no handler is registered, so an unregistered pair never matches. Otherwise the
   * registered handler's answer is returned.
   */
  public boolean matches(PLXMLNode target, PLXMLNode source) {
    MatchHandler matchHandler = lookup(target.getClass(), source.getClass());
    return matchHandler != null && matchHandler.matches(target, source);
  }

  /**
   * Public, unlike the other handlers, and shared by all six field and override pairs through the
   * FieldNodeBase and FieldOverrideNodeBase supertypes.
   */
  public static class FieldOverrideMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      FieldNodeBase field = (FieldNodeBase) target;
      FieldOverrideNodeBase override = (FieldOverrideNodeBase) source;
      // ObjectUtils.equals is null-safe and treats two nulls as equal. A column named "Foo" and an
      // override named "Foo" match, and two unnamed nodes also match.
      return ObjectUtils.equals(field.getName(), override.getName());
    }
  }

  private static class AlwaysTrueMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return true;
    }
  }

  /**
   * Typecodes match by code. The typefilter, include, exclude, column param and event handlers
   * below follow the same single-key pattern, keyed by name or by code.
   */
  private static class TypecodeMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((TypecodeNode) target).getCode(), ((TypecodeNode) source).getCode());
    }
  }

  private static class TypefilterMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((TypefilterNode) target).getName(), ((TypefilterNode) source).getName());
    }
  }

  /**
   * Both the typelist and the code must be equal. Guava's Objects.equal and ObjectUtils.equals are
   * each null-safe, so two nulls in either field still compare equal.
   */
  private static class CategoryMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      CategoryNode targetCategory = (CategoryNode) target;
      CategoryNode sourceCategory = (CategoryNode) source;
      return Objects.equal(targetCategory.getTypelist(), sourceCategory.getTypelist()) &&
        ObjectUtils.equals(targetCategory.getCode(), sourceCategory.getCode());
    }
  }

  /**
   * A category list is identified by its typelist alone.
   */
  private static class CategoryListMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((CategorylistNode) target).getTypelist(), ((CategorylistNode) source).getTypelist());
    }
  }

  private static class IncludeMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((IncludeNode) target).getCode(), ((IncludeNode) source).getCode());
    }
  }

  private static class ExcludeMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((ExcludeNode) target).getCode(), ((ExcludeNode) source).getCode());
    }
  }
  /**
   * Column params match by name, with nulls treated as equal.
   */
  private static class ColumnParamMatcher implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((ColumnParamNode)target).getName(), ((ColumnParamNode)source).getName());
    }
  }
  /**
   * Events match by name, while their EventsNode container matches any other EventsNode.
   */
  private static class EventMatchHandler implements MatchHandler {
    public boolean matches(PLXMLNode target, PLXMLNode source) {
      return ObjectUtils.equals(((EventNode)target).getName(), ((EventNode)source).getName());
    }
  }
}
