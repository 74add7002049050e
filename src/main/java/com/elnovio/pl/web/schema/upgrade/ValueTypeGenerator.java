/*
 * Maps PCF types and list-view or iterator ids to the names of the entry types their row iterators
 * show. generateValueTypes walks every top-level PCF node, resolves its pcf type, and records
 * (type name, id, entry type name) triples for exposed non-tree row iterators and their list
 * views. Each triple goes either to an output file or, when no file is given, into the shared map.
 * loadValueTypes fills the same map from such a file, and getValueType reads it. The map and the
 * temporary-id counters live in the single instance and are never cleared.
 */
package com.elnovio.pl.web.schema.upgrade;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.listview.RowSetWidgetConfig;
import com.elnovio.pl.web.listview.RowTreeWidgetConfig;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.IteratorButtonWidgetConfig;

import gw.internal.ext.org.apache.commons.collections.map.MultiKeyMap;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.StreamUtil;
import gw.xml.parser2.PLXMLNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ValueTypeGenerator {
  private static final ValueTypeGenerator INSTANCE = new ValueTypeGenerator();
  /**
   * Keyed by ("pcf."-prefixed type name, widget id); each value is an entry type name.
   */
  private MultiKeyMap _valueTypes = new MultiKeyMap();

  private ValueTypeGenerator() {
  }

  public static ValueTypeGenerator getInstance() {
    return INSTANCE;
  }

  /**
   * Returns how many triples were recorded, counting list-view and iterator entries separately;
   * with a null file nothing is written to disk and the triples go to the map.
   */
  public int generateValueTypes (File outputFile) throws IOException {
    Writer writer = null;

    try {
      if (outputFile != null) {
        outputFile.createNewFile();
        writer = StreamUtil.getOutputStreamWriter(new FileOutputStream(outputFile));
        PLLoggerCategory.UI.info("Generating valueType info to " + outputFile);
      } else {
        PLLoggerCategory.UI.info("Generating valueType info");
      }

      Collection<String> topLevelIds = PLDependencies.getPCFService().getPCFNodeMap().getTopLevelIDs();
      int count = 0;
      for (String id : topLevelIds) {
for (PLXMLNode node : PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(id)) {
        String mode = node.getAttributeValue("mode");
        // Id "Foo" with mode "bar" gives "pcf.Foo_bar"; without a mode attribute it is "pcf.Foo".
        mode = mode == null ? "" : "_" + mode;
        String typeName = "pcf." + id + mode;
        IPCFType type = (IPCFType) TypeSystem.getByFullName(typeName);

        if (type.isValid()) {
          boolean canExposeIterator = canContainLV(type);
          List<RowIteratorWidgetConfig> iterators = getAllChildIterators(type);
          for (RowIteratorWidgetConfig cfg : iterators) {
            // An iterator is recorded only if the type's config can hold a list view or an
            // iterator button precedes it.
            if (canExposeIterator || hasToolbarBefore(cfg)) {
              IType iType = cfg.getEntryType();
              String valueTypeName = iType == null ? null : iType.getName();
              if (valueTypeName != null) {
                PCFElementConfig parent = cfg.getParent();
                ListViewWidgetConfig LV = parent instanceof ListViewWidgetConfig ? (ListViewWidgetConfig) parent : null;

                String iteratorId = cfg.getId();
                String lvId = null;

                if (LV != null) {
                  lvId = LV.getId();
                  // A temporary list-view id is made only when neither the list view nor the
                  // iterator has an id; a named iterator under an unnamed list view gets no
                  // list-view entry.
                  if (null == lvId &&
                          null == iteratorId) {
                    lvId = genLVId(typeName);
                  }

                  if (lvId != null) {
                    writeValueType(writer, typeName, LV, valueTypeName, lvId);
                    count = count + 1;
                  }
                }

                // Example: an unnamed list view with an unnamed first iterator on pcf.Foo yields
                // TEMP_0_LV and TEMP_0_ITER. An unnamed non-first iterator under a named list view
                // gets no entry.
                if ((iteratorId == null) &&
                        (lvId == null || iteratorIsFirst(LV, cfg))) {
                  iteratorId = genIterId(typeName);
                }

                if (iteratorId != null) {
                  writeValueType(writer, typeName, cfg, valueTypeName, iteratorId);
                  count = count + 1;
                }
              }
            }
          }
        }
      }
      }

      PLLoggerCategory.UI.info("Generated " + count + " valueTypes");
      return count;
    } finally {
      if (writer != null) {
        writer.flush();
        writer.close();
      }
    }
  }

  /**
   * True only when cfg is, by identity, the first RowIterator child of lv; a null lv gives false.
   */
  private boolean iteratorIsFirst(ListViewWidgetConfig lv, RowIteratorWidgetConfig cfg) {
    if (lv == null) {
      return false;
    }

    List<RowIteratorWidgetConfig> children = lv.getChildren(RowIteratorWidgetConfig.class);
    return children.get(0) == cfg;
  }

  private HashMap<String, Integer> _lvNextIds = new HashMap<String, Integer>();
  private HashMap<String, Integer> _iterNextIds = new HashMap<String, Integer>();

  /**
   * Numbers start at 0 for each type name and rise by one per call, so the first two calls for
   * "pcf.Foo" return TEMP_0_LV and TEMP_1_LV. Counters persist in the singleton, so a later run
   * continues the sequence.
   */
  public String genLVId(String typeName) {
    Integer nextId = _lvNextIds.get(typeName);
    if (nextId == null) {
      nextId = new Integer(0);
    } else {
      nextId = new Integer(nextId.intValue() + 1);
    }

    _lvNextIds.put(typeName, nextId);

    return "TEMP_" + nextId + "_LV";
  }

  /**
   * Same numbering as genLVId, but with its own counter, so list-view and iterator numbers advance
   * independently.
   */
  public String genIterId(String typeName) {
    Integer nextId = _iterNextIds.get(typeName);
    if (nextId == null) {
      nextId = new Integer(0);
    } else {
      nextId = new Integer(nextId.intValue() + 1);
    }

    _iterNextIds.put(typeName, nextId);

    return "TEMP_" + nextId + "_ITER";
  }

  /**
   * Each line must be typeName,id,valueTypeName as written by writeValueType, so it needs at least
   * two commas. Split limit 3 keeps any further commas inside the value type name. Entries are
   * added to the map and overwrite existing keys.
   */
  public void loadValueTypes(File inputFile) throws IOException {
    if (!inputFile.exists()) {
      throw new IllegalArgumentException("Could not find valuetypes file " + inputFile);
    }

    FileInputStream fileInputStream = new FileInputStream(inputFile);
    BufferedReader reader = new BufferedReader(StreamUtil.getInputStreamReader(fileInputStream));
    String line = null;
    while ((line = reader.readLine()) != null) {
      String values[] = line.split(",", 3);
      _valueTypes.put(values[0], values[1], values[2]);
    }
  }

  /**
   * Only panel-definition and row-set configs expose all their iterators without a preceding
   * iterator button.
   */
  private boolean canContainLV(IPCFType pcfType) {
    PCFElementConfig config = pcfType.getConfig();
    return config instanceof AbstractPanelDefWidgetConfig ||
            config instanceof RowSetWidgetConfig;

  }

  private boolean hasToolbarBefore(RowIteratorWidgetConfig cfg) {
    return PCFElementConfigFindUtil.findBefore(cfg, new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig pcfElementConfig) {
        return pcfElementConfig instanceof IteratorButtonWidgetConfig;
      }
    }) != null;
  }

  private static String getFullyQualifiedNamingContainer(PCFElementConfig widgetConfig)
  {
    StringBuilder sb = new StringBuilder();
    widgetConfig = widgetConfig.getParentNamingContainer();

    for (; widgetConfig != null; widgetConfig = widgetConfig.getParentNamingContainer())
    {
      if (widgetConfig.getId() != null)
      {
        if (sb.length() != 0)
        {
          sb.insert(0, ":");
        }
        sb.insert(0, widgetConfig.getId());
      }
    }
    return sb.toString();
  }

  /**
   * Writes one CSV line when a writer is open, otherwise stores the triple in the map. The line
   * format is the one loadValueTypes parses.
   */
  private void writeValueType(Writer writer, String typeName,
                              PCFElementConfig widgetConfig,
                              String valueTypeName,
                              String id) throws IOException {
    if (writer != null) {
      String s = typeName + "," +
              id + "," + valueTypeName + "\n";
      writer.write(s);
    } else {
      _valueTypes.put(typeName, id, valueTypeName);
    }
  }

  private List<RowIteratorWidgetConfig> getAllChildIterators(IPCFType type) {
    List<RowIteratorWidgetConfig> iterators = PCFElementConfigFindUtil.findDescendents(type.getConfig(), new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig pcfElementConfig) {
        return pcfElementConfig instanceof RowIteratorWidgetConfig && !(pcfElementConfig instanceof RowTreeWidgetConfig);
      }
    });

    return iterators;
  }

  /**
   * panelRefId omits the "pcf." prefix but includes any "_mode" suffix; returns null when no entry
   * exists.
   */
  public String getValueType(String panelRefId, String iteratorId) {
    return (String) _valueTypes.get("pcf." + panelRefId, iteratorId);
  }
}
