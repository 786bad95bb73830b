/*
 * Abstract data binding for the web-view activity layout. It holds the six views the layout
 * exposes: a curtain view, a Go button, the player view, the URL field, the URL-setter row and the
 * bridge web view. It also holds the bound `WebViewModel`. The static `inflate` and `bind` methods
 * go through `ViewDataBinding`, which resolves the concrete binding through the registered
 * mappers. Here that is `DataBinderMapperImpl`, which creates `ActivityWebViewBindingImpl`.
 * `setViewModel` is left to that subclass, which registers the model and schedules a rebind.
 */
package com.drabelix.tvbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelix.player.base.PlayerView;
import com.drabelix.tvbridge.R;
import com.drabelix.tvbridge.webview.client.BridgeWebView;
import com.drabelix.tvbridge.webview.viewmodel.WebViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View blackCurtain;

  @NonNull
  public final Button buttonGo;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final EditText url;

  @NonNull
  public final LinearLayout urlSetter;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Written only by the subclass's `setViewModel`; null until a model is set.
   */
  protected WebViewModel mViewModel;

  /**
   * `_localFieldCount` is the number of observable slots the subclass registers. The
   * implementation passes 1, for the view model.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackCurtain, Button buttonGo, PlayerView exoplayerView, EditText url,
      LinearLayout urlSetter, BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackCurtain = blackCurtain;
    this.buttonGo = buttonGo;
    this.exoplayerView = exoplayerView;
    this.url = url;
    this.urlSetter = urlSetter;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use `DataBindingUtil.getDefaultComponent()`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever the mapper creates for `activity_web_view`, cast to this
    // type.
    return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be `layout/activity_web_view_0`, otherwise
    // `DataBinderMapperImpl.getDataBinder` throws.
    return (ActivityWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_view);
  }
}
