/*
 * Defines the fixed set of entity kinds. Each kind carries a description that getDescription
 * returns through EnumWithDescription, telling which columns it has and whether its rows are
 * deleted or only marked retired.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.EnumWithDescription;

public enum EntityType implements EnumWithDescription {
    joinarray("A joinarray entity is a non-keyable table which can only be edited as part of a container " +
            "that has an array reference to this table.  Items of this type are deleted from the DB when deleted."),
    keyable("A keyable entity has an id but isn't editable.  Items of this type are deleted from the DB when deleted."),
    versionable("An versionable entity has an id as well as a version.  Items of this type are deleted from the DB when deleted."),
    retireable("A retireable entity has an id as well as a version, create/update user and time, and a retired column.  " +
            "Objects of this type are not deleted from the DB, rather they are marked retired."),
    effdated("A effdated entity has a start and end effective date.");

    private String _description;

    EntityType( String desc ) {
        _description = desc;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    /**
     * Always returns null, so the enum has no class-level description, unlike the node classes
     * whose getClassDescription returns text.
     */
    public static String getClassDescription() {
        return null;
    }
}
