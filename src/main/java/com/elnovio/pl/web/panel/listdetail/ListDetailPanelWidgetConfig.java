/*
 * Holds the configuration of a list-detail panel: the selection property's name and type, whether
 * selection is locked while editing, and an optional selectionOnEnter expression. Its code
 * generator adds to the generated type a private selection property and startEditing, commit,
 * cancel and loadFromDB methods; each one finds the ListDetailPanelWidget for the call context and
 * works on it or its location. After definitions compile, verification requires exactly one list
 * view child, then exactly one card view child, placed after the list view, and a resolvable
 * selection type.
 */
package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.SectionWidgetConfigCodeGen;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.metadata.callhandler.NonDisplayableException;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.panel.card.CardViewWidgetConfig;

import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.List;

import pcf.api.ListDetail;

public class ListDetailPanelWidgetConfig extends AbstractPanelDefWidgetConfig {
  /**
   * Names the same type as the imported ListDetail interface that top-level panels gain.
   */
  public static final String BASE_ListDetailPanel_CLASS_NAME = "pcf.api.ListDetail";

  private String _selectionName;
  /**
   * Stored as an unresolved type reference string; getSelectionType resolves it on each call.
   */
  private String _selectionType;
  private boolean _lockWhileEditing;

  private class ListDetailPanelWidgetConfigCodeGen extends SectionWidgetConfigCodeGen {
    public ListDetailPanelWidgetConfigCodeGen(SectionWidgetConfig sectionWidgetConfig) {
      super(sectionWidgetConfig);
    }

    @Override
    public void populateType(PCFSymbolScope pcfType) {
      // Only top-level panels get the ListDetail interface on their generated type.
      if (ListDetailPanelWidgetConfig.this.isTopLevel()) {
        ((PCFTypeScope) pcfType).addInterface(ListDetail.class);
      }

      // current selection
      pcfType.addPrivateProperty(ListDetailPanelWidgetConfig.this,
              ListDetailPanelWidgetConfig.this.getSelectionName(),
              new ILazyTypeResolver() {
                @Override
                public IType getType() {
                  // The selection type is resolved lazily, when the type system asks for it,
                  // rather than when the property is added.
                  return ListDetailPanelWidgetConfig.this.getSelectionType();
                }
              },
              true,
              new IPropertyAccessor() {
                @Override
                public Object getValue(Object ctx) {
                  // Reads and writes go straight to the widget's _selection, bypassing
                  // changeSelection's lock and type checks and the iterator invalidation.
                  return ((ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx)).getCurrentSelection();
                }

                @Override
                public void setValue(Object ctx, Object value) {
                  ((ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx)).setCurrentSelection(value);
                }
              });

      // startEditing
      pcfType.addCallableMethod(ListDetailPanelWidgetConfig.this,
              "startEditing",
              void.class,
              new IMethodCallHandler() {
                @Override
                public Object handleCall(Object ctx, Object... args) {
                  ListDetailPanelWidget widget = (ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx);
                  widget.getLocation().startEditing();
                  return null;
                }
              });
      // commit
      pcfType.addCallableMethod(ListDetailPanelWidgetConfig.this,
              "commit",
              void.class,
              new IMethodCallHandler() {
                @Override
                public Object handleCall(Object ctx, Object... args) {
                  ListDetailPanelWidget widget = (ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx);
                  // A false result from commitChanges is turned into a NonDisplayableException, so
                  // the caller sees a failed call and not a normal void return.
                  boolean committed = widget.getLocation().commitChanges();
                  if (!committed) {
                    throw new NonDisplayableException();
                  }
                  return null;
                }
              });
      // cancel
      pcfType.addCallableMethod(ListDetailPanelWidgetConfig.this,
              "cancel",
              void.class,
              new IMethodCallHandler() {
                @Override
                public Object handleCall(Object ctx, Object... args) {
                  ListDetailPanelWidget widget = (ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx);
                  widget.getLocation().cancelChanges();
                  return null;
                }
              });
      // explicit load-from-DB
      pcfType.addCallableMethod(ListDetailPanelWidgetConfig.this,
              "loadFromDB",
              JavaTypes.OBJECT().getName(),
              new String[]{JavaTypes.OBJECT().getName()},
              new IMethodCallHandler() {
                @Override
                public Object handleCall(Object ctx, Object... args) {
                  ListDetailPanelWidget widget = (ListDetailPanelWidget) PCFTypeUtil.getWidget(ListDetailPanelWidgetConfig.this, ctx);
                  // The generated loadFromDB takes its single Object argument from args[0] and
                  // goes through the location's edit controller, while
                  // ListDetailPanelWidget.loadFromDB calls the location's loadFromDB.
                  return widget.getLocation().getEditController().newLoadBeanFromBundle(args[0]);
                }
              });

      super.populateType(pcfType);    // do this last
    }

  }

  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return new ListDetailPanelWidgetConfigCodeGen(this);
  }

  /**
   * Holds the selectionOnEnter expression text under that property name; get yields the compiled
   * call that ListDetailPanelWidget.onEnter invokes, or null when none is set.
   */
  private NoArgExpression _selectionOnEnter = new NoArgExpressionAsObject(this, "selectionOnEnter");

  public ListDetailPanelWidgetConfig() {
  }

  public boolean isLockWhileEditing() {
    return _lockWhileEditing;
  }

  public void setLockWhileEditing(boolean lockWhileEditing) {
    _lockWhileEditing = lockWhileEditing;
  }

  public String getSelectionName() {
    return _selectionName;
  }

  public void setSelectionName(String selectionName) {
    _selectionName = selectionName;
  }

  public IType getSelectionType() {
    return PebblesIntrinsicTypeReference.getType(_selectionType);
  }

  public void setSelectionType(String selectionType) {
    _selectionType = selectionType;
  }

  public BaseMethodCall getSelectionOnEnter() {
    return _selectionOnEnter.get();
  }

  public void setSelectionOnEnter(String selectionOnEnter) {
    _selectionOnEnter.set(selectionOnEnter);
  }

  public CardViewWidgetConfig getCardView() {
    return PCFElementConfigFindUtil.findDescendent(
            this, CardViewWidgetConfig.class);
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Counts only direct children, and counts a panel reference as a list view when it refers to a
    // list view panel type.
    List lvChildren = PCFElementConfigFindUtil.findChildren(this, new PCFElementConfigFindCriteria() {
      @Override
      public boolean isMatch(PCFElementConfig pcfElement) {
        return (pcfElement instanceof ListViewWidgetConfig) ||
                ((pcfElement instanceof PanelRefWidgetConfig) &&
                        ((PanelRefWidgetConfig) pcfElement).hasPanelType(ListViewWidgetConfig.class));
      }
    });

    List cvChildren = PCFElementConfigFindUtil.findChildren(this, new PCFElementConfigFindCriteria() {
      @Override
      public boolean isMatch(PCFElementConfig pcfElement) {
        return (pcfElement instanceof CardViewWidgetConfig) ||
                ((pcfElement instanceof PanelRefWidgetConfig) &&
                        ((PanelRefWidgetConfig) pcfElement).hasPanelType(CardViewWidgetConfig.class));
      }
    });

    // Must have just one ListViewPanel
    if (lvChildren.size() != 1) {
      // The three layout checks are exclusive: for example, with two list views only this error is
      // added, with a count of 2, and the card view count and order are not checked.
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_MustContainOnlyOneChildListViewPanel, lvChildren.size());
    }
    // Must have just one CardViewPanel
    else if (cvChildren.size() != 1) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_MustContainOnlyOneChildListCardViewPanel, cvChildren.size());
    }
    // Make sure ListView is before CardView
    else if (indexOfChild((PCFElementConfig) lvChildren.get(0)) > indexOfChild((PCFElementConfig) cvChildren.get(0))) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_MustHaveListViewBeforeCardView);
    }

    // The selection type is verified whether or not the layout checks passed.
    verifyTypeRef(_selectionType, "selectionType");

    if (getSelectionType() != null) {
      try {
        IType type = getSelectionType();
        if (type == null) {
          PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_NullSelectType);
        }
      } catch (Exception e) {
        // An exception thrown while resolving the type is recorded as an illegal select type
        // error.
        PCFVerificationContextImpl.getCurrent().addError(this, e, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_IllegalSelectType);
      }
    } else {
      PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListDetailPanelWidget_NullSelectType);
    }
  }
}
