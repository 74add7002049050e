/*
 * Supplies the ordered list of upgrade triggers for this schema version. getOrderedTriggers builds
 * a fresh ArrayList on each call and appends triggers one by one, so position in the list is the
 * only ordering the code sets up. Most entries are generic triggers configured with node classes,
 * attribute declarations or element names. No-argument trigger classes are mixed in among them,
 * and several are placed ahead of generic removals or renames that name the same attributes,
 * elements or chart types.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.CommentOutElementTrigger;
import com.elnovio.pl.web.schema.upgrade.IUpgradeScript;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveElementTrigger;
import com.elnovio.pl.web.schema.upgrade.RenameAttributeValueTrigger;
import com.elnovio.pl.web.schema.upgrade.RenameElementTrigger;

import java.util.ArrayList;
import java.util.List;

public class UpgradeScript implements IUpgradeScript {
  @Override
  public List<PCFUpgradeTrigger> getOrderedTriggers() {
    // A new list is built on every call, so a caller that reorders or extends the returned list
    // cannot affect what any other caller receives.
    List<PCFUpgradeTrigger> list = new ArrayList<PCFUpgradeTrigger>();

    list.add(new RemoveReflectOnBottomAttributeTrigger());
    list.add(new PostOnChangeTrigger());
    // The same declaration, DropdownAttributes.SHOW_NONE_SELECTED, is passed for both the input
    // and the cell value node types, as two separate triggers.
    list.add(new RemoveAttributeTrigger(ValueInputTypeNode.class, DropdownAttributes.SHOW_NONE_SELECTED));
    list.add(new RemoveAttributeTrigger(ValueCellTypeNode.class, DropdownAttributes.SHOW_NONE_SELECTED));
    // One RemoveAttributeTrigger can take several declarations; TRANSPOSED and
    // NUM_DATA_ENTRIES_PER_ROW share a single RowIteratorNode entry here.
    list.add(new RemoveAttributeTrigger(RowIteratorNode.class, RowIteratorNode.TRANSPOSED, RowIteratorNode.NUM_DATA_ENTRIES_PER_ROW));
    list.add(new RemoveElementTrigger(ToolbarButtonTypeNode.class, DetailViewPanelNode.class));
    list.add(new RemoveElementTrigger(ButtonCellNode.class, DetailViewPanelNode.class));
    list.add(new RemoveElementTrigger(ButtonInputNode.class, DetailViewPanelNode.class));
    list.add(new RenameValueWidthOnCellTrigger());
    // Sits before the entry that removes ValueCellTypeNode.USE_HEADER_STYLE further down, so list
    // order reaches it first.
    list.add(new RenameUseHeaderStyleTrigger());
    list.add(new RestrictColumnFooterChildTypeTrigger());
    list.add(new RemoveElementTrigger(CellTypeNode.class, ColumnHeaderNode.class));
    // Kept directly ahead of the entry that renames ContentCellNode to "LinkCell"; swapping the
    // two would queue this content-cell trigger after that rename.
    list.add(new RemoveDetailViewPanelFromContentCellTrigger());
    list.add(new RenameElementTrigger(ContentCellNode.class, "LinkCell"));
    list.add(new RemoveAttributeTrigger(ValueCellTypeNode.class, ValueCellTypeNode.USE_HEADER_STYLE));
    list.add(new RemoveAttributeTrigger(DetailViewPanelNode.class, DetailViewPanelNode.COMPRESS));
    list.add(new RemoveAttributeTrigger(ListViewPanelNode.class, ListViewPanelNode.COMPRESS));
    list.add(new RemoveAttributeTrigger(InputGroupNode.class, InputGroupNode.COMPRESS_IF_SINGLECHILD));
    // Passes null as the first argument instead of a node class, as the IntervalNode removal below
    // also does.
    list.add(new CommentOutElementTrigger(null, ProgressCellNode.class));
    list.add(new RemoveAttributeTrigger(ListViewPanelNode.class, ListViewPanelNode.REFRESH_ON_PROGRESS_COMPLETE));
    list.add(new RemoveAttributeTrigger(RowNode.class, RowNode.REFRESH_ON_PROGRESS_COMPLETE));
    // Comes before the removals of ALTERNATE_ENTRY_STYLE from RowIteratorNode and RowTreeNode on
    // the next two entries, so it is reached before either of them.
    list.add(new MoveAlternateEntryStyleAttributeTrigger());
    list.add(new RemoveAttributeTrigger(RowIteratorNode.class, RowIteratorNode.ALTERNATE_ENTRY_STYLE));
    list.add(new RemoveAttributeTrigger(RowTreeNode.class, RowTreeNode.ALTERNATE_ENTRY_STYLE));
    // Queued ahead of the ChartPanelNode, DomainAxisNode and DataSeriesNode attribute removals and
    // ahead of the Polar-to-Radar type rename, so it precedes those entries.
    list.add(new UpdatePolarChartDomainAxisAndDataSeriesTrigger());
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.THREE_D));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.TOOLTIP));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.DISPLAY_PLOT_OUTLINE));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.ORIENTATION));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.BG_COLOR));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.BORDER));
    list.add(new RemoveAttributeTrigger(ChartPanelNode.class, ChartPanelNode.SAME_SERIES_COLOR));
    list.add(new RemoveAttributeTrigger(DomainAxisNode.class, DomainAxisNode.AUTO_RANGE_INCLUDES_ZERO));
    list.add(new RemoveAttributeTrigger(DomainAxisNode.class, DomainAxisNode.AUTO_RANGE));
    list.add(new RemoveAttributeTrigger(DomainAxisNode.class, DomainAxisNode.TICK_UNIT));
    list.add(new RemoveAttributeTrigger(DomainAxisNode.class, DomainAxisNode.UPPER_MARGIN));
    list.add(new RemoveElementTrigger(null, IntervalNode.class));
    list.add(new RemoveAttributeTrigger(RangeAxisNode.class, RangeAxisNode.AUTO_RANGE_INCLUDES_ZERO));
    list.add(new RemoveAttributeTrigger(RangeAxisNode.class, RangeAxisNode.UPPER_MARGIN));
    list.add(new RemoveAttributeTrigger(RangeAxisNode.class, RangeAxisNode.AUTO_RANGE));
    list.add(new RemoveAttributeTrigger(RangeAxisNode.class, RangeAxisNode.TICK_UNIT));
    list.add(new RemoveAttributeTrigger(DataSeriesNode.class, DataSeriesNode.PERCENT_COMPLETE));
    list.add(new RemoveAttributeTrigger(DualAxisDataSeriesNode.class, DualAxisDataSeriesNode.AUTO_RANGE_INCLUDES_ZERO));
    list.add(new RemoveAttributeTrigger(DualAxisDataSeriesNode.class, DualAxisDataSeriesNode.LOWER_MARGIN));
    list.add(new RemoveAttributeTrigger(DualAxisDataSeriesNode.class, DualAxisDataSeriesNode.UPPER_MARGIN));
    list.add(new RemoveAttributeTrigger(DualAxisDataSeriesNode.class, DualAxisDataSeriesNode.TICK_UNIT));
    list.add(new RemoveAttributeTrigger(DualAxisDataSeriesNode.class, DualAxisDataSeriesNode.TOOLTIP));
    // Placed before the five renames that follow, each of which rewrites the ChartPanelNode.TYPE
    // value from one chart type name to another.
    list.add(new RemoveUnsupportedChartPanelTypesTrigger());
    // The only rename whose target name comes from the current schema's ChartType enum; its source
    // and both names in every other rename come from this package's ChartType. All names are taken
    // via name(), so renaming an enum constant changes the matched string.
    list.add(new RenameAttributeValueTrigger(ChartPanelNode.class, ChartType.Polar.name(), com.elnovio.pl.web.schema.current.ChartType.Radar.name(), ChartPanelNode.TYPE));
    list.add(new RenameAttributeValueTrigger(ChartPanelNode.class, ChartType.StackedArea.name(), ChartType.Area.name(), ChartPanelNode.TYPE));
    list.add(new RenameAttributeValueTrigger(ChartPanelNode.class, ChartType.Ring.name(), ChartType.Pie.name(), ChartPanelNode.TYPE));
    list.add(new RenameAttributeValueTrigger(ChartPanelNode.class, ChartType.XYStep.name(), ChartType.XYLine.name(), ChartPanelNode.TYPE));
    list.add(new RenameAttributeValueTrigger(ChartPanelNode.class, ChartType.XYStepArea.name(), ChartType.XYArea.name(), ChartPanelNode.TYPE));
    list.add(new RemoveAttributeTrigger(CellTypeNode.class, CellTypeNode.UPDATE_FOOTER_SUM_ON_CELL_CHANGE));
    list.add(new RemoveAttributeTrigger(DataSeriesNode.class, DataSeriesNode.RGB));
    list.add(new RemoveAttributeTrigger(PanelRowNode.class, PanelRowNode.STRETCH));
    list.add(new RemoveAttributeTrigger(ListViewPanelNode.class, ListViewPanelNode.BORDER));

    return list;
  }
}
