/*
 * Exposes PCF pages as types in the pcf namespace of the type system. Type names come from one of
 * two scans: inside the IDE they are derived from PCF file names alone; elsewhere they come from
 * the parsed top elements in the PCF service's node map, including a name for each mode. getType
 * builds a PCFType reference only for names that pass the prefix checks and that the node map
 * accepts as valid. refreshedFile keeps that shared node map in step with file edits and
 * deletions, rebuilds its indexes after each change and then notifies the location-reference
 * symbol provider.
 */
package com.elnovio.pl.web.config.metadata;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFType;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.config.service.PCFService;
import com.elnovio.pl.web.navigation.EntryPointConfig;
import com.elnovio.pl.web.schema.XMLLocationRefExpression;
import com.elnovio.pl.web.schema.current.AbstractTopElementNode;
import com.elnovio.pl.web.schema.current.EntryPointNode;
import com.elnovio.pl.web.schema.current.PCFNode;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class PCF2TypeLoader extends TypeLoaderBase {
  public static String PCF_FQN_PREFIX = "pcf";
  public static String PCF_DOT_PREFIX = PCF_FQN_PREFIX + ".";

  private static ArrayList<String> PREFIX_LIST = new ArrayList<String>();

  static {
    PREFIX_LIST.add(PCF_FQN_PREFIX);
  }

  /**
   * Backs getAllNamespaces; the anonymous subclass seeds the set with pcf when each instance is
   * built.
   */
  protected Set<String> _namespaces = new HashSet<String>() {{
    add(PCF_FQN_PREFIX);
  }};

  /**
   * Each top element with an id yields pcf.<id>, and elements without an id are skipped. A mode of
   * Edit|View also yields pcf.<id>_Edit, because only the text before the first bar is kept.
   */
  private HashSet<String> getAllTypeNames_SlowAndGood() {
    final HashSet<String> typeNames = new HashSet<String>();
    PCFService pcfService = PLDependencies.getPCFService();
    for (final PCFNode node : pcfService.getPCFNodeMap().getAllPCFNodes()) {
      for (AbstractTopElementNode child : node.getTopElements()) {
        String id = child.getAttributeValue("id");
        if (id == null) {
          continue;
        }
        // If it is an entry point, we need to convert the class name as specified in the PCF to the
        // one that we generate the class type as.
        if (child instanceof EntryPointNode) {
          id = EntryPointConfig.convertEntryPointClassName(id).toString();
        }
        String typeName = PCF_FQN_PREFIX + "." + id;
        typeNames.add(typeName);

        // Add mode'd type names too.
        String mode = child.getAttributeValue("mode");
        // StringUtils.contains returns false for a null mode, so a missing attribute skips this
        // trim and then fails the isEmpty check below.
        if (StringUtils.contains(mode, "|")) {
          mode = mode.substring(0, mode.indexOf("|"));
        }
        if (!StringUtils.isEmpty(mode)) {
          int barIndex = mode.indexOf('|');
          if (barIndex != -1) {
            // Strip off 2nd part of mode.
            mode = mode.substring(0, barIndex);
          }
          typeNames.add(typeName + "_" + mode);
        }
      }
    }
    return typeNames;
  }

  // Derives type names from the PCF file names alone, without parsing the files.
  private HashSet<String> getAllTypeNames_QuickAndDirty() {
    final HashSet<String> typeNames = new HashSet<String>();
    PCFService pcfService = PLDependencies.getPCFService();
    for (File file : pcfService.getPCFFileLoader().getAllPCFFiles()) {
      String name = file.getName();
      // The extension is dropped and any remaining dots become underscores. For example,
      // Claim.Edit.pcf gives pcf.Claim_Edit, and the step below also adds pcf.Claim.
      name = name.substring(0, name.lastIndexOf('.'));
      name = name.replace('.', '_');

      // Files whose parent folder is named exactly entrypoints get the generated entry-point class
      // name instead of the raw file name.
      if (file.getParentFile().getName().equals("entrypoints")) {
        name = EntryPointConfig.convertEntryPointClassName(name).toString();
      }
      
      String typeName = PCF_FQN_PREFIX + "." + name;
      typeNames.add(typeName);

      // If there is an underscore, strip off the part after the last one and add the stripped version too. 
      int indexOfUnderscore = typeName.lastIndexOf('_');
      if (indexOfUnderscore > 0) {
        typeName = typeName.substring(0, indexOfUnderscore);
        typeNames.add(typeName);
      }
    }
    return typeNames;
  }

  public PCF2TypeLoader() {
    super(TypeSystem.getCurrentModule());
  }

  /**
   * Returns null for any name that isLegalTypeName rejects. Otherwise a new PCFType is wrapped in
   * the type system's reference for that name.
   */
  public IType getType(String strFullyQualifiedName) {
    if (isLegalTypeName(strFullyQualifiedName)) {
      PCFType type = new PCFType(this, strFullyQualifiedName);
      return TypeSystem.getOrCreateTypeReference(type);
    }
    
    return null;
  }

  private boolean isLegalTypeName(String strFullyQualifiedName) {
    // The length test requires at least one character after the four-character pcf. prefix, and
    // the prefix itself is matched ignoring case. Names containing _INJECTED_ are refused. The
    // node-map lookup runs only after the cheaper string tests pass.
    return strFullyQualifiedName.length() > 4
            && StringUtil.startsWithIgnoreCase(strFullyQualifiedName, PCF_DOT_PREFIX)
            && !strFullyQualifiedName.contains("_INJECTED_")
            && PLDependencies.getPCFService().getPCFNodeMap().isValidType(strFullyQualifiedName);
  }

  public Set<String> computeTypeNames() {
    // Inside the IDE, names come from file names without reading any parsed nodes; elsewhere, each
    // parsed element's id and mode are used.
    if (CommonServices.getPlatformHelper().isInIDE()) {
      return getAllTypeNames_QuickAndDirty();
    } else {
      return getAllTypeNames_SlowAndGood();
    }
  }

  public boolean hasNamespace(String namespace) {
    // This is an exact, case-sensitive match, unlike the case-insensitive prefix test in
    // isLegalTypeName.
    return namespace.equals(PCF_FQN_PREFIX);
  }

  public Set<? extends CharSequence> getAllNamespaces() {
    return _namespaces;
  }

  public void refreshedNamespace(String namespace, IDirectory dir, RefreshKind kind) {
  }

  public List<String> getHandledPrefixes() {
    return Collections.emptyList();
  }

  public boolean handlesNonPrefixLoads() {
    return true;
  }

  public static void initMe() {
  }

  /**
   * Follows the same file-name rule as the IDE scan, with two differences: entry points are marked
   * by appending EntryPoint, and the entrypoints folder name is matched ignoring case. For
   * NewNote.Popup.pcf the result is pcf.NewNote_Popup followed by pcf.NewNote; the LinkedHashSet
   * keeps that order and drops repeats.
   */
  public String[] getTypesForFile(IFile file) {
      Set<String> names = new LinkedHashSet<String>();
      String name = file.getName();
      int index = name.lastIndexOf(".");
      // Strip off .pcf
      String type = PCF_DOT_PREFIX + name.substring(0, index).replace('.', '_');
      if (file.getParent().getName().equalsIgnoreCase("entrypoints")) {
        type += "EntryPoint";
      }
      names.add(type);
      int i = type.lastIndexOf('_');
      if (i > 0) {
        names.add(type.substring(0, i));
      }
      return names.toArray(new String[names.size()]);
    }
  
  /**
   * Paths the platform ignores are skipped, and kind is returned unchanged in every case. A
   * deletion removes the file from the node map. Any other change loads the file, as resolved in
   * the top non-copy-on-edit module, as a new node. In both cases the indexes are rebuilt before
   * the symbol provider is told about the change.
   */
  public RefreshKind refreshedFile(IFile originalFile, String[] types, RefreshKind kind) {
    // Ignore files that should be ignored.
    if (!CommonServices.getPlatformHelper().isPathIgnored(originalFile.getPath().getPathString()))
    {
      if (kind == RefreshKind.DELETION) {
        // Remove anything that disappeared from the index.
        final PCFService pcfService = PLDependencies.getPCFService();
        final PCFNodeMap pcfNodeMap = pcfService.getPCFNodeMap();
        pcfNodeMap.fileRemoved(originalFile.toJavaFile());
        pcfNodeMap.rebuildIndexes();
      } else {
        // This can return null, in which case the file is skipped with a warning.
        final IFile file = IConfigFileAccess.util.getFileInTopNonCopyOnEditModule(originalFile.toJavaFile(), kind == RefreshKind.DELETION);
        if (file != null) {
          File javaFile = file.toJavaFile();
          final PCFService pcfService = PLDependencies.getPCFService();
          final PCFNodeMap pcfNodeMap = pcfService.getPCFNodeMap();

          pcfService.loadNewNode(javaFile, true);
          pcfNodeMap.rebuildIndexes();
        } else {
          System.err.println("Warning: Cannot process PCF " + originalFile);
        }
      }
      XMLLocationRefExpression.getSymbolProvider().pcfFileChanged(originalFile, kind);

    }
    return kind;
  }
  public boolean handlesFile(IFile file) {
    // Only a lowercase pcf extension matches.
    return "pcf".equals(file.getExtension());
  }
}
