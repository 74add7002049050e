package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.value.PickerHelper;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.List;

/**
 * Toolbar button that adds entries to an iterator, either through a toCreateAndAdd expression over
 * checked values or through a picker location plus an optional conversion of the picked value.
 */
public class IteratorAddButtonWidgetConfig extends IteratorButtonWidgetConfig
{
    /**
     * Creates the entries to add to the iterator from the checked values
     */
    private OneArgExpression _toCreateAndAdd = new OneArgExpression(this, "toCreateAndAdd", "Object", "CheckedValues", "Object[]");
    /**
     * The picker location to open up
     */
    protected NoArgExpression _pickLocation = new NoArgExpression(this, "pickLocation", "Object");
    /**
     * Conversion expression for the object that is picked
     */
    protected OneArgExpression _conversionExpression = new OneArgExpression(this, "conversionExpression", "Object", "PickedValue", "Object")
    {
      // The conversion expression's types come from the picker location, so it is compiled only
      // after the pick location definition.
      @Override
      public BaseMethod dependsOn()
      {
        return _pickLocation;
      }

      @Override
        public void dependencyDefnCompiled( PCFSymbolScope scope ) {
            super.dependencyDefnCompiled( scope );

            // set the conversion expression's return type to the entry type of the iterator
            // and the arg-type to the specified picker location type

            if ( IteratorAddButtonWidgetConfig.this.getConversionExpression() != null )
            {
                // Stays null when neither an iterator id nor a following row iterator is found,
                // and then no types are set.
                IType entryType = null;
                if ( IteratorAddButtonWidgetConfig.this.getIterator() != null )
                {
                    // if there's an iterator id, use it
                    HasIterator iterator = IteratorAddButtonWidgetConfig.this.getIteratorConfig();
                    entryType = iterator.getIteratorValueType();
                }
                else
                {
                    // else search for a row iterator following this element
                    IteratorWidgetConfig iteratorWidget = (IteratorWidgetConfig)
                        PCFElementConfigFindUtil.findAfter( IteratorAddButtonWidgetConfig.this, new PCFElementConfigByClassCriteria( RowIteratorWidgetConfig.class ) );
                    if ( iteratorWidget != null )
                    {
                        entryType = iteratorWidget.getEntryType();
                    }
                }

                if ( entryType != null )
                {
                    // The converted value must be one entry of the iterator, so the return type is
                    // the iterator's entry type.
                    _conversionExpression.setReturnType( entryType.getName() );

                    if ( _pickLocation.get() != null )
                    {
                        IType pickType = PickerHelper.getPickExpressionType(
                            IteratorAddButtonWidgetConfig.this,
                            _pickLocation.get().getCodeString(),
                            PCFVerificationContextImpl.getCurrent() );
                        if (pickType != null)
                        {
                            setArgType(pickType.getName());

                            // A picker that yields an array or List produces many values at once,
                            // so the conversion must return entry-type[], e.g. Contact becomes
                            // Contact[].
                            if (pickType.isArray() || JavaTypes.LIST().isAssignableFrom(pickType))
                            {
                              setReturnType(entryType.getArrayType().getName());
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * One shared listener serves every add button config; it holds no per-button state here.
     */
    private static final IteratorAddActionListener ACTION_LISTENER = new IteratorAddActionListener();

    public IteratorAddButtonWidgetConfig()
    {
        // Add buttons are hidden when the page is read-only.
        setHideIfReadOnly( true );
    }

    @Override
    protected void onPrecompile()
    {
        super.onPrecompile();
        // With child menu items and no toCreateAndAdd, the action is left to the children; the
        // shared listener only handles the button itself, not an add menu item.
        if ( getToCreateAndAdd() != null || getChildren().isEmpty()) {
            // if we create and add, or don't have any children, then its safe to use the
            // action listener (it will only work for the add button, but not for the ad menu item)
            setAction( getDefaultActionListener() );
        }
    }

    /**
     * Gets the default IteratorAdd action listener used by this button.
     * @return The default IteratorAdd action listener
     */
    protected IteratorAddActionListener getDefaultActionListener()
    {
        return ACTION_LISTENER;
    }


    /**
     * Returns null when no toCreateAndAdd expression was set.
     */
    public BaseMethodCall getToCreateAndAdd()
    {
        return _toCreateAndAdd.get();
    }

    public void setToCreateAndAdd( String toCreateAndAdd )
    {
        _toCreateAndAdd.set( toCreateAndAdd );
    }

    public BaseMethodCall getPickLocation()
    {
        return _pickLocation.get();
    }

    public void setPickLocation( String pickLocation )
    {
        _pickLocation.set( pickLocation );
    }

    public BaseMethodCall getConversionExpression()
    {
        return _conversionExpression.get();
    }

    public void setConversionExpression( String conversionExpression )
    {
        _conversionExpression.set( conversionExpression );
    }

    @Override
    protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
    {
        super.onVerifyAfterDefnCompile( context );

        // Iterator-specific checks run only once the iterator definition is resolved.
        if ( this._iteratorDef != null )
        {
            if ( getToCreateAndAdd() != null )
            {
                IType entryType = this._iteratorDef.getIteratorValueType();
                IType tcaaType = getToCreateAndAdd().getRealReturnType();
                boolean bAllowArray = allowArray();
                // The toCreateAndAdd result must be one entry or, when arrays are allowed, an
                // array of entries; anything else is a verification error.
                if ( !(entryType.isAssignableFrom( tcaaType ) || (bAllowArray && entryType.getArrayType().isAssignableFrom( tcaaType ))) )
                {
                    if ( bAllowArray )
                    {
                        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_IteratorAddButtonWidget_InvalidCreateToAndAddWithArray, entryType, entryType );
                    }
                    else
                    {
                        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_IteratorAddButtonWidget_InvalidCreateToAndAdd, entryType );
                    }
                }
            }

            // if the user specified a picker location, then make sure:
            // 1) the picker location widget is a popup
            // 2) the pick-value can be converted to the entry-type
            BaseMethodCall pickLocation = getPickLocation();
            BaseMethodCall conversionExpression = getConversionExpression();
            // A conversion expression without a pick location is an error.
            if ( pickLocation != null )
            {
                // verify that the picker location is a popup
                if ( !PickerHelper.verifyPickLocationIsPopup(
                        this,
                        pickLocation, // picker location
                        context // verification context
                ) )
                {
                    // verify conversion expressions
                    IType valueType = this._iteratorDef.getIteratorValueType();

                    if ( valueType != null )
                    {
                        // Picked values are checked against entry-type[] so both single and
                        // multiple picks convert to entries.
                        PickerHelper.verifyArrayPickExpressions(
                            this,
                            valueType.getArrayType(), // entry-type[] array
                            conversionExpression,
                            pickLocation,
                            context
                        );
                    }
                }

            }
            else if ( conversionExpression != null )
            {
                // if the conversion expression is not null, then we must have a picker location as well!
                context.addError( this,
                    PLDisplayKeys.Java_Web_PCFVerification_IteratorAddButtonWidget_CannotHaveConversionWithoutPick );
            }

        }
        else if ( getIterator() == null && !( getParent() instanceof IteratorButtonsWidgetConfig ) )
        {
            // if we don't have an iterator, then we must be or contain an Add Menu item
            List<IteratorAddButtonWidgetConfig> childAddMenuItems = getChildren( IteratorAddButtonWidgetConfig.class );
            boolean containsChildMenuItems = !childAddMenuItems.isEmpty();
            boolean isAddMenuItem = getParent() instanceof IteratorAddButtonWidgetConfig;

            // Unless we have a child menu item or we ARE a child add menu item, it is an error
            if ( !isAddMenuItem && !containsChildMenuItems )
            {
                context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_IteratorAddButtonWidget_MustSpecifyIterator );
            }
            else if (isAddMenuItem && ((IteratorAddButtonWidgetConfig)getParent())._iteratorDef == null)
            {
                context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_IteratorAddButtonWidget_MustSpecifyIteratorOrOnParent );
            }
        }

    }

    /**
     * @return true when the toCreateAndAdd expression may return an array of entries
     */
    private boolean allowArray()
    {
      // Always true, so toCreateAndAdd may return either one entry or an array of entries.
      return true;
    }

    @Override
    public IType getPickType()
    {
        BaseMethodCall pickLocation = getPickLocation();
        // Null when no pick location is set.
        return pickLocation == null ? null : pickLocation.getRealReturnType();
    }

}
