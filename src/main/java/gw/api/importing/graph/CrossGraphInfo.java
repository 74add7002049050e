/*
 * Declares queries for links between graphs, looked up by owning element id or by target id.
 */
package gw.api.importing.graph;

import gw.util.Pair;

import java.util.List;
import java.util.Map;

public interface CrossGraphInfo {
  public boolean hasCrossGraphLinks();
  public Map<String, Pair<String, String>> getCrossGraphLinksByOwner(String id);
  public List<Pair<String, Pair<String, String>>> getCrossGraphLinksByTarget(String id);
}
