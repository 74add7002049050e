/*
 * Upgrade step that turns a PickerMenuItem's value attribute into an onPick assignment, and
 * borrows the parent's value attribute when both are missing. Other node types pass through
 * untouched.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * <PickerMenuItem value="frobnostication.Value.x"/>
 *
 * Becomes:
 *
 * <PickerMenuItem onPick="frobnostication.Value.x = pickedValue" />
 *
 * Without value or onPick, the parent's value attribute is used instead.
 */
public class PickerMenuItemValueTrigger implements PCFUpgradeTrigger {

	@Override
	public void upgrade(PLXMLNode node) {
		if (node instanceof PickerMenuItemNode) {
			if (node.getAttributeValue(PickerMenuItemNode.VALUE) != null) {
				if (node.getAttributeValue(PickerMenuItemNode.ON_PICK) == null) {
					// An existing onPick wins, but value is removed either way. For example,
					// value="row.Amount" with no onPick yields onPick "row.Amount = pickedValue".
					node.setAttributeValue(PickerMenuItemNode.ON_PICK, node.getAttributeValue(PickerMenuItemNode.VALUE) + " = pickedValue");
				}
				node.removeAttributeValue(PickerMenuItemNode.VALUE.getAttributeName());
			} else if (node.getAttributeValue(PickerMenuItemNode.ON_PICK) == null) {
				PLXMLNode parent = node.getParent();
				// The parent is looked up by the raw name "value"; if it has none, the node is
				// left without onPick.
				if (parent.getAttributeValue("value") != null) {
					node.setAttributeValue(PickerMenuItemNode.ON_PICK, parent.getAttributeValue("value") + " = pickedValue");
				}
			}
		}
	}
}
