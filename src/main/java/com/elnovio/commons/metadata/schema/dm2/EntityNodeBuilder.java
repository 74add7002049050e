/*
 * Fluent builder that creates EntityNode instances in code; EntityNode uses it for its generated
 * effdated registry entity. Each with-method either sets one attribute declaration or appends one
 * child built by a nested builder, and returns this builder for chaining until create is called.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class EntityNodeBuilder extends XMLNodeBuilderBase<EntityNode, EntityNodeBuilder> {

    public EntityNodeBuilder() {
        super(EntityNode.class);
    }

    public EntityNodeBuilder withTable(String table) {
        return set(EntityNode.TABLE, table);
    }

    /**
     * ENTITY, IMPLEMENTS_ENTITIES, FOREIGNKEYS, COLUMNS and EXTENDABLE are not declared in
     * EntityNode's own body and reach it as inherited static members.
     */
    public EntityNodeBuilder withEntity(String entity) {
        return set(EntityNode.ENTITY, entity);
    }

    public EntityNodeBuilder withLoadable(boolean loadable) {
        return set(EntityNode.LOADABLE, loadable);
    }

    public EntityNodeBuilder withType(InternalEntityType type) {
        return set(EntityNode.TYPE, type);
    }

    public EntityNodeBuilder withImplementsEntity(XMLNodeBuilderBase<? extends ImplementsEntityNode, ?> implementsEntityBuilder) {
        return withChildListElement(EntityNode.IMPLEMENTS_ENTITIES, implementsEntityBuilder);
    }

    public EntityNodeBuilder withOverwrittenInStagingTable(boolean overwrittenInStagingTable) {
        return set(EntityNode.OVERWRITTEN_IN_STAGING_TABLE, overwrittenInStagingTable);
    }

    public EntityNodeBuilder withPlatform(boolean platform) {
        return set(EntityNodeBase.PLATFORM, platform);
    }

    public EntityNodeBuilder withEdgeTable(boolean edgeTable) {
        return set(EntityNode.EDGE_TABLE, edgeTable);
    }

    /**
     * Child-list methods append, so each call adds one more foreign key rather than replacing
     * earlier ones.
     */
    public EntityNodeBuilder withForeignKey(XMLNodeBuilderBase<? extends ForeignKeyNode, ?> foreignKeyBuilder) {
        return withChildListElement(EntityNode.FOREIGNKEYS, foreignKeyBuilder);
    }

    public EntityNodeBuilder withColumn(XMLNodeBuilderBase<? extends ColumnNode, ?> columnBuilder) {
        return withChildListElement(EntityNode.COLUMNS, columnBuilder);
    }

    public EntityNodeBuilder withIndex(IndexNodeBuilder indexBuilder) {
        return withChildListElement(EntityNode.INDEXS, indexBuilder);
    }

    public EntityNodeBuilder withExtendable(boolean extendable){
        return set(EntityNode.EXTENDABLE, extendable);
    }
}
