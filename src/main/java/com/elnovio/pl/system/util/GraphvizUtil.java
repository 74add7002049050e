/*
 * Writes Graphviz DOT digraphs of the entity types from the intrinsic type factory to a
 * PrintStream. Each public method frames its output with drawHeader and drawFooter and then walks
 * every entity type. drawAllEntityType emits one subgraph per type with subtype, link and array
 * edges, while drawAllEntityTriggers emits red edges only for links and arrays that trigger
 * validation. Every edge helper records a from_to key in one of three maps and prints that edge
 * only once, and since nothing here clears the maps, a second call on the same instance skips
 * edges printed earlier.
 */
package com.elnovio.pl.system.util;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GraphvizUtil {
  /**
   * Keys are "from_to" strings shared by drawLink and drawLine, so a link edge and a trigger edge
   * with the same endpoints suppress each other.
   */
  private Map _linksDrew = new HashMap();
  private Map _arraysDrew = new HashMap();
  private Map _subtypesDrew = new HashMap();


  /**
   * drawEntityIntrinsicType also recurses into subtypes, so a subtype listed by the factory is
   * visited more than once, but the maps keep its edges and alias nodes from repeating.
   */
  public void drawAllEntityType(PrintStream out) {
    drawHeader(out);

    Iterator iter = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes().iterator();
    while(iter.hasNext()) {
      IEntityTypeInternal entityType = (IEntityTypeInternal) iter.next();
      out.println("  subgraph sub_" + entityType.getRelativeName() +  "  { ");
      drawEntityIntrinsicType(entityType, out);
      out.println("  } ");
    }

    drawFooter(out);
  }

  public void drawAllEntityTriggers(PrintStream out) {
      drawHeader(out);

      Iterator iter = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes().iterator();
      while(iter.hasNext()) {
        IEntityTypeInternal entityType = (IEntityTypeInternal) iter.next();
        drawEntityTriggers(entityType, out);
      }

      drawFooter(out);
    }

  /**
   * Draws a red edge to this type for each validation-triggering property that this type itself
   * declares. Subtype edges are printed only if such a property exists, but the recursion into
   * subtypes runs either way, so triggers declared lower in the hierarchy still appear.
   */
  private void drawEntityTriggers(IEntityTypeInternal entityType, PrintStream out) {
        final String name = entityType.getRelativeName();

        out.println();

        boolean hasTrigger = false;

        final List properties = getDirectProperties(entityType);

        for ( int i = 0 ; i < properties.size() ; i++) {
            final IEntityPropInfoInternal info = (IEntityPropInfoInternal) properties.get(i);

            if ( triggersValidation(info) ) {
              final String attributes = "[color=red]";
              final String to = name;
              // triggersValidation is true only for links or arrays, so the else branch always
              // sees an array. The edge runs from the referenced type to the owner, the reverse of
              // drawLink.
              final String from = info.isLink() ? info.asLink().getFeatureType().getRelativeName() : info.asArray().getComponentEntityType().getRelativeName();
              drawLine(out, from, to, attributes);
              hasTrigger = true;
            }
        }

        final List immediateSubtypes = entityType.getImmediateSubtypes();

        if (hasTrigger) {

            for (int i = 0; i < immediateSubtypes.size(); ++i) {
              IEntityType subtype = (IEntityType) immediateSubtypes.get(i);
              drawSubtype(entityType, out, subtype.getRelativeName(), name);
            }

            out.print("\n\n");
        }

        for (int i = 0; i < immediateSubtypes.size(); ++i) {
            IEntityTypeInternal subtype = ((IEntityTypeInternal) immediateSubtypes.get(i));
            drawEntityTriggers(subtype, out);
        }
      }

  private void drawFooter(PrintStream out) {
    out.println("}");
  }

  private void drawHeader(PrintStream out) {
    out.println("digraph G { ");
    // LR lays the graph out left to right.
    out.println("     rankdir = LR; ");
    out.println("     center=true; ");
  }

  /**
   * Prints bold subtype edges first, then link and array edges, then recurses before adding dummy
   * nodes. numDrew counts properties this type declares even when their edge was already printed,
   * because drawLink and drawArray return 1 whether or not the key is new.
   */
  private void drawEntityIntrinsicType(IEntityTypeInternal entityType, PrintStream out) {
    final String name = entityType.getRelativeName();

    out.println();

    final List immediateSubtypes = entityType.getImmediateSubtypes();

    for (int i = 0; i < immediateSubtypes.size(); ++i) {
      IEntityType subtype = (IEntityType) immediateSubtypes.get(i);
      drawSubtype(entityType, out, subtype.getRelativeName(), name);
    }

    out.print("\n\n");

    int numDrew = 0;

    Iterator<IEntityPropInfoInternal>  iter = entityType.getEntityProperties();

    while(iter.hasNext()) {
      final IEntityPropertyInfo info = iter.next();

      // The link test comes first and ends with continue, so a property reporting both kinds is
      // drawn only as a link.
      if (InternalMethods.asIQueryablePropertyInfoInternal(info).isLink()) {
        numDrew += drawLink(entityType, out, name, info, true);
        continue;
      }

      if (InternalMethods.asIQueryablePropertyInfoInternal(info).isArray()) {
        numDrew += drawArray(entityType, out, name, (IEntityPropInfoInternal) info, true);
      }
    }

    for (int i = 0; i < immediateSubtypes.size(); ++i) {
      IEntityTypeInternal subtype = ((IEntityTypeInternal) immediateSubtypes.get(i));
      drawEntityIntrinsicType(subtype, out);
    }

    drawDummy(entityType, out, numDrew);
  }

  /**
   * Builds an invisible chain ending at the type: numDrew 12 prints _dX -> X and _ddX -> _dX,
   * numDrew 2 prints only _dX -> X, and numDrew 1 prints nothing.
   */
  private void drawDummy(IEntityType entityType, PrintStream out, int numDrew) {
    // only root types with at most one subtype get invisible dummy nodes
    if (entityType.getRootType() == entityType && entityType.getImmediateSubtypes().size() <= 1) {
      final String attribute = " [style=\"invis\"] ";
      final String to = entityType.getRelativeName();
      final String _level1_name = "_d"+to;
      final String _level2_name = "_dd"+to;

      if (numDrew > 1) {
        out.println("  " +_level1_name + "" + " -> " + to + attribute + " ; ");
        out.println("  " +_level1_name + attribute + " ;");
      }

      if (numDrew > 10) {
        out.println("   "+_level2_name +" -> "+_level1_name +attribute+" ; ");
        out.println("   "+_level2_name +attribute+" ;");
      }
    }
  }

  /**
   * Returns 0 for inherited properties, so only the declaring type draws the edge. With useAlias
   * the target becomes a separate node named owner_target labelled with the target name; owned
   * arrays are dotted, others use style filled.
   */
  private int drawArray(IEntityType entityType, PrintStream out, String from, IEntityPropInfoInternal info, boolean useAlias) {
    if (info.getOwnersType() != entityType) {
      return 0;
    }

    String to = info.asArray().getComponentEntityType().getRelativeName();
    String key = from+"_"+to;
    if (_arraysDrew.get(key) == null) {
      String lineStyle = info.asArray().isOwned() ? "dotted" : "filled";
      String attribute = " [style="+lineStyle+"] ";

      if (useAlias) {
        String alias = entityType.getRelativeName()+"_"+to;
        out.println("    "+alias+" [ label = \"" + to + "\"];");
        out.println("    "+from+" -> "+alias + attribute +";");
      } else {
        out.println("    "+from+" -> "+to + attribute +";");
      }

      _arraysDrew.put(key, Boolean.TRUE);
    }

    return 1;
  }

  /**
   * Same scheme as drawArray, but every edge is red and dotted and the target comes from the
   * link's feature type.
   */
  private int drawLink(IEntityType entityType, PrintStream out, String from, IEntityPropertyInfo info, boolean useAlias) {
    if (info.getOwnersType() != entityType) {
      return 0;
    }

    String to = InternalMethods.asIEntityPropInfoInternal(info).asLink().getFeatureType().getRelativeName();
    String key = from+"_"+to;
    if (_linksDrew.get(key) == null) {

      final String attribute = " [style=dotted, color=red] ";

      if (useAlias) {
        String alias = entityType.getRelativeName()+"_"+to;
        out.println("    "+alias+" [ label = \"" + to + "\"];");
        out.println("    "+from+" -> "+alias + attribute +";");
      } else {
        out.println("    "+from+" -> "+to + attribute +";");
      }

      _linksDrew.put(key, Boolean.TRUE);
    }

    return 1;
  }

  /**
   * Draws straight between type nodes with no alias node; its keys share _linksDrew with drawLink.
   */
  private void drawLine(PrintStream out, String from, String to, String attributes) {
    String key = from+"_"+to;
    if (_linksDrew.get(key) == null) {
      out.println("    "+from+" -> "+to + attributes+";");

      _linksDrew.put(key, Boolean.TRUE);
    }
  }


  /**
   * from is the subtype and to the supertype, so bold edges point up the hierarchy.
   */
  private void drawSubtype(IEntityType entityType, PrintStream out, String from, String to) {
    String key = from+"_"+to;
    if (_subtypesDrew.get(key) == null) {
      final String attribute = " [style=bold] ";
      out.println("    " + from + " -> " + to+attribute + ";");
      _subtypesDrew.put(key, Boolean.TRUE);
    }
  }


  private boolean triggersValidation( IEntityPropInfoInternal property )
    {
    return (property.isLink() && property.asLink().triggersValidation()) || (property.isArray() && property.asArray().triggersValidation());
   }

    /**
     * Keeps only properties whose owner is exactly this type, the same identity test drawLink and
     * drawArray use to skip inherited properties.
     */
    private List getDirectProperties( IEntityTypeInternal type )
    {
      List res = new ArrayList();

      Iterator<IEntityPropInfoInternal>  iter = type.getEntityProperties();

      while ( iter.hasNext() )
      {
        final IEntityPropInfoInternal info = iter.next();

        if ( info.getOwnersType() == type )
        {
          res.add( info );
        }
      }

      return res;
    }

}
