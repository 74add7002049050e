/*
 * For every PCF file node known to the PCF service, records the source line numbers of plain Input
 * and Cell configs whose value widget is a date, boolean or typekey widget, and maps each line to
 * a more specific element name. It then walks that file's raw XML tree and renames Input and Cell
 * elements found at those lines when they have no child elements. A file is written back in
 * diff-friendly format only if something changed and the file is writable. Line numbers are the
 * only link between the config objects and the XML nodes, so two configs on one line share a
 * single map entry, and the last one seen wins.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.current.PCFNode;
import com.elnovio.pl.web.value.BooleanValueWidgetConfig;
import com.elnovio.pl.web.value.DateValueWidgetConfig;
import com.elnovio.pl.web.value.TypeKeyValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import gw.xml.FileNameAndLineNumber;
import gw.xml.IXMLNodeFormat;
import gw.xml.parser2.PLXMLNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Replaces Input/Cell with a more specific element type (e.g. BooleanRadioInput instead of Input)
 * without breaking the xml structure, working on the raw xml via PLXMLNode.
 *
 */
public class InputAndCellReplacer {
    public void replaceInputAndCellWithMoreSpecificTypes() {
        for (PCFNode rootNode : PLDependencies.getPCFService().getPCFNodeMap().getAllPCFNodes()) {
            // These maps are rebuilt for each file, so a key of line number alone cannot mix lines
            // from different files.
            Map<Integer, String> inputTypesByLine = new HashMap<Integer, String>();
            Map<Integer, String> cellTypesByLine = new HashMap<Integer, String>();
            for (PLXMLNode realNode : rootNode.getChildren()) {
                // Each top-level child names a config type. Children without a type name are
                // skipped.
                String typeName = ((AbstractPCFXMLNode) realNode).getTypeName();
                if (typeName == null) {
                    continue;
                }
                final PCFElementConfig rootConfig = PLDependencies.getPCFService().getConfig2(typeName);
                Iterator<PCFElementConfig> pcfElementConfigIterator = PCFElementConfig.iterateDescendentsWithCustom(rootConfig);
                while (pcfElementConfigIterator.hasNext()) {
                    PCFElementConfig config = pcfElementConfigIterator.next();
                    // An exact class match is used, so subclasses of InputWidgetConfig and
                    // CellWidgetConfig are not matched.
                    if (config.getClass() == InputWidgetConfig.class) {
                        ValueWidgetConfig valueWidgetConfig = ((InputWidgetConfig) config).getValueWidgetConfig();
                        FileNameAndLineNumber location = config.getFileAndLineNumber();
                        // A null result means the value widget has no more specific input name, so
                        // no entry is made and that Input keeps its name.
                        String inputName = determineInputType(valueWidgetConfig.getClass());
                        if (inputName != null) {
                            inputTypesByLine.put(location.getLineNumber(), inputName);
                        }
                    } else if (config.getClass() == CellWidgetConfig.class) {
                        ValueWidgetConfig valueWidgetConfig = ((CellWidgetConfig) config).getValueWidgetConfig();
                        FileNameAndLineNumber location = config.getFileAndLineNumber();
                        String cellName = determineCellType(valueWidgetConfig.getClass());
                        if (cellName != null) {
                            cellTypesByLine.put(location.getLineNumber(), cellName);
                        }
                    }
                }
            }
            // Files with nothing to rename skip the XML walk and the write.
            if (inputTypesByLine.isEmpty() && cellTypesByLine.isEmpty()) {
                continue;
            }
            boolean madeChanges = processNode(rootNode, inputTypesByLine, cellTypesByLine);
            if (madeChanges) {
                // If the file cannot be written, nothing is printed and the renamed nodes exist
                // only in memory.
                if (rootNode.getLocation().getFile().canWrite()) {
                    System.out.println("Writing out " + rootNode.getLocation().getFile());
                    try {
                        rootNode.writeTo(rootNode.getLocation().getFile(), IXMLNodeFormat.DIFF_FRIENDLY);
                    } catch (IOException e) {
                        System.out.println("Could not write " + rootNode.getLocation().getFile().getAbsolutePath());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private boolean processNode(PLXMLNode xmlNode, Map<Integer, String> inputTypes, Map<Integer, String> cellTypes) {
        boolean madeChanges = false;
        if (xmlNode.getElementName().equals("Input") && inputTypes.containsKey(xmlNode.getLocation().getLineNumber())) {
            if (canReplaceInput(xmlNode)) {
                xmlNode.setElementName(inputTypes.get(xmlNode.getLocation().getLineNumber()));
                madeChanges = true;
            }
        } else if (xmlNode.getElementName().equals("Cell")
                && cellTypes.containsKey(xmlNode.getLocation().getLineNumber())) {
            if (canReplaceCell(xmlNode)) {
                xmlNode.setElementName(cellTypes.get(xmlNode.getLocation().getLineNumber()));
                madeChanges = true;
            }
        }
        for (PLXMLNode childNode : xmlNode.getChildren())
        {
            // The child result is stored before the OR. Writing madeChanges || processNode(...)
            // would short-circuit and skip the remaining children after the first change.
            final boolean madeChildChanges = processNode(childNode, inputTypes, cellTypes);
            madeChanges = madeChanges || madeChildChanges;
        }
        return madeChanges;
    }

    /**
     * Only an Input with no child elements is renamed. One with children keeps the name Input.
     */
    private boolean canReplaceInput(PLXMLNode xmlNode) {
        return xmlNode.getChildren().isEmpty();
    }

    private boolean canReplaceCell(PLXMLNode xmlNode) {
        return xmlNode.getChildren().isEmpty();
    }

    /**
     * Maps a date value widget to DateInput, a boolean one to BooleanRadioInput and a typekey one
     * to TypeKeyInput. Any other class returns null.
     */
    private String determineInputType(Class valueWidgetClass) {
        if (valueWidgetClass == DateValueWidgetConfig.class) {
            return "DateInput";
        }
        if (valueWidgetClass == BooleanValueWidgetConfig.class) {
            return "BooleanRadioInput";
        }
        if (valueWidgetClass == TypeKeyValueWidgetConfig.class) {
            return "TypeKeyInput";
        }
        return null;
    }

    /**
     * There is no boolean case here, so boolean cells are never renamed.
     */
    private String determineCellType(Class valueWidgetClass) {
        if (valueWidgetClass == DateValueWidgetConfig.class) {
            return "DateCell";
        }
        if (valueWidgetClass == TypeKeyValueWidgetConfig.class) {
            return "TypeKeyCell";
        }
        return null;
    }
}
