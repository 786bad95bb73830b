/*
 * Maps a data-binding layout id or a root view's tag to the binding for the one layout it knows,
 * activity_web_view, and maps BR ids to their names. getDataBinder checks the view's tag before
 * building ActivityWebViewBinding, and getLayoutId does the reverse lookup from tag to layout id.
 * Unknown ids yield null or 0.
 */
package android.databinding;

import android.view.View;

import com.drabelix.tvbridge.databinding.ActivityWebViewBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
      case  com.drabelix.tvbridge.R.layout.activity_web_view:
        {
          // Once the layout id is recognised, a missing tag or a different tag is an exception,
          // not a null result.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No multi-root layout is handled, so this always returns null.
    switch(layoutId) {
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      // The case value only narrows the candidates and the equals check decides, so a different
      // string with the same hash falls through to return 0.
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return com.drabelix.tvbridge.R.layout.activity_web_view;
        }
      }
    }
    return 0;
  }

  private static class InnerBrLookup {
    /**
     * The array index is the BR id, so convertBrIdToString(1) returns "urlSetterVisibility", and
     * ids outside 0..2 return null.
     */
    static String[] keys = {
    "_all",  "urlSetterVisibility", 
    "viewModel" };
  }

  @Override
  public String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.keys.length) {
        return null;
    }
    return InnerBrLookup.keys[id];
  }
}
