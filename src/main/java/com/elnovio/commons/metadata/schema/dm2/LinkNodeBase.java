/*
 * Describes an abstract schema node for a field that points at another entity by name, with XML
 * attributes for the target entity, nullability, event handling, getter and setter scriptability
 * and SOAP export. Each accessor reads its attribute back as a string and turns it into a boolean
 * or a ScriptabilityType, so attribute defaults decide the result when the XML omits a value. The
 * target entity is looked up by name through the MetadataLoader singleton, and the field's type is
 * looked up through TypeSystem by the entity type name. isEffDated combines type attributes from
 * both the owning entity and the target.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class LinkNodeBase extends FieldNodeBase implements ILinkNode
{
  public static final XMLAttributeDeclaration<String> FKENTITY = XMLNodeMetadataBuilder.attribute( "fkentity", String.class ).
      required().asSubType( "nmtoken" ).withDescription( "The entity this FK points to." ).build();
  public static final XMLAttributeDeclaration<Boolean> IGNOREFOREVENTS = XMLNodeMetadataBuilder.attribute( "ignoreforevents", Boolean.class ).
      withDefault( "false" ).build();
  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute( "nullok", Boolean.class ).
      required().withDescription( "nullok See COLUMN" ).build();
  public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY =
      XMLNodeMetadataBuilder.attribute( "getterScriptability", ScriptabilityType.class ).
          withDefault( "all" ).withDescription( "The scriptibility for the getter." ).build();
  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY =
      XMLNodeMetadataBuilder.attribute( "setterScriptability", ScriptabilityType.class ).
          withDefault( "all" ).withDescription( "The scriptibility for the setter." ).build();

  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE =
            XMLNodeMetadataBuilder.attribute("exportable", Boolean.class).
            withDefault("true").
            withDescription(
            "" +
            "exportable [default = true] " +
            "True if the column can be transmitted as part of any SOAP argument or result, in which case only a subset of the containing entity will be " +
            "transmitted. This attribute is ignored if the containing table is not also marked exportable. " +
            "If this field is applied to a foreign key field, then a reference to a Data object of the type defined by the referenced table will be created.").
            build();
  
  public String getFKEntity()
  {
    return getAttributeValue( FKENTITY );
  }

  /**
   * Boolean.valueOf yields false for null or any text other than a case-insensitive "true", so the
   * "false" default and malformed values both read as false.
   */
  public boolean isIgnoreForEvents()
  {
    return Boolean.valueOf( getAttributeValue( IGNOREFOREVENTS ) );
  }

  public boolean isNullok()
  {
    return Boolean.valueOf( getAttributeValue( NULLOK ) );
  }

  /**
   * SOAP nullability has no attribute of its own and always follows nullok.
   */
  public boolean isSoapNullok()
  {
    return isNullok();
  }

  /**
   * Returns null when fkentity is absent; otherwise the result is whatever the loader holds under
   * that name.
   */
  public EntityNodeBase getTargetEntity()
  {
    final String fkEntity = getFKEntity();
    return fkEntity != null
           ? MetadataLoader.getInstance().getEntity( fkEntity )
           : null;
  }

  @Override
  public boolean isLoadable()
  {
    return true;
  }

  @Override
  public boolean isLoadedByCallback()
  {
    return false;
  }

  @Override
  public IType getFieldType()
  {
    // Resolves the generated entity type by full name, so the result depends on that type being
    // registered in the type system.
    final String fkEntity = getFKEntity();
    return fkEntity != null
           ? TypeSystem.getByFullName( EntityUtil.getEntityTypeName( fkEntity ) )
           : null;
  }

  @Override
  public boolean isEffDated()
  {
    EntityNodeBase owner = getOwner();
    EntityTypeAttributes ownerTypeAttributes = owner.getEntityType();
    EntityTypeAttributes linkedTypeAttributes = getTargetEntity().getEntityType();
    // The DelegateNode cast is reached only when the owner is a delegate, because the || and &&
    // operators short-circuit.
    final boolean ownerCanHaveEffDatedLinks =
        ownerTypeAttributes.isEffDated() ||
        ownerTypeAttributes.isEffDatedBranch() ||
        ( ownerTypeAttributes.isDelegate() && ((DelegateNode)owner).isEffdatedOnly() );
    // Both sides must agree: an effective-dated owner linking to a target that is not
    // effective-dated gives false, and so does a delegate owner that is not effdated-only,
    // whatever the target is.
    return ownerCanHaveEffDatedLinks && linkedTypeAttributes.isEffDated();
  }

  public void setGetterScriptability( ScriptabilityType scriptabilityType )
  {
    // Stores the enum name, so getGetterScriptability can turn it back with
    // ScriptabilityType.valueOf.
    setAttributeValue( GETTER_SCRIPTABILITY, scriptabilityType.name() );
  }

  public void setSetterScriptability( ScriptabilityType scriptabilityType )
  {
    setAttributeValue( SETTER_SCRIPTABILITY, scriptabilityType.name() );
  }

    public boolean isExportable()
    {
      return Boolean.valueOf(getAttributeValue(EXPORTABLE));
    }

    @Override
  public ScriptabilityType getGetterScriptability()
  {
    // ScriptabilityType.valueOf throws IllegalArgumentException if the stored text matches no
    // constant; "all" is used when the attribute is missing.
    return ScriptabilityType.valueOf( getAttributeValue( GETTER_SCRIPTABILITY ) );
  }

  @Override
  public ScriptabilityType getSetterScriptability()
  {
    return ScriptabilityType.valueOf( getAttributeValue( SETTER_SCRIPTABILITY ) );
  }
}
