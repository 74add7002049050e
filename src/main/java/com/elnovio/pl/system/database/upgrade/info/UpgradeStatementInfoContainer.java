/*
 * Base class for anything that owns a list of upgrade statements. It keeps them in insertion order
 * and exposes them as the container's children for printing. The subclass supplies the name used
 * in the page title, and the generated child page is stored once.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import java.util.ArrayList;
import java.util.List;

abstract class UpgradeStatementInfoContainer<PT> implements IUpgradeInfoContainer<UpgradeStatementInfo<PT>>
{
  private final List<UpgradeStatementInfo<PT>> _statements;
  private HtmlPage _childPage;

  protected UpgradeStatementInfoContainer()
  {
    _statements = new ArrayList<UpgradeStatementInfo<PT>>();
  }

  public void addStatement(UpgradeStatementInfo<PT> statement)
  {
    _statements.add(statement);
  }

  public List<UpgradeStatementInfo<PT>> getStatements()
  {
    return _statements;
  }

  @Override
  public List<UpgradeStatementInfo<PT>> getChildren()
  {
    // Returns the same live list as getStatements, so statements added later also appear as
    // children.
    return getStatements();
  }

  @Override
  public String getContainmentTitle()
  {
    // For example, a step subclass returning "Step number 7" yields "Statements for Step number
    // 7".
    return "Statements for " + getContainerNameForTitle();
  }

  protected abstract String getContainerNameForTitle();

  @Override
  public HtmlPage getPage()
  {
    return _childPage;
  }

  @Override
  public void setPage(HtmlPage page)
  {
    // Enforced only with assertions enabled; otherwise a later call overwrites the stored page.
    assert(_childPage == null);
    _childPage = page;
  }

  @Override
  public void addColumnsBasedOnContainer(final UpgradeInfoPagePrinter printer,
                                         final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStatementInfo<PT>> tableBuilder)
  {
    // We don't have to do anything here.
  }
}
