package com.elnovio.pl.system.purge;

import com.elnovio.pl.system.batchprocessing.BatchProcessAction;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.util.Arrays;
import java.util.List;

/**
 * Chains together a number of other actions.
 */
public class ChainedBatchProcessAction implements BatchProcessAction {
  private List<BatchProcessAction> _actions;
  private String _description;

  /**
   * Chain actions with a generated description
   *
   * @param actions     The actions to chain.
   */
  public ChainedBatchProcessAction(List<BatchProcessAction> actions) {
    this("", actions);
  }

  /**
   * Chain actions with a description
   *
   * @param description The description of the actions being chained.
   * @param actions     The actions to chain.
   */
  public ChainedBatchProcessAction(String description, BatchProcessAction... actions) {
    this(description, Arrays.asList(actions));
  }

  /**
   * Chain actions with a generated description
   *
   * @param actions The actions to chain.         
   */
  public ChainedBatchProcessAction(BatchProcessAction... actions) {
    this(Arrays.asList(actions));
  }

  /**
   * Chain actions
   *
   * @param description The description of the actions being chained.
   * @param actions     The actions to chain.
   */
  public ChainedBatchProcessAction(String description, List<BatchProcessAction> actions) {
    _actions = actions;
    _description = description;
  }

  /**
   * Run each chained action.
   */
  public void act() {
    // Each action runs inside its own profiler frame; an exception from one action stops the rest
    // of the chain.
    for (BatchProcessAction action : _actions) {
      
      final ProfilerFrame frame = Profiler.push(ProfilerTag.BATCH_PROCESS_PHASE);
      try {
        frame.setPropertyValue("PhaseDescription", action.getDescription());
        action.act();
      }
      finally {
        Profiler.pop(frame);
      }      
    }
  }

  public ProfilerTag getProfilerTag() {
    return ProfilerTag.CHAINED_BATCH_PROCESS;
  }

  /**
   * An empty description is replaced by one built from the chained actions, since the list
   * constructors pass "".
   */
  public String getDescription() {
    if (_description.length() != 0)
      return _description;

    StringBuilder buffer = new StringBuilder("Chain:");
    int end = _actions.size();
    // At most ten descriptions are listed; "..." marks that more exist, e.g. 12 actions give
    // "Chain:d1,...,d10...".
    if (end > 10) 
      end = 10;
    for (int i = 0; i < end; i++) {
      if (i > 0) 
        buffer.append(",");
      buffer.append(_actions.get(i).getDescription());
    }
    if (end < _actions.size()) 
      buffer.append("...");
      
    return buffer.toString();
  }

}
