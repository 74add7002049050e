/*
 * Configures a toolbar button that acts on the checked rows of an iterator, and works out the name
 * and type of those rows' entries. Action and pick-value attributes are handed to a helper object.
 * Entry name and type are computed once, lazily, by ElementInfo on the first call to
 * getIteratorElementName or getElementType. ElementInfo first tries a referenced iterator, then an
 * iterator found by id in the same file, then iterators reached through references from the pages
 * that include the toolbar. It reports verification errors when none is found or the candidates
 * disagree.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigByIdCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.util.PCFTypeReference;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckedValuesToolbarButtonWidgetConfig extends ToolbarButtonWidgetConfig
  implements CheckedValuesActionConfig
{
  /**
   * Holds the checked-row actions and pick value and verifies them, with this config as owner.
   */
  private final CheckedValuesActionConfig.CheckedValuesAttributesConfigImpl _checkedValuesAttributes =
    new CheckedValuesActionConfig.CheckedValuesAttributesConfigImpl( this );
  /**
   * Computes the entry name and type in its constructor; either field can stay null, e.g. when
   * setElementType finds no iterator config.
   */
  private class ElementInfo
  {
    String _elementName;
    IType _elementType;

    ElementInfo()
    {
      PCFElementConfig boundaryConfig = CheckedValuesToolbarButtonWidgetConfig.this.getBoundaryConfig();

      // On the referenced-iterator path the name is fixed to "CheckedValue" and the type comes
      // from the iterator's value type.
      if( hasRefedIterator() )
      {
        _elementName = "CheckedValue";
        setElementType();
      }
      else if( boundaryConfig instanceof ToolbarButtonSetWidgetConfig )
      {
        // A toolbar button set boundary that lists referenced iterators takes the same route; an
        // empty list falls back to the id search.
        List<ReferencedWidgetElementConfig> requiredIters = ((ToolbarButtonSetWidgetConfig) boundaryConfig).getReferencedIterators();
        if( !requiredIters.isEmpty() )
        {
          _elementName = "CheckedValue";
          setElementType();
        }
        else
        {
          populateIteratorEntryValuesOld();
        }
      }
      else
      {
        populateIteratorEntryValuesOld();
      }
    }

    /**
     * Leaves _elementType null when getIteratorConfig returns null.
     */
    private void setElementType()
    {
      HasIterator iterator = getIteratorConfig();
      if( iterator != null )
      {
        _elementType = iterator.getIteratorValueType();
      }
    }

    private void populateIteratorEntryValuesOld()
    {
      // Searches for the element, found after this config, whose id equals the iterator attribute.
      PCFElementConfig widget = PCFElementConfigFindUtil.findAfter(
        CheckedValuesToolbarButtonWidgetConfig.this,
        new PCFElementConfigByIdCriteria( getIterator() ) );
      IteratorWidgetConfig iterator;
      // A non-iterator match is narrowed to its first IteratorWidgetConfig descendant; an iterator
      // match is used as is, and null stays null.
      if( widget != null && !(widget instanceof IteratorWidgetConfig) )
      {
        iterator = PCFElementConfigFindUtil.findDescendent( widget, IteratorWidgetConfig.class );
      }
      else
      {
        iterator = (IteratorWidgetConfig) widget;
      }
      if( iterator != null )
      {
        _elementName = iterator.getEntryName();
        IType entryType = iterator.getEntryTypeForCells();
        assert entryType != null;
        _elementType = entryType;
      }
      else
      {
        // Reached when no iterator was found in this file; the search moves to files that include
        // this one.
        PCFVerificationContextImpl context = PCFVerificationContextImpl.getCurrent();

        // find the root element of our pcf
        PCFElementConfig rootConfig = CheckedValuesToolbarButtonWidgetConfig.this;
        // Climbs to the root config of this file.
        while( rootConfig.getParent() != null )
        {
          rootConfig = rootConfig.getParent();
        }

        // collects the iterator widgets reachable through forward references from the pages
        // that use this toolbar button
        Set<IteratorWidgetConfig> iteratorWidgetConfigs = new HashSet<IteratorWidgetConfig>();

        // If the top element is toolbar button set
        if( rootConfig instanceof ToolbarButtonSetWidgetConfig )
        {
          // Ids of top-level elements that reference this button set; each is loaded by prefixing
          // "pcf." and searched, sections through their config for every mode.
          Set<String> references = PLDependencies.getPCFService().getPCFNodeMap().getTopLevelElementsReferencingToolbarButtonSet( rootConfig.getId() );
          for( String referencingWidgetID : references )
          {
            PCFElementConfig config = PLDependencies.getPCFService().getConfig2( "pcf." + referencingWidgetID );
            if( config instanceof SectionWidgetConfig )
            {
              List<PCFElementConfig> refConfigs = ((SectionWidgetConfig) config).getConfigsForAllModes();
              for( PCFElementConfig refConfig : refConfigs )
              {
                findIteratorWidgetUsingForwardReferences( refConfig, iteratorWidgetConfigs );
              }
            }
            else
            {
              findIteratorWidgetUsingForwardReferences( config, iteratorWidgetConfigs );
            }
          }
        }
        else
        {
          findIteratorWidgetUsingForwardReferences( CheckedValuesToolbarButtonWidgetConfig.this, iteratorWidgetConfigs );
        }

        // With no candidates, an error is reported and the placeholders "error" and the error type
        // are set so typing still has a value; the loop below then does nothing.
        if( iteratorWidgetConfigs.isEmpty() )
        {
          context.addError( CheckedValuesToolbarButtonWidgetConfig.this, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesToolbarButtonWidget_NoIterator, getIterator() );

          _elementName = "error";
          _elementType = TypeSystem.getErrorType();
        }

        // The first iterator sets the name and type. Each later one is compared, name
        // case-insensitively and type by equals, and a mismatch reports an error but keeps the
        // first value. Which iterator counts as first follows HashSet iteration order.
        for( IteratorWidgetConfig iteratorWidgetConfig : iteratorWidgetConfigs )
        {
          if( _elementName == null )
          {
            _elementName = iteratorWidgetConfig.getEntryName();
          }
          else if( !_elementName.equalsIgnoreCase( iteratorWidgetConfig.getEntryName() ) )
          {
            context.addError( CheckedValuesToolbarButtonWidgetConfig.this, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesToolbarButtonWidget_IteratorsExposeDifferentNames, _elementName, iteratorWidgetConfig.getEntryName() );
          }
          if( _elementType == null )
          {
            IType entryType = iteratorWidgetConfig.getEntryTypeForCells();
            assert entryType != null : "entry type is null for iterator widget " + iteratorWidgetConfig.getFileAndLineNumber();
            _elementType = entryType;
          }
          else if( !_elementType.equals( iteratorWidgetConfig.getEntryTypeForCells() ) )
          {
            context.addError( CheckedValuesToolbarButtonWidgetConfig.this, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesToolbarButtonWidget_IteratorsExposeDifferentTypes, _elementType, iteratorWidgetConfig.getEntryTypeForCells() );
          }
        }
      }
    }

    /**
     * Climbs to the root and collects every OtherFileRefConfig below it except toolbar-button-set
     * refs. For each shared-section constructor reference it resolves each mode's config and looks
     * for the element with the iterator id, narrowed to an IteratorWidgetConfig. The first hit is
     * added, so each call adds at most one iterator.
     */
    private void findIteratorWidgetUsingForwardReferences( PCFElementConfig refConfigRoot, Set<IteratorWidgetConfig> iteratorWidgetConfigs )
    {
      while( refConfigRoot.getParent() != null )
      {
        refConfigRoot = refConfigRoot.getParent();
      }
      List<OtherFileRefConfig> descendents = PCFElementConfigFindUtil.findDescendents( refConfigRoot, new PCFElementConfigFindCriteria()
      {
        @Override
        public boolean isMatch( PCFElementConfig pcfElementConfig )
        {
          return pcfElementConfig instanceof OtherFileRefConfig &&
            !(pcfElementConfig instanceof ToolbarButtonSetRefWidgetConfig);
        }
      } );

      for( OtherFileRefConfig refConfig : descendents )
      {
        for( PCFTypeReference pcfTypeReference : refConfig.getRefExpressions() )
        {
          if( pcfTypeReference != null )
          {
            if( pcfTypeReference instanceof PCFSharedSectionConstructorExpression )
            {
              SectionWidgetConfig sectionConfig = ((PCFSharedSectionConstructorExpression) pcfTypeReference).getSectionConfig();

              if( sectionConfig != null )
              {
                List<PCFElementConfig> forwardRefs = sectionConfig.getConfigsForAllModes();
                for( PCFElementConfig forwardRef : forwardRefs )
                {
                  // Reloads the config through the PCF service by its Gosu class name.
                  forwardRef = PLDependencies.getPCFService().getConfig2( forwardRef.getGosuClassName() );

                  // The resolved config itself counts when its own id matches; otherwise a
                  // descendant with that id is searched.
                  if( !forwardRef.getId().equalsIgnoreCase( getIterator() ) )
                  {
                    forwardRef = PCFElementConfigFindUtil.findDescendent( forwardRef, new PCFElementConfigByIdCriteria( getIterator() ) );
                  }
                  if( forwardRef != null && !(forwardRef instanceof IteratorWidgetConfig) )
                  {
                    forwardRef = PCFElementConfigFindUtil.findDescendent( forwardRef, IteratorWidgetConfig.class );
                  }
                  if( forwardRef != null )
                  {
                    iteratorWidgetConfigs.add( (IteratorWidgetConfig) forwardRef );
                    // Returns from the whole method, ending the search over all references.
                    return;
                  }
                }
              }
            }

          }
        }
      }
    }
  }

  /**
   * The inherited iterator check is skipped, since ElementInfo does its own search and reports its
   * own errors.
   */
  @Override
  protected boolean doVerifyIterator()
  {
    return false;
  }

  /**
   * Built once, under a lock, on the first get. It reads the iterator attribute and the parent
   * chain, so both must be set before that first call; later changes are not reflected.
   */
  private LockingLazyVar<ElementInfo> _elementInfo =
    new LockingLazyVar<ElementInfo>()
    {
      @Override
      protected ElementInfo init()
      {
        return new ElementInfo();
      }
    };

  private String _iterator;

  @Override
  public void setIterator( String iterator )
  {
    _iterator = iterator;
  }

  /**
   * Action presence is verified only for a button with no children; flags are verified in every
   * case.
   */
  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    if( getChildren().isEmpty() )
    {
      verifyActionIsSpecified( context );
    }
    verifyFlags( context );
  }

  //--------------------------------------------------------------------------
  // CheckedValuesActionConfig

  @Override
  public String getIteratorElementName()
  {
    // The first call to this method or to getElementType triggers the ElementInfo computation; the
    // result may be null.
    return _elementInfo.get()._elementName;
  }

  @Override
  public IType getElementType()
  {
    return _elementInfo.get()._elementType;
  }

  @Override
  public String getIterator()
  {
    return _iterator;
  }

  @Override
  public BaseMethodCall getAllCheckedRowsAction()
  {
    return _checkedValuesAttributes.getAllCheckedRowsAction();
  }

  @Override
  public void setAllCheckedRowsAction( String allCheckedRowsAction )
  {
    _checkedValuesAttributes.setAllCheckedRowsAction( allCheckedRowsAction );
  }

  @Override
  public BaseMethodCall getCheckedRowAction()
  {
    return _checkedValuesAttributes.getCheckedRowAction();
  }

  @Override
  public void setCheckedRowAction( String checkedRowAction )
  {
    _checkedValuesAttributes.setCheckedRowAction( checkedRowAction );
  }

  @Override
  public BaseMethodCall getPickValue()
  {
    return _checkedValuesAttributes.getPickValue();
  }

  @Override
  public void setPickValue( String pickValue )
  {
    _checkedValuesAttributes.setPickValue( pickValue );
  }

  @Override
  public void verifyPickValueInSecondPassVerify( PCFVerificationContext context, Widget widget )
  {
    _checkedValuesAttributes.verifyPickValueInSecondPassVerify( context, widget );
  }

  @Override
  public void verifyActionIsSpecified( PCFVerificationContext context )
  {
    _checkedValuesAttributes.verifyActionIsSpecified( context );
  }

}
