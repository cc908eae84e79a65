/*
 * Translates this module's two layout resources into their generated binding classes in two steps.
 * First, INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local constant. Then the
 * root view's tag must equal the expected string before a binding is built. getLayoutId goes the
 * other way, from a tag back to a resource id. Ids and tags the module does not own give null or
 * 0, which leaves them to the dependency mappers.
 */
package com.cylezo.cylezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.tn.ImageItemViewBinding;
import com.microsoft.clarity.tn.FragmentSelfieBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes, delegating layouts it does not own to
 * the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * is read as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSELFIE = 1;

  private static final int LAYOUT_IMAGEITEMVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selfie, LAYOUT_FRAGMENTSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_view, LAYOUT_IMAGEITEMVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout from another module, this lookup gives 0, so the method falls through and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSELFIE: {
          if ("layout/fragment_selfie_0".equals(tag)) {
            return new FragmentSelfieBinding(bindingComponent, view);
          }
          // A matching layout id with the wrong tag is an error, not a fall-through.
          throw new IllegalArgumentException("The tag for fragment_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEMVIEW: {
          if ("layout/image_item_view_0".equals(tag)) {
            return new ImageItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup. No case exists for either layout, so a
    // known id returns null once its tag has been checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/image_item_view_0" gives R.layout.image_item_view, and an unknown tag
    // gives 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested holder class keeps this map from being built until getLayoutId() first runs.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/fragment_selfie_0", R.layout.fragment_selfie);
      tagToLayoutId.put("layout/image_item_view_0", R.layout.image_item_view);
    }
  }
}
