/*
 * Concrete binding for the web-view activity. It copies `urlSetterVisibility` from the view model
 * onto the URL-setter row and routes Go-button clicks to `onClickGo`. Changes are recorded as bits
 * in `mDirtyFlags` under the object's lock by `setViewModel`, by observed property changes and by
 * `invalidateAll`. `executeBindings` then takes and clears those bits and updates only the views
 * they affect. For example, a fresh binding has only the initial-binding bit set (0x4), so it
 * attaches the click listener and sets visibility. A later `setViewModel` sets only 0x1, which
 * refreshes visibility but leaves the listener alone.
 */
package com.drabelix.tvbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelix.player.base.PlayerView;
import com.drabelix.tvbridge.R;
import com.drabelix.tvbridge.generated.callback.OnClickListener;
import com.drabelix.tvbridge.webview.client.BridgeWebView;
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps the untagged views to their slots 3–6 in the bindings array. Slots 0–2 are the tagged
   * root, URL-setter row and Go button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.exoplayer_view, 3);
    sViewsWithIds.put(R.id.black_curtain, 4);
    sViewsWithIds.put(R.id.url, 5);
    sViewsWithIds.put(R.id.webview, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, so `hasPendingBindings` is true until the constructor's
   * `invalidateAll` replaces the value.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing the view model.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (Button) bindings[2]
        , (PlayerView) bindings[3]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[1]
        , (BridgeWebView) bindings[6]
        );
    // Tags are cleared once the views have been collected.
    this.buttonGo.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.urlSetter.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this button's clicks in `_internalCallbackOnClick`.
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the initial-binding bit.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((WebViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Field 0 (`_all`) marks the whole model dirty and field 1 marks visibility. Any other field
   * returns false, so no rebind is scheduled for it.
   */
  private boolean onChangeViewModel(WebViewModel ViewModel, int fieldId) {
    // _all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // urlSetterVisibility
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change arriving during the update sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebViewModel viewModel = mViewModel;
    int urlSetterVisibilityViewModelVisibility = 0;
    // Any of the three bits recomputes visibility. With no view model the value stays 0, which is
    // `View.VISIBLE`.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.urlSetterVisibility
        urlSetterVisibilityViewModelVisibility = viewModel.getUrlSetterVisibility();
      }
    }
    // The click listener is attached only on the initial binding.
    if ((dirtyFlags & 0x4L) != 0) {

      this.buttonGo.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.urlSetter.setVisibility(urlSetterVisibilityViewModelVisibility);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    WebViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click before a view model is set is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onClickGo();
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 2 is `viewModel` in the BR lookup; any other id is rejected with false.
        if (2 == variableId) {
      setViewModel((WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewModel viewModel) {
    // Registers the model in slot 0, so its property changes come back through `onFieldChange`
    // case 0.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // viewModel
    notifyPropertyChanged(2);
    // Schedules the pass that runs `executeBindings` with bit 0x1 set.
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.urlSetterVisibility
      flag 2 (0x4L): initial binding
    flag mapping end*/
}
