package com.elnovio.pl.system.archive;

import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.TableLinkInfo;

/**
 * Walks the ownership cycle that starts at a cycle parent table: rows reached through the cycle can reach further
 * rows, so the links of the cycle are followed again and again until a pass reaches no new row.
 */
public class OwnershipCycleUtil {

  /**
   * What to do along each link of the cycle; each method returns true if it reached a row it had not reached
   * before.
   */
  public interface ITagOperation {
    /**
     * Follows an ownership cycle link from the parent to the child table.
     */
    boolean operate(TableLinkInfo tableLinkInfoFromParent);

    /**
     * Follows a link of an edge table into the cycle table, from edge rows to the rows they point to.
     */
    boolean operateOnContactContactInFKDirection(TableLinkInfo linkInfo);

    /**
     * Follows a link of an edge table into the cycle table backwards, from reached rows to the edge rows pointing
     * to them.
     */
    boolean operateOnContactContactInReverseFKDirection(TableLinkInfo linkInfo);
  }

  /**
   * Static helpers only; no instances.
   */
  private OwnershipCycleUtil() {
  }

  /**
   * Does nothing unless the table is a cycle parent; otherwise repeats the operation along the cycle's links until
   * a whole pass reaches nothing new.
   */
  public static void maybeVisitOwnershipCycle(TableInfo tableInfo, ITagOperation operation) {
    if (!tableInfo.isCycleParent()) {
      return;
    }
    // Reset at the start of each pass. The loop ends only once a full pass reports nothing new, so
    // each operation must in time return false.
    boolean reachedNew;
    do {
      reachedNew = false;
      for (TableLinkInfo link : tableInfo.getLinksToChildren()) {
        if (link.isOwnershipCycleLink()) {
          // |= rather than ||, so every link is followed on every pass, even after an earlier one
          // has reported new rows.
          reachedNew |= operation.operate(link);
        }
      }
      for (TableLinkInfo link : tableInfo.getLinksToMe()) {
        // Only links from other tables that are edge tables and not cycle links; the cycle links
        // were followed in the loop above.
        if (link.getFrom() != tableInfo && link.getFrom().isEdgeTable() && !link.isOwnershipCycleLink()) {
          // Reverse first finds the edge rows pointing at rows reached so far, then forward goes
          // from them to the rows they point to, all in the same pass.
          reachedNew |= operation.operateOnContactContactInReverseFKDirection(link);
          reachedNew |= operation.operateOnContactContactInFKDirection(link);
        }
      }
    } while (reachedNew);
  }
}
