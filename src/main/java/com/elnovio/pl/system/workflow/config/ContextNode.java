/*
 * Holds the workflow's Symbol children and turns them into typed entries in a SymbolSet. Each
 * symbol's type attribute is resolved to an entity intrinsic type. Only symbols whose type
 * resolves are added, keyed by their name attribute.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.entity.IEntityType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class ContextNode extends PLXMLNode implements WorkflowResource {
	public static String getClassDescription() {
		return "\nContext symbols for the workflow.\n";
	}

	@Override
	public String getDefaultElementName() {
		return "Context";
	}

	@Override
	public String getResourceId() {
		// Builds the id from the parent's string form, not from its resource id.
		return getParent() == null ? null : getParent() + ".<Context>";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLChildListDeclaration<SymbolNode> SYMBOLS = b.childList("Symbol", SymbolNode.class).build();

	public List<SymbolNode> getSymbols() {
		return getChildList(SYMBOLS);
	}

	public SymbolSet addSymbols(SymbolSet symbols) {
		// A null argument is replaced by a new set, so the returned set is never null.
		if (symbols == null)
			symbols = new SymbolSet();
		for (SymbolNode symbol : getSymbols())
		{
			// Looks up the type using EntityNode's attribute name rather than a SymbolNode
			// declaration.
			String typeString = symbol.getAttributeValue(EntityNode.TYPE.getAttributeName());
			IEntityType intrinsicType = typeString == null ? null : MetadataDependencies.getIntrinsicTypeFactory().
        getEntityIntrinsicType(typeString);
			if (intrinsicType != null)
				symbols.add(symbol.getAttributeValue(SymbolNode.NAME), intrinsicType, null);
		}
		return symbols;
	}

	public SymbolNode newSymbol() {
		SymbolNode symbol = new SymbolNode();
		addChild(symbol);
		return symbol;
	}
}
