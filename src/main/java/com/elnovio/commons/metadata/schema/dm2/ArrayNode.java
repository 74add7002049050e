/*
 * Models an array field in the entity metadata schema: a field on an owning entity that holds rows
 * of another entity. Its settings are XML attributes declared as static constants below. Getters
 * read the attribute text and convert it to a boolean or enum, and the two scriptability setters
 * write enum names back for the matching getters to parse. The target entity is found by name
 * through the MetadataLoader singleton, and getLink then searches that entity's fields for the
 * foreign key that points back to this array's owner. Several predicates pass this node to
 * OneToOneNode, EdgeForeignKeyNode or LocalizedNode to classify the array.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;

public class ArrayNode extends FieldNodeBase implements IArrayNode {


    /**
     * Required name of the entity whose rows fill the array; getTargetEntity and getFieldType both
     * start from this value.
     */
    public static final XMLAttributeDeclaration<String> ARRAYENTITY = XMLNodeMetadataBuilder.attribute("arrayentity", String.class).required().asSubType("nmtoken").build();
    /**
     * When set, getLink looks up exactly this field in the target entity instead of scanning for
     * the first matching foreign key.
     */
    public static final XMLAttributeDeclaration<String> ARRAYFIELD = XMLNodeMetadataBuilder.attribute("arrayfield", String.class).asSubType("nmtoken").withDescription("arrayfield [optional] Name of field in array table that is foreign key back to this table.  This attribute is useful when the array table is an edge table.  (Array table has multiple foreign keys to the same table.) In that case, the owning table can only have 1 array field for the edge table, so arrayfield should match the name of the field in the array table that corresponds to the owning row.").build();
    public static final XMLAttributeDeclaration<Boolean> OWNER = XMLNodeMetadataBuilder.attribute("owner", Boolean.class).withDefault("false").withDescription("owner [optional] If true this entity owns the objects in the array.  When this object is deleted, the array items themselves will be deleted.").build();
    public static final XMLAttributeDeclaration<Boolean> IGNOREFOREVENTS = XMLNodeMetadataBuilder.attribute("ignoreforevents", Boolean.class).withDefault("false").withDescription("ignoreforevents When true, this field will be ignored for purposes of determining if events ought to be generated for an updated entity").build();
    public static final XMLAttributeDeclaration<ContainerMatchType> REQUIREDMATCH = XMLNodeMetadataBuilder.attribute("requiredmatch", ContainerMatchType.class).withDefault("none").withDescription("requiredmatch This attribute is deprecated and should no longer be used. ").build();
    public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = XMLNodeMetadataBuilder.attribute("triggersValidation", Boolean.class).withDefault("false").withDescription("Whether or not to changes to the object pointed to by this foreign key should trigger validation").build();
    public static final XMLChildElementDeclaration<ArrayAssociationNode> ARRAY_ASSOCIATION = XMLNodeMetadataBuilder.childElement("array-association", ArrayAssociationNode.class).build();
    public static final XMLChildElementDeclaration<LinkAssociationNode> LINK_ASSOCIATION = XMLNodeMetadataBuilder.childElement("link-association", LinkAssociationNode.class).build();
    public static final XMLAttributeDeclaration<Boolean> CASCADE_DELETE = XMLNodeMetadataBuilder.attribute("cascadeDelete", Boolean.class).withDefault("false").withDescription("If true when this entity with the array is deleted then the elements of thsi array will be deleted.").build();
    public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("getterScriptability", ScriptabilityType.class).withDefault("all").withDescription("The scriptibility for the getter."). build();
    public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class). withDefault("all").withDescription("The scriptibility for the setter.").build();
    public static final XMLAttributeDeclaration<Boolean> EXPORTABLE = XMLNodeMetadataBuilder.attribute("exportable", Boolean.class).withDefault("true").withDescription("exportable [default = true] True if the column can be transmitted as part of any SOAP argument or result, in which case only a subset of the containing entity will be transmitted. This attribute is ignored if the containing table is not also marked exportable. If this field is applied to a foreign key field, then a reference to a Data object of the type defined by the referenced table will be created.").build();

    public static String getClassDescription() {
        return null;
    }


    @Override
    protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
        return null;
    }

    public String getDefaultElementName() {
        return "array";
    }

    public String getArrayEntity() {
        return this.getAttributeValue(ARRAYENTITY);
    }
    public String getArrayField() {
        return this.getAttributeValue(ARRAYFIELD);
    }
    /**
     * Boolean.valueOf yields true only for the text "true" in any letter case; any other value,
     * including null, reads as false, and the boolean getters below behave the same way.
     */
    public boolean isOwner() {
        return Boolean.valueOf(this.getAttributeValue(OWNER));
    }
    public boolean isIgnoreforevents() {
        return Boolean.valueOf(this.getAttributeValue(IGNOREFOREVENTS));
    }
    /**
     * Enum valueOf needs the stored text to match a constant name exactly; any other text, or
     * null, makes it throw.
     */
    public ContainerMatchType getRequiredmatch() {
        return ContainerMatchType.valueOf(this.getAttributeValue(REQUIREDMATCH));
    }
    public boolean isTriggersValidation() {
        return Boolean.valueOf(this.getAttributeValue(TRIGGERS_VALIDATION));
    }
    public boolean isCascadeDelete () {
        return Boolean.valueOf(this.getAttributeValue(CASCADE_DELETE));
    }

    public boolean isCreateHistogram() {
        return false;
    }

    public boolean isNullok() {
        return true;
    }

    public boolean isOverwrittenInStagingTable() {
        return false;
    }

    @Override
    public EntityNodeBase getTargetEntity() {
        // With no arrayentity value this returns null without asking the loader; otherwise the
        // loader's lookup by name decides the result.
        String arrayEntity = this.getArrayEntity();
        return arrayEntity == null ? null : MetadataLoader.getInstance().getEntity(arrayEntity);
    }

    @Override
    public ForeignKeyNode getLink() {
        // Stays null when no field qualifies, so callers must handle an array that has no link.
        ForeignKeyNode link = null;

        String arrayField = this.getArrayField();
        // Without an explicit arrayfield, the target entity's fields are scanned in the order it
        // returns them and the first qualifying foreign key wins, so an edge table with two keys
        // to the owner needs arrayfield to pick the right one.
        if (arrayField == null) {
            // take the first FK whose target is assignable from this array's owner
            for (FieldNodeBase field : this.getTargetEntity().getFields()) {
                if (field instanceof ForeignKeyNode) {
                    ForeignKeyNode fk = (ForeignKeyNode) field;
                    // A foreign key that is a customer extension is eligible only when this array
                    // is one too.
                    if (fk.isCustomerExtension() && !isCustomerExtension()) {
                        continue;
                    }
                    EntityNodeBase fkEntity = fk.getTargetEntity();
                    EntityNodeBase owner = this.getOwner();
                    // Assignability rather than equality lets a key aimed at a supertype of the
                    // owner act as the link; a key whose target entity is not resolved is skipped.
                    if (fkEntity != null && fkEntity.isAssignableFrom(owner)) {
                        link = fk;
                        break;
                    }
                }
            }
        } else {
            FieldNodeBase field;
            // A named field that exists but is not a foreign key leaves link null, just as a name
            // that matches nothing does.
            if ((field = this.getTargetEntity().getField(arrayField)) instanceof ForeignKeyNode) {
                link = (ForeignKeyNode) field;
            }
        }

        return link;
    }

    public boolean isEffDated() {
        EntityTypeAttributes entityType = this.getOwner().getEntityType();
        // Both sides must agree: the owner must be effective-dated or an effective-dated branch,
        // and the target must itself be effective-dated, so an effective-dated owner with a target
        // that is not effective-dated gives false.
        return (entityType.isEffDated() || entityType.isEffDatedBranch())
                && this.getTargetEntity().getEntityType().isEffDated();
    }

    @Override
    public Collection<? extends ArrayAssociationNodeBase> getArrayAssociations() {
        return this.getChildList(ArrayAssociationNodeBase.class);
    }

    public boolean isOneToOneArray() {
        // Runs the same lookup as asOneToOneLink and only tests the result for null, so each call
        // repeats the search.
        return OneToOneNode.getAssociatedOneToOneLink(this) != null;
    }

    public OneToOneNode asOneToOneLink() {
        return OneToOneNode.getAssociatedOneToOneLink(this);
    }

    public EdgeForeignKeyNode asEdgeForeignKeyLink() {
        return EdgeForeignKeyNode.getAssociatedEdgeForeignKeyLink(this);
    }

    public boolean isCollection() {
        return false;
    }

    /**
     * Arrays report isCollection as false, so callers should test that first; this cast always
     * throws.
     */
    public ICollectionNode asCollection() {
        throw new UnsupportedOperationException("Cannot cast this array as a collection.");
    }

    public boolean isEdgeFKArray() {
        return EdgeForeignKeyNode.isEdgeFKArray(this);
    }

    public boolean isLocalizationArray() {
        return LocalizedNode.isLocalizationArray(this);
    }

    public boolean isLoadable() {
        return false;
    }

    public boolean isLoadedByCallback() {
        return false;
    }

    public IType getFieldType() {
        // The array entity name is turned into a full type name and resolved through the type
        // system, and that type's array type is returned, so the field is typed as an array of the
        // target entity.
        return TypeSystem.getByFullName(EntityUtil.getEntityTypeName(this.getArrayEntity())).getArrayType();
    }

    public void setGetterScriptability(ScriptabilityType scriptabilityType) {
        // Stores the enum constant's name, which getGetterScriptability parses back with valueOf,
        // so a value set here reads back unchanged.
        this.setAttributeValue(GETTER_SCRIPTABILITY, scriptabilityType.name());
    }

    public void setSetterScriptability(ScriptabilityType scriptabilityType) {
        this.setAttributeValue(SETTER_SCRIPTABILITY, scriptabilityType.name());
    }

    public boolean isExportable() {
       return Boolean.valueOf(this.getAttributeValue(EXPORTABLE));
    }

    public ScriptabilityType getGetterScriptability() {
        return ScriptabilityType.valueOf(this.getAttributeValue(GETTER_SCRIPTABILITY));
    }

    public ScriptabilityType getSetterScriptability() {
        return ScriptabilityType.valueOf(this.getAttributeValue(SETTER_SCRIPTABILITY));
    }
}
