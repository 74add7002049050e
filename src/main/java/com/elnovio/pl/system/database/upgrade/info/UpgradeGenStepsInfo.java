/*
 * Wraps one profiler frame as a "GenSteps" upgrade entry, keeping the frame's tag name and elapsed
 * time from construction. When a table of these entries is built, it adds a link column whose text
 * is that name and a column of elapsed seconds.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import gw.api.profiler.ProfilerFrame;

class UpgradeGenStepsInfo
    extends UpgradeStatementInfoContainer<UpgradeGenStepsInfo>
    implements IUpgradeInfoElement<UpgradeGenStepsInfo>
{
    private final String _description;
    private final int _elapsedTime;

    public UpgradeGenStepsInfo(ProfilerFrame frame) {
        _description = frame.getTag().getName();
        _elapsedTime = frame.getElapsedTime();
    }

    public int getElapsedTimeSeconds() {
        // Integer division truncates, so 2999 gives 2 and anything under 1000 gives 0.
        return _elapsedTime / 1000;
    }

    @Override
    protected String getContainerNameForTitle() {
        return "GenSteps";
    }

    @Override
    public String getLabel() {
        return getContainerNameForTitle();
    }

    @Override
    public void addColumns(UpgradeInfoPagePrinter pagePrinter, UpgradeInstanceInfo instanceInfo, HtmlTableBuilder<UpgradeGenStepsInfo> tableBuilder) {
        // The link's text is the frame tag name captured in the constructor.
        pagePrinter.addLinkToChildrenPage(tableBuilder, "Details", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeGenStepsInfo>() {
            @Override
            public String getValue(UpgradeGenStepsInfo tableObject) {
                return tableObject._description;
            }
        });
        // Shows the truncated whole seconds from getElapsedTimeSeconds, not the raw stored value.
        tableBuilder.addColumn(pagePrinter.buildSimpleColumn("Elapsed (sec)", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeGenStepsInfo>() {
            @Override
            public String getValue(UpgradeGenStepsInfo tableObject) {
                return Integer.toString(tableObject.getElapsedTimeSeconds());
            }
        }));

    }
}
