package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.schema.current.ReferencedIteratorNode;
import com.elnovio.pl.web.schema.current.ToolbarButtonSetNode;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;

import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Config for a reference to a shared ToolbarButtonSet; the optional iterators attribute passes
 * caller iterators, by position, to the set's referenced iterators.
 */
public class ToolbarButtonSetRefWidgetConfig extends PanelRefWidgetConfig
{
  private String _iterators = null;
  private String[] _iteratorsArray = null;

  @SuppressWarnings( {"UnusedDeclaration"} )
  public void setToolbarButtonSet( String def )
  {
    setPcfConstructor( new PCFSharedSectionConstructorExpression( this, def, getReferenceType(), "toolbarButtonSet" ) );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setIterators( String iterators )
  {
    _iterators = iterators;

    // Null or empty input leaves the array unchanged, so getIterators may return null. Spaces are
    // stripped before splitting, so "a, b" becomes ["a","b"].
    if (_iterators != null && _iterators.length() > 0) {
      String iters = _iterators.replaceAll(" ", "");
      _iteratorsArray = iters.split(",");
    }
  }

  @Override
  protected Class<? extends SectionWidgetConfig> getReferenceType()
  {
    return ToolbarButtonSetWidgetConfig.class;
  }

  public String[] getIterators()
  {
    return _iteratorsArray;
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // A missing iterators attribute counts as zero passed iterators.
    int numIterators = (_iteratorsArray == null ? 0 : _iteratorsArray.length);
    ToolbarButtonSetNode toolbarButtonSetNode = (ToolbarButtonSetNode) PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById(getSharedSectionId());
    if (toolbarButtonSetNode != null) {
      List<PLXMLNode> requireIterators = toolbarButtonSetNode.getReferenceIterators();
      // Counts must match exactly, since iterators pair with the set's referenced iterators by
      // position; the loop below relies on this to index requireIterators safely.
      if (requireIterators.size() != numIterators) {
        context.addError(this, "iterators",
            PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonSetRefWidget_NumberOfIteratorsMismatch,
            numIterators, requireIterators.size());
        return;
      }

      // For each iterator/ReferenceIterator,
      // - get the ref iterator in the target widget/LV/ToolbarButtonSet
      // - compare the value type of the input iterator in the calling site & target value type
      // - compare the input iterator in the calling site & all flags in the target value type
      //   error if the input iterator has a different tree/flag property, or not defined
      //   pass if all of the flags in the target value type are defined in the calling iterator
      if (_iteratorsArray != null) {
        int i = 0;
        PCFElementConfig boundaryConfig = getBoundaryConfig();
        for (String iter : _iteratorsArray)  {
          // A missing caller iterator is skipped here; its error is reported by
          // verifyIteratorExists.
          HasIterator iteratorDefinition = PCFIteratorConfigUtil.verifyIteratorExists(boundaryConfig, this, iter);
          HasIterator requireIterator = (HasIterator) requireIterators.get( i );
          IType requiredType = requireIterator.getIteratorValueType();
          if (iteratorDefinition != null) {
            IType inputType = iteratorDefinition.getIteratorValueType();
            // A null value type stands for a RowTree and a non-null one for a RowIterator, so a
            // mismatch in nullness means the two kinds differ.
            if (inputType == null && requiredType != null) {
              context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonSetRefWidget_IteratorMismatch,
                    iter, "RowTree", "RowIterator");
            }
            else if (inputType != null && requiredType == null) {
              context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonSetRefWidget_IteratorMismatch,
                    iter, "RowIterator", "RowTree");
            }
            else if (requiredType != null) {
              // value type check
              if (!requiredType.isAssignableFrom(inputType)) {
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_ValueTypeMismatch, requiredType, inputType);
              }

              // flag check for split tree case
              HashSet<String> definedFlags = iteratorDefinition.getFlags();
              HashSet<String> requiredFlags = requireIterator.getFlags();
              if (requiredFlags != null) {
                // verifyFlags is expected to leave only the missing flags in requiredFlags, so any
                // left over are reported.
                ToolbarButtonWidgetConfig.verifyFlags(requiredFlags, definedFlags);

                if (!requiredFlags.isEmpty()) {
                  context.addError(this,
                      PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonSetRefWidget_MissingFlags,
                      requiredFlags, requireIterators.get(i).getAttributeValue(ReferencedIteratorNode.WIDGET), iter, definedFlags);
                }
              }
            }
          }
          // Kept in step with the for-each so i indexes the matching required iterator.
          i ++;
        }
      }
    }
  }

  /**
   * Older attribute-based check: reads the required value type and flags as strings from the node
   * instead of from HasIterator.
   */
  private void verifyValueTypeAndFlags( PCFVerificationContextImpl context, PCFElementConfig boundaryConfig, String iter, AbstractPCFXMLNode requireIterator )
  {
    String requiredType = requireIterator.getAttributeValue(ReferencedIteratorNode.VALUETYPE);
    if (requiredType != null)
    {
      IType requiredIType = PebblesIntrinsicTypeReference.create(requiredType).get();
      IType iterValueType = PCFIteratorConfigUtil.getIteratorValueType(boundaryConfig, this, iter);
      if (iterValueType != null) // !!! not sure if this is necessary below, because we error out if the actual iterator doesn't exist or have value type here
      {
        // value type check
        if (!requiredIType.isAssignableFrom(iterValueType)) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_ValueTypeMismatch, requiredIType, iterValueType);
        }

        HashSet<String> requiredFlags = new HashSet<String>();
        String exposedFlags = requireIterator.getAttributeValue(ReferencedIteratorNode.FLAGS);
        if (exposedFlags != null)
        {
          // build a set of flags which the calling site must contain
          String flags = exposedFlags.replaceAll(" ", "");
          // E.g. "a, b" gives required flags {a, b}.
          requiredFlags.addAll(Arrays.asList(flags.split(",")));

          // pull the flags from the controlling iterator
          HashSet<String> definedFlags = PCFIteratorConfigUtil.getIteratorFlags(boundaryConfig, this, iter);

          // check to see if defined flags contain the required ones
          ToolbarButtonWidgetConfig.verifyFlags(requiredFlags, definedFlags);

          if (!requiredFlags.isEmpty()) {
            context.addError(this,
                PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonSetRefWidget_MissingFlags,
                requiredFlags, requireIterator.getAttributeValue(ReferencedIteratorNode.WIDGET), iter, definedFlags);
          }
        }
      }
    }
  }
}
