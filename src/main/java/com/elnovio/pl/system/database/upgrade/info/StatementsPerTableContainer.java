/*
 * Groups the upgrade statements run against one table, wraps each for display, and scans them for
 * patterns worth flagging as performance suggestions. analyze walks the statements once, in list
 * order, with a small state machine and caches the AnalysisResult list it builds.
 * buildPagesForContainerInfo turns those results into a bulleted text panel and hands it to the
 * printer, or hands null when there are none. addColumnsBasedOnContainer adds a Source column that
 * names, and where possible links to, the container each statement came from.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlListBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPrintableChunk;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnOperation;

import gw.api.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatementsPerTableContainer implements IUpgradeInfoContainer<UpgradeStatementInfoWrapper> {

  private final String _tableName;
  private final List<UpgradeStatementInfoWrapper> _statements;
  /**
   * Page for this table's statements; null until setPage assigns it, which may happen only once.
   */
  private HtmlPage _childPage;
  /**
   * Cached output of analyze; null until its first call, after which every call returns this same
   * list.
   */
  private List<AnalysisResult> _analysisResults;

  /**
   * Wraps each statement with this container as its owner, keeping the input order that analyze
   * treats as run order.
   */
  StatementsPerTableContainer(String tableName, List<UpgradeStatementInfo> statements) {
    _tableName = tableName;
    _statements = new ArrayList<UpgradeStatementInfoWrapper>(statements.size());
    for (UpgradeStatementInfo statement : statements) {
      _statements.add(new UpgradeStatementInfoWrapper(this, statement));
    }
  }

  public String getTableName() {
    return _tableName;
  }

  @Override
  public String getContainmentTitle() {
    return "Statements for table " + _tableName;
  }

  @Override
  public HtmlPage getPage() {
    return _childPage;
  }

  @Override
  public void setPage(HtmlPage page) {
    assert _childPage == null;
    _childPage = page;
  }

  @Override
  public List<UpgradeStatementInfoWrapper> getChildren() {
    return _statements;
  }

  // Only create columns that can be derived from the UpgradeStatementInfoWrapper
  @Override
  public void addColumnsBasedOnContainer(final UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStatementInfoWrapper> tableBuilder) {
    // Source column: shows the name of the container each statement came from, linked to that
    // container's page when the printer has one.
    tableBuilder.addColumn(printer.getBuilderFactory().newTableColumnBuilder()
        .withLabel("Source")
        .withOperation(new HtmlTableColumnOperation<UpgradeStatementInfoWrapper>() {

          @Override
          public HtmlPrintableChunk getColumnValue(UpgradeStatementInfoWrapper upgradeStatementInfoWrapper) {
            UpgradeStatementInfoContainer container = upgradeStatementInfoWrapper.getStatement().getParent();
            // A statement without a parent container gets an empty cell rather than a name.
            if (container == null) {
              return printer.getBuilderFactory().newStringLiteral("");
            }
            String containerName = container.getContainerNameForTitle();
            HtmlPage containerPage = printer.getContainerToPage().get(container);
            // No page was built for that container, so its name is shown as plain text instead of
            // a link.
            if (containerPage == null) {
              return printer.getBuilderFactory().newStringLiteral(containerName);
            }
            return printer.getBuilderFactory().newLinkBuilder()
                .withLinkText(containerName)
                .withLinkPage(containerPage)
                .build();
          }

          @Override
          public boolean shouldHighlight(UpgradeStatementInfoWrapper upgradeStatementInfoWrapper) {
            return false;
          }

          @Override
          public String getColumnTooltip(UpgradeStatementInfoWrapper upgradeStatementInfoWrapper) {
            return null;
          }
        })
        .build()
    );
  }

  /**
   * Runs analyze and passes the printer a panel with one bullet per suggestion message, or null
   * when there is nothing to suggest.
   */
  public void buildPagesForContainerInfo(UpgradeInfoPagePrinter printer) {
    List<AnalysisResult> analysisResults = analyze();
    if (analysisResults.isEmpty()) {
      printer.buildPagesForContainerInfo(this, null);
      return;
    }

    HtmlListBuilder perfSuggestionList = printer.getBuilderFactory().newListBuilder()
        .withType(HtmlListBuilder.Type.unordered);
    for (AnalysisResult analysisResult : analysisResults) {
      perfSuggestionList.addStringLiteral(analysisResult.getMessage());
    }

    printer.buildPagesForContainerInfo(this, printer.getBuilderFactory().newTextPanelBuilder()
        .addHeader(printer.getBuilderFactory().newHeaderBuilder().withHeaderSize(2)
            .withText("Potential performance improvements")
            .build())
        .withTitle("Potential performance improvements")
        .addList(perfSuggestionList.build())
        .build());
  }

  /**
   * Single pass in list order. Two or more UPDATEs with no INSERT-SELECT between them yield one
   * MultipleUpdates result; an UPDATE that follows an INSERT-SELECT yields InsertSelectThenUpdate.
   * Trace U1, U2, U3, IS, U4, U5: MultipleUpdates(U1; U2, U3), then InsertSelectThenUpdate(IS;
   * U4), then MultipleUpdates(U4; U5), because U4 also opens a new UPDATE run. Statements of
   * neither type leave the state unchanged.
   */
  public List<AnalysisResult> analyze() {
    if (_analysisResults == null) {
      _analysisResults = new ArrayList<AnalysisResult>();

      AnalysisResult previousAnalysisResult = null;
      UpgradeStatementInfoWrapper previousUpdateOfInterest = null;
      UpgradeStatementInfoWrapper previousInsertSelectOfInterest = null;

      for (UpgradeStatementInfoWrapper statement : _statements) {
        if (statement.getStatement().getStatementType() == StatementType.Update) {
          if (previousInsertSelectOfInterest != null) {
            _analysisResults.add(new AnalysisResult(PerfImprovementType.InsertSelectThenUpdate, previousInsertSelectOfInterest, statement));
            // reset state
            previousAnalysisResult = null;
            previousInsertSelectOfInterest = null;
            // This UPDATE can still open a MultipleUpdates run with the UPDATEs that follow it.
            previousUpdateOfInterest = statement;
          } else if (previousUpdateOfInterest == null) {
            previousUpdateOfInterest = statement;
          } else if (previousAnalysisResult != null) {
            assert previousAnalysisResult.getSuggestedImprovementType() == PerfImprovementType.MultipleUpdates : previousAnalysisResult.getSuggestedImprovementType();
            previousAnalysisResult.addOtherStatement(statement);
          } else {
            // Second UPDATE in a run: record a group holding both and keep it so later UPDATEs can
            // join it.
            previousAnalysisResult = new AnalysisResult(PerfImprovementType.MultipleUpdates, previousUpdateOfInterest, statement);
            _analysisResults.add(previousAnalysisResult);
          }
        } else if (statement.getStatement().getStatementType() == StatementType.InsertSelect) {
          // reset state for update
          previousUpdateOfInterest = null;
          // An INSERT-SELECT ends any UPDATE run; only the most recent one is kept for pairing
          // with the next UPDATE.
          previousInsertSelectOfInterest = statement;
        }
      }
    }
    return _analysisResults;
  }

  enum PerfImprovementType {
    MultipleUpdates,
    InsertSelectThenUpdate
  }

  public static class AnalysisResult {
    private final PerfImprovementType _suggestedImprovementType;
    private final UpgradeStatementInfoWrapper _sourceStatement;
    private final List<UpgradeStatementInfoWrapper> _otherStatements;

    private AnalysisResult(PerfImprovementType suggestedImprovementType, UpgradeStatementInfoWrapper sourceStatement, UpgradeStatementInfoWrapper... otherStatements) {
      _suggestedImprovementType = suggestedImprovementType;
      _sourceStatement = sourceStatement;
      // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
      // addOtherStatement must append to it.
      _otherStatements = new ArrayList<UpgradeStatementInfoWrapper>(Arrays.asList(otherStatements));
    }

    PerfImprovementType getSuggestedImprovementType() {
      return _suggestedImprovementType;
    }

    UpgradeStatementInfoWrapper getSourceStatement() {
      return _sourceStatement;
    }

    void addOtherStatement(UpgradeStatementInfoWrapper otherStatement) {
      _otherStatements.add(otherStatement);
    }

    List<UpgradeStatementInfoWrapper> getOtherStatements() {
      return _otherStatements;
    }

    /**
     * Builds one sentence per result; a MultipleUpdates group of A and B reads "Consider merging
     * multiple UPDATE statements (A-info, B-info).", each info part written by
     * appendStatementInfo.
     */
    public String getMessage() {
      StringBuilder message = new StringBuilder();
      switch (_suggestedImprovementType) {
        case MultipleUpdates:
          message.append("Consider merging multiple UPDATE statements (");
          appendStatementInfo(message, _sourceStatement);
          for (UpgradeStatementInfoWrapper statement : _otherStatements) {
            message.append(", ");
            appendStatementInfo(message, statement);
          }
          message.append(").");
          break;
        case InsertSelectThenUpdate:
          // analyze creates this kind with exactly one other statement, the UPDATE.
          assert _otherStatements.size() == 1 : _otherStatements;
          message.append("Consider doing your UPDATE statement (");
          // The source here is the INSERT-SELECT, so the texts shown after "UPDATE" and
          // "INSERT-SELECT" are the other and source statements in that order.
          appendStatementInfo(message, _otherStatements.get(0));
          message.append(") before your INSERT-SELECT statement (");
          appendStatementInfo(message, _sourceStatement);
          message.append(").");
          break;
        default:
          throw new IllegalStateException("Unknown perf improvement type: " + _suggestedImprovementType);
      }
      return message.toString();
    }

    /**
     * Appends the parent container's name, then in parentheses the start time, whole-second
     * duration and affected row count.
     */
    private void appendStatementInfo(StringBuilder message, UpgradeStatementInfoWrapper statement) {
      message
        .append(statement.getStatement().getParent().getContainerNameForTitle())
        .append(" (started at: ").append(StringUtil.formatDate(statement.getStartTime(), "MM/dd/yy HH:mm:ss"))
        .append("; duration: ").append(statement.getExecDurationInSeconds()).append(" s")
        .append("; row count: ").append(statement.getStatement().getAffectedRowCount()).append(")")
      ;
    }
  }
}
