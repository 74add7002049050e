package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.xml.parser2.BaseAbstractNode;

import java.util.Collection;

public class ContactRelationshipAccessor extends AbstractNode {

    private String _name;

    private Cardinality _cardinality;

    private ContactRelationshipPair _parent;

    private ContactBidiRel _contactBidiRelCode;

    private String _entity;

    public ContactRelationshipAccessor() {
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public Cardinality getCardinality() {
        return _cardinality;
    }

    public void setCardinality(Cardinality cardinality) {
        _cardinality = cardinality;
    }

    /**
     * 
     * @return The Contact Relationship signifying the relationship
     * between this relationship accessor and its inverse.
     */
    public ContactBidiRel getContactBidiRelCode() {
        return _contactBidiRelCode;
    }

    public void setContactBidiRelCode(ContactBidiRel contactBidiRelCode) {
        _contactBidiRelCode = contactBidiRelCode;
    }

    /**
     * 
     * @return The name of the Entity for which the relationship source is another Common Contact.
     */
    public String getSourceEntity() {
        // The source of this accessor is the target of its inverse.
        return getInverse().getTargetEntity();
    }

    /**
     * 
     * @return The name of the Entity for which the target of relationship source is Common Contact.
     */
    public String getTargetEntity() {
        return _entity;
    }

    public void setEntity(String entity) {
        _entity = entity;
    }

    public boolean isForward() {
        // Compares by identity, so the parent must hold this exact instance.
        return _parent.getForwardAccessor() == this;
    }

    public ContactRel getContactRel() {
        return _parent.getContactRelCode();
    }

    // we need a reference to the parent to determine whether this accessor is
    // the forward side or not.
    public void setParent(BaseAbstractNode parent) {
        // Rejects any parent that is not a ContactRelationshipPair.
        ArgCheck.isAssignable(parent.getClass(), ContactRelationshipPair.class, "parent");
        _parent = (ContactRelationshipPair) parent;
    }

    /**
     * Adds a property for this accessor to the given fields if it applies to the source entity.
     */
    public void addField(Collection<PropertyInfoBuilder> fields, EntityNodeBase sourceObjectData) {
        if (appliesTo(sourceObjectData)) {
            String targetEntity = getTargetEntity();

            // If the target Contact type is null then set it to the root entity of the source.
            if (targetEntity == null)
                targetEntity = getRoot(sourceObjectData).getEntityName();

            // Zero-or-one gives a single, writable contact property. Zero-or-more gives an array
            // property with no setter.
            if (Cardinality.ZERO_OR_ONE.equals(_cardinality)) {
                fields.add(new PropertyInfoBuilder()
                        .withName(_name)
                        .withType((IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntity)))
                        .withDescription(_name)
                        .withAccessor(new IPropertyAccessor() {
                            public Object getValue(Object ctx) {
                                return InternalMethods.asCommonContactInternal((CommonContact) ctx).getCommonContactByRelationship(_contactBidiRelCode);
                            }

                            public void setValue(Object ctx, Object value) {
                                InternalMethods.asCommonContactInternal((CommonContact) ctx).setCommonContactByRelationship(_contactBidiRelCode, (CommonContact) value);
                            }
                        }));
            }
            else {
                // Any cardinality other than the two known values fails this check, and the check
                // runs before the property is built.
                Assert.check(Cardinality.ZERO_OR_MORE.equals(_cardinality)
                        ? null
                        : "Unknown cardinality value: " + _cardinality);
                fields.add(new PropertyInfoBuilder()
                        .withName(_name)
                        .withType(((IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntity))).getArrayType())
                        .withDescription(_name)
                        .withWritable(false)
                        .withAccessor(new IPropertyAccessor() {
                            public Object getValue(Object ctx) {
                                return InternalMethods.asCommonContactInternal((CommonContact) ctx).getCommonContactsByRelationship(_contactBidiRelCode);
                            }

                            public void setValue(Object ctx, Object value) {
                                throw new UnsupportedOperationException();
                            }
                        }));
            }
        }
    }

    // Returns the other accessor
    ContactRelationshipAccessor getInverse() {
        ContactRelationshipAccessor inverse;
        if (this == _parent.getForwardAccessor()) {
            inverse = _parent.getReverseAccessor();
        }
        else {
            inverse = _parent.getForwardAccessor();
        }
        return inverse;
    }


    private EntityNodeBase getRoot(EntityNodeBase objectData) {
        EntityNodeBase superObjectData = objectData.getSuperEntity();
        return (superObjectData == null) ? objectData : getRoot(superObjectData);
    }

    private boolean appliesTo(EntityNodeBase sourceObjectData) {
        if (sourceObjectData == null) return false;
        String sourceEntity = getSourceEntity();
        if (sourceEntity == null) return true; // no source entity -- apply to all entities

        // does the accessor apply to the given entity type?
        boolean applies = sourceObjectData.getEntityName().equals(sourceEntity)
                || appliesTo(sourceObjectData.getSuperEntity()); // test the super entities recursively
        return applies;
    }

}
