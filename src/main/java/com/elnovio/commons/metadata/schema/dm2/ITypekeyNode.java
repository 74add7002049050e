/*
 * Combines the field contract with the typekey-specific methods as one public type.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface ITypekeyNode extends IFieldNode, ITypekeyNodeMethods
{

}
