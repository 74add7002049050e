/*
 * Builds the ordered list of PCFUpgradeTrigger objects that this schema version exposes through
 * IUpgradeScript. getOrderedTriggers creates a new ArrayList and adds 49 triggers in a fixed
 * sequence. Generic removal and rename triggers, parameterised by node class and names, are
 * interleaved with dedicated trigger classes that take no arguments or a single attribute name.
 * Since the method reports an ordered list, a new trigger's place relative to others touching the
 * same element or attribute must be chosen deliberately.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.IUpgradeScript;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveElementTrigger;
import com.elnovio.pl.web.schema.upgrade.RenameAttributeTrigger;
import com.elnovio.pl.web.schema.upgrade.RenameElementTrigger;

import java.util.ArrayList;
import java.util.List;

public class UpgradeScript implements IUpgradeScript {
  @Override
  public List<PCFUpgradeTrigger> getOrderedTriggers() {
    List<PCFUpgradeTrigger> triggers = new ArrayList<PCFUpgradeTrigger>();
    triggers.add(new RemoveAttributeTrigger(TabBarNode.class, "mode"));
    triggers.add(new RemoveAttributeTrigger(TabBarNode.class, "hideIfEditable"));
    triggers.add(new RemoveAttributeTrigger(TabBarNode.class, "hideIfReadOnly"));
    // Passes null in place of a node class; it is the only attribute removal in this list not tied
    // to a specific node type.
    triggers.add(new RemoveAttributeTrigger(null, "printer"));
    // RemoveElementTrigger takes only a node class, with no attribute or replacement name.
    triggers.add(new RemoveElementTrigger(CommandLineSmokeTestNode.class));
    triggers.add(new RemoveElementTrigger(JavascriptNavigatorNode.class));
    triggers.add(new RemoveElementTrigger(FieldDiffRowNode.class));
    triggers.add(new RemoveElementTrigger(ArrayDiffRowNode.class));
    triggers.add(new RemoveElementTrigger(DifferencesNode.class));
    // RenameElementTrigger pairs a node class with the new element name; four entries target
    // "TextAreaInput": this one and the three Region nodes further down.
    triggers.add(new RenameElementTrigger(MessagePayloadInputNode.class, "TextAreaInput"));
    triggers.add(new InfoBarElementTrigger());
    triggers.add(new IconAttributeUpgradeTrigger());
    triggers.add(new LockedDateInputTrigger());
    triggers.add(new RenameElementTrigger(SmokeTestsPageNode.class, "Page"));
    triggers.add(new RenameElementTrigger(BooleanInputNode.class, "BooleanRadioInput"));
    triggers.add(new RenameElementTrigger(SelectInputNode.class, "BooleanDropdownInput"));
    triggers.add(new RenameElementTrigger(RadioInputNode.class, "RangeRadioInput"));
    triggers.add(new RenameElementTrigger(RadioCellNode.class, "RangeRadioCell"));
    // RenameAttributeTrigger takes a node class, the old name and the new name; here the class is
    // null and only the capitalisation changes.
    triggers.add(new RenameAttributeTrigger(null, "toolTip", "tooltip"));
    // Scoped to ToolbarFilterOptionNode, so "default" is renamed to "selectOnEnter" on that node
    // type alone.
    triggers.add(new RenameAttributeTrigger(ToolbarFilterOptionNode.class, "default", "selectOnEnter"));
    // The same trigger class is added three times, once for each of the attribute names
    // conversionExpression, toCreateAndAdd and validationExpression.
    triggers.add(new ExpressionMissingReturnTrigger("conversionExpression"));
    triggers.add(new ExpressionMissingReturnTrigger("toCreateAndAdd"));
    triggers.add(new ExpressionMissingReturnTrigger("validationExpression"));
    triggers.add(new SmokeTestResultsTrigger());
    triggers.add(new SmokeTestTreeViewPanelTrigger());
    triggers.add(new WizardStepGroupTrigger());
    triggers.add(new SOOMessageSearchItemTrigger());
    triggers.add(new RenameElementTrigger(VerbatimCellNode.class, "Cell"));
    triggers.add(new RemoveElementTrigger(MergesNode.class));
    triggers.add(new RemoveElementTrigger(ProfileStacksNode.class));
    triggers.add(new GroupPickerTreeViewPanelNodeTrigger());
    triggers.add(new TeamTreeViewNodeTrigger());
    triggers.add(new BadStartEditingExpressionTrigger());
    triggers.add(new PickerMenuItemValueTrigger());
    triggers.add(new PatienceTrigger());
    triggers.add(new RemoveElementTrigger(SampleDataTreeViewPanelNode.class));
    triggers.add(new ToolbarFilterOptionGroupTrigger());
    triggers.add(new RenameElementTrigger(RegionZipInputNode.class, "TextAreaInput"));
    triggers.add(new RenameElementTrigger(RegionCountySelectorPickerNode.class, "TextAreaInput"));
    triggers.add(new RenameElementTrigger(RegionStateSelectorPickerNode.class, "TextAreaInput"));
    triggers.add(new RemoveIdSuffixAttributeTrigger());
    triggers.add(new DownloadButtonInputTrigger());
    triggers.add(new ToolbarDownloadButtonTrigger());
    triggers.add(new BlankMenuLinksTrigger());
    triggers.add(new BlankTabBarTrigger());
    // The last four entries drop attributes from specific node types; RangeInputBaseNode is the
    // superclass of ToolbarRangeInputNode, whose own declarations add no outputConversion.
    triggers.add(new RemoveAttributeTrigger(LocationEntryPointNode.class, "title"));
    triggers.add(new RemoveAttributeTrigger(MenuTreeNode.class, "width"));
    triggers.add(new RemoveAttributeTrigger(RangeCellTypeNode.class, "outputConversion"));
    triggers.add(new RemoveAttributeTrigger(RangeInputBaseNode.class, "outputConversion"));
    // A new list is built on every call, so a caller can modify the result without affecting later
    // calls.
    return triggers;
  }
}
