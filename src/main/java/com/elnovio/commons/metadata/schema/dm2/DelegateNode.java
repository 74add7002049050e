/*
 * Models a delegate element in the data model: a named bundle of columns, typekeys, foreign keys,
 * indexes and other children. As an entity node it answers most entity questions with fixed
 * values. It is not persistent, loadable, exportable or abstract, it is always final, its setters
 * are hidden, and both its entity name and table name equal the delegate name. Two static lookups
 * keyed by that name decide whether it is a special delegate and which generator class, if any,
 * produces extra children. generateDynamicChildren creates a new generator on each call and wraps
 * every node it yields as an in-memory data-model source.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.commons.metadata.internal.loader2.EffDatedBaseMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EffDatedBranchMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EffDatedMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.IDynamicMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.KeyableMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DelegateNode extends EntityNodeBase {
  public static final XMLAttributeDeclaration<String> NAME =
          XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").build();
  /**
   * The declared default is "false"; isEffdatedOnly converts the stored value to a boolean.
   */
  public static final XMLAttributeDeclaration<Boolean> EFFDATED_ONLY =
          XMLNodeMetadataBuilder.attribute("effdatedOnly", Boolean.class).withDefault("false").withDescription("True if this delegate can only be used on eff dated entities").build();
  /**
   * Optional string with no default, returned by getRequires without parsing or splitting.
   */
  public static final XMLAttributeDeclaration<String> REQUIRES =
          XMLNodeMetadataBuilder.attribute("requires", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> EXTENDABLE =
      XMLNodeMetadataBuilder.attribute("extendable", Boolean.class).withDefault("false").build();

  public static final XMLChildListDeclaration<ColumnNode> COLUMNS =
          XMLNodeMetadataBuilder.childList("column", ColumnNode.class).build();
  public static final XMLChildListDeclaration<TypekeyNode> TYPEKEYS =
          XMLNodeMetadataBuilder.childList("typekey", TypekeyNode.class).build();
  public static final XMLChildListDeclaration<ForeignKeyNode> FOREIGNKEYS =
          XMLNodeMetadataBuilder.childList("foreignkey", ForeignKeyNode.class).build();
  public static final XMLChildListDeclaration<IndexNode> INDEXS =
          XMLNodeMetadataBuilder.childList("index", IndexNode.class).build();
  public static final XMLChildListDeclaration<DateTimeOrderingNode> DATETIMEORDERINGS =
      XMLNodeMetadataBuilder.childList("datetimeordering", DateTimeOrderingNode.class).build();
  public static final XMLChildElementDeclaration<FullDescriptionNode> FULLDESCRIPTION =
      XMLNodeMetadataBuilder.childElement("fulldescription", FullDescriptionNode.class).build();
  public static final XMLChildListDeclaration<ImplementsEntityNode> IMPLEMENTS_ENTITIES =
      XMLNodeMetadataBuilder.childList("implementsEntity", ImplementsEntityNode.class).build();
  public static final XMLChildListDeclaration<ImplementsInterfaceNode> IMPLEMENTS_INTERFACES =
      XMLNodeMetadataBuilder.childList("implementsInterface", ImplementsInterfaceNode.class).build();
  public static final XMLChildListDeclaration<MonetaryAmountNode> MONETARYAMOUNT =
          XMLNodeMetadataBuilder.childList("monetaryamount", MonetaryAmountNode.class).build();

  public static final XMLChildListDeclaration<DBCheckBuilderNode> DBCHECKBUILDER =
      XMLNodeMetadataBuilder.childList("dbcheckbuilder", DBCheckBuilderNode.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "delegate";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public boolean isEffdatedOnly() {
    // Boolean.valueOf yields a Boolean that is auto-unboxed to the primitive result.
    return Boolean.valueOf(getAttributeValue(EFFDATED_ONLY));
  }

  public String getRequires() {
    return getAttributeValue(REQUIRES);
  }

  public List<ColumnNode> getColumns() {
    return getChildList(COLUMNS);
  }

  public List<TypekeyNode> getTypekeys() {
    return getChildList(TYPEKEYS);
  }

  public List<ForeignKeyNode> getForeignkeys() {
    return getChildList(FOREIGNKEYS);
  }

  public List<IndexNode> getIndexs() {
    return getChildList(INDEXS);
  }

  public FullDescriptionNode getFulldescription() {
    return getChildElement(FULLDESCRIPTION);
  }

  @Override
  public boolean isExtendable() {
    return Boolean.valueOf(getAttributeValue(EXTENDABLE));
  }

  @Override
  public EntityTypeAttributes getEntityType() {
    return EntityTypeAttributes.DELEGATE;
  }

  /**
   * Eight fixed names, matched exactly and case-sensitively by isSpecialDelegate. Four of them are
   * also keys of the generator map below, while Versionable, Editable, Retireable and
   * EffDatedContainer have no generator.
   */
  private static final HashSet<String> SPECIAL_DELEGATES = Sets.newHashSet(
      "Versionable",
      "KeyableBean",
      "Editable",
      "Retireable",
      "EffDatedBase",
      "EffDated",
      "EffDatedBranch",
      "EffDatedContainer"
  );

  /**
   * Maps four delegate names to generator classes; any other name finds no entry, so
   * getMetadataGeneratorClass returns null. Example: "EffDated" gives EffDatedMetadataGenerator,
   * while "Retireable" gives null. ImmutableMap makes the table unmodifiable.
   */
  private static final Map<String, Class<? extends IDynamicMetadataGenerator>> DYNAMIC_METADATA_GENERATOR_CLASS_BY_DELEGATE_NAME =
      ImmutableMap.<String, Class<? extends IDynamicMetadataGenerator>>of(
        "KeyableBean", KeyableMetadataGenerator.class,
        "EffDatedBase", EffDatedBaseMetadataGenerator.class,
        "EffDated", EffDatedMetadataGenerator.class,
        "EffDatedBranch", EffDatedBranchMetadataGenerator.class
    );

  public Class<? extends IDynamicMetadataGenerator> getMetadataGeneratorClass() {
    // Looks up the current name on each call; no result is cached.
    return DYNAMIC_METADATA_GENERATOR_CLASS_BY_DELEGATE_NAME.get(getName());
  }

  /**
   * Asks the generator for children of the given node once, then returns a lazy Iterables view.
   * Each iteration wraps the generated nodes again in new InMemoryXMLSource objects that are
   * labelled as data-model sources and carry node. Delegates without a generator class yield an
   * empty set.
   */
  public Iterable<? extends XMLSource> generateDynamicChildren(final PLXMLNode node) {
      final IDynamicMetadataGenerator dynamicMetadataGenerator = getMetadataGenerator();
      final Iterable<? extends IXMLNode> generatedNodes;
      // A null generator means the delegate name has no entry in the generator map.
      if (dynamicMetadataGenerator != null) {
        generatedNodes = dynamicMetadataGenerator.generateChildren(node);
        return Iterables.transform(generatedNodes, new Function<IXMLNode, XMLSource>() {
          @Override
          public XMLSource apply(IXMLNode o) {
            return new InMemoryXMLSource("Dynamically generated delegate child", o, node, XMLSourceType.DATAMODEL);
          }
        });
      } else {
        return Collections.emptySet();
      }
  }

  /**
   * Creates a fresh generator through the class's no-argument constructor on each call, so no
   * generator state is shared between calls. Instantiation and access failures are rethrown as
   * unchecked RuntimeException, and Class.newInstance also passes on any exception the constructor
   * throws.
   */
  private IDynamicMetadataGenerator getMetadataGenerator() {
    final Class<? extends IDynamicMetadataGenerator> generatorClass = getMetadataGeneratorClass();
    try {
      return generatorClass == null ? null : generatorClass.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // Returns null for every stage passed in.
    return null;
  }

  @Override
  protected String getDesc() {
    return null;
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  @Override
  public String getEffDatedBranchType() {
    return null;
  }

  @Override
  public String getEntityName() {
    // Entity name and table name (below) both reuse the delegate name.
    return getName();
  }

  @Override
  public Integer getPriority() {
    return null;
  }

  @Override
  public String getSuperEntityName() {
    return null;
  }

  @Override
  public String getTableName() {
    return getName();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Override
  public boolean isFinal() {
    // Always reported final and never abstract, whatever the attributes say. Extendability is read
    // separately from the extendable attribute.
    return true;
  }

  @Override
  public String getTypelistTableName() {
    return null;
  }

  @Override
  public boolean isPersistent() {
    // This and the following flags are constant false for every delegate.
    return false;
  }

  @Override
  public boolean isExportable() {
    return false;
  }

  @Override
  public boolean isTemporary() {
    return false;
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  @Override
  public ScriptabilityType getSetterScriptability() {
    // Setters are always reported as hidden.
    return ScriptabilityType.hidden;
  }

  public static boolean isSpecialDelegate(String name) {
    // HashSet.contains returns false for null, so a null name is never special.
    return SPECIAL_DELEGATES.contains(name);
  }

  public boolean isSpecialDelegate() {
    return isSpecialDelegate(getName());
  }
}
